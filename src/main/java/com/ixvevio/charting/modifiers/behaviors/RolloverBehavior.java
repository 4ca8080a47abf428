/*
 * Rollover behavior with one vertical slice and a companion behavior that draws the vertical line.
 * Begin and update copy the touch point into the slice's coordinate before the base runs. Every
 * callback is then forwarded to the line behavior. The line behavior is attached and enabled
 * before the base attaches, and is detached after it.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.IChartModifier;
import com.ixvevio.charting.modifiers.RolloverModifier;
import com.ixvevio.core.IServiceContainer;

public class RolloverBehavior<T extends RolloverModifier> extends VerticalSliceBehaviorBase<T> {
    private final Slice verticalSlice;
    private final DrawableBehavior<?> verticalLineBehavior;

    public RolloverBehavior(Class<T> modifierType) {
        super(modifierType);

        this.verticalSlice = new Slice(this);
        this.verticalLineBehavior = new RolloverVerticalLineDrawableBehavior<>(RolloverModifier.class);
        // Registering the slice in the base's slices list lets the base process it with the
        // others.
        this.slices.add(verticalSlice);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        final IChartModifier modifier = services.getService(IChartModifier.class);
        // The static helper attaches the line behavior enabled, or does nothing if the modifier is
        // not attached.
        ModifierBehavior.attachTo(verticalLineBehavior, modifier, true);

        super.attachTo(services);
    }

    @Override
    public void detach() {
        super.detach();
        verticalLineBehavior.detach();
    }

    @Override
    public void onBeginUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        final PointF tempPoint = verticalSlice.xyCoordinate;
        // The slice coordinate is set before super runs so the base sees the current position; the
        // line behavior gets the same values through tempPoint.
        tempPoint.set(xyPoint);

        super.onBeginUpdate(xyPoint, areAllAxisVisible);

        verticalLineBehavior.onBeginUpdate(tempPoint, areAllAxisVisible);
    }

    @Override
    public void onUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        final PointF tempPoint = verticalSlice.xyCoordinate;
        tempPoint.set(xyPoint);

        super.onUpdate(tempPoint, areAllAxisVisible);

        verticalLineBehavior.onUpdate(tempPoint, areAllAxisVisible);
    }

    @Override
    public void onEndUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        super.onEndUpdate(xyPoint, areAllAxisVisible);
        // At gesture end the slice coordinate is left unchanged, and both the base and the line
        // behavior get the original point.
        verticalLineBehavior.onEndUpdate(xyPoint, areAllAxisVisible);
    }

    @Override
    public void clear() {
        super.clear();
        verticalLineBehavior.clear();
    }
}
