/*
 * Wraps a three-component float vector that lives in native memory, holding only its address and
 * passing it to IxveVio3DNativeJNI for each accessor and vector operation. Each wrapper records
 * whether it owns the native object. Public constructors and the value-returning methods
 * normalized, mult, addv, absolute and solveTriangleAnglesUsingSideLengths produce owning
 * wrappers. The compound operators, the assign overloads that return a wrapper, and the shared
 * constants produce non-owning ones. delete frees an owned object at most once and is also run by
 * finalize, and after it every forwarding call sends address zero.
 */
package com.ixvevio.charting3d.interop;

public class TSRVector3 {
  /**
   * Native address of the vector, or zero after delete; transient keeps it out of Java
   * serialization, so a deserialized copy would carry zero.
   */
  private transient long nativePtr;
  /**
   * True only when this wrapper is responsible for freeing the native object; delete clears it
   * before freeing.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address without allocating; pass true only when nothing else will
   * free that object, because delete will then release it.
   */
  protected TSRVector3(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.nativePtr = cPtr;
  }

  /**
   * Gives sibling wrappers the raw address for their native calls; a null vector becomes address
   * zero instead of throwing.
   */
  protected static long getCPtr(TSRVector3 obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Finalization runs the same path as an explicit delete, so an owned vector left for the garbage
   * collector is still freed, while one already deleted is skipped.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call racing the finalizer cannot free twice; clearing the flag
   * first and zeroing the address make every later call a no-op, and a non-owning wrapper just
   * drops its address.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRVector3(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Whole-array access to the components, marshalled as a float array by the native accessor
   * rather than by Java code.
   */
  public void setV(float[] value) {
    IxveVio3DNativeJNI.TSRVector3_v_set(nativePtr, this, value);
  }

  public float[] getV() {
    return IxveVio3DNativeJNI.TSRVector3_v_get(nativePtr, this);
  }

  public void setX(float value) {
    IxveVio3DNativeJNI.TSRVector3_x_set(nativePtr, this, value);
  }

  public float getX() {
    return IxveVio3DNativeJNI.TSRVector3_x_get(nativePtr, this);
  }

  public void setY(float value) {
    IxveVio3DNativeJNI.TSRVector3_y_set(nativePtr, this, value);
  }

  public float getY() {
    return IxveVio3DNativeJNI.TSRVector3_y_get(nativePtr, this);
  }

  public void setZ(float value) {
    IxveVio3DNativeJNI.TSRVector3_z_set(nativePtr, this, value);
  }

  public float getZ() {
    return IxveVio3DNativeJNI.TSRVector3_z_get(nativePtr, this);
  }

  /**
   * Both public component constructors allocate a fresh native vector and pass true, so this
   * wrapper owns and frees it.
   */
  public TSRVector3() {
    this(IxveVio3DNativeJNI.new_TSRVector3__SWIG_0(), true);
  }

  public TSRVector3(float x, float y, float z) {
    this(IxveVio3DNativeJNI.new_TSRVector3__SWIG_1(x, y, z), true);
  }

  /**
   * Builds an owned three-component vector from a TSRVector4; a null argument reaches native code
   * as address zero.
   */
  public TSRVector3(TSRVector4 other) {
    this(IxveVio3DNativeJNI.new_TSRVector3__SWIG_2(TSRVector4.getCPtr(other), other), true);
  }

  public void assign(float x, float y, float z) {
    IxveVio3DNativeJNI.TSRVector3_assign__SWIG_0(nativePtr, this, x, y, z);
  }

  /**
   * Returns nothing: vec1 and vec2 are sent by address with this vector as the receiver of the
   * native add, and subtract and cross use the same out-parameter form.
   */
  public void add(TSRVector3 vec1, TSRVector3 vec2) {
    IxveVio3DNativeJNI.TSRVector3_add(nativePtr, this, TSRVector3.getCPtr(vec1), vec1, TSRVector3.getCPtr(vec2), vec2);
  }

  public void addLerp(TSRVector3 vec1, TSRVector3 vec2, float scale) {
    IxveVio3DNativeJNI.TSRVector3_addLerp(nativePtr, this, TSRVector3.getCPtr(vec1), vec1, TSRVector3.getCPtr(vec2), vec2, scale);
  }

  public void addWeighted(TSRVector3 vec1, float scale) {
    IxveVio3DNativeJNI.TSRVector3_addWeighted(nativePtr, this, TSRVector3.getCPtr(vec1), vec1, scale);
  }

  public void subtract(TSRVector3 vec1, TSRVector3 vec2) {
    IxveVio3DNativeJNI.TSRVector3_subtract(nativePtr, this, TSRVector3.getCPtr(vec1), vec1, TSRVector3.getCPtr(vec2), vec2);
  }

  public float magSquared() {
    return IxveVio3DNativeJNI.TSRVector3_magSquared(nativePtr, this);
  }

  public float mag() {
    return IxveVio3DNativeJNI.TSRVector3_mag(nativePtr, this);
  }

  public void normalize() {
    IxveVio3DNativeJNI.TSRVector3_normalize(nativePtr, this);
  }

  /**
   * Unlike normalize, which returns void, this wraps a new native vector with ownership true, so
   * the caller must delete it or leave it to finalization.
   */
  public TSRVector3 normalized() {
    return new TSRVector3(IxveVio3DNativeJNI.TSRVector3_normalized(nativePtr, this), true);
  }

  /**
   * The matrix is passed by address, and the returned vector is a separate owned object, as with
   * addv and absolute below.
   */
  public TSRVector3 mult(TSRMatrix4 matrix) {
    return new TSRVector3(IxveVio3DNativeJNI.TSRVector3_mult(nativePtr, this, TSRMatrix4.getCPtr(matrix), matrix), true);
  }

  public TSRVector3 addv(TSRVector3 vec) {
    return new TSRVector3(IxveVio3DNativeJNI.TSRVector3_addv(nativePtr, this, TSRVector3.getCPtr(vec), vec), true);
  }

  public float dot(TSRVector3 vec) {
    return IxveVio3DNativeJNI.TSRVector3_dot(nativePtr, this, TSRVector3.getCPtr(vec), vec);
  }

  public void cross(TSRVector3 v1, TSRVector3 v2) {
    IxveVio3DNativeJNI.TSRVector3_cross(nativePtr, this, TSRVector3.getCPtr(v1), v1, TSRVector3.getCPtr(v2), v2);
  }

  public void negate() {
    IxveVio3DNativeJNI.TSRVector3_negate(nativePtr, this);
  }

  public TSRVector3 absolute() {
    return new TSRVector3(IxveVio3DNativeJNI.TSRVector3_absolute(nativePtr, this), true);
  }

  /**
   * The four axis queries return an int index chosen by native code; nothing here maps it to x, y
   * or z.
   */
  public int minAxis() {
    return IxveVio3DNativeJNI.TSRVector3_minAxis(nativePtr, this);
  }

  public int maxAxis() {
    return IxveVio3DNativeJNI.TSRVector3_maxAxis(nativePtr, this);
  }

  public int furthestAxis() {
    return IxveVio3DNativeJNI.TSRVector3_furthestAxis(nativePtr, this);
  }

  public int closestAxis() {
    return IxveVio3DNativeJNI.TSRVector3_closestAxis(nativePtr, this);
  }

  public void fromYawPitchAngles(float yaw, float pitch) {
    IxveVio3DNativeJNI.TSRVector3_fromYawPitchAngles(nativePtr, this, yaw, pitch);
  }

  /**
   * Static, so no receiver address is sent; the side lengths arrive packed in one vector and the
   * result is a newly owned vector.
   */
  public static TSRVector3 solveTriangleAnglesUsingSideLengths(TSRVector3 sides) {
    return new TSRVector3(IxveVio3DNativeJNI.TSRVector3_solveTriangleAnglesUsingSideLengths(TSRVector3.getCPtr(sides), sides), true);
  }

  /**
   * The compound operators wrap whatever address the native call returns with ownership false, so
   * delete on the result only clears its pointer and never frees native memory.
   */
  public TSRVector3 incrementBy(TSRVector3 vector) {
    return new TSRVector3(IxveVio3DNativeJNI.TSRVector3_incrementBy(nativePtr, this, TSRVector3.getCPtr(vector), vector), false);
  }

  public TSRVector3 decrementBy(TSRVector3 vector) {
    return new TSRVector3(IxveVio3DNativeJNI.TSRVector3_decrementBy(nativePtr, this, TSRVector3.getCPtr(vector), vector), false);
  }

  public TSRVector3 multiplyBy(float multiplier) {
    return new TSRVector3(IxveVio3DNativeJNI.TSRVector3_multiplyBy__SWIG_0(nativePtr, this, multiplier), false);
  }

  public TSRVector3 multiplyBy(TSRVector3 vector) {
    return new TSRVector3(IxveVio3DNativeJNI.TSRVector3_multiplyBy__SWIG_1(nativePtr, this, TSRVector3.getCPtr(vector), vector), false);
  }

  public TSRVector3 multiplyBy(TSRVector4 vector) {
    return new TSRVector3(IxveVio3DNativeJNI.TSRVector3_multiplyBy__SWIG_2(nativePtr, this, TSRVector4.getCPtr(vector), vector), false);
  }

  public TSRVector3 divideBy(float divisor) {
    return new TSRVector3(IxveVio3DNativeJNI.TSRVector3_divideBy__SWIG_0(nativePtr, this, divisor), false);
  }

  public TSRVector3 divideBy(TSRVector3 vector) {
    return new TSRVector3(IxveVio3DNativeJNI.TSRVector3_divideBy__SWIG_1(nativePtr, this, TSRVector3.getCPtr(vector), vector), false);
  }

  public TSRVector3 divideBy(TSRVector4 vector) {
    return new TSRVector3(IxveVio3DNativeJNI.TSRVector3_divideBy__SWIG_2(nativePtr, this, TSRVector4.getCPtr(vector), vector), false);
  }

  /**
   * Unlike assign(float, float, float), these overloads return a wrapper, and it is non-owning
   * like the compound operators' results.
   */
  public TSRVector3 assign(TSRVector4 other) {
    return new TSRVector3(IxveVio3DNativeJNI.TSRVector3_assign__SWIG_1(nativePtr, this, TSRVector4.getCPtr(other), other), false);
  }

  public TSRVector3 assign(TSRVector3 other) {
    return new TSRVector3(IxveVio3DNativeJNI.TSRVector3_assign__SWIG_2(nativePtr, this, TSRVector3.getCPtr(other), other), false);
  }

  /**
   * Shared constants come back as non-owning wrappers, so deleting one cannot free the native
   * constant; a zero address yields null, and getI, getJ and getK behave the same way.
   */
  public static TSRVector3 getZero() {
    long cPtr = IxveVio3DNativeJNI.TSRVector3_Zero_get();
    return (cPtr == 0) ? null : new TSRVector3(cPtr, false);
  }

  public static TSRVector3 getI() {
    long cPtr = IxveVio3DNativeJNI.TSRVector3_i_get();
    return (cPtr == 0) ? null : new TSRVector3(cPtr, false);
  }

  public static TSRVector3 getJ() {
    long cPtr = IxveVio3DNativeJNI.TSRVector3_j_get();
    return (cPtr == 0) ? null : new TSRVector3(cPtr, false);
  }

  public static TSRVector3 getK() {
    long cPtr = IxveVio3DNativeJNI.TSRVector3_k_get();
    return (cPtr == 0) ? null : new TSRVector3(cPtr, false);
  }

}
