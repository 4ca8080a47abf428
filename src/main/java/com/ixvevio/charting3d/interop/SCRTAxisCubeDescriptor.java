/*
 * Wraps one native axis-cube descriptor so that Java code can read and write its fields: the
 * visibility flag, one axis descriptor for each of X, Y and Z, and four integer mode values for
 * plane visibility and for plane label drawing. Each accessor forwards the native address in cPtr,
 * together with this object, to a matching IxveVio3DNativeJNI call. The native memory is freed
 * only by delete, and only when this wrapper owns it. Getters that return other wrappers hand back
 * non-owning views.
 */
package com.ixvevio.charting3d.interop;

public class SCRTAxisCubeDescriptor extends TSRExposedObject {
  /**
   * Native address of the descriptor as this class sees it. It is 0 after delete, and every later
   * accessor then passes 0 to the native side.
   */
  private transient long cPtr;

  protected SCRTAxisCubeDescriptor(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted to its own native type, while this class keeps
    // the unconverted one. The two values can differ, so each level of the hierarchy stores and
    // frees its own pointer.
    super(IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(SCRTAxisCubeDescriptor obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized because a finalizer thread and application code can both reach it. Repeated calls
   * are harmless, because cPtr is zeroed and the ownership flag is cleared on the first call.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so a later finalize or delete call sees
        // false and does not free the same memory a second time.
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTAxisCubeDescriptor(cPtr);
      }
      cPtr = 0;
    }
    // Runs even when cPtr is already 0, so the base wrapper also drops its address.
    super.delete();
  }

  public void setM_bIsAxisCubeVisible(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_m_bIsAxisCubeVisible_set(cPtr, this, value);
  }

  public boolean getM_bIsAxisCubeVisible() {
    return IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_m_bIsAxisCubeVisible_get(cPtr, this);
  }

  public void setM_xAxisDesc(SCRTAxisDescriptor value) {
    // Passes both the native address and the Java object. A null value sends address 0, and the
    // object reference keeps value reachable for the length of the native call.
    IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_m_xAxisDesc_set(cPtr, this, SCRTAxisDescriptor.getCPtr(value), value);
  }

  public SCRTAxisDescriptor getM_xAxisDesc() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_m_xAxisDesc_get(this.cPtr, this);
    // The local cPtr shadows the field, which is why the field is read as this.cPtr. The returned
    // wrapper has ownership false, so deleting it never frees the axis descriptor held inside this
    // cube descriptor.
    return (cPtr == 0) ? null : new SCRTAxisDescriptor(cPtr, false);
  }

  public void setM_yAxisDesc(SCRTAxisDescriptor value) {
    IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_m_yAxisDesc_set(cPtr, this, SCRTAxisDescriptor.getCPtr(value), value);
  }

  public SCRTAxisDescriptor getM_yAxisDesc() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_m_yAxisDesc_get(this.cPtr, this);
    return (cPtr == 0) ? null : new SCRTAxisDescriptor(cPtr, false);
  }

  public void setM_zAxisDesc(SCRTAxisDescriptor value) {
    IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_m_zAxisDesc_set(cPtr, this, SCRTAxisDescriptor.getCPtr(value), value);
  }

  public SCRTAxisDescriptor getM_zAxisDesc() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_m_zAxisDesc_get(this.cPtr, this);
    return (cPtr == 0) ? null : new SCRTAxisDescriptor(cPtr, false);
  }

  public void setM_ePlaneVisibilityMode(int value) {
    // The integer is passed unchanged. The Java side does no range check on these mode values.
    IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_m_ePlaneVisibilityMode_set(cPtr, this, value);
  }

  public int getM_ePlaneVisibilityMode() {
    return IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_m_ePlaneVisibilityMode_get(cPtr, this);
  }

  public void setM_eZxPlaneDrawLabelsMode(int value) {
    IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_m_eZxPlaneDrawLabelsMode_set(cPtr, this, value);
  }

  public int getM_eZxPlaneDrawLabelsMode() {
    return IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_m_eZxPlaneDrawLabelsMode_get(cPtr, this);
  }

  public void setM_eXyPlaneDrawLabelsMode(int value) {
    IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_m_eXyPlaneDrawLabelsMode_set(cPtr, this, value);
  }

  public int getM_eXyPlaneDrawLabelsMode() {
    return IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_m_eXyPlaneDrawLabelsMode_get(cPtr, this);
  }

  public void setM_eZyPlaneDrawLabelsMode(int value) {
    IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_m_eZyPlaneDrawLabelsMode_set(cPtr, this, value);
  }

  public int getM_eZyPlaneDrawLabelsMode() {
    return IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_m_eZyPlaneDrawLabelsMode_get(cPtr, this);
  }

  public SWIGTYPE_p_TSRObjectType getObjectType() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_getObjectType(this.cPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
  }

  public static String getObjectTypeName() {
    return IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_getObjectTypeName();
  }

  public static void forceLink() {
    IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_forceLink();
  }

  public static SWIGTYPE_p_TSRObjectType staticClass() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisCubeDescriptor_staticClass();
    // Static calls need no instance. A zero result from the native side becomes null here.
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
  }

  public SCRTAxisCubeDescriptor() {
    // Allocates a new native descriptor and marks this wrapper as its owner, so delete or
    // finalization frees it.
    this(IxveVio3DNativeJNI.new_SCRTAxisCubeDescriptor(), true);
  }

}
