/*
 * Holds a pointer to a native font and forwards rendering, measurement, texture and size queries
 * to IxveVio3DNativeJNI, passing the pointer and the wrapper itself. Ownership is fixed at
 * construction: the public constructors create and own a native font, while the protected one can
 * adopt a pointer either way. delete, called directly or from finalize, releases an owned font at
 * most once and then zeroes the pointer.
 */
package com.ixvevio.charting3d.interop;

/**
 * Java handle over a native font. Every method forwards nativePtr to IxveVio3DNativeJNI, and the
 * wrapper keeps no font state of its own.
 */
public class TSRFont {
  /**
   * Address of the native font, zeroed by delete; transient so Java serialization never writes a
   * native address.
   */
  private transient long nativePtr;
  /**
   * True only while this wrapper must free the native font; delete clears it before the native
   * free.
   */
  protected transient boolean swigCMemOwn;
  
  protected TSRFont(long nativePtr, boolean ownMemory) {
    swigCMemOwn = ownMemory;
    this.nativePtr = nativePtr;
  }

  /**
   * Unwraps for native calls taking a font argument; a null wrapper maps to pointer 0 instead of
   * throwing.
   */
  protected static long getCPtr(TSRFont obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Runs delete when the collector reclaims a wrapper that was never deleted, so an owned native
   * font is still freed; the annotation silences the deprecation of Object.finalize.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so a direct call and finalize cannot both pass the checks and free twice. After
   * the first call nativePtr is 0, so repeats do nothing; a non-owning wrapper only forgets its
   * pointer.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRFont(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Creates a native font and takes ownership (true); the two shorter overloads call separate
   * native constructors that omit lPitch, then nCharSet.
   */
  public TSRFont(String _pszFace, long nSize, int nCharSet, int lPitch) {
    this(IxveVio3DNativeJNI.new_TSRFont__SWIG_0(_pszFace, nSize, nCharSet, lPitch), true);
  }

  public TSRFont(String _pszFace, long nSize, int nCharSet) {
    this(IxveVio3DNativeJNI.new_TSRFont__SWIG_1(_pszFace, nSize, nCharSet), true);
  }

  public TSRFont(String _pszFace, long nSize) {
    this(IxveVio3DNativeJNI.new_TSRFont__SWIG_2(_pszFace, nSize), true);
  }

  public void renderText(long nPage, float x, float y, String pszString) {
	  // Passing this with nativePtr keeps the wrapper reachable during the native call, so
	  // finalize cannot free the font while native code uses it; every forwarding method here does
	  // the same.
	  IxveVio3DNativeJNI.TSRFont_renderText__SWIG_0(nativePtr, this, nPage, x, y, pszString);
  }

  public void renderText(String pszString, long nPage, float x, float y, TSRVector4 vColor) {
	  // vColor travels as its native pointer plus the object itself, which keeps it reachable for
	  // the call as well.
	  IxveVio3DNativeJNI.TSRFont_renderText__SWIG_1(nativePtr, this, pszString, nPage, x, y, TSRVector4.getCPtr(vColor), vColor);
  }

  public void renderText(String pszString, long nPage, float x, float y) {
	  IxveVio3DNativeJNI.TSRFont_renderText__SWIG_2(nativePtr, this, pszString, nPage, x, y);
  }

  public void renderTextEx(String pszString, String pszFormat, long nPage, float x, float y, TSRVector4 vColor) {
    IxveVio3DNativeJNI.TSRFont_renderTextEx__SWIG_0(nativePtr, this, pszString, pszFormat, nPage, x, y, TSRVector4.getCPtr(vColor), vColor);
  }

  public void renderTextEx(String pszString, String pszFormat, long nPage, float x, float y) {
    IxveVio3DNativeJNI.TSRFont_renderTextEx__SWIG_1(nativePtr, this, pszString, pszFormat, nPage, x, y);
  }

  /**
   * The SWIGTYPE_p_wchar_t overloads pass raw native wide-string pointers instead of Java Strings
   * and use their own native entry points.
   */
  public void renderText(SWIGTYPE_p_wchar_t pszString, long nPage, float x, float y, TSRVector4 vColor) {
	  IxveVio3DNativeJNI.TSRFont_renderText__SWIG_3(nativePtr, this, SWIGTYPE_p_wchar_t.getCPtr(pszString), nPage, x, y, TSRVector4.getCPtr(vColor), vColor);
  }

  public void renderText(SWIGTYPE_p_wchar_t pszString, long nPage, float x, float y) {
	  IxveVio3DNativeJNI.TSRFont_renderText__SWIG_4(nativePtr, this, SWIGTYPE_p_wchar_t.getCPtr(pszString), nPage, x, y);
  }

  public void renderTextEx(SWIGTYPE_p_wchar_t pszString, SWIGTYPE_p_wchar_t pszFormat, long nPage, float x, float y, TSRVector4 vColor) {
    IxveVio3DNativeJNI.TSRFont_renderTextEx__SWIG_2(nativePtr, this, SWIGTYPE_p_wchar_t.getCPtr(pszString), SWIGTYPE_p_wchar_t.getCPtr(pszFormat), nPage, x, y, TSRVector4.getCPtr(vColor), vColor);
  }

  public void renderTextEx(SWIGTYPE_p_wchar_t pszString, SWIGTYPE_p_wchar_t pszFormat, long nPage, float x, float y) {
    IxveVio3DNativeJNI.TSRFont_renderTextEx__SWIG_3(nativePtr, this, SWIGTYPE_p_wchar_t.getCPtr(pszString), SWIGTYPE_p_wchar_t.getCPtr(pszFormat), nPage, x, y);
  }

  public void begin(boolean bScreenSpace) {
	  IxveVio3DNativeJNI.TSRFont_begin__SWIG_0(nativePtr, this, bScreenSpace);
  }

  public void begin() {
	  IxveVio3DNativeJNI.TSRFont_begin__SWIG_1(nativePtr, this);
  }

  public void beginBillboard(TSRVector3 vPos, TSRVector3 vNormal) {
    IxveVio3DNativeJNI.TSRFont_beginBillboard(nativePtr, this, TSRVector3.getCPtr(vPos), vPos, TSRVector3.getCPtr(vNormal), vNormal);
  }

  public float getTextWidth(String pszString) {
    return IxveVio3DNativeJNI.TSRFont_getTextWidth__SWIG_0(nativePtr, this, pszString);
  }

  public float getTextWidth(SWIGTYPE_p_wchar_t pszString) {
    return IxveVio3DNativeJNI.TSRFont_getTextWidth__SWIG_1(nativePtr, this, SWIGTYPE_p_wchar_t.getCPtr(pszString));
  }

  public float getCharacterWidth(char wch) {
    return IxveVio3DNativeJNI.TSRFont_getCharacterWidth__SWIG_0(nativePtr, this, wch);
  }

  public float getCharacterWidth(SWIGTYPE_p_wchar_t wch) {
    return IxveVio3DNativeJNI.TSRFont_getCharacterWidth__SWIG_1(nativePtr, this, SWIGTYPE_p_wchar_t.getCPtr(wch));
  }

  public float getCharacterHeight(char wch) {
    return IxveVio3DNativeJNI.TSRFont_getCharacterHeight__SWIG_0(nativePtr, this, wch);
  }

  public float getCharacterHeight(SWIGTYPE_p_wchar_t wch) {
    return IxveVio3DNativeJNI.TSRFont_getCharacterHeight__SWIG_1(nativePtr, this, SWIGTYPE_p_wchar_t.getCPtr(wch));
  }

  public void end() {
	  IxveVio3DNativeJNI.TSRFont_end(nativePtr, this);
  }

  public void enterScreenSpaceMode() {
	  IxveVio3DNativeJNI.TSRFont_enterScreenSpaceMode(nativePtr, this);
  }

  public void exitScreenSpaceMode() {
	  IxveVio3DNativeJNI.TSRFont_exitScreenSpaceMode(nativePtr, this);
  }

  public TSRTexture getTexture(long nPage) {
	  // A 0 result yields null rather than a wrapper around a null pointer; otherwise the
	  // TSRTexture gets false as its ownership argument.
	  long cPtr = IxveVio3DNativeJNI.TSRFont_getTexture(nativePtr, this, nPage);
	  return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

  public long getSize() {
	  return IxveVio3DNativeJNI.TSRFont_getSize(nativePtr, this);
  }

  public void setPolygonSize(float polygonSize) {
	  IxveVio3DNativeJNI.TSRFont_setPolygonSize(nativePtr, this, polygonSize);
  }

  public float getPolygonSize() {
	  return IxveVio3DNativeJNI.TSRFont_getPolygonSize(nativePtr, this);
  }

  public String getFaceName() {
	  return IxveVio3DNativeJNI.TSRFont_getFaceName(nativePtr, this);
  }
}
