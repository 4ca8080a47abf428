package com.ixvevio.charting3d.interop;

// SWIG-generated JNI bridge to the native 3D charting engine.
public class IxveVio3DNativeJNI {

	/**
	 * The long returned is the address of a struct member inside the native entity, not a separate
	 * object. It stays valid only while that entity lives. The first two arguments, here and in
	 * every instance method, are the entity's native pointer and its Java proxy. The proxy is
	 * passed so it cannot be collected while native code still uses the pointer.
	 */
	public final static native long SCRTAxisPlaneEntity_m_crAxisCubeDesc_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native float SCRTAxisPlaneEntity_m_fWidth_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_fWidth_set(long jarg1, SCRTAxisPlaneEntity jarg1_, float jarg2);

	public final static native float SCRTAxisPlaneEntity_m_fHeight_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_fHeight_set(long jarg1, SCRTAxisPlaneEntity jarg1_, float jarg2);

	public final static native float SCRTAxisPlaneEntity_m_fDepth_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_fDepth_set(long jarg1, SCRTAxisPlaneEntity jarg1_, float jarg2);

	/**
	 * The plane crosses as the native enum's int value. No check on the Java side rejects an int
	 * the enum does not define.
	 */
	public final static native int SCRTAxisPlaneEntity_m_eAxisPlane_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_eAxisPlane_set(long jarg1, SCRTAxisPlaneEntity jarg1_, int jarg2);

	public final static native boolean SCRTAxisPlaneEntity_m_bTicksI_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_bTicksI_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);

	public final static native void SCRTAxisPlaneEntity_m_bLastTickI_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);

	public final static native boolean SCRTAxisPlaneEntity_m_bTicksJ_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_bTicksJ_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);

	public final static native boolean SCRTAxisPlaneEntity_m_bLastTickJ_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_bLastTickJ_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);

	public final static native long SCRTAxisPlaneEntity_m_pAxisIDesc_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	/**
	 * Both the native address and the descriptor proxy are passed, so the proxy stays reachable
	 * during the call. A null proxy arrives as address zero and stores a null pointer.
	 */
	public final static native void SCRTAxisPlaneEntity_m_pAxisIDesc_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long cPtr, SCRTAxisDescriptor value);

	public final static native long SCRTAxisPlaneEntity_m_pAxisJDesc_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_pAxisJDesc_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long cPtr, SCRTAxisDescriptor value);

	public final static native boolean SCRTAxisPlaneEntity_m_bVisibleP_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_bVisibleP_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);

	public final static native boolean SCRTAxisPlaneEntity_m_bVisibleN_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_bVisibleN_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);

	public final static native boolean SCRTAxisPlaneEntity_m_bVisibleUserP_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_bVisibleUserP_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);

	public final static native boolean SCRTAxisPlaneEntity_m_bVisibleUserN_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_bVisibleUserN_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);

	public final static native float SCRTAxisPlaneEntity_m_fFacingAmountP_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_fFacingAmountP_set(long jarg1, SCRTAxisPlaneEntity jarg1_, float jarg2);

	public final static native float SCRTAxisPlaneEntity_m_fFacingAmountN_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_fFacingAmountN_set(long jarg1, SCRTAxisPlaneEntity jarg1_, float jarg2);

	public final static native float SCRTAxisPlaneEntity_m_fIAxisRatioN_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_fIAxisRatioN_set(long jarg1, SCRTAxisPlaneEntity jarg1_, float jarg2);

	public final static native float SCRTAxisPlaneEntity_m_fIAxisRatioP_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_fIAxisRatioP_set(long jarg1, SCRTAxisPlaneEntity jarg1_, float jarg2);

	public final static native float SCRTAxisPlaneEntity_m_fJAxisRatioN_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_fJAxisRatioN_set(long jarg1, SCRTAxisPlaneEntity jarg1_, float jarg2);

	public final static native float SCRTAxisPlaneEntity_m_fJAxisRatioP_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_fJAxisRatioP_set(long jarg1, SCRTAxisPlaneEntity jarg1_, float jarg2);

	public final static native long SCRTAxisPlaneEntity_m_pTextRendererP_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	/**
	 * The renderer has no Java proxy type here, so only its bare address crosses. Nothing on the
	 * Java side keeps that native object alive.
	 */
	public final static native void SCRTAxisPlaneEntity_m_pTextRendererP_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long cPtr);

	public final static native long SCRTAxisPlaneEntity_m_pTextRendererN_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_pTextRendererN_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long cPtr);

	public final static native long SCRTAxisPlaneEntity_m_pLineRendererP_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	/**
	 * Bare address as with the text renderers; the caller keeps the line renderer alive.
	 */
	public final static native void SCRTAxisPlaneEntity_m_pLineRendererP_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long cPtr);

	public final static native long SCRTAxisPlaneEntity_m_pLineRendererN_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_pLineRendererN_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long cPtr);

	public final static native void SCRTAxisPlaneEntity_updateVisibility(long jarg1, SCRTAxisPlaneEntity jarg1_, long jarg2, TSRCamera jarg2_, long jarg3);

	public final static native boolean SCRTAxisPlaneEntity_requiresFontChange(long jarg1, SCRTAxisPlaneEntity jarg1_, long jarg2, SCRTTextStyle jarg2_, long jarg3, TSRFont jarg3_);

	public final static native long SCRTAxisPlaneEntity_m_pFontI_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	/**
	 * The font proxy is passed with its address so it is not collected during the store; a null
	 * proxy stores address zero.
	 */
	public final static native void SCRTAxisPlaneEntity_m_pFontI_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long cPtr, TSRFont value);

	public final static native long SCRTAxisPlaneEntity_m_pFontJ_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_pFontJ_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long cPtr, TSRFont value);

	/**
	 * Each field setter writes one member only. Setting min or max does not update m_fDiff, and
	 * setting m_fDiff does not move min or max.
	 */
	public final static native void SCRTAxisRange_m_fMin_set(long jarg1, SCRTAxisRange jarg1_, float jarg2);

	public final static native float SCRTAxisRange_m_fMin_get(long jarg1, SCRTAxisRange jarg1_);

	public final static native void SCRTAxisRange_m_fMax_set(long jarg1, SCRTAxisRange jarg1_, float jarg2);

	public final static native float SCRTAxisRange_m_fMax_get(long jarg1, SCRTAxisRange jarg1_);

	public final static native void SCRTAxisRange_m_fDiff_set(long jarg1, SCRTAxisRange jarg1_, float jarg2);

	public final static native float SCRTAxisRange_m_fDiff_get(long jarg1, SCRTAxisRange jarg1_);

	/**
	 * Writes all three range values in one native call instead of three separate field writes.
	 */
	public final static native void SCRTAxisRange_assign(long jarg1, SCRTAxisRange jarg1_, float jarg2, float jarg3, float jarg4);

	/**
	 * Static: takes no instance pointer and returns the address of a native state object.
	 */
	public final static native long SCRTBlendStates_getDefaultBlendState();

	public final static native long SCRTBlendStates_getHudAlphaBlendState();

	public final static native long SCRTBlendStates_getAlphaBlendState();

	public final static native long SCRTCallbacks_getActiveWorld(long jarg1, SCRTCallbacks jarg1_);

	public final static native void SCRTCallbacks_setActiveWorld(long jarg1, SCRTCallbacks jarg1_, long jarg2, SCRTSceneWorld jarg2_);

	public final static native long SCRTCallbacks_getMainLight(long jarg1, SCRTCallbacks jarg1_);

	public final static native long SCRTCallbacks_getRenderingPipeline(long jarg1, SCRTCallbacks jarg1_);

	public final static native boolean SCRTCallbacks_getDrawFps(long jarg1, SCRTCallbacks jarg1_);

	public final static native void SCRTCallbacks_setDrawFps(long jarg1, SCRTCallbacks jarg1_, boolean jarg2);

	public final static native boolean SCRTCallbacks_getDrawXyzGizmo(long jarg1, SCRTCallbacks jarg1_);

	public final static native void SCRTCallbacks_setDrawXyzGizmo(long jarg1, SCRTCallbacks jarg1_, boolean jarg2);

	/**
	 * Static, unlike the other callbacks methods, which all take a callbacks pointer first.
	 */
	public final static native long SCRTCallbacks_getCallBacks();

	public final static native void SCRTCallbacks_onInitEngine(long jarg1, SCRTCallbacks jarg1_, long jarg2);

	public final static native void SCRTCallbacks_onInitGraphics(long jarg1, SCRTCallbacks jarg1_);

	public final static native void SCRTCallbacks_onShutdownEngine(long jarg1, SCRTCallbacks jarg1_, long jarg2);

	public final static native void SCRTCallbacks_onFileSystemInitialized(long jarg1, SCRTCallbacks jarg1_);

	public final static native void SCRTCallbacks_onDrawFrame(long jarg1, SCRTCallbacks jarg1_);

	public final static native void SCRTCallbacks_onUpdate(long jarg1, SCRTCallbacks jarg1_, float jarg2);

	public final static native void SCRTCallbacks_onDrawInterface(long jarg1, SCRTCallbacks jarg1_);

	public final static native void SCRTCallbacks_onResize(long jarg1, SCRTCallbacks jarg1_, int jarg2, int jarg3);

	public final static native void SCRTCallbacks_onTouchDelta(long jarg1, SCRTCallbacks jarg1_, float jarg2, float jarg3, int jarg4);

	/**
	 * The long argument is passed to native code as a plain value, with no proxy to keep anything
	 * alive.
	 */
	public final static native void SCRTCallbacks_onTouchEvent(long jarg1, SCRTCallbacks jarg1_, int jarg2, int jarg3, long jarg4, int jarg5);

	public final static native void SCRTCallbacks_onEvent(long jarg1, SCRTCallbacks jarg1_, long jarg2);

	public final static native boolean SCRTCallbacks_isVertexTexturesSupported(long jarg1, SCRTCallbacks jarg1_);

	/**
	 * Converts a columns-entity pointer to its base-class pointer. Under native multiple
	 * inheritance the two addresses can differ, so a derived pointer must pass through this before
	 * it is treated as the base type.
	 */
	public final static native long SCRTColumnsSceneEntity_SWIGUpcast(long jarg1);

	public final static native long SCRTColumnsSceneEntity_getMesh(long jarg1, SCRTColumnsSceneEntity jarg1_);

	public final static native void SCRTColumnsSceneEntity_setColor(long jarg1, SCRTColumnsSceneEntity jarg1_, int jarg2);

	public final static native int SCRTColumnsSceneEntity_getColor(long jarg1, SCRTColumnsSceneEntity jarg1_);

	public final static native void SCRTColumnsSceneEntity_setOpacity(long jarg1, SCRTColumnsSceneEntity jarg1_, float jarg2);

	public final static native void SCRTColumnsSceneEntity_render(long jarg1, SCRTColumnsSceneEntity jarg1_);

	public final static native void SCRTColumnsSceneEntity_renderRaw(long jarg1, SCRTColumnsSceneEntity jarg1_);

	public final static native void SCRTColumnsSceneEntity_setInstanceMesh(long jarg1, SCRTColumnsSceneEntity jarg1_, long jarg2, TSRIndexedMesh jarg2_);

	public final static native long SCRTColumnsSceneEntity_getInstanceMesh(long jarg1, SCRTColumnsSceneEntity jarg1_);

	public final static native void SCRTColumnsSceneEntity_setInstanceSize(long jarg1, SCRTColumnsSceneEntity jarg1_, float jarg2);

	public final static native float SCRTColumnsSceneEntity_getInstanceSize(long jarg1, SCRTColumnsSceneEntity jarg1_);

	public final static native void SCRTColumnsSceneEntity_setMaterial(long jarg1, SCRTColumnsSceneEntity jarg1_, long jarg2, TSRMaterial jarg2_);

	/**
	 * All arrays and the trailing int count are handed to native code in a single call.
	 */
	public final static native void SCRTColumnsSceneEntity_updateMeshes(long jarg1, SCRTColumnsSceneEntity jarg1_, float[] jarg2, float[] jarg3, float[] jarg4, float[] jarg5, int[] jarg6, int jarg7);

	/**
	 * The int and the float array are handed to native code together in one call.
	 */
	public final static native void SCRTColumnsSceneEntity_updateHeightMap(long jarg1, SCRTColumnsSceneEntity jarg1_, int jarg2, float[] jarg3);

	/**
	 * Kind is returned as an int tag from native code; compare it against the native kind values,
	 * not Java ordinals.
	 */
	public final static native int SCRTColumnsSceneEntity_getKind(long jarg1, SCRTColumnsSceneEntity jarg1_);

	public final static native double SCRTCoordinateCalculator_getVisibleMin(long jarg1, SCRTCoordinateCalculator jarg1_);

	public final static native double SCRTCoordinateCalculator_getVisibleMax(long jarg1, SCRTCoordinateCalculator jarg1_);

	/**
	 * The suffixes separate native overloads. This one works in double precision and the next in
	 * float, so picking one over the other changes the rounding of the returned coordinate.
	 */
	public final static native double SCRTCoordinateCalculator_getCoordinate__SWIG_0(long jarg1, SCRTCoordinateCalculator jarg1_, double jarg2);

	public final static native float SCRTCoordinateCalculator_getCoordinate__SWIG_1(long jarg1, SCRTCoordinateCalculator jarg1_, float jarg2);

	/**
	 * The two long arguments are raw native buffer addresses, not Java arrays, and the int is the
	 * element count. The caller must keep both buffers alive and large enough for that count for
	 * the whole call.
	 */
	public final static native void SCRTCoordinateCalculator_getCoordinates__SWIG_0(long jarg1, SCRTCoordinateCalculator jarg1_, long jarg2, long jarg3, int jarg4, double jarg5);

	/**
	 * Overload without the trailing double; otherwise the same buffer and count rules as above.
	 */
	public final static native void SCRTCoordinateCalculator_getCoordinates__SWIG_1(long jarg1, SCRTCoordinateCalculator jarg1_, long jarg2, long jarg3, int jarg4);

	public final static native double SCRTCoordinateCalculator_getViewportOffset(long jarg1, SCRTCoordinateCalculator jarg1_);

	public final static native double SCRTCoordinateCalculator_getCoordinatesOffset(long jarg1, SCRTCoordinateCalculator jarg1_);

	public final static native void SCRTCoordinateCalculator_setCoordinatesOffset(long jarg1, SCRTCoordinateCalculator jarg1_, double jarg2);

	public final static native double SCRTCoordinateCalculator_getDataValue(long jarg1, SCRTCoordinateCalculator jarg1_, double jarg2);

	/**
	 * Static depth-state getters, same convention as the blend states: no instance pointer, native
	 * address returned.
	 */
	public final static native long SCRTDepthStencilStates_getDefaultDepthState();

	public final static native long SCRTDepthStencilStates_getDepthTestDisabledState();

	public final static native long SCRTDepthStencilStates_getDepthWriteDisabledState();

	/**
	 * Same base-class pointer conversion as the other upcasts; skipping it can hand native code a
	 * misaligned base address.
	 */
	public final static native long SCRTFpsEntity_SWIGUpcast(long jarg1);

	public final static native void SCRTFpsEntity_render(long jarg1, SCRTFpsEntity jarg1_);

	/**
	 * Overload taking a color object by address plus proxy; the next overload takes three separate
	 * floats.
	 */
	public final static native void SCRTFpsEntity_setTextColor__SWIG_0(long jarg1, SCRTFpsEntity jarg1_, long jarg2, TSRColor3 jarg2_);

	public final static native void SCRTFpsEntity_setTextColor__SWIG_1(long jarg1, SCRTFpsEntity jarg1_, float jarg2, float jarg3, float jarg4);

	public final static native long SCRTFpsEntity_getTextColor(long jarg1, SCRTFpsEntity jarg1_);

	public final static native void SCRTFpsEntity_setFontName(long jarg1, SCRTFpsEntity jarg1_, String jarg2);

	public final static native String SCRTFpsEntity_getFontName(long jarg1, SCRTFpsEntity jarg1_);

	public final static native void SCRTFpsEntity_setFontSize(long jarg1, SCRTFpsEntity jarg1_, long jarg2);

	public final static native int SCRTFpsEntity_getFontSize(long jarg1, SCRTFpsEntity jarg1_);

	public final static native int SCRTFpsEntity_getKind(long jarg1, SCRTFpsEntity jarg1_);

	public final static native void SCRTFpsEntity_onEngineRestart(long jarg1, SCRTFpsEntity jarg1_);

	/**
	 * Mode crosses as the native enum's int value, with no Java-side range check.
	 */
	public final static native int SCRTFreeSurfaceMeshPaletteParams_m_eMinMaxMode_get(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_);

	public final static native void SCRTFreeSurfaceMeshPaletteParams_m_eMinMaxMode_set(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_, int jarg2);

	public final static native float SCRTFreeSurfaceMeshPaletteParams_m_fRadialFactor_get(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_);

	public final static native void SCRTFreeSurfaceMeshPaletteParams_m_fRadialFactor_set(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_, float jarg2);

	public final static native float SCRTFreeSurfaceMeshPaletteParams_m_fPolarFactor_get(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_);

	public final static native void SCRTFreeSurfaceMeshPaletteParams_m_fPolarFactor_set(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_, float jarg2);

	public final static native float SCRTFreeSurfaceMeshPaletteParams_m_fAzimuthalFactor_get(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_);

	public final static native void SCRTFreeSurfaceMeshPaletteParams_m_fAzimuthalFactor_set(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_, float jarg2);

	/**
	 * Returns the address of the vector member inside the params object, valid only while that
	 * object lives.
	 */
	public final static native long SCRTFreeSurfaceMeshPaletteParams_m_vAxialFactor_get(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_);

	/**
	 * Vector passed as address plus proxy; the proxy keeps the Java wrapper reachable during the
	 * call.
	 */
	public final static native void SCRTFreeSurfaceMeshPaletteParams_m_vAxialFactor_set(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_, long jarg2, TSRVector3 jarg2_);

	public final static native long SCRTFreeSurfaceMeshPaletteParams_m_vOrigin_get(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_);

	public final static native void SCRTFreeSurfaceMeshPaletteParams_m_vOrigin_set(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_, long jarg2, TSRVector3 jarg2_);

	public final static native long SCRTFreeSurfaceMeshPaletteParams_m_vMax_get(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_);

	public final static native void SCRTFreeSurfaceMeshPaletteParams_m_vMax_set(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_, long jarg2, TSRVector3 jarg2_);

	public final static native long SCRTFreeSurfaceMeshPaletteParams_m_vMin_get(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_);

	public final static native void SCRTFreeSurfaceMeshPaletteParams_m_vMin_set(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_, long jarg2, TSRVector3 jarg2_);

	public final static native int SCRTFreeSurfaceMeshResourceParams_m_iWidth_get(long jarg1, SCRTFreeSurfaceMeshResourceParams jarg1_);

	public final static native void SCRTFreeSurfaceMeshResourceParams_m_iWidth_set(long jarg1, SCRTFreeSurfaceMeshResourceParams jarg1_, int jarg2);

	public final static native int SCRTFreeSurfaceMeshResourceParams_m_iHeight_get(long jarg1, SCRTFreeSurfaceMeshResourceParams jarg1_);

	public final static native void SCRTFreeSurfaceMeshResourceParams_m_iHeight_set(long jarg1, SCRTFreeSurfaceMeshResourceParams jarg1_, int jarg2);

	public final static native long SCRTFreeSurfaceMeshResourceParams_m_pSelectionHelper_get(long jarg1, SCRTFreeSurfaceMeshResourceParams jarg1_);

	/**
	 * The selection helper is stored as a pointer member; a null proxy stores address zero.
	 */
	public final static native void SCRTFreeSurfaceMeshResourceParams_m_pSelectionHelper_set(long jarg1, SCRTFreeSurfaceMeshResourceParams jarg1_, long jarg2, TSRSelectionHelper jarg2_);

	public final static native void SCRTFreeSurfaceMesh_fillMesh(long jarg1, SCRTFreeSurfaceMesh jarg1_, float[] jarg2, float[] jarg3, float[] jarg4);

	/**
	 * Grid properties and palette params are each passed as address plus proxy so both stay
	 * reachable while the native render runs.
	 */
	public final static native void SCRTFreeSurfaceMesh_render(long jarg1, SCRTFreeSurfaceMesh jarg1_, long jarg2, SCRTGridDrawingProperties jarg2_, long jarg3, SCRTFreeSurfaceMeshPaletteParams jarg3_, int jarg4);

	public final static native void SCRTFreeSurfaceMesh_setOpacity(long jarg1, SCRTFreeSurfaceMesh jarg1_, float jarg2);

	public final static native float SCRTFreeSurfaceMesh_getOpacity(long jarg1, SCRTFreeSurfaceMesh jarg1_);

	/**
	 * The plane crosses as address plus proxy; the trailing int goes to native code unchanged.
	 */
	public final static native void SCRTFreeSurfaceMesh_setClipPlane(long jarg1, SCRTFreeSurfaceMesh jarg1_, long jarg2, TSRPlane jarg2_, int jarg3);

	public final static native void SCRTFreeSurfaceMesh_updateCellInfoMaskTexture(long jarg1, SCRTFreeSurfaceMesh jarg1_);

	/**
	 * All three longs cross as bare values, with no proxies attached.
	 */
	public final static native void SCRTFreeSurfaceMesh_setCellColorOverride(long jarg1, SCRTFreeSurfaceMesh jarg1_, long jarg2, long jarg3, long jarg4);

	/**
	 * The constraint vector is passed as address plus proxy, so the wrapper stays reachable during
	 * the call.
	 */
	public final static native void SCRTFreeSurfaceMesh_setDisplacementAxesConstraints(long jarg1, SCRTFreeSurfaceMesh jarg1_, long jarg2, TSRVector4 jarg2_);

	public final static native void SCRTFreeSurfaceMesh_setCoordinatesOffset(long jarg1, SCRTFreeSurfaceMesh jarg1_, long jarg2, TSRVector4 jarg2_);

	/**
	 * Base-class pointer conversion for the free-surface entity; use the result wherever the base
	 * type is expected.
	 */
	public final static native long SCRTFreeSurfaceSceneEntity_SWIGUpcast(long jarg1);

	public final static native long SCRTFreeSurfaceSceneEntity_getHeightMap(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_);

	public final static native void SCRTFreeSurfaceSceneEntity_render(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_);

	public final static native int SCRTFreeSurfaceSceneEntity_getKind(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_);

	public final static native void SCRTFreeSurfaceSceneEntity_onEngineRestart(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_);

}
