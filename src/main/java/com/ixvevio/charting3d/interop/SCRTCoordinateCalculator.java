/*
 * Holds a native calculator built from a visible range and offsets, and converts between data
 * values and coordinates. The two constructors reach distinct native functions by argument count;
 * the three-argument form passes no viewport offset. The float and double getCoordinate overloads
 * likewise each reach their own native function. Bulk conversion works on native double buffers
 * passed by pointer, not on Java arrays. Only the coordinates offset has a setter; the viewport
 * offset and visible range can only be read back.
 */
package com.ixvevio.charting3d.interop;

public class SCRTCoordinateCalculator {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  /**
   * Non-owning wrappers built through this constructor leave the native calculator alive after
   * delete.
   */
  protected SCRTCoordinateCalculator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(SCRTCoordinateCalculator obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTCoordinateCalculator(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Owning constructor; delete or finalize frees the native calculator.
   */
  public SCRTCoordinateCalculator(double visibleMin, double visibleMax, double coordinatesOffset,
      double viewportOffset) {
    this(IxveVio3DNativeJNI.new_SCRTCoordinateCalculator__SWIG_0(visibleMin, visibleMax, coordinatesOffset,
        viewportOffset), true);
  }

  public SCRTCoordinateCalculator(double visibleMin, double visibleMax, double coordinatesOffset) {
    this(IxveVio3DNativeJNI.new_SCRTCoordinateCalculator__SWIG_1(visibleMin, visibleMax, coordinatesOffset),
        true);
  }

  /**
   * Java picks the overload from the argument's static type: getCoordinate(1.5) calls this double
   * version, getCoordinate(1.5f) the float one below.
   */
  public double getCoordinate(double dataValue) {
    return IxveVio3DNativeJNI.SCRTCoordinateCalculator_getCoordinate__SWIG_0(nativePtr, this, dataValue);
  }

  public float getCoordinate(float dataValue) {
    return IxveVio3DNativeJNI.SCRTCoordinateCalculator_getCoordinate__SWIG_1(nativePtr, this, dataValue);
  }

  /**
   * pData and pCoordOut are raw native buffers; count is passed unchecked, and a null buffer
   * becomes pointer 0, so the buffers must hold count values.
   */
  public void getCoordinates(SWIGTYPE_p_double pData, SWIGTYPE_p_double pCoordOut, int count,
      double coordinatesOffset) {
    IxveVio3DNativeJNI.SCRTCoordinateCalculator_getCoordinates__SWIG_0(nativePtr, this, SWIGTYPE_p_double.getCPtr(pData),
        SWIGTYPE_p_double.getCPtr(pCoordOut), count, coordinatesOffset);
  }

  /**
   * Same as above but without an offset argument, reaching a separate native overload.
   */
  public void getCoordinates(SWIGTYPE_p_double pData, SWIGTYPE_p_double pCoordOut, int count) {
    IxveVio3DNativeJNI.SCRTCoordinateCalculator_getCoordinates__SWIG_1(nativePtr, this, SWIGTYPE_p_double.getCPtr(pData),
        SWIGTYPE_p_double.getCPtr(pCoordOut), count);
  }

  public double getDataValue(double coordinateValue) {
    return IxveVio3DNativeJNI.SCRTCoordinateCalculator_getDataValue(nativePtr, this, coordinateValue);
  }

  public double getCoordinatesOffset() {
    return IxveVio3DNativeJNI.SCRTCoordinateCalculator_getCoordinatesOffset(nativePtr, this);
  }

  /**
   * The only mutable setting from Java; the visible range and viewport offset below are fixed once
   * the object is constructed.
   */
  public void setCoordinatesOffset(double CoordinatesOffset) {
    IxveVio3DNativeJNI.SCRTCoordinateCalculator_setCoordinatesOffset(nativePtr, this, CoordinatesOffset);
  }

  public double getViewportOffset() {
    return IxveVio3DNativeJNI.SCRTCoordinateCalculator_getViewportOffset(nativePtr, this);
  }

  public double getVisibleMin() {
    return IxveVio3DNativeJNI.SCRTCoordinateCalculator_getVisibleMin(nativePtr, this);
  }

  public double getVisibleMax() {
    return IxveVio3DNativeJNI.SCRTCoordinateCalculator_getVisibleMax(nativePtr, this);
  }

}
