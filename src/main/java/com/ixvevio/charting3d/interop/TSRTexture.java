/*
 * Wraps a native texture object. The constructors allocate and own it, optionally loading from a
 * file name, and create fills it again either from a file or from raw pixel data in a ByteBuffer
 * with the given size and format. The size, format, info and loaded-state queries, pixel reads and
 * writes, copying and sampler setup all forward this wrapper's native address to
 * IxveVio3DNativeJNI. Textures built through the protected constructor with false, as the texture
 * manager does, are non-owning, so delete on them only clears the address.
 */
package com.ixvevio.charting3d.interop;

import java.nio.ByteBuffer;

public class TSRTexture {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected TSRTexture(long nativePtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(TSRTexture obj) {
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
        IxveVio3DNativeJNI.delete_TSRTexture(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public TSRTexture() {
    this(IxveVio3DNativeJNI.new_TSRTexture__SWIG_0(), true);
  }

  public TSRTexture(String fileName) {
    this(IxveVio3DNativeJNI.new_TSRTexture__SWIG_1(fileName), true);
  }

  public void create(String fileName) {
    IxveVio3DNativeJNI.TSRTexture_create__SWIG_0(nativePtr, this, fileName);
  }

  public void create(int width, int height, int depth, int format, ByteBuffer data, boolean createMipmaps) {
    IxveVio3DNativeJNI.TSRTexture_create__SWIG_1(nativePtr, this, width, height, depth, format, data, createMipmaps);
  }

  public long getWidth() {
    return IxveVio3DNativeJNI.TSRTexture_getWidth(nativePtr, this);
  }

  public long getHeight() {
    return IxveVio3DNativeJNI.TSRTexture_getHeight(nativePtr, this);
  }

  public int getFormat() {
    return IxveVio3DNativeJNI.TSRTexture_getFormat(nativePtr, this);
  }

  /**
   * Unlike the other object getters, this one does not turn a zero address into null. It always
   * returns a handle, and that handle never owns the native info.
   */
  public SWIGTYPE_p_TSRTextureInfo getInfo() {
    return new SWIGTYPE_p_TSRTextureInfo(IxveVio3DNativeJNI.TSRTexture_getInfo(nativePtr, this), false);
  }

  public boolean isLoaded() {
    return IxveVio3DNativeJNI.TSRTexture_isLoaded(nativePtr, this);
  }

  /**
   * The nativePtr parameter shadows the field, so this.nativePtr is the texture and the last
   * argument is a separate native address handed through unchanged.
   */
  public void fillPixelData(int width, int height, int level, long nativePtr) {
    IxveVio3DNativeJNI.TSRTexture_fillPixelData(this.nativePtr, this, width, height, level, nativePtr);
  }

  /**
   * Uses the same shadowing as fillPixelData: the texture's own address is read through this.
   */
  public void readPixels(int width, int height, int left, int top, int level, long nativePtr) {
    IxveVio3DNativeJNI.TSRTexture_readPixels(this.nativePtr, this, width, height, left, top, level, nativePtr);
  }

  public void copyToTexture(TSRTexture srcSRV) {
    // Sends srcSRV's address, or 0 when srcSRV is null, with this texture as the receiver.
    IxveVio3DNativeJNI.TSRTexture_copyToTexture(nativePtr, this, TSRTexture.getCPtr(srcSRV), srcSRV);
  }

  public void setSamplerState(TSRSamplerState state) {
    IxveVio3DNativeJNI.TSRTexture_setSamplerState(nativePtr, this, TSRSamplerState.getCPtr(state), state);
  }
}
