/*
 * Wraps a native column entity as a subclass of the scene entity wrapper, keeping its own handle
 * next to the base class's handle. Construction converts the derived pointer to the base pointer
 * through SWIGUpcast before the superclass stores it. Deletion frees through the derived
 * destructor first and then lets the superclass clear its handle. Mesh data comes in as parallel
 * arrays with an explicit size, and the mesh getters return non-owning wrappers.
 */
package com.ixvevio.charting3d.interop;

public class SCRTColumnsSceneEntity extends SCRTSceneEntity {
  private transient long nativePtr;

  /**
   * The superclass receives the upcast pointer, which in C++ can differ from cPtr, while this
   * class keeps cPtr for its own calls; both share the inherited ownership flag.
   */
  protected SCRTColumnsSceneEntity(long cPtr, boolean cMemoryOwn) {
    super(IxveVio3DNativeJNI.SCRTColumnsSceneEntity_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(SCRTColumnsSceneEntity obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Uses the inherited swigCMemOwn: clearing it here before super.delete means a base delete that
   * checks the same flag only zeroes its handle, so the native object is freed once, through the
   * derived destructor.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTColumnsSceneEntity(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public SCRTColumnsSceneEntity(boolean multiColored) {
    // Owning constructor; the flag chosen here is fixed in the native object at creation.
    this(IxveVio3DNativeJNI.new_SCRTColumnsSceneEntity(multiColored), true);
  }

  /**
   * size is passed separately from the five arrays, so Java does not tie it to their lengths; keep
   * every array and size in step when changing callers.
   */
  public void updateMeshes(float[] xValues, float[] yValues, float[] yOffsets, float[] zValues, int[] opacityValues,
      int size) {
    IxveVio3DNativeJNI.SCRTColumnsSceneEntity_updateMeshes(nativePtr, this, xValues, yValues, yOffsets, zValues,
        opacityValues, size);
  }

  public void setMaterial(TSRMaterial mat) {
    IxveVio3DNativeJNI.SCRTColumnsSceneEntity_setMaterial(nativePtr, this, TSRMaterial.getCPtr(mat), mat);
  }

  public void render() {
    IxveVio3DNativeJNI.SCRTColumnsSceneEntity_render(nativePtr, this);
  }

  public void renderRaw() {
    IxveVio3DNativeJNI.SCRTColumnsSceneEntity_renderRaw(nativePtr, this);
  }

  public int getKind() {
    return IxveVio3DNativeJNI.SCRTColumnsSceneEntity_getKind(nativePtr, this);
  }

  public void setOpacity(float opacity) {
    IxveVio3DNativeJNI.SCRTColumnsSceneEntity_setOpacity(nativePtr, this, opacity);
  }

  public SWIGTYPE_p_SCRTMesh getMesh() {
    // Zero becomes null; a non-zero mesh is wrapped without ownership, so deleting the wrapper
    // does not free the mesh.
    long cPtr = IxveVio3DNativeJNI.SCRTColumnsSceneEntity_getMesh(nativePtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_SCRTMesh(cPtr, false);
  }

  public TSRIndexedMesh getInstanceMesh() {
    long cPtr = IxveVio3DNativeJNI.SCRTColumnsSceneEntity_getInstanceMesh(nativePtr, this);
    return (cPtr == 0) ? null : new TSRIndexedMesh(cPtr, false);
  }

  public void setInstanceMesh(TSRIndexedMesh instanceMesh) {
    // The instance mesh is passed as pointer and object; a null mesh becomes pointer 0.
    IxveVio3DNativeJNI.SCRTColumnsSceneEntity_setInstanceMesh(nativePtr, this, TSRIndexedMesh.getCPtr(instanceMesh), instanceMesh);
  }

  public float getInstanceSize() {
    return IxveVio3DNativeJNI.SCRTColumnsSceneEntity_getInstanceSize(nativePtr, this);
  }

  public void setInstanceSize(float instanceSize) {
    IxveVio3DNativeJNI.SCRTColumnsSceneEntity_setInstanceSize(nativePtr, this, instanceSize);
  }

  public int getColor() {
    return IxveVio3DNativeJNI.SCRTColumnsSceneEntity_getColor(nativePtr, this);
  }

  public void setColor(int color) {
    IxveVio3DNativeJNI.SCRTColumnsSceneEntity_setColor(nativePtr, this, color);
  }

  /**
   * The map id and the float array are passed unchanged, with no length argument.
   */
  public void updateHeightMap(int uvScalerInputMapID, float[] uvScalerInputHeightMap) {
    IxveVio3DNativeJNI.SCRTColumnsSceneEntity_updateHeightMap(nativePtr, this, uvScalerInputMapID, uvScalerInputHeightMap);
  }

}
