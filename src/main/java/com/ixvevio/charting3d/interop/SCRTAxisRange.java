/*
 * Wraps a native min, max and difference triple behind a handle that holds its address and an
 * ownership flag. Accessors and assign forward each value through JNI, and both public
 * constructors create native objects that this wrapper owns and frees once in delete.
 */
package com.ixvevio.charting3d.interop;

public class SCRTAxisRange {
  private transient long cPtr;
  protected transient boolean swigCMemOwn;

  protected SCRTAxisRange(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(SCRTAxisRange obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned, then zeroes the address so later calls pass zero.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTAxisRange(cPtr);
      }
      cPtr = 0;
    }
  }

  public void setM_fMin(float value) {
    IxveVio3DNativeJNI.SCRTAxisRange_m_fMin_set(cPtr, this, value);
  }

  public float getM_fMin() {
    return IxveVio3DNativeJNI.SCRTAxisRange_m_fMin_get(cPtr, this);
  }

  public void setM_fMax(float value) {
    IxveVio3DNativeJNI.SCRTAxisRange_m_fMax_set(cPtr, this, value);
  }

  public float getM_fMax() {
    return IxveVio3DNativeJNI.SCRTAxisRange_m_fMax_get(cPtr, this);
  }

  public void setM_fDiff(float value) {
    IxveVio3DNativeJNI.SCRTAxisRange_m_fDiff_set(cPtr, this, value);
  }

  public float getM_fDiff() {
    return IxveVio3DNativeJNI.SCRTAxisRange_m_fDiff_get(cPtr, this);
  }

  public SCRTAxisRange() {
    this(IxveVio3DNativeJNI.new_SCRTAxisRange__SWIG_0(), true);
  }

  /**
   * All three values are stored as given; Java never derives fDiff from min and max, so (0, 10, 3)
   * is accepted unchanged.
   */
  public SCRTAxisRange(float fMin, float fMax, float fDiff) {
    this(IxveVio3DNativeJNI.new_SCRTAxisRange__SWIG_1(fMin, fMax, fDiff), true);
  }

  /**
   * Overwrites all three native fields in one native call instead of three separate setter calls.
   */
  public void assign(float fMin, float fMax, float fDiff) {
    IxveVio3DNativeJNI.SCRTAxisRange_assign(cPtr, this, fMin, fMax, fDiff);
  }

}
