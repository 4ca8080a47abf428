/*
 * Drives a free-surface scene entity held in native code. Mesh and displacement data arrive as
 * float and int arrays, while textures, palette, grid drawing properties and offsets arrive as
 * native pointers of other wrappers. The rendering, kind, height-map and engine-restart overrides
 * call this class's own native functions rather than the base ones. The constructor gets the
 * base-class pointer by upcasting the same address. delete releases the derived object first and
 * then hands over to the base delete.
 */
package com.ixvevio.charting3d.interop;

public class SCRTFreeSurfaceSceneEntity extends SCRTSceneEntity {
  /**
   * Address of the derived native object, kept apart from the upcast address stored by the base
   * class; every call in this class passes this one.
   */
  private transient long nativePointer;

protected SCRTFreeSurfaceSceneEntity(long nativePointer, boolean cMemoryOwn) {
    super(IxveVio3DNativeJNI.SCRTFreeSurfaceSceneEntity_SWIGUpcast(nativePointer), cMemoryOwn);
    this.nativePointer = nativePointer;
  }

protected static long getCPtr(SCRTFreeSurfaceSceneEntity instance) {
    return instance == null ? 0 : instance.nativePointer;
  }

@Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        // The inherited ownership flag is set false here, so it is already false when
        // super.delete() runs below.
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTFreeSurfaceSceneEntity(nativePointer);
      }
      nativePointer = 0;
    }
    // Runs on every call, including when this class's pointer was already zero.
    super.delete();
  }

public SCRTFreeSurfaceSceneEntity() {
    this(IxveVio3DNativeJNI.new_SCRTFreeSurfaceSceneEntity(), true);
  }

/**
 * The arrays and both cell counts are passed unchanged; nothing on the Java side checks array
 * lengths against numCellX or numCellZ.
 */
public void updateMeshes(float[] gridXCoord, float[] gridYCoord, float[] gridZCoord, float[] colors, int[] indices, int numCellX, int numCellZ) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceSceneEntity_updateMeshes(nativePointer, this, gridXCoord, gridYCoord, gridZCoord, colors, indices, numCellX, numCellZ);
  }

/**
 * As with updateMeshes, the displacement array and its numX by numZ size reach native code without
 * any Java-side length check.
 */
public void updateDisplacementCoordinates(float[] displacement, int numX, int numZ) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceSceneEntity_updateDisplacementCoordinates(nativePointer, this, displacement, numX, numZ);
  }

  @Override
  public void setMaterial(TSRMaterial material) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceSceneEntity_setMaterial(nativePointer, this, TSRMaterial.getCPtr(material), material);
  }

  @Override
  public void render() {
    IxveVio3DNativeJNI.SCRTFreeSurfaceSceneEntity_render(nativePointer, this);
  }

  @Override
  public void renderRaw() {
    IxveVio3DNativeJNI.SCRTFreeSurfaceSceneEntity_renderRaw(nativePointer, this);
  }

  @Override
  public void onEngineRestart() {
    IxveVio3DNativeJNI.SCRTFreeSurfaceSceneEntity_onEngineRestart(nativePointer, this);
  }

  @Override
  public int getKind() {
    return IxveVio3DNativeJNI.SCRTFreeSurfaceSceneEntity_getKind(nativePointer, this);
  }

  @Override
  public TSRTexture getHeightMap() {
    long cPtr = IxveVio3DNativeJNI.SCRTFreeSurfaceSceneEntity_getHeightMap(nativePointer, this);
    // Zero becomes null; any other texture comes back as a non-owning wrapper, so deleting it
    // leaves the native texture alone.
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

public void setTexture(TSRTexture value) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceSceneEntity_setTexture(nativePointer, this, TSRTexture.getCPtr(value), value);
  }

public void setGridDrawingProperties(SCRTGridDrawingProperties props) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceSceneEntity_setGridDrawingProperties(nativePointer, this, SCRTGridDrawingProperties.getCPtr(props), props);
  }

public void setCoordinatesOffset(float x, float y, float z) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceSceneEntity_setCoordinatesOffset(nativePointer, this, x, y, z);
  }

public void setDisplacementPropagation(float x, float y, float z, boolean propagateCapPosition) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceSceneEntity_setDisplacementPropagation(nativePointer, this, x, y, z, propagateCapPosition);
  }

public void setPaletteParams (SCRTFreeSurfaceMeshPaletteParams params) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceSceneEntity_setPaletteParams(nativePointer, this, SCRTFreeSurfaceMeshPaletteParams.getCPtr(params), params);
  }

}
