package com.ixvevio.charting3d.interop;

/**
 * Native bindings for scene entities, scene worlds, selection info, text and tick styles, waterfall and XYZ gizmo
 * entities, and blend and buffer descriptors.
 */
public class IxveVio3DNativeJNI {
  /**
   * Ties the Java proxy to its native object so that native virtual calls are routed back to Java
   * overrides. mem_own says whether the proxy is responsible for freeing the native object.
   * weak_global chooses a weak global reference, so the native side does not keep the proxy from
   * being collected.
   */
  public final static native void SCRTSceneEntity_director_connect(SCRTSceneEntity obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Instance calls pass both the raw pointer and the proxy that owns it. The proxy argument keeps
   * the proxy reachable, and so keeps its native object alive, for the whole call. Passing only a
   * pointer whose proxy is already unreachable risks the object being freed mid-call.
   */
  public final static native long SCRTSceneEntity_getObjectType(long jarg1, SCRTSceneEntity jarg1_);
  /**
   * Each SwigExplicit variant runs the base implementation directly and skips virtual dispatch. A
   * Java override that calls its super method must use this variant, or the call dispatches back
   * into the override and recurses without end.
   */
  public final static native long SCRTSceneEntity_getObjectTypeSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_);
  public final static native String SCRTSceneEntity_getObjectTypeName();
  /**
   * Moves ownership of the native object between the two sides once the proxy exists.
   * take_or_release picks the direction. The proxy's own ownership flag must be changed to match,
   * or the object is freed twice or never freed.
   */
  public final static native void SCRTSceneEntity_change_ownership(SCRTSceneEntity obj, long cptr, boolean take_or_release);
  public final static native long SCRTSceneEntity_staticClass();
  /**
   * The world proxy is pinned only while this call runs. If the native side keeps the pointer
   * afterwards, the Java caller must keep the world referenced for as long as the entity uses it.
   */
  public final static native void SCRTSceneEntity_setWorld(long jarg1, SCRTSceneEntity jarg1_, long jarg2, SCRTSceneWorld jarg2_);
  public final static native long SCRTSceneEntity_getWorld(long jarg1, SCRTSceneEntity jarg1_);
  public final static native void SCRTSceneEntity_setVisible(long jarg1, SCRTSceneEntity jarg1_, boolean jarg2);
  public final static native boolean SCRTSceneEntity_isVisible(long jarg1, SCRTSceneEntity jarg1_);
  public final static native long SCRTSceneEntity_getMesh(long jarg1, SCRTSceneEntity jarg1_);
  public final static native long SCRTSceneEntity_getMeshSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_);
  public final static native long SCRTSceneEntity_getHeightMap(long jarg1, SCRTSceneEntity jarg1_);
  public final static native long SCRTSceneEntity_getHeightMapSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_);
  public final static native long SCRTSceneEntity_getChildEntities(long jarg1, SCRTSceneEntity jarg1_);
  /**
   * The observer proxy is pinned only during this call, not for the life of the subscription. Keep
   * the observer referenced from Java until the matching unsubscribe, and unsubscribe with the
   * same object.
   */
  public final static native void SCRTSceneEntity_subscribeChildEntities(long jarg1, SCRTSceneEntity jarg1_, long jarg2, SCRTSceneEntityChildEntitiesObserver jarg2_);
  public final static native void SCRTSceneEntity_unsubscribeChildEntities(long jarg1, SCRTSceneEntity jarg1_, long jarg2, SCRTSceneEntityChildEntitiesObserver jarg2_);
  public final static native long SCRTSceneEntity_getSelectionHelper(long jarg1, SCRTSceneEntity jarg1_);
  public final static native void SCRTSceneEntity_removeChildEntityInternal(long jarg1, SCRTSceneEntity jarg1_, long jarg2, SCRTSceneEntity jarg2_);
  public final static native void SCRTSceneEntity_clearChildEntitiesInternal(long jarg1, SCRTSceneEntity jarg1_);
  /**
   * The count comes back as an int, while the index for getChildInternal is a long. Loop with an
   * int counter and widen it when calling.
   */
  public final static native int SCRTSceneEntity_getChildrenCountInternal(long jarg1, SCRTSceneEntity jarg1_);
  public final static native long SCRTSceneEntity_getChildInternal(long jarg1, SCRTSceneEntity jarg1_, long jarg2);
  public final static native void SCRTSceneEntity_setEntityId(long jarg1, SCRTSceneEntity jarg1_, int jarg2);
  public final static native int SCRTSceneEntity_getEntityId(long jarg1, SCRTSceneEntity jarg1_);
  public final static native int SCRTSceneEntity_getKind(long jarg1, SCRTSceneEntity jarg1_);
  public final static native int SCRTSceneEntity_getKindSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_);
  public final static native long SCRTSceneEntity_getBounds(long jarg1, SCRTSceneEntity jarg1_);
  public final static native long SCRTSceneEntity_getBoundsSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_);
  public final static native void SCRTSceneEntity_setScale(long jarg1, SCRTSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native void SCRTSceneEntity_setScaleSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native void SCRTSceneEntity_setPosition(long jarg1, SCRTSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native void SCRTSceneEntity_setPositionSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native void SCRTSceneEntity_setRotation(long jarg1, SCRTSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_, float jarg3);
  public final static native void SCRTSceneEntity_setRotationSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_, float jarg3);
  public final static native void SCRTSceneEntity_setMaterial(long jarg1, SCRTSceneEntity jarg1_, long jarg2, TSRMaterial jarg2_);
  public final static native void SCRTSceneEntity_setMaterialSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_, long jarg2, TSRMaterial jarg2_);
  public final static native void SCRTSceneEntity_updateVisibility(long jarg1, SCRTSceneEntity jarg1_, long jarg2, TSRCamera jarg2_, long jarg3);
  public final static native void SCRTSceneEntity_updateVisibilitySwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_, long jarg2, TSRCamera jarg2_, long jarg3);
  public final static native void SCRTSceneEntity_update(long jarg1, SCRTSceneEntity jarg1_, float jarg2);
  public final static native void SCRTSceneEntity_updateSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_, float jarg2);
  public final static native void SCRTSceneEntity_render(long jarg1, SCRTSceneEntity jarg1_);
  public final static native void SCRTSceneEntity_renderSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_);
  public final static native void SCRTSceneEntity_renderRaw(long jarg1, SCRTSceneEntity jarg1_);
  public final static native void SCRTSceneEntity_renderRawSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_);
  public final static native void SCRTSceneEntity_debugRender(long jarg1, SCRTSceneEntity jarg1_);
  public final static native void SCRTSceneEntity_debugRenderSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_);
  public final static native void SCRTSceneEntity_onEngineRestart(long jarg1, SCRTSceneEntity jarg1_);
  public final static native void SCRTSceneEntity_onEngineRestartSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_);
  public final static native void SCRTSceneEntity_forceLink();
  public final static native void SCRTSceneWorld_init(long jarg1, SCRTSceneWorld jarg1_);
  public final static native void SCRTSceneWorld_update(long jarg1, SCRTSceneWorld jarg1_, float jarg2);
  public final static native void SCRTSceneWorld_renderObjects(long jarg1, SCRTSceneWorld jarg1_, long jarg2, TSRCamera jarg2_);
  public final static native void SCRTSceneWorld_renderObjectsRaw(long jarg1, SCRTSceneWorld jarg1_, long jarg2, TSRCamera jarg2_);
  public final static native void SCRTSceneWorld_renderHUD(long jarg1, SCRTSceneWorld jarg1_);
  public final static native long SCRTSceneWorld_getWorldClipPlane(long jarg1, SCRTSceneWorld jarg1_, int jarg2);
  public final static native void SCRTSceneWorld_setClipPlane(long jarg1, SCRTSceneWorld jarg1_, int jarg2, boolean jarg3);
  public final static native void SCRTSceneWorld_addEntity(long jarg1, SCRTSceneWorld jarg1_, long jarg2, SCRTSceneEntity jarg2_);
  public final static native void SCRTSceneWorld_removeEntity(long jarg1, SCRTSceneWorld jarg1_, long jarg2, SCRTSceneEntity jarg2_);
  public final static native long SCRTSceneWorld_getMainCamera(long jarg1, SCRTSceneWorld jarg1_);
  public final static native long SCRTSceneWorld_getWorldDimensions(long jarg1, SCRTSceneWorld jarg1_);
  public final static native void SCRTSceneWorld_setWorldDimensions(long jarg1, SCRTSceneWorld jarg1_, long jarg2, TSRVector3 jarg2_);
  /**
   * Count and index are both long here. Unlike the per-entity child calls, no narrowing to int is
   * needed.
   */
  public final static native long SCRTSceneWorld_getEntitiesCount(long jarg1, SCRTSceneWorld jarg1_);
  public final static native long SCRTSceneWorld_getEntity(long jarg1, SCRTSceneWorld jarg1_, long jarg2);
  public final static native long SCRTSceneWorld_getGlobalScale(long jarg1, SCRTSceneWorld jarg1_);
  public final static native long SCRTSceneWorld_getActualRenderPassInfo(long jarg1, SCRTSceneWorld jarg1_);
  public final static native void SCRTSceneWorld_setActualRenderPassInfo(long jarg1, SCRTSceneWorld jarg1_, long jarg2, SCRTRenderPassInfo jarg2_);
  public final static native long SCRTSceneWorld_getSCRTEntities(long jarg1, SCRTSceneWorld jarg1_);
  public final static native boolean SCRTSceneWorld_isLeftHanded(long jarg1, SCRTSceneWorld jarg1_);
  public final static native void SCRTSceneWorld_setLeftHanded(long jarg1, SCRTSceneWorld jarg1_, boolean jarg2);
  /**
   * Takes raw pointers only, with no proxies alongside them. Nothing here keeps the owning Java
   * objects reachable during the call, so the caller must hold them itself.
   */
  public final static native void SCRTSceneWorld_collectEntitiesRec(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native long SCRTSelectionInfo_m_pEntity_get(long jarg1, SCRTSelectionInfo jarg1_);
  public final static native void SCRTSelectionInfo_m_pEntity_set(long jarg1, SCRTSelectionInfo jarg1_, long jarg2, SCRTSceneEntity jarg2_);
  public final static native int SCRTSelectionInfo_m_uiSelectionIndex_get(long jarg1, SCRTSelectionInfo jarg1_);
  public final static native void SCRTSelectionInfo_m_uiSelectionIndex_set(long jarg1, SCRTSelectionInfo jarg1_, int jarg2);
  public final static native int SCRTSelectionInfo_m_uiHeightMapIndexI_get(long jarg1, SCRTSelectionInfo jarg1_);
  public final static native void SCRTSelectionInfo_m_uiHeightMapIndexI_set(long jarg1, SCRTSelectionInfo jarg1_, int jarg2);
  public final static native int SCRTSelectionInfo_m_uiHeightMapIndexJ_get(long jarg1, SCRTSelectionInfo jarg1_);
  public final static native void SCRTSelectionInfo_m_uiHeightMapIndexJ_set(long jarg1, SCRTSelectionInfo jarg1_, int jarg2);
  /**
   * Converts a derived pointer to the base-class pointer. The two may differ in value, so a
   * derived pointer must not be passed where a base pointer is expected without going through this
   * call first.
   */
  public final static native long SCRTTextStyle_SWIGUpcast(long jarg1);
  public final static native long SCRTTextStyle_getObjectType(long jarg1, SCRTTextStyle jarg1_);
  public final static native String SCRTTextStyle_getObjectTypeName();
  public final static native long SCRTTextStyle_staticClass();
  public final static native void SCRTTextStyle_m_strFont_set(long jarg1, SCRTTextStyle jarg1_, String jarg2);
  public final static native String SCRTTextStyle_m_strFont_get(long jarg1, SCRTTextStyle jarg1_);
  public final static native void SCRTTextStyle_m_fSize_set(long jarg1, SCRTTextStyle jarg1_, float jarg2);
  public final static native float SCRTTextStyle_m_fSize_get(long jarg1, SCRTTextStyle jarg1_);
  public final static native void SCRTTextStyle_m_fDpiScaling_set(long jarg1, SCRTTextStyle jarg1_, float jarg2);
  public final static native float SCRTTextStyle_m_fDpiScaling_get(long jarg1, SCRTTextStyle jarg1_);
  /**
   * The colour is packed into a Java int, which is signed. A value with the top bit set reads back
   * as negative, for example 0xFF000000 as -16777216. Compare and unpack with bit operations, not
   * signed arithmetic.
   */
  public final static native void SCRTTextStyle_m_uiARGBColor_set(long jarg1, SCRTTextStyle jarg1_, int jarg2);
  public final static native int SCRTTextStyle_m_uiARGBColor_get(long jarg1, SCRTTextStyle jarg1_);
  /**
   * The spelling "alignement" is part of the native symbol name. Renaming it breaks the link to
   * the native library.
   */
  public final static native void SCRTTextStyle_m_alignement_set(long jarg1, SCRTTextStyle jarg1_, int jarg2);
  public final static native int SCRTTextStyle_m_alignement_get(long jarg1, SCRTTextStyle jarg1_);
  public final static native void SCRTTextStyle_forceLink();
  public final static native long SCRTTickStyle_SWIGUpcast(long jarg1);
  public final static native long SCRTTickStyle_getObjectType(long jarg1, SCRTTickStyle jarg1_);
  public final static native String SCRTTickStyle_getObjectTypeName();
  public final static native long SCRTTickStyle_staticClass();
  public final static native void SCRTTickStyle_m_vStrokeColor_set(long jarg1, SCRTTickStyle jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long SCRTTickStyle_m_vStrokeColor_get(long jarg1, SCRTTickStyle jarg1_);
  public final static native void SCRTTickStyle_m_fStart_set(long jarg1, SCRTTickStyle jarg1_, float jarg2);
  public final static native float SCRTTickStyle_m_fStart_get(long jarg1, SCRTTickStyle jarg1_);
  public final static native void SCRTTickStyle_m_fEnd_set(long jarg1, SCRTTickStyle jarg1_, float jarg2);
  public final static native float SCRTTickStyle_m_fEnd_get(long jarg1, SCRTTickStyle jarg1_);
  public final static native void SCRTTickStyle_m_fStrokeThickness_set(long jarg1, SCRTTickStyle jarg1_, float jarg2);
  public final static native float SCRTTickStyle_m_fStrokeThickness_get(long jarg1, SCRTTickStyle jarg1_);
  public final static native void SCRTTickStyle_forceLink();
  public final static native long SCRTWaterfallSceneEntity_SWIGUpcast(long jarg1);
  public final static native int SCRTWaterfallSceneEntity_getKind(long jarg1, SCRTWaterfallSceneEntity jarg1_);
  public final static native void SCRTWaterfallSceneEntity_render(long jarg1, SCRTWaterfallSceneEntity jarg1_);
  public final static native void SCRTWaterfallSceneEntity_renderRaw(long jarg1, SCRTWaterfallSceneEntity jarg1_);
  public final static native void SCRTWaterfallSceneEntity_onEngineRestart(long jarg1, SCRTWaterfallSceneEntity jarg1_);
  /**
   * Data goes in as primitive float arrays. The int arguments that follow them give sizes the
   * native side relies on, so they must agree with the array lengths passed.
   */
  public final static native void SCRTWaterfallSceneEntity_updateMeshes(long jarg1, SCRTWaterfallSceneEntity jarg1_, float[] jarg2, float[] jarg3, int jarg4, int jarg5, float jarg6, float jarg7, float jarg8);
  public final static native void SCRTWaterfallSceneEntity_updateHeightCoordinates(long jarg1, SCRTWaterfallSceneEntity jarg1_, float[] jarg2, int jarg3, int jarg4);
  public final static native void SCRTWaterfallSceneEntity_setClipMode(long jarg1, SCRTWaterfallSceneEntity jarg1_, int jarg2);
  public final static native void SCRTWaterfallSceneEntity_setMaterial(long jarg1, SCRTWaterfallSceneEntity jarg1_, long jarg2, TSRMaterial jarg2_);
  /**
   * Same lifetime rule as other setters that take an object: the texture proxy is pinned only
   * during the call. Keep it referenced while the entity may still use it.
   */
  public final static native void SCRTWaterfallSceneEntity_setSelectedTexture(long jarg1, SCRTWaterfallSceneEntity jarg1_, long jarg2, TSRTexture jarg2_);
  public final static native void SCRTWaterfallSceneEntity_setFillTexture(long jarg1, SCRTWaterfallSceneEntity jarg1_, long jarg2, TSRTexture jarg2_);
  public final static native void SCRTWaterfallSceneEntity_setStrokeTexture(long jarg1, SCRTWaterfallSceneEntity jarg1_, long jarg2, TSRTexture jarg2_);
  public final static native void SCRTWaterfallSceneEntity_selectSlice(long jarg1, SCRTWaterfallSceneEntity jarg1_, int jarg2);
  public final static native void SCRTWaterfallSceneEntity_deselectSlice(long jarg1, SCRTWaterfallSceneEntity jarg1_, int jarg2);
  public final static native void SCRTWaterfallSceneEntity_deselectAllSlices(long jarg1, SCRTWaterfallSceneEntity jarg1_);
  public final static native void SCRTWaterfallSceneEntity_setPaletteMode(long jarg1, SCRTWaterfallSceneEntity jarg1_, int jarg2);
  public final static native void SCRTWaterfallSceneEntity_setStrokePaletteMode(long jarg1, SCRTWaterfallSceneEntity jarg1_, int jarg2);
  public final static native void SCRTWaterfallSceneEntity_setStrokeProps(long jarg1, SCRTWaterfallSceneEntity jarg1_, float jarg2, int jarg3);
  /**
   * Two object arguments here, the texture and the mesh. Each is pinned only for the duration of
   * the call.
   */
  public final static native void SCRTWaterfallSceneEntity_setPointMarkerProps(long jarg1, SCRTWaterfallSceneEntity jarg1_, float jarg2, int jarg3, int jarg4, long jarg5, TSRTexture jarg5_, long jarg6, TSRIndexedMesh jarg6_);
  /**
   * Results come back through element 0 of each int array: slice index in the first, point index
   * in the second. Both arrays must be non-null and hold at least one element.
   */
  public final static native void SCRTWaterfallSceneEntity_convertVertexIdToSliceIndexAndPointIndex(long jarg1, SCRTWaterfallSceneEntity jarg1_, long jarg2, int[] jarg3, int[] jarg4);
  public final static native boolean SCRTWaterfallSceneEntity_isSliceSelected(long jarg1, SCRTWaterfallSceneEntity jarg1_, int jarg2);
  public final static native long SCRTXyzGizmoEntity_SWIGUpcast(long jarg1);
  public final static native float SCRTXyzGizmoEntity_getAxisLength(long jarg1, SCRTXyzGizmoEntity jarg1_);
  public final static native float SCRTXyzGizmoEntity_getCornerDistance(long jarg1, SCRTXyzGizmoEntity jarg1_);
  public final static native float SCRTXyzGizmoEntity_getLineThickness(long jarg1, SCRTXyzGizmoEntity jarg1_);
  public final static native void SCRTXyzGizmoEntity_setAxisLength(long jarg1, SCRTXyzGizmoEntity jarg1_, float jarg2);
  public final static native void SCRTXyzGizmoEntity_setCornerDistance(long jarg1, SCRTXyzGizmoEntity jarg1_, float jarg2);
  public final static native void SCRTXyzGizmoEntity_setLineThickness(long jarg1, SCRTXyzGizmoEntity jarg1_, float jarg2);
  public final static native int SCRTXyzGizmoEntity_getKind(long jarg1, SCRTXyzGizmoEntity jarg1_);
  public final static native void SCRTXyzGizmoEntity_onEngineRestart(long jarg1, SCRTXyzGizmoEntity jarg1_);
  public final static native void SCRTXyzGizmoEntity_render(long jarg1, SCRTXyzGizmoEntity jarg1_);
  public final static native String SCRTXyzGizmoEntity_getLabelXText(long jarg1, SCRTXyzGizmoEntity jarg1_);
  public final static native String SCRTXyzGizmoEntity_getLabelYText(long jarg1, SCRTXyzGizmoEntity jarg1_);
  public final static native String SCRTXyzGizmoEntity_getLabelZText(long jarg1, SCRTXyzGizmoEntity jarg1_);
  public final static native String SCRTXyzGizmoEntity_getLabelsFontName(long jarg1, SCRTXyzGizmoEntity jarg1_);
  public final static native long SCRTXyzGizmoEntity_getLabelsFontSize(long jarg1, SCRTXyzGizmoEntity jarg1_);
  /**
   * The numeric suffixes tell apart native overloads that share one name. __SWIG_1 takes three
   * float components, __SWIG_0 takes a TSRColor3. The suffix is part of the symbol and must match
   * the native side.
   */
  public final static native void SCRTXyzGizmoEntity_setLabelXColor__SWIG_1(long jarg1, SCRTXyzGizmoEntity jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void SCRTXyzGizmoEntity_setLabelYColor__SWIG_1(long jarg1, SCRTXyzGizmoEntity jarg1_, float jarg2, float jarg3, float jarg4);
  /**
   * The Z label setter has only the float-component form, so it carries no suffix.
   */
  public final static native void SCRTXyzGizmoEntity_setLabelZColor(long jarg1, SCRTXyzGizmoEntity jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void SCRTXyzGizmoEntity_setLabelXColor__SWIG_0(long jarg1, SCRTXyzGizmoEntity jarg1_, long jarg2, TSRColor3 jarg2_);
  public final static native void SCRTXyzGizmoEntity_setLabelYColor__SWIG_0(long jarg1, SCRTXyzGizmoEntity jarg1_, long jarg2, TSRColor3 jarg2_);
  public final static native void SCRTXyzGizmoEntity_getLabelZColor__SWIG_1(long jarg1, SCRTXyzGizmoEntity jarg1_, long jarg2, TSRColor3 jarg2_);
  public final static native long SCRTXyzGizmoEntity_getLabelXColor(long jarg1, SCRTXyzGizmoEntity jarg1_);
  public final static native long SCRTXyzGizmoEntity_getLabelYColor(long jarg1, SCRTXyzGizmoEntity jarg1_);
  public final static native long SCRTXyzGizmoEntity_getLabelZColor__SWIG_0(long jarg1, SCRTXyzGizmoEntity jarg1_);
  public final static native void SCRTXyzGizmoEntity_setLabelXText(long jarg1, SCRTXyzGizmoEntity jarg1_, String jarg2);
  public final static native void SCRTXyzGizmoEntity_setLabelYText(long jarg1, SCRTXyzGizmoEntity jarg1_, String jarg2);
  public final static native void SCRTXyzGizmoEntity_setLabelZText(long jarg1, SCRTXyzGizmoEntity jarg1_, String jarg2);
  public final static native void SCRTXyzGizmoEntity_setLabelsFontName(long jarg1, SCRTXyzGizmoEntity jarg1_, String jarg2);
  public final static native void SCRTXyzGizmoEntity_setLabelsFontSize(long jarg1, SCRTXyzGizmoEntity jarg1_, long jarg2);
  /**
   * The descriptor proxy is pinned only during this call.
   */
  public final static native void TSRBlendState_create(long jarg1, TSRBlendState jarg1_, long jarg2, TSRBlendDescriptor jarg2_);
  public final static native int TSRBufferDescriptor_m_uiBindFlags_get(long jarg1, TSRBufferDescriptor jarg1_);
  public final static native void TSRBufferDescriptor_m_uiBindFlags_set(long jarg1, TSRBufferDescriptor jarg1_, int jarg2);
  public final static native int TSRBufferDescriptor_m_Usage_get(long jarg1, TSRBufferDescriptor jarg1_);
  public final static native void TSRBufferDescriptor_m_Usage_set(long jarg1, TSRBufferDescriptor jarg1_, int jarg2);
  public final static native int TSRBufferDescriptor_m_uiSizeInBytes_get(long jarg1, TSRBufferDescriptor jarg1_);
  public final static native void TSRBufferDescriptor_m_uiSizeInBytes_set(long jarg1, TSRBufferDescriptor jarg1_, int jarg2);
  public final static native int TSRBufferDescriptor_m_uiCPUAccessFlags_get(long jarg1, TSRBufferDescriptor jarg1_);
  public final static native void TSRBufferDescriptor_m_uiCPUAccessFlags_set(long jarg1, TSRBufferDescriptor jarg1_, int jarg2);
  public final static native int TSRBufferDescriptor_m_uiMiscFlags_get(long jarg1, TSRBufferDescriptor jarg1_);
  public final static native void TSRBufferDescriptor_m_uiMiscFlags_set(long jarg1, TSRBufferDescriptor jarg1_, int jarg2);
  public final static native int TSRBufferDescriptor_m_uiStructureByteStride_get(long jarg1, TSRBufferDescriptor jarg1_);
  /**
   * The flag crosses the boundary as a byte, not a boolean. Callers pass and read numeric values.
   */
  public final static native byte TSRBlendDescriptor_AlphaToCoverageEnable_get(long jarg1, TSRBlendDescriptor jarg1_);
  public final static native void TSRBlendDescriptor_AlphaToCoverageEnable_set(long jarg1, TSRBlendDescriptor jarg1_, byte jarg2);
  public final static native byte TSRBlendDescriptor_IndependentBlendEnable_get(long jarg1, TSRBlendDescriptor jarg1_);
  public final static native void TSRBlendDescriptor_IndependentBlendEnable_set(long jarg1, TSRBlendDescriptor jarg1_, byte jarg2);
  /**
   * Returns a pointer into the descriptor, not a separate object. It is valid only while the
   * descriptor that holds it is alive.
   */
  public final static native long TSRBlendDescriptor_RenderTarget_get(long jarg1, TSRBlendDescriptor jarg1_);
  public final static native void TSRBlendDescriptor_RenderTarget_set(long jarg1, TSRBlendDescriptor jarg1_, long jarg2, TSRRenderTargetBlendDescriptor jarg2_);
}
