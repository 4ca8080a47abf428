package com.ixvevio.data.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.numerics.SearchMode;

import org.junit.Test;

import java.util.Arrays;

public class SciListTest {

    @Test
    public void listGrowsPastItsCapacityAndKeepsOrderThroughInsertAndRemove() {
        final ISciList<Double> list = SciListFactory.create(Double.class, 2);
        for (int i = 0; i < 10; i++) list.add((double) i);
        list.add(0, -1d);
        assertEquals(4d, list.remove(5), 0);
        assertEquals(10, list.size());
        assertEquals(-1d, list.get(0), 0);
        assertEquals(5d, list.get(5), 0);
        assertEquals(9d, list.get(9), 0);
        list.setSize(12);
        assertEquals(0d, list.get(11), 0);
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(12));
    }

    @Test
    public void minMaxSkipNaNAndThePositiveVariantSkipsValuesUpToZero() {
        final ISciList<Double> list = SciListFactory.create(Double.class, 4);
        list.addRange(new Double[]{3d, Double.NaN, -2d, 0d, 7d});
        final DoubleRange range = new DoubleRange();
        list.getMinMax(range);
        assertEquals(new DoubleRange(-2d, 7d), range);
        list.getMinMaxPositive(0, 4, range);
        assertEquals(new DoubleRange(3d, 3d), range);
        assertEquals(-2d, list.getMinimum(), 0);
    }

    @Test
    public void valuesAreCopiedInAndOutAsPrimitives() {
        final DoubleValues values = new DoubleValues();
        values.add(1);
        values.add(2);
        final ISciList<Double> list = SciListFactory.create(Double.class, 0);
        list.addRange(values);
        list.addRange(1, values);
        list.setRange(2, values);
        final IntegerValues indexes = new IntegerValues();
        indexes.add(3);
        indexes.add(0);
        list.getDoubleValues(values, indexes);
        assertArrayEquals(new double[]{1, 1, 1, 2}, list.stream().mapToDouble(Double::doubleValue).toArray(), 0);
        assertArrayEquals(new double[]{2, 1}, Arrays.copyOf(values.getItemsArray(), values.size()), 0);
    }

    @Test
    public void smartListTracksOrderAndSpacingAndSearchesByValue() {
        final ISmartList<Double> list = SciListFactory.createSmart(Double.class, 4);
        final DoubleValues values = new DoubleValues();
        values.add(10);
        values.add(20);
        values.add(30);
        list.addRange(values);
        list.add(40d);
        assertTrue(list.isDataEvenlySpaced());
        list.add(55d);
        assertFalse(list.isDataEvenlySpaced());
        assertTrue(list.isDataSortedAscending());

        assertEquals(2, list.findIndex(34d, SearchMode.RoundDown));
        assertEquals(3, list.findIndex(34d, SearchMode.RoundUp));
        assertEquals(2, list.findIndex(34d, SearchMode.Nearest));
        assertEquals(-1, list.findIndex(34d, SearchMode.Exact));
        assertEquals(3, list.findIndex(40d, SearchMode.Exact));
        assertEquals(0, list.findIndex(-5d, SearchMode.RoundDown));
        assertEquals(4, list.findIndex(99d, SearchMode.RoundUp));

        list.add(1d);
        assertFalse(list.isDataSortedAscending());
        assertEquals(5, list.findIndex(1d, SearchMode.Exact));
        assertEquals(4, list.findIndex(50d, SearchMode.Nearest));
    }

    @Test
    public void fifoBufferDropsTheOldestItemsOnceFull() {
        final ISmartList<Double> fifo = FifoBufferFactory.createSmart(Double.class, 4);
        for (int i = 1; i <= 6; i++) fifo.add((double) i);
        assertEquals(4, fifo.size());
        assertEquals(3d, fifo.get(0), 0);
        assertEquals(6d, fifo.get(3), 0);

        final DoubleValues values = new DoubleValues();
        fifo.getDoubleValues(values, 1, 3);
        assertArrayEquals(new double[]{4, 5, 6}, Arrays.copyOf(values.getItemsArray(), 3), 0);
        final DoubleRange range = new DoubleRange();
        fifo.getMinMax(range);
        assertEquals(new DoubleRange(3d, 6d), range);
        assertEquals(1, fifo.findIndex(4d, SearchMode.Exact));

        final DoubleValues many = new DoubleValues();
        for (int i = 0; i < 10; i++) many.add(100 + i);
        fifo.addRange(many);
        assertEquals(106d, fifo.get(0), 0);
        assertEquals(109d, fifo.get(3), 0);
    }
}
