/*
 * Wraps a native gradient stop whose color and float offset are read and written through
 * IxveVio3DNativeJNI accessors; the public constructor allocates an owned stop that delete frees
 * once.
 */
package com.ixvevio.charting3d.interop;

public class TSRGradientStop {
	  private transient long nativePtr;
	  protected transient boolean swigCMemOwn;

	  protected TSRGradientStop(long nativePtr, boolean ownMemory) {
	    swigCMemOwn = ownMemory;
	    this.nativePtr = nativePtr;
	  }

	  protected static long getCPtr(TSRGradientStop obj) {
	    return (obj == null) ? 0 : obj.nativePtr;
	  }

	  @SuppressWarnings("deprecation")
	  protected void finalize() {
	    delete();
	  }

	  /**
	   * Synchronized and idempotent: ownership is cleared before the native free, and a zeroed
	   * pointer makes later calls do nothing.
	   */
	  public synchronized void delete() {
	    if (nativePtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        IxveVio3DNativeJNI.delete_TSRGradientStop(nativePtr);
	      }
	      nativePtr = 0;
	    }
	  }

	  public void setM_vColor(TSRVector4 value) {
	    IxveVio3DNativeJNI.TSRGradientStop_m_vColor_set(nativePtr, this, TSRVector4.getCPtr(value), value);
	  }

	  public TSRVector4 getM_vColor() {
	    // A 0 pointer yields null; otherwise the wrapper gets false as its ownership argument.
	    long cPtr = IxveVio3DNativeJNI.TSRGradientStop_m_vColor_get(nativePtr, this);
	    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
	  }

	  public void setM_fOffset(float value) {
	    IxveVio3DNativeJNI.TSRGradientStop_m_fOffset_set(nativePtr, this, value);
	  }

	  public float getM_fOffset() {
	    return IxveVio3DNativeJNI.TSRGradientStop_m_fOffset_get(nativePtr, this);
	  }

	  public TSRGradientStop() {
	    this(IxveVio3DNativeJNI.new_TSRGradientStop(), true);
	  }

	}
