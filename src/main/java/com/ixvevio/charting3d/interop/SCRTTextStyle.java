/*
 * Wraps a native text style derived from TSRExposedObject and exposes m_strFont, m_fSize,
 * m_fDpiScaling, m_uiARGBColor and m_alignement as field accessors over the native struct. As in
 * the entity wrapper, the raw address is kept here while the upcast address goes to the
 * superclass. delete clears this level before calling the superclass delete.
 */
package com.ixvevio.charting3d.interop;

public class SCRTTextStyle extends TSRExposedObject {
  private transient long nativePtr;

  protected SCRTTextStyle(long cPtr, boolean cMemoryOwn) {
    super(IxveVio3DNativeJNI.SCRTTextStyle_SWIGUpcast(cPtr), cMemoryOwn);
    this.nativePtr = cPtr;
  }

  protected static long getCPtr(SCRTTextStyle obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTTextStyle(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  /**
   * There is no getClass test or explicit variant here, so the single native entry is always used.
   * A 0 result maps to null.
   */
  public SWIGTYPE_p_TSRObjectType getObjectType() {
    long cPtr = IxveVio3DNativeJNI.SCRTTextStyle_getObjectType(nativePtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
  }

  public static String getObjectTypeName() {
    return IxveVio3DNativeJNI.SCRTTextStyle_getObjectTypeName();
  }

  public static void forceLink() {
    IxveVio3DNativeJNI.SCRTTextStyle_forceLink();
  }

  public static SWIGTYPE_p_TSRObjectType staticClass() {
    long cPtr = IxveVio3DNativeJNI.SCRTTextStyle_staticClass();
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
  }

  public void setM_strFont(String value) {
    IxveVio3DNativeJNI.SCRTTextStyle_m_strFont_set(nativePtr, this, value);
  }

  public String getM_strFont() {
    return IxveVio3DNativeJNI.SCRTTextStyle_m_strFont_get(nativePtr, this);
  }

  public void setM_fSize(float value) {
    IxveVio3DNativeJNI.SCRTTextStyle_m_fSize_set(nativePtr, this, value);
  }

  public float getM_fSize() {
    return IxveVio3DNativeJNI.SCRTTextStyle_m_fSize_get(nativePtr, this);
  }

  public void setM_fDpiScaling(float value) {
    IxveVio3DNativeJNI.SCRTTextStyle_m_fDpiScaling_set(nativePtr, this, value);
  }

  public float getM_fDpiScaling() {
    return IxveVio3DNativeJNI.SCRTTextStyle_m_fDpiScaling_get(nativePtr, this);
  }

  /**
   * The value crosses JNI as a Java int, so a 32-bit value with the top bit set is written and
   * read as a negative number.
   */
  public void setM_uiARGBColor(int value) {
    IxveVio3DNativeJNI.SCRTTextStyle_m_uiARGBColor_set(nativePtr, this, value);
  }

  public int getM_uiARGBColor() {
    return IxveVio3DNativeJNI.SCRTTextStyle_m_uiARGBColor_get(nativePtr, this);
  }

  /**
   * Takes a plain int, with no range check on the Java side.
   */
  public void setM_alignement(int value) {
    IxveVio3DNativeJNI.SCRTTextStyle_m_alignement_set(nativePtr, this, value);
  }

  public int getM_alignement() {
    return IxveVio3DNativeJNI.SCRTTextStyle_m_alignement_get(nativePtr, this);
  }

  /**
   * Creates a native style owned by this wrapper, which delete or finalize frees.
   */
  public SCRTTextStyle() {
    this(IxveVio3DNativeJNI.new_SCRTTextStyle(), true);
  }

}
