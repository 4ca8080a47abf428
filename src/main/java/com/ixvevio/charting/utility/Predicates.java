/*
 * Holds shared predicate instances. The one here keeps only the axes whose getIsPrimaryAxis
 * returns true, and it has no state, so one instance serves every caller.
 */
package com.ixvevio.charting.utility;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.common.Predicate;

@SuppressWarnings("Convert2Lambda")
public final class Predicates {
    public static final Predicate<IAxis> PRIMARY_AXIS_PREDICATE = new Predicate<IAxis>() {
        @Override
        public boolean select(IAxis item) {
            return item.getIsPrimaryAxis();
        }
    };
}
