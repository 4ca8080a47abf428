/*
 * Converts lengths in density-independent pixels, scaled pixels, points, inches and millimetres
 * into whole device pixels, using the display metrics taken from the context's resources in the
 * constructor. Each public conversion passes its unit constant to one private helper that calls
 * the Android conversion and rounds the result.
 */
package com.ixvevio.charting.utility;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DisplayMetricsTransformer implements IDisplayMetricsTransformer {
    private final DisplayMetrics displayMetrics;

    public DisplayMetricsTransformer(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    public int transformFromDeviceIndependentPixels(float value) {
        return convertDimension(TypedValue.COMPLEX_UNIT_DIP, value);
    }

    @Override
    public int transformFromScaledPixels(float value) {
        return convertDimension(TypedValue.COMPLEX_UNIT_SP, value);
    }

    @Override
    public int transformFromPoints(float value) {
        return convertDimension(TypedValue.COMPLEX_UNIT_PT, value);
    }

    @Override
    public int transformFromInches(float value) {
        return convertDimension(TypedValue.COMPLEX_UNIT_IN, value);
    }

    @Override
    public int transformFromMillimeters(float value) {
        return convertDimension(TypedValue.COMPLEX_UNIT_MM, value);
    }

    private int convertDimension(int unit, float value) {
        // Rounds to the nearest pixel instead of truncating, and a half rounds up. For example, 3
        // dp at a density of 1.5 gives 4.5, which becomes 5.
        return Math.round(TypedValue.applyDimension(unit, value, displayMetrics));
    }
}
