/*
 * Wraps a native scene entity that renders, reports a kind, and carries font name, font size and
 * text color settings. It follows the same pattern as the other scene entity wrappers: the derived
 * pointer is upcast for the superclass, and the shared ownership flag decides which destructor
 * frees the native object. Text color can be set from a color object or from three floats.
 */
package com.ixvevio.charting3d.interop;

public class SCRTFpsEntity extends SCRTSceneEntity {
  private transient long nativePtr;

  /**
   * The superclass stores the upcast pointer; this class keeps cPtr for the calls below.
   */
  protected SCRTFpsEntity(long cPtr, boolean cMemoryOwn) {
    super(IxveVio3DNativeJNI.SCRTFpsEntity_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(SCRTFpsEntity obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears the shared flag before super.delete, so a base delete that checks it will not free the
   * same native object a second time.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTFpsEntity(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public SCRTFpsEntity() {
    // Owning constructor; the native entity is freed on delete or finalize.
    this(IxveVio3DNativeJNI.new_SCRTFpsEntity(), true);
  }

  public void render() {
    IxveVio3DNativeJNI.SCRTFpsEntity_render(nativePtr, this);
  }

  public int getKind() {
    return IxveVio3DNativeJNI.SCRTFpsEntity_getKind(nativePtr, this);
  }

  public String getFontName() {
    return IxveVio3DNativeJNI.SCRTFpsEntity_getFontName(nativePtr, this);
  }

  public void setFontName(String fontName) {
    IxveVio3DNativeJNI.SCRTFpsEntity_setFontName(nativePtr, this, fontName);
  }

  public int getFontSize() {
    return IxveVio3DNativeJNI.SCRTFpsEntity_getFontSize(nativePtr, this);
  }

  /**
   * The setter takes a long while getFontSize returns an int.
   */
  public void setFontSize(long fontSize) {
    IxveVio3DNativeJNI.SCRTFpsEntity_setFontSize(nativePtr, this, fontSize);
  }

  public TSRColor3 getTextColor() {
    // Unlike the other getters here, the result is wrapped with ownership, so this wrapper frees
    // its native color on delete or finalize.
    return new TSRColor3(IxveVio3DNativeJNI.SCRTFpsEntity_getTextColor(nativePtr, this), true);
  }

  public void setTextColor(TSRColor3 textColor) {
    // The color is passed as pointer and object; a null color becomes pointer 0.
    IxveVio3DNativeJNI.SCRTFpsEntity_setTextColor__SWIG_0(nativePtr, this, TSRColor3.getCPtr(textColor), textColor);
  }

  public void setTextColor(float r, float g, float b) {
    IxveVio3DNativeJNI.SCRTFpsEntity_setTextColor__SWIG_1(nativePtr, this, r, g, b);
  }

  public void onEngineRestart() {
    IxveVio3DNativeJNI.SCRTFpsEntity_onEngineRestart(nativePtr, this);
  }

}
