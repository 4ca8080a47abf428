/*
 * Wraps one native axis descriptor, which holds an axis title, a range size, major and minor tick
 * positions, label lists, line and tick styles, enable flags, offsets, colours and a text style.
 * Each property has a setter and a getter that send the native address in cPtr to a matching
 * IxveVio3DNativeJNI call. Scalar properties cross the boundary as values. Properties of object
 * type cross as an address paired with the Java object, and their getters return wrappers that do
 * not own the native data. Native memory is released only through delete, and only when this
 * wrapper owns it.
 */
package com.ixvevio.charting3d.interop;

public class SCRTAxisDescriptor extends TSRExposedObject {
  /**
   * Native address of this descriptor. It is zeroed by delete, after which every accessor passes 0
   * to the native side.
   */
  private transient long cPtr;

  protected SCRTAxisDescriptor(long cPtr, boolean cMemoryOwn) {
    // The base wrapper receives the address converted to TSRExposedObject's native type, while
    // this class keeps its own unconverted address for its field calls.
    super(IxveVio3DNativeJNI.SCRTAxisDescriptor_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(SCRTAxisDescriptor obj) {
    // Lets other wrappers, such as SCRTAxisCubeDescriptor's axis setters, pass a descriptor to
    // native code. A null reference becomes address 0.
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    // Finalization goes through the same delete path, so memory that was already freed explicitly
    // is not freed again.
    delete();
  }

  /**
   * Synchronized so that an explicit delete and the finalizer cannot both pass the cPtr check at
   * once. The native free happens only while swigCMemOwn is true, and the flag is reset before
   * that free.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTAxisDescriptor(cPtr);
      }
      cPtr = 0;
    }
    // Called even when cPtr is already 0, so the base wrapper always releases its own address as
    // well.
    super.delete();
  }

  public void setM_strTitle(String value) {
    // Java strings are passed directly to the native call. No trimming or length check happens on
    // this side.
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_strTitle_set(cPtr, this, value);
  }

  public String getM_strTitle() {
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_m_strTitle_get(cPtr, this);
  }

  public void setM_fRangeSize(float value) {
    // Range size is forwarded as a float with no validation. Zero or negative values reach the
    // native side unchanged.
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_fRangeSize_set(cPtr, this, value);
  }

  public float getM_fRangeSize() {
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_m_fRangeSize_get(cPtr, this);
  }

  public void setM_afMajors(Vectorf value) {
    // The vector is identified by its native address, with the Java object passed alongside it so
    // the object stays reachable during the call. A null Vectorf sends address 0.
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_afMajors_set(cPtr, this, Vectorf.getCPtr(value), value);
  }

  public Vectorf getM_afMajors() {
    // The local cPtr shadows the field, so the field is read as this.cPtr. The Vectorf that is
    // returned is a non-owning view of the descriptor's own tick list, and deleting it never frees
    // that list.
    long cPtr = IxveVio3DNativeJNI.SCRTAxisDescriptor_m_afMajors_get(this.cPtr, this);
    return (cPtr == 0) ? null : new Vectorf(cPtr, false);
  }

  public void setM_afMinors(Vectorf value) {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_afMinors_set(cPtr, this, Vectorf.getCPtr(value), value);
  }

  public Vectorf getM_afMinors() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisDescriptor_m_afMinors_get(this.cPtr, this);
    return (cPtr == 0) ? null : new Vectorf(cPtr, false);
  }

  public void setM_astrMajorLabels(Vectorwstr value) {
    // Label lists use Vectorwstr in the same way as the float tick lists: the setter sends an
    // address plus the object, and the getter returns a non-owning wrapper or null.
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_astrMajorLabels_set(cPtr, this, Vectorwstr.getCPtr(value), value);
  }

  public Vectorwstr getM_astrMajorLabels() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisDescriptor_m_astrMajorLabels_get(this.cPtr, this);
    return (cPtr == 0) ? null : new Vectorwstr(cPtr, false);
  }

  public void setM_astrMajorExpLabels(Vectorwstr value) {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_astrMajorExpLabels_set(cPtr, this, Vectorwstr.getCPtr(value), value);
  }

  public Vectorwstr getM_astrMajorExpLabels() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisDescriptor_m_astrMajorExpLabels_get(this.cPtr, this);
    return (cPtr == 0) ? null : new Vectorwstr(cPtr, false);
  }

  public void setM_uiLabelStyle(long value) {
    // The label style travels as a long both ways, and its bits are passed through unchanged.
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_uiLabelStyle_set(cPtr, this, value);
  }

  public long getM_uiLabelStyle() {
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_m_uiLabelStyle_get(cPtr, this);
  }

  public void setM_MajorLineStyle(SCRTTickStyle value) {
    // The four tick-style properties use the same pattern as the vectors: the setter sends an
    // address plus the object, and the getter returns a non-owning SCRTTickStyle, or null for
    // address 0.
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_MajorLineStyle_set(cPtr, this, SCRTTickStyle.getCPtr(value), value);
  }

  public SCRTTickStyle getM_MajorLineStyle() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisDescriptor_m_MajorLineStyle_get(this.cPtr, this);
    return (cPtr == 0) ? null : new SCRTTickStyle(cPtr, false);
  }

  public void setM_MajorTickStyle(SCRTTickStyle value) {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_MajorTickStyle_set(cPtr, this, SCRTTickStyle.getCPtr(value), value);
  }

  public SCRTTickStyle getM_MajorTickStyle() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisDescriptor_m_MajorTickStyle_get(this.cPtr, this);
    return (cPtr == 0) ? null : new SCRTTickStyle(cPtr, false);
  }

  public void setM_MinorLineStyle(SCRTTickStyle value) {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_MinorLineStyle_set(cPtr, this, SCRTTickStyle.getCPtr(value), value);
  }

  public SCRTTickStyle getM_MinorLineStyle() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisDescriptor_m_MinorLineStyle_get(this.cPtr, this);
    return (cPtr == 0) ? null : new SCRTTickStyle(cPtr, false);
  }

  public void setM_MinorTickStyle(SCRTTickStyle value) {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_MinorTickStyle_set(cPtr, this, SCRTTickStyle.getCPtr(value), value);
  }

  public SCRTTickStyle getM_MinorTickStyle() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisDescriptor_m_MinorTickStyle_get(this.cPtr, this);
    return (cPtr == 0) ? null : new SCRTTickStyle(cPtr, false);
  }

  public void setM_uiAxisBandStyle(long value) {
    // Band style is another raw long that goes to and from the native side with no interpretation
    // in Java.
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_uiAxisBandStyle_set(cPtr, this, value);
  }

  public long getM_uiAxisBandStyle() {
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_m_uiAxisBandStyle_get(cPtr, this);
  }

  public void setM_bMajorLinesEnabled(boolean value) {
    // The enable flags read and write single native booleans. Each one is independent of the
    // others on this side.
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_bMajorLinesEnabled_set(cPtr, this, value);
  }

  public boolean getM_bMajorLinesEnabled() {
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_m_bMajorLinesEnabled_get(cPtr, this);
  }

  public void setM_bMinorLinesEnabled(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_bMinorLinesEnabled_set(cPtr, this, value);
  }

  public boolean getM_bMinorLinesEnabled() {
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_m_bMinorLinesEnabled_get(cPtr, this);
  }

  public void setM_bMajorTicksEnabled(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_bMajorTicksEnabled_set(cPtr, this, value);
  }

  public boolean getM_bMajorTicksEnabled() {
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_m_bMajorTicksEnabled_get(cPtr, this);
  }

  public void setM_bMinorTicksEnabled(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_bMinorTicksEnabled_set(cPtr, this, value);
  }

  public boolean getM_bMinorTicksEnabled() {
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_m_bMinorTicksEnabled_get(cPtr, this);
  }

  public void setM_bBandsEnabled(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_bBandsEnabled_set(cPtr, this, value);
  }

  public boolean getM_bBandsEnabled() {
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_m_bBandsEnabled_get(cPtr, this);
  }

  public void setM_bBackgroundEnabled(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_bBackgroundEnabled_set(cPtr, this, value);
  }

  public boolean getM_bBackgroundEnabled() {
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_m_bBackgroundEnabled_get(cPtr, this);
  }

  public void setM_bLabelsEnabled(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_bLabelsEnabled_set(cPtr, this, value);
  }

  public boolean getM_bLabelsEnabled() {
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_m_bLabelsEnabled_get(cPtr, this);
  }

  public void setM_bDepthIgnoreEnabled(boolean value) {
    // Depth ignore is another plain boolean that is forwarded as is. The Java side attaches no
    // behaviour to it.
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_bDepthIgnoreEnabled_set(cPtr, this, value);
  }

  public boolean getM_bDepthIgnoreEnabled() {
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_m_bDepthIgnoreEnabled_get(cPtr, this);
  }

  public void setM_fTextOffset(float value) {
    // The three offset properties are plain floats that pass straight through. Negative values are
    // not rejected here.
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_fTextOffset_set(cPtr, this, value);
  }

  public float getM_fTextOffset() {
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_m_fTextOffset_get(cPtr, this);
  }

  public void setM_fTitleOffset(float value) {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_fTitleOffset_set(cPtr, this, value);
  }

  public float getM_fTitleOffset() {
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_m_fTitleOffset_get(cPtr, this);
  }

  public void setM_fVerticalOffset(float value) {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_fVerticalOffset_set(cPtr, this, value);
  }

  public float getM_fVerticalOffset() {
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_m_fVerticalOffset_get(cPtr, this);
  }

  public void setM_vBandColor(TSRVector4 value) {
    // Colours are TSRVector4 objects that are passed by native address. A null colour sends
    // address 0, and the getter returns a non-owning view of the stored colour.
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_vBandColor_set(cPtr, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_vBandColor() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisDescriptor_m_vBandColor_get(this.cPtr, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public void setM_vBackgroundColor(TSRVector4 value) {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_vBackgroundColor_set(cPtr, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_vBackgroundColor() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisDescriptor_m_vBackgroundColor_get(this.cPtr, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public void setM_TextStyle(SCRTTextStyle value) {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_TextStyle_set(cPtr, this, SCRTTextStyle.getCPtr(value), value);
  }

  public SCRTTextStyle getM_TextStyle() {
    // The returned SCRTTextStyle is non-owning, so changes made through it act on the descriptor's
    // own text style.
    long cPtr = IxveVio3DNativeJNI.SCRTAxisDescriptor_m_TextStyle_get(this.cPtr, this);
    return (cPtr == 0) ? null : new SCRTTextStyle(cPtr, false);
  }

  public void setM_fBorderThickness(float value) {
    // Border thickness is forwarded as a float without any bounds check.
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_fBorderThickness_set(cPtr, this, value);
  }

  public float getM_fBorderThickness() {
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_m_fBorderThickness_get(cPtr, this);
  }

  public void setM_vBorderColor(TSRVector4 value) {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_m_vBorderColor_set(cPtr, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_vBorderColor() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisDescriptor_m_vBorderColor_get(this.cPtr, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public SWIGTYPE_p_TSRObjectType getObjectType() {
    // Returns an opaque, non-owning type handle for this instance, or null when the native call
    // yields 0.
    long cPtr = IxveVio3DNativeJNI.SCRTAxisDescriptor_getObjectType(this.cPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
  }

  public static String getObjectTypeName() {
    // Static lookup of the type name, which needs no instance or cPtr.
    return IxveVio3DNativeJNI.SCRTAxisDescriptor_getObjectTypeName();
  }

  public static void forceLink() {
    IxveVio3DNativeJNI.SCRTAxisDescriptor_forceLink();
  }

  public static SWIGTYPE_p_TSRObjectType staticClass() {
    // Same opaque type handle as getObjectType, but fetched without an instance. A zero result
    // becomes null.
    long cPtr = IxveVio3DNativeJNI.SCRTAxisDescriptor_staticClass();
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
  }

  public SCRTAxisDescriptor() {
    // Allocates a new native descriptor and takes ownership of it, so this wrapper's delete or
    // finalization frees it.
    this(IxveVio3DNativeJNI.new_SCRTAxisDescriptor(), true);
  }

}
