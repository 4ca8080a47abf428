package com.ixvevio.charting3d.interop;

public class SCRTAxisPlaneEntity extends SCRTSceneEntity {
  /**
   * Derived-type address, kept separately from the superclass address obtained through the upcast;
   * it is zero after delete.
   */
  private transient long cPtr;

  protected SCRTAxisPlaneEntity(long cPtr, boolean cMemoryOwn) {
    // The upcast turns the derived address into the base-class address the superclass stores. The
    // ownership flag is kept by the superclass, and this class reads and clears that inherited
    // field.
    super(IxveVio3DNativeJNI.SCRTAxisPlaneEntity_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(SCRTAxisPlaneEntity obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTAxisPlaneEntity(cPtr);
      }
      cPtr = 0;
    }
    super.delete();
  }

  /**
   * The plane is stored as a plain int; no range check is made on the Java side.
   */
  public void setM_eAxisPlane(int value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_eAxisPlane_set(cPtr, this, value);
  }

  public int getM_eAxisPlane() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_eAxisPlane_get(cPtr, this);
  }

  public void setM_pAxisIDesc(SCRTAxisDescriptor v) {
    // Only v's address is stored natively; v is passed as a reference for the duration of the
    // call, but nothing on the Java side keeps it afterwards.
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_pAxisIDesc_set(cPtr, this, SCRTAxisDescriptor.getCPtr(v), v);
  }

  public SCRTAxisDescriptor getM_pAxisIDesc() {
    // The local cPtr shadows the field, hence this.cPtr for the entity. Address zero gives null;
    // any other gives a new non-owning wrapper, so two calls yield distinct Java objects for one
    // native descriptor.
    long cPtr = IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_pAxisIDesc_get(this.cPtr, this);
    return (cPtr == 0) ? null : new SCRTAxisDescriptor(cPtr, false);
  }

  public void setM_pAxisJDesc(SCRTAxisDescriptor v) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_pAxisJDesc_set(cPtr, this, SCRTAxisDescriptor.getCPtr(v), v);
  }

  public SCRTAxisDescriptor getM_pAxisJDesc() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_pAxisJDesc_get(this.cPtr, this);
    return (cPtr == 0) ? null : new SCRTAxisDescriptor(cPtr, false);
  }

  public SCRTAxisCubeDescriptor getM_crAxisCubeDesc() {
    // Unlike the pointer getters, there is no zero check here, so a non-owning wrapper is always
    // built.
    return new SCRTAxisCubeDescriptor(IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_crAxisCubeDesc_get(cPtr, this), false);
  }

  public void setM_pFontI(TSRFont v) {
    // Fonts follow the same rules as descriptors: the address and reference go over, and getters
    // return non-owning wrappers or null.
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_pFontI_set(cPtr, this, TSRFont.getCPtr(v), v);
  }

  public TSRFont getM_pFontI() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_pFontI_get(this.cPtr, this);
    return (cPtr == 0) ? null : new TSRFont(cPtr, false);
  }

  public void setM_pFontJ(TSRFont v) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_pFontJ_set(cPtr, this, TSRFont.getCPtr(v), v);
  }

  public TSRFont getM_pFontJ() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_pFontJ_get(this.cPtr, this);
    return (cPtr == 0) ? null : new TSRFont(cPtr, false);
  }

  public void setM_fWidth(float value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fWidth_set(cPtr, this, value);
  }

  public float getM_fWidth() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fWidth_get(cPtr, this);
  }

  public void setM_fHeight(float value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fHeight_set(cPtr, this, value);
  }

  public float getM_fHeight() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fHeight_get(cPtr, this);
  }

  public void setM_fDepth(float value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fDepth_set(cPtr, this, value);
  }

  public float getM_fDepth() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fDepth_get(cPtr, this);
  }

  public void setM_bTicksI(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bTicksI_set(cPtr, this, value);
  }

  public boolean getM_bTicksI() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bTicksI_get(cPtr, this);
  }

  public void setM_bTicksJ(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bTicksJ_set(cPtr, this, value);
  }

  public boolean getM_bTicksJ() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bTicksJ_get(cPtr, this);
  }

  public void setM_bFirstTickI(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bFirstTickI_set(cPtr, this, value);
  }

  public boolean getM_bFirstTickI() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bFirstTickI_get(cPtr, this);
  }

  public void setM_bFirstTickJ(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bFirstTickJ_set(cPtr, this, value);
  }

  public boolean getM_bFirstTickJ() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bFirstTickJ_get(cPtr, this);
  }

  public void setM_bLastTickI(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bLastTickI_set(cPtr, this, value);
  }

  public boolean getM_bLastTickI() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bLastTickI_get(cPtr, this);
  }

  public void setM_bLastTickJ(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bLastTickJ_set(cPtr, this, value);
  }

  public boolean getM_bLastTickJ() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bLastTickJ_get(cPtr, this);
  }

  public void setM_bLabelsI(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bLabelsI_set(cPtr, this, value);
  }

  public boolean getM_bLabelsI() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bLabelsI_get(cPtr, this);
  }

  public void setM_bLabelsJ(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bLabelsJ_set(cPtr, this, value);
  }

  public boolean getM_bLabelsJ() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bLabelsJ_get(cPtr, this);
  }

  public void setM_pLineRendererP(SWIGTYPE_p_SCRTAxisPlaneLineRenderer v) {
    // Renderer handles are opaque; only the address is passed and no Java reference goes with it.
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_pLineRendererP_set(cPtr, this, SWIGTYPE_p_SCRTAxisPlaneLineRenderer.getCPtr(v));
  }

  public SWIGTYPE_p_SCRTAxisPlaneLineRenderer getM_pLineRendererP() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_pLineRendererP_get(this.cPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_SCRTAxisPlaneLineRenderer(cPtr, false);
  }

  public void setM_pLineRendererN(SWIGTYPE_p_SCRTAxisPlaneLineRenderer v) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_pLineRendererN_set(cPtr, this, SWIGTYPE_p_SCRTAxisPlaneLineRenderer.getCPtr(v));
  }

  public SWIGTYPE_p_SCRTAxisPlaneLineRenderer getM_pLineRendererN() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_pLineRendererN_get(this.cPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_SCRTAxisPlaneLineRenderer(cPtr, false);
  }

  public void setM_pTextRendererP(SWIGTYPE_p_SCRTAxisPlaneTextRenderer v) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_pTextRendererP_set(cPtr, this, SWIGTYPE_p_SCRTAxisPlaneTextRenderer.getCPtr(v));
  }

  public SWIGTYPE_p_SCRTAxisPlaneTextRenderer getM_pTextRendererP() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_pTextRendererP_get(this.cPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_SCRTAxisPlaneTextRenderer(cPtr, false);
  }

  public void setM_pTextRendererN(SWIGTYPE_p_SCRTAxisPlaneTextRenderer v) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_pTextRendererN_set(cPtr, this, SWIGTYPE_p_SCRTAxisPlaneTextRenderer.getCPtr(v));
  }

  public SWIGTYPE_p_SCRTAxisPlaneTextRenderer getM_pTextRendererN() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_pTextRendererN_get(this.cPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_SCRTAxisPlaneTextRenderer(cPtr, false);
  }

  /**
   * Each visibility flag is a separate native field; this wrapper does not relate the P, N or User
   * variants to one another.
   */
  public void setM_bVisibleP(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bVisibleP_set(cPtr, this, value);
  }

  public boolean getM_bVisibleP() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bVisibleP_get(cPtr, this);
  }

  public void setM_bVisibleUserP(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bVisibleUserP_set(cPtr, this, value);
  }

  public boolean getM_bVisibleUserP() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bVisibleUserP_get(cPtr, this);
  }

  public void setM_bVisibleN(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bVisibleN_set(cPtr, this, value);
  }

  public boolean getM_bVisibleN() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bVisibleN_get(cPtr, this);
  }

  public void setM_bVisibleUserN(boolean value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bVisibleUserN_set(cPtr, this, value);
  }

  public boolean getM_bVisibleUserN() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_bVisibleUserN_get(cPtr, this);
  }

  public void setM_TransformP(TSRMatrix4 m) {
    // The transform matrix crosses as both an address and a reference, with no null check.
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_TransformP_set(cPtr, this, TSRMatrix4.getCPtr(m), m);
  }

  public TSRMatrix4 getM_TransformP() {
    // Returns a non-owning wrapper for the native address; calling delete on it only detaches it.
    long cPtr = IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_TransformP_get(this.cPtr, this);
    return (cPtr == 0) ? null : new TSRMatrix4(cPtr, false);
  }

  public void setM_TransformN(TSRMatrix4 m) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_TransformN_set(cPtr, this, TSRMatrix4.getCPtr(m), m);
  }

  public TSRMatrix4 getM_TransformN() {
    long cPtr = IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_TransformN_get(this.cPtr, this);
    return (cPtr == 0) ? null : new TSRMatrix4(cPtr, false);
  }

  /**
   * The facing amounts and axis ratios are plain native floats with no range checks in Java.
   */
  public void setM_fFacingAmountP(float value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fFacingAmountP_set(cPtr, this, value);
  }

  public float getM_fFacingAmountP() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fFacingAmountP_get(cPtr, this);
  }

  public void setM_fFacingAmountN(float value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fFacingAmountN_set(cPtr, this, value);
  }

  public float getM_fFacingAmountN() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fFacingAmountN_get(cPtr, this);
  }

  public void setM_fIAxisRatioP(float value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fIAxisRatioP_set(cPtr, this, value);
  }

  public float getM_fIAxisRatioP() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fIAxisRatioP_get(cPtr, this);
  }

  public void setM_fJAxisRatioP(float value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fJAxisRatioP_set(cPtr, this, value);
  }

  public float getM_fJAxisRatioP() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fJAxisRatioP_get(cPtr, this);
  }

  public void setM_fIAxisRatioN(float value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fIAxisRatioN_set(cPtr, this, value);
  }

  public float getM_fIAxisRatioN() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fIAxisRatioN_get(cPtr, this);
  }

  public void setM_fJAxisRatioN(float value) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fJAxisRatioN_set(cPtr, this, value);
  }

  public float getM_fJAxisRatioN() {
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_m_fJAxisRatioN_get(cPtr, this);
  }

  public boolean requiresFontChange(SCRTTextStyle prevStyle, TSRFont pBestFit) {
    // Both arguments cross as an address and a reference; the decision is made entirely in native
    // code.
    return IxveVio3DNativeJNI.SCRTAxisPlaneEntity_requiresFontChange(cPtr, this, SCRTTextStyle.getCPtr(prevStyle), prevStyle, TSRFont.getCPtr(pBestFit), pBestFit);
  }

  public SCRTAxisPlaneEntity(int axisPlane, SCRTAxisCubeDescriptor axisCubeDesc) {
    // Creates an entity for the plane code and cube descriptor and owns it; ownership reaches the
    // superclass through the protected constructor.
    this(IxveVio3DNativeJNI.new_SCRTAxisPlaneEntity(axisPlane, SCRTAxisCubeDescriptor.getCPtr(axisCubeDesc), axisCubeDesc), true);
  }

  @Override
  public void updateVisibility(TSRCamera pCam, long frameNumber) {
    IxveVio3DNativeJNI.SCRTAxisPlaneEntity_updateVisibility(cPtr, this, TSRCamera.getCPtr(pCam), pCam, frameNumber);
  }

}
