package com.ixvevio.charting3d.interop;

// JNI entry points into the native 3D rendering engine.
public class IxveVio3DNativeJNI {
  /**
   * Each instance call takes the native address as a long plus the Java wrapper that owns it. The
   * wrapper argument keeps that object reachable until the call returns, so the garbage collector
   * cannot finalize it and free the native memory mid-call. Pass the matching pair, never a long
   * taken from another object.
   */
  public final static native void TSRBufferDescriptor_m_uiStructureByteStride_set(long jarg1, TSRBufferDescriptor jarg1_, int jarg2);
  /**
   * This converts a camera address into its base-class address. Use it instead of reusing the raw
   * long, because with C++ inheritance the base subobject can sit at a different address than the
   * derived one.
   */
  public final static native long TSRCamera_SWIGUpcast(long jarg1);
  public final static native void TSRCamera_activate(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_computeMatrices(long jarg1, TSRCamera jarg1_);
  /**
   * The two ints are the input; the two vectors receive results in place. Both vector wrappers
   * must stay live for the call.
   */
  public final static native void TSRCamera_computeRay(long jarg1, TSRCamera jarg1_, int jarg2, int jarg3, long jarg4, TSRVector3 jarg4_, long jarg5, TSRVector3 jarg5_);
  public final static native void TSRCamera_computeVectorsFromAngles(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_computeViewProjMatrix(long jarg1, TSRCamera jarg1_, long jarg2, TSRMatrix4 jarg2_);
  public final static native void TSRCamera_debugRender(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_forceLink();
  public final static native float TSRCamera_getAspectRatio(long jarg1, TSRCamera jarg1_);
  /**
   * Getters returning long give a native address, and the caller decides which wrapper owns it. Do
   * not read that long as a numeric value.
   */
  public final static native long TSRCamera_getAt(long jarg1, TSRCamera jarg1_);
  /**
   * Both extra arguments are bare longs with no wrapper objects. The caller alone must keep the
   * memory they point to valid for the whole call.
   */
  public final static native void TSRCamera_getClipPlanes(long jarg1, TSRCamera jarg1_, long jarg2, long jarg3);
  public final static native float TSRCamera_getFarClip(long jarg1, TSRCamera jarg1_);
  public final static native float TSRCamera_getFovAngle(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_getFrustum(long jarg1, TSRCamera jarg1_, long jarg2);
  public final static native long TSRCamera_getFwd(long jarg1, TSRCamera jarg1_);
  public final static native long TSRCamera_getLoc(long jarg1, TSRCamera jarg1_);
  public final static native float TSRCamera_getNearClip(long jarg1, TSRCamera jarg1_);
  public final static native long TSRCamera_getObjectType(long jarg1, TSRCamera jarg1_);
  /**
   * This is a static lookup, so no instance address is passed.
   */
  public final static native String TSRCamera_getObjectTypeName();
  public final static native float TSRCamera_getOrthoHeight(long jarg1, TSRCamera jarg1_);
  public final static native float TSRCamera_getOrthoWidth(long jarg1, TSRCamera jarg1_);
  public final static native float TSRCamera_getPitch(long jarg1, TSRCamera jarg1_);
  public final static native long TSRCamera_getProjectionMatrix(long jarg1, TSRCamera jarg1_);
  public final static native int TSRCamera_getProjectionMode(long jarg1, TSRCamera jarg1_);
  public final static native float TSRCamera_getRoll(long jarg1, TSRCamera jarg1_);
  public final static native long TSRCamera_getSide(long jarg1, TSRCamera jarg1_);
  public final static native long TSRCamera_getUp(long jarg1, TSRCamera jarg1_);
  public final static native long TSRCamera_getViewMatrix(long jarg1, TSRCamera jarg1_);
  public final static native float TSRCamera_getYaw(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_init(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector3 jarg2_, float jarg3, float jarg4, float jarg5);
  /**
   * The m_ pairs read and write the member directly, while getAt/setAt and the others are separate
   * native methods. Mixing the two paths is only equivalent if those methods do nothing more than
   * load and store the member.
   */
  public final static native long TSRCamera_m_At_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_At_set(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long TSRCamera_m_Fwd_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_Fwd_set(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long TSRCamera_m_Loc_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_Loc_set(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native int TSRCamera_m_ProjectionMode_get(long jarg1, TSRCamera jarg1_);
  /**
   * Writing the mode member directly does not go through setProjectionMode at line 82.
   */
  public final static native void TSRCamera_m_ProjectionMode_set(long jarg1, TSRCamera jarg1_, int jarg2);
  public final static native long TSRCamera_m_Side_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_Side_set(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long TSRCamera_m_Up_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_Up_set(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native float TSRCamera_m_fAspectRatio_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_fAspectRatio_set(long jarg1, TSRCamera jarg1_, float jarg2);
  public final static native float TSRCamera_m_fFarClip_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_fFarClip_set(long jarg1, TSRCamera jarg1_, float jarg2);
  public final static native float TSRCamera_m_fFovAngle_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_fFovAngle_set(long jarg1, TSRCamera jarg1_, float jarg2);
  public final static native float TSRCamera_m_fNearClip_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_fNearClip_set(long jarg1, TSRCamera jarg1_, float jarg2);
  public final static native float TSRCamera_m_fOrthoHeight_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_fOrthoHeight_set(long jarg1, TSRCamera jarg1_, float jarg2);
  public final static native float TSRCamera_m_fOrthoWidth_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_fOrthoWidth_set(long jarg1, TSRCamera jarg1_, float jarg2);
  public final static native float TSRCamera_m_fPitch_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_fPitch_set(long jarg1, TSRCamera jarg1_, float jarg2);
  public final static native float TSRCamera_m_fRoll_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_fRoll_set(long jarg1, TSRCamera jarg1_, float jarg2);
  public final static native float TSRCamera_m_fYaw_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_fYaw_set(long jarg1, TSRCamera jarg1_, float jarg2);
  /**
   * Strings cross as Java Strings on read and write, so each get yields a separate Java object.
   */
  public final static native String TSRCamera_m_strName_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_strName_set(long jarg1, TSRCamera jarg1_, String jarg2);
  /**
   * Three floats are passed through in declaration order. Keep that order when wrapping them.
   */
  public final static native void TSRCamera_rotateLocal(long jarg1, TSRCamera jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void TSRCamera_setAspectRatio(long jarg1, TSRCamera jarg1_, float jarg2);
  public final static native void TSRCamera_setAt(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native void TSRCamera_setClipPlanes(long jarg1, TSRCamera jarg1_, float jarg2, float jarg3);
  public final static native void TSRCamera_setFarClip(long jarg1, TSRCamera jarg1_, float jarg2);
  public final static native void TSRCamera_setFovAngle(long jarg1, TSRCamera jarg1_, float jarg2);
  public final static native void TSRCamera_setFwd(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native void TSRCamera_setLoc(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native void TSRCamera_setNearClip(long jarg1, TSRCamera jarg1_, float jarg2);
  public final static native void TSRCamera_setOrthoHeight(long jarg1, TSRCamera jarg1_, float jarg2);
  public final static native void TSRCamera_setOrthoWidth(long jarg1, TSRCamera jarg1_, float jarg2);
  public final static native void TSRCamera_setPitch(long jarg1, TSRCamera jarg1_, float jarg2);
  public final static native void TSRCamera_setProjectionMatrix(long jarg1, TSRCamera jarg1_, long jarg2, TSRMatrix4 jarg2_);
  public final static native void TSRCamera_setProjectionMode(long jarg1, TSRCamera jarg1_, int jarg2);
  public final static native void TSRCamera_setRoll(long jarg1, TSRCamera jarg1_, float jarg2);
  public final static native void TSRCamera_setSide(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native void TSRCamera_setUp(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native void TSRCamera_setViewMatrix(long jarg1, TSRCamera jarg1_, long jarg2, TSRMatrix4 jarg2_);
  public final static native void TSRCamera_setYaw(long jarg1, TSRCamera jarg1_, float jarg2);
  /**
   * This takes no instance; it returns a native address for the class as a whole.
   */
  public final static native long TSRCamera_staticClass();
  /**
   * Java has no by-reference ints, so the two int results come back through the arrays. Pass
   * arrays with at least one element and read the values after the call. The trailing long has no
   * wrapper beside it, so nothing keeps its memory alive for the caller.
   */
  public final static native void TSRCamera_transformIntoScreenCoords(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector3 jarg2_, int[] jarg3, int[] jarg4, long jarg5);
  /**
   * The result is a native address; the third float argument is passed through unchanged.
   */
  public final static native long TSRCamera_transformIntoWorldCoordinates(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector2 jarg2_, float jarg3);
  /**
   * translate and translateLocal take the same three floats and differ only in which native method
   * runs.
   */
  public final static native void TSRCamera_translate(long jarg1, TSRCamera jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void TSRCamera_translateLocal(long jarg1, TSRCamera jarg1_, float jarg2, float jarg3, float jarg4);
  /**
   * The named colour constants take no instance address. Each returns the address of a class-level
   * value rather than a fresh colour.
   */
  public final static native long TSRColor3_Black_get();
  public final static native long TSRColor3_Blue_get();
  public final static native long TSRColor3_Cyan_get();
  public final static native long TSRColor3_Gray_get();
  public final static native long TSRColor3_Green_get();
  public final static native long TSRColor3_Magenta_get();
  public final static native long TSRColor3_Red_get();
  public final static native long TSRColor3_White_get();
  public final static native long TSRColor3_Yellow_get();
  public final static native void TSRColor3_assign(long jarg1, TSRColor3 jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void TSRColor3_assignRGB(long jarg1, TSRColor3 jarg1_, int jarg2, int jarg3, int jarg4);
  /**
   * The packed colour travels as a long so a full unsigned 32-bit value fits. Java int is signed
   * and would show values at or above 2^31 as negative.
   */
  public final static native void TSRColor3_assignRGBA(long jarg1, TSRColor3 jarg1_, long jarg2);
  public final static native float TSRColor3_b_get(long jarg1, TSRColor3 jarg1_);
  public final static native void TSRColor3_b_set(long jarg1, TSRColor3 jarg1_, float jarg2);
  /**
   * A Java array returned through JNI is a new heap object, not a view of the native member.
   * Editing it changes nothing on the native side; write the values back with c_set.
   */
  public final static native float[] TSRColor3_c_get(long jarg1, TSRColor3 jarg1_);
  public final static native void TSRColor3_c_set(long jarg1, TSRColor3 jarg1_, float[] jarg2);
  /**
   * The numeric suffix separates overloads. __SWIG_0 takes a colour and __SWIG_1 a vector, so pick
   * by argument type, not by number.
   */
  public final static native long TSRColor3_decrementBy__SWIG_0(long jarg1, TSRColor3 jarg1_, long jarg2, TSRColor3 jarg2_);
  public final static native long TSRColor3_decrementBy__SWIG_1(long jarg1, TSRColor3 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long TSRColor3_divideBy(long jarg1, TSRColor3 jarg1_, float jarg2);
  public final static native float TSRColor3_g_get(long jarg1, TSRColor3 jarg1_);
  public final static native void TSRColor3_g_set(long jarg1, TSRColor3 jarg1_, float jarg2);
  public final static native long TSRColor3_incrementBy__SWIG_0(long jarg1, TSRColor3 jarg1_, long jarg2, TSRColor3 jarg2_);
  public final static native long TSRColor3_incrementBy__SWIG_1(long jarg1, TSRColor3 jarg1_, long jarg2, TSRVector3 jarg2_);
  /**
   * The packed result comes back as a long for the same reason: a value such as 0xFF000000 would
   * be negative in an int. Narrow it only where the sign does not matter.
   */
  public final static native long TSRColor3_makeWord(long jarg1, TSRColor3 jarg1_);
  public final static native long TSRColor3_multiplyBy(long jarg1, TSRColor3 jarg1_, float jarg2);
  public final static native float TSRColor3_r_get(long jarg1, TSRColor3 jarg1_);
  public final static native void TSRColor3_r_set(long jarg1, TSRColor3 jarg1_, float jarg2);
  public final static native void TSRColor3_saturate(long jarg1, TSRColor3 jarg1_);
  public final static native long TSRColor3_toRGBA(long jarg1, TSRColor3 jarg1_);
  /**
   * The four-component colour constants follow the same rule as the three-component ones above.
   */
  public final static native long TSRColor4_Black_get();
  public final static native long TSRColor4_Blue_get();
  public final static native long TSRColor4_Cyan_get();
  public final static native long TSRColor4_Gray_get();
  public final static native long TSRColor4_Green_get();
  public final static native long TSRColor4_Magenta_get();
  public final static native long TSRColor4_Red_get();
  public final static native long TSRColor4_White_get();
  public final static native long TSRColor4_Yellow_get();
  public final static native float TSRColor4_a_get(long jarg1, TSRColor4 jarg1_);
  public final static native void TSRColor4_a_set(long jarg1, TSRColor4 jarg1_, float jarg2);
  public final static native void TSRColor4_assign(long jarg1, TSRColor4 jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void TSRColor4_assignRGB(long jarg1, TSRColor4 jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native float TSRColor4_b_get(long jarg1, TSRColor4 jarg1_);
  public final static native void TSRColor4_b_set(long jarg1, TSRColor4 jarg1_, float jarg2);
  public final static native float[] TSRColor4_c_get(long jarg1, TSRColor4 jarg1_);
  public final static native void TSRColor4_c_set(long jarg1, TSRColor4 jarg1_, float[] jarg2);
  public final static native long TSRColor4_decrementBy(long jarg1, TSRColor4 jarg1_, long jarg2, TSRColor4 jarg2_);
  /**
   * __SWIG_0 divides by another colour and __SWIG_1 by a scalar float. A zero divisor reaches
   * native code unchecked from this side.
   */
  public final static native long TSRColor4_divideBy__SWIG_0(long jarg1, TSRColor4 jarg1_, long jarg2, TSRColor4 jarg2_);
  public final static native long TSRColor4_divideBy__SWIG_1(long jarg1, TSRColor4 jarg1_, float jarg2);
  public final static native float TSRColor4_g_get(long jarg1, TSRColor4 jarg1_);
  public final static native void TSRColor4_g_set(long jarg1, TSRColor4 jarg1_, float jarg2);
  public final static native long TSRColor4_incrementBy(long jarg1, TSRColor4 jarg1_, long jarg2, TSRColor4 jarg2_);
  public final static native long TSRColor4_makeRGBAWord(long jarg1, TSRColor4 jarg1_);
  public final static native long TSRColor4_makeWord(long jarg1, TSRColor4 jarg1_);
  public final static native long TSRColor4_makeWordSafe(long jarg1, TSRColor4 jarg1_);
  /**
   * Both colour arguments are wrappers passed with their addresses, so all three objects stay
   * reachable until it returns.
   */
  public final static native void TSRColor4_modulate(long jarg1, TSRColor4 jarg1_, long jarg2, TSRColor4 jarg2_, long jarg3, TSRColor4 jarg3_);
  public final static native long TSRColor4_multiplyBy__SWIG_0(long jarg1, TSRColor4 jarg1_, long jarg2, TSRColor4 jarg2_);
  public final static native long TSRColor4_multiplyBy__SWIG_1(long jarg1, TSRColor4 jarg1_, float jarg2);
  public final static native float TSRColor4_r_get(long jarg1, TSRColor4 jarg1_);
  public final static native void TSRColor4_r_set(long jarg1, TSRColor4 jarg1_, float jarg2);
  public final static native void TSRColor4_saturate(long jarg1, TSRColor4 jarg1_);
  /**
   * Face settings are nested descriptors returned by address. Writing through BackFace_set at line
   * 155 takes a full descriptor object.
   */
  public final static native long TSRDepthStencilDescriptor_BackFace_get(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native void TSRDepthStencilDescriptor_BackFace_set(long jarg1, TSRDepthStencilDescriptor jarg1_, long jarg2, TSRDepthStencilOpDescriptor jarg2_);
  /**
   * These flags map to Java byte, which is signed. Any native value above 127 reads back negative
   * here.
   */
  public final static native byte TSRDepthStencilDescriptor_DepthEnable_get(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native void TSRDepthStencilDescriptor_DepthEnable_set(long jarg1, TSRDepthStencilDescriptor jarg1_, byte jarg2);
  /**
   * Enumerated settings cross as plain ints, so no Java-side range check applies to the value
   * passed.
   */
  public final static native int TSRDepthStencilDescriptor_DepthFunc_get(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native void TSRDepthStencilDescriptor_DepthFunc_set(long jarg1, TSRDepthStencilDescriptor jarg1_, int jarg2);
  public final static native int TSRDepthStencilDescriptor_DepthWriteMask_get(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native void TSRDepthStencilDescriptor_DepthWriteMask_set(long jarg1, TSRDepthStencilDescriptor jarg1_, int jarg2);
  public final static native long TSRDepthStencilDescriptor_FrontFace_get(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native void TSRDepthStencilDescriptor_FrontFace_set(long jarg1, TSRDepthStencilDescriptor jarg1_, long jarg2, TSRDepthStencilOpDescriptor jarg2_);
  public final static native byte TSRDepthStencilDescriptor_StencilEnable_get(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native void TSRDepthStencilDescriptor_StencilEnable_set(long jarg1, TSRDepthStencilDescriptor jarg1_, byte jarg2);
  /**
   * The masks cross as short rather than byte, unlike the enable flags above. Compare values as
   * shorts to avoid sign surprises.
   */
  public final static native short TSRDepthStencilDescriptor_StencilReadMask_get(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native void TSRDepthStencilDescriptor_StencilReadMask_set(long jarg1, TSRDepthStencilDescriptor jarg1_, short jarg2);
  public final static native short TSRDepthStencilDescriptor_StencilWriteMask_get(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native void TSRDepthStencilDescriptor_StencilWriteMask_set(long jarg1, TSRDepthStencilDescriptor jarg1_, short jarg2);
  public final static native int TSRDepthStencilOpDescriptor_StencilDepthFailOp_get(long jarg1, TSRDepthStencilOpDescriptor jarg1_);
  public final static native void TSRDepthStencilOpDescriptor_StencilDepthFailOp_set(long jarg1, TSRDepthStencilOpDescriptor jarg1_, int jarg2);
  public final static native int TSRDepthStencilOpDescriptor_StencilFailOp_get(long jarg1, TSRDepthStencilOpDescriptor jarg1_);
  public final static native void TSRDepthStencilOpDescriptor_StencilFailOp_set(long jarg1, TSRDepthStencilOpDescriptor jarg1_, int jarg2);
  public final static native int TSRDepthStencilOpDescriptor_StencilFunc_get(long jarg1, TSRDepthStencilOpDescriptor jarg1_);
  public final static native void TSRDepthStencilOpDescriptor_StencilFunc_set(long jarg1, TSRDepthStencilOpDescriptor jarg1_, int jarg2);
  public final static native int TSRDepthStencilOpDescriptor_StencilPassOp_get(long jarg1, TSRDepthStencilOpDescriptor jarg1_);
  public final static native void TSRDepthStencilOpDescriptor_StencilPassOp_set(long jarg1, TSRDepthStencilOpDescriptor jarg1_, int jarg2);
  /**
   * The state is built from the descriptor passed in. Make every descriptor change before this
   * call.
   */
  public final static native void TSRDepthStencilState_create(long jarg1, TSRDepthStencilState jarg1_, long jarg2, TSRDepthStencilDescriptor jarg2_);
  public final static native long TSRDirectionalLight_m_Color_get(long jarg1, TSRDirectionalLight jarg1_);
  public final static native void TSRDirectionalLight_m_Color_set(long jarg1, TSRDirectionalLight jarg1_, long jarg2, TSRColor4 jarg2_);
  public final static native long TSRDirectionalLight_m_Direction_get(long jarg1, TSRDirectionalLight jarg1_);
  /**
   * The light direction is a four-component vector, unlike the three-component vectors the camera
   * uses.
   */
  public final static native void TSRDirectionalLight_m_Direction_set(long jarg1, TSRDirectionalLight jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native String TSRExposedObject_getName(long jarg1, TSRExposedObject jarg1_);
  public final static native long TSRExposedObject_getObjectType(long jarg1, TSRExposedObject jarg1_);
  /**
   * __SWIG_0 takes an extra bare long with no wrapper, and __SWIG_1 omits it. When using the
   * first, keep whatever that long addresses alive yourself.
   */
  public final static native void TSRExposedObject_loadBinary__SWIG_0(long jarg1, TSRExposedObject jarg1_, long jarg2);
  public final static native void TSRExposedObject_loadBinary__SWIG_1(long jarg1, TSRExposedObject jarg1_);
  public final static native void TSRExposedObject_load__SWIG_0(long jarg1, TSRExposedObject jarg1_, long jarg2);
  public final static native void TSRExposedObject_load__SWIG_1(long jarg1, TSRExposedObject jarg1_);
  public final static native void TSRExposedObject_onRTU(long jarg1, TSRExposedObject jarg1_);
  public final static native void TSRExposedObject_reload(long jarg1, TSRExposedObject jarg1_);
  /**
   * The save overloads split the same way as the load overloads.
   */
  public final static native void TSRExposedObject_saveBinary__SWIG_0(long jarg1, TSRExposedObject jarg1_, long jarg2);
  public final static native void TSRExposedObject_saveBinary__SWIG_1(long jarg1, TSRExposedObject jarg1_);
  public final static native void TSRExposedObject_save__SWIG_0(long jarg1, TSRExposedObject jarg1_, long jarg2);
  public final static native void TSRExposedObject_save__SWIG_1(long jarg1, TSRExposedObject jarg1_);
  public final static native void TSRExposedObject_setName(long jarg1, TSRExposedObject jarg1_, String jarg2);
  public final static native void TSRFont_beginBillboard(long jarg1, TSRFont jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_);
  /**
   * __SWIG_1 omits the boolean that __SWIG_0 takes.
   */
  public final static native void TSRFont_begin__SWIG_0(long jarg1, TSRFont jarg1_, boolean jarg2);
  public final static native void TSRFont_begin__SWIG_1(long jarg1, TSRFont jarg1_);
  public final static native void TSRFont_end(long jarg1, TSRFont jarg1_);
  public final static native void TSRFont_enterScreenSpaceMode(long jarg1, TSRFont jarg1_);
  public final static native void TSRFont_exitScreenSpaceMode(long jarg1, TSRFont jarg1_);
  /**
   * A Java char is one 16-bit UTF-16 unit, so characters outside that range need the long
   * overload.
   */
  public final static native float TSRFont_getCharacterHeight__SWIG_0(long jarg1, TSRFont jarg1_, char jarg2);
  public final static native float TSRFont_getCharacterHeight__SWIG_1(long jarg1, TSRFont jarg1_, long jarg2);
  public final static native float TSRFont_getCharacterWidth__SWIG_0(long jarg1, TSRFont jarg1_, char jarg2);
  public final static native float TSRFont_getCharacterWidth__SWIG_1(long jarg1, TSRFont jarg1_, long jarg2);
  public final static native String TSRFont_getFaceName(long jarg1, TSRFont jarg1_);
  public final static native float TSRFont_getPolygonSize(long jarg1, TSRFont jarg1_);
  public final static native long TSRFont_getSize(long jarg1, TSRFont jarg1_);
  /**
   * __SWIG_1 measures text given by a bare native address rather than a Java String. No wrapper
   * protects that memory during the call.
   */
  public final static native float TSRFont_getTextWidth__SWIG_0(long jarg1, TSRFont jarg1_, String jarg2);
  public final static native float TSRFont_getTextWidth__SWIG_1(long jarg1, TSRFont jarg1_, long jarg2);
  public final static native long TSRFont_getTexture(long jarg1, TSRFont jarg1_, long jarg2);
  public final static native void TSRFont_renderTextEx__SWIG_0(long jarg1, TSRFont jarg1_, String jarg2, String jarg3, long jarg4, float jarg5, float jarg6, long jarg7, TSRVector4 jarg7_);
  public final static native void TSRFont_renderTextEx__SWIG_1(long jarg1, TSRFont jarg1_, String jarg2, String jarg3, long jarg4, float jarg5, float jarg6);
  /**
   * __SWIG_2 and __SWIG_3 take the text as native addresses in place of the two Strings of
   * __SWIG_0 and __SWIG_1.
   */
  public final static native void TSRFont_renderTextEx__SWIG_2(long jarg1, TSRFont jarg1_, long jarg2, long jarg3, long jarg4, float jarg5, float jarg6, long jarg7, TSRVector4 jarg7_);
  public final static native void TSRFont_renderTextEx__SWIG_3(long jarg1, TSRFont jarg1_, long jarg2, long jarg3, long jarg4, float jarg5, float jarg6);
  public final static native void TSRFont_renderText__SWIG_0(long jarg1, TSRFont jarg1_, long jarg2, float jarg3, float jarg4, String jarg5);
  /**
   * The overloads come in pairs: one with a trailing four-component vector and one without.
   */
  public final static native void TSRFont_renderText__SWIG_1(long jarg1, TSRFont jarg1_, String jarg2, long jarg3, float jarg4, float jarg5, long jarg6, TSRVector4 jarg6_);
  public final static native void TSRFont_renderText__SWIG_2(long jarg1, TSRFont jarg1_, String jarg2, long jarg3, float jarg4, float jarg5);
  public final static native void TSRFont_renderText__SWIG_3(long jarg1, TSRFont jarg1_, long jarg2, long jarg3, float jarg4, float jarg5, long jarg6, TSRVector4 jarg6_);
  public final static native void TSRFont_renderText__SWIG_4(long jarg1, TSRFont jarg1_, long jarg2, long jarg3, float jarg4, float jarg5);
  public final static native void TSRFont_setPolygonSize(long jarg1, TSRFont jarg1_, float jarg2);
  public final static native float TSRGradientStop_m_fOffset_get(long jarg1, TSRGradientStop jarg1_);
}
