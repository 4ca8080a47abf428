/*
 * A Java handle to a native blend state, built either empty or from a TSRBlendDescriptor whose
 * native address is passed in (0 when the descriptor is null). Both public constructors give this
 * wrapper ownership, so delete or finalize frees the native object once.
 */
package com.ixvevio.charting3d.interop;

public
class TSRBlendState {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected TSRBlendState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(TSRBlendState obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void finalize() { delete(); }

  public
  synchronized void delete() {
    if(nativePtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRBlendState(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public
  TSRBlendState() {
    this(IxveVio3DNativeJNI.new_TSRBlendState__SWIG_0(), true);
  }

  public
  TSRBlendState(TSRBlendDescriptor psrBtMixDsc0) {
    this(IxveVio3DNativeJNI.new_TSRBlendState__SWIG_1(TSRBlendDescriptor.getCPtr(psrBtMixDsc0), psrBtMixDsc0), true);
  }

  public
  void create(TSRBlendDescriptor BlendDescriptor) {
    // This passes the descriptor's address, or 0 for null, to the native create call on this
    // state.
    IxveVio3DNativeJNI.TSRBlendState_create(nativePtr, this, TSRBlendDescriptor.getCPtr(BlendDescriptor), BlendDescriptor);
  }
}
