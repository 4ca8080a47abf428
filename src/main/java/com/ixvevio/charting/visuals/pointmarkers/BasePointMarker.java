package com.ixvevio.charting.visuals.pointmarkers;

import android.graphics.Color;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

/**
 * Size and styles of a point marker; a change redraws the series it is attached to.
 */
public abstract class BasePointMarker implements IPointMarker {
    private int width = 10;
    private int height = 10;
    private PenStyle strokeStyle = SolidPenStyle.DEFAULT_PEN_STYLE;
    private BrushStyle fillStyle = new SolidBrushStyle(Color.WHITE);
    private IRenderableSeries renderableSeries;

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    /**
     * Every setter redraws the attached series; before attachTo, or after detach, the value is
     * only stored.
     */
    @Override
    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        invalidateElement();
    }

    @Override
    public final PenStyle getStrokeStyle() {
        return strokeStyle;
    }

    @Override
    public final void setStrokeStyle(PenStyle strokeStyle) {
        this.strokeStyle = strokeStyle;
        invalidateElement();
    }

    @Override
    public final BrushStyle getFillStyle() {
        return fillStyle;
    }

    @Override
    public final void setFillStyle(BrushStyle fillStyle) {
        this.fillStyle = fillStyle;
        invalidateElement();
    }

    @Override
    public void onRenderSurfaceChanged() {
        // Cached textures live in the surface's asset manager, so nothing is held here.
    }

    @Override
    public void attachTo(IServiceContainer services) {
        // The marker counts as attached only if the container holds a renderable series.
        renderableSeries = services.getService(IRenderableSeries.class);
    }

    @Override
    public void detach() {
        renderableSeries = null;
    }

    @Override
    public final boolean isAttached() {
        return renderableSeries != null;
    }

    private void invalidateElement() {
        // Read once into a local, so a detach between the check and the call cannot leave a null
        // to call on.
        final IRenderableSeries series = renderableSeries;
        if (series != null) {
            series.invalidateElement();
        }
    }
}
