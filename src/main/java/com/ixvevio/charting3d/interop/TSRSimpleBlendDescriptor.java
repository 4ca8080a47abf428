/*
 * Wraps one native blend descriptor in a Java object that holds only its native address. Every
 * accessor passes that address, plus the wrapper itself, to IxveVio3DNativeJNI, so the field
 * values live in native memory rather than in Java. The address is set once by the protected
 * constructor and cleared by delete; after that, accessors pass a zero address. The ownership flag
 * decides whether delete frees the native object: the public constructor allocates and owns one,
 * while wrappers built through the protected constructor with false leave freeing to whoever owns
 * that memory.
 */
package com.ixvevio.charting3d.interop;

public class TSRSimpleBlendDescriptor {
  private transient long nativePtr;
  /**
   * True only while this wrapper must free the native object. delete clears it before the native
   * delete call, so that call runs at most once, even when delete is called explicitly and later
   * again by the finalizer.
   */
  protected transient boolean swigCMemOwn;

  protected TSRSimpleBlendDescriptor(long nativePtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.nativePtr = nativePtr;
  }

  /**
   * Gives 0 for a null wrapper, so methods that take another wrapper send a zero address for a
   * null argument.
   */
  protected static long getCPtr(TSRSimpleBlendDescriptor obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Lets garbage collection release owned native memory when delete was never called. The checks
    // in delete make a second call harmless.
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRSimpleBlendDescriptor(nativePtr);
      }
      // The address is cleared whether or not the memory was owned, so every later delete call
      // does nothing.
      nativePtr = 0;
    }
  }

  public void setEnabled(byte value) {
    IxveVio3DNativeJNI.TSRSimpleBlendDescriptor_Enabled_set(nativePtr, this, value);
  }

  public byte getEnabled() {
    return IxveVio3DNativeJNI.TSRSimpleBlendDescriptor_Enabled_get(nativePtr, this);
  }

  public void setSrcBlend(int value) {
    IxveVio3DNativeJNI.TSRSimpleBlendDescriptor_SrcBlend_set(nativePtr, this, value);
  }

  public int getSrcBlend() {
    return IxveVio3DNativeJNI.TSRSimpleBlendDescriptor_SrcBlend_get(nativePtr, this);
  }

  public void setDestBlend(int value) {
    IxveVio3DNativeJNI.TSRSimpleBlendDescriptor_DestBlend_set(nativePtr, this, value);
  }

  public int getDestBlend() {
    return IxveVio3DNativeJNI.TSRSimpleBlendDescriptor_DestBlend_get(nativePtr, this);
  }

  public void setBlendOp(int value) {
    IxveVio3DNativeJNI.TSRSimpleBlendDescriptor_BlendOp_set(nativePtr, this, value);
  }

  public int getBlendOp() {
    return IxveVio3DNativeJNI.TSRSimpleBlendDescriptor_BlendOp_get(nativePtr, this);
  }

  public void setSrcBlendAlpha(int value) {
    IxveVio3DNativeJNI.TSRSimpleBlendDescriptor_SrcBlendAlpha_set(nativePtr, this, value);
  }

  public int getSrcBlendAlpha() {
    return IxveVio3DNativeJNI.TSRSimpleBlendDescriptor_SrcBlendAlpha_get(nativePtr, this);
  }

  public void setDestBlendAlpha(int value) {
    IxveVio3DNativeJNI.TSRSimpleBlendDescriptor_DestBlendAlpha_set(nativePtr, this, value);
  }

  public int getDestBlendAlpha() {
    return IxveVio3DNativeJNI.TSRSimpleBlendDescriptor_DestBlendAlpha_get(nativePtr, this);
  }

  public void setBlendOpAlpha(int value) {
    IxveVio3DNativeJNI.TSRSimpleBlendDescriptor_BlendOpAlpha_set(nativePtr, this, value);
  }

  public int getBlendOpAlpha() {
    return IxveVio3DNativeJNI.TSRSimpleBlendDescriptor_BlendOpAlpha_get(nativePtr, this);
  }

  /**
   * Hands the native call this descriptor's address and desc's address; a null desc is sent as 0.
   */
  public void fill(TSRBlendDescriptor desc) {
    IxveVio3DNativeJNI.TSRSimpleBlendDescriptor_fill(nativePtr, this, TSRBlendDescriptor.getCPtr(desc), desc);
  }

  /**
   * Allocates a new native descriptor and takes ownership of it, so delete or finalization frees
   * it.
   */
  public TSRSimpleBlendDescriptor() {
    this(IxveVio3DNativeJNI.new_TSRSimpleBlendDescriptor(), true);
  }
}
