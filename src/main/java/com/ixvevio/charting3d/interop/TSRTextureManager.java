/*
 * Fronts a native texture manager that hands out textures: built-in white, black and
 * default-normal textures, textures acquired by file name, and textures built from height data,
 * offsets, gradient stops or layer lists. Every TSRTexture it returns is created with ownership
 * false, so calling delete on one clears only the Java handle and frees nothing. getInstance wraps
 * whatever address the native side reports, also without ownership, while the public constructor
 * allocates and owns a separate manager. Each method converts a zero native result into null.
 */
package com.ixvevio.charting3d.interop;

public class TSRTextureManager {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected TSRTextureManager(long nativePtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(TSRTextureManager obj) {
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
        IxveVio3DNativeJNI.delete_TSRTextureManager(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public TSRTextureManager() {
    this(IxveVio3DNativeJNI.new_TSRTextureManager(), true);
  }

  public TSRTexture getWhite() {
    long cPtr = IxveVio3DNativeJNI.TSRTextureManager_getWhite(nativePtr, this);
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

  public TSRTexture getBlack() {
    long cPtr = IxveVio3DNativeJNI.TSRTextureManager_getBlack(nativePtr, this);
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

  public TSRTexture getDefaultNormal() {
    long cPtr = IxveVio3DNativeJNI.TSRTextureManager_getDefaultNormal(nativePtr, this);
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

  /**
   * The three overloads map to separate native entry points. The shorter ones send no loadFlags or
   * cached value, so any defaults are applied natively, not here.
   */
  public TSRTexture aquire(String fileName, int loadFlags, boolean cached) {
    long cPtr = IxveVio3DNativeJNI.TSRTextureManager_aquire__SWIG_0(nativePtr, this, fileName, loadFlags, cached);
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

  public TSRTexture aquire(String fileName, int loadFlags) {
    long cPtr = IxveVio3DNativeJNI.TSRTextureManager_aquire__SWIG_1(nativePtr, this, fileName, loadFlags);
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

  public TSRTexture aquire(String fileName) {
    long cPtr = IxveVio3DNativeJNI.TSRTextureManager_aquire__SWIG_2(nativePtr, this, fileName);
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

  /**
   * Returns a low-level platform texture handle rather than a TSRTexture. It is null when the
   * native call returns 0, and the handle never frees its native object.
   */
  public SWIGTYPE_p_TSRPlatformTexture createInternalTexture(String fileName) {
    long cPtr = IxveVio3DNativeJNI.TSRTextureManager_createInternalTexture__SWIG_0(nativePtr, this, fileName);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRPlatformTexture(cPtr, false);
  }

  public SWIGTYPE_p_TSRPlatformTexture createInternalTexture(SWIGTYPE_p_unsigned_char pData, int size) {
    // Only the buffer's address and the given size cross to native code; the size is not checked
    // against the buffer on the Java side.
    long cPtr = IxveVio3DNativeJNI.TSRTextureManager_createInternalTexture__SWIG_1(nativePtr, this, SWIGTYPE_p_unsigned_char.getCPtr(pData), size);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRPlatformTexture(cPtr, false);
  }

  public void update() {
    IxveVio3DNativeJNI.TSRTextureManager_update(nativePtr, this);
  }

  public long getQueueLength() {
    // The count comes back as a Java long from the native manager.
    return IxveVio3DNativeJNI.TSRTextureManager_getQueueLength(nativePtr, this);
  }

  /**
   * Static; each call builds a new wrapper that owns nothing, so deleting it cannot free the
   * native manager.
   */
  public static TSRTextureManager getInstance() {
    long cPtr = IxveVio3DNativeJNI.TSRTextureManager_getInstance();
    return (cPtr == 0) ? null : new TSRTextureManager(cPtr, false);
  }

  /**
   * heightData goes as a Java float array and scale as a native vector address (0 when null).
   * width and height are not compared with the array length here.
   */
  public TSRTexture createHeightmapTexture(long width, long height, float[] heightData, TSRVector4 scale) {
    long cPtr = IxveVio3DNativeJNI.TSRTextureManager_createHeightmapTexture(nativePtr, this, width, height, heightData, TSRVector4.getCPtr(scale), scale);
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

  public TSRTexture createHeightmapOffsetsTexture(long width, long depth, float[] offsets) {
    long cPtr = IxveVio3DNativeJNI.TSRTextureManager_createHeightmapOffsetsTexture(nativePtr, this, width, depth, offsets);
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

  /**
   * Returns the native call's boolean result; a null texture or scale is sent as address 0.
   */
  public boolean updateHeightmapTexture(TSRTexture texture, float[] heightData, TSRVector4 scale) {
    return IxveVio3DNativeJNI.TSRTextureManager_updateHeightmapTexture(nativePtr, this, TSRTexture.getCPtr(texture), texture, heightData, TSRVector4.getCPtr(scale), scale);
  }

  public boolean updateHeightmapOffsetTexture(TSRTexture texture, float[] data) {
    return IxveVio3DNativeJNI.TSRTextureManager_updateHeightmapOffsetTexture(nativePtr, this, TSRTexture.getCPtr(texture), texture, data);
  }

  /**
   * gradientStops is a native vector handle and only its address is passed, so the stops must
   * already exist in native memory.
   */
  public TSRTexture createGradientTexture(long width, boolean noGamma, SWIGTYPE_p_std__vectorT_TSRGradientStop_t gradientStops) {
    long cPtr = IxveVio3DNativeJNI.TSRTextureManager_createGradientTexture(nativePtr, this, width, noGamma, SWIGTYPE_p_std__vectorT_TSRGradientStop_t.getCPtr(gradientStops));
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

  /**
   * layers is likewise passed only as a native vector address; width, height and the mipmap flag
   * are forwarded unchanged.
   */
  public TSRTexture createArrayTexture(SWIGTYPE_p_vectorT_TSRTextureLayer_t layers, int width, int height, boolean generateMipmaps) {
    long cPtr = IxveVio3DNativeJNI.TSRTextureManager_createArrayTexture(nativePtr, this, SWIGTYPE_p_vectorT_TSRTextureLayer_t.getCPtr(layers), width, height, generateMipmaps);
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }
}
