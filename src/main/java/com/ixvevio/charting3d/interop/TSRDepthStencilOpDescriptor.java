/*
 * Holds per-face stencil settings in a native struct: the fail, depth-fail and pass operations and
 * the stencil function, each as an int read and written through IxveVio3DNativeJNI. Instances come
 * either from the public constructor, which owns the struct, or from the face getters of
 * TSRDepthStencilDescriptor, which do not.
 */
package com.ixvevio.charting3d.interop;

public class TSRDepthStencilOpDescriptor {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  /**
   * TSRDepthStencilDescriptor calls this constructor with cMemoryOwn false, reaching it from the
   * same package.
   */
  protected TSRDepthStencilOpDescriptor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(TSRDepthStencilOpDescriptor obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

    /**
     * Frees only structs the wrapper owns; a face wrapper obtained from a descriptor just drops
     * its address.
     */
    public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRDepthStencilOpDescriptor(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setStencilFailOp(int value) {
    IxveVio3DNativeJNI.TSRDepthStencilOpDescriptor_StencilFailOp_set(nativePtr, this, value);
  }

  public int getStencilFailOp() {
    return IxveVio3DNativeJNI.TSRDepthStencilOpDescriptor_StencilFailOp_get(nativePtr, this);
  }

  public void setStencilDepthFailOp(int value) {
    IxveVio3DNativeJNI.TSRDepthStencilOpDescriptor_StencilDepthFailOp_set(nativePtr, this, value);
  }

  public int getStencilDepthFailOp() {
    return IxveVio3DNativeJNI.TSRDepthStencilOpDescriptor_StencilDepthFailOp_get(nativePtr, this);
  }

  public void setStencilPassOp(int value) {
    IxveVio3DNativeJNI.TSRDepthStencilOpDescriptor_StencilPassOp_set(nativePtr, this, value);
  }

  public int getStencilPassOp() {
    return IxveVio3DNativeJNI.TSRDepthStencilOpDescriptor_StencilPassOp_get(nativePtr, this);
  }

  public void setStencilFunc(int value) {
    IxveVio3DNativeJNI.TSRDepthStencilOpDescriptor_StencilFunc_set(nativePtr, this, value);
  }

  public int getStencilFunc() {
    return IxveVio3DNativeJNI.TSRDepthStencilOpDescriptor_StencilFunc_get(nativePtr, this);
  }

  public TSRDepthStencilOpDescriptor() {
    this(IxveVio3DNativeJNI.new_TSRDepthStencilOpDescriptor(), true);
  }

}
