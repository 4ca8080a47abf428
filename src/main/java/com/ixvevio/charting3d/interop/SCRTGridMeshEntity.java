/*
 * Wraps a native grid-mesh scene entity in a Java object that holds its native address and
 * forwards every operation through IxveVio3DNativeJNI, passing both that address and the Java
 * object. The subclass keeps its own address, while the base class gets the address returned by
 * the upcast call, so both levels of the hierarchy refer to the same native object. The public
 * constructor allocates a native entity and owns it. The protected constructor can wrap an
 * existing address without owning it. After delete the handle is zero, and later calls pass zero
 * to native code.
 */
package com.ixvevio.charting3d.interop;

public class SCRTGridMeshEntity extends SCRTSceneEntity {
  /**
   * Address of the native object as this subclass type. It is zero after delete, and transient, so
   * serialization never carries it.
   */
  private transient long nativeHandle;

  protected SCRTGridMeshEntity(long ptr, boolean memoryOwn) {
    // The base class receives the upcast address, which may differ from ptr. It also stores
    // memoryOwn, which is why delete here reads swigCMemOwn without declaring it.
    super(IxveVio3DNativeJNI.SCRTGridMeshEntity_SWIGUpcast(ptr), memoryOwn);
    nativeHandle = ptr;
  }

  protected static long getCPtr(SCRTGridMeshEntity obj) {
    // A null wrapper maps to address zero, so callers can pass null where native code takes a
    // pointer.
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  @Override
  protected void finalize() {
    // Finalization after an explicit delete finds a zero handle, so it frees nothing at this level
    // before reaching super.delete.
    delete();
  }

  @Override
  public synchronized void delete() {
    if (nativeHandle != 0) {
      // Ownership is cleared before the native delete, so a repeated or concurrent call,
      // serialized by synchronized, cannot free the object twice. An unowned wrapper only drops
      // its address.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTGridMeshEntity(nativeHandle);
      }
      nativeHandle = 0;
    }
    // The base-class cleanup runs last, after this level has cleared the shared ownership flag and
    // its own handle.
    super.delete();
  }

  public SCRTGridMeshEntity() {
    // Allocates a fresh native entity and takes ownership, so delete or finalization frees it.
    this(IxveVio3DNativeJNI.new_SCRTGridMeshEntity(), true);
  }

  public void updateMeshes(float[] positions, float[] heights, int[] colors, int width, int height, int options) {
    // The arrays and dimensions pass through unchanged. Nothing on the Java side checks array
    // lengths against width and height.
    IxveVio3DNativeJNI.SCRTGridMeshEntity_updateMeshes(nativeHandle, this, positions, heights, colors, width, height, options);
  }

  public void updateHeightCoordinates(float[] heights, int width, int height) {
    IxveVio3DNativeJNI.SCRTGridMeshEntity_updateHeightCoordinates(nativeHandle, this, heights, width, height);
  }

  @Override
  public void setMaterial(TSRMaterial material) {
    IxveVio3DNativeJNI.SCRTGridMeshEntity_setMaterial(nativeHandle, this, TSRMaterial.getCPtr(material), material);
  }

  @Override
  public void render() {
    IxveVio3DNativeJNI.SCRTGridMeshEntity_render(nativeHandle, this);
  }

  @Override
  public void renderRaw() {
    IxveVio3DNativeJNI.SCRTGridMeshEntity_renderRaw(nativeHandle, this);
  }

  @Override
  public void onEngineRestart() {
    IxveVio3DNativeJNI.SCRTGridMeshEntity_onEngineRestart(nativeHandle, this);
  }

  @Override
  public int getKind() {
    return IxveVio3DNativeJNI.SCRTGridMeshEntity_getKind(nativeHandle, this);
  }

  public void setTexture(TSRTexture texture) {
    IxveVio3DNativeJNI.SCRTGridMeshEntity_setTexture(nativeHandle, this, TSRTexture.getCPtr(texture), texture);
  }

  public void setMeshRange(SCRTAxisRange xRange, SCRTAxisRange yRange, SCRTAxisRange zRange) {
    IxveVio3DNativeJNI.SCRTGridMeshEntity_setMeshRange(nativeHandle, this, SCRTAxisRange.getCPtr(xRange), xRange, SCRTAxisRange.getCPtr(yRange), yRange, SCRTAxisRange.getCPtr(zRange), zRange);
  }

  public void setVisibleRange(SCRTAxisRange xRange, SCRTAxisRange yRange, SCRTAxisRange zRange) {
    IxveVio3DNativeJNI.SCRTGridMeshEntity_setVisibleRange(nativeHandle, this, SCRTAxisRange.getCPtr(xRange), xRange, SCRTAxisRange.getCPtr(yRange), yRange, SCRTAxisRange.getCPtr(zRange), zRange);
  }

  public void setHeightmapScaleOffset(double scale, double offset) {
    IxveVio3DNativeJNI.SCRTGridMeshEntity_setHeightmapScaleOffset(nativeHandle, this, scale, offset);
  }

  public void setGridDrawingProperties(SCRTGridDrawingProperties properties) {
    IxveVio3DNativeJNI.SCRTGridMeshEntity_setGridDrawingProperties(nativeHandle, this, SCRTGridDrawingProperties.getCPtr(properties), properties);
  }

  @Override
  public TSRTexture getHeightMap() {
    long cPtr = IxveVio3DNativeJNI.SCRTGridMeshEntity_getHeightMap(nativeHandle, this);
    // Each call builds a new non-owning wrapper, so deleting the returned texture does not free
    // the native one. A zero address becomes null.
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

}
