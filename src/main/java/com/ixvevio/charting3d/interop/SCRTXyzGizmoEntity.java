/*
 * Java handle for a native entity with X, Y and Z axis label settings plus axis length, corner
 * distance, line thickness and label font. Each of these is read and written through
 * IxveVio3DNativeJNI using the stored native address. Colour getters return a new owning TSRColor3
 * on each call. The X and Y colour setters accept either a TSRColor3 or three float components,
 * which go to distinct native overloads. The public constructor owns a new native instance, and
 * delete frees it once before deferring to SCRTSceneEntity.
 */
package com.ixvevio.charting3d.interop;

public class SCRTXyzGizmoEntity extends SCRTSceneEntity {
  private transient long nativePointer;

  /**
   * The parent receives the upcast address; this class keeps the original for its own native
   * calls.
   */
  protected SCRTXyzGizmoEntity(long cPtr, boolean cMemoryOwn) {
    super(IxveVio3DNativeJNI.SCRTXyzGizmoEntity_SWIGUpcast(cPtr), cMemoryOwn);
    nativePointer = cPtr;
  }

  protected static long getCPtr(SCRTXyzGizmoEntity obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before freeing and the address zeroed afterwards, so a later finalize
   * frees nothing here; the parent's delete always runs.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTXyzGizmoEntity(nativePointer);
      }
      nativePointer = 0;
    }
    super.delete();
  }

  /**
   * true marks the new native instance as owned by this wrapper.
   */
  public SCRTXyzGizmoEntity() {
    this(IxveVio3DNativeJNI.new_SCRTXyzGizmoEntity(), true);
  }

  public void render() {
    IxveVio3DNativeJNI.SCRTXyzGizmoEntity_render(nativePointer, this);
  }

  public int getKind() {
    return IxveVio3DNativeJNI.SCRTXyzGizmoEntity_getKind(nativePointer, this);
  }

  public float getAxisLength() {
    return IxveVio3DNativeJNI.SCRTXyzGizmoEntity_getAxisLength(nativePointer, this);
  }

  public void setAxisLength(float value) {
    IxveVio3DNativeJNI.SCRTXyzGizmoEntity_setAxisLength(nativePointer, this, value);
  }

  public float getCornerDistance() {
    return IxveVio3DNativeJNI.SCRTXyzGizmoEntity_getCornerDistance(nativePointer, this);
  }

  public void setCornerDistance(float value) {
    IxveVio3DNativeJNI.SCRTXyzGizmoEntity_setCornerDistance(nativePointer, this, value);
  }

  public float getLineThickness() {
    return IxveVio3DNativeJNI.SCRTXyzGizmoEntity_getLineThickness(nativePointer, this);
  }

  public void setLineThickness(float value) {
    IxveVio3DNativeJNI.SCRTXyzGizmoEntity_setLineThickness(nativePointer, this, value);
  }

  public String getLabelsFontName() {
    return IxveVio3DNativeJNI.SCRTXyzGizmoEntity_getLabelsFontName(nativePointer, this);
  }

  public void setLabelsFontName(String value) {
    IxveVio3DNativeJNI.SCRTXyzGizmoEntity_setLabelsFontName(nativePointer, this, value);
  }

  public long getLabelsFontSize() {
    return IxveVio3DNativeJNI.SCRTXyzGizmoEntity_getLabelsFontSize(nativePointer, this);
  }

  public void setLabelsFontSize(long value) {
    IxveVio3DNativeJNI.SCRTXyzGizmoEntity_setLabelsFontSize(nativePointer, this, value);
  }

  public String getLabelXText() {
    return IxveVio3DNativeJNI.SCRTXyzGizmoEntity_getLabelXText(nativePointer, this);
  }

  public void setLabelXText(String value) {
    IxveVio3DNativeJNI.SCRTXyzGizmoEntity_setLabelXText(nativePointer, this, value);
  }

  /**
   * The returned address is wrapped with the ownership flag true, unlike the false used for
   * non-owning wrappers elsewhere, so each returned colour must be released on its own; the Y and
   * Z colour getters do the same.
   */
  public TSRColor3 getLabelXColor() {
    return new TSRColor3(IxveVio3DNativeJNI.SCRTXyzGizmoEntity_getLabelXColor(nativePointer, this), true);
  }

  /**
   * Passes the colour as its native address, zero for null; the overload below sends three float
   * components to a separate native entry point instead.
   */
  public void setLabelXColor(TSRColor3 value) {
    IxveVio3DNativeJNI.SCRTXyzGizmoEntity_setLabelXColor__SWIG_0(nativePointer, this, TSRColor3.getCPtr(value), value);
  }

  public void setLabelXColor(float r, float g, float b) {
    IxveVio3DNativeJNI.SCRTXyzGizmoEntity_setLabelXColor__SWIG_1(nativePointer, this, r, g, b);
  }

  public String getLabelYText() {
    return IxveVio3DNativeJNI.SCRTXyzGizmoEntity_getLabelYText(nativePointer, this);
  }

  public void setLabelYText(String value) {
    IxveVio3DNativeJNI.SCRTXyzGizmoEntity_setLabelYText(nativePointer, this, value);
  }

  public TSRColor3 getLabelYColor() {
    return new TSRColor3(IxveVio3DNativeJNI.SCRTXyzGizmoEntity_getLabelYColor(nativePointer, this), true);
  }

  public void setLabelYColor(TSRColor3 value) {
    IxveVio3DNativeJNI.SCRTXyzGizmoEntity_setLabelYColor__SWIG_0(nativePointer, this, TSRColor3.getCPtr(value), value);
  }

  public void setLabelYColor(float r, float g, float b) {
    IxveVio3DNativeJNI.SCRTXyzGizmoEntity_setLabelYColor__SWIG_1(nativePointer, this, r, g, b);
  }

  public String getLabelZText() {
    return IxveVio3DNativeJNI.SCRTXyzGizmoEntity_getLabelZText(nativePointer, this);
  }

  public void setLabelZText(String value) {
    IxveVio3DNativeJNI.SCRTXyzGizmoEntity_setLabelZText(nativePointer, this, value);
  }

  public TSRColor3 getLabelZColor() {
    return new TSRColor3(IxveVio3DNativeJNI.SCRTXyzGizmoEntity_getLabelZColor__SWIG_0(nativePointer, this), true);
  }

  public void getLabelZColor(TSRColor3 value) {
    IxveVio3DNativeJNI.SCRTXyzGizmoEntity_getLabelZColor__SWIG_1(nativePointer, this, TSRColor3.getCPtr(value), value);
  }

  /**
   * The Z colour can be set here only from separate r, g and b floats.
   */
  public void setLabelZColor(float r, float g, float b) {
    IxveVio3DNativeJNI.SCRTXyzGizmoEntity_setLabelZColor(nativePointer, this, r, g, b);
  }

  public void onEngineRestart() {
    IxveVio3DNativeJNI.SCRTXyzGizmoEntity_onEngineRestart(nativePointer, this);
  }

}
