/*
 * Gives Java code a handle on a native camera object and forwards its property access and
 * operations through IxveVio3DNativeJNI, always passing the stored native pointer. The camera has
 * two accessor layers that reach different native entry points: field-style setM_/getM_ pairs and
 * method-style pairs such as getLoc or setFovAngle. The Java object's lifetime decides when native
 * memory is released: a wrapper built with ownership frees the camera in delete or during
 * finalization. The superclass holds the upcast pointer, so both levels must release their state.
 * Vector and matrix results come back as wrappers whose ownership flag decides whether their own
 * delete frees anything.
 */
package com.ixvevio.charting3d.interop;

public class TSRCamera extends TSRExposedObject {
  /**
   * Native address as this class sees it, kept apart from the superclass's pointer because the
   * superclass is given the value after TSRCamera_SWIGUpcast. Being transient, it is skipped by
   * Java serialization, and delete sets it to 0.
   */
  private transient long nativePtr;

  /**
   * The superclass receives the upcast pointer and the ownership flag, while this class keeps the
   * raw pointer for its own native calls. With cMemoryOwn true, delete will free the native
   * camera.
   */
  protected TSRCamera(long cPtr, boolean cMemoryOwn) {
    super(IxveVio3DNativeJNI.TSRCamera_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0, so callers can pass null straight into native calls that
   * take a pointer.
   */
  protected static long getCPtr(TSRCamera obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Lets garbage collection release the native camera if delete was never called. Because delete
   * zeroes the pointer, a later finalize does nothing here.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The native camera is freed only when this wrapper owns it. The pointer is always cleared, so
   * non-owning wrappers just drop their reference.
   */
  @Override
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so the owned-memory branch cannot run a
        // second time for this object.
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRCamera(nativePtr);
      }
      nativePtr = 0;
    }
    // Runs after this level's cleanup, so the superclass releases its own state whether or not the
    // camera was owned.
    super.delete();
  }

  public void setM_strName(String value) {
    // Passing this with the pointer keeps the wrapper reachable for the length of the native call,
    // so finalization cannot free the camera mid-call. Every instance method below does the same.
    IxveVio3DNativeJNI.TSRCamera_m_strName_set(nativePtr, this, value);
  }

  public String getM_strName() {
    return IxveVio3DNativeJNI.TSRCamera_m_strName_get(nativePtr, this);
  }

  /**
   * A zero result becomes null. Otherwise the wrapper is built without ownership, so releasing it
   * never frees the native type descriptor.
   */
  @Override
  public SWIGTYPE_p_TSRObjectType getObjectType()
  {
    long rawRes = IxveVio3DNativeJNI.TSRCamera_getObjectType(nativePtr, this);

    return (rawRes == 0) ? null : new SWIGTYPE_p_TSRObjectType(rawRes, false);
  }
  
  /**
   * Static, so no camera instance or native pointer is needed; the same holds for forceLink and
   * staticClass.
   */
  public  static String  getObjectTypeName() {
    return IxveVio3DNativeJNI.TSRCamera_getObjectTypeName();
  }

  public  static void  forceLink() {
    IxveVio3DNativeJNI.TSRCamera_forceLink();
  }

  public static SWIGTYPE_p_TSRObjectType staticClass() {
    long rawRes = IxveVio3DNativeJNI.TSRCamera_staticClass();

    return (rawRes == 0) ? null : new SWIGTYPE_p_TSRObjectType(rawRes, false);
  }

  public void setM_fNearClip(float value) {
    IxveVio3DNativeJNI.TSRCamera_m_fNearClip_set(nativePtr, this, value);
  }

  public float getM_fNearClip() {
    return IxveVio3DNativeJNI.TSRCamera_m_fNearClip_get(nativePtr, this);
  }

  public void setM_fFarClip(float value) {
    IxveVio3DNativeJNI.TSRCamera_m_fFarClip_set(nativePtr, this, value);
  }

  public float getM_fFarClip() {
    return IxveVio3DNativeJNI.TSRCamera_m_fFarClip_get(nativePtr, this);
  }

  public void setM_fAspectRatio(float value) {
    IxveVio3DNativeJNI.TSRCamera_m_fAspectRatio_set(nativePtr, this, value);
  }

  public float getM_fAspectRatio() {
    return IxveVio3DNativeJNI.TSRCamera_m_fAspectRatio_get(nativePtr, this);
  }

  public void setM_fFovAngle(float value) {
    IxveVio3DNativeJNI.TSRCamera_m_fFovAngle_set(nativePtr, this, value);
  }

  public float getM_fFovAngle() {
    return IxveVio3DNativeJNI.TSRCamera_m_fFovAngle_get(nativePtr, this);
  }

  public void setM_fOrthoWidth(float value) {
    IxveVio3DNativeJNI.TSRCamera_m_fOrthoWidth_set(nativePtr, this, value);
  }

  public float getM_fOrthoWidth() {
    return IxveVio3DNativeJNI.TSRCamera_m_fOrthoWidth_get(nativePtr, this);
  }

  public void setM_fOrthoHeight(float value) {
    IxveVio3DNativeJNI.TSRCamera_m_fOrthoHeight_set(nativePtr, this, value);
  }

  public float getM_fOrthoHeight() {
    return IxveVio3DNativeJNI.TSRCamera_m_fOrthoHeight_get(nativePtr, this);
  }

  public void setM_ProjectionMode(int value) {
    IxveVio3DNativeJNI.TSRCamera_m_ProjectionMode_set(nativePtr, this, value);
  }

  public int getM_ProjectionMode() {
    return IxveVio3DNativeJNI.TSRCamera_m_ProjectionMode_get(nativePtr, this);
  }

  /**
   * The vector's address and the wrapper are passed together, so the vector stays reachable during
   * the call. A null value arrives as address 0 through getCPtr.
   */
  public void setM_Loc(TSRVector3 value) {
    IxveVio3DNativeJNI.TSRCamera_m_Loc_set(nativePtr, this, TSRVector3.getCPtr(value), value);
  }

  /**
   * Returns null when the native address is 0. The wrapper does not own the vector, so deleting it
   * frees nothing on the native side.
   */
  public TSRVector3 getM_Loc() {
    long rawRes = IxveVio3DNativeJNI.TSRCamera_m_Loc_get(nativePtr, this);

    return (rawRes == 0) ? null : new TSRVector3(rawRes, false);
  }

  public void setM_At(TSRVector3 value) {
    IxveVio3DNativeJNI.TSRCamera_m_At_set(nativePtr, this, TSRVector3.getCPtr(value), value);
  }

  public TSRVector3 getM_At() {
    long rawRes = IxveVio3DNativeJNI.TSRCamera_m_At_get(nativePtr, this);

    return (rawRes == 0) ? null : new TSRVector3(rawRes, false);
  }

  public void setM_Up(TSRVector3 value) {
    IxveVio3DNativeJNI.TSRCamera_m_Up_set(nativePtr, this, TSRVector3.getCPtr(value), value);
  }

  public TSRVector3 getM_Up() {
    long rawRes = IxveVio3DNativeJNI.TSRCamera_m_Up_get(nativePtr, this);

    return (rawRes == 0) ? null : new TSRVector3(rawRes, false);
  }

  public void setM_Side(TSRVector3 value) {
    IxveVio3DNativeJNI.TSRCamera_m_Side_set(nativePtr, this, TSRVector3.getCPtr(value), value);
  }

  public TSRVector3 getM_Side() {
    long rawRes = IxveVio3DNativeJNI.TSRCamera_m_Side_get(nativePtr, this);

    return (rawRes == 0) ? null : new TSRVector3(rawRes, false);
  }

  public void setM_Fwd(TSRVector3 value) {
    IxveVio3DNativeJNI.TSRCamera_m_Fwd_set(nativePtr, this, TSRVector3.getCPtr(value), value);
  }

  public TSRVector3 getM_Fwd() {
    long rawRes = IxveVio3DNativeJNI.TSRCamera_m_Fwd_get(nativePtr, this);

    return (rawRes == 0) ? null : new TSRVector3(rawRes, false);
  }

  public void setM_fYaw(float value) {
    IxveVio3DNativeJNI.TSRCamera_m_fYaw_set(nativePtr, this, value);
  }

  public float getM_fYaw() {
    return IxveVio3DNativeJNI.TSRCamera_m_fYaw_get(nativePtr, this);
  }

  public void setM_fPitch(float value) {
    IxveVio3DNativeJNI.TSRCamera_m_fPitch_set(nativePtr, this, value);
  }

  public float getM_fPitch() {
    return IxveVio3DNativeJNI.TSRCamera_m_fPitch_get(nativePtr, this);
  }

  public void setM_fRoll(float value) {
    IxveVio3DNativeJNI.TSRCamera_m_fRoll_set(nativePtr, this, value);
  }

  public float getM_fRoll() {
    return IxveVio3DNativeJNI.TSRCamera_m_fRoll_get(nativePtr, this);
  }

  /**
   * The public constructors create the native camera and claim ownership, so this wrapper's delete
   * or finalization frees it.
   */
  public TSRCamera(TSRVector3 location, float yaw, float pitch, float roll) {
    this(IxveVio3DNativeJNI.new_TSRCamera__SWIG_0(TSRVector3.getCPtr(location), location, yaw, pitch, roll), true);
  }

  public TSRCamera() {
    this(IxveVio3DNativeJNI.new_TSRCamera__SWIG_1(), true);
  }

  /**
   * Takes the same inputs as the four-argument constructor but applies them to an existing native
   * camera rather than allocating one.
   */
  public void init(TSRVector3 location, float yaw, float pitch, float roll)
  {
    IxveVio3DNativeJNI.TSRCamera_init(nativePtr, this, TSRVector3.getCPtr(location), location, yaw, pitch, roll);
  }

  public void computeVectorsFromAngles()
  {
    IxveVio3DNativeJNI.TSRCamera_computeVectorsFromAngles(nativePtr, this);
  }

  public void computeMatrices()
  {
    IxveVio3DNativeJNI.TSRCamera_computeMatrices(nativePtr, this);
  }

  public void activate()
  {
    IxveVio3DNativeJNI.TSRCamera_activate(nativePtr, this);
  }

  public void translate(float dx, float dy, float dz)
  {
    IxveVio3DNativeJNI.TSRCamera_translate(nativePtr, this, dx, dy, dz);
  }

  public void translateLocal(float dx, float dy, float dz)
  {
    IxveVio3DNativeJNI.TSRCamera_translateLocal(nativePtr, this, dx, dy, dz);
  }

  public void rotateLocal(float dx, float dy, float dz)
  {
    IxveVio3DNativeJNI.TSRCamera_rotateLocal(nativePtr, this, dx, dy, dz);
  }

  /**
   * The ray origin and direction are handed to native code by address, so the native call can
   * write into the caller's vectors. Both must wrap live native vectors.
   */
  public void computeRay(int xpos, int ypos, TSRVector3 rayOrig, TSRVector3 rayDir)
  {
    IxveVio3DNativeJNI.TSRCamera_computeRay(nativePtr, this, xpos, ypos, TSRVector3.getCPtr(rayOrig), rayOrig, TSRVector3.getCPtr(rayDir), rayDir);
  }

  /**
   * Unlike the field getters, there is no zero check here. The matrix wrapper does not own its
   * memory, and getProjectionMatrix behaves the same way.
   */
  public TSRMatrix4 getViewMatrix()
  {
    return new TSRMatrix4(IxveVio3DNativeJNI.TSRCamera_getViewMatrix(nativePtr, this), false);
  }

  public TSRMatrix4 getProjectionMatrix()
  {
    return new TSRMatrix4(IxveVio3DNativeJNI.TSRCamera_getProjectionMatrix(nativePtr, this), false);
  }

  public void setViewMatrix(TSRMatrix4 value)
  {
    IxveVio3DNativeJNI.TSRCamera_setViewMatrix(nativePtr, this, TSRMatrix4.getCPtr(value), value);
  }

  public void setProjectionMatrix(TSRMatrix4 value)
  {
    IxveVio3DNativeJNI.TSRCamera_setProjectionMatrix(nativePtr, this, TSRMatrix4.getCPtr(value), value);
  }

  /**
   * The result goes into the caller-supplied dest matrix by address; nothing is returned.
   */
  public void computeViewProjMatrix(TSRMatrix4 dest)
  {
    IxveVio3DNativeJNI.TSRCamera_computeViewProjMatrix(nativePtr, this, TSRMatrix4.getCPtr(dest), dest);
  }

  public void debugRender()
  {
    IxveVio3DNativeJNI.TSRCamera_debugRender(nativePtr, this);
  }

  /**
   * Both outputs are native float pointers written through their addresses, so the caller
   * allocates and reads them back.
   */
  public void getClipPlanes(SWIGTYPE_p_float outNear, SWIGTYPE_p_float outFar)
  {
    IxveVio3DNativeJNI.TSRCamera_getClipPlanes(nativePtr, this, SWIGTYPE_p_float.getCPtr(outNear), SWIGTYPE_p_float.getCPtr(outFar));
  }

  public void setClipPlanes(float newNear, float newFar)
  {
    IxveVio3DNativeJNI.TSRCamera_setClipPlanes(nativePtr, this, newNear, newFar);
  }

  public void getFrustum(SWIGTYPE_p_TSRFrustum outFrustum)
  {
    IxveVio3DNativeJNI.TSRCamera_getFrustum(nativePtr, this, SWIGTYPE_p_TSRFrustum.getCPtr(outFrustum));
  }

  /**
   * Screen x and y come back through the Java int arrays and depth through the native float
   * pointer. All of them must be supplied by the caller.
   */
  public void transformIntoScreenCoords(TSRVector3 src, int[] outX, int[] outY, SWIGTYPE_p_float outZ)
  {
    IxveVio3DNativeJNI.TSRCamera_transformIntoScreenCoords(nativePtr, this, TSRVector3.getCPtr(src), src, outX, outY, SWIGTYPE_p_float.getCPtr(outZ));
  }

  /**
   * The returned vector is owned by the wrapper, so its delete or finalization frees it, unlike
   * the field getters.
   */
  public TSRVector3 transformIntoWorldCoordinates(TSRVector2 screenCoord, float depth)
  {
    return new TSRVector3(IxveVio3DNativeJNI.TSRCamera_transformIntoWorldCoordinates(nativePtr, this, TSRVector2.getCPtr(screenCoord), screenCoord, depth), true);
  }

  /**
   * Reaches a different native entry point than getM_fNearClip; the same split applies to every
   * method-style accessor below.
   */
  public float getNearClip() {
    return IxveVio3DNativeJNI.TSRCamera_getNearClip(nativePtr, this);
  }

  public void setNearClip(float value) {
    IxveVio3DNativeJNI.TSRCamera_setNearClip(nativePtr, this, value);
  }

  public float getFarClip() {
    return IxveVio3DNativeJNI.TSRCamera_getFarClip(nativePtr, this);
  }

  public void setFarClip(float value) {
    IxveVio3DNativeJNI.TSRCamera_setFarClip(nativePtr, this, value);
  }

  public float getAspectRatio() {
    return IxveVio3DNativeJNI.TSRCamera_getAspectRatio(nativePtr, this);
  }

  public void setAspectRatio(float value) {
    IxveVio3DNativeJNI.TSRCamera_setAspectRatio(nativePtr, this, value);
  }

  public float getFovAngle() {
    return IxveVio3DNativeJNI.TSRCamera_getFovAngle(nativePtr, this);
  }

  public void setFovAngle(float value) {
    IxveVio3DNativeJNI.TSRCamera_setFovAngle(nativePtr, this, value);
  }

  public float getOrthoWidth() {
    return IxveVio3DNativeJNI.TSRCamera_getOrthoWidth(nativePtr, this);
  }

  public void setOrthoWidth(float value) {
    IxveVio3DNativeJNI.TSRCamera_setOrthoWidth(nativePtr, this, value);
  }

  public float getOrthoHeight() {
    return IxveVio3DNativeJNI.TSRCamera_getOrthoHeight(nativePtr, this);
  }

  public void setOrthoHeight(float value) {
    IxveVio3DNativeJNI.TSRCamera_setOrthoHeight(nativePtr, this, value);
  }

  public int getProjectionMode() {
    return IxveVio3DNativeJNI.TSRCamera_getProjectionMode(nativePtr, this);
  }

  public void setProjectionMode(int value) {
    IxveVio3DNativeJNI.TSRCamera_setProjectionMode(nativePtr, this, value);
  }

  /**
   * Builds an owning wrapper without a zero check, unlike getM_Loc, so the returned vector is
   * freed when this wrapper is deleted or finalized. getAt, getUp, getFwd and getSide work the
   * same way.
   */
  public TSRVector3 getLoc() {
    return new TSRVector3(IxveVio3DNativeJNI.TSRCamera_getLoc(nativePtr, this), true);
  }

  public void setLoc(TSRVector3 value) {
    IxveVio3DNativeJNI.TSRCamera_setLoc(nativePtr, this, TSRVector3.getCPtr(value), value);
  }

  public TSRVector3 getAt() {
    return new TSRVector3(IxveVio3DNativeJNI.TSRCamera_getAt(nativePtr, this), true);
  }

  public void setAt(TSRVector3 value) {
    IxveVio3DNativeJNI.TSRCamera_setAt(nativePtr, this, TSRVector3.getCPtr(value), value);
  }

  public TSRVector3 getUp() {
    return new TSRVector3(IxveVio3DNativeJNI.TSRCamera_getUp(nativePtr, this), true);
  }

  public void setUp(TSRVector3 value) {
    IxveVio3DNativeJNI.TSRCamera_setUp(nativePtr, this, TSRVector3.getCPtr(value), value);
  }

  public TSRVector3 getFwd() {
    return new TSRVector3(IxveVio3DNativeJNI.TSRCamera_getFwd(nativePtr, this), true);
  }

  public void setFwd(TSRVector3 value) {
    IxveVio3DNativeJNI.TSRCamera_setFwd(nativePtr, this, TSRVector3.getCPtr(value), value);
  }

  public TSRVector3 getSide() {
    return new TSRVector3(IxveVio3DNativeJNI.TSRCamera_getSide(nativePtr, this), true);
  }

  public void setSide(TSRVector3 value) {
    IxveVio3DNativeJNI.TSRCamera_setSide(nativePtr, this, TSRVector3.getCPtr(value), value);
  }

  public float getYaw() {
    return IxveVio3DNativeJNI.TSRCamera_getYaw(nativePtr, this);
  }

  public void setYaw(float value) {
    IxveVio3DNativeJNI.TSRCamera_setYaw(nativePtr, this, value);
  }

  public float getPitch() {
    return IxveVio3DNativeJNI.TSRCamera_getPitch(nativePtr, this);
  }

  public void setPitch(float value) {
    IxveVio3DNativeJNI.TSRCamera_setPitch(nativePtr, this, value);
  }

  public float getRoll() {
    return IxveVio3DNativeJNI.TSRCamera_getRoll(nativePtr, this);
  }

  public void setRoll(float value) {
    IxveVio3DNativeJNI.TSRCamera_setRoll(nativePtr, this, value);
  }

}
