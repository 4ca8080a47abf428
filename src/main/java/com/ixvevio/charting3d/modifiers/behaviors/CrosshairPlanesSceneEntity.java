/*
 * Draws a plane-style crosshair: two translucent vertical planes through the hit vertex, one at
 * its x and one at its z, each spanning the world box from the floor to the top. Two opaque lines
 * are also drawn through the hit vertex at its height. Each plane is split at the hit vertex into
 * two quads, and the four quads are sorted farthest-first from the camera so that blended fills
 * overlap back to front. The lines are drawn afterwards with depth testing off under a pushed
 * blend and depth-stencil state, and both states are popped in reverse order.
 */
package com.ixvevio.charting3d.modifiers.behaviors;

import com.ixvevio.charting3d.common.math.Point3D;
import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.interop.IxveVio3DNative;
import com.ixvevio.charting3d.modifiers.TooltipModifier3D;
import com.ixvevio.charting3d.visuals.primitives.mesh.DepthStencilStates;
import com.ixvevio.charting3d.visuals.primitives.mesh.LinesMesh;
import com.ixvevio.charting3d.visuals.primitives.mesh.Quad;

import java.util.Arrays;
import java.util.Comparator;

public class CrosshairPlanesSceneEntity extends CrosshairSceneEntityBase {

    /**
     * Reused on every frame. The sort reorders the array in place, which does no harm because all
     * four quads get new corners and colour each frame.
     */
    private final Quad[] quads = { new Quad(), new Quad(), new Quad(), new Quad() };

    public CrosshairPlanesSceneEntity(TooltipModifier3D tooltipModifier3D) {
        super(tooltipModifier3D);
    }

    @Override
    protected void renderScene(Point3D hitVertex, Vector3 worldDimensions) {
        final int fillStyle = tooltipModifier3D.getCrosshairPlanesFill();

        final float w = worldDimensions.getX() * 0.5f;
        final float l = -worldDimensions.getX() * 0.5f;
        final float n = worldDimensions.getZ() * 0.5f;
        final float f = -worldDimensions.getZ() * 0.5f;
        final float t = worldDimensions.getY();

        Quad quad;

        // Quads 0 and 1 lie in the plane x = hit x and are split at hit z into the part from f and
        // the part to n. Quads 2 and 3 lie in the plane z = hit z and are split at hit x into the
        // part from l and the part to w.
        quad = quads[0];
        quad.color = fillStyle;

        quad.corner0.assign(hitVertex.x, 0, f);
        quad.corner1.assign(hitVertex.x, t, f);
        quad.corner2.assign(hitVertex.x, t, hitVertex.z);
        quad.corner3.assign(hitVertex.x, 0, hitVertex.z);

        quad = quads[1];
        quad.color = fillStyle;

        quad.corner0.assign(hitVertex.x, t, hitVertex.z);
        quad.corner1.assign(hitVertex.x, t, n);
        quad.corner2.assign(hitVertex.x, 0, n);
        quad.corner3.assign(hitVertex.x, 0, hitVertex.z);

        quad = quads[2];
        quad.color = fillStyle;

        quad.corner0.assign(l, 0, hitVertex.z);
        quad.corner1.assign(l, t, hitVertex.z);
        quad.corner2.assign(hitVertex.x, t, hitVertex.z);
        quad.corner3.assign(hitVertex.x, 0, hitVertex.z);

        quad = quads[3];
        quad.color = fillStyle;

        quad.corner0.assign(hitVertex.x, t, hitVertex.z);
        quad.corner1.assign(w, t, hitVertex.z);
        quad.corner2.assign(w, 0, hitVertex.z);
        quad.corner3.assign(hitVertex.x, 0, hitVertex.z);

        final Vector3 cameraPosition = tooltipModifier3D.getParentSurface().getCamera().getPosition();

        // draw farthest quads first
        Arrays.sort(quads, new QuadDistanceComparator(cameraPosition));

        for (int i = 0 ; i < quads.length; i++)
            quads[i].draw();

        // Two lines through the hit vertex at its height: one along x from l to w, and one along z
        // from f to n.
        final LinesMesh linesMesh = new LinesMesh(1f, false, true);
        // OR-ing in 0xFF000000 forces full alpha, so the lines are opaque even when the fill
        // colour is translucent.
        linesMesh.setVertexColor(0xFF000000 | fillStyle);

        linesMesh.setVertex3(l, hitVertex.y, hitVertex.z);
        linesMesh.setVertex3(w, hitVertex.y, hitVertex.z);

        linesMesh.setVertex3(hitVertex.x, hitVertex.y, f);
        linesMesh.setVertex3(hitVertex.x, hitVertex.y, n);


        IxveVio3DNative.pushBlendState(IxveVio3DNative.getWallBlendStateKeepSelectionBuffer());
        // With depth testing off, the lines show through the quads drawn just before. The two
        // states are popped in reverse push order after the draw.
        IxveVio3DNative.pushDepthStencilState(DepthStencilStates.getDepthTestDisabledState().tsrDepthStencilState);

        linesMesh.freeze();
        linesMesh.draw();

        IxveVio3DNative.popDepthStencilState();
        IxveVio3DNative.popBlendState();
    }

    /**
     * Orders quads by squared distance from the camera position captured at construction, with the
     * larger distance first.
     */
    private static class QuadDistanceComparator implements Comparator {

        private final float originX;
        private final float originY;
        private final float originZ;

        private QuadDistanceComparator(Vector3 cameraPosition){
            this.originX = cameraPosition.getX();
            this.originY = cameraPosition.getY();
            this.originZ = cameraPosition.getZ();
        }

        public int compareDistance(Quad lhs, Quad rhs){
            float lhsDist = squaredDistanceToCenter(lhs, originX, originY, originZ);
            float rhsDist = squaredDistanceToCenter(rhs, originX, originY, originZ);

            // A negative result puts lhs first, so the farther quad is drawn first. Squared
            // distances keep the same order as real distances without a square root.
            return rhsDist < lhsDist ? -1 : 1;
        }

        private static float squaredDistanceToCenter(Quad quad, float originX, float originY, float originZ) {
            final Point3D point3DLhsCorner0 = quad.corner0;
            final Point3D point3DLhsCorner1 = quad.corner1;
            final Point3D point3DLhsCorner2 = quad.corner2;
            final Point3D point3DLhsCorner3 = quad.corner3;

            // The centre is the mean of the four corners. Example: corners (0,0,0), (0,100,0),
            // (0,100,-50) and (0,0,-50) give a centre of (0, 50, -25), which from a camera at the
            // origin is 2500 + 625 = 3125.
            final float xCenter = (point3DLhsCorner0.x + point3DLhsCorner1.x + point3DLhsCorner2.x + point3DLhsCorner3.x) * 0.25f;
            final float yCenter = (point3DLhsCorner0.y + point3DLhsCorner1.y + point3DLhsCorner2.y + point3DLhsCorner3.y) * 0.25f;
            final float zCenter = (point3DLhsCorner0.z + point3DLhsCorner1.z + point3DLhsCorner2.z + point3DLhsCorner3.z) * 0.25f;

            final float dx = originX - xCenter;
            final float dy = originY - yCenter;
            final float dz = originZ - zCenter;

            return dx * dx + dy * dy + dz * dz;
        }


        @Override
        public int compare(Object lhs, Object rhs) {
            return compareDistance((Quad)lhs, (Quad)rhs);
        }
    }
}
