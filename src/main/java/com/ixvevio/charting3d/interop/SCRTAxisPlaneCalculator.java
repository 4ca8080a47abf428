/*
 * Wraps a native axis-plane calculator behind a Java handle that holds its native address and an
 * ownership flag. Each public method passes that address and this object to a static JNI entry
 * point, so all computation happens in native code. The public constructor creates a native object
 * that this wrapper owns. delete, called directly or from finalize, frees it once and then zeroes
 * the address.
 */
package com.ixvevio.charting3d.interop;

public class SCRTAxisPlaneCalculator {
  /**
   * Native address of the wrapped object; zero means there is none or it has already been
   * released.
   */
  private transient long cPtr;
  /**
   * True only while this wrapper must free the native object; it is cleared before the native
   * delete so a repeated delete cannot free twice.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address; with cMemoryOwn false this wrapper never frees it.
   */
  protected SCRTAxisPlaneCalculator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  /**
   * Lets wrappers in this package unwrap an argument; a null wrapper becomes address zero.
   */
  protected static long getCPtr(SCRTAxisPlaneCalculator obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit delete and finalize cannot both pass the address check and free
   * the same object. The address is zeroed even when not owned, so the wrapper is detached either
   * way.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTAxisPlaneCalculator(cPtr);
      }
      cPtr = 0;
    }
  }

  public SCRTAxisPlaneCalculator() {
    this(IxveVio3DNativeJNI.new_SCRTAxisPlaneCalculator(), true);
  }

  public void setSize(float x, float y, float z) {
    // Passing this alongside the address keeps the Java object reachable during the native call,
    // so finalize cannot release the object mid-call.
    IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_setSize(cPtr, this, x, y, z);
  }

  public void updateWorldClipPlanes(SWIGTYPE_p_a_6__bool pAxisPlanesEnabledForClipping, SWIGTYPE_p_a_6__TSRPlane planesWorld) {
    // Only the addresses of the two array wrappers cross to native code; no Java reference to them
    // is passed along.
    IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_updateWorldClipPlanes(cPtr, this, SWIGTYPE_p_a_6__bool.getCPtr(pAxisPlanesEnabledForClipping), SWIGTYPE_p_a_6__TSRPlane.getCPtr(planesWorld));
  }

  /**
   * Each of the nine dimension getters returns one float computed or held natively, one per
   * dimension for each plane pair XY, ZY and XZ.
   */
  public float getWidthXY() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_getWidthXY(cPtr, this);
  }

  public float getWidthZY() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_getWidthZY(cPtr, this);
  }

  public float getWidthXZ() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_getWidthXZ(cPtr, this);
  }

  public float getHeightXY() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_getHeightXY(cPtr, this);
  }

  public float getHeightZY() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_getHeightZY(cPtr, this);
  }

  public float getHeightXZ() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_getHeightXZ(cPtr, this);
  }

  public float getDepthXY() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_getDepthXY(cPtr, this);
  }

  public float getDepthZY() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_getDepthZY(cPtr, this);
  }

  public float getDepthXZ() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_getDepthXZ(cPtr, this);
  }

  public void applyTransformPositiveXY(TSRMatrix4 m) {
    // The matrix goes over as both its address and its Java reference, which keeps it reachable
    // for the call; m is not checked for null here.
    IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_applyTransformPositiveXY(cPtr, this, TSRMatrix4.getCPtr(m), m);
  }

  public void applyTransformNegativeXY(TSRMatrix4 m) {
    IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_applyTransformNegativeXY(cPtr, this, TSRMatrix4.getCPtr(m), m);
  }

  public void applyTransformPositiveZY(TSRMatrix4 m) {
    IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_applyTransformPositiveZY(cPtr, this, TSRMatrix4.getCPtr(m), m);
  }

  public void applyTransformNegativeZY(TSRMatrix4 m) {
    IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_applyTransformNegativeZY(cPtr, this, TSRMatrix4.getCPtr(m), m);
  }

  public void applyTransformPositiveXZ(TSRMatrix4 m) {
    IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_applyTransformPositiveXZ(cPtr, this, TSRMatrix4.getCPtr(m), m);
  }

  public void applyTransformNegativeXZ(TSRMatrix4 m) {
    IxveVio3DNativeJNI.SCRTAxisPlaneCalculator_applyTransformNegativeXZ(cPtr, this, TSRMatrix4.getCPtr(m), m);
  }

}
