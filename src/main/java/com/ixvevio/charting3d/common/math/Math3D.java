/*
 * Converts between direction vectors and pitch/yaw angles in degrees, and between degrees and
 * radians in float and double. The two direction methods invert each other, so pitch 0 and yaw 0
 * map to (1, 0, 0) and back again.
 */
package com.ixvevio.charting3d.common.math;

import android.graphics.PointF;

import com.ixvevio.core.utility.DoubleUtil;

public class Math3D
{
    public static final float EPSILON = 0.0001f;

    public static void directionToPitchAndYaw(Vector3 direction, PointF target)
    {
        // Normalizes the caller's vector in place, so the argument is changed; asin below needs a
        // unit-length y.
        direction.normalize();

        float dx = direction.getX();
        float dy = direction.getY();
        float dz = direction.getZ();

        boolean isYawZero = DoubleUtil.isZero(Math.sqrt(dx * dx + dz * dz));

        float yaw = 0.0f;
        float pitch;

        // Looking straight up or down leaves yaw undefined, so it stays 0 and pitch is ±90, with
        // negative y giving +90.
        if (isYawZero)
        {
            pitch = (float) (dy < 0 ? +90.0f : -90.0f);
        }
        else
        {
            pitch = (float) radToDeg(Math.asin(-dy));
            yaw = (float) radToDeg(Math.atan2(dz, dx));
        }

        target.set(pitch, yaw);
    }

    public static void pitchAndYawToDirection(float pitch, float yaw, Vector3 target)
    {
        double pitchRad = degToRad((double) pitch);
        double yawRad = degToRad((double) yaw);

        double cosYaw = Math.cos(pitchRad);

        // Pitch is measured downward: pitch +90 gives y = -1, matching asin(-dy) in
        // directionToPitchAndYaw.
        target.assign(
                (float) (cosYaw * Math.cos(-yawRad)),
                (float) -Math.sin(pitchRad),
                (float) (-(cosYaw) * Math.sin(-yawRad))
        );
    }

    public static double degToRad(double degrees)
    {
        return degrees * (Math.PI / 180.0d);
    }

    public static float degToRad(float degrees)
    {
        return degrees * ((float) Math.PI / 180.0f);
    }

    public static double radToDeg(double radians)
    {
        return radians * (180.0d / Math.PI);
    }

    public static float radToDeg(float radians)
    {
        return radians * (180.0f / (float) Math.PI);
    }
}
