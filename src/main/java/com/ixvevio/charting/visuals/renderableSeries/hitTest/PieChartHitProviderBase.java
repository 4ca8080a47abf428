package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.PieDonutRenderPassDataBase;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.Guard;

/**
 * Hit provider bound to the render pass data of the pie or donut series it is attached to.
 */
public abstract class PieChartHitProviderBase<T extends PieDonutRenderPassDataBase> implements IPieChartHitProvider {
    private final Class<T> renderPassDataType;
    protected T currentRenderPassData;

    protected PieChartHitProviderBase(Class<T> renderPassDataType) {
        this.renderPassDataType = renderPassDataType;
    }

    @Override
    public void attachTo(IServiceContainer services) {
        // Reads the pie series from the services rather than from a base provider.
        currentRenderPassData = Guard.instanceOf(services.getService(IPieRenderableSeries.class).getCurrentRenderPassData(), renderPassDataType);
    }

    @Override
    public void detach() {
        currentRenderPassData = null;
    }

    @Override
    public final boolean isAttached() {
        // Attached exactly while render pass data is held.
        return currentRenderPassData != null;
    }

    protected static float calculateRadius(float dx, float dy) {
        // Distance of the touch from the centre. hypot avoids overflow on large offsets.
        return (float) Math.hypot(dx, dy);
    }

    /**
     * The canvas angle in degrees (clockwise, as the segments are laid out) of an offset whose dy
     * points up, in [startAngle, startAngle + 360).
     */
    protected final float calculateAngle(float dx, float dy) {
        final float startAngle = currentRenderPassData.startAngle;
        // dy is negated to turn it into a canvas angle. For example, dx 0 and dy 10 give -90.
        float angle = (float) Math.toDegrees(Math.atan2(-dy, dx));
        // Java's % keeps the sign of the dividend, so a negative result is moved up by 360. With
        // startAngle 90, the -90 above gives -180 here, 180 after the correction, and 270 in the
        // end.
        angle = (angle - startAngle) % 360f;
        if (angle < 0) {
            angle += 360f;
        }
        return startAngle + angle;
    }
}
