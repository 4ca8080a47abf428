/*
 * Derives camera framing values from a bounding box size: a center resting on the ground plane,
 * the radius of the enclosing sphere, and the distance at which that sphere fits the view.
 */
package com.ixvevio.charting3d.common.math;

import com.ixvevio.charting3d.interop.TSRVector3;

public final class BoundingBoxUtil
{
    public static void calculateCenter(TSRVector3 bbCenter, TSRVector3 bbSize)
    {
        // Only the height is used, with the box sitting on y = 0 and centered on x and z, so size
        // (4, 6, 2) gives center (0, 3, 0).
        bbCenter.assign(0.0f, bbSize.getY() / 2, 0.0f);
    }

    public static float calculateRadius(TSRVector3 bbSize)
    {
        float x = bbSize.getX() / 2;
        float y = bbSize.getY() / 2;
        float z = bbSize.getZ() / 2;

        // Half the box diagonal: size (4, 4, 2) gives halves (2, 2, 1) and radius sqrt(9) = 3.
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    public static float calculateCameraDistance(TSRVector3 bbSize, float fov, float aspectRatio, float padding)
    {
        float radius = calculateRadius(bbSize) * padding;

        float fovRadians = Math3D.degToRad(fov);

        float verticalDistance = calculateDistanceForAngle(radius, fovRadians);
        float horizontalDistance = calculateDistanceForAngle(radius, aspectRatio * fovRadians);

        // Radius 3 with padding 1 and fov 90 gives 3 / tan(45°) = 3; the larger distance is kept
        // so both directions fit.
        return Math.max(horizontalDistance, verticalDistance);
    }

    private static float calculateDistanceForAngle(float radius, float angle)
    {
        return (float) (radius / Math.tan(angle / 2));
    }
}
