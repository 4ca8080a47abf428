package com.ixvevio.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvevio.data.numerics.math.GenericMathFactory;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RangeTest {

    @Test
    public void unionWidensAndAnUndefinedEndTakesTheOtherValue() {
        final DoubleRange range = new DoubleRange(Double.NaN, Double.NaN);
        assertFalse(range.getIsDefined());
        range.union(2d, 5d);
        range.union(new DoubleRange(-1d, 3d));
        assertEquals(new DoubleRange(-1d, 5d), range);
        assertEquals(6d, range.getDiff(), 0);
        assertEquals(-1d, range.getMinAsDouble(), 0);
    }

    @Test
    public void observersAreToldWhichEndChanged() {
        final IntegerRange range = new IntegerRange(0, 10);
        final List<Integer> changes = new ArrayList<>();
        range.addRangeChangeObserver((oldMin, oldMax, newMin, newMax, changed) -> changes.add(changed));
        range.setMax(20);
        range.setMin(5);
        range.setMinMax(5, 20);
        range.setMinMaxDouble(1.9, 7.9);
        assertEquals(List.of(1, 2, 0), changes);
        assertEquals(new IntegerRange(1, 7), range);
    }

    @Test
    public void zeroWidthAndMathFollowTheValueType() {
        assertTrue(new DoubleRange(1d, 1d + 1e-15).getIsZero());
        assertFalse(new DoubleRange(1d, 1.0001).getIsZero());
        assertEquals(new Date(1500), GenericMathFactory.DATE_MATH.subtract(new Date(2000), new Date(500)));
        assertEquals(Long.valueOf(-2), GenericMathFactory.create(Long.class).fromDouble(-2.7));
    }
}
