/*
 * Wraps a native two-component float vector, so all arithmetic runs in native code. Each field
 * accessor and vector operation forwards this wrapper's native address, plus the addresses of any
 * vector arguments, to IxveVio3DNativeJNI; a null vector argument is sent as 0. The constructors
 * allocate and own a native vector, either a default one or one built from s and t. Operations
 * that return a TSRVector2, and the static zero getter, produce wrappers created with ownership
 * false, so deleting them never frees native memory.
 */
package com.ixvevio.charting3d.interop;

public class TSRVector2 {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected TSRVector2(long nativePtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(TSRVector2 obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRVector2(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * The array crosses JNI as a float[] in both directions; how many elements are read or returned
   * is decided by native code.
   */
  public void setV(float[] value) {
    IxveVio3DNativeJNI.TSRVector2_v_set(nativePtr, this, value);
  }

  public float[] getV() {
    return IxveVio3DNativeJNI.TSRVector2_v_get(nativePtr, this);
  }

  public void setX(float value) {
    IxveVio3DNativeJNI.TSRVector2_x_set(nativePtr, this, value);
  }

  public float getX() {
    return IxveVio3DNativeJNI.TSRVector2_x_get(nativePtr, this);
  }

  public void setY(float value) {
    IxveVio3DNativeJNI.TSRVector2_y_set(nativePtr, this, value);
  }

  public float getY() {
    return IxveVio3DNativeJNI.TSRVector2_y_get(nativePtr, this);
  }

  public void setS(float value) {
    IxveVio3DNativeJNI.TSRVector2_s_set(nativePtr, this, value);
  }

  public float getS() {
    return IxveVio3DNativeJNI.TSRVector2_s_get(nativePtr, this);
  }

  public void setT(float value) {
    IxveVio3DNativeJNI.TSRVector2_t_set(nativePtr, this, value);
  }

  public float getT() {
    return IxveVio3DNativeJNI.TSRVector2_t_get(nativePtr, this);
  }

  public TSRVector2() {
    this(IxveVio3DNativeJNI.new_TSRVector2__SWIG_0(), true);
  }

  /**
   * Sends s and t by value to a separate native constructor, and the resulting vector is owned.
   */
  public TSRVector2(float s, float t) {
    this(IxveVio3DNativeJNI.new_TSRVector2__SWIG_1(s, t), true);
  }

  public void assign(float s, float t) {
    IxveVio3DNativeJNI.TSRVector2_assign__SWIG_0(nativePtr, this, s, t);
  }

  /**
   * Takes a TSRVector3 by address and wraps the returned address without ownership.
   */
  public TSRVector2 assign(TSRVector3 rhs) {
    return new TSRVector2(IxveVio3DNativeJNI.TSRVector2_assign__SWIG_1(nativePtr, this, TSRVector3.getCPtr(rhs), rhs), false);
  }

  /**
   * The receiver and both operands are sent as addresses; a null operand becomes 0 and is not
   * checked here.
   */
  public void add(TSRVector2 a, TSRVector2 b) {
    IxveVio3DNativeJNI.TSRVector2_add(nativePtr, this, TSRVector2.getCPtr(a), a, TSRVector2.getCPtr(b), b);
  }

  public void subtract(TSRVector2 a, TSRVector2 b) {
    IxveVio3DNativeJNI.TSRVector2_subtract(nativePtr, this, TSRVector2.getCPtr(a), a, TSRVector2.getCPtr(b), b);
  }

  public float magSquared() {
    return IxveVio3DNativeJNI.TSRVector2_magSquared(nativePtr, this);
  }

  public float mag() {
    return IxveVio3DNativeJNI.TSRVector2_mag(nativePtr, this);
  }

  public void normalize() {
    IxveVio3DNativeJNI.TSRVector2_normalize(nativePtr, this);
  }

  public float dot(TSRVector2 b) {
    return IxveVio3DNativeJNI.TSRVector2_dot(nativePtr, this, TSRVector2.getCPtr(b), b);
  }

  public float angle(TSRVector2 b) {
    return IxveVio3DNativeJNI.TSRVector2_angle(nativePtr, this, TSRVector2.getCPtr(b), b);
  }

  public void negate() {
    IxveVio3DNativeJNI.TSRVector2_negate(nativePtr, this);
  }

  public void rotateAround(TSRVector2 origin, float angle) {
    IxveVio3DNativeJNI.TSRVector2_rotateAround(nativePtr, this, TSRVector2.getCPtr(origin), origin, angle);
  }

  /**
   * incrementBy, decrementBy, multiplyBy and divideBy each wrap the returned native address with
   * ownership false, so deleting a chained result never frees anything.
   */
  public TSRVector2 incrementBy(TSRVector2 rhs) {
    return new TSRVector2(IxveVio3DNativeJNI.TSRVector2_incrementBy(nativePtr, this, TSRVector2.getCPtr(rhs), rhs), false);
  }

  public TSRVector2 decrementBy(TSRVector2 rhs) {
    return new TSRVector2(IxveVio3DNativeJNI.TSRVector2_decrementBy(nativePtr, this, TSRVector2.getCPtr(rhs), rhs), false);
  }

  public TSRVector2 multiplyBy(float scalar) {
    return new TSRVector2(IxveVio3DNativeJNI.TSRVector2_multiplyBy(nativePtr, this, scalar), false);
  }

  /**
   * A zero scalar is forwarded as is; the Java side does no check.
   */
  public TSRVector2 divideBy(float scalar) {
    return new TSRVector2(IxveVio3DNativeJNI.TSRVector2_divideBy(nativePtr, this, scalar), false);
  }

  /**
   * Only the addresses of the three float handles are passed (0 for null), so anything stored
   * through them lands in native memory, not in Java variables. The boolean returned is the native
   * call's result.
   */
  public static boolean calculateBarycentricCoords(TSRVector2 triangleVertex1, TSRVector2 triangleVertex2, TSRVector2 triangleVertex3, TSRVector2 point, SWIGTYPE_p_float baryCentricU, SWIGTYPE_p_float baryCentricV, SWIGTYPE_p_float baryCentricW) {
    return IxveVio3DNativeJNI.TSRVector2_calculateBarycentricCoords(TSRVector2.getCPtr(triangleVertex1), triangleVertex1, TSRVector2.getCPtr(triangleVertex2), triangleVertex2, TSRVector2.getCPtr(triangleVertex3), triangleVertex3, TSRVector2.getCPtr(point), point, SWIGTYPE_p_float.getCPtr(baryCentricU), SWIGTYPE_p_float.getCPtr(baryCentricV), SWIGTYPE_p_float.getCPtr(baryCentricW));
  }

  /**
   * Each call builds a new non-owning wrapper around the address of the native Zero member, or
   * returns null if that address is 0.
   */
  public static TSRVector2 getZero() {
    long cPtr = IxveVio3DNativeJNI.TSRVector2_Zero_get();
    return (cPtr == 0) ? null : new TSRVector2(cPtr, false);
  }
}
