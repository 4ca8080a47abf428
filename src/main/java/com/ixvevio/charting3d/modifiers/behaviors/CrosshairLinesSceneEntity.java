/*
 * Draws a line-style 3D crosshair. From the hit vertex, one segment runs along each axis to the
 * side of the world box facing away from the camera. When a projection mode is set, pairs of
 * segments are also drawn on chosen walls of that box. renderScene runs computeCrosshairPosition
 * first, storing the far corner in crosshairPoint, and both drawing methods then read that corner,
 * so the call must stay first. Each drawing step opens a lines mesh with the modifier's crosshair
 * stroke, adds vertices in pairs, then freezes and draws it.
 */
package com.ixvevio.charting3d.modifiers.behaviors;

import com.ixvevio.charting3d.common.math.Point3D;
import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.modifiers.ProjectionMode;
import com.ixvevio.charting3d.modifiers.TooltipModifier3D;
import com.ixvevio.charting3d.visuals.primitives.mesh.ILinesMesh;
import com.ixvevio.core.utility.NativeLibraryHelper;
import com.ixvevio.drawing.common.SolidPenStyle;

public class CrosshairLinesSceneEntity extends CrosshairSceneEntityBase {

    /**
     * Reused on every frame. It first holds unit axis vectors while the far side is tested, then
     * the far corner of the world box that the crosshair lines end on.
     */
    private final Vector3 crosshairPoint = new Vector3();

    static {
        // Runs once when the class is first loaded, before any instance renders.
        NativeLibraryHelper.tryLoadCharting3DLibrary();
    }

    public CrosshairLinesSceneEntity(TooltipModifier3D tooltipModifier3D) {
        super(tooltipModifier3D);
    }

    @Override
    protected void renderScene(Point3D hitVertex, Vector3 worldDimensions) {
        computeCrosshairPosition(worldDimensions);

        drawLinesThroughPoint(hitVertex);

        if (tooltipModifier3D.getProjectionMode() != ProjectionMode.None) {
            drawProjectionLines(hitVertex, worldDimensions);
        }
    }

    // picks, on each axis, the side of the world box facing away from the camera
    private void computeCrosshairPosition(Vector3 worldDimensions) {
        final Vector3 cameraPosition = tooltipModifier3D.getParentSurface().getCamera().getPosition();

        // The box is centred on x and z but runs from 0 up to its height on y.
        final float w = worldDimensions.getX() * 0.5f;
        final float l = -worldDimensions.getX() * 0.5f;
        final float h = 0;
        final float t = worldDimensions.getY();
        final float n = worldDimensions.getZ() * 0.5f;
        final float f = -worldDimensions.getZ() * 0.5f;

        // Each dot with a unit axis is just that camera coordinate, and at exactly zero the side
        // w, t or n is chosen. Example: dimensions (200, 100, 300) and a camera at (50, 80, -400)
        // give x = -100, y = 0 and z = 150.
        crosshairPoint.assign(1f, 0f, 0f);
        float x = cameraPosition.dot(crosshairPoint) > 0f ? l : w;
        crosshairPoint.assign(0f, 1f, 0f);
        float y = cameraPosition.dot(crosshairPoint) > 0f ? h : t;
        crosshairPoint.assign(0f, 0f, 1f);
        float z = cameraPosition.dot(crosshairPoint) > 0f ? f : n;

        crosshairPoint.assign(x, y, z);
    }

    private void drawLinesThroughPoint(Point3D hitVertex) {
        final SolidPenStyle strokeStyle = tooltipModifier3D.getCrosshairStrokeStyle();
        final ILinesMesh linesMesh = beginLines(strokeStyle.thickness, false, strokeStyle.antiAliasing);

        linesMesh.setVertexColor(strokeStyle.color);

        final float xt = crosshairPoint.getX();
        final float yt = crosshairPoint.getY();
        final float zt = crosshairPoint.getZ();

        final float xh = hitVertex.x;
        final float yh = hitVertex.y;
        final float zh = hitVertex.z;

        // Three segments, one per axis, each from the hit vertex to the far-corner coordinate on
        // that axis; the other two coordinates stay at the hit vertex.
        linesMesh.setVertex3(xh, yh, zh);
        linesMesh.setVertex3(xh, yh, zt);

        linesMesh.setVertex3(xh, yh, zh);
        linesMesh.setVertex3(xh, yt, zh);

        linesMesh.setVertex3(xh, yh, zh);
        linesMesh.setVertex3(xt, yh, zh);

        linesMesh.freeze();
        linesMesh.draw();
    }

    private void drawProjectionLines(Point3D hitVertex, Vector3 worldDimensions) {
        final SolidPenStyle lineStyle = tooltipModifier3D.getCrosshairStrokeStyle();
        final int projectionPlane = tooltipModifier3D.getLineProjectionMode();

        final float xStart;
        final float yStart;
        final float zStart;

        final float xEnd;
        final float yEnd;
        final float zEnd;

        // Angular mode runs each projection line between the far-corner coordinate and the hit
        // vertex coordinate. Any other mode that reaches here spans the whole box: from -half to
        // +half on x and z, and from 0 to the height on y.
        if (tooltipModifier3D.getProjectionMode() == ProjectionMode.Angular) {
            xStart = crosshairPoint.getX();
            yStart = crosshairPoint.getY();
            zStart = crosshairPoint.getZ();

            xEnd = hitVertex.x;
            yEnd = hitVertex.y;
            zEnd = hitVertex.z;
        } else {
            xEnd = worldDimensions.getX() * 0.5f;
            zEnd = worldDimensions.getZ() * 0.5f;
            yEnd = worldDimensions.getY();

            zStart = -zEnd;
            xStart = -xEnd;
            yStart = 0f;
        }

        // Bits of the line projection mode pick the walls: 1 for XY, 2 for XZ and 4 for YZ. A
        // value of 5 therefore draws on the XY and YZ walls only.
        final boolean xy = (projectionPlane & 1) != 0;
        final boolean xz = (projectionPlane & 2) != 0;
        final boolean yz = (projectionPlane & 4) != 0;

        if (xy) {
            ILinesMesh linesMesh = beginLines(lineStyle.thickness, false, lineStyle.antiAliasing);

            linesMesh.setVertexColor(lineStyle.color);

            // The XY wall sits at the far-side z, and its two segments cross at the hit vertex's x
            // and y.
            final float z = crosshairPoint.getZ();

            linesMesh.setVertex3(xStart, hitVertex.y, z);
            linesMesh.setVertex3(xEnd, hitVertex.y, z);

            linesMesh.setVertex3(hitVertex.x, yStart, z);
            linesMesh.setVertex3(hitVertex.x, yEnd, z);

            linesMesh.freeze();
            linesMesh.draw();
        }

        if (xz) {
            ILinesMesh linesMesh = beginLines(lineStyle.thickness, false, lineStyle.antiAliasing);

            linesMesh.setVertexColor(lineStyle.color);

            // The XZ wall is the floor or the top at the far-side y, crossing at the hit vertex's
            // x and z.
            final float y = crosshairPoint.getY();

            linesMesh.setVertex3(xStart, y, hitVertex.z);
            linesMesh.setVertex3(xEnd, y, hitVertex.z);

            linesMesh.setVertex3(hitVertex.x, y, zStart);
            linesMesh.setVertex3(hitVertex.x, y, zEnd);

            linesMesh.freeze();
            linesMesh.draw();
        }

        if (yz) {
            ILinesMesh linesMesh = beginLines(lineStyle.thickness, false, lineStyle.antiAliasing);

            linesMesh.setVertexColor(lineStyle.color);

            // The YZ wall sits at the far-side x, crossing at the hit vertex's y and z.
            final float x = crosshairPoint.getX();

            linesMesh.setVertex3(x, yStart, hitVertex.z);
            linesMesh.setVertex3(x, yEnd, hitVertex.z);

            linesMesh.setVertex3(x, hitVertex.y, zStart);
            linesMesh.setVertex3(x, hitVertex.y, zEnd);

            linesMesh.freeze();
            linesMesh.draw();
        }

        tooltipModifier3D.getShowAxisLabels();
    }
}
