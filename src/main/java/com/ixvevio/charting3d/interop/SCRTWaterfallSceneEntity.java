/*
 * Java handle for a native waterfall scene entity whose mesh data, textures, palette, clip,
 * stroke, point-marker settings and per-slice selection are all held by the native object. Each
 * method forwards the stored address, this wrapper and its arguments to IxveVio3DNativeJNI. The
 * public constructor owns a new native instance. delete frees an owned instance at most once, then
 * hands over to SCRTSceneEntity.
 */
package com.ixvevio.charting3d.interop;

public class SCRTWaterfallSceneEntity extends SCRTSceneEntity {
  private transient long nativePointer;

  /**
   * Wraps an existing native address; cMemoryOwn decides whether delete will free it.
   */
  protected SCRTWaterfallSceneEntity(long cPtr, boolean cMemoryOwn) {
    super(IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_SWIGUpcast(cPtr), cMemoryOwn);
    nativePointer = cPtr;
  }

  protected static long getCPtr(SCRTWaterfallSceneEntity obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTWaterfallSceneEntity(nativePointer);
      }
      nativePointer = 0;
    }
    super.delete();
  }

  public SCRTWaterfallSceneEntity() {
    this(IxveVio3DNativeJNI.new_SCRTWaterfallSceneEntity(), true);
  }

  /**
   * Point and slice counts travel beside the arrays and are not checked against the array lengths
   * here; xStep, yStep and height go through unchanged.
   */
  public void updateMeshes(float[] xValues, float[] yValues, int pointCount, int sliceCount, float xStep, float yStep, float height) {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_updateMeshes(nativePointer, this, xValues, yValues, pointCount, sliceCount, xStep, yStep, height);
  }

  /**
   * Takes only height values with the same two counts, without the x and y arrays or the step
   * sizes that updateMeshes receives.
   */
  public void updateHeightCoordinates(float[] values, int pointCount, int sliceCount) {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_updateHeightCoordinates(nativePointer, this, values, pointCount, sliceCount);
  }

  /**
   * A null material, like a null texture in the setters below, reaches native code as address
   * zero.
   */
  public void setMaterial(TSRMaterial value) {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_setMaterial(nativePointer, this, TSRMaterial.getCPtr(value), value);
  }

  public void render() {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_render(nativePointer, this);
  }

  public void renderRaw() {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_renderRaw(nativePointer, this);
  }

  public void onEngineRestart() {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_onEngineRestart(nativePointer, this);
  }

  public int getKind() {
    return IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_getKind(nativePointer, this);
  }

  public void setFillTexture(TSRTexture value) {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_setFillTexture(nativePointer, this, TSRTexture.getCPtr(value), value);
  }

  public void setStrokeTexture(TSRTexture value) {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_setStrokeTexture(nativePointer, this, TSRTexture.getCPtr(value), value);
  }

  public void setSelectedTexture(TSRTexture value) {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_setSelectedTexture(nativePointer, this, TSRTexture.getCPtr(value), value);
  }

  /**
   * The int codes here and in setClipMode and setStrokePaletteMode are interpreted only by native
   * code.
   */
  public void setPaletteMode(int value) {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_setPaletteMode(nativePointer, this, value);
  }

  public void setClipMode(int value) {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_setClipMode(nativePointer, this, value);
  }

  public void setStrokePaletteMode(int value) {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_setStrokePaletteMode(nativePointer, this, value);
  }

  public void setStrokeProps(float thickness, int mode) {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_setStrokeProps(nativePointer, this, thickness, mode);
  }

  /**
   * Both the sheet texture and the mesh cross as native addresses, zero for null, together with
   * their wrappers.
   */
  public void setPointMarkerProps(float size, int type, int rotationMode, TSRTexture pointMarkerSheetTexture, TSRIndexedMesh pointMarkerMesh) {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_setPointMarkerProps(nativePointer, this, size, type, rotationMode, TSRTexture.getCPtr(pointMarkerSheetTexture), pointMarkerSheetTexture, TSRIndexedMesh.getCPtr(pointMarkerMesh), pointMarkerMesh);
  }

  /**
   * The slice and point indices come back by being written into the two arrays, as the method
   * itself returns nothing.
   */
  public void convertVertexIdToSliceIndexAndPointIndex(long vertexId, int[] sliceIndex, int[] pointIndex) {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_convertVertexIdToSliceIndexAndPointIndex(nativePointer, this, vertexId, sliceIndex, pointIndex);
  }

  /**
   * Selection calls take a slice index and keep no selection state on the Java side.
   */
  public void selectSlice(int sliceIndex) {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_selectSlice(nativePointer, this, sliceIndex);
  }

  public void deselectSlice(int sliceIndex) {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_deselectSlice(nativePointer, this, sliceIndex);
  }

  public void deselectAllSlices() {
    IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_deselectAllSlices(nativePointer, this);
  }

  public boolean isSliceSelected(int sliceIndex) {
    return IxveVio3DNativeJNI.SCRTWaterfallSceneEntity_isSliceSelected(nativePointer, this, sliceIndex);
  }

}
