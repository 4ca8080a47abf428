/*
 * Wraps a native callbacks object behind a long handle and forwards every method to
 * IxveVio3DNativeJNI, passing the handle along with the Java object itself. The handle and the
 * ownership flag are the only Java state. The public constructor creates and owns a new native
 * object. getCallBacks and the object getters only wrap pointers they do not own, so dropping
 * those wrappers never frees native memory. After delete the handle is zero, and every later
 * forwarded call passes zero to native code.
 */
package com.ixvevio.charting3d.interop;

public class SCRTCallbacks {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  /**
   * Stores the raw pointer and whether this wrapper must free it; nothing is checked, so a zero
   * pointer yields a wrapper whose calls all pass zero.
   */
  protected SCRTCallbacks(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, which lets callers hand a null object straight to a native
   * function as a null pointer.
   */
  protected static long getCPtr(SCRTCallbacks obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Runs delete when the collector reclaims the wrapper; if delete was already called explicitly,
   * the handle is zero and this does nothing.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: the flag is cleared before the native free and the handle is
   * zeroed whether or not this wrapper owned it, so a second call from user code or finalize frees
   * nothing twice.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTCallbacks(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void onInitEngine(SWIGTYPE_p_TSREngine engine) {
    // A null engine becomes pointer 0 through getCPtr, as with the other pointer arguments in this
    // class.
    IxveVio3DNativeJNI.SCRTCallbacks_onInitEngine(nativePtr, this, SWIGTYPE_p_TSREngine.getCPtr(engine));
  }

  public void onShutdownEngine(SWIGTYPE_p_TSREngine engine) {
    IxveVio3DNativeJNI.SCRTCallbacks_onShutdownEngine(nativePtr, this, SWIGTYPE_p_TSREngine.getCPtr(engine));
  }

  public void onUpdate(float delta) {
    IxveVio3DNativeJNI.SCRTCallbacks_onUpdate(nativePtr, this, delta);
  }

  public void onDrawInterface() {
    IxveVio3DNativeJNI.SCRTCallbacks_onDrawInterface(nativePtr, this);
  }

  public void onDrawFrame() {
    IxveVio3DNativeJNI.SCRTCallbacks_onDrawFrame(nativePtr, this);
  }

  public void onTouchEvent(int x, int y, SWIGTYPE_p_eTSRTouchEventType eventType, int pointerId) {
    // The event type travels as a native pointer, not an int, while onTouchDelta below takes a
    // plain int event type.
    IxveVio3DNativeJNI.SCRTCallbacks_onTouchEvent(nativePtr, this, x, y, SWIGTYPE_p_eTSRTouchEventType.getCPtr(eventType), pointerId);
  }

  public void onTouchDelta(float x, float y, int eventType) {
    IxveVio3DNativeJNI.SCRTCallbacks_onTouchDelta(nativePtr, this, x, y, eventType);
  }

  public void onEvent(SWIGTYPE_p_TSREvent event) {
    IxveVio3DNativeJNI.SCRTCallbacks_onEvent(nativePtr, this, SWIGTYPE_p_TSREvent.getCPtr(event));
  }

  public void onFileSystemInitialized() {
    IxveVio3DNativeJNI.SCRTCallbacks_onFileSystemInitialized(nativePtr, this);
  }

  public void onInitGraphics() {
    IxveVio3DNativeJNI.SCRTCallbacks_onInitGraphics(nativePtr, this);
  }

  public boolean isVertexTexturesSupported() {
    return IxveVio3DNativeJNI.SCRTCallbacks_isVertexTexturesSupported(nativePtr, this);
  }

  public void setDrawFps(boolean drawFps) {
    IxveVio3DNativeJNI.SCRTCallbacks_setDrawFps(nativePtr, this, drawFps);
  }

  public void setDrawXyzGizmo(boolean draw) {
    IxveVio3DNativeJNI.SCRTCallbacks_setDrawXyzGizmo(nativePtr, this, draw);
  }

  public boolean getDrawXyzGizmo() {
    return IxveVio3DNativeJNI.SCRTCallbacks_getDrawXyzGizmo(nativePtr, this);
  }

  public boolean getDrawFps() {
    return IxveVio3DNativeJNI.SCRTCallbacks_getDrawFps(nativePtr, this);
  }

  public void setActiveWorld(SCRTSceneWorld world) {
    // Passes both the world's pointer and the world object; a null world is sent as pointer 0.
    IxveVio3DNativeJNI.SCRTCallbacks_setActiveWorld(nativePtr, this, SCRTSceneWorld.getCPtr(world), world);
  }

  public SCRTSceneWorld getActiveWorld() {
    // A zero pointer becomes null; otherwise the world is wrapped without ownership, so deleting
    // the returned wrapper leaves the native world alone.
    long cPtr = IxveVio3DNativeJNI.SCRTCallbacks_getActiveWorld(nativePtr, this);
    return (cPtr == 0) ? null : new SCRTSceneWorld(cPtr, false);
  }

  public SWIGTYPE_p_TSRRenderingPipeline getRenderingPipeline() {
    long cPtr = IxveVio3DNativeJNI.SCRTCallbacks_getRenderingPipeline(nativePtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRRenderingPipeline(cPtr, false);
  }

  public TSRDirectionalLight getMainLight() {
    long cPtr = IxveVio3DNativeJNI.SCRTCallbacks_getMainLight(nativePtr, this);
    return (cPtr == 0) ? null : new TSRDirectionalLight(cPtr, false);
  }

  public void onResize(int x, int y) {
    IxveVio3DNativeJNI.SCRTCallbacks_onResize(nativePtr, this, x, y);
  }

  public static SCRTCallbacks getCallBacks() {
    // Static lookup needing no instance; each call builds a fresh non-owning wrapper, so two
    // results are different Java objects even for the same pointer, and deleting either frees
    // nothing.
    long cPtr = IxveVio3DNativeJNI.SCRTCallbacks_getCallBacks();
    return (cPtr == 0) ? null : new SCRTCallbacks(cPtr, false);
  }

  public SCRTCallbacks() {
    // Allocates a new native object and takes ownership, so delete or finalize will free it.
    this(IxveVio3DNativeJNI.new_SCRTCallbacks(), true);
  }

}
