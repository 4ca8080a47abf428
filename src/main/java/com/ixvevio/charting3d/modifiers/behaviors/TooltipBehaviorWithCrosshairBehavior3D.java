/*
 * Adds a 3D crosshair to the tooltip behaviour of a TooltipModifier3D. On each touch begin or
 * update, the stored hit vertex is set to NaN and the inherited tooltip pass runs;
 * tryUpdateTooltip copies the hit vertex from any tooltip that updated. The crosshair entity is
 * then shown at that vertex or hidden. The entity is created on attach according to the modifier's
 * crosshair mode and added to the surface's root scene entity, then removed and disposed on
 * detach; touch end and clear hide it.
 */
package com.ixvevio.charting3d.modifiers.behaviors;

import android.graphics.PointF;

import com.ixvevio.charting3d.common.math.Point3D;
import com.ixvevio.charting3d.modifiers.CrosshairMode;
import com.ixvevio.charting3d.modifiers.TooltipModifier3D;
import com.ixvevio.charting3d.visuals.IIxveVioSurface3D;
import com.ixvevio.charting3d.visuals.renderableSeries.tooltips.ISeriesTooltip3D;
import com.ixvevio.core.IServiceContainer;

public class TooltipBehaviorWithCrosshairBehavior3D extends TooltipBehavior3D<TooltipModifier3D> {

    private CrosshairSceneEntityBase crosshairSceneEntity;

    /**
     * NaN in its coordinates marks that no tooltip was updated in the current pass.
     */
    private final Point3D hitVertex = new Point3D();

    public TooltipBehaviorWithCrosshairBehavior3D(int tooltipLayoutId) {
        super(TooltipModifier3D.class, tooltipLayoutId);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);

        // The crosshair mode is read only here, so a later change of mode takes effect on the next
        // attach.
        crosshairSceneEntity = createCrosshairSceneEntity();
        if (crosshairSceneEntity != null) {
            IIxveVioSurface3D ixveVioSurface = services.getService(IIxveVioSurface3D.class);
            ixveVioSurface.getRootSceneEntity().getChildren().add(crosshairSceneEntity);
        }
    }

    @Override
    public void detach() {
        // Removed and disposed before super.detach, while services are still attached. The field
        // is then nulled, so show and hide do nothing until the next attach.
        if (crosshairSceneEntity != null) {
            IIxveVioSurface3D ixveVioSurface = services.getService(IIxveVioSurface3D.class);
            ixveVioSurface.getRootSceneEntity().getChildren().remove(crosshairSceneEntity);
            crosshairSceneEntity.dispose();
            crosshairSceneEntity = null;
        }

        super.detach();
    }

    protected CrosshairSceneEntityBase createCrosshairSceneEntity(){
        CrosshairMode modifierMode = modifier.getCrosshairMode();

        if (modifierMode == CrosshairMode.Lines) {
            return new CrosshairLinesSceneEntity(modifier);
        } else if (modifierMode == CrosshairMode.Planes) {
            return new CrosshairPlanesSceneEntity(modifier);
        }

        // Modes other than Lines and Planes get no entity, and the crosshair is then never drawn.
        return null;

    }

    @Override
    public void onBeginUpdate(PointF eventPointF, boolean defaultHandler) {
        // Reset before the tooltip pass, so a vertex from an earlier touch cannot keep the
        // crosshair showing when nothing is hit now.
        resetHitVertex();

        super.onBeginUpdate(eventPointF, defaultHandler);

        updateCrosshair();
    }

    @Override
    public void onUpdate(PointF eventPointF, boolean defaultHandler) {
        resetHitVertex();

        super.onUpdate(eventPointF, defaultHandler);

        updateCrosshair();
    }

    private void resetHitVertex() {
        hitVertex.assign(Float.NaN, Float.NaN, Float.NaN);
    }

    private void updateCrosshair() {
        // If hitVertex y or z is still NaN from resetHitVertex, no tooltip was updated in this
        // pass and the crosshair is hidden.
        if (!Float.isNaN(lastUpdatePoint.x) && !Float.isNaN(hitVertex.y) && !Float.isNaN(hitVertex.z)) {
            showCrosshair();
        } else {
            hideCrosshair();
        }
    }

    private void showCrosshair() {
        // Read into a local once, so the null check and the calls use the same reference.
        CrosshairSceneEntityBase crosshairSceneEntity = this.crosshairSceneEntity;
        if (crosshairSceneEntity != null) {
            crosshairSceneEntity.updateHitVertex(hitVertex);
            crosshairSceneEntity.setIsVisible(true);
            // Invalidation requests a redraw, so the entity's render picks up the new vertex.
            parentSurface.invalidateElement();
        }
    }

    @Override
    public void onEndUpdate(PointF eventPointF, boolean defaultHandler) {
        super.onEndUpdate(eventPointF, defaultHandler);

        // Hidden before the reset, and render skips all drawing while hidden, so the reset vertex
        // is never drawn.
        hideCrosshair();
        resetHitVertex();
    }

    @Override
    public void clear() {
        super.clear();

        hideCrosshair();

        resetHitVertex();
    }

    private void hideCrosshair() {
        CrosshairSceneEntityBase crosshairSceneEntity = this.crosshairSceneEntity;
        if (crosshairSceneEntity != null) {
            crosshairSceneEntity.setIsVisible(false);
            parentSurface.invalidateElement();
        }
    }

    @Override
    public boolean tryUpdateTooltip(ISeriesTooltip3D tooltip, float eventPointX, float eventPointY) {
        boolean updated = super.tryUpdateTooltip(tooltip, eventPointX, eventPointY);

        if (updated) {
            // Copied from the tooltip's series info. If several tooltips update in one pass, the
            // last one's vertex is kept.
            hitVertex.assign(tooltip.getSeriesInfo3D().hitVertexCoords);
        }

        return updated;
    }
}
