/*
 * Base for crosshair drawing in the 3D scene. Callers store the hit point with updateHitVertex and
 * toggle visibility. When visible, render passes that point and the surface's current world
 * dimensions to a subclass's renderScene, then renders the base entity.
 */
package com.ixvevio.charting3d.modifiers.behaviors;

import com.ixvevio.charting3d.common.math.Point3D;
import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.modifiers.TooltipModifier3D;
import com.ixvevio.charting3d.visuals.primitives.BaseSceneEntity;

public abstract class CrosshairSceneEntityBase extends BaseSceneEntity {

    /**
     * Holds its own copy, so the caller may change its point after updateHitVertex returns.
     */
    private final Point3D hitVertex = new Point3D();

    protected final TooltipModifier3D tooltipModifier3D;

    /**
     * Declared volatile so that a change made on another thread is seen by the thread calling
     * render.
     */
    private volatile boolean visible = false;

    protected CrosshairSceneEntityBase(TooltipModifier3D tooltipModifier3D) {
        this.tooltipModifier3D = tooltipModifier3D;
    }

    public void updateHitVertex(Point3D hitVertex) {
        this.hitVertex.assign(hitVertex);
    }

    @Override
    public void render() {
        // When hidden, neither renderScene nor super.render runs.
        if (visible) {
            final Vector3 dimensions = tooltipModifier3D.getParentSurface().getWorldDimensions();

            renderScene(hitVertex, dimensions);

            super.render();
        }
    }

    public final void setIsVisible(boolean visible) {
        this.visible = visible;
    }

    protected abstract void renderScene(Point3D hitVertex, Vector3 worldDimensions);
}
