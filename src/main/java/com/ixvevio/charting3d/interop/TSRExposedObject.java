/*
 * Wraps a native object that carries a name and can be saved and loaded, either as XML or as
 * binary, through IxveVio3DNativeJNI. Each save and load comes in two overloads. One passes the
 * address of a caller-supplied XML element or file stream; the other takes no argument and leaves
 * the target to the native side. reload and onRTU forward only the object's address.
 */
package com.ixvevio.charting3d.interop;

public class TSRExposedObject {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected TSRExposedObject(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(TSRExposedObject obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

    /**
     * Synchronized and idempotent; an unowned object only loses its address.
     */
    public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRExposedObject(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Hands the Java string to the native setter; getName returns whatever string the native side
   * reports.
   */
  public void setName(String _x) {
    IxveVio3DNativeJNI.TSRExposedObject_setName(nativePtr, this, _x);
  }

  public String getName() {
    return IxveVio3DNativeJNI.TSRExposedObject_getName(nativePtr, this);
  }

  public void onRTU() {
    IxveVio3DNativeJNI.TSRExposedObject_onRTU(nativePtr, this);
  }

  /**
   * Only the element's address is passed; unlike the typed wrappers in this package, the element
   * wrapper itself is not passed along with it.
   */
  public void save(SWIGTYPE_p_XMLElement _element) {
    IxveVio3DNativeJNI.TSRExposedObject_save__SWIG_0(nativePtr, this, SWIGTYPE_p_XMLElement.getCPtr(_element));
  }

  public void save() {
    IxveVio3DNativeJNI.TSRExposedObject_save__SWIG_1(nativePtr, this);
  }

  public void load(SWIGTYPE_p_XMLElement element) {
    IxveVio3DNativeJNI.TSRExposedObject_load__SWIG_0(nativePtr, this, SWIGTYPE_p_XMLElement.getCPtr(element));
  }

  public void load() {
    IxveVio3DNativeJNI.TSRExposedObject_load__SWIG_1(nativePtr, this);
  }

  public void saveBinary(SWIGTYPE_p_TSRFileStream fileStream) {
    IxveVio3DNativeJNI.TSRExposedObject_saveBinary__SWIG_0(nativePtr, this, SWIGTYPE_p_TSRFileStream.getCPtr(fileStream));
  }

  public void saveBinary() {
    IxveVio3DNativeJNI.TSRExposedObject_saveBinary__SWIG_1(nativePtr, this);
  }

  public void loadBinary(SWIGTYPE_p_TSRFileStream fileStream) {
    IxveVio3DNativeJNI.TSRExposedObject_loadBinary__SWIG_0(nativePtr, this, SWIGTYPE_p_TSRFileStream.getCPtr(fileStream));
  }

  public void loadBinary() {
    IxveVio3DNativeJNI.TSRExposedObject_loadBinary__SWIG_1(nativePtr, this);
  }

  public void reload() {
    IxveVio3DNativeJNI.TSRExposedObject_reload(nativePtr, this);
  }

  /**
   * Returns a non-owning wrapper for the type address, or null if that address is zero.
   */
  public SWIGTYPE_p_TSRObjectType getObjectType() {
    long cPtr = IxveVio3DNativeJNI.TSRExposedObject_getObjectType(nativePtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
  }

}
