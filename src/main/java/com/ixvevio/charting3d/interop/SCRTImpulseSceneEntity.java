/*
 * Wraps a native impulse scene entity, a scene-entity subclass that keeps both its own address and
 * the upcast base address. Point data reaches native code in one updateMeshes call as parallel
 * arrays with a count. Appearance settings such as opacity, marker mesh, point and column sizes
 * and colours, and transparency support are forwarded one by one. Getters read native state on
 * every call, and no value is cached in Java.
 */
package com.ixvevio.charting3d.interop;

public class SCRTImpulseSceneEntity extends SCRTSceneEntity {
  /**
   * Address of the native object as this subclass type. delete sets it to zero.
   */
  private transient long nativeHandle;

  protected SCRTImpulseSceneEntity(long ptr, boolean memoryOwn) {
    // The base class gets the upcast address and stores the ownership flag that delete reads
    // through swigCMemOwn.
    super(IxveVio3DNativeJNI.SCRTImpulseSceneEntity_SWIGUpcast(ptr), memoryOwn);
    nativeHandle = ptr;
  }

  protected static long getCPtr(SCRTImpulseSceneEntity obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (nativeHandle != 0) {
      // Ownership is cleared before the native delete and the handle is zeroed afterwards, so
      // repeated delete or finalize calls free the object once at most.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTImpulseSceneEntity(nativeHandle);
      }
      nativeHandle = 0;
    }
    // Base-class cleanup runs after this level has released its object and cleared the shared
    // flag.
    super.delete();
  }

  public SCRTImpulseSceneEntity() {
    this(IxveVio3DNativeJNI.new_SCRTImpulseSceneEntity(), true);
  }

  public void updateMeshes(float[] xValues, float[] yValues, float[] zValues, int[] colors, float[] sizes, int[] selectionColors, int count) {
    // All six arrays and the count pass through unchanged. Java performs no check that each array
    // holds at least count entries.
    IxveVio3DNativeJNI.SCRTImpulseSceneEntity_updateMeshes(nativeHandle, this, xValues, yValues, zValues, colors, sizes, selectionColors, count);
  }

  @Override
  public void setMaterial(TSRMaterial material) {
    IxveVio3DNativeJNI.SCRTImpulseSceneEntity_setMaterial(nativeHandle, this, TSRMaterial.getCPtr(material), material);
  }

  public void setOpacity(float opacity) {
    IxveVio3DNativeJNI.SCRTImpulseSceneEntity_setOpacity(nativeHandle, this, opacity);
  }

  public void setPointMarkerMesh(TSRIndexedMesh mesh) {
    // A null mesh is sent as address zero alongside the null reference.
    IxveVio3DNativeJNI.SCRTImpulseSceneEntity_setPointMarkerMesh(nativeHandle, this, TSRIndexedMesh.getCPtr(mesh), mesh);
  }

  public float getPointSize() {
    return IxveVio3DNativeJNI.SCRTImpulseSceneEntity_getPointSize(nativeHandle, this);
  }

  public void setPointSize(float size) {
    IxveVio3DNativeJNI.SCRTImpulseSceneEntity_setPointSize(nativeHandle, this, size);
  }

  public float getColumnSize() {
    return IxveVio3DNativeJNI.SCRTImpulseSceneEntity_getColumnSize(nativeHandle, this);
  }

  public void setColumnSize(float size) {
    IxveVio3DNativeJNI.SCRTImpulseSceneEntity_setColumnSize(nativeHandle, this, size);
  }

  public int getPointColor() {
    return IxveVio3DNativeJNI.SCRTImpulseSceneEntity_getPointColor(nativeHandle, this);
  }

  public void setPointColor(int color) {
    IxveVio3DNativeJNI.SCRTImpulseSceneEntity_setPointColor(nativeHandle, this, color);
  }

  public int getColumnColor() {
    return IxveVio3DNativeJNI.SCRTImpulseSceneEntity_getColumnColor(nativeHandle, this);
  }

  public void setColumnColor(int color) {
    IxveVio3DNativeJNI.SCRTImpulseSceneEntity_setColumnColor(nativeHandle, this, color);
  }

  public boolean getSupportTransparency() {
    return IxveVio3DNativeJNI.SCRTImpulseSceneEntity_getSupportTransparency(nativeHandle, this);
  }

  public void setSupportTransparency(boolean supportTransparency) {
    IxveVio3DNativeJNI.SCRTImpulseSceneEntity_setSupportTransparency(nativeHandle, this, supportTransparency);
  }

}
