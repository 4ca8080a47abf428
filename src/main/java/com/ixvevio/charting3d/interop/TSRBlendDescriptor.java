/*
 * A Java handle to a native blend descriptor, reached only through its address. Each accessor
 * passes that address and this object to IxveVio3DNativeJNI, which reads or writes the native
 * field. The public constructor allocates a native object that this wrapper owns, and delete frees
 * it once, whether it is called directly or from finalize.
 */
package com.ixvevio.charting3d.interop;

public
class TSRBlendDescriptor {
  /**
   * This is true only when this wrapper must free the native object; it is cleared before freeing
   * so a second delete never frees it again.
   */
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected TSRBlendDescriptor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(TSRBlendDescriptor obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void finalize() { delete(); }

  public
  synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRBlendDescriptor(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public
  void setAlphaToCoverageEnable(byte value) {
    IxveVio3DNativeJNI.TSRBlendDescriptor_AlphaToCoverageEnable_set(nativePtr, this, value);
  }

  public
  byte getAlphaToCoverageEnable() {
    return IxveVio3DNativeJNI.TSRBlendDescriptor_AlphaToCoverageEnable_get(nativePtr, this);
  }

  public
  void setIndependentBlendEnable(byte value) {
    IxveVio3DNativeJNI.TSRBlendDescriptor_IndependentBlendEnable_set(nativePtr, this, value);
  }

  public
  byte getIndependentBlendEnable() {
    return IxveVio3DNativeJNI.TSRBlendDescriptor_IndependentBlendEnable_get(nativePtr, this);
  }

  public
  void setRenderTarget(TSRRenderTargetBlendDescriptor value) {
    IxveVio3DNativeJNI.TSRBlendDescriptor_RenderTarget_set(nativePtr, this, TSRRenderTargetBlendDescriptor.getCPtr(value), value);
  }

  public
  TSRRenderTargetBlendDescriptor getRenderTarget() {
    long cPtr = IxveVio3DNativeJNI.TSRBlendDescriptor_RenderTarget_get(nativePtr, this);
    // The returned wrapper is built with ownership false, so deleting it clears its address
    // without freeing native memory; a zero address yields null.
    return (cPtr == 0) ? null : new TSRRenderTargetBlendDescriptor(cPtr, false);
  }

  public
  TSRBlendDescriptor() {
    this(IxveVio3DNativeJNI.new_TSRBlendDescriptor(), true);
  }

}
