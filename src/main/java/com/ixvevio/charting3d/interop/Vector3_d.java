/*
 * Wraps a double-precision three-component vector in native memory with a smaller set of
 * operations than TSRVector3, each forwarded to IxveVio3DNativeJNI with the stored address. assign
 * accepts either a float TSRVector3 or another Vector3_d, which lets values move from the float
 * vector type into this one. Only the public constructors create owned native objects, and delete
 * frees such an object once, whether it is called directly or from finalize.
 */
package com.ixvevio.charting3d.interop;

public class Vector3_d {
  /**
   * Native address, zeroed by delete and excluded from Java serialization by transient.
   */
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing address; true means this wrapper will free it on delete.
   */
  protected Vector3_d(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.nativePtr = cPtr;
  }

  /**
   * Returns zero for null so it can be passed straight to native calls.
   */
  protected static long getCPtr(Vector3_d obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag before the native delete and zeroing the address stop a second free from a
   * repeat call or from finalization.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_Vector3_d(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * The components cross as a double array, unlike the float arrays of TSRVector3.
   */
  public void setV(double[] value) {
    IxveVio3DNativeJNI.Vector3_d_v_set(nativePtr, this, value);
  }

  public double[] getV() {
    return IxveVio3DNativeJNI.Vector3_d_v_get(nativePtr, this);
  }

  public void setX(double value) {
    IxveVio3DNativeJNI.Vector3_d_x_set(nativePtr, this, value);
  }

  public double getX() {
    return IxveVio3DNativeJNI.Vector3_d_x_get(nativePtr, this);
  }

  public void setY(double value) {
    IxveVio3DNativeJNI.Vector3_d_y_set(nativePtr, this, value);
  }

  public double getY() {
    return IxveVio3DNativeJNI.Vector3_d_y_get(nativePtr, this);
  }

  public void setZ(double value) {
    IxveVio3DNativeJNI.Vector3_d_z_set(nativePtr, this, value);
  }

  public double getZ() {
    return IxveVio3DNativeJNI.Vector3_d_z_get(nativePtr, this);
  }

  /**
   * Both public constructors allocate a new native vector owned by this wrapper.
   */
  public Vector3_d() {
    this(IxveVio3DNativeJNI.new_Vector3_d__SWIG_0(), true);
  }

  public Vector3_d(double x, double y, double z) {
    this(IxveVio3DNativeJNI.new_Vector3_d__SWIG_1(x, y, z), true);
  }

  /**
   * Returns nothing; vec1 and vec2 go by address with this vector as the receiver, and cross works
   * the same way.
   */
  public void subtract(Vector3_d vec1, Vector3_d vec2) {
    IxveVio3DNativeJNI.Vector3_d_subtract(nativePtr, this, Vector3_d.getCPtr(vec1), vec1, Vector3_d.getCPtr(vec2), vec2);
  }

  public void normalize() {
    IxveVio3DNativeJNI.Vector3_d_normalize(nativePtr, this);
  }

  /**
   * Takes a float TSRVector3 by its address; a null argument becomes zero.
   */
  public void assign(TSRVector3 other) {
    IxveVio3DNativeJNI.Vector3_d_assign__SWIG_0(nativePtr, this, TSRVector3.getCPtr(other), other);
  }

  public void assign(Vector3_d other) {
    IxveVio3DNativeJNI.Vector3_d_assign__SWIG_1(nativePtr, this, Vector3_d.getCPtr(other), other);
  }

  public void cross(Vector3_d v1, Vector3_d v2) {
    IxveVio3DNativeJNI.Vector3_d_cross(nativePtr, this, Vector3_d.getCPtr(v1), v1, Vector3_d.getCPtr(v2), v2);
  }

  public float dot(Vector3_d vec) {
    return IxveVio3DNativeJNI.Vector3_d_dot(nativePtr, this, Vector3_d.getCPtr(vec), vec);
  }

  /**
   * magSquared and mag both return double, read from the native object.
   */
  public double magSquared() {
    return IxveVio3DNativeJNI.Vector3_d_magSquared(nativePtr, this);
  }

  public double mag() {
    return IxveVio3DNativeJNI.Vector3_d_mag(nativePtr, this);
  }

}
