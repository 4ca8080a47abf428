/*
 * Wraps a native point-and-line scene entity for Java callers. Each method passes the stored
 * native address and the Java object to a static function in IxveVio3DNativeJNI. The constructor
 * keeps two addresses: the subclass address here, and an upcast address handed to SCRTSceneEntity.
 * Calls made at either level therefore reach the same native object. Freeing goes through
 * delete(), which releases this level first and then the base level. Getters that return textures,
 * meshes or sub-entities build wrappers created with ownership false.
 */
package com.ixvevio.charting3d.interop;

public class SCRTPointLine3DSceneEntity extends SCRTSceneEntity {
  /**
   * Native address of this subclass view; delete() resets it to zero.
   */
  private transient long nativePtr;

  protected SCRTPointLine3DSceneEntity(long nativePtr, boolean memoryOwn) {
    // The upcast turns the pointer into the base-class address, which can differ from nativePtr
    // under native multiple inheritance, so the base keeps its own copy.
    super(IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_SWIGUpcast(nativePtr), memoryOwn);
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(SCRTPointLine3DSceneEntity obj) {
    // Null maps to 0, so callers can pass an optional argument without checking it first.
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    // delete() zeroes nativePtr, so running it here after an earlier manual delete() does nothing
    // more.
    delete();
  }

  @Override
  public synchronized void delete() {
    if (nativePtr != 0) {
      // swigCMemOwn is the inherited flag. It is cleared before the native delete, and the method
      // is synchronized, so a repeated call cannot free the object twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTPointLine3DSceneEntity(nativePtr);
      }
      nativePtr = 0;
    }
    // Runs after this level's cleanup. The inherited swigCMemOwn is already false at this point,
    // so the base sees the object as not owned.
    super.delete();
  }

  public SCRTPointLine3DSceneEntity() {
    // Creates a new native entity with ownership true, so delete() or finalization frees it.
    this(IxveVio3DNativeJNI.new_SCRTPointLine3DSceneEntity(), true);
  }

  /**
   * No length or consistency checks happen here; all arrays and type go to the native call
   * unchanged.
   */
  public void updateMeshes(float[] data, float[] normals, float[] colors, int[] indexes, int[] indexValues, float[] dashTextureCoord, int type) {
    IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_updateMeshes(nativePtr, this, data, normals, colors, indexes, indexValues, dashTextureCoord, type);
  }

  @Override
  public void setMaterial(TSRMaterial mat) {
    // A null material becomes address 0 through getCPtr; the Java object is passed alongside the
    // address.
    IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_setMaterial(nativePtr, this, TSRMaterial.getCPtr(mat), mat);
  }

  public float getPointSize() {
    return IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_getPointSize(nativePtr, this);
  }

  public void setPointSize(float value) {
    IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_setPointSize(nativePtr, this, value);
  }

  public int getPointMarkerType() {
    return IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_getPointMarkerType(nativePtr, this);
  }

  public void setPointMarkerType(int value) {
    IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_setPointMarkerType(nativePtr, this, value);
  }

  public TSRTexture getPointMarkerTexture() {
    long cPtr = IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_getPointMarkerTexture(nativePtr, this);
    // A zero address yields null. Otherwise the wrapper is created with ownership false, so its
    // delete() does not free the texture.
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

  public void setPointMarkerTexture(TSRTexture value) {
    IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_setPointMarkerTexture(nativePtr, this, TSRTexture.getCPtr(value), value);
  }

  public TSRIndexedMesh getPointMarkerMesh() {
    long cPtr = IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_getPointMarkerMesh(nativePtr, this);
    return (cPtr == 0) ? null : new TSRIndexedMesh(cPtr, false);
  }

  public void setPointMarkerMesh(TSRIndexedMesh value) {
    IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_setPointMarkerMesh(nativePtr, this, TSRIndexedMesh.getCPtr(value), value);
  }

  public void setOpacity(float value) {
    IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_setOpacity(nativePtr, this, value);
  }

  public boolean getPointSupportTransparency() {
    return IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_getPointSupportTransparency(nativePtr, this);
  }

  public void setPointSupportTransparency(boolean value) {
    IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_setPointSupportTransparency(nativePtr, this, value);
  }

  public float getLineStrokeThickness() {
    return IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_getLineStrokeThickness(nativePtr, this);
  }

  public void setLineStrokeThickness(float value) {
    IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_setLineStrokeThickness(nativePtr, this, value);
  }

  public boolean getIsLineStrips() {
    return IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_getIsLineStrips(nativePtr, this);
  }

  public void setIsLineStrips(boolean value) {
    IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_setIsLineStrips(nativePtr, this, value);
  }

  public boolean getIsLineAntialiased() {
    return IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_getIsLineAntialiased(nativePtr, this);
  }

  public void setIsLineAntialiased(boolean value) {
    IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_setIsLineAntialiased(nativePtr, this, value);
  }

  public SCRTPoint3DSceneEntity getPointEntity() {
    long cPtr = IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_getPointEntity(nativePtr, this);
    // Each call builds a new non-owning wrapper, so two results compare unequal with == even when
    // they refer to the same native sub-entity.
    return (cPtr == 0) ? null : new SCRTPoint3DSceneEntity(cPtr, false);
  }

  public SCRTLine3DSceneEntity getLineEntity() {
    long cPtr = IxveVio3DNativeJNI.SCRTPointLine3DSceneEntity_getLineEntity(nativePtr, this);
    return (cPtr == 0) ? null : new SCRTLine3DSceneEntity(cPtr, false);
  }

}
