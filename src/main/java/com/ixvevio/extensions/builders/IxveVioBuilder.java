package com.ixvevio.extensions.builders;

import android.content.Context;

import com.ixvevio.extensions.builders.base.IxveVioBuilderBase;

/**
 * Entry point of the fluent 2D builders. init stores one instance for the given context; every
 * new... call returns a fresh builder that creates its object with that context.
 */
public final class IxveVioBuilder extends IxveVioBuilderBase {
    /**
     * Null until init runs; instance() returns whatever the last init stored.
     */
    private static IxveVioBuilder instance;

    private IxveVioBuilder(final Context context) {
        super(context);
    }

    public static void init(final Context context) {
        // Each call replaces the stored instance, so a later init changes the context that
        // following new... calls use.
        instance = new IxveVioBuilder(context);
    }

    public static IxveVioBuilder instance() {
        return instance;
    }

    public AxisBuilder.NumericAxisBuilder newNumericAxis() {
        return new AxisBuilder.NumericAxisBuilder(context);
    }

    public AxisBuilder.DateAxisBuilder newDateAxis() {
        return new AxisBuilder.DateAxisBuilder(context);
    }

    public <TX extends Comparable<TX>, TY extends Comparable<TY>> XyDataSeriesBuilder<TX, TY> newXyDataSeries(final Class<TX> xType, final Class<TY> yType) {
        return new XyDataSeriesBuilder<TX, TY>(xType, yType);
    }

    public RenderableSeriesBuilder.FastLineRenderableSeriesBuilder newLineSeries() {
        // Line series take the base's display metrics, not the context.
        return new RenderableSeriesBuilder.FastLineRenderableSeriesBuilder(displayMetrics);
    }

    public ModifierGroupBuilder newModifierGroup() {
        return new ModifierGroupBuilder();
    }
}
