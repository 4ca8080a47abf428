/*
 * Wraps a native depth-stencil state built from a TSRDepthStencilDescriptor. The descriptor's
 * address is handed to the native side either at construction or later through create.
 */
package com.ixvevio.charting3d.interop;

public class TSRDepthStencilState {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected TSRDepthStencilState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(TSRDepthStencilState obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

    public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRDepthStencilState(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public TSRDepthStencilState() {
    this(IxveVio3DNativeJNI.new_TSRDepthStencilState__SWIG_0(), true);
  }

  /**
   * A null descriptor is passed as address zero; the new state is owned by this wrapper and freed
   * by delete.
   */
  public TSRDepthStencilState(TSRDepthStencilDescriptor descriptor) {
    this(IxveVio3DNativeJNI.new_TSRDepthStencilState__SWIG_1(TSRDepthStencilDescriptor.getCPtr(descriptor), descriptor), true);
  }

  /**
   * Uses the current nativePtr, which is zero once delete has run.
   */
  public void create(TSRDepthStencilDescriptor descriptor) {
    IxveVio3DNativeJNI.TSRDepthStencilState_create(nativePtr, this, TSRDepthStencilDescriptor.getCPtr(descriptor), descriptor);
  }

}
