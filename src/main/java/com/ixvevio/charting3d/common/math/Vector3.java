/*
 * Extends the native-backed TSRVector3 with length, value equality, hashing and text formatting;
 * the static block loads the charting library before any instance is built.
 */
package com.ixvevio.charting3d.common.math;

import com.ixvevio.charting3d.interop.TSRVector3;
import com.ixvevio.core.utility.NativeLibraryHelper;

import java.util.Locale;

public class Vector3 extends TSRVector3
{
    static
    {
        NativeLibraryHelper.tryLoadCharting3DLibrary();
    }

    public Vector3(float x, float y, float z)
    {
        super(x, y, z);
    }

    public Vector3(TSRVector3 vector)
    {
        super(vector.getX(), vector.getY(), vector.getZ());
    }

    public Vector3()
    {
        this(0.0f, 0.0f, 0.0f);
    }

    public final float getLength()
    {
        return mag();
    }

    @Override
    public int hashCode()
    {
        // floatBitsOrZero hashes both 0.0 and -0.0 to 0, and NaN hashes through its canonical
        // bits, in line with Float.compare treating NaN as equal to itself.
        int result = floatBitsOrZero(getX());
        result = 31 * result + floatBitsOrZero(getY());
        return 31 * result + floatBitsOrZero(getZ());
    }

    private static int floatBitsOrZero(float value)
    {
        return value != 0.0f ? Float.floatToIntBits(value) : 0;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Comparing exact classes means an instance of a subclass never equals a plain Vector3.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        Vector3 vector3 = (Vector3) o;

        if (Float.compare(vector3.getX(), getX()) != 0)
        {
            return false;
        }
        if (Float.compare(vector3.getY(), getY()) != 0)
        {
            return false;
        }
        return Float.compare(vector3.getZ(), getZ()) == 0;
    }

    @Override
    public String toString()
    {
        // Uses the device locale, so the decimal separator may be a comma.
        return String.format(Locale.getDefault(), "%f %f %f", getX(), getY(), getZ());
    }
}
