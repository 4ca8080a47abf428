/*
 * Wraps a four-component float vector (x, y, z, w) kept in native memory and forwards each
 * accessor and operation to IxveVio3DNativeJNI by address. It interoperates with TSRVector3
 * through construction from a vector plus w, mixed add, subtract, dot, cross and increment, and
 * with TSRColor4 through assign. Constructors, absolute4, floor and slerp return owned results.
 * The compound operators and the Zero, i, j and k constants return non-owning wrappers whose
 * delete frees nothing. delete releases an owned object once, and finalize calls it too.
 */
package com.ixvevio.charting3d.interop;

public class TSRVector4 {
  /**
   * Native address, reset to zero by delete; transient keeps it out of Java serialization.
   */
  private transient long nativePtr;
  /**
   * Set only for wrappers that must free their native object; cleared inside delete before the
   * native free.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an address as is; cMemoryOwn true hands freeing responsibility to this wrapper, so it
   * must not be set for memory freed elsewhere.
   */
  protected TSRVector4(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.nativePtr = cPtr;
  }

  /**
   * Null maps to address zero, which is what native calls receive for a missing argument.
   */
  protected static long getCPtr(TSRVector4 obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and the address zeroed afterwards, so a second
   * call, or finalization after an explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRVector4(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setV(float[] value) {
    IxveVio3DNativeJNI.TSRVector4_v_set(nativePtr, this, value);
  }

  public float[] getV() {
    return IxveVio3DNativeJNI.TSRVector4_v_get(nativePtr, this);
  }

  public void setX(float value) {
    IxveVio3DNativeJNI.TSRVector4_x_set(nativePtr, this, value);
  }

  public float getX() {
    return IxveVio3DNativeJNI.TSRVector4_x_get(nativePtr, this);
  }

  public void setY(float value) {
    IxveVio3DNativeJNI.TSRVector4_y_set(nativePtr, this, value);
  }

  public float getY() {
    return IxveVio3DNativeJNI.TSRVector4_y_get(nativePtr, this);
  }

  public void setZ(float value) {
    IxveVio3DNativeJNI.TSRVector4_z_set(nativePtr, this, value);
  }

  public float getZ() {
    return IxveVio3DNativeJNI.TSRVector4_z_get(nativePtr, this);
  }

  public void setW(float value) {
    IxveVio3DNativeJNI.TSRVector4_w_set(nativePtr, this, value);
  }

  public float getW() {
    return IxveVio3DNativeJNI.TSRVector4_w_get(nativePtr, this);
  }

  public TSRVector4() {
    this(IxveVio3DNativeJNI.new_TSRVector4__SWIG_0(), true);
  }

  public TSRVector4(float x, float y, float z, float w) {
    this(IxveVio3DNativeJNI.new_TSRVector4__SWIG_1(x, y, z, w), true);
  }

  /**
   * Takes the first three components from a TSRVector3 by address and w separately; the new native
   * object is owned by this wrapper.
   */
  public TSRVector4(TSRVector3 vec, float w) {
    this(IxveVio3DNativeJNI.new_TSRVector4__SWIG_2(TSRVector3.getCPtr(vec), vec, w), true);
  }

  public void assign(float x, float y, float z, float w) {
    IxveVio3DNativeJNI.TSRVector4_assign__SWIG_0(nativePtr, this, x, y, z, w);
  }

  /**
   * Copies from a TSRColor4 through its own address, so a null colour reaches native code as zero.
   */
  public void assign(TSRColor4 v) {
    IxveVio3DNativeJNI.TSRVector4_assign__SWIG_1(nativePtr, this, TSRColor4.getCPtr(v), v);
  }

  /**
   * Combines two three-component vectors into this four-component one and returns nothing;
   * subtract and cross follow the same pattern.
   */
  public void add(TSRVector3 vec1, TSRVector3 vec2) {
    IxveVio3DNativeJNI.TSRVector4_add(nativePtr, this, TSRVector3.getCPtr(vec1), vec1, TSRVector3.getCPtr(vec2), vec2);
  }

  public void subtract(TSRVector3 v1, TSRVector3 v2) {
    IxveVio3DNativeJNI.TSRVector4_subtract(nativePtr, this, TSRVector3.getCPtr(v1), v1, TSRVector3.getCPtr(v2), v2);
  }

  public float magSquared() {
    return IxveVio3DNativeJNI.TSRVector4_magSquared(nativePtr, this);
  }

  public float mag() {
    return IxveVio3DNativeJNI.TSRVector4_mag(nativePtr, this);
  }

  /**
   * Unlike TSRVector3.normalize, this returns a float produced by the native call.
   */
  public float normalize() {
    return IxveVio3DNativeJNI.TSRVector4_normalize(nativePtr, this);
  }

  /**
   * The two dot overloads reach different native routines, selected by Java overload resolution on
   * the argument's static type.
   */
  public float dot(TSRVector3 vec) {
    return IxveVio3DNativeJNI.TSRVector4_dot__SWIG_0(nativePtr, this, TSRVector3.getCPtr(vec), vec);
  }

  public float dot(TSRVector4 v) {
    return IxveVio3DNativeJNI.TSRVector4_dot__SWIG_1(nativePtr, this, TSRVector4.getCPtr(v), v);
  }

  public void cross(TSRVector3 v1, TSRVector3 v2) {
    IxveVio3DNativeJNI.TSRVector4_cross(nativePtr, this, TSRVector3.getCPtr(v1), v1, TSRVector3.getCPtr(v2), v2);
  }

  public void negate() {
    IxveVio3DNativeJNI.TSRVector4_negate(nativePtr, this);
  }

  public TSRVector4 absolute4() {
    return new TSRVector4(IxveVio3DNativeJNI.TSRVector4_absolute4(nativePtr, this), true);
  }

  public int maxAxis4() {
    return IxveVio3DNativeJNI.TSRVector4_maxAxis4(nativePtr, this);
  }

  public int minAxis4() {
    return IxveVio3DNativeJNI.TSRVector4_minAxis4(nativePtr, this);
  }

  public int closestAxis4() {
    return IxveVio3DNativeJNI.TSRVector4_closestAxis4(nativePtr, this);
  }

  /**
   * The caller supplies the float array m; no length check happens in Java, so its required size
   * is set by the native routine.
   */
  public void createMatrixFromQuaternion(float[] m) {
    IxveVio3DNativeJNI.TSRVector4_createMatrixFromQuaternion(nativePtr, this, m);
  }

  /**
   * homogenous is an int passed unchanged to native code, alongside the caller's matrix array.
   */
  public void createQuaternionFromMatrix(float[] mat, int homogenous) {
    IxveVio3DNativeJNI.TSRVector4_createQuaternionFromMatrix(nativePtr, this, mat, homogenous);
  }

  public TSRVector4 floor() {
    return new TSRVector4(IxveVio3DNativeJNI.TSRVector4_floor(nativePtr, this), true);
  }

  /**
   * Returns a new owned vector computed from source, target and scale, unlike addLerp, which
   * returns void.
   */
  public TSRVector4 slerp(TSRVector4 source, TSRVector4 target, float scale) {
    return new TSRVector4(IxveVio3DNativeJNI.TSRVector4_slerp(nativePtr, this, TSRVector4.getCPtr(source), source, TSRVector4.getCPtr(target), target, scale), true);
  }

  public void addLerp(TSRVector4 source, TSRVector4 target, float scale) {
    IxveVio3DNativeJNI.TSRVector4_addLerp(nativePtr, this, TSRVector4.getCPtr(source), source, TSRVector4.getCPtr(target), target, scale);
  }

  /**
   * Increment and decrement accept either vector type but always return a non-owning wrapper
   * around the address the native call gives back.
   */
  public TSRVector4 incrementBy(TSRVector3 vector) {
    return new TSRVector4(IxveVio3DNativeJNI.TSRVector4_incrementBy__SWIG_0(nativePtr, this, TSRVector3.getCPtr(vector), vector), false);
  }

  public TSRVector4 decrementBy(TSRVector3 vector) {
    return new TSRVector4(IxveVio3DNativeJNI.TSRVector4_decrementBy__SWIG_0(nativePtr, this, TSRVector3.getCPtr(vector), vector), false);
  }

  public TSRVector4 incrementBy(TSRVector4 vector) {
    return new TSRVector4(IxveVio3DNativeJNI.TSRVector4_incrementBy__SWIG_1(nativePtr, this, TSRVector4.getCPtr(vector), vector), false);
  }

  public TSRVector4 decrementBy(TSRVector4 vector) {
    return new TSRVector4(IxveVio3DNativeJNI.TSRVector4_decrementBy__SWIG_1(nativePtr, this, TSRVector4.getCPtr(vector), vector), false);
  }

  public TSRVector4 multiplyBy(float multiplier) {
    return new TSRVector4(IxveVio3DNativeJNI.TSRVector4_multiplyBy__SWIG_0(nativePtr, this, multiplier), false);
  }

  public TSRVector4 divideBy(float divisor) {
    return new TSRVector4(IxveVio3DNativeJNI.TSRVector4_divideBy__SWIG_0(nativePtr, this, divisor), false);
  }

  public TSRVector4 multiplyBy(TSRVector4 vector) {
    return new TSRVector4(IxveVio3DNativeJNI.TSRVector4_multiplyBy__SWIG_1(nativePtr, this, TSRVector4.getCPtr(vector), vector), false);
  }

  public TSRVector4 divideBy(TSRVector4 vector) {
    return new TSRVector4(IxveVio3DNativeJNI.TSRVector4_divideBy__SWIG_1(nativePtr, this, TSRVector4.getCPtr(vector), vector), false);
  }

  /**
   * Returns void, whereas the TSRVector3 assign overloads return a wrapper, so this call cannot be
   * chained.
   */
  public void assign(TSRVector3 other) {
    IxveVio3DNativeJNI.TSRVector4_assign__SWIG_2(nativePtr, this, TSRVector3.getCPtr(other), other);
  }

  /**
   * A zero address from native code becomes null, and non-null results are non-owning views of the
   * shared constant; getI, getJ and getK match.
   */
  public static TSRVector4 getZero() {
    long cPtr = IxveVio3DNativeJNI.TSRVector4_Zero_get();
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public static TSRVector4 getI() {
    long cPtr = IxveVio3DNativeJNI.TSRVector4_i_get();
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public static TSRVector4 getJ() {
    long cPtr = IxveVio3DNativeJNI.TSRVector4_j_get();
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public static TSRVector4 getK() {
    long cPtr = IxveVio3DNativeJNI.TSRVector4_k_get();
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

}
