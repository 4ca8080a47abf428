package com.ixvevio.charting3d.common.math;

/**
 * A point in data space, in double precision; the float Point3D holds world coordinates.
 */
public class DoublePoint3D
{
    public double x, y, z;

    public final void assign(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * After this, every coordinate compares unequal even to itself until assign() is called.
     */
    public final void clear()
    {
        // NaN marks the point as unset, as in Point3D.
        this.x = this.y = this.z = Double.NaN;
    }
}
