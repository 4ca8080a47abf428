/*
 * Java handle for a native tick style with stroke colour, stroke thickness, start and end fields.
 * Each accessor forwards the stored native address and this wrapper to IxveVio3DNativeJNI, so no
 * copy of the values is kept in Java. The public constructor allocates and owns a new instance,
 * while the protected one wraps an existing address. delete, called directly or from finalize,
 * frees an owned instance at most once.
 */
package com.ixvevio.charting3d.interop;

public class SCRTTickStyle extends TSRExposedObject {
  private transient long nativePointer;

  protected SCRTTickStyle(long cPtr, boolean cMemoryOwn) {
    // The parent gets the address as converted by the upcast call, while this class keeps the
    // unconverted one for its own calls.
    super(IxveVio3DNativeJNI.SCRTTickStyle_SWIGUpcast(cPtr), cMemoryOwn);
    nativePointer = cPtr;
  }

  protected static long getCPtr(SCRTTickStyle obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePointer != 0) {
      // Ownership is cleared and the address zeroed, so a later call, such as finalize after an
      // explicit delete, frees nothing again; the parent's delete always runs.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTTickStyle(nativePointer);
      }
      nativePointer = 0;
    }
    super.delete();
  }

  public SWIGTYPE_p_TSRObjectType getObjectType() {
    long cPtr = IxveVio3DNativeJNI.SCRTTickStyle_getObjectType(nativePointer, this);
    // A zero address yields null instead of a wrapper.
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
  }

  public static String getObjectTypeName() {
    return IxveVio3DNativeJNI.SCRTTickStyle_getObjectTypeName();
  }

  public static void forceLink() {
    IxveVio3DNativeJNI.SCRTTickStyle_forceLink();
  }

  public static SWIGTYPE_p_TSRObjectType staticClass() {
    long cPtr = IxveVio3DNativeJNI.SCRTTickStyle_staticClass();
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
  }

  public void setM_vStrokeColor(TSRVector4 value) {
    IxveVio3DNativeJNI.SCRTTickStyle_m_vStrokeColor_set(nativePointer, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_vStrokeColor() {
    long cPtr = IxveVio3DNativeJNI.SCRTTickStyle_m_vStrokeColor_get(nativePointer, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public void setM_fStrokeThickness(float value) {
    IxveVio3DNativeJNI.SCRTTickStyle_m_fStrokeThickness_set(nativePointer, this, value);
  }

  public float getM_fStrokeThickness() {
    return IxveVio3DNativeJNI.SCRTTickStyle_m_fStrokeThickness_get(nativePointer, this);
  }

  public void setM_fStart(float value) {
    IxveVio3DNativeJNI.SCRTTickStyle_m_fStart_set(nativePointer, this, value);
  }

  public float getM_fStart() {
    return IxveVio3DNativeJNI.SCRTTickStyle_m_fStart_get(nativePointer, this);
  }

  public void setM_fEnd(float value) {
    IxveVio3DNativeJNI.SCRTTickStyle_m_fEnd_set(nativePointer, this, value);
  }

  public float getM_fEnd() {
    return IxveVio3DNativeJNI.SCRTTickStyle_m_fEnd_get(nativePointer, this);
  }

  public SCRTTickStyle() {
    this(IxveVio3DNativeJNI.new_SCRTTickStyle(), true);
  }

}
