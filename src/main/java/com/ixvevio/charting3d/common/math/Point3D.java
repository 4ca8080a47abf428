/*
 * Holds a mutable 3D point in public float fields; clear marks it unset by writing NaN to all
 * three coordinates.
 */
package com.ixvevio.charting3d.common.math;

public class Point3D
{
    public float x, y, z;

    public final void assign(Point3D other)
    {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
    }

    public final void assign(float x, float y, float z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final void clear()
    {
        this.x = this.y = this.z = Float.NaN;
    }
}
