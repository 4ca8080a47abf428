/*
 * Selects vertices by tapping and clears selections by long-pressing. A confirmed single tap is
 * made relative to the modifier surface and turned into a selection id. Every renderable series is
 * hit-tested with that id, and each series that reports a hit performs the selection. The
 * selection pass is requested on attach and again after every chart render, and released on
 * detach.
 */
package com.ixvevio.charting3d.modifiers;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.ixvevio.charting3d.model.RenderableSeries3DCollection;
import com.ixvevio.charting3d.utility.ISelectionPassManager;
import com.ixvevio.charting3d.utility.SelectionPassManager;
import com.ixvevio.charting3d.visuals.IIxveVioSurface3D;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.HitTestInfo3D;
import com.ixvevio.core.IServiceContainer;

public class VertexSelectionModifier3D extends GestureModifierBase3D {

    /**
     * One hit-test result object is reused for all series; isHit is read right after each series'
     * hitTest call.
     */
    private final HitTestInfo3D hitTestInfo = new HitTestInfo3D();
    /**
     * Reused for every tap; it holds NaN until the first tap.
     */
    private final PointF touchPoint = new PointF(Float.NaN, Float.NaN);

    private ISelectionPassManager selectionPassManager;

    public VertexSelectionModifier3D() {
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        this.selectionPassManager = services.getService(ISelectionPassManager.class);
        // Requested on attach so the selection pass is active before the first tap.
        this.selectionPassManager.tryEnableSelectionPassFor(this);
    }

    @Override
    public void detach() {
        this.selectionPassManager.tryDisableSelectionPassFor(this);
        this.selectionPassManager = null;
        super.detach();
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        touchPoint.set(e.getX(), e.getY());
        // The tap is converted to modifier-surface coordinates before the selection id is looked
        // up.
        this.getPointRelativeTo(touchPoint, getModifierSurface());
        trySelectPoint(touchPoint);
        return true;
    }

    protected void trySelectPoint(PointF point) {
        IIxveVioSurface3D surface = getParentSurface();
        if (surface != null) {
            RenderableSeries3DCollection series = surface.getRenderableSeries();
            if (series != null) {
                // One id per tap is computed and shared by all series. Every series that hits
                // performs its own selection, so several series can select from a single tap.
                long id = SelectionPassManager.getSelectionId(point.x, point.y);
                for (int i = 0; i < series.size(); i++) {
                    IRenderableSeries3D s = series.get(i);
                    s.hitTest(hitTestInfo, id);
                    if (hitTestInfo.isHit) {
                        s.performSelection(hitTestInfo);
                    }
                }
            }
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // A long press clears selections in every series of the parent surface.
        tryDeselectAll();
    }

    protected void tryDeselectAll() {
        IIxveVioSurface3D surface = getParentSurface();
        if (surface != null) {
            RenderableSeries3DCollection series = surface.getRenderableSeries();
            if (series != null) {
                for (int i = 0; i < series.size(); i++) {
                    series.get(i).deselectAll();
                }
            }
        }
    }

    @Override
    public void onChartRendered() {
        super.onChartRendered();
        // The selection pass is requested again after each render.
        this.selectionPassManager.tryEnableSelectionPassFor(this);
    }
}
