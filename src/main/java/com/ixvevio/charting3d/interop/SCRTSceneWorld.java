/*
 * Wraps a native scene world that holds entities, a main camera, world dimensions, clip planes and
 * a handedness flag, and forwards each call through IxveVio3DNativeJNI with nativePtr. The public
 * constructor owns its native world. Getters for entities, the camera and the render pass info
 * return non-owning wrappers. getSCRTEntities, getGlobalScale, getWorldDimensions and
 * getWorldClipPlane return owning wrappers that the Java side frees.
 */
package com.ixvevio.charting3d.interop;

public class SCRTSceneWorld {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected SCRTSceneWorld(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(SCRTSceneWorld obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Uses the same pattern as the entity wrapper: ownership is cleared before the native delete and
   * nativePtr is zeroed, so finalize after an explicit delete does nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTSceneWorld(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public SCRTSceneWorld() {
    this(IxveVio3DNativeJNI.new_SCRTSceneWorld(), true);
  }

  public void renderHUD() {
    IxveVio3DNativeJNI.SCRTSceneWorld_renderHUD(nativePtr, this);
  }

  public void init() {
    IxveVio3DNativeJNI.SCRTSceneWorld_init(nativePtr, this);
  }

  /**
   * Sends the entity's native address along with its Java wrapper, and a null entity is sent as
   * address 0.
   */
  public void addEntity(SCRTSceneEntity entity) {
    IxveVio3DNativeJNI.SCRTSceneWorld_addEntity(nativePtr, this, SCRTSceneEntity.getCPtr(entity), entity);
  }

  public void removeEntity(SCRTSceneEntity entity) {
    IxveVio3DNativeJNI.SCRTSceneWorld_removeEntity(nativePtr, this, SCRTSceneEntity.getCPtr(entity), entity);
  }

  public TSRCamera getMainCamera() {
    long cPtr = IxveVio3DNativeJNI.SCRTSceneWorld_getMainCamera(nativePtr, this);
    return (cPtr == 0) ? null : new TSRCamera(cPtr, false);
  }

  public void update(float dtSec) {
    IxveVio3DNativeJNI.SCRTSceneWorld_update(nativePtr, this, dtSec);
  }

  public void renderObjects(TSRCamera camera) {
    IxveVio3DNativeJNI.SCRTSceneWorld_renderObjects(nativePtr, this, TSRCamera.getCPtr(camera), camera);
  }

  public void renderObjectsRaw(TSRCamera camera) {
    IxveVio3DNativeJNI.SCRTSceneWorld_renderObjectsRaw(nativePtr, this, TSRCamera.getCPtr(camera), camera);
  }

  public long getEntitiesCount() {
    return IxveVio3DNativeJNI.SCRTSceneWorld_getEntitiesCount(nativePtr, this);
  }

  /**
   * Returns a new non-owning SCRTSceneEntity wrapper, not the Java object that was added. Java
   * subclass type and identity are therefore not recovered through it.
   */
  public SCRTSceneEntity getEntity(long index) {
    long cPtr = IxveVio3DNativeJNI.SCRTSceneWorld_getEntity(nativePtr, this, index);
    return (cPtr == 0) ? null : new SCRTSceneEntity(cPtr, false);
  }

  /**
   * Unlike the other getters here, the returned vector wrapper owns its native memory, so deleting
   * or finalizing it frees that vector.
   */
  public SWIGTYPE_p_std__vectorT_SCRTSceneEntity_p_t getSCRTEntities() {
    long cPtr = IxveVio3DNativeJNI.SCRTSceneWorld_getSCRTEntities(nativePtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_SCRTSceneEntity_p_t(cPtr, true);
  }

  public boolean isLeftHanded() {
    return IxveVio3DNativeJNI.SCRTSceneWorld_isLeftHanded(nativePtr, this);
  }

  public void setLeftHanded(boolean isLeftHanded) {
    IxveVio3DNativeJNI.SCRTSceneWorld_setLeftHanded(nativePtr, this, isLeftHanded);
  }

  /**
   * Static and receives only the native addresses of the five vectors, so no world instance is
   * needed. Any null argument is sent as 0.
   */
  public static void collectEntitiesRec(SWIGTYPE_p_vectorT_SCRTSceneEntity_p_t res, SWIGTYPE_p_vectorT_TSRSceneEntity_p_t axis3Ds, SWIGTYPE_p_vectorT_TSRSceneEntity_p_t surfaceEntities, SWIGTYPE_p_vectorT_TSRSceneEntity_p_t seriesEntities, SWIGTYPE_p_vectorT_TSRSceneEntity_p_t polarSeriesEntities) {
    IxveVio3DNativeJNI.SCRTSceneWorld_collectEntitiesRec(SWIGTYPE_p_vectorT_SCRTSceneEntity_p_t.getCPtr(res), SWIGTYPE_p_vectorT_TSRSceneEntity_p_t.getCPtr(axis3Ds), SWIGTYPE_p_vectorT_TSRSceneEntity_p_t.getCPtr(surfaceEntities), SWIGTYPE_p_vectorT_TSRSceneEntity_p_t.getCPtr(seriesEntities), SWIGTYPE_p_vectorT_TSRSceneEntity_p_t.getCPtr(polarSeriesEntities));
  }

  /**
   * Each call yields a new owning TSRVector3, which is freed when that wrapper is deleted or
   * finalized.
   */
  public TSRVector3 getGlobalScale() {
    return new TSRVector3(IxveVio3DNativeJNI.SCRTSceneWorld_getGlobalScale(nativePtr, this), true);
  }

  public SCRTRenderPassInfo getActualRenderPassInfo() {
    long cPtr = IxveVio3DNativeJNI.SCRTSceneWorld_getActualRenderPassInfo(nativePtr, this);
    return (cPtr == 0) ? null : new SCRTRenderPassInfo(cPtr, false);
  }

  public void setActualRenderPassInfo(SCRTRenderPassInfo renderPassInfo) {
    IxveVio3DNativeJNI.SCRTSceneWorld_setActualRenderPassInfo(nativePtr, this, SCRTRenderPassInfo.getCPtr(renderPassInfo), renderPassInfo);
  }

  public void setWorldDimensions(TSRVector3 dimensions) {
    IxveVio3DNativeJNI.SCRTSceneWorld_setWorldDimensions(nativePtr, this, TSRVector3.getCPtr(dimensions), dimensions);
  }

  public TSRVector3 getWorldDimensions() {
    return new TSRVector3(IxveVio3DNativeJNI.SCRTSceneWorld_getWorldDimensions(nativePtr, this), true);
  }

  public void setClipPlane(int slot, boolean enable) {
    IxveVio3DNativeJNI.SCRTSceneWorld_setClipPlane(nativePtr, this, slot, enable);
  }

  /**
   * slot goes to native code without a check on the Java side. The resulting TSRPlane wrapper owns
   * its native memory.
   */
  public TSRPlane getWorldClipPlane(int slot) {
    return new TSRPlane(IxveVio3DNativeJNI.SCRTSceneWorld_getWorldClipPlane(nativePtr, this, slot), true);
  }

}
