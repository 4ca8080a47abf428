/*
 * Wraps a native axis-cube scene entity that can be updated, rendered and queried for its size,
 * wall visibility and three axis planes. Each method passes the native address in cPtr to a
 * matching IxveVio3DNativeJNI call. Ownership of the native memory follows the same delete chain
 * as the other wrappers: this class frees its own pointer if it owns it, then hands off to
 * SCRTSceneEntity.
 */
package com.ixvevio.charting3d.interop;

public class SCRTAxisCubeEntity extends SCRTSceneEntity {
  private transient long cPtr;

  protected SCRTAxisCubeEntity(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to SCRTSceneEntity, while this class keeps its own address for the
    // calls specific to the cube.
    super(IxveVio3DNativeJNI.SCRTAxisCubeEntity_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(SCRTAxisCubeEntity obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        // The ownership flag is cleared before the native free, so a second delete or a later
        // finalize cannot free the same memory twice.
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTAxisCubeEntity(cPtr);
      }
      cPtr = 0;
    }
    super.delete();
  }

  public SCRTAxisCubeEntity() {
    this(IxveVio3DNativeJNI.new_SCRTAxisCubeEntity(), true);
  }

  public void updateTransforms() {
    IxveVio3DNativeJNI.SCRTAxisCubeEntity_updateTransforms(cPtr, this);
  }

  public void update(float fDelta) {
    IxveVio3DNativeJNI.SCRTAxisCubeEntity_update(cPtr, this, fDelta);
  }

  public void render() {
    IxveVio3DNativeJNI.SCRTAxisCubeEntity_render(cPtr, this);
  }

  public void renderRaw() {
    IxveVio3DNativeJNI.SCRTAxisCubeEntity_renderRaw(cPtr, this);
  }

  public void debugRender() {
    IxveVio3DNativeJNI.SCRTAxisCubeEntity_debugRender(cPtr, this);
  }

  public void updateVisibility(TSRCamera pCamera, long eViews) {
    // A null camera is sent as address 0. eViews is passed on as a raw long with no checks.
    IxveVio3DNativeJNI.SCRTAxisCubeEntity_updateVisibility(cPtr, this, TSRCamera.getCPtr(pCamera), pCamera, eViews);
  }

  public int getKind() {
    return IxveVio3DNativeJNI.SCRTAxisCubeEntity_getKind(cPtr, this);
  }

  public void onEngineRestart() {
    IxveVio3DNativeJNI.SCRTAxisCubeEntity_onEngineRestart(cPtr, this);
  }

  public float getSizeX() {
    return IxveVio3DNativeJNI.SCRTAxisCubeEntity_getSizeX(cPtr, this);
  }

  public float getSizeY() {
    return IxveVio3DNativeJNI.SCRTAxisCubeEntity_getSizeY(cPtr, this);
  }

  public float getSizeZ() {
    return IxveVio3DNativeJNI.SCRTAxisCubeEntity_getSizeZ(cPtr, this);
  }

  public boolean isWallVisible(int iWall) {
    return IxveVio3DNativeJNI.SCRTAxisCubeEntity_isWallVisible(cPtr, this, iWall);
  }

  public void setWallVisible(int iWall, boolean bVisible) {
    IxveVio3DNativeJNI.SCRTAxisCubeEntity_setWallVisible(cPtr, this, iWall, bVisible);
  }

  public void setManualWallsVisibilityEnabled(boolean bEnabled) {
    IxveVio3DNativeJNI.SCRTAxisCubeEntity_setManualWallsVisibilityEnabled(cPtr, this, bEnabled);
  }

  public TSRVector3 transformCoordinateToWorld(TSRVector3 vCoord) {
    // The result is wrapped with ownership true, so the caller's TSRVector3 frees the native
    // vector on delete or finalization. A null vCoord is sent as address 0.
    return new TSRVector3(IxveVio3DNativeJNI.SCRTAxisCubeEntity_transformCoordinateToWorld(cPtr, this, TSRVector3.getCPtr(vCoord), vCoord), true);
  }

  public SCRTAxisPlaneEntity getPlaneXYEntity() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisCubeEntity_getPlaneXYEntity(this.cPtr, this);
    // The plane wrapper does not own its memory. Deleting it leaves the native plane alone, and a
    // zero result from the native side becomes null.
    return (cPtr == 0) ? null : new SCRTAxisPlaneEntity(cPtr, false);
  }

  public SCRTAxisPlaneEntity getPlaneZYEntity() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisCubeEntity_getPlaneZYEntity(this.cPtr, this);
    return (cPtr == 0) ? null : new SCRTAxisPlaneEntity(cPtr, false);
  }

  public SCRTAxisPlaneEntity getPlaneXZEntity() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisCubeEntity_getPlaneXZEntity(this.cPtr, this);
    return (cPtr == 0) ? null : new SCRTAxisPlaneEntity(cPtr, false);
  }

  public SCRTAxisCubeDescriptor getDescriptor() {
    // Returns a non-owning view of the entity's descriptor. This getter has no zero check, so it
    // always returns a wrapper object and never null.
    return new SCRTAxisCubeDescriptor(IxveVio3DNativeJNI.SCRTAxisCubeEntity_getDescriptor(cPtr, this), false);
  }

}
