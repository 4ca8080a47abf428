/*
 * Holds depth and stencil test settings in a native descriptor and exposes each field through a
 * getter and setter pair that passes the wrapper's address to IxveVio3DNativeJNI. The public
 * constructor allocates a native descriptor that the wrapper owns. The front-face and back-face
 * getters return non-owning TSRDepthStencilOpDescriptor wrappers. A filled-in descriptor is what
 * TSRDepthStencilState takes in its constructor and in create.
 */
package com.ixvevio.charting3d.interop;

public class TSRDepthStencilDescriptor {
  /**
   * Native address of the descriptor; zero after delete.
   */
  private transient long nativePtr;
  /**
   * Set only for descriptors this wrapper allocated; it is cleared before the native free, so a
   * second delete or a later finalization skips the free.
   */
  protected transient boolean swigCMemOwn;

  protected TSRDepthStencilDescriptor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(TSRDepthStencilDescriptor obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

    /**
     * Synchronized and idempotent: nativePtr is zeroed whether or not the descriptor was owned.
     */
    public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRDepthStencilDescriptor(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public TSRDepthStencilDescriptor() {
    this(IxveVio3DNativeJNI.new_TSRDepthStencilDescriptor(), true);
  }

  /**
   * The enable flags are passed as a byte and the stencil masks below as a short, as the JNI
   * methods declare them.
   */
  public void setDepthEnable(byte value) {
    IxveVio3DNativeJNI.TSRDepthStencilDescriptor_DepthEnable_set(nativePtr, this, value);
  }

  public byte getDepthEnable() {
    return IxveVio3DNativeJNI.TSRDepthStencilDescriptor_DepthEnable_get(nativePtr, this);
  }

  public void setDepthWriteMask(int value) {
    IxveVio3DNativeJNI.TSRDepthStencilDescriptor_DepthWriteMask_set(nativePtr, this, value);
  }

  public int getDepthWriteMask() {
    return IxveVio3DNativeJNI.TSRDepthStencilDescriptor_DepthWriteMask_get(nativePtr, this);
  }

  public void setDepthFunc(int value) {
    IxveVio3DNativeJNI.TSRDepthStencilDescriptor_DepthFunc_set(nativePtr, this, value);
  }

  public int getDepthFunc() {
    return IxveVio3DNativeJNI.TSRDepthStencilDescriptor_DepthFunc_get(nativePtr, this);
  }

  public void setStencilEnable(byte value) {
    IxveVio3DNativeJNI.TSRDepthStencilDescriptor_StencilEnable_set(nativePtr, this, value);
  }

  public byte getStencilEnable() {
    return IxveVio3DNativeJNI.TSRDepthStencilDescriptor_StencilEnable_get(nativePtr, this);
  }

  public void setStencilReadMask(short value) {
    IxveVio3DNativeJNI.TSRDepthStencilDescriptor_StencilReadMask_set(nativePtr, this, value);
  }

  public short getStencilReadMask() {
    return IxveVio3DNativeJNI.TSRDepthStencilDescriptor_StencilReadMask_get(nativePtr, this);
  }

  public void setStencilWriteMask(short value) {
    IxveVio3DNativeJNI.TSRDepthStencilDescriptor_StencilWriteMask_set(nativePtr, this, value);
  }

  public short getStencilWriteMask() {
    return IxveVio3DNativeJNI.TSRDepthStencilDescriptor_StencilWriteMask_get(nativePtr, this);
  }

  public void setFrontFace(TSRDepthStencilOpDescriptor value) {
    // A null value is passed as address zero through getCPtr.
    IxveVio3DNativeJNI.TSRDepthStencilDescriptor_FrontFace_set(nativePtr, this, TSRDepthStencilOpDescriptor.getCPtr(value), value);
  }

  public TSRDepthStencilOpDescriptor getFrontFace() {
    // Wraps the returned address without ownership, so deleting the result does not free it; a
    // zero address yields null.
    long cPtr = IxveVio3DNativeJNI.TSRDepthStencilDescriptor_FrontFace_get(nativePtr, this);
    return (cPtr == 0) ? null : new TSRDepthStencilOpDescriptor(cPtr, false);
  }

  public void setBackFace(TSRDepthStencilOpDescriptor value) {
    IxveVio3DNativeJNI.TSRDepthStencilDescriptor_BackFace_set(nativePtr, this, TSRDepthStencilOpDescriptor.getCPtr(value), value);
  }

  public TSRDepthStencilOpDescriptor getBackFace() {
    long cPtr = IxveVio3DNativeJNI.TSRDepthStencilDescriptor_BackFace_get(nativePtr, this);
    return (cPtr == 0) ? null : new TSRDepthStencilOpDescriptor(cPtr, false);
  }

}
