package com.ixvevio.charting3d.interop;

/**
 * JNI bridge between the Java wrapper classes and the native 3D charting library.
 */
public class IxveVio3DNativeJNI {
	static {
		// Runs once, during class initialization, so it finishes before any static method in this
		// class can run, including the callbacks below.
		swig_module_init();
	}

	// Director callbacks: invoked from native code to dispatch to Java overrides
	public static long SwigDirector_SCRTRenderPassInfo_getXCalc(SCRTRenderPassInfo jself) {
		// Hands native code the raw address held by the Java calculator, not a Java reference, so
		// the Java object must stay reachable for as long as native code uses that address.
		return SCRTCoordinateCalculator.getCPtr(jself.getXCalc());
	}
	public static long SwigDirector_SCRTRenderPassInfo_getYCalc(SCRTRenderPassInfo jself) {
		return SCRTCoordinateCalculator.getCPtr(jself.getYCalc());
	}
	public static long SwigDirector_SCRTRenderPassInfo_getZCalc(SCRTRenderPassInfo jself) {
		return SCRTCoordinateCalculator.getCPtr(jself.getZCalc());
	}
	public static boolean SwigDirector_SCRTRenderPassInfo_getHasChanges(SCRTRenderPassInfo jself) {
		return jself.getHasChanges();
	}
	public static void SwigDirector_SCRTSceneEntity_onRTU(SCRTSceneEntity jself) {
		jself.onRTU();
	}
	public static long SwigDirector_SCRTSceneEntity_getObjectType(SCRTSceneEntity jself) {
		// Returns only the address behind the wrapper, which native code reads back as its own
		// object-type value.
		return SWIGTYPE_p_TSRObjectType.getCPtr(jself.getObjectType());
	}
	public static void SwigDirector_SCRTSceneEntity_setPosition(SCRTSceneEntity jself, long jarg2) {
		// The false flag leaves ownership of the vector with native code, so Java never frees it.
		// An override must not keep this wrapper after returning, because the native vector may
		// not outlive the call.
		jself.setPosition(new TSRVector3(jarg2, false));
	}
	public static void SwigDirector_SCRTSceneEntity_setRotation(SCRTSceneEntity jself, long jarg2, float jarg3) {
		// Same ownership rule as setPosition. The float angle is passed through unchanged.
		jself.setRotation(new TSRVector3(jarg2, false), jarg3);
	}
	public static void SwigDirector_SCRTSceneEntity_setScale(SCRTSceneEntity jself, long jarg2) {
		// Same ownership rule as setPosition: the wrapper only borrows the native vector for this
		// call.
		jself.setScale(new TSRVector3(jarg2, false));
	}
	public static long SwigDirector_SCRTSceneEntity_getPosition(SCRTSceneEntity jself) {
		// Native code receives the address of the vector the override returns, so that vector has
		// to outlive its use on the native side.
		return TSRVector3.getCPtr(jself.getPosition());
	}
	public static void SwigDirector_SCRTSceneEntity_update(SCRTSceneEntity jself, float jarg2) {
		// The frame value arrives as a float and is forwarded with no range check.
		jself.update(jarg2);
	}
	public static void SwigDirector_SCRTSceneEntity_render(SCRTSceneEntity jself) {
		jself.render();
	}
	public static void SwigDirector_SCRTSceneEntity_renderRaw(SCRTSceneEntity jself) {
		jself.renderRaw();
	}
	public static void SwigDirector_SCRTSceneEntity_debugRender(SCRTSceneEntity jself) {
		jself.debugRender();
	}
	public static void SwigDirector_SCRTSceneEntity_updateVisibility(SCRTSceneEntity jself, long jarg2, long jarg3) {
		// A null camera pointer becomes null only here. The other callbacks build a wrapper around
		// whatever address they get, even 0, so only updateVisibility overrides have to handle a
		// null argument. The second value is forwarded as a raw long and never wrapped.
		jself.updateVisibility((jarg2 == 0) ? null : new TSRCamera(jarg2, false), jarg3);
	}
	public static void SwigDirector_SCRTSceneEntity_setMaterial(SCRTSceneEntity jself, long jarg2) {
		// Non-owning wrapper, as in setPosition: the material stays owned by native code.
		jself.setMaterial(new TSRMaterial(jarg2, false));
	}
	public static void SwigDirector_SCRTSceneEntity_onEngineRestart(SCRTSceneEntity jself) {
		jself.onEngineRestart();
	}
	public static int SwigDirector_SCRTSceneEntity_getKind(SCRTSceneEntity jself) {
		// The kind is a plain int and is returned as is, with no mapping.
		return jself.getKind();
	}
	public static long SwigDirector_SCRTSceneEntity_getBounds(SCRTSceneEntity jself) {
		return SWIGTYPE_p_TSRBBox.getCPtr(jself.getBounds());
	}
	public static long SwigDirector_SCRTSceneEntity_getMesh(SCRTSceneEntity jself) {
		return SWIGTYPE_p_SCRTMesh.getCPtr(jself.getMesh());
	}
	public static long SwigDirector_SCRTSceneEntity_getHeightMap(SCRTSceneEntity jself) {
		// Like getMesh and getBounds, this returns only an address, and native code relies on the
		// texture still existing when it reads it.
		return TSRTexture.getCPtr(jself.getHeightMap());
	}
	/**
	 * Field accessors follow the pattern Class_field_get and Class_field_set. Each one takes the
	 * raw object address followed by its Java wrapper. The wrapper argument keeps that object
	 * reachable during the call, so it cannot be collected and its native memory freed while
	 * native code is still using the address.
	 */
	public final static native int SCRTAxisCubeDescriptor_m_eXyPlaneDrawLabelsMode_get(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	public final static native void SCRTAxisCubeDescriptor_m_eXyPlaneDrawLabelsMode_set(long jarg1, SCRTAxisCubeDescriptor jarg1_, int jarg2);
	public final static native int SCRTAxisCubeDescriptor_m_eZxPlaneDrawLabelsMode_get(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	public final static native void SCRTAxisCubeDescriptor_m_eZxPlaneDrawLabelsMode_set(long jarg1, SCRTAxisCubeDescriptor jarg1_, int jarg2);
	public final static native int SCRTAxisCubeDescriptor_m_eZyPlaneDrawLabelsMode_get(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	public final static native void SCRTAxisCubeDescriptor_m_eZyPlaneDrawLabelsMode_set(long jarg1, SCRTAxisCubeDescriptor jarg1_, int jarg2);
	public final static native boolean SCRTAxisCubeDescriptor_m_bIsAxisCubeVisible_get(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	public final static native void SCRTAxisCubeDescriptor_m_bIsAxisCubeVisible_set(long jarg1, SCRTAxisCubeDescriptor jarg1_, boolean jarg2);
	/**
	 * Struct-valued fields come back as an address into the owning descriptor, not as a separate
	 * object.
	 */
	public final static native long SCRTAxisCubeDescriptor_m_xAxisDesc_get(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	/**
	 * A struct setter takes both the address and the wrapper of the new value, which keeps that
	 * value reachable until the native assignment completes.
	 */
	public final static native void SCRTAxisCubeDescriptor_m_xAxisDesc_set(long jarg1, SCRTAxisCubeDescriptor jarg1_, long jarg2, SCRTAxisDescriptor jarg2_);
	public final static native long SCRTAxisCubeDescriptor_m_yAxisDesc_get(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	public final static native void SCRTAxisCubeDescriptor_m_yAxisDesc_set(long jarg1, SCRTAxisCubeDescriptor jarg1_, long jarg2, SCRTAxisDescriptor jarg2_);
	public final static native long SCRTAxisCubeDescriptor_m_zAxisDesc_get(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	public final static native void SCRTAxisCubeDescriptor_m_zAxisDesc_set(long jarg1, SCRTAxisCubeDescriptor jarg1_, long jarg2, SCRTAxisDescriptor jarg2_);
	public final static native int SCRTAxisCubeDescriptor_m_ePlaneVisibilityMode_get(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	public final static native void SCRTAxisCubeDescriptor_m_ePlaneVisibilityMode_set(long jarg1, SCRTAxisCubeDescriptor jarg1_, int jarg2);
	/**
	 * Static members need no instance, so they take no object address.
	 */
	public final static native long SCRTAxisCubeDescriptor_staticClass();
	public final static native void SCRTAxisCubeDescriptor_forceLink();
	/**
	 * Turns a derived-class address into its base-class address. With multiple inheritance these
	 * can differ, so the result must be used wherever a base pointer is expected, never the
	 * original value.
	 */
	public final static native long SCRTAxisCubeDescriptor_SWIGUpcast(long jarg1);
	public final static native long SCRTAxisCubeDescriptor_getObjectType(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	/**
	 * Returns a Java String and needs no instance.
	 */
	public final static native String SCRTAxisCubeDescriptor_getObjectTypeName();
	/**
	 * The result is the address of a vector produced on the native side. The caller has to wrap it
	 * with the ownership the native side expects.
	 */
	public final static native long SCRTAxisCubeEntity_transformCoordinateToWorld(long jarg1, SCRTAxisCubeEntity jarg1_, long jarg2, TSRVector3 jarg2_);
	public final static native void SCRTAxisCubeEntity_debugRender(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native void SCRTAxisCubeEntity_setManualWallsVisibilityEnabled(long jarg1, SCRTAxisCubeEntity jarg1_, boolean jarg2);
	public final static native float SCRTAxisCubeEntity_getSizeX(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native float SCRTAxisCubeEntity_getSizeY(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native float SCRTAxisCubeEntity_getSizeZ(long jarg1, SCRTAxisCubeEntity jarg1_);
	/**
	 * Walls are chosen by int index. isWallVisible reads back the same index space.
	 */
	public final static native void SCRTAxisCubeEntity_setWallVisible(long jarg1, SCRTAxisCubeEntity jarg1_, int jarg2, boolean jarg3);
	public final static native boolean SCRTAxisCubeEntity_isWallVisible(long jarg1, SCRTAxisCubeEntity jarg1_, int jarg2);
	public final static native long SCRTAxisCubeEntity_getPlaneXYEntity(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native long SCRTAxisCubeEntity_getPlaneXZEntity(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native long SCRTAxisCubeEntity_getPlaneZYEntity(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native long SCRTAxisCubeEntity_getDescriptor(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native void SCRTAxisCubeEntity_updateTransforms(long jarg1, SCRTAxisCubeEntity jarg1_);
	/**
	 * The camera travels as address plus wrapper, so a null camera passes address 0. The last
	 * argument is a raw long with no wrapper.
	 */
	public final static native void SCRTAxisCubeEntity_updateVisibility(long jarg1, SCRTAxisCubeEntity jarg1_, long jarg2, TSRCamera jarg2_, long jarg3);
	public final static native int SCRTAxisCubeEntity_getKind(long jarg1, SCRTAxisCubeEntity jarg1_);
	/**
	 * Same upcast rule as for the descriptor: use the converted address when treating the entity
	 * as its base type.
	 */
	public final static native long SCRTAxisCubeEntity_SWIGUpcast(long jarg1);
	public final static native void SCRTAxisCubeEntity_update(long jarg1, SCRTAxisCubeEntity jarg1_, float jarg2);
	public final static native void SCRTAxisCubeEntity_render(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native void SCRTAxisCubeEntity_renderRaw(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native void SCRTAxisCubeEntity_onEngineRestart(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native long SCRTAxisDescriptor_m_TextStyle_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_TextStyle_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, SCRTTextStyle jarg2_);
	public final static native long SCRTAxisDescriptor_m_MajorLineStyle_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_MajorLineStyle_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, SCRTTickStyle jarg2_);
	public final static native long SCRTAxisDescriptor_m_MinorLineStyle_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_MinorLineStyle_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, SCRTTickStyle jarg2_);
	public final static native long SCRTAxisDescriptor_m_MajorTickStyle_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_MajorTickStyle_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, SCRTTickStyle jarg2_);
	public final static native long SCRTAxisDescriptor_m_MinorTickStyle_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_MinorTickStyle_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, SCRTTickStyle jarg2_);
	/**
	 * Titles cross the boundary as Java Strings, so the getter returns a new String and does not
	 * share storage with the native title.
	 */
	public final static native String SCRTAxisDescriptor_m_strTitle_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_strTitle_set(long jarg1, SCRTAxisDescriptor jarg1_, String jarg2);
	public final static native long SCRTAxisDescriptor_m_astrMajorLabels_get(long jarg1, SCRTAxisDescriptor jarg1_);
	/**
	 * Label lists are passed as a Vectorwstr address plus wrapper. The wrapper keeps the list
	 * reachable during the assignment.
	 */
	public final static native void SCRTAxisDescriptor_m_astrMajorLabels_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, Vectorwstr jarg2_);
	public final static native long SCRTAxisDescriptor_m_astrMajorExpLabels_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_astrMajorExpLabels_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, Vectorwstr jarg2_);
	public final static native long SCRTAxisDescriptor_m_afMajors_get(long jarg1, SCRTAxisDescriptor jarg1_);
	/**
	 * Float tick positions are passed as a Vectorf address plus wrapper.
	 */
	public final static native void SCRTAxisDescriptor_m_afMajors_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, Vectorf jarg2_);
	public final static native long SCRTAxisDescriptor_m_afMinors_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_afMinors_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, Vectorf jarg2_);
	public final static native float SCRTAxisDescriptor_m_fTitleOffset_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_fTitleOffset_set(long jarg1, SCRTAxisDescriptor jarg1_, float jarg2);
	public final static native float SCRTAxisDescriptor_m_fTextOffset_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_fTextOffset_set(long jarg1, SCRTAxisDescriptor jarg1_, float jarg2);
	public final static native float SCRTAxisDescriptor_m_fVerticalOffset_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_fVerticalOffset_set(long jarg1, SCRTAxisDescriptor jarg1_, float jarg2);
	public final static native float SCRTAxisDescriptor_m_fRangeSize_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_fRangeSize_set(long jarg1, SCRTAxisDescriptor jarg1_, float jarg2);
	public final static native float SCRTAxisDescriptor_m_fBorderThickness_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_fBorderThickness_set(long jarg1, SCRTAxisDescriptor jarg1_, float jarg2);
	public final static native long SCRTAxisDescriptor_m_uiLabelStyle_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_uiLabelStyle_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2);
	public final static native long SCRTAxisDescriptor_m_uiAxisBandStyle_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_uiAxisBandStyle_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2);
	public final static native long SCRTAxisDescriptor_m_vBackgroundColor_get(long jarg1, SCRTAxisDescriptor jarg1_);
	/**
	 * Colours are TSRVector4 values passed by address plus wrapper.
	 */
	public final static native void SCRTAxisDescriptor_m_vBackgroundColor_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, TSRVector4 jarg2_);
	public final static native long SCRTAxisDescriptor_m_vBorderColor_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_vBorderColor_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, TSRVector4 jarg2_);
	public final static native long SCRTAxisDescriptor_m_vBandColor_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_vBandColor_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, TSRVector4 jarg2_);
	public final static native boolean SCRTAxisDescriptor_m_bMajorLinesEnabled_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_bMajorLinesEnabled_set(long jarg1, SCRTAxisDescriptor jarg1_, boolean jarg2);
	public final static native boolean SCRTAxisDescriptor_m_bMinorLinesEnabled_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_bMinorLinesEnabled_set(long jarg1, SCRTAxisDescriptor jarg1_, boolean jarg2);
	public final static native boolean SCRTAxisDescriptor_m_bMajorTicksEnabled_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_bMajorTicksEnabled_set(long jarg1, SCRTAxisDescriptor jarg1_, boolean jarg2);
	public final static native boolean SCRTAxisDescriptor_m_bMinorTicksEnabled_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_bMinorTicksEnabled_set(long jarg1, SCRTAxisDescriptor jarg1_, boolean jarg2);
	public final static native boolean SCRTAxisDescriptor_m_bBandsEnabled_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_bBandsEnabled_set(long jarg1, SCRTAxisDescriptor jarg1_, boolean jarg2);
	public final static native boolean SCRTAxisDescriptor_m_bBackgroundEnabled_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_bBackgroundEnabled_set(long jarg1, SCRTAxisDescriptor jarg1_, boolean jarg2);
	public final static native boolean SCRTAxisDescriptor_m_bLabelsEnabled_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_bLabelsEnabled_set(long jarg1, SCRTAxisDescriptor jarg1_, boolean jarg2);
	public final static native boolean SCRTAxisDescriptor_m_bDepthIgnoreEnabled_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_bDepthIgnoreEnabled_set(long jarg1, SCRTAxisDescriptor jarg1_, boolean jarg2);
	public final static native long SCRTAxisDescriptor_staticClass();
	public final static native void SCRTAxisDescriptor_forceLink();
	public final static native long SCRTAxisDescriptor_SWIGUpcast(long jarg1);
	public final static native long SCRTAxisDescriptor_getObjectType(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native String SCRTAxisDescriptor_getObjectTypeName();
	public final static native float SCRTAxisPlaneCalculator_getWidthXY(long jarg1, SCRTAxisPlaneCalculator jarg1_);
	public final static native float SCRTAxisPlaneCalculator_getHeightXY(long jarg1, SCRTAxisPlaneCalculator jarg1_);
	public final static native float SCRTAxisPlaneCalculator_getDepthXY(long jarg1, SCRTAxisPlaneCalculator jarg1_);
	/**
	 * Positive and negative transforms exist for each of the XY, XZ and ZY planes. The target
	 * matrix is given by address plus wrapper.
	 */
	public final static native void SCRTAxisPlaneCalculator_applyTransformPositiveXY(long jarg1, SCRTAxisPlaneCalculator jarg1_, long jarg2, TSRMatrix4 jarg2_);
	public final static native void SCRTAxisPlaneCalculator_applyTransformNegativeXY(long jarg1, SCRTAxisPlaneCalculator jarg1_, long jarg2, TSRMatrix4 jarg2_);
	public final static native float SCRTAxisPlaneCalculator_getWidthXZ(long jarg1, SCRTAxisPlaneCalculator jarg1_);
	public final static native float SCRTAxisPlaneCalculator_getHeightXZ(long jarg1, SCRTAxisPlaneCalculator jarg1_);
	public final static native float SCRTAxisPlaneCalculator_getDepthXZ(long jarg1, SCRTAxisPlaneCalculator jarg1_);
	public final static native void SCRTAxisPlaneCalculator_applyTransformPositiveXZ(long jarg1, SCRTAxisPlaneCalculator jarg1_, long jarg2, TSRMatrix4 jarg2_);
	public final static native void SCRTAxisPlaneCalculator_applyTransformNegativeXZ(long jarg1, SCRTAxisPlaneCalculator jarg1_, long jarg2, TSRMatrix4 jarg2_);
	public final static native float SCRTAxisPlaneCalculator_getWidthZY(long jarg1, SCRTAxisPlaneCalculator jarg1_);
	public final static native float SCRTAxisPlaneCalculator_getHeightZY(long jarg1, SCRTAxisPlaneCalculator jarg1_);
	public final static native float SCRTAxisPlaneCalculator_getDepthZY(long jarg1, SCRTAxisPlaneCalculator jarg1_);
	public final static native void SCRTAxisPlaneCalculator_applyTransformPositiveZY(long jarg1, SCRTAxisPlaneCalculator jarg1_, long jarg2, TSRMatrix4 jarg2_);
	public final static native void SCRTAxisPlaneCalculator_applyTransformNegativeZY(long jarg1, SCRTAxisPlaneCalculator jarg1_, long jarg2, TSRMatrix4 jarg2_);
	/**
	 * Takes the three extents as separate floats, in the X, Y, Z order used by the getters above.
	 */
	public final static native void SCRTAxisPlaneCalculator_setSize(long jarg1, SCRTAxisPlaneCalculator jarg1_, float jarg2, float jarg3, float jarg4);
	/**
	 * Both arguments are bare addresses with no wrappers, so this call does not keep their owners
	 * reachable. The caller must do that.
	 */
	public final static native void SCRTAxisPlaneCalculator_updateWorldClipPlanes(long jarg1, SCRTAxisPlaneCalculator jarg1_, long jarg2, long jarg3);
	public final static native long SCRTAxisPlaneEntity_SWIGUpcast(long jarg1);
	/**
	 * The P and N matrices are reached through addresses into the plane entity and stay valid only
	 * while that entity does.
	 */
	public final static native long SCRTAxisPlaneEntity_m_TransformP_get(long jarg1, SCRTAxisPlaneEntity jarg1_);
	public final static native void SCRTAxisPlaneEntity_m_TransformP_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long jarg2, TSRMatrix4 jarg2_);
	public final static native long SCRTAxisPlaneEntity_m_TransformN_get(long jarg1, SCRTAxisPlaneEntity jarg1_);
	public final static native void SCRTAxisPlaneEntity_m_TransformN_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long jarg2, TSRMatrix4 jarg2_);
	public final static native boolean SCRTAxisPlaneEntity_m_bLabelsI_get(long jarg1, SCRTAxisPlaneEntity jarg1_);
	public final static native void SCRTAxisPlaneEntity_m_bLabelsI_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);
	public final static native boolean SCRTAxisPlaneEntity_m_bLabelsJ_get(long jarg1, SCRTAxisPlaneEntity jarg1_);
	public final static native void SCRTAxisPlaneEntity_m_bLabelsJ_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);
	public final static native boolean SCRTAxisPlaneEntity_m_bFirstTickI_get(long jarg1, SCRTAxisPlaneEntity jarg1_);
	public final static native void SCRTAxisPlaneEntity_m_bFirstTickI_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);
	public final static native boolean SCRTAxisPlaneEntity_m_bFirstTickJ_get(long jarg1, SCRTAxisPlaneEntity jarg1_);
	public final static native void SCRTAxisPlaneEntity_m_bFirstTickJ_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);
	public final static native boolean SCRTAxisPlaneEntity_m_bLastTickI_get(long jarg1, SCRTAxisPlaneEntity jarg1_);
}
