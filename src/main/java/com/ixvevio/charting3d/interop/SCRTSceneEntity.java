/*
 * Wraps a native scene entity for Java. Each instance keeps the raw native address in nativePtr,
 * hands the upcast address to the TSRSceneEntity base, and forwards every call through
 * IxveVio3DNativeJNI. Instances made by the public constructor own their native object and are
 * connected as directors, so a Java subclass can override the virtual methods. The overridable
 * methods choose between a plain and an explicit native entry by comparing getClass(). Wrappers
 * returned from native getters do not own their objects. delete, called directly or from finalize,
 * zeroes nativePtr, so any later native call receives 0.
 */
package com.ixvevio.charting3d.interop;

public class SCRTSceneEntity extends TSRSceneEntity {
  /**
   * Native address as this class sees it. It can differ from the address given to the superclass,
   * which is first converted by SCRTSceneEntity_SWIGUpcast. It is zero after delete.
   */
  private transient long nativePtr;

  /**
   * cMemoryOwn decides whether delete frees the native object. Getters in this package pass false,
   * so the native side keeps the lifetime of what they return.
   */
  protected SCRTSceneEntity(long cPtr, boolean cMemoryOwn) {
    super(IxveVio3DNativeJNI.SCRTSceneEntity_SWIGUpcast(cPtr), cMemoryOwn);
    this.nativePtr = cPtr;
  }

  /**
   * Returns 0 for null, so passing null to a method such as setWorld or addChildEntityInternal
   * sends address 0 to native code.
   */
  protected static long getCPtr(SCRTSceneEntity obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Calling this twice is harmless: ownership is cleared before the native delete and nativePtr is
   * zeroed, so a second call, or finalize after an explicit delete, frees nothing again. The
   * superclass delete runs last whether or not this object owned the native memory.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTSceneEntity(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is cleared first, so delete only detaches this wrapper and does not free the native
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Clears the Java ownership flag and reports false through change_ownership, so a later delete
   * or finalize leaves the native object alive.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IxveVio3DNativeJNI.SCRTSceneEntity_change_ownership(this, nativePtr, false);
  }

  /**
   * The reverse of swigReleaseOwnership: after this call, delete frees the native object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IxveVio3DNativeJNI.SCRTSceneEntity_change_ownership(this, nativePtr, true);
  }

  // Java subclasses call the explicit native variant so the director does not dispatch back into Java.
  public SWIGTYPE_p_TSRObjectType getObjectType() {
    // A 0 result maps to null, and the returned type wrapper never owns its target.
    long cPtr = (getClass() == SCRTSceneEntity.class) ? IxveVio3DNativeJNI.SCRTSceneEntity_getObjectType(nativePtr, this) : IxveVio3DNativeJNI.SCRTSceneEntity_getObjectTypeSwigExplicitSCRTSceneEntity(nativePtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
  }

  public static String getObjectTypeName() {
    return IxveVio3DNativeJNI.SCRTSceneEntity_getObjectTypeName();
  }

  public static void forceLink() {
    IxveVio3DNativeJNI.SCRTSceneEntity_forceLink();
  }

  public static SWIGTYPE_p_TSRObjectType staticClass() {
    long cPtr = IxveVio3DNativeJNI.SCRTSceneEntity_staticClass();
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
  }

  /**
   * Creates an owned native entity, then connects the director with this object so native virtual
   * calls can reach Java overrides. The connect call reads nativePtr, so it must come after
   * this(...).
   */
  public SCRTSceneEntity() {
    this(IxveVio3DNativeJNI.new_SCRTSceneEntity(), true);
    IxveVio3DNativeJNI.SCRTSceneEntity_director_connect(this, nativePtr, swigCMemOwn, true);
  }

  public void setPosition(TSRVector3 position) {
    // An exact SCRTSceneEntity uses the plain native entry. Any subclass uses the explicit
    // variant, so a subclass override that calls super.setPosition reaches the base native code
    // and does not loop back into itself. Every method below with the same getClass test follows
    // this rule.
    if (getClass() == SCRTSceneEntity.class) IxveVio3DNativeJNI.SCRTSceneEntity_setPosition(nativePtr, this, TSRVector3.getCPtr(position), position); else IxveVio3DNativeJNI.SCRTSceneEntity_setPositionSwigExplicitSCRTSceneEntity(nativePtr, this, TSRVector3.getCPtr(position), position);
  }

  public void setRotation(TSRVector3 axis, float angle) {
    if (getClass() == SCRTSceneEntity.class) IxveVio3DNativeJNI.SCRTSceneEntity_setRotation(nativePtr, this, TSRVector3.getCPtr(axis), axis, angle); else IxveVio3DNativeJNI.SCRTSceneEntity_setRotationSwigExplicitSCRTSceneEntity(nativePtr, this, TSRVector3.getCPtr(axis), axis, angle);
  }

  public void setScale(TSRVector3 scale) {
    if (getClass() == SCRTSceneEntity.class) IxveVio3DNativeJNI.SCRTSceneEntity_setScale(nativePtr, this, TSRVector3.getCPtr(scale), scale); else IxveVio3DNativeJNI.SCRTSceneEntity_setScaleSwigExplicitSCRTSceneEntity(nativePtr, this, TSRVector3.getCPtr(scale), scale);
  }

  public void setMaterial(TSRMaterial material) {
    if (getClass() == SCRTSceneEntity.class) IxveVio3DNativeJNI.SCRTSceneEntity_setMaterial(nativePtr, this, TSRMaterial.getCPtr(material), material); else IxveVio3DNativeJNI.SCRTSceneEntity_setMaterialSwigExplicitSCRTSceneEntity(nativePtr, this, TSRMaterial.getCPtr(material), material);
  }

  public void update(float dtSec) {
    if (getClass() == SCRTSceneEntity.class) IxveVio3DNativeJNI.SCRTSceneEntity_update(nativePtr, this, dtSec); else IxveVio3DNativeJNI.SCRTSceneEntity_updateSwigExplicitSCRTSceneEntity(nativePtr, this, dtSec);
  }

  public void render() {
    if (getClass() == SCRTSceneEntity.class) IxveVio3DNativeJNI.SCRTSceneEntity_render(nativePtr, this); else IxveVio3DNativeJNI.SCRTSceneEntity_renderSwigExplicitSCRTSceneEntity(nativePtr, this);
  }

  public void renderRaw() {
    if (getClass() == SCRTSceneEntity.class) IxveVio3DNativeJNI.SCRTSceneEntity_renderRaw(nativePtr, this); else IxveVio3DNativeJNI.SCRTSceneEntity_renderRawSwigExplicitSCRTSceneEntity(nativePtr, this);
  }

  public void debugRender() {
    if (getClass() == SCRTSceneEntity.class) IxveVio3DNativeJNI.SCRTSceneEntity_debugRender(nativePtr, this); else IxveVio3DNativeJNI.SCRTSceneEntity_debugRenderSwigExplicitSCRTSceneEntity(nativePtr, this);
  }

  public void updateVisibility(TSRCamera camera, long frameNum) {
    if (getClass() == SCRTSceneEntity.class) IxveVio3DNativeJNI.SCRTSceneEntity_updateVisibility(nativePtr, this, TSRCamera.getCPtr(camera), camera, frameNum); else IxveVio3DNativeJNI.SCRTSceneEntity_updateVisibilitySwigExplicitSCRTSceneEntity(nativePtr, this, TSRCamera.getCPtr(camera), camera, frameNum);
  }

  /**
   * The entity id, world, child, selection helper and visibility accessors have no explicit
   * variant. Each calls one native entry whatever the runtime class.
   */
  public int getEntityId() {
    return IxveVio3DNativeJNI.SCRTSceneEntity_getEntityId(nativePtr, this);
  }

  public void setEntityId(int iId) {
    IxveVio3DNativeJNI.SCRTSceneEntity_setEntityId(nativePtr, this, iId);
  }

  /**
   * Each call builds a new non-owning SCRTSceneWorld wrapper, so == between two results is false
   * even when both refer to the same world.
   */
  public SCRTSceneWorld getWorld() {
    long cPtr = IxveVio3DNativeJNI.SCRTSceneEntity_getWorld(nativePtr, this);
    return (cPtr == 0) ? null : new SCRTSceneWorld(cPtr, false);
  }

  public void setWorld(SCRTSceneWorld world) {
    IxveVio3DNativeJNI.SCRTSceneEntity_setWorld(nativePtr, this, SCRTSceneWorld.getCPtr(world), world);
  }

  public void onEngineRestart() {
    if (getClass() == SCRTSceneEntity.class) IxveVio3DNativeJNI.SCRTSceneEntity_onEngineRestart(nativePtr, this); else IxveVio3DNativeJNI.SCRTSceneEntity_onEngineRestartSwigExplicitSCRTSceneEntity(nativePtr, this);
  }

  public int getKind() {
    return (getClass() == SCRTSceneEntity.class) ? IxveVio3DNativeJNI.SCRTSceneEntity_getKind(nativePtr, this) : IxveVio3DNativeJNI.SCRTSceneEntity_getKindSwigExplicitSCRTSceneEntity(nativePtr, this);
  }

  public SWIGTYPE_p_TSRBBox getBounds() {
    long cPtr = (getClass() == SCRTSceneEntity.class) ? IxveVio3DNativeJNI.SCRTSceneEntity_getBounds(nativePtr, this) : IxveVio3DNativeJNI.SCRTSceneEntity_getBoundsSwigExplicitSCRTSceneEntity(nativePtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRBBox(cPtr, false);
  }

  public SWIGTYPE_p_SCRTMesh getMesh() {
    long cPtr = (getClass() == SCRTSceneEntity.class) ? IxveVio3DNativeJNI.SCRTSceneEntity_getMesh(nativePtr, this) : IxveVio3DNativeJNI.SCRTSceneEntity_getMeshSwigExplicitSCRTSceneEntity(nativePtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_SCRTMesh(cPtr, false);
  }

  public TSRTexture getHeightMap() {
    long cPtr = (getClass() == SCRTSceneEntity.class) ? IxveVio3DNativeJNI.SCRTSceneEntity_getHeightMap(nativePtr, this) : IxveVio3DNativeJNI.SCRTSceneEntity_getHeightMapSwigExplicitSCRTSceneEntity(nativePtr, this);
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

  /**
   * Unlike the other getters, this one wraps the address without a 0 check, so it never returns
   * null. The wrapper is non-owning.
   */
  public SWIGTYPE_p_SCRTObservableCollectionT_SCRTSceneEntity_p_t getChildEntities() {
    return new SWIGTYPE_p_SCRTObservableCollectionT_SCRTSceneEntity_p_t(IxveVio3DNativeJNI.SCRTSceneEntity_getChildEntities(nativePtr, this), false);
  }

  public void clearChildEntitiesInternal() {
    IxveVio3DNativeJNI.SCRTSceneEntity_clearChildEntitiesInternal(nativePtr, this);
  }

  public void addChildEntityInternal(SCRTSceneEntity childEntity) {
    IxveVio3DNativeJNI.SCRTSceneEntity_addChildEntityInternal(nativePtr, this, SCRTSceneEntity.getCPtr(childEntity), childEntity);
  }

  public void removeChildEntityInternal(SCRTSceneEntity childEntity) {
    IxveVio3DNativeJNI.SCRTSceneEntity_removeChildEntityInternal(nativePtr, this, SCRTSceneEntity.getCPtr(childEntity), childEntity);
  }

  public int getChildrenCountInternal() {
    return IxveVio3DNativeJNI.SCRTSceneEntity_getChildrenCountInternal(nativePtr, this);
  }

  /**
   * Always wraps the child as a plain SCRTSceneEntity, even if the child was built from a Java
   * subclass. The result therefore fails instanceof checks for that subclass and is a new object
   * on each call.
   */
  public SCRTSceneEntity getChildInternal(long idx) {
    long cPtr = IxveVio3DNativeJNI.SCRTSceneEntity_getChildInternal(nativePtr, this, idx);
    return (cPtr == 0) ? null : new SCRTSceneEntity(cPtr, false);
  }

  /**
   * The observer is passed both as its native address and as its Java object.
   * unsubscribeChildEntities takes the same pair.
   */
  public void subscribeChildEntities(SCRTSceneEntityChildEntitiesObserver observer) {
    IxveVio3DNativeJNI.SCRTSceneEntity_subscribeChildEntities(nativePtr, this, SCRTSceneEntityChildEntitiesObserver.getCPtr(observer), observer);
  }

  public void unsubscribeChildEntities(SCRTSceneEntityChildEntitiesObserver observer) {
    IxveVio3DNativeJNI.SCRTSceneEntity_unsubscribeChildEntities(nativePtr, this, SCRTSceneEntityChildEntitiesObserver.getCPtr(observer), observer);
  }

  public TSRSelectionHelper getSelectionHelper() {
    long cPtr = IxveVio3DNativeJNI.SCRTSceneEntity_getSelectionHelper(nativePtr, this);
    return (cPtr == 0) ? null : new TSRSelectionHelper(cPtr, false);
  }

  public void setVisible(boolean bVisible) {
    IxveVio3DNativeJNI.SCRTSceneEntity_setVisible(nativePtr, this, bVisible);
  }

  public boolean isVisible() {
    return IxveVio3DNativeJNI.SCRTSceneEntity_isVisible(nativePtr, this);
  }

}
