/*
 * Wraps a native matrix object with sixteen float entries, held by its address in nativePtr, and
 * forwards every field access and operation to a static method of IxveVio3DNativeJNI along with
 * that address. A wrapper either owns its native object or only views it. The public constructors,
 * axisRotation, inverse, transposed, getBasis and the transform methods return owning wrappers.
 * getIdentity, getZero, getM, getLoc, assign and similar accessors return views. delete, called
 * directly or from finalize, frees only owned objects and then zeroes the address, so any later
 * call on that wrapper passes zero to the native side.
 */
package com.ixvevio.charting3d.interop;

public class TSRMatrix4 {
  /**
   * Address of the native object; zero means the wrapper holds nothing, either after delete or
   * when getCPtr is given null.
   */
  private transient long nativePtr;
  /**
   * True only while this wrapper must free the native object; delete clears it before freeing so
   * that the object is never freed twice.
   */
  protected transient boolean swigCMemOwn;

  protected TSRMatrix4(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  /**
   * Maps a null wrapper to address zero, so methods can pass an absent argument to the native side
   * without a Java NullPointerException.
   */
  protected static long getCPtr(TSRMatrix4 obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Runs only when the garbage collector decides to. Call delete for prompt release; calling both
   * is harmless because delete does nothing once the address is zero.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit delete and a finalizer thread cannot both see a nonzero owned
   * pointer. Trace for an owned wrapper: the first call clears the flag, frees the object and sets
   * the address to 0. A second call sees 0 and returns.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRMatrix4(nativePtr);
      }
      // Zeroed even when not owned, so a view is detached without freeing memory that belongs to
      // someone else.
      nativePtr = 0;
    }
  }

  /**
   * Every entry accessor passes this as well as the address. That keeps the wrapper reachable for
   * the whole native call, so finalize cannot free the object midway.
   */
  public void set_11(float value) {
    IxveVio3DNativeJNI.TSRMatrix4__11_set(nativePtr, this, value);
  }

  public float get_11() {
    return IxveVio3DNativeJNI.TSRMatrix4__11_get(nativePtr, this);
  }

  public void set_12(float value) {
    IxveVio3DNativeJNI.TSRMatrix4__12_set(nativePtr, this, value);
  }

  public float get_12() {
    return IxveVio3DNativeJNI.TSRMatrix4__12_get(nativePtr, this);
  }

  public void set_13(float value) {
    IxveVio3DNativeJNI.TSRMatrix4__13_set(nativePtr, this, value);
  }

  public float get_13() {
    return IxveVio3DNativeJNI.TSRMatrix4__13_get(nativePtr, this);
  }

  public void set_14(float value) {
    IxveVio3DNativeJNI.TSRMatrix4__14_set(nativePtr, this, value);
  }

  public float get_14() {
    return IxveVio3DNativeJNI.TSRMatrix4__14_get(nativePtr, this);
  }

  public void set_21(float value) {
    IxveVio3DNativeJNI.TSRMatrix4__21_set(nativePtr, this, value);
  }

  public float get_21() {
    return IxveVio3DNativeJNI.TSRMatrix4__21_get(nativePtr, this);
  }

  public void set_22(float value) {
    IxveVio3DNativeJNI.TSRMatrix4__22_set(nativePtr, this, value);
  }

  public float get_22() {
    return IxveVio3DNativeJNI.TSRMatrix4__22_get(nativePtr, this);
  }

  public void set_23(float value) {
    IxveVio3DNativeJNI.TSRMatrix4__23_set(nativePtr, this, value);
  }

  public float get_23() {
    return IxveVio3DNativeJNI.TSRMatrix4__23_get(nativePtr, this);
  }

  public void set_24(float value) {
    IxveVio3DNativeJNI.TSRMatrix4__24_set(nativePtr, this, value);
  }

  public float get_24() {
    return IxveVio3DNativeJNI.TSRMatrix4__24_get(nativePtr, this);
  }

  public void set_31(float value) {
    IxveVio3DNativeJNI.TSRMatrix4__31_set(nativePtr, this, value);
  }

  public float get_31() {
    return IxveVio3DNativeJNI.TSRMatrix4__31_get(nativePtr, this);
  }

  public void set_32(float value) {
    IxveVio3DNativeJNI.TSRMatrix4__32_set(nativePtr, this, value);
  }

  public float get_32() {
    return IxveVio3DNativeJNI.TSRMatrix4__32_get(nativePtr, this);
  }

  public void set_33(float value) {
    IxveVio3DNativeJNI.TSRMatrix4__33_set(nativePtr, this, value);
  }

  public float get_33() {
    return IxveVio3DNativeJNI.TSRMatrix4__33_get(nativePtr, this);
  }

  public void set_34(float value) {
    IxveVio3DNativeJNI.TSRMatrix4__34_set(nativePtr, this, value);
  }

  public float get_34() {
    return IxveVio3DNativeJNI.TSRMatrix4__34_get(nativePtr, this);
  }

  public void set_41(float value) {
    IxveVio3DNativeJNI.TSRMatrix4__41_set(nativePtr, this, value);
  }

  public float get_41() {
    return IxveVio3DNativeJNI.TSRMatrix4__41_get(nativePtr, this);
  }

  public void set_42(float value) {
    IxveVio3DNativeJNI.TSRMatrix4__42_set(nativePtr, this, value);
  }

  public float get_42() {
    return IxveVio3DNativeJNI.TSRMatrix4__42_get(nativePtr, this);
  }

  public void set_43(float value) {
    IxveVio3DNativeJNI.TSRMatrix4__43_set(nativePtr, this, value);
  }

  public float get_43() {
    return IxveVio3DNativeJNI.TSRMatrix4__43_get(nativePtr, this);
  }

  public void set_44(float value) {
    IxveVio3DNativeJNI.TSRMatrix4__44_set(nativePtr, this, value);
  }

  public float get_44() {
    return IxveVio3DNativeJNI.TSRMatrix4__44_get(nativePtr, this);
  }

  /**
   * Only the address of value is passed, not the Java object; a null value becomes address zero.
   */
  public void setM(SWIGTYPE_p_a_4__float value) {
    IxveVio3DNativeJNI.TSRMatrix4_m_set(nativePtr, this, SWIGTYPE_p_a_4__float.getCPtr(value));
  }

  /**
   * Returns a non-owning view, or null when the native address is zero; deleting the view never
   * frees anything.
   */
  public SWIGTYPE_p_a_4__float getM() {
    long cPtr = IxveVio3DNativeJNI.TSRMatrix4_m_get(nativePtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_a_4__float(cPtr, false);
  }

  /**
   * The Java array goes straight to the native call; its length is not checked here.
   */
  public void setD(float[] value) {
    IxveVio3DNativeJNI.TSRMatrix4_d_set(nativePtr, this, value);
  }

  public float[] getD() {
    return IxveVio3DNativeJNI.TSRMatrix4_d_get(nativePtr, this);
  }

  /**
   * Owning wrapper: delete or finalize frees the object this allocates.
   */
  public TSRMatrix4() {
    this(IxveVio3DNativeJNI.new_TSRMatrix4__SWIG_0(), true);
  }

  /**
   * Arguments reach the native constructor in the same order they are declared, _11 first and _44
   * last.
   */
  public TSRMatrix4(float _11, float _12, float _13, float _14, float _21, float _22, float _23, float _24, float _31, float _32, float _33, float _34, float _41, float _42, float _43, float _44) {
    this(IxveVio3DNativeJNI.new_TSRMatrix4__SWIG_1(_11, _12, _13, _14, _21, _22, _23, _24, _31, _32, _33, _34, _41, _42, _43, _44), true);
  }

  public void makeIdent() {
    IxveVio3DNativeJNI.TSRMatrix4_makeIdent(nativePtr, this);
  }

  /**
   * Each call creates a new non-owning Java wrapper around whatever address the native side
   * returns, so two calls give distinct Java objects. delete on one only detaches it. The three
   * static getters below behave the same way.
   */
  public static TSRMatrix4 getIdentity() {
    long cPtr = IxveVio3DNativeJNI.TSRMatrix4_Identity_get();
    return (cPtr == 0) ? null : new TSRMatrix4(cPtr, false);
  }

  public static TSRMatrix4 getZero() {
    long cPtr = IxveVio3DNativeJNI.TSRMatrix4_Zero_get();
    return (cPtr == 0) ? null : new TSRMatrix4(cPtr, false);
  }

  public static TSRMatrix4 getCubicBezier() {
    long cPtr = IxveVio3DNativeJNI.TSRMatrix4_CubicBezier_get();
    return (cPtr == 0) ? null : new TSRMatrix4(cPtr, false);
  }

  public static TSRMatrix4 getQuadricBezier() {
    long cPtr = IxveVio3DNativeJNI.TSRMatrix4_QuadricBezier_get();
    return (cPtr == 0) ? null : new TSRMatrix4(cPtr, false);
  }

  /**
   * Returns nothing, so any result shows up only in the native objects. A null a or b is sent as
   * address zero.
   */
  public void multiply(TSRMatrix4 a, TSRMatrix4 b) {
    IxveVio3DNativeJNI.TSRMatrix4_multiply(nativePtr, this, TSRMatrix4.getCPtr(a), a, TSRMatrix4.getCPtr(b), b);
  }

  public void isAxisRotation(TSRVector3 axis, float angle) {
    IxveVio3DNativeJNI.TSRMatrix4_isAxisRotation(nativePtr, this, TSRVector3.getCPtr(axis), axis, angle);
  }

  /**
   * Unlike getIdentity, the result owns its object and the address is not checked for zero. A zero
   * address gives a wrapper whose delete does nothing.
   */
  public static TSRMatrix4 axisRotation(TSRVector3 axis, float angle) {
    return new TSRMatrix4(IxveVio3DNativeJNI.TSRMatrix4_axisRotation(TSRVector3.getCPtr(axis), axis, angle), true);
  }

  public void rotate(float vx, float vy, float vz) {
    IxveVio3DNativeJNI.TSRMatrix4_rotate(nativePtr, this, vx, vy, vz);
  }

  public void translate(float vx, float vy, float vz) {
    IxveVio3DNativeJNI.TSRMatrix4_translate(nativePtr, this, vx, vy, vz);
  }

  /**
   * Instance form: works through this wrapper's object, while the static inverse below allocates
   * and returns a new owned matrix.
   */
  public void isInverse(TSRMatrix4 orig) {
    IxveVio3DNativeJNI.TSRMatrix4_isInverse(nativePtr, this, TSRMatrix4.getCPtr(orig), orig);
  }

  public static TSRMatrix4 inverse(TSRMatrix4 orig) {
    return new TSRMatrix4(IxveVio3DNativeJNI.TSRMatrix4_inverse(TSRMatrix4.getCPtr(orig), orig), true);
  }

  public void setCamera(TSRVector3 pos, TSRVector3 lookAt, TSRVector3 up) {
    IxveVio3DNativeJNI.TSRMatrix4_setCamera(nativePtr, this, TSRVector3.getCPtr(pos), pos, TSRVector3.getCPtr(lookAt), lookAt, TSRVector3.getCPtr(up), up);
  }

  public void setPerspectiveProjection(float fovy, float aspectRatio, float zNear, float zFar) {
    IxveVio3DNativeJNI.TSRMatrix4_setPerspectiveProjection(nativePtr, this, fovy, aspectRatio, zNear, zFar);
  }

  public void setOrthogonalProjection(float left, float right, float bottom, float top, float zNear, float zFar) {
    IxveVio3DNativeJNI.TSRMatrix4_setOrthogonalProjection(nativePtr, this, left, right, bottom, top, zNear, zFar);
  }

  public void setLookAt(TSRVector3 pos, TSRVector3 look, TSRVector3 up) {
    IxveVio3DNativeJNI.TSRMatrix4_setLookAt(nativePtr, this, TSRVector3.getCPtr(pos), pos, TSRVector3.getCPtr(look), look, TSRVector3.getCPtr(up), up);
  }

  /**
   * Returns a non-owning vector view; the address is not checked, so zero yields a wrapper holding
   * zero. getLocalX, getLocalY and getLocalZ follow the same rule.
   */
  public TSRVector3 getLoc() {
    return new TSRVector3(IxveVio3DNativeJNI.TSRMatrix4_getLoc(nativePtr, this), false);
  }

  public TSRVector3 getLocalX() {
    return new TSRVector3(IxveVio3DNativeJNI.TSRMatrix4_getLocalX(nativePtr, this), false);
  }

  public TSRVector3 getLocalY() {
    return new TSRVector3(IxveVio3DNativeJNI.TSRMatrix4_getLocalY(nativePtr, this), false);
  }

  public TSRVector3 getLocalZ() {
    return new TSRVector3(IxveVio3DNativeJNI.TSRMatrix4_getLocalZ(nativePtr, this), false);
  }

  public void scale(float vx, float vy, float vz) {
    IxveVio3DNativeJNI.TSRMatrix4_scale(nativePtr, this, vx, vy, vz);
  }

  public void setRotationFromMatrix3(SWIGTYPE_p_TSRMatrix3 pMat) {
    IxveVio3DNativeJNI.TSRMatrix4_setRotationFromMatrix3(nativePtr, this, SWIGTYPE_p_TSRMatrix3.getCPtr(pMat));
  }

  /**
   * The returned wrapper owns its object, so the caller is responsible for releasing it.
   */
  public SWIGTYPE_p_TSRMatrix3 getBasis() {
    return new SWIGTYPE_p_TSRMatrix3(IxveVio3DNativeJNI.TSRMatrix4_getBasis(nativePtr, this), true);
  }

  public void transpose() {
    IxveVio3DNativeJNI.TSRMatrix4_transpose(nativePtr, this);
  }

  /**
   * The indices i and j are passed on without any range check on the Java side.
   */
  public void get3x3SubMatrix(SWIGTYPE_p_TSRMatrix3 pOut, int i, int j) {
    IxveVio3DNativeJNI.TSRMatrix4_get3x3SubMatrix(nativePtr, this, SWIGTYPE_p_TSRMatrix3.getCPtr(pOut), i, j);
  }

  public float determinant() {
    return IxveVio3DNativeJNI.TSRMatrix4_determinant(nativePtr, this);
  }

  /**
   * The native int result is returned unchanged; nothing here interprets it.
   */
  public int computeInverse(TSRMatrix4 orig) {
    return IxveVio3DNativeJNI.TSRMatrix4_computeInverse(nativePtr, this, TSRMatrix4.getCPtr(orig), orig);
  }

  /**
   * Returns a non-owning wrapper, so deleting the result never frees its native object.
   */
  public TSRMatrix4 assign(float val) {
    return new TSRMatrix4(IxveVio3DNativeJNI.TSRMatrix4_assign(nativePtr, this, val), false);
  }

  /**
   * Each call yields a fresh owning vector that its own delete or finalize frees; the input vec is
   * passed by address along with its object. transformCoordinate and transformNormal do the same.
   */
  public TSRVector3 transformPoint(TSRVector3 vec) {
    return new TSRVector3(IxveVio3DNativeJNI.TSRMatrix4_transformPoint(nativePtr, this, TSRVector3.getCPtr(vec), vec), true);
  }

  public TSRVector3 transformCoordinate(TSRVector3 vec) {
    return new TSRVector3(IxveVio3DNativeJNI.TSRMatrix4_transformCoordinate(nativePtr, this, TSRVector3.getCPtr(vec), vec), true);
  }

  public TSRVector3 transformNormal(TSRVector3 vec) {
    return new TSRVector3(IxveVio3DNativeJNI.TSRMatrix4_transformNormal(nativePtr, this, TSRVector3.getCPtr(vec), vec), true);
  }

  public void addScaled(TSRMatrix4 mat, float scalar) {
    IxveVio3DNativeJNI.TSRMatrix4_addScaled(nativePtr, this, TSRMatrix4.getCPtr(mat), mat, scalar);
  }

  /**
   * Static and owning like inverse: the argument is passed in, and the result wraps a newly
   * returned object.
   */
  public static TSRMatrix4 transposed(TSRMatrix4 orig) {
    return new TSRMatrix4(IxveVio3DNativeJNI.TSRMatrix4_transposed(TSRMatrix4.getCPtr(orig), orig), true);
  }
}
