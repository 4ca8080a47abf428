/*
 * Declares the Java end of a JNI binding to a native 3D charting and rendering engine. Each static
 * native method is linked by name to a native function, and a caller reaches a native object by
 * passing its address as a long, usually followed by the Java wrapper that holds that address. The
 * static initializer runs the native module setup the first time the class is used, so the library
 * has to be loaded before then. Calls in the other direction enter through the public
 * SwigDirector_ methods, which native code invokes to run Java overrides of SCRTRenderPassInfo and
 * SCRTSceneEntity. Native objects come from new_ functions that return an address and go back
 * through the matching delete_ functions, while static functions with no object address, such as
 * the vertex, colour and push/pop state calls, can only act on state held globally on the native
 * side.
 */
package com.ixvevio.charting3d.interop;

import java.math.BigInteger;
import java.nio.ByteBuffer;

/**
 * JNI bridge between the Java wrapper classes and the native 3D charting library.
 */
public class IxveVio3DNativeJNI {
	static {
		// swig_module_init is itself native, so this call, made once when the class is
		// initialized, succeeds only if the library defining it was loaded earlier. Otherwise an
		// UnsatisfiedLinkError leaves the initializer, thrown as is because it is an Error rather
		// than wrapped in ExceptionInInitializerError. The class is then marked as failed and
		// every later use of it throws NoClassDefFoundError, so one absent library load disables
		// every method declared here, not only this one.
		swig_module_init();
	}

	// Director callbacks: invoked from native code to dispatch to Java overrides
	public static long SwigDirector_SCRTRenderPassInfo_getXCalc(SCRTRenderPassInfo jself) {
		// Runs jself.getXCalc(), which may be a Java override, and gives native code the
		// calculator's native address through SCRTCoordinateCalculator.getCPtr instead of a Java
		// reference. No ownership moves in either direction here. The Java object behind the
		// returned wrapper therefore has to stay alive, and its native calculator undeleted, for
		// as long as native code keeps using the address.
		return SCRTCoordinateCalculator.getCPtr(jself.getXCalc());
	}
	/**
	 * Y-axis twin of the director above. The three calculator callbacks are independent of one
	 * another, so an override may return one shared calculator for several axes; native code then
	 * simply receives the same address from more than one call.
	 */
	public static long SwigDirector_SCRTRenderPassInfo_getYCalc(SCRTRenderPassInfo jself) {
		return SCRTCoordinateCalculator.getCPtr(jself.getYCalc());
	}
	/**
	 * Z-axis counterpart of the two directors above. Only a raw long crosses back, so native code
	 * cannot tell from this call whether the Java wrapper is still reachable after the method
	 * returns; keeping that object alive is up to the override.
	 */
	public static long SwigDirector_SCRTRenderPassInfo_getZCalc(SCRTRenderPassInfo jself) {
		return SCRTCoordinateCalculator.getCPtr(jself.getZCalc());
	}
	/**
	 * A primitive result needs no conversion: the Java boolean becomes a JNI jboolean directly.
	 * The method does nothing beyond the Java call, so how costly the check is, and whether it
	 * changes any state, depends entirely on the override.
	 */
	public static boolean SwigDirector_SCRTRenderPassInfo_getHasChanges(SCRTRenderPassInfo jself) {
		return jself.getHasChanges();
	}
	/**
	 * Void callback with no arguments. If the Java onRTU throws, nothing here catches it; under
	 * JNI the exception stays pending when control returns to the native caller, which has to
	 * check for it before making most further JNI calls. The same holds for every director in this
	 * group.
	 */
	public static void SwigDirector_SCRTSceneEntity_onRTU(SCRTSceneEntity jself) {
		jself.onRTU();
	}
	/**
	 * Reduces the Java getObjectType result to the address it wraps, through
	 * SWIGTYPE_p_TSRObjectType, a wrapper type that carries only an opaque pointer. No native
	 * method in this class reads or writes such an object's contents, so on the Java side the
	 * value can only be handed along, for example back out of this callback.
	 */
	public static long SwigDirector_SCRTSceneEntity_getObjectType(SCRTSceneEntity jself) {
		return SWIGTYPE_p_TSRObjectType.getCPtr(jself.getObjectType());
	}
	/**
	 * Native code passes the position as an address, and it is wrapped in a new TSRVector3 whose
	 * second constructor argument, false, marks it in SWIG's convention as not owning the native
	 * vector. The override may read the vector during the call, but keeping the wrapper afterwards
	 * depends on native memory whose lifetime only the native caller controls.
	 */
	public static void SwigDirector_SCRTSceneEntity_setPosition(SCRTSceneEntity jself, long jarg2) {
		jself.setPosition(new TSRVector3(jarg2, false));
	}
	/**
	 * Same non-owning wrapping as setPosition for the vector, with the float forwarded unchanged
	 * after it. The Java call keeps the native argument order, vector first and float second, so
	 * an override receives the values in the order native code supplied them.
	 */
	public static void SwigDirector_SCRTSceneEntity_setRotation(SCRTSceneEntity jself, long jarg2, float jarg3) {
		jself.setRotation(new TSRVector3(jarg2, false), jarg3);
	}
	/**
	 * Wraps the native vector without ownership, like the other setters. Like them, it does not
	 * test the address, so a zero address reaches Java as a TSRVector3 around address 0, not as
	 * null; only updateVisibility below turns zero into null.
	 */
	public static void SwigDirector_SCRTSceneEntity_setScale(SCRTSceneEntity jself, long jarg2) {
		jself.setScale(new TSRVector3(jarg2, false));
	}
	/**
	 * Opposite direction to setPosition: the Java result is reduced to a native address. That
	 * address is valid only while the object behind the returned wrapper exists. If an override
	 * builds a fresh TSRVector3 on every call, native code should copy the values out before that
	 * wrapper can be collected.
	 */
	public static long SwigDirector_SCRTSceneEntity_getPosition(SCRTSceneEntity jself) {
		return TSRVector3.getCPtr(jself.getPosition());
	}
	/**
	 * Passes the native float straight to the Java update. JNI jfloat and Java float are both
	 * 32-bit IEEE 754 values, so the number arrives with the same value, including NaN and the
	 * infinities; no rounding or range check happens here.
	 */
	public static void SwigDirector_SCRTSceneEntity_update(SCRTSceneEntity jself, float jarg2) {
		jself.update(jarg2);
	}
	/**
	 * render, renderRaw and debugRender take nothing and return nothing, so these three directors
	 * differ only in which Java method they invoke. Any input the override needs has to come from
	 * the entity's own state.
	 */
	public static void SwigDirector_SCRTSceneEntity_render(SCRTSceneEntity jself) {
		jself.render();
	}
	/**
	 * Separate entry point from render. Native code chooses which of the two it calls, and each
	 * director reaches only its own Java method, so overriding one of them does not change what
	 * the other does.
	 */
	public static void SwigDirector_SCRTSceneEntity_renderRaw(SCRTSceneEntity jself) {
		jself.renderRaw();
	}
	public static void SwigDirector_SCRTSceneEntity_debugRender(SCRTSceneEntity jself) {
		jself.debugRender();
	}
	/**
	 * Only director here that tests a pointer before wrapping it. A zero camera address becomes a
	 * Java null, so the override must accept a null camera, while any other value is wrapped
	 * without ownership. The second long is passed through as a plain number, not wrapped. For
	 * example, a native call with (0, 5) reaches Java as updateVisibility(null, 5).
	 */
	public static void SwigDirector_SCRTSceneEntity_updateVisibility(SCRTSceneEntity jself, long jarg2, long jarg3) {
		jself.updateVisibility((jarg2 == 0) ? null : new TSRCamera(jarg2, false), jarg3);
	}
	/**
	 * Wraps the material address without ownership and, unlike updateVisibility, without a zero
	 * test. An override that receives a material here does not become its owner, so releasing the
	 * native material stays with whoever created it.
	 */
	public static void SwigDirector_SCRTSceneEntity_setMaterial(SCRTSceneEntity jself, long jarg2) {
		jself.setMaterial(new TSRMaterial(jarg2, false));
	}
	/**
	 * Native code calls this with no arguments. The override learns nothing about the restart
	 * beyond the fact of the call, so anything it must rebuild has to be found through the entity
	 * it belongs to.
	 */
	public static void SwigDirector_SCRTSceneEntity_onEngineRestart(SCRTSceneEntity jself) {
		jself.onEngineRestart();
	}
	/**
	 * The Java int result is returned as is. Native code receives exactly the value the override
	 * chose, and nothing here checks it against the kinds native code expects.
	 */
	public static int SwigDirector_SCRTSceneEntity_getKind(SCRTSceneEntity jself) {
		return jself.getKind();
	}
	/**
	 * Returns the TSRBBox result as an address through SWIGTYPE_p_TSRBBox, another opaque pointer
	 * wrapper. No method here exposes a box's contents, so a Java override cannot build one field
	 * by field; it can only return a box whose address came from native code, such as from
	 * SCRTSceneEntity_getBounds.
	 */
	public static long SwigDirector_SCRTSceneEntity_getBounds(SCRTSceneEntity jself) {
		return SWIGTYPE_p_TSRBBox.getCPtr(jself.getBounds());
	}
	/**
	 * The mesh result travels through SWIGTYPE_p_SCRTMesh, an opaque pointer wrapper. No
	 * new_SCRTMesh constructor is declared, so the address an override returns must have come from
	 * a native call, such as SCRTSceneEntity_getMesh.
	 */
	public static long SwigDirector_SCRTSceneEntity_getMesh(SCRTSceneEntity jself) {
		return SWIGTYPE_p_SCRTMesh.getCPtr(jself.getMesh());
	}
	/**
	 * The height map comes back as a TSRTexture address: native code receives the address of the
	 * texture that the returned wrapper refers to, and that texture has to outlive native use of
	 * the address.
	 */
	public static long SwigDirector_SCRTSceneEntity_getHeightMap(SCRTSceneEntity jself) {
		return TSRTexture.getCPtr(jself.getHeightMap());
	}
	/**
	 * Parameter pattern used by most declarations below: jarg1 is the native address of the object
	 * and jarg1_ is its Java wrapper. The wrapper is not needed to find the object; it is passed
	 * so that it stays reachable for the whole native call. With only the long, the garbage
	 * collector could reclaim the wrapper mid-call, and if its cleanup freed the native memory,
	 * jarg1 would dangle. The enum field crosses as its int value, and nothing here checks that a
	 * value given to the setter names a real enumerator.
	 */
	public final static native int SCRTAxisCubeDescriptor_m_eXyPlaneDrawLabelsMode_get(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	public final static native void SCRTAxisCubeDescriptor_m_eXyPlaneDrawLabelsMode_set(long jarg1, SCRTAxisCubeDescriptor jarg1_, int jarg2);
	public final static native int SCRTAxisCubeDescriptor_m_eZxPlaneDrawLabelsMode_get(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	public final static native void SCRTAxisCubeDescriptor_m_eZxPlaneDrawLabelsMode_set(long jarg1, SCRTAxisCubeDescriptor jarg1_, int jarg2);
	public final static native int SCRTAxisCubeDescriptor_m_eZyPlaneDrawLabelsMode_get(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	public final static native void SCRTAxisCubeDescriptor_m_eZyPlaneDrawLabelsMode_set(long jarg1, SCRTAxisCubeDescriptor jarg1_, int jarg2);
	/**
	 * Booleans cross as a Java boolean and a JNI jboolean, with no conversion code on the Java
	 * side. The getter and setter read and write the member itself, so a write through them runs
	 * none of the logic that an ordinary native method might attach to the same setting.
	 */
	public final static native boolean SCRTAxisCubeDescriptor_m_bIsAxisCubeVisible_get(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	public final static native void SCRTAxisCubeDescriptor_m_bIsAxisCubeVisible_set(long jarg1, SCRTAxisCubeDescriptor jarg1_, boolean jarg2);
	/**
	 * Reading a struct-valued field returns a native address rather than a Java object, so the
	 * caller has to wrap it as an SCRTAxisDescriptor. How long that address stays valid depends on
	 * the native cube descriptor it was read from.
	 */
	public final static native long SCRTAxisCubeDescriptor_m_xAxisDesc_get(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	/**
	 * The value argument uses the same address-plus-wrapper pairing as the target object, so both
	 * wrappers stay reachable during the call. The two halves of the pair are expected to describe
	 * the same object; a mismatch, such as a null wrapper with a nonzero address, is not detected
	 * at this level.
	 */
	public final static native void SCRTAxisCubeDescriptor_m_xAxisDesc_set(long jarg1, SCRTAxisCubeDescriptor jarg1_, long jarg2, SCRTAxisDescriptor jarg2_);
	public final static native long SCRTAxisCubeDescriptor_m_yAxisDesc_get(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	public final static native void SCRTAxisCubeDescriptor_m_yAxisDesc_set(long jarg1, SCRTAxisCubeDescriptor jarg1_, long jarg2, SCRTAxisDescriptor jarg2_);
	public final static native long SCRTAxisCubeDescriptor_m_zAxisDesc_get(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	public final static native void SCRTAxisCubeDescriptor_m_zAxisDesc_set(long jarg1, SCRTAxisCubeDescriptor jarg1_, long jarg2, SCRTAxisDescriptor jarg2_);
	public final static native int SCRTAxisCubeDescriptor_m_ePlaneVisibilityMode_get(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	public final static native void SCRTAxisCubeDescriptor_m_ePlaneVisibilityMode_set(long jarg1, SCRTAxisCubeDescriptor jarg1_, int jarg2);
	/**
	 * staticClass takes no object address, so it answers for the type as a whole and gives the
	 * same result whichever instance the caller has in mind.
	 */
	public final static native long SCRTAxisCubeDescriptor_staticClass();
	public final static native void SCRTAxisCubeDescriptor_forceLink();
	/**
	 * Converts an address of the derived native type into the address of its base type. Under C++
	 * multiple inheritance a base subobject can start at a different offset, so a derived address
	 * cannot simply be reused as a base address. For example, in a class deriving from A and then
	 * B, the B part of an object at address 1000 might begin at 1008, and only this conversion
	 * yields 1008.
	 */
	public final static native long SCRTAxisCubeDescriptor_SWIGUpcast(long jarg1);
	/**
	 * getObjectType is per instance and needs the object's address, whereas getObjectTypeName just
	 * below is static and takes nothing, so the type name is available without any object at all.
	 */
	public final static native long SCRTAxisCubeDescriptor_getObjectType(long jarg1, SCRTAxisCubeDescriptor jarg1_);
	public final static native String SCRTAxisCubeDescriptor_getObjectTypeName();
	/**
	 * Takes a TSRVector3 as address plus wrapper and returns a long that the caller has to wrap as
	 * a vector itself. The input wrapper is guaranteed reachable only until this call returns.
	 */
	public final static native long SCRTAxisCubeEntity_transformCoordinateToWorld(long jarg1, SCRTAxisCubeEntity jarg1_, long jarg2, TSRVector3 jarg2_);
	public final static native void SCRTAxisCubeEntity_debugRender(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native void SCRTAxisCubeEntity_setManualWallsVisibilityEnabled(long jarg1, SCRTAxisCubeEntity jarg1_, boolean jarg2);
	public final static native float SCRTAxisCubeEntity_getSizeX(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native float SCRTAxisCubeEntity_getSizeY(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native float SCRTAxisCubeEntity_getSizeZ(long jarg1, SCRTAxisCubeEntity jarg1_);
	/**
	 * setWallVisible and isWallVisible pick a wall by a plain int. There is no range check at this
	 * level, so an int that names no wall goes straight to native code.
	 */
	public final static native void SCRTAxisCubeEntity_setWallVisible(long jarg1, SCRTAxisCubeEntity jarg1_, int jarg2, boolean jarg3);
	public final static native boolean SCRTAxisCubeEntity_isWallVisible(long jarg1, SCRTAxisCubeEntity jarg1_, int jarg2);
	/**
	 * The three plane getters return addresses of objects reached through the cube entity. If the
	 * cube entity manages those planes, a wrapper over them must not take ownership, or the same
	 * plane would be released twice.
	 */
	public final static native long SCRTAxisCubeEntity_getPlaneXYEntity(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native long SCRTAxisCubeEntity_getPlaneXZEntity(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native long SCRTAxisCubeEntity_getPlaneZYEntity(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native long SCRTAxisCubeEntity_getDescriptor(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native void SCRTAxisCubeEntity_updateTransforms(long jarg1, SCRTAxisCubeEntity jarg1_);
	/**
	 * Native-to-native path for visibility. The camera goes as address plus wrapper, and the
	 * trailing long is a plain value passed through unchanged; this has the same shape as the
	 * updateVisibility director, which runs in the opposite direction.
	 */
	public final static native void SCRTAxisCubeEntity_updateVisibility(long jarg1, SCRTAxisCubeEntity jarg1_, long jarg2, TSRCamera jarg2_, long jarg3);
	public final static native int SCRTAxisCubeEntity_getKind(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native long SCRTAxisCubeEntity_SWIGUpcast(long jarg1);
	/**
	 * Each entity type has its own update, render, renderRaw and onEngineRestart entries even
	 * though the base type declares the same operations, so a call made through a derived wrapper
	 * is linked to the function named for the derived class.
	 */
	public final static native void SCRTAxisCubeEntity_update(long jarg1, SCRTAxisCubeEntity jarg1_, float jarg2);
	public final static native void SCRTAxisCubeEntity_render(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native void SCRTAxisCubeEntity_renderRaw(long jarg1, SCRTAxisCubeEntity jarg1_);
	public final static native void SCRTAxisCubeEntity_onEngineRestart(long jarg1, SCRTAxisCubeEntity jarg1_);
	/**
	 * Style fields hold nested style objects. Each getter returns the address of a style, and each
	 * setter takes a style as address plus wrapper, in the same pattern as the axis descriptors of
	 * the cube descriptor above.
	 */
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
	 * String field. The getter returns a java.lang.String built from the native value; Java
	 * strings are immutable, so changing the title always takes a call to the setter. The setter
	 * passes the reference as is, and a null reference reaches native code as a null jstring.
	 */
	public final static native String SCRTAxisDescriptor_m_strTitle_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_strTitle_set(long jarg1, SCRTAxisDescriptor jarg1_, String jarg2);
	/**
	 * Label lists are native Vectorwstr containers. The getter returns an address that can be
	 * wrapped as a Vectorwstr and used through the Vectorwstr_ functions further down; if that
	 * address points at the field, edits made through it change the descriptor directly, while the
	 * setter writes the whole field from another container.
	 */
	public final static native long SCRTAxisDescriptor_m_astrMajorLabels_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_astrMajorLabels_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, Vectorwstr jarg2_);
	public final static native long SCRTAxisDescriptor_m_astrMajorExpLabels_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_astrMajorExpLabels_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, Vectorwstr jarg2_);
	/**
	 * Numeric positions are kept in Vectorf containers of float, which carry about seven
	 * significant digits. For example, 16777217 cannot be stored exactly and comes back as
	 * 16777216.
	 */
	public final static native long SCRTAxisDescriptor_m_afMajors_get(long jarg1, SCRTAxisDescriptor jarg1_);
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
	/**
	 * This style value crosses as a Java long, which is wide enough for any 32-bit unsigned
	 * number. For example, 4294967295 exceeds int's maximum of 2147483647 but fits in a long
	 * unchanged.
	 */
	public final static native long SCRTAxisDescriptor_m_uiLabelStyle_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_uiLabelStyle_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2);
	public final static native long SCRTAxisDescriptor_m_uiAxisBandStyle_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_uiAxisBandStyle_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2);
	/**
	 * Colours in this descriptor are TSRVector4 fields, handled as addresses plus wrappers like
	 * the other nested values, not as the packed int colours used by several other methods in this
	 * class.
	 */
	public final static native long SCRTAxisDescriptor_m_vBackgroundColor_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_vBackgroundColor_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, TSRVector4 jarg2_);
	public final static native long SCRTAxisDescriptor_m_vBorderColor_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_vBorderColor_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, TSRVector4 jarg2_);
	public final static native long SCRTAxisDescriptor_m_vBandColor_get(long jarg1, SCRTAxisDescriptor jarg1_);
	public final static native void SCRTAxisDescriptor_m_vBandColor_set(long jarg1, SCRTAxisDescriptor jarg1_, long jarg2, TSRVector4 jarg2_);
	/**
	 * Eight boolean switches start here, each a get/set pair on its own native member. They are
	 * independent at this level, so setting one changes no other member.
	 */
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
	/**
	 * The calculator offers width, height and depth for each of three plane names, nine float
	 * getters in all, and each needs only the calculator's address. setSize below is the only
	 * method in this group that takes the three dimensions as inputs.
	 */
	public final static native float SCRTAxisPlaneCalculator_getWidthXY(long jarg1, SCRTAxisPlaneCalculator jarg1_);
	public final static native float SCRTAxisPlaneCalculator_getHeightXY(long jarg1, SCRTAxisPlaneCalculator jarg1_);
	public final static native float SCRTAxisPlaneCalculator_getDepthXY(long jarg1, SCRTAxisPlaneCalculator jarg1_);
	/**
	 * The applyTransform methods return nothing and take a TSRMatrix4, so any result can appear
	 * only in that matrix argument or inside the calculator. Positive and negative variants exist
	 * for each plane name, one pair per plane.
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
	 * setSize takes three positional floats that carry no names on this side, so the order at the
	 * call site is the only thing tying each value to its meaning; swapping two of them still
	 * compiles and links.
	 */
	public final static native void SCRTAxisPlaneCalculator_setSize(long jarg1, SCRTAxisPlaneCalculator jarg1_, float jarg2, float jarg3, float jarg4);
	/**
	 * updateWorldClipPlanes receives two raw addresses with no wrapper objects, so nothing here
	 * keeps their Java owners reachable during the call; the caller has to hold those objects
	 * itself until the call returns.
	 */
	public final static native void SCRTAxisPlaneCalculator_updateWorldClipPlanes(long jarg1, SCRTAxisPlaneCalculator jarg1_, long jarg2, long jarg3);
	public final static native long SCRTAxisPlaneEntity_SWIGUpcast(long jarg1);
	/**
	 * Matrix fields come in P and N variants. The getter yields a TSRMatrix4 address, and the
	 * setter takes a matrix as address plus wrapper and assigns the native member directly,
	 * running no other native code.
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

// SWIG-generated JNI bridge to the native 3D charting engine.

	public final static native long SCRTAxisPlaneEntity_m_crAxisCubeDesc_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	/**
	 * Width, height and depth of the plane are float members. The accessors assign or read them
	 * directly, so no native method runs as part of the write and nothing else is recomputed by
	 * this call.
	 */
	public final static native float SCRTAxisPlaneEntity_m_fWidth_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_fWidth_set(long jarg1, SCRTAxisPlaneEntity jarg1_, float jarg2);

	public final static native float SCRTAxisPlaneEntity_m_fHeight_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_fHeight_set(long jarg1, SCRTAxisPlaneEntity jarg1_, float jarg2);

	public final static native float SCRTAxisPlaneEntity_m_fDepth_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_fDepth_set(long jarg1, SCRTAxisPlaneEntity jarg1_, float jarg2);

	/**
	 * The plane selector is an enum carried as its int value; writing an int outside the enum's
	 * values is not rejected here.
	 */
	public final static native int SCRTAxisPlaneEntity_m_eAxisPlane_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_eAxisPlane_set(long jarg1, SCRTAxisPlaneEntity jarg1_, int jarg2);

	public final static native boolean SCRTAxisPlaneEntity_m_bTicksI_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_bTicksI_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);

	/**
	 * Declaration order has no effect on linking: JNI binds each native method by its own name and
	 * signature, so this setter works the same whether or not it sits next to its getter.
	 */
	public final static native void SCRTAxisPlaneEntity_m_bLastTickI_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);

	public final static native boolean SCRTAxisPlaneEntity_m_bTicksJ_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_bTicksJ_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);

	public final static native boolean SCRTAxisPlaneEntity_m_bLastTickJ_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_bLastTickJ_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);

	/**
	 * Pointer member. The getter returns the stored address, which is 0 when the native pointer is
	 * null; the caller should test for that before wrapping, as the updateVisibility director does
	 * for its camera.
	 */
	public final static native long SCRTAxisPlaneEntity_m_pAxisIDesc_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	/**
	 * Stores the descriptor's address in the entity. The wrapper argument keeps the descriptor
	 * reachable only for this call; afterwards nothing ties the Java wrapper's lifetime to the
	 * entity, so the native descriptor must outlive every use the entity makes of the stored
	 * pointer.
	 */
	public final static native void SCRTAxisPlaneEntity_m_pAxisIDesc_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long cPtr, SCRTAxisDescriptor value);

	public final static native long SCRTAxisPlaneEntity_m_pAxisJDesc_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_pAxisJDesc_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long cPtr, SCRTAxisDescriptor value);

	/**
	 * Visibility flags for the P and N sides, each a plain boolean member read and written
	 * directly.
	 */
	public final static native boolean SCRTAxisPlaneEntity_m_bVisibleP_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_bVisibleP_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);

	public final static native boolean SCRTAxisPlaneEntity_m_bVisibleN_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_bVisibleN_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);

	/**
	 * The user-set visibility flags are members separate from the two flags above; writing one
	 * pair leaves the other pair as it was at this level.
	 */
	public final static native boolean SCRTAxisPlaneEntity_m_bVisibleUserP_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_bVisibleUserP_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);

	public final static native boolean SCRTAxisPlaneEntity_m_bVisibleUserN_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_bVisibleUserN_set(long jarg1, SCRTAxisPlaneEntity jarg1_, boolean jarg2);

	/**
	 * Float members for each side, exchanged as 32-bit floats and written directly with no range
	 * check, so any float, including negative values or NaN, reaches the member unchanged.
	 */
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

	/**
	 * Renderer pointers are exchanged only as raw addresses with no wrapper class, so Java code
	 * can store and pass them along but cannot call anything on them through this class. The
	 * setter has no wrapper argument that would keep an owner reachable.
	 */
	public final static native long SCRTAxisPlaneEntity_m_pTextRendererP_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_pTextRendererP_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long cPtr);

	public final static native long SCRTAxisPlaneEntity_m_pTextRendererN_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_pTextRendererN_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long cPtr);

	public final static native long SCRTAxisPlaneEntity_m_pLineRendererP_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_pLineRendererP_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long cPtr);

	public final static native long SCRTAxisPlaneEntity_m_pLineRendererN_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_pLineRendererN_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long cPtr);

	public final static native void SCRTAxisPlaneEntity_updateVisibility(long jarg1, SCRTAxisPlaneEntity jarg1_, long jarg2, TSRCamera jarg2_, long jarg3);

	public final static native boolean SCRTAxisPlaneEntity_requiresFontChange(long jarg1, SCRTAxisPlaneEntity jarg1_, long jarg2, SCRTTextStyle jarg2_, long jarg3, TSRFont jarg3_);

	public final static native long SCRTAxisPlaneEntity_m_pFontI_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_pFontI_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long cPtr, TSRFont value);

	public final static native long SCRTAxisPlaneEntity_m_pFontJ_get(long jarg1, SCRTAxisPlaneEntity jarg1_);

	public final static native void SCRTAxisPlaneEntity_m_pFontJ_set(long jarg1, SCRTAxisPlaneEntity jarg1_, long cPtr, TSRFont value);

	/**
	 * The range is a plain group of three float members. Setting one member by itself leaves the
	 * other two exactly as they were; assign below writes all three in one call.
	 */
	public final static native void SCRTAxisRange_m_fMin_set(long jarg1, SCRTAxisRange jarg1_, float jarg2);

	public final static native float SCRTAxisRange_m_fMin_get(long jarg1, SCRTAxisRange jarg1_);

	public final static native void SCRTAxisRange_m_fMax_set(long jarg1, SCRTAxisRange jarg1_, float jarg2);

	public final static native float SCRTAxisRange_m_fMax_get(long jarg1, SCRTAxisRange jarg1_);

	public final static native void SCRTAxisRange_m_fDiff_set(long jarg1, SCRTAxisRange jarg1_, float jarg2);

	public final static native float SCRTAxisRange_m_fDiff_get(long jarg1, SCRTAxisRange jarg1_);

	/**
	 * assign takes three positional floats with no names on this side, so as with setSize the
	 * argument order alone decides which member receives which value.
	 */
	public final static native void SCRTAxisRange_assign(long jarg1, SCRTAxisRange jarg1_, float jarg2, float jarg3, float jarg4);

	/**
	 * State getters that take no object address and return one. The caller did not get these from
	 * a new_ function, so nothing shown here hands ownership of the returned states to the caller.
	 */
	public final static native long SCRTBlendStates_getDefaultBlendState();

	public final static native long SCRTBlendStates_getHudAlphaBlendState();

	public final static native long SCRTBlendStates_getAlphaBlendState();

	/**
	 * The callbacks object is reached through the address from getCallBacks below or from
	 * new_SCRTCallbacks. Every method takes that address first, and the world, light and pipeline
	 * getters return addresses the caller then wraps.
	 */
	public final static native long SCRTCallbacks_getActiveWorld(long jarg1, SCRTCallbacks jarg1_);

	/**
	 * The world is passed as address plus wrapper, which keeps it reachable only for this call. If
	 * the callbacks object keeps that address, the world must not be deleted while it is still the
	 * active one.
	 */
	public final static native void SCRTCallbacks_setActiveWorld(long jarg1, SCRTCallbacks jarg1_, long jarg2, SCRTSceneWorld jarg2_);

	public final static native long SCRTCallbacks_getMainLight(long jarg1, SCRTCallbacks jarg1_);

	public final static native long SCRTCallbacks_getRenderingPipeline(long jarg1, SCRTCallbacks jarg1_);

	public final static native boolean SCRTCallbacks_getDrawFps(long jarg1, SCRTCallbacks jarg1_);

	public final static native void SCRTCallbacks_setDrawFps(long jarg1, SCRTCallbacks jarg1_, boolean jarg2);

	public final static native boolean SCRTCallbacks_getDrawXyzGizmo(long jarg1, SCRTCallbacks jarg1_);

	public final static native void SCRTCallbacks_setDrawXyzGizmo(long jarg1, SCRTCallbacks jarg1_, boolean jarg2);

	/**
	 * Static and argument-free, so the address it returns can only come from state held on the
	 * native side; repeated calls involve no Java state at all.
	 */
	public final static native long SCRTCallbacks_getCallBacks();

	/**
	 * onInitEngine and onShutdownEngine take an extra raw long with no wrapper, so its meaning is
	 * opaque here; Java code can only pass along a value it obtained elsewhere.
	 */
	public final static native void SCRTCallbacks_onInitEngine(long jarg1, SCRTCallbacks jarg1_, long jarg2);

	public final static native void SCRTCallbacks_onInitGraphics(long jarg1, SCRTCallbacks jarg1_);

	public final static native void SCRTCallbacks_onShutdownEngine(long jarg1, SCRTCallbacks jarg1_, long jarg2);

	public final static native void SCRTCallbacks_onFileSystemInitialized(long jarg1, SCRTCallbacks jarg1_);

	public final static native void SCRTCallbacks_onDrawFrame(long jarg1, SCRTCallbacks jarg1_);

	public final static native void SCRTCallbacks_onUpdate(long jarg1, SCRTCallbacks jarg1_, float jarg2);

	public final static native void SCRTCallbacks_onDrawInterface(long jarg1, SCRTCallbacks jarg1_);

	/**
	 * Both sizes are JNI ints, which are signed, so nothing above 2147483647 can be passed, and a
	 * negative value is not rejected at this level.
	 */
	public final static native void SCRTCallbacks_onResize(long jarg1, SCRTCallbacks jarg1_, int jarg2, int jarg3);

	/**
	 * Two floats and an int, passed positionally; the two floats share a type, so swapping them at
	 * a call site would compile and link without complaint.
	 */
	public final static native void SCRTCallbacks_onTouchDelta(long jarg1, SCRTCallbacks jarg1_, float jarg2, float jarg3, int jarg4);

	/**
	 * Mixed positional ints and a long. Adjacent parameters share the type int, so swapping two of
	 * them still compiles and links, and call sites have to follow the declared order exactly.
	 */
	public final static native void SCRTCallbacks_onTouchEvent(long jarg1, SCRTCallbacks jarg1_, int jarg2, int jarg3, long jarg4, int jarg5);

	/**
	 * The event arrives as a raw long with no wrapper, so whatever it points at has to stay
	 * allocated by the caller until this call returns.
	 */
	public final static native void SCRTCallbacks_onEvent(long jarg1, SCRTCallbacks jarg1_, long jarg2);

	/**
	 * A plain boolean query on the callbacks object; it has no arguments beyond the object, so its
	 * answer depends only on native state.
	 */
	public final static native boolean SCRTCallbacks_isVertexTexturesSupported(long jarg1, SCRTCallbacks jarg1_);

	public final static native long SCRTColumnsSceneEntity_SWIGUpcast(long jarg1);

	public final static native long SCRTColumnsSceneEntity_getMesh(long jarg1, SCRTColumnsSceneEntity jarg1_);

	/**
	 * Colours here are packed into one Java int. Since int is signed, a colour whose top byte is
	 * 0xFF, such as 0xFF336699, has the decimal value -13408615; that negative number is expected
	 * and carries all 32 bits unchanged to native code.
	 */
	public final static native void SCRTColumnsSceneEntity_setColor(long jarg1, SCRTColumnsSceneEntity jarg1_, int jarg2);

	public final static native int SCRTColumnsSceneEntity_getColor(long jarg1, SCRTColumnsSceneEntity jarg1_);

	public final static native void SCRTColumnsSceneEntity_setOpacity(long jarg1, SCRTColumnsSceneEntity jarg1_, float jarg2);

	public final static native void SCRTColumnsSceneEntity_render(long jarg1, SCRTColumnsSceneEntity jarg1_);

	public final static native void SCRTColumnsSceneEntity_renderRaw(long jarg1, SCRTColumnsSceneEntity jarg1_);

	/**
	 * The instance mesh is passed as address plus wrapper. If the entity keeps the address, the
	 * mesh must stay alive for as long as the entity may draw with it, not only for this call.
	 */
	public final static native void SCRTColumnsSceneEntity_setInstanceMesh(long jarg1, SCRTColumnsSceneEntity jarg1_, long jarg2, TSRIndexedMesh jarg2_);

	public final static native long SCRTColumnsSceneEntity_getInstanceMesh(long jarg1, SCRTColumnsSceneEntity jarg1_);

	public final static native void SCRTColumnsSceneEntity_setInstanceSize(long jarg1, SCRTColumnsSceneEntity jarg1_, float jarg2);

	public final static native float SCRTColumnsSceneEntity_getInstanceSize(long jarg1, SCRTColumnsSceneEntity jarg1_);

	public final static native void SCRTColumnsSceneEntity_setMaterial(long jarg1, SCRTColumnsSceneEntity jarg1_, long jarg2, TSRMaterial jarg2_);

	/**
	 * Mesh data arrives as four float arrays, one int array and a trailing int. Each array is
	 * passed whole, with no length or offset parameters beside it, so nothing at this level checks
	 * the arrays' lengths against each other or against the int.
	 */
	public final static native void SCRTColumnsSceneEntity_updateMeshes(long jarg1, SCRTColumnsSceneEntity jarg1_, float[] jarg2, float[] jarg3, float[] jarg4, float[] jarg5, int[] jarg6, int jarg7);

	/**
	 * An int followed by one float array, passed whole; the array length is not compared with the
	 * int here.
	 */
	public final static native void SCRTColumnsSceneEntity_updateHeightMap(long jarg1, SCRTColumnsSceneEntity jarg1_, int jarg2, float[] jarg3);

	public final static native int SCRTColumnsSceneEntity_getKind(long jarg1, SCRTColumnsSceneEntity jarg1_);

	/**
	 * Visible minimum and maximum come back as doubles, the same precision as the double overload
	 * of getCoordinate below.
	 */
	public final static native double SCRTCoordinateCalculator_getVisibleMin(long jarg1, SCRTCoordinateCalculator jarg1_);

	public final static native double SCRTCoordinateCalculator_getVisibleMax(long jarg1, SCRTCoordinateCalculator jarg1_);

	/**
	 * getCoordinate__SWIG_0 takes and returns a double; __SWIG_1 takes and returns a float. They
	 * are separate native functions, so a float given to the double version widens exactly and the
	 * result comes back with double precision, while the float version carries only about seven
	 * significant digits.
	 */
	public final static native double SCRTCoordinateCalculator_getCoordinate__SWIG_0(long jarg1, SCRTCoordinateCalculator jarg1_, double jarg2);

	public final static native float SCRTCoordinateCalculator_getCoordinate__SWIG_1(long jarg1, SCRTCoordinateCalculator jarg1_, float jarg2);

	/**
	 * Bulk form: two raw addresses, an int and, in this first overload only, an extra double. The
	 * addresses come with no wrappers, so whatever they point at must stay allocated until the
	 * call returns.
	 */
	public final static native void SCRTCoordinateCalculator_getCoordinates__SWIG_0(long jarg1, SCRTCoordinateCalculator jarg1_, long jarg2, long jarg3, int jarg4, double jarg5);

	public final static native void SCRTCoordinateCalculator_getCoordinates__SWIG_1(long jarg1, SCRTCoordinateCalculator jarg1_, long jarg2, long jarg3, int jarg4);

	public final static native double SCRTCoordinateCalculator_getViewportOffset(long jarg1, SCRTCoordinateCalculator jarg1_);

	public final static native double SCRTCoordinateCalculator_getCoordinatesOffset(long jarg1, SCRTCoordinateCalculator jarg1_);

	/**
	 * setCoordinatesOffset changes a value held by the calculator, and getCoordinatesOffset reads
	 * it back; getViewportOffset is a separate value with no setter in this class.
	 */
	public final static native void SCRTCoordinateCalculator_setCoordinatesOffset(long jarg1, SCRTCoordinateCalculator jarg1_, double jarg2);

	/**
	 * getDataValue takes and returns a double, so it runs at the same precision as the double
	 * overload of getCoordinate.
	 */
	public final static native double SCRTCoordinateCalculator_getDataValue(long jarg1, SCRTCoordinateCalculator jarg1_, double jarg2);

	/**
	 * Static depth-stencil state getters, shaped like the blend-state getters above: no object
	 * address in, an address out, and no ownership handed to the caller by anything shown here.
	 */
	public final static native long SCRTDepthStencilStates_getDefaultDepthState();

	public final static native long SCRTDepthStencilStates_getDepthTestDisabledState();

	public final static native long SCRTDepthStencilStates_getDepthWriteDisabledState();

	public final static native long SCRTFpsEntity_SWIGUpcast(long jarg1);

	public final static native void SCRTFpsEntity_render(long jarg1, SCRTFpsEntity jarg1_);

	/**
	 * Two ways to set the same colour: __SWIG_0 with a TSRColor3 object and __SWIG_1 with three
	 * separate floats. getTextColor returns an address, so reading the colour back gives a native
	 * object to wrap rather than three numbers.
	 */
	public final static native void SCRTFpsEntity_setTextColor__SWIG_0(long jarg1, SCRTFpsEntity jarg1_, long jarg2, TSRColor3 jarg2_);

	public final static native void SCRTFpsEntity_setTextColor__SWIG_1(long jarg1, SCRTFpsEntity jarg1_, float jarg2, float jarg3, float jarg4);

	public final static native long SCRTFpsEntity_getTextColor(long jarg1, SCRTFpsEntity jarg1_);

	/**
	 * The font name crosses as a Java String; a null reference reaches native code as a null
	 * jstring, which the native side has to cope with.
	 */
	public final static native void SCRTFpsEntity_setFontName(long jarg1, SCRTFpsEntity jarg1_, String jarg2);

	public final static native String SCRTFpsEntity_getFontName(long jarg1, SCRTFpsEntity jarg1_);

	public final static native void SCRTFpsEntity_setFontSize(long jarg1, SCRTFpsEntity jarg1_, long jarg2);

	public final static native int SCRTFpsEntity_getFontSize(long jarg1, SCRTFpsEntity jarg1_);

	public final static native int SCRTFpsEntity_getKind(long jarg1, SCRTFpsEntity jarg1_);

	public final static native void SCRTFpsEntity_onEngineRestart(long jarg1, SCRTFpsEntity jarg1_);

	/**
	 * Mode enum exchanged as its int value; the float factors and vector fields below are plain
	 * members read and written directly.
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
	 * Vector members of the palette parameters, each read as an address to wrap and written from a
	 * TSRVector3 passed as address plus wrapper.
	 */
	public final static native long SCRTFreeSurfaceMeshPaletteParams_m_vAxialFactor_get(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_);

	public final static native void SCRTFreeSurfaceMeshPaletteParams_m_vAxialFactor_set(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_, long jarg2, TSRVector3 jarg2_);

	public final static native long SCRTFreeSurfaceMeshPaletteParams_m_vOrigin_get(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_);

	public final static native void SCRTFreeSurfaceMeshPaletteParams_m_vOrigin_set(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_, long jarg2, TSRVector3 jarg2_);

	public final static native long SCRTFreeSurfaceMeshPaletteParams_m_vMax_get(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_);

	public final static native void SCRTFreeSurfaceMeshPaletteParams_m_vMax_set(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_, long jarg2, TSRVector3 jarg2_);

	public final static native long SCRTFreeSurfaceMeshPaletteParams_m_vMin_get(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_);

	public final static native void SCRTFreeSurfaceMeshPaletteParams_m_vMin_set(long jarg1, SCRTFreeSurfaceMeshPaletteParams jarg1_, long jarg2, TSRVector3 jarg2_);

	/**
	 * Resource parameters for a free surface mesh: width and height as signed ints plus a
	 * selection helper pointer. equalsNative__SWIG_5 further down compares two of these objects on
	 * the native side.
	 */
	public final static native int SCRTFreeSurfaceMeshResourceParams_m_iWidth_get(long jarg1, SCRTFreeSurfaceMeshResourceParams jarg1_);

	public final static native void SCRTFreeSurfaceMeshResourceParams_m_iWidth_set(long jarg1, SCRTFreeSurfaceMeshResourceParams jarg1_, int jarg2);

	public final static native int SCRTFreeSurfaceMeshResourceParams_m_iHeight_get(long jarg1, SCRTFreeSurfaceMeshResourceParams jarg1_);

	public final static native void SCRTFreeSurfaceMeshResourceParams_m_iHeight_set(long jarg1, SCRTFreeSurfaceMeshResourceParams jarg1_, int jarg2);

	/**
	 * The selection helper is stored by address. Its wrapper is kept reachable only during the
	 * setter, so the helper has to outlive every later use of these parameters.
	 */
	public final static native long SCRTFreeSurfaceMeshResourceParams_m_pSelectionHelper_get(long jarg1, SCRTFreeSurfaceMeshResourceParams jarg1_);

	public final static native void SCRTFreeSurfaceMeshResourceParams_m_pSelectionHelper_set(long jarg1, SCRTFreeSurfaceMeshResourceParams jarg1_, long jarg2, TSRSelectionHelper jarg2_);

	/**
	 * Three float arrays passed whole, with no counts beside them, so nothing here checks that
	 * their lengths agree.
	 */
	public final static native void SCRTFreeSurfaceMesh_fillMesh(long jarg1, SCRTFreeSurfaceMesh jarg1_, float[] jarg2, float[] jarg3, float[] jarg4);

	/**
	 * Rendering takes a drawing-properties object and a palette-parameters object, each as address
	 * plus wrapper, and a trailing int; both objects are kept reachable only for the duration of
	 * the call.
	 */
	public final static native void SCRTFreeSurfaceMesh_render(long jarg1, SCRTFreeSurfaceMesh jarg1_, long jarg2, SCRTGridDrawingProperties jarg2_, long jarg3, SCRTFreeSurfaceMeshPaletteParams jarg3_, int jarg4);

	public final static native void SCRTFreeSurfaceMesh_setOpacity(long jarg1, SCRTFreeSurfaceMesh jarg1_, float jarg2);

	public final static native float SCRTFreeSurfaceMesh_getOpacity(long jarg1, SCRTFreeSurfaceMesh jarg1_);

	/**
	 * A clip plane plus an int. The plane is passed as address plus wrapper, so it needs to live
	 * only for the call unless the mesh stores its address.
	 */
	public final static native void SCRTFreeSurfaceMesh_setClipPlane(long jarg1, SCRTFreeSurfaceMesh jarg1_, long jarg2, TSRPlane jarg2_, int jarg3);

	public final static native void SCRTFreeSurfaceMesh_updateCellInfoMaskTexture(long jarg1, SCRTFreeSurfaceMesh jarg1_);

	/**
	 * Three raw longs with no wrappers; any of them that is an address has to stay valid until the
	 * call returns.
	 */
	public final static native void SCRTFreeSurfaceMesh_setCellColorOverride(long jarg1, SCRTFreeSurfaceMesh jarg1_, long jarg2, long jarg3, long jarg4);

	/**
	 * Constraints and offsets are passed as TSRVector4 objects, address plus wrapper, each kept
	 * reachable only during its call.
	 */
	public final static native void SCRTFreeSurfaceMesh_setDisplacementAxesConstraints(long jarg1, SCRTFreeSurfaceMesh jarg1_, long jarg2, TSRVector4 jarg2_);

	public final static native void SCRTFreeSurfaceMesh_setCoordinatesOffset(long jarg1, SCRTFreeSurfaceMesh jarg1_, long jarg2, TSRVector4 jarg2_);

	public final static native long SCRTFreeSurfaceSceneEntity_SWIGUpcast(long jarg1);

	/**
	 * Returns the height map as an address the caller wraps as a TSRTexture; the entity may still
	 * be using that texture, so a wrapper over it should not free it.
	 */
	public final static native long SCRTFreeSurfaceSceneEntity_getHeightMap(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_);

	public final static native void SCRTFreeSurfaceSceneEntity_render(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_);

	public final static native int SCRTFreeSurfaceSceneEntity_getKind(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_);

	public final static native void SCRTFreeSurfaceSceneEntity_onEngineRestart(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_);


/**
 * JNI bridge class for the IxveVio 3D native library, declaring the native entry points of the
 * scene entity, mesh and parameter types.
 */

  public final static native void SCRTFreeSurfaceSceneEntity_renderRaw(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_);
  /**
   * Three positional floats; as elsewhere, nothing but the order ties each value to the axis it is
   * meant for.
   */
  public final static native void SCRTFreeSurfaceSceneEntity_setCoordinatesOffset(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_, float jarg2, float jarg3, float jarg4);
  /**
   * Three floats followed by a boolean; the boolean sits last, so it cannot be confused with the
   * floats, but the floats can be swapped among themselves without any error.
   */
  public final static native void SCRTFreeSurfaceSceneEntity_setDisplacementPropagation(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_, float jarg2, float jarg3, float jarg4, boolean jarg5);
  public final static native void SCRTFreeSurfaceSceneEntity_setGridDrawingProperties(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_, long jarg2, SCRTGridDrawingProperties jarg2_);
  public final static native void SCRTFreeSurfaceSceneEntity_setMaterial(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_, long jarg2, TSRMaterial jarg2_);
  public final static native void SCRTFreeSurfaceSceneEntity_setPaletteParams(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_, long jarg2, SCRTFreeSurfaceMeshPaletteParams jarg2_);
  public final static native void SCRTFreeSurfaceSceneEntity_setTexture(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_, long jarg2, TSRTexture jarg2_);
  /**
   * One float array followed by two ints, the array passed whole; its length is not checked
   * against the ints here.
   */
  public final static native void SCRTFreeSurfaceSceneEntity_updateDisplacementCoordinates(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_, float[] jarg2, int jarg3, int jarg4);
  /**
   * Four float arrays, an int array and two trailing ints, each array passed whole; nothing at
   * this level relates the array lengths to each other or to the ints.
   */
  public final static native void SCRTFreeSurfaceSceneEntity_updateMeshes(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_, float[] jarg2, float[] jarg3, float[] jarg4, float[] jarg5, int[] jarg6, int jarg7, int jarg8);

  /**
   * Static member accessors take no object address because the member belongs to the class. A set
   * therefore changes the value seen by every user of that class in the process, not by one
   * object.
   */
  public final static native long SCRTGlobalShaderConstants_SHADER_FLAG_LIGHTING_get();
  public final static native void SCRTGlobalShaderConstants_SHADER_FLAG_LIGHTING_set(long jarg1);
  public final static native long SCRTGlobalShaderConstants_SHADER_FLAG_VERTEXCOLORS_get();
  public final static native void SCRTGlobalShaderConstants_SHADER_FLAG_VERTEXCOLORS_set(long jarg1);
  /**
   * Static getter with no arguments; the address it returns is shared class-wide, so every caller
   * gets the same answer at a given moment.
   */
  public final static native long SCRTGlobalShaderConstants_getDiffuseTexture();
  /**
   * Static with a material argument: whatever it sets is held class-wide on the native side, so
   * two callers setting different materials overwrite each other, and the last call wins.
   */
  public final static native void SCRTGlobalShaderConstants_setMaterial(long jarg1, TSRMaterial jarg1_);

  /**
   * Each gradient member is a TSRVector4 read as an address and written from a vector passed as
   * address plus wrapper.
   */
  public final static native long SCRTGradientParams_m_vXMinMaxFactor_get(long jarg1, SCRTGradientParams jarg1_);
  public final static native void SCRTGradientParams_m_vXMinMaxFactor_set(long jarg1, SCRTGradientParams jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long SCRTGradientParams_m_vYMinMaxFactor_get(long jarg1, SCRTGradientParams jarg1_);
  public final static native void SCRTGradientParams_m_vYMinMaxFactor_set(long jarg1, SCRTGradientParams jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long SCRTGradientParams_m_vZMinMaxFactor_get(long jarg1, SCRTGradientParams jarg1_);
  public final static native void SCRTGradientParams_m_vZMinMaxFactor_set(long jarg1, SCRTGradientParams jarg1_, long jarg2, TSRVector4 jarg2_);

  /**
   * Drawing properties are plain members, booleans, an enum, floats and two TSRVector4 colours,
   * each read and written directly. Changing one does not touch the others, and the entity sees
   * new values only once the properties object is passed to it again or was stored by address.
   */
  public final static native boolean SCRTGridDrawingProperties_m_bDrawBackSide_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_bDrawBackSide_set(long jarg1, SCRTGridDrawingProperties jarg1_, boolean jarg2);
  public final static native boolean SCRTGridDrawingProperties_m_bUseGradient_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_bUseGradient_set(long jarg1, SCRTGridDrawingProperties jarg1_, boolean jarg2);
  public final static native boolean SCRTGridDrawingProperties_m_bUseSolidCells_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_bUseSolidCells_set(long jarg1, SCRTGridDrawingProperties jarg1_, boolean jarg2);
  /**
   * Draw mode enum as its int value; an int that matches no enumerator is not rejected here.
   */
  public final static native int SCRTGridDrawingProperties_m_eDrawMeshAs_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_eDrawMeshAs_set(long jarg1, SCRTGridDrawingProperties jarg1_, int jarg2);
  public final static native float SCRTGridDrawingProperties_m_fContourInterval_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_fContourInterval_set(long jarg1, SCRTGridDrawingProperties jarg1_, float jarg2);
  public final static native float SCRTGridDrawingProperties_m_fContourOffset_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_fContourOffset_set(long jarg1, SCRTGridDrawingProperties jarg1_, float jarg2);
  public final static native float SCRTGridDrawingProperties_m_fContourThickness_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_fContourThickness_set(long jarg1, SCRTGridDrawingProperties jarg1_, float jarg2);
  public final static native float SCRTGridDrawingProperties_m_fHardNormals_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_fHardNormals_set(long jarg1, SCRTGridDrawingProperties jarg1_, float jarg2);
  public final static native float SCRTGridDrawingProperties_m_fHighlight_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_fHighlight_set(long jarg1, SCRTGridDrawingProperties jarg1_, float jarg2);
  public final static native float SCRTGridDrawingProperties_m_fLightingAmount_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_fLightingAmount_set(long jarg1, SCRTGridDrawingProperties jarg1_, float jarg2);
  public final static native float SCRTGridDrawingProperties_m_fShininess_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_fShininess_set(long jarg1, SCRTGridDrawingProperties jarg1_, float jarg2);
  public final static native float SCRTGridDrawingProperties_m_fStrokeThickness_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_fStrokeThickness_set(long jarg1, SCRTGridDrawingProperties jarg1_, float jarg2);
  public final static native long SCRTGridDrawingProperties_m_vContourColor_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_vContourColor_set(long jarg1, SCRTGridDrawingProperties jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long SCRTGridDrawingProperties_m_vWireframeStroke_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_vWireframeStroke_set(long jarg1, SCRTGridDrawingProperties jarg1_, long jarg2, TSRVector4 jarg2_);

  /**
   * Scale and offset are TSRVector3 members read as addresses and written from vectors passed as
   * address plus wrapper.
   */
  public final static native long SCRTGridMeshDataScaleOffset_m_vOffset_get(long jarg1, SCRTGridMeshDataScaleOffset jarg1_);
  public final static native void SCRTGridMeshDataScaleOffset_m_vOffset_set(long jarg1, SCRTGridMeshDataScaleOffset jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long SCRTGridMeshDataScaleOffset_m_vScale_get(long jarg1, SCRTGridMeshDataScaleOffset jarg1_);
  public final static native void SCRTGridMeshDataScaleOffset_m_vScale_set(long jarg1, SCRTGridMeshDataScaleOffset jarg1_, long jarg2, TSRVector3 jarg2_);

  /**
   * Upcast for the grid mesh entity; the wrapper needs it to hand a base-type address to code
   * expecting the base type.
   */
  public final static native long SCRTGridMeshEntity_SWIGUpcast(long jarg1);
  public final static native long SCRTGridMeshEntity_getHeightMap(long jarg1, SCRTGridMeshEntity jarg1_);
  public final static native int SCRTGridMeshEntity_getKind(long jarg1, SCRTGridMeshEntity jarg1_);
  public final static native void SCRTGridMeshEntity_onEngineRestart(long jarg1, SCRTGridMeshEntity jarg1_);
  public final static native void SCRTGridMeshEntity_render(long jarg1, SCRTGridMeshEntity jarg1_);
  public final static native void SCRTGridMeshEntity_renderRaw(long jarg1, SCRTGridMeshEntity jarg1_);
  public final static native void SCRTGridMeshEntity_setGridDrawingProperties(long jarg1, SCRTGridMeshEntity jarg1_, long jarg2, SCRTGridDrawingProperties jarg2_);
  /**
   * Two doubles, scale and offset by the method's name, passed positionally; swapping them
   * compiles and links without complaint.
   */
  public final static native void SCRTGridMeshEntity_setHeightmapScaleOffset(long jarg1, SCRTGridMeshEntity jarg1_, double jarg2, double jarg3);
  public final static native void SCRTGridMeshEntity_setMaterial(long jarg1, SCRTGridMeshEntity jarg1_, long jarg2, TSRMaterial jarg2_);
  /**
   * Three ranges passed in one call, each as address plus wrapper, so all three wrappers stay
   * reachable during it; setVisibleRange below has exactly the same shape.
   */
  public final static native void SCRTGridMeshEntity_setMeshRange(long jarg1, SCRTGridMeshEntity jarg1_, long jarg2, SCRTAxisRange jarg2_, long jarg3, SCRTAxisRange jarg3_, long jarg4, SCRTAxisRange jarg4_);
  public final static native void SCRTGridMeshEntity_setTexture(long jarg1, SCRTGridMeshEntity jarg1_, long jarg2, TSRTexture jarg2_);
  public final static native void SCRTGridMeshEntity_setVisibleRange(long jarg1, SCRTGridMeshEntity jarg1_, long jarg2, SCRTAxisRange jarg2_, long jarg3, SCRTAxisRange jarg3_, long jarg4, SCRTAxisRange jarg4_);
  /**
   * One float array and two ints; the array is passed whole, and nothing at this level checks its
   * length against the two ints.
   */
  public final static native void SCRTGridMeshEntity_updateHeightCoordinates(long jarg1, SCRTGridMeshEntity jarg1_, float[] jarg2, int jarg3, int jarg4);
  /**
   * Two float arrays, one int array and three ints, each array passed whole; the relation between
   * the ints and the array lengths is not checked here.
   */
  public final static native void SCRTGridMeshEntity_updateMeshes(long jarg1, SCRTGridMeshEntity jarg1_, float[] jarg2, float[] jarg3, int[] jarg4, int jarg5, int jarg6, int jarg7);

  /**
   * Resolution enum as int plus signed int width and height; equalsNative__SWIG_7 further down
   * compares two of these parameter objects on the native side.
   */
  public final static native int SCRTGridMeshResourceParams_m_eResolution_get(long jarg1, SCRTGridMeshResourceParams jarg1_);
  public final static native void SCRTGridMeshResourceParams_m_eResolution_set(long jarg1, SCRTGridMeshResourceParams jarg1_, int jarg2);
  public final static native int SCRTGridMeshResourceParams_m_iHeight_get(long jarg1, SCRTGridMeshResourceParams jarg1_);
  public final static native void SCRTGridMeshResourceParams_m_iHeight_set(long jarg1, SCRTGridMeshResourceParams jarg1_, int jarg2);
  public final static native int SCRTGridMeshResourceParams_m_iWidth_get(long jarg1, SCRTGridMeshResourceParams jarg1_);
  public final static native void SCRTGridMeshResourceParams_m_iWidth_set(long jarg1, SCRTGridMeshResourceParams jarg1_, int jarg2);
  public final static native long SCRTGridMeshResourceParams_m_pSelectionHelper_get(long jarg1, SCRTGridMeshResourceParams jarg1_);
  public final static native void SCRTGridMeshResourceParams_m_pSelectionHelper_set(long jarg1, SCRTGridMeshResourceParams jarg1_, long jarg2, TSRSelectionHelper jarg2_);
  /**
   * World dimensions as a TSRVector3 member, read as an address and written from a vector passed
   * as address plus wrapper.
   */
  public final static native long SCRTGridMeshResourceParams_m_vWorldDims_get(long jarg1, SCRTGridMeshResourceParams jarg1_);
  public final static native void SCRTGridMeshResourceParams_m_vWorldDims_set(long jarg1, SCRTGridMeshResourceParams jarg1_, long jarg2, TSRVector3 jarg2_);

  public final static native float SCRTGridMesh_getOpacity(long jarg1, SCRTGridMesh jarg1_);
  public final static native void SCRTGridMesh_recreateSolidMesh(long jarg1, SCRTGridMesh jarg1_);
  /**
   * Two render forms: __SWIG_0 takes two booleans, an int and four floats directly, while __SWIG_1
   * takes a drawing-properties object, a scale/offset object and an int. They are separate native
   * functions, so changing the behaviour of one leaves the other unaffected.
   */
  public final static native void SCRTGridMesh_render__SWIG_0(long jarg1, SCRTGridMesh jarg1_, boolean jarg2, boolean jarg3, int jarg4, float jarg5, float jarg6, float jarg7, float jarg8);
  public final static native void SCRTGridMesh_render__SWIG_1(long jarg1, SCRTGridMesh jarg1_, long jarg2, SCRTGridDrawingProperties jarg2_, long jarg3, SCRTGridMeshDataScaleOffset jarg3_, int jarg4);
  /**
   * Three raw longs with no wrappers, as in the free surface mesh version of this call.
   */
  public final static native void SCRTGridMesh_setCellColorOverride(long jarg1, SCRTGridMesh jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native void SCRTGridMesh_setClipPlane(long jarg1, SCRTGridMesh jarg1_, long jarg2, TSRPlane jarg2_, int jarg3);
  public final static native void SCRTGridMesh_setOpacity(long jarg1, SCRTGridMesh jarg1_, float jarg2);
  public final static native void SCRTGridMesh_updateCellInfoMaskTexture(long jarg1, SCRTGridMesh jarg1_);

  public final static native long SCRTGridParams_m_vContourColorX_get(long jarg1, SCRTGridParams jarg1_);
  public final static native void SCRTGridParams_m_vContourColorX_set(long jarg1, SCRTGridParams jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long SCRTGridParams_m_vContourColorY_get(long jarg1, SCRTGridParams jarg1_);
  public final static native void SCRTGridParams_m_vContourColorY_set(long jarg1, SCRTGridParams jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long SCRTGridParams_m_vContourColorZ_get(long jarg1, SCRTGridParams jarg1_);
  public final static native void SCRTGridParams_m_vContourColorZ_set(long jarg1, SCRTGridParams jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long SCRTGridParams_m_vContourOffset_get(long jarg1, SCRTGridParams jarg1_);
  public final static native void SCRTGridParams_m_vContourOffset_set(long jarg1, SCRTGridParams jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long SCRTGridParams_m_vContourScale_get(long jarg1, SCRTGridParams jarg1_);
  public final static native void SCRTGridParams_m_vContourScale_set(long jarg1, SCRTGridParams jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long SCRTGridParams_m_vContourThickness_get(long jarg1, SCRTGridParams jarg1_);
  public final static native void SCRTGridParams_m_vContourThickness_set(long jarg1, SCRTGridParams jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long SCRTGridParams_m_vLighting_get(long jarg1, SCRTGridParams jarg1_);
  public final static native void SCRTGridParams_m_vLighting_set(long jarg1, SCRTGridParams jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long SCRTGridParams_m_vParams_get(long jarg1, SCRTGridParams jarg1_);
  public final static native void SCRTGridParams_m_vParams_set(long jarg1, SCRTGridParams jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long SCRTGridParams_m_vSurfaceNormal_get(long jarg1, SCRTGridParams jarg1_);
  public final static native void SCRTGridParams_m_vSurfaceNormal_set(long jarg1, SCRTGridParams jarg1_, long jarg2, TSRVector4 jarg2_);

  /**
   * Every call in this group takes the mesh's own address. Unlike the static begin, vertex and end
   * functions further down, two SCRTImmediateMesh objects can therefore be filled side by side
   * without sharing state through these entry points.
   */
  public final static native void SCRTImmediateMesh_begin(long jarg1, SCRTImmediateMesh jarg1_, int jarg2);
  public final static native void SCRTImmediateMesh_color(long jarg1, SCRTImmediateMesh jarg1_, int jarg2);
  public final static native void SCRTImmediateMesh_color3f(long jarg1, SCRTImmediateMesh jarg1_, float jarg2, float jarg3, float jarg4);
  /**
   * The fv forms pass a whole Java float array with no length parameter beside it, so the array
   * length is not checked against anything at this level.
   */
  public final static native void SCRTImmediateMesh_color3fv(long jarg1, SCRTImmediateMesh jarg1_, float[] jarg2);
  public final static native void SCRTImmediateMesh_color4f(long jarg1, SCRTImmediateMesh jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void SCRTImmediateMesh_color4fv(long jarg1, SCRTImmediateMesh jarg1_, float[] jarg2);
  /**
   * createMesh returns an address for the caller to wrap; whether the caller then owns that object
   * is not stated by anything shown here.
   */
  public final static native long SCRTImmediateMesh_createMesh(long jarg1, SCRTImmediateMesh jarg1_);
  /**
   * end__SWIG_0 takes nothing extra, while end__SWIG_1 takes a TSRShaderEffect. They are distinct
   * native functions, so what the shorter form does without a shader is decided natively.
   */
  public final static native void SCRTImmediateMesh_end__SWIG_0(long jarg1, SCRTImmediateMesh jarg1_);
  public final static native void SCRTImmediateMesh_end__SWIG_1(long jarg1, SCRTImmediateMesh jarg1_, long jarg2, TSRShaderEffect jarg2_);
  public final static native void SCRTImmediateMesh_selectionColorA(long jarg1, SCRTImmediateMesh jarg1_, int jarg2);
  public final static native void SCRTImmediateMesh_selectionColorB(long jarg1, SCRTImmediateMesh jarg1_, int jarg2);
  /**
   * Vertices go as one sIMVertex address plus wrapper and a long count; only the first element's
   * wrapper is passed, so the memory for all of them, such as a block from new_sIMVertex_array,
   * has to stay allocated until the call returns.
   */
  public final static native void SCRTImmediateMesh_setVertices(long jarg1, SCRTImmediateMesh jarg1_, long jarg2, sIMVertex jarg2_, long jarg3);
  public final static native void SCRTImmediateMesh_texCoord2f(long jarg1, SCRTImmediateMesh jarg1_, float jarg2, float jarg3);
  public final static native void SCRTImmediateMesh_texCoord2fv(long jarg1, SCRTImmediateMesh jarg1_, float[] jarg2);
  public final static native void SCRTImmediateMesh_vertex2f(long jarg1, SCRTImmediateMesh jarg1_, float jarg2, float jarg3);
  public final static native void SCRTImmediateMesh_vertex2fv(long jarg1, SCRTImmediateMesh jarg1_, float[] jarg2);
  public final static native void SCRTImmediateMesh_vertex3f(long jarg1, SCRTImmediateMesh jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void SCRTImmediateMesh_vertex3fv(long jarg1, SCRTImmediateMesh jarg1_, float[] jarg2);
  public final static native void SCRTImmediateMesh_vertex4f(long jarg1, SCRTImmediateMesh jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void SCRTImmediateMesh_vertex4fv(long jarg1, SCRTImmediateMesh jarg1_, float[] jarg2);

  /**
   * Upcast for the impulse entity, used when its address is needed as the base type.
   */
  public final static native long SCRTImpulseSceneEntity_SWIGUpcast(long jarg1);
  public final static native int SCRTImpulseSceneEntity_getColumnColor(long jarg1, SCRTImpulseSceneEntity jarg1_);
  public final static native float SCRTImpulseSceneEntity_getColumnSize(long jarg1, SCRTImpulseSceneEntity jarg1_);
  public final static native int SCRTImpulseSceneEntity_getPointColor(long jarg1, SCRTImpulseSceneEntity jarg1_);
  public final static native float SCRTImpulseSceneEntity_getPointSize(long jarg1, SCRTImpulseSceneEntity jarg1_);
  public final static native boolean SCRTImpulseSceneEntity_getSupportTransparency(long jarg1, SCRTImpulseSceneEntity jarg1_);
  public final static native void SCRTImpulseSceneEntity_setColumnColor(long jarg1, SCRTImpulseSceneEntity jarg1_, int jarg2);
  public final static native void SCRTImpulseSceneEntity_setColumnSize(long jarg1, SCRTImpulseSceneEntity jarg1_, float jarg2);
  public final static native void SCRTImpulseSceneEntity_setMaterial(long jarg1, SCRTImpulseSceneEntity jarg1_, long jarg2, TSRMaterial jarg2_);
  public final static native void SCRTImpulseSceneEntity_setOpacity(long jarg1, SCRTImpulseSceneEntity jarg1_, float jarg2);
  public final static native void SCRTImpulseSceneEntity_setPointColor(long jarg1, SCRTImpulseSceneEntity jarg1_, int jarg2);
  public final static native void SCRTImpulseSceneEntity_setPointMarkerMesh(long jarg1, SCRTImpulseSceneEntity jarg1_, long jarg2, TSRIndexedMesh jarg2_);
  public final static native void SCRTImpulseSceneEntity_setPointSize(long jarg1, SCRTImpulseSceneEntity jarg1_, float jarg2);
  public final static native void SCRTImpulseSceneEntity_setSupportTransparency(long jarg1, SCRTImpulseSceneEntity jarg1_, boolean jarg2);
  /**
   * Three float arrays, an int array, a float array, another int array and a trailing int, each
   * array passed whole; their lengths are not checked against one another here.
   */
  public final static native void SCRTImpulseSceneEntity_updateMeshes(long jarg1, SCRTImpulseSceneEntity jarg1_, float[] jarg2, float[] jarg3, float[] jarg4, int[] jarg5, float[] jarg6, int[] jarg7, int jarg8);

  public final static native long SCRTIndexedMeshInstance_m_Position_get(long jarg1, SCRTIndexedMeshInstance jarg1_);
  public final static native void SCRTIndexedMeshInstance_m_Position_set(long jarg1, SCRTIndexedMeshInstance jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native float SCRTIndexedMeshInstance_m_fSize_get(long jarg1, SCRTIndexedMeshInstance jarg1_);
  public final static native void SCRTIndexedMeshInstance_m_fSize_set(long jarg1, SCRTIndexedMeshInstance jarg1_, float jarg2);
  /**
   * Packed colour members are Java ints; values with the top bit set, such as 0xFF000000, read as
   * negative numbers while keeping all 32 bits.
   */
  public final static native int SCRTIndexedMeshInstance_m_uiColor_get(long jarg1, SCRTIndexedMeshInstance jarg1_);
  public final static native void SCRTIndexedMeshInstance_m_uiColor_set(long jarg1, SCRTIndexedMeshInstance jarg1_, int jarg2);
  public final static native int SCRTIndexedMeshInstance_m_uiSelectionColorA_get(long jarg1, SCRTIndexedMeshInstance jarg1_);
  public final static native void SCRTIndexedMeshInstance_m_uiSelectionColorA_set(long jarg1, SCRTIndexedMeshInstance jarg1_, int jarg2);
  public final static native int SCRTIndexedMeshInstance_m_uiSelectionColorB_get(long jarg1, SCRTIndexedMeshInstance jarg1_);
  public final static native void SCRTIndexedMeshInstance_m_uiSelectionColorB_set(long jarg1, SCRTIndexedMeshInstance jarg1_, int jarg2);
  public final static native long SCRTIndexedMeshInstance_m_vScale_get(long jarg1, SCRTIndexedMeshInstance jarg1_);
  public final static native void SCRTIndexedMeshInstance_m_vScale_set(long jarg1, SCRTIndexedMeshInstance jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native void SCRTIndexedMeshInstance_selectionColorA(long jarg1, SCRTIndexedMeshInstance jarg1_, int jarg2);
  public final static native void SCRTIndexedMeshInstance_selectionColorB(long jarg1, SCRTIndexedMeshInstance jarg1_, int jarg2);

  /**
   * beginInstances, addInstance and endInstances each take the instances mesh address; addInstance
   * passes one SCRTIndexedMeshInstance as address plus wrapper, reachable only for that call.
   */
  public final static native void SCRTInstancesMesh_addInstance(long jarg1, SCRTInstancesMesh jarg1_, long jarg2, SCRTIndexedMeshInstance jarg2_);
  public final static native void SCRTInstancesMesh_beginInstances(long jarg1, SCRTInstancesMesh jarg1_);
  public final static native void SCRTInstancesMesh_endInstances(long jarg1, SCRTInstancesMesh jarg1_);
  public final static native void SCRTInstancesMesh_fillInstancesMesh(long jarg1, SCRTInstancesMesh jarg1_, long jarg2);
  public final static native long SCRTInstancesMesh_getCpuInstancesMesh(long jarg1, SCRTInstancesMesh jarg1_);
  /**
   * Draws with an indexed mesh and a shader effect, both as address plus wrapper, and a boolean;
   * all three inputs are supplied per call rather than stored by a setter in this group.
   */
  public final static native void SCRTInstancesMesh_render(long jarg1, SCRTInstancesMesh jarg1_, long jarg2, TSRIndexedMesh jarg2_, long jarg3, TSRShaderEffect jarg3_, boolean jarg4);

  public final static native long SCRTLine3DSceneEntity_SWIGUpcast(long jarg1);
  public final static native boolean SCRTLine3DSceneEntity_getIsAntialiased(long jarg1, SCRTLine3DSceneEntity jarg1_);

// Native JNI bindings for scene entities, meshes, point markers, rasterizer states,
// render pass info and the child-entity observer.

  public final static native boolean SCRTLine3DSceneEntity_getIsLineStrips(long jarg1, SCRTLine3DSceneEntity jarg1_);
  /**
   * Returns the line entity's mesh as a raw address; the entity presumably keeps using it, so a
   * wrapper over it should not release it.
   */
  public final static native long SCRTLine3DSceneEntity_getMesh(long jarg1, SCRTLine3DSceneEntity jarg1_);
  public final static native float SCRTLine3DSceneEntity_getStrokeThickness(long jarg1, SCRTLine3DSceneEntity jarg1_);
  public final static native void SCRTLine3DSceneEntity_render(long jarg1, SCRTLine3DSceneEntity jarg1_);
  public final static native void SCRTLine3DSceneEntity_setIsAntialiased(long jarg1, SCRTLine3DSceneEntity jarg1_, boolean jarg2);
  public final static native void SCRTLine3DSceneEntity_setIsLineStrips(long jarg1, SCRTLine3DSceneEntity jarg1_, boolean jarg2);
  public final static native void SCRTLine3DSceneEntity_setMaterial(long jarg1, SCRTLine3DSceneEntity jarg1_, long jarg2, TSRMaterial jarg2_);
  public final static native void SCRTLine3DSceneEntity_setOpacity(long jarg1, SCRTLine3DSceneEntity jarg1_, float jarg2);
  public final static native void SCRTLine3DSceneEntity_setStrokeThickness(long jarg1, SCRTLine3DSceneEntity jarg1_, float jarg2);
  /**
   * Three float arrays, an int array and an int, each array passed whole; nothing here checks the
   * arrays' lengths against the int.
   */
  public final static native void SCRTLine3DSceneEntity_updateMeshes(long jarg1, SCRTLine3DSceneEntity jarg1_, float[] jarg2, float[] jarg3, float[] jarg4, int[] jarg5, int jarg6);

  /**
   * draw__SWIG_0 uses no explicit shader, while draw__SWIG_1 takes a TSRShaderEffect; they are
   * separate native functions.
   */
  public final static native void SCRTLinesMesh_draw__SWIG_0(long jarg1, SCRTLinesMesh jarg1_);
  public final static native void SCRTLinesMesh_draw__SWIG_1(long jarg1, SCRTLinesMesh jarg1_, long jarg2, TSRShaderEffect jarg2_);
  public final static native void SCRTLinesMesh_freeze(long jarg1, SCRTLinesMesh jarg1_);
  /**
   * Three setData overloads accept the same kind of data in different forms. This one and __SWIG_1
   * take three raw addresses with no wrappers, so the buffers behind them must stay allocated
   * until the call returns; __SWIG_2 takes Java float arrays, whose memory the JVM manages.
   */
  public final static native void SCRTLinesMesh_setData__SWIG_0(long jarg1, SCRTLinesMesh jarg1_, int jarg2, long jarg3, long jarg4, long jarg5, int[] jarg6, int jarg7, boolean jarg8);
  /**
   * Same as the overload above except that the int array is replaced by a plain int, so no Java
   * array crosses at all.
   */
  public final static native void SCRTLinesMesh_setData__SWIG_1(long jarg1, SCRTLinesMesh jarg1_, int jarg2, long jarg3, long jarg4, long jarg5, int jarg6, int jarg7, boolean jarg8);
  /**
   * Java-array form: three float arrays and an int array passed whole, plus an int and a boolean;
   * the arrays' lengths are not checked against each other here.
   */
  public final static native void SCRTLinesMesh_setData__SWIG_2(long jarg1, SCRTLinesMesh jarg1_, int jarg2, float[] jarg3, float[] jarg4, float[] jarg5, int[] jarg6, int jarg7, boolean jarg8);
  public final static native void SCRTLinesMesh_setOpacity(long jarg1, SCRTLinesMesh jarg1_, float jarg2);
  /**
   * The selection id crosses as a long, so values above int's maximum of 2147483647 can be passed.
   */
  public final static native void SCRTLinesMesh_setSelectionId(long jarg1, SCRTLinesMesh jarg1_, long jarg2);
  public final static native void SCRTLinesMesh_setStrokeThickness(long jarg1, SCRTLinesMesh jarg1_, float jarg2);
  public final static native void SCRTLinesMesh_setTexture(long jarg1, SCRTLinesMesh jarg1_, long jarg2, TSRTexture jarg2_);
  /**
   * setVertex3 takes three floats and setVertex4 four; they are separate native functions, not one
   * function with an optional argument.
   */
  public final static native void SCRTLinesMesh_setVertex3(long jarg1, SCRTLinesMesh jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void SCRTLinesMesh_setVertex4(long jarg1, SCRTLinesMesh jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void SCRTLinesMesh_setVertexColor(long jarg1, SCRTLinesMesh jarg1_, int jarg2);
  /**
   * Raw vertex address, an int count and a boolean; with no wrapper passed, the caller has to keep
   * the vertex memory allocated until the call returns.
   */
  public final static native void SCRTLinesMesh_setVertices(long jarg1, SCRTLinesMesh jarg1_, long jarg2, int jarg3, boolean jarg4);

  /**
   * Upcast for the model entity, used when its address must be handed on as the base type.
   */
  public final static native long SCRTModelSceneEntity_SWIGUpcast(long jarg1);
  public final static native void SCRTModelSceneEntity_debugRender(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native void SCRTModelSceneEntity_forceLink();
  public final static native long SCRTModelSceneEntity_getBounds(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native int SCRTModelSceneEntity_getKind(long jarg1, SCRTModelSceneEntity jarg1_);
  /**
   * Returns the model name as a new Java String; changing the name on the Java side has no effect
   * on the entity, since String is immutable and there is no setter for it here.
   */
  public final static native String SCRTModelSceneEntity_getModelName(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native long SCRTModelSceneEntity_getObjectType(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native String SCRTModelSceneEntity_getObjectTypeName();
  /**
   * loadModel__SWIG_0 takes only a name, while __SWIG_1 adds a raw long and an int; each is a
   * separate native function, so what the shorter form uses in place of the extra arguments is
   * decided natively.
   */
  public final static native void SCRTModelSceneEntity_loadModel__SWIG_0(long jarg1, SCRTModelSceneEntity jarg1_, String jarg2);
  public final static native void SCRTModelSceneEntity_loadModel__SWIG_1(long jarg1, SCRTModelSceneEntity jarg1_, String jarg2, long jarg3, int jarg4);
  public final static native void SCRTModelSceneEntity_loadTexture(long jarg1, SCRTModelSceneEntity jarg1_, String jarg2, long jarg3, int jarg4);
  public final static native long SCRTModelSceneEntity_m_pTexture_get(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native void SCRTModelSceneEntity_m_pTexture_set(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, TSRTexture jarg2_);
  public final static native long SCRTModelSceneEntity_m_vDiffuseColor_get(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native void SCRTModelSceneEntity_m_vDiffuseColor_set(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, TSRColor4 jarg2_);
  /**
   * A raw long and a float array passed whole; the array length is not checked against anything
   * here.
   */
  public final static native void SCRTModelSceneEntity_onNodeUpdated(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, float[] jarg3);
  public final static native void SCRTModelSceneEntity_onRender(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2);
  /**
   * Four raw longs with no wrappers, so nothing here keeps any Java owner of those addresses
   * reachable during the call.
   */
  public final static native void SCRTModelSceneEntity_onRenderNodeTriangleSet(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void SCRTModelSceneEntity_reloadModel(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native void SCRTModelSceneEntity_render(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native void SCRTModelSceneEntity_renderRaw(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native void SCRTModelSceneEntity_resetTransformation(long jarg1, SCRTModelSceneEntity jarg1_);
  /**
   * Two routes change the diffuse colour: this method, and the m_vDiffuseColor field setter above,
   * which assigns the member directly and therefore runs no other native code.
   */
  public final static native void SCRTModelSceneEntity_setDiffuseColor(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, TSRColor4 jarg2_);
  public final static native void SCRTModelSceneEntity_setPosition(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native void SCRTModelSceneEntity_setRotation(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_, float jarg3);
  public final static native void SCRTModelSceneEntity_setScale(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native void SCRTModelSceneEntity_setTexture(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, TSRTexture jarg2_);
  public final static native long SCRTModelSceneEntity_staticClass();
  public final static native void SCRTModelSceneEntity_update(long jarg1, SCRTModelSceneEntity jarg1_, float jarg2);
  public final static native void SCRTModelSceneEntity_updateVisibility(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, TSRCamera jarg2_, long jarg3);

  /**
   * Upcast for the pie entity, used when its address must be handed on as the base type.
   */
  public final static native long SCRTPieSceneEntity_SWIGUpcast(long jarg1);
  public final static native void SCRTPieSceneEntity_clearSections(long jarg1, SCRTPieSceneEntity jarg1_);
  /**
   * Seven positional floats followed by a TSRColor4 as address plus wrapper. The floats carry no
   * names on this side, so their order is the only thing tying each value to its meaning, and
   * swapping two of them compiles and links without complaint.
   */
  public final static native void SCRTPieSceneEntity_createSection(long jarg1, SCRTPieSceneEntity jarg1_, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6, float jarg7, float jarg8, long jarg9, TSRColor4 jarg9_);
  public final static native void SCRTPieSceneEntity_forceLink();
  public final static native long SCRTPieSceneEntity_getMesh(long jarg1, SCRTPieSceneEntity jarg1_);
  public final static native long SCRTPieSceneEntity_getObjectType(long jarg1, SCRTPieSceneEntity jarg1_);
  public final static native String SCRTPieSceneEntity_getObjectTypeName();
  /**
   * The section count comes back as a signed int; clearSections and createSection above are the
   * calls that change it.
   */
  public final static native int SCRTPieSceneEntity_getSectionsCount(long jarg1, SCRTPieSceneEntity jarg1_);
  public final static native void SCRTPieSceneEntity_render(long jarg1, SCRTPieSceneEntity jarg1_);
  public final static native void SCRTPieSceneEntity_renderRaw(long jarg1, SCRTPieSceneEntity jarg1_);
  public final static native long SCRTPieSceneEntity_staticClass();

  /**
   * Upcast for the point entity, used when its address must be handed on as the base type.
   */
  public final static native long SCRTPoint3DSceneEntity_SWIGUpcast(long jarg1);
  public final static native long SCRTPoint3DSceneEntity_getMesh(long jarg1, SCRTPoint3DSceneEntity jarg1_);
  public final static native int SCRTPoint3DSceneEntity_getPointColor(long jarg1, SCRTPoint3DSceneEntity jarg1_);
  public final static native long SCRTPoint3DSceneEntity_getPointMarkerMesh(long jarg1, SCRTPoint3DSceneEntity jarg1_);
  public final static native long SCRTPoint3DSceneEntity_getPointMarkerTexture(long jarg1, SCRTPoint3DSceneEntity jarg1_);
  /**
   * Marker type as an enum int; the setter below writes any int it is given without checking it at
   * this level.
   */
  public final static native int SCRTPoint3DSceneEntity_getPointMarkerType(long jarg1, SCRTPoint3DSceneEntity jarg1_);
  public final static native float SCRTPoint3DSceneEntity_getPointSize(long jarg1, SCRTPoint3DSceneEntity jarg1_);
  public final static native boolean SCRTPoint3DSceneEntity_getSupportTransparency(long jarg1, SCRTPoint3DSceneEntity jarg1_);
  public final static native void SCRTPoint3DSceneEntity_render(long jarg1, SCRTPoint3DSceneEntity jarg1_);
  public final static native void SCRTPoint3DSceneEntity_renderRaw(long jarg1, SCRTPoint3DSceneEntity jarg1_);
  public final static native void SCRTPoint3DSceneEntity_setMaterial(long jarg1, SCRTPoint3DSceneEntity jarg1_, long jarg2, TSRMaterial jarg2_);
  public final static native void SCRTPoint3DSceneEntity_setOpacity(long jarg1, SCRTPoint3DSceneEntity jarg1_, float jarg2);
  public final static native void SCRTPoint3DSceneEntity_setPointColor(long jarg1, SCRTPoint3DSceneEntity jarg1_, int jarg2);
  public final static native void SCRTPoint3DSceneEntity_setPointMarkerMesh(long jarg1, SCRTPoint3DSceneEntity jarg1_, long jarg2, TSRIndexedMesh jarg2_);
  public final static native void SCRTPoint3DSceneEntity_setPointMarkerTexture(long jarg1, SCRTPoint3DSceneEntity jarg1_, long jarg2, TSRTexture jarg2_);
  public final static native void SCRTPoint3DSceneEntity_setPointMarkerType(long jarg1, SCRTPoint3DSceneEntity jarg1_, int jarg2);
  public final static native void SCRTPoint3DSceneEntity_setPointSize(long jarg1, SCRTPoint3DSceneEntity jarg1_, float jarg2);
  public final static native void SCRTPoint3DSceneEntity_setSupportTransparency(long jarg1, SCRTPoint3DSceneEntity jarg1_, boolean jarg2);
  public final static native void SCRTPoint3DSceneEntity_update(long jarg1, SCRTPoint3DSceneEntity jarg1_, float jarg2);
  /**
   * Three float arrays, an int array, a float array and a trailing int, each passed whole; the
   * relation between the arrays and the int is not checked here.
   */
  public final static native void SCRTPoint3DSceneEntity_updateMeshes(long jarg1, SCRTPoint3DSceneEntity jarg1_, float[] jarg2, float[] jarg3, float[] jarg4, int[] jarg5, float[] jarg6, int jarg7);

  public final static native long SCRTPointLine3DSceneEntity_SWIGUpcast(long jarg1);
  public final static native boolean SCRTPointLine3DSceneEntity_getIsLineAntialiased(long jarg1, SCRTPointLine3DSceneEntity jarg1_);
  public final static native boolean SCRTPointLine3DSceneEntity_getIsLineStrips(long jarg1, SCRTPointLine3DSceneEntity jarg1_);
  /**
   * getLineEntity and getPointEntity return addresses of the two parts of the combined entity; if
   * the combined entity manages those parts, a wrapper built over them must not take ownership.
   */
  public final static native long SCRTPointLine3DSceneEntity_getLineEntity(long jarg1, SCRTPointLine3DSceneEntity jarg1_);
  public final static native float SCRTPointLine3DSceneEntity_getLineStrokeThickness(long jarg1, SCRTPointLine3DSceneEntity jarg1_);
  public final static native long SCRTPointLine3DSceneEntity_getPointEntity(long jarg1, SCRTPointLine3DSceneEntity jarg1_);
  public final static native long SCRTPointLine3DSceneEntity_getPointMarkerMesh(long jarg1, SCRTPointLine3DSceneEntity jarg1_);
  public final static native long SCRTPointLine3DSceneEntity_getPointMarkerTexture(long jarg1, SCRTPointLine3DSceneEntity jarg1_);
  public final static native int SCRTPointLine3DSceneEntity_getPointMarkerType(long jarg1, SCRTPointLine3DSceneEntity jarg1_);
  public final static native float SCRTPointLine3DSceneEntity_getPointSize(long jarg1, SCRTPointLine3DSceneEntity jarg1_);
  public final static native boolean SCRTPointLine3DSceneEntity_getPointSupportTransparency(long jarg1, SCRTPointLine3DSceneEntity jarg1_);
  public final static native void SCRTPointLine3DSceneEntity_setIsLineAntialiased(long jarg1, SCRTPointLine3DSceneEntity jarg1_, boolean jarg2);
  public final static native void SCRTPointLine3DSceneEntity_setIsLineStrips(long jarg1, SCRTPointLine3DSceneEntity jarg1_, boolean jarg2);
  public final static native void SCRTPointLine3DSceneEntity_setLineStrokeThickness(long jarg1, SCRTPointLine3DSceneEntity jarg1_, float jarg2);
  public final static native void SCRTPointLine3DSceneEntity_setMaterial(long jarg1, SCRTPointLine3DSceneEntity jarg1_, long jarg2, TSRMaterial jarg2_);
  public final static native void SCRTPointLine3DSceneEntity_setOpacity(long jarg1, SCRTPointLine3DSceneEntity jarg1_, float jarg2);
  public final static native void SCRTPointLine3DSceneEntity_setPointMarkerMesh(long jarg1, SCRTPointLine3DSceneEntity jarg1_, long jarg2, TSRIndexedMesh jarg2_);
  public final static native void SCRTPointLine3DSceneEntity_setPointMarkerTexture(long jarg1, SCRTPointLine3DSceneEntity jarg1_, long jarg2, TSRTexture jarg2_);
  public final static native void SCRTPointLine3DSceneEntity_setPointMarkerType(long jarg1, SCRTPointLine3DSceneEntity jarg1_, int jarg2);
  public final static native void SCRTPointLine3DSceneEntity_setPointSize(long jarg1, SCRTPointLine3DSceneEntity jarg1_, float jarg2);
  public final static native void SCRTPointLine3DSceneEntity_setPointSupportTransparency(long jarg1, SCRTPointLine3DSceneEntity jarg1_, boolean jarg2);
  /**
   * Three float arrays, two int arrays, a float array and an int, each passed whole; nothing at
   * this level relates their lengths.
   */
  public final static native void SCRTPointLine3DSceneEntity_updateMeshes(long jarg1, SCRTPointLine3DSceneEntity jarg1_, float[] jarg2, float[] jarg3, float[] jarg4, int[] jarg5, int[] jarg6, float[] jarg7, int jarg8);

  /**
   * draw and drawForSelection are separate native entry points that take only the marker address.
   */
  public final static native void SCRTPointMarker_draw(long jarg1, SCRTPointMarker jarg1_);
  public final static native void SCRTPointMarker_drawForSelection(long jarg1, SCRTPointMarker jarg1_);
  public final static native long SCRTPointMarker_getMesh(long jarg1, SCRTPointMarker jarg1_);
  public final static native int SCRTPointMarker_getType(long jarg1, SCRTPointMarker jarg1_);
  public final static native void SCRTPointMarker_setClipPlane(long jarg1, SCRTPointMarker jarg1_, long jarg2, TSRPlane jarg2_, int jarg3);
  public final static native void SCRTPointMarker_setMaterial(long jarg1, SCRTPointMarker jarg1_, long jarg2, TSRMaterial jarg2_);
  public final static native void SCRTPointMarker_setOpacity(long jarg1, SCRTPointMarker jarg1_, float jarg2);
  /**
   * Vertices as one sIMVertex address plus wrapper, an int count and a boolean; the memory for the
   * whole run of vertices has to stay allocated until the call returns.
   */
  public final static native void SCRTPointMarker_setVertices(long jarg1, SCRTPointMarker jarg1_, long jarg2, sIMVertex jarg2_, int jarg3, boolean jarg4);

  /**
   * Upcast for the instanced points mesh, used when its address must be handed on as the base
   * type.
   */
  public final static native long SCRTPointsInstancesMesh_SWIGUpcast(long jarg1);
  public final static native void SCRTPointsInstancesMesh_drawForSelection(long jarg1, SCRTPointsInstancesMesh jarg1_);
  public final static native void SCRTPointsInstancesMesh_drawOpaque(long jarg1, SCRTPointsInstancesMesh jarg1_, long jarg2, TSRShaderEffect jarg2_, boolean jarg3);
  public final static native void SCRTPointsInstancesMesh_draw__SWIG_0(long jarg1, SCRTPointsInstancesMesh jarg1_);
  public final static native void SCRTPointsInstancesMesh_draw__SWIG_1(long jarg1, SCRTPointsInstancesMesh jarg1_, long jarg2, TSRShaderEffect jarg2_);
  public final static native void SCRTPointsInstancesMesh_draw__SWIG_2(long jarg1, SCRTPointsInstancesMesh jarg1_, long jarg2, TSRShaderEffect jarg2_, boolean jarg3);
  public final static native void SCRTPointsInstancesMesh_freeze(long jarg1, SCRTPointsInstancesMesh jarg1_);
  public final static native void SCRTPointsInstancesMesh_setOpacity(long jarg1, SCRTPointsInstancesMesh jarg1_, float jarg2);
  public final static native void SCRTPointsInstancesMesh_setSelectionId(long jarg1, SCRTPointsInstancesMesh jarg1_, long jarg2);
  public final static native void SCRTPointsInstancesMesh_setVertex3(long jarg1, SCRTPointsInstancesMesh jarg1_, float jarg2, float jarg3, float jarg4);
  /**
   * setVertex4__SWIG_0 takes four floats and __SWIG_1 five; they are separate native functions, so
   * a call chooses one by the number of floats it passes.
   */
  public final static native void SCRTPointsInstancesMesh_setVertex4__SWIG_0(long jarg1, SCRTPointsInstancesMesh jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void SCRTPointsInstancesMesh_setVertex4__SWIG_1(long jarg1, SCRTPointsInstancesMesh jarg1_, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6);
  public final static native void SCRTPointsInstancesMesh_setVertexColor(long jarg1, SCRTPointsInstancesMesh jarg1_, int jarg2);
  public final static native void SCRTPointsInstancesMesh_setVertices(long jarg1, SCRTPointsInstancesMesh jarg1_, long jarg2, sIMVertex jarg2_, int jarg3, boolean jarg4);

  /**
   * The plain points mesh offers the same draw, freeze, clip plane and vertex calls as the
   * instanced and non-instanced variants, each bound to its own native function.
   */
  public final static native void SCRTPointsMesh_drawForSelection(long jarg1, SCRTPointsMesh jarg1_);
  public final static native void SCRTPointsMesh_draw__SWIG_0(long jarg1, SCRTPointsMesh jarg1_);
  public final static native void SCRTPointsMesh_draw__SWIG_1(long jarg1, SCRTPointsMesh jarg1_, long jarg2, TSRShaderEffect jarg2_);
  public final static native void SCRTPointsMesh_freeze(long jarg1, SCRTPointsMesh jarg1_);
  public final static native float SCRTPointsMesh_getOpacity(long jarg1, SCRTPointsMesh jarg1_);
  public final static native void SCRTPointsMesh_setClipPlane(long jarg1, SCRTPointsMesh jarg1_, long jarg2, TSRPlane jarg2_, int jarg3);
  public final static native void SCRTPointsMesh_setOpacity(long jarg1, SCRTPointsMesh jarg1_, float jarg2);
  public final static native void SCRTPointsMesh_setSelectionId(long jarg1, SCRTPointsMesh jarg1_, long jarg2);
  public final static native void SCRTPointsMesh_setVertex3(long jarg1, SCRTPointsMesh jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void SCRTPointsMesh_setVertex4(long jarg1, SCRTPointsMesh jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void SCRTPointsMesh_setVertexColor(long jarg1, SCRTPointsMesh jarg1_, int jarg2);
  public final static native void SCRTPointsMesh_setVertices(long jarg1, SCRTPointsMesh jarg1_, long jarg2, sIMVertex jarg2_, int jarg3, boolean jarg4);

  /**
   * Upcast for the non-instanced points mesh, used when its address must be handed on as the base
   * type.
   */
  public final static native long SCRTPointsNonInstancedMesh_SWIGUpcast(long jarg1);
  public final static native void SCRTPointsNonInstancedMesh_drawForSelection(long jarg1, SCRTPointsNonInstancedMesh jarg1_);
  public final static native void SCRTPointsNonInstancedMesh_draw__SWIG_0(long jarg1, SCRTPointsNonInstancedMesh jarg1_);
  public final static native void SCRTPointsNonInstancedMesh_draw__SWIG_1(long jarg1, SCRTPointsNonInstancedMesh jarg1_, long jarg2, TSRShaderEffect jarg2_);
  public final static native void SCRTPointsNonInstancedMesh_freeze(long jarg1, SCRTPointsNonInstancedMesh jarg1_);
  public final static native void SCRTPointsNonInstancedMesh_setClipPlane(long jarg1, SCRTPointsNonInstancedMesh jarg1_, long jarg2, TSRPlane jarg2_, int jarg3);
  public final static native void SCRTPointsNonInstancedMesh_setOpacity(long jarg1, SCRTPointsNonInstancedMesh jarg1_, float jarg2);
  public final static native void SCRTPointsNonInstancedMesh_setSelectionId(long jarg1, SCRTPointsNonInstancedMesh jarg1_, long jarg2);
  public final static native void SCRTPointsNonInstancedMesh_setVertex3(long jarg1, SCRTPointsNonInstancedMesh jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void SCRTPointsNonInstancedMesh_setVertex4(long jarg1, SCRTPointsNonInstancedMesh jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void SCRTPointsNonInstancedMesh_setVertexColor(long jarg1, SCRTPointsNonInstancedMesh jarg1_, int jarg2);
  public final static native void SCRTPointsNonInstancedMesh_setVertices(long jarg1, SCRTPointsNonInstancedMesh jarg1_, long jarg2, sIMVertex jarg2_, int jarg3, boolean jarg4);

  /**
   * Static rasterizer-state getters: no object address in, an address out, and no ownership handed
   * to the caller by anything shown here.
   */
  public final static native long SCRTRasterizerStates_getCoplanarLinesState();
  public final static native long SCRTRasterizerStates_getCullBackFacesState();
  public final static native long SCRTRasterizerStates_getFillDoubleSideState();
  public final static native long SCRTRasterizerStates_getWireframeState();

  /**
   * Unlike ordinary methods, the Java object comes first and the address second. change_ownership
   * tells the native side whether the Java side owns the native object, and director_connect binds
   * the native director to this Java object so that native virtual calls can reach the
   * SwigDirector_ methods above with it as jself.
   */
  public final static native void SCRTRenderPassInfo_change_ownership(SCRTRenderPassInfo jarg1, long jarg2, boolean jarg3);
  /**
   * The two booleans line up by position with mem_own and weak_global in the scene-entity version
   * of this call. A weak global JNI reference does not keep its target alive, so if the second
   * flag makes native code hold only such a reference, the Java object can be collected while the
   * native director still exists.
   */
  public final static native void SCRTRenderPassInfo_director_connect(SCRTRenderPassInfo jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Plain native versions of the render-pass getters; the SwigDirector_ methods above are the path
   * by which native code reaches Java overrides of these same operations.
   */
  public final static native boolean SCRTRenderPassInfo_getHasChanges(long jarg1, SCRTRenderPassInfo jarg1_);
  public final static native long SCRTRenderPassInfo_getXCalc(long jarg1, SCRTRenderPassInfo jarg1_);
  public final static native long SCRTRenderPassInfo_getYCalc(long jarg1, SCRTRenderPassInfo jarg1_);
  public final static native long SCRTRenderPassInfo_getZCalc(long jarg1, SCRTRenderPassInfo jarg1_);

  /**
   * The observer receives the collection change as a raw long with no wrapper, so any object
   * behind that value is opaque to this class.
   */
  public final static native void SCRTSceneEntityChildEntitiesObserver_onObservableCollectionChanged(long jarg1, SCRTSceneEntityChildEntitiesObserver jarg1_, long jarg2);

  public final static native long SCRTSceneEntity_SWIGUpcast(long jarg1);
  /**
   * Adds a child entity given as address plus wrapper; the child's wrapper is kept reachable only
   * during the call, so if the parent stores the address, the native child must not be deleted
   * while it is still attached.
   */
  public final static native void SCRTSceneEntity_addChildEntityInternal(long jarg1, SCRTSceneEntity jarg1_, long jarg2, SCRTSceneEntity jarg2_);


/**
 * Native bindings for scene entities, scene worlds, selection info, text and tick styles, waterfall and XYZ gizmo
 * entities, and blend and buffer descriptors.
 */
  public final static native void SCRTSceneEntity_director_connect(SCRTSceneEntity obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Each virtual member comes in two forms. The plain form dispatches virtually, so for a Java
   * subclass it can land back in the SwigDirector_ callback, while the SwigExplicitSCRTSceneEntity
   * form calls the SCRTSceneEntity implementation directly. A Java override that wants the
   * inherited behaviour needs the explicit form; calling the plain one from inside the override
   * would call back into itself until the stack overflows.
   */
  public final static native long SCRTSceneEntity_getObjectType(long jarg1, SCRTSceneEntity jarg1_);
  public final static native long SCRTSceneEntity_getObjectTypeSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_);
  public final static native String SCRTSceneEntity_getObjectTypeName();
  /**
   * take_or_release moves ownership of the native object between the Java wrapper and native code;
   * after a release, the wrapper should no longer delete the native entity.
   */
  public final static native void SCRTSceneEntity_change_ownership(SCRTSceneEntity obj, long cptr, boolean take_or_release);
  public final static native long SCRTSceneEntity_staticClass();
  /**
   * The world is passed as address plus wrapper; if the entity stores the address, the world must
   * outlive the entity's use of it.
   */
  public final static native void SCRTSceneEntity_setWorld(long jarg1, SCRTSceneEntity jarg1_, long jarg2, SCRTSceneWorld jarg2_);
  public final static native long SCRTSceneEntity_getWorld(long jarg1, SCRTSceneEntity jarg1_);
  public final static native void SCRTSceneEntity_setVisible(long jarg1, SCRTSceneEntity jarg1_, boolean jarg2);
  public final static native boolean SCRTSceneEntity_isVisible(long jarg1, SCRTSceneEntity jarg1_);
  public final static native long SCRTSceneEntity_getMesh(long jarg1, SCRTSceneEntity jarg1_);
  public final static native long SCRTSceneEntity_getMeshSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_);
  public final static native long SCRTSceneEntity_getHeightMap(long jarg1, SCRTSceneEntity jarg1_);
  public final static native long SCRTSceneEntity_getHeightMapSwigExplicitSCRTSceneEntity(long jarg1, SCRTSceneEntity jarg1_);
  /**
   * Returns the child collection as a raw address with no wrapper type, so Java code works with
   * children through the Internal accessors below instead.
   */
  public final static native long SCRTSceneEntity_getChildEntities(long jarg1, SCRTSceneEntity jarg1_);
  /**
   * The observer is passed as address plus wrapper only for the call. If the entity keeps the
   * address after subscribing, the observer has to stay alive until the matching unsubscribe.
   */
  public final static native void SCRTSceneEntity_subscribeChildEntities(long jarg1, SCRTSceneEntity jarg1_, long jarg2, SCRTSceneEntityChildEntitiesObserver jarg2_);
  public final static native void SCRTSceneEntity_unsubscribeChildEntities(long jarg1, SCRTSceneEntity jarg1_, long jarg2, SCRTSceneEntityChildEntitiesObserver jarg2_);
  public final static native long SCRTSceneEntity_getSelectionHelper(long jarg1, SCRTSceneEntity jarg1_);
  /**
   * Removing a child takes the same address-plus-wrapper pair used to add it; removal is by native
   * address, so the wrapper passed has to hold the same address that was added.
   */
  public final static native void SCRTSceneEntity_removeChildEntityInternal(long jarg1, SCRTSceneEntity jarg1_, long jarg2, SCRTSceneEntity jarg2_);
  public final static native void SCRTSceneEntity_clearChildEntitiesInternal(long jarg1, SCRTSceneEntity jarg1_);
  /**
   * The child count comes back as an int, while getChildInternal takes its index as a long. Valid
   * indexes run from 0 to the count minus 1, for example 0 to 2 for a count of 3, and nothing here
   * checks an index against the count.
   */
  public final static native int SCRTSceneEntity_getChildrenCountInternal(long jarg1, SCRTSceneEntity jarg1_);
  public final static native long SCRTSceneEntity_getChildInternal(long jarg1, SCRTSceneEntity jarg1_, long jarg2);
  /**
   * The entity id is a plain signed int, written and read directly.
   */
  public final static native void SCRTSceneEntity_setEntityId(long jarg1, SCRTSceneEntity jarg1_, int jarg2);
  public final static native int SCRTSceneEntity_getEntityId(long jarg1, SCRTSceneEntity jarg1_);
  public final static native int SCRTSceneEntity_getKind(long jarg1, SCRTSceneEntity jarg1_);
  /**
   * Explicit form of getKind, for Java overrides that want the base implementation without
   * re-entering the director.
   */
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
  /**
   * renderObjects and renderObjectsRaw both take a camera as address plus wrapper, supplied per
   * call rather than stored by this method.
   */
  public final static native void SCRTSceneWorld_renderObjects(long jarg1, SCRTSceneWorld jarg1_, long jarg2, TSRCamera jarg2_);
  public final static native void SCRTSceneWorld_renderObjectsRaw(long jarg1, SCRTSceneWorld jarg1_, long jarg2, TSRCamera jarg2_);
  public final static native void SCRTSceneWorld_renderHUD(long jarg1, SCRTSceneWorld jarg1_);
  /**
   * A clip plane is chosen by an int, returned as an address for reading, and switched on or off
   * by setClipPlane; no range check on the int exists at this level.
   */
  public final static native long SCRTSceneWorld_getWorldClipPlane(long jarg1, SCRTSceneWorld jarg1_, int jarg2);
  public final static native void SCRTSceneWorld_setClipPlane(long jarg1, SCRTSceneWorld jarg1_, int jarg2, boolean jarg3);
  public final static native void SCRTSceneWorld_addEntity(long jarg1, SCRTSceneWorld jarg1_, long jarg2, SCRTSceneEntity jarg2_);
  public final static native void SCRTSceneWorld_removeEntity(long jarg1, SCRTSceneWorld jarg1_, long jarg2, SCRTSceneEntity jarg2_);
  public final static native long SCRTSceneWorld_getMainCamera(long jarg1, SCRTSceneWorld jarg1_);
  public final static native long SCRTSceneWorld_getWorldDimensions(long jarg1, SCRTSceneWorld jarg1_);
  public final static native void SCRTSceneWorld_setWorldDimensions(long jarg1, SCRTSceneWorld jarg1_, long jarg2, TSRVector3 jarg2_);
  /**
   * Entity count and index are both longs here, unlike the child accessors of SCRTSceneEntity,
   * which return the count as an int. An index is valid from 0 to the count minus 1.
   */
  public final static native long SCRTSceneWorld_getEntitiesCount(long jarg1, SCRTSceneWorld jarg1_);
  public final static native long SCRTSceneWorld_getEntity(long jarg1, SCRTSceneWorld jarg1_, long jarg2);
  public final static native long SCRTSceneWorld_getGlobalScale(long jarg1, SCRTSceneWorld jarg1_);
  /**
   * The world holds a render pass info address. If the object set here is a Java subclass
   * connected as a director, it is the object whose overrides the SwigDirector_SCRTRenderPassInfo
   * callbacks reach, so it has to stay reachable for as long as the world uses it.
   */
  public final static native long SCRTSceneWorld_getActualRenderPassInfo(long jarg1, SCRTSceneWorld jarg1_);
  public final static native void SCRTSceneWorld_setActualRenderPassInfo(long jarg1, SCRTSceneWorld jarg1_, long jarg2, SCRTRenderPassInfo jarg2_);
  public final static native long SCRTSceneWorld_getSCRTEntities(long jarg1, SCRTSceneWorld jarg1_);
  /**
   * Handedness is a plain boolean setting on the world, read and written through its own get/set
   * pair.
   */
  public final static native boolean SCRTSceneWorld_isLeftHanded(long jarg1, SCRTSceneWorld jarg1_);
  public final static native void SCRTSceneWorld_setLeftHanded(long jarg1, SCRTSceneWorld jarg1_, boolean jarg2);
  /**
   * Takes five raw longs and no wrapper at all, so no Java object is kept reachable during the
   * call, and every address passed must stay valid until it returns.
   */
  public final static native void SCRTSceneWorld_collectEntitiesRec(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5);
  /**
   * Selection results form a small struct: an entity pointer and three ints. The ints are Java
   * signed ints, so a native unsigned value above 2147483647 would read as negative; for example
   * 4294967295 would arrive as -1.
   */
  public final static native long SCRTSelectionInfo_m_pEntity_get(long jarg1, SCRTSelectionInfo jarg1_);
  public final static native void SCRTSelectionInfo_m_pEntity_set(long jarg1, SCRTSelectionInfo jarg1_, long jarg2, SCRTSceneEntity jarg2_);
  public final static native int SCRTSelectionInfo_m_uiSelectionIndex_get(long jarg1, SCRTSelectionInfo jarg1_);
  public final static native void SCRTSelectionInfo_m_uiSelectionIndex_set(long jarg1, SCRTSelectionInfo jarg1_, int jarg2);
  public final static native int SCRTSelectionInfo_m_uiHeightMapIndexI_get(long jarg1, SCRTSelectionInfo jarg1_);
  public final static native void SCRTSelectionInfo_m_uiHeightMapIndexI_set(long jarg1, SCRTSelectionInfo jarg1_, int jarg2);
  public final static native int SCRTSelectionInfo_m_uiHeightMapIndexJ_get(long jarg1, SCRTSelectionInfo jarg1_);
  public final static native void SCRTSelectionInfo_m_uiHeightMapIndexJ_set(long jarg1, SCRTSelectionInfo jarg1_, int jarg2);
  /**
   * Upcast for the text style, used when its address must be handed on as the base type.
   */
  public final static native long SCRTTextStyle_SWIGUpcast(long jarg1);
  public final static native long SCRTTextStyle_getObjectType(long jarg1, SCRTTextStyle jarg1_);
  public final static native String SCRTTextStyle_getObjectTypeName();
  public final static native long SCRTTextStyle_staticClass();
  public final static native void SCRTTextStyle_m_strFont_set(long jarg1, SCRTTextStyle jarg1_, String jarg2);
  /**
   * The font name is a String member; the getter returns a new Java string, so changes to the
   * style always go through the setter.
   */
  public final static native String SCRTTextStyle_m_strFont_get(long jarg1, SCRTTextStyle jarg1_);
  public final static native void SCRTTextStyle_m_fSize_set(long jarg1, SCRTTextStyle jarg1_, float jarg2);
  public final static native float SCRTTextStyle_m_fSize_get(long jarg1, SCRTTextStyle jarg1_);
  public final static native void SCRTTextStyle_m_fDpiScaling_set(long jarg1, SCRTTextStyle jarg1_, float jarg2);
  public final static native float SCRTTextStyle_m_fDpiScaling_get(long jarg1, SCRTTextStyle jarg1_);
  /**
   * Colour packed in one Java int: 0xFF000000 is -16777216 in Java, a negative value that still
   * carries the intended 32 bits.
   */
  public final static native void SCRTTextStyle_m_uiARGBColor_set(long jarg1, SCRTTextStyle jarg1_, int jarg2);
  public final static native int SCRTTextStyle_m_uiARGBColor_get(long jarg1, SCRTTextStyle jarg1_);
  /**
   * Alignment as an enum int, written without any check that it matches an enumerator.
   */
  public final static native void SCRTTextStyle_m_alignement_set(long jarg1, SCRTTextStyle jarg1_, int jarg2);
  public final static native int SCRTTextStyle_m_alignement_get(long jarg1, SCRTTextStyle jarg1_);
  public final static native void SCRTTextStyle_forceLink();
  public final static native long SCRTTickStyle_SWIGUpcast(long jarg1);
  public final static native long SCRTTickStyle_getObjectType(long jarg1, SCRTTickStyle jarg1_);
  public final static native String SCRTTickStyle_getObjectTypeName();
  public final static native long SCRTTickStyle_staticClass();
  /**
   * Tick colour is a TSRVector4 member, while start, end and thickness are floats; all are
   * assigned directly by their setters.
   */
  public final static native void SCRTTickStyle_m_vStrokeColor_set(long jarg1, SCRTTickStyle jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long SCRTTickStyle_m_vStrokeColor_get(long jarg1, SCRTTickStyle jarg1_);
  public final static native void SCRTTickStyle_m_fStart_set(long jarg1, SCRTTickStyle jarg1_, float jarg2);
  public final static native float SCRTTickStyle_m_fStart_get(long jarg1, SCRTTickStyle jarg1_);
  public final static native void SCRTTickStyle_m_fEnd_set(long jarg1, SCRTTickStyle jarg1_, float jarg2);
  public final static native float SCRTTickStyle_m_fEnd_get(long jarg1, SCRTTickStyle jarg1_);
  public final static native void SCRTTickStyle_m_fStrokeThickness_set(long jarg1, SCRTTickStyle jarg1_, float jarg2);
  public final static native float SCRTTickStyle_m_fStrokeThickness_get(long jarg1, SCRTTickStyle jarg1_);
  public final static native void SCRTTickStyle_forceLink();
  /**
   * Upcast for the waterfall entity, used when its address must be handed on as the base type.
   */
  public final static native long SCRTWaterfallSceneEntity_SWIGUpcast(long jarg1);
  public final static native int SCRTWaterfallSceneEntity_getKind(long jarg1, SCRTWaterfallSceneEntity jarg1_);
  public final static native void SCRTWaterfallSceneEntity_render(long jarg1, SCRTWaterfallSceneEntity jarg1_);
  public final static native void SCRTWaterfallSceneEntity_renderRaw(long jarg1, SCRTWaterfallSceneEntity jarg1_);
  public final static native void SCRTWaterfallSceneEntity_onEngineRestart(long jarg1, SCRTWaterfallSceneEntity jarg1_);
  /**
   * Two float arrays, two ints and three floats; the arrays are passed whole, and their lengths
   * are not checked against the ints here.
   */
  public final static native void SCRTWaterfallSceneEntity_updateMeshes(long jarg1, SCRTWaterfallSceneEntity jarg1_, float[] jarg2, float[] jarg3, int jarg4, int jarg5, float jarg6, float jarg7, float jarg8);
  public final static native void SCRTWaterfallSceneEntity_updateHeightCoordinates(long jarg1, SCRTWaterfallSceneEntity jarg1_, float[] jarg2, int jarg3, int jarg4);
  public final static native void SCRTWaterfallSceneEntity_setClipMode(long jarg1, SCRTWaterfallSceneEntity jarg1_, int jarg2);
  public final static native void SCRTWaterfallSceneEntity_setMaterial(long jarg1, SCRTWaterfallSceneEntity jarg1_, long jarg2, TSRMaterial jarg2_);
  public final static native void SCRTWaterfallSceneEntity_setSelectedTexture(long jarg1, SCRTWaterfallSceneEntity jarg1_, long jarg2, TSRTexture jarg2_);
  public final static native void SCRTWaterfallSceneEntity_setFillTexture(long jarg1, SCRTWaterfallSceneEntity jarg1_, long jarg2, TSRTexture jarg2_);
  public final static native void SCRTWaterfallSceneEntity_setStrokeTexture(long jarg1, SCRTWaterfallSceneEntity jarg1_, long jarg2, TSRTexture jarg2_);
  /**
   * Slices are chosen by a signed int index; select, deselect and isSliceSelected take that same
   * int, and deselectAllSlices takes none.
   */
  public final static native void SCRTWaterfallSceneEntity_selectSlice(long jarg1, SCRTWaterfallSceneEntity jarg1_, int jarg2);
  public final static native void SCRTWaterfallSceneEntity_deselectSlice(long jarg1, SCRTWaterfallSceneEntity jarg1_, int jarg2);
  public final static native void SCRTWaterfallSceneEntity_deselectAllSlices(long jarg1, SCRTWaterfallSceneEntity jarg1_);
  public final static native void SCRTWaterfallSceneEntity_setPaletteMode(long jarg1, SCRTWaterfallSceneEntity jarg1_, int jarg2);
  public final static native void SCRTWaterfallSceneEntity_setStrokePaletteMode(long jarg1, SCRTWaterfallSceneEntity jarg1_, int jarg2);
  public final static native void SCRTWaterfallSceneEntity_setStrokeProps(long jarg1, SCRTWaterfallSceneEntity jarg1_, float jarg2, int jarg3);
  public final static native void SCRTWaterfallSceneEntity_setPointMarkerProps(long jarg1, SCRTWaterfallSceneEntity jarg1_, float jarg2, int jarg3, int jarg4, long jarg5, TSRTexture jarg5_, long jarg6, TSRIndexedMesh jarg6_);
  /**
   * Returns nothing, so its two results can only come back through the int arrays. Each array must
   * exist and have at least one element for a value to be written into it; the caller reads them
   * after the call.
   */
  public final static native void SCRTWaterfallSceneEntity_convertVertexIdToSliceIndexAndPointIndex(long jarg1, SCRTWaterfallSceneEntity jarg1_, long jarg2, int[] jarg3, int[] jarg4);
  public final static native boolean SCRTWaterfallSceneEntity_isSliceSelected(long jarg1, SCRTWaterfallSceneEntity jarg1_, int jarg2);
  /**
   * Upcast for the gizmo entity, used when its address must be handed on as the base type.
   */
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
  /**
   * The font size is exchanged as a long, which covers any 32-bit unsigned value, such as
   * 4294967295, that an int could not hold.
   */
  public final static native long SCRTXyzGizmoEntity_getLabelsFontSize(long jarg1, SCRTXyzGizmoEntity jarg1_);
  /**
   * Label colours take three floats (__SWIG_1) or a TSRColor3 (__SWIG_0) for X and Y. The Z label
   * has one unsuffixed float setter, and its numbered suffixes sit on its colour getters instead,
   * so a suffix number does not mean the same argument list across the three labels.
   */
  public final static native void SCRTXyzGizmoEntity_setLabelXColor__SWIG_1(long jarg1, SCRTXyzGizmoEntity jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void SCRTXyzGizmoEntity_setLabelYColor__SWIG_1(long jarg1, SCRTXyzGizmoEntity jarg1_, float jarg2, float jarg3, float jarg4);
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
   * Builds the blend state from a descriptor passed as address plus wrapper; the descriptor needs
   * to live only for this call unless the state stores its address.
   */
  public final static native void TSRBlendState_create(long jarg1, TSRBlendState jarg1_, long jarg2, TSRBlendDescriptor jarg2_);
  /**
   * Buffer descriptor fields are signed Java ints; flag combinations with the top bit set read as
   * negative numbers but keep all 32 bits.
   */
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
   * Flag members here are exchanged as Java bytes, which hold -128 to 127; a value crosses as its
   * low eight bits.
   */
  public final static native byte TSRBlendDescriptor_AlphaToCoverageEnable_get(long jarg1, TSRBlendDescriptor jarg1_);
  public final static native void TSRBlendDescriptor_AlphaToCoverageEnable_set(long jarg1, TSRBlendDescriptor jarg1_, byte jarg2);
  public final static native byte TSRBlendDescriptor_IndependentBlendEnable_get(long jarg1, TSRBlendDescriptor jarg1_);
  public final static native void TSRBlendDescriptor_IndependentBlendEnable_set(long jarg1, TSRBlendDescriptor jarg1_, byte jarg2);
  /**
   * The render target blend description is a nested struct, read as an address and written from an
   * object passed as address plus wrapper.
   */
  public final static native long TSRBlendDescriptor_RenderTarget_get(long jarg1, TSRBlendDescriptor jarg1_);
  public final static native void TSRBlendDescriptor_RenderTarget_set(long jarg1, TSRBlendDescriptor jarg1_, long jarg2, TSRRenderTargetBlendDescriptor jarg2_);

// JNI entry points into the native 3D rendering engine.
  public final static native void TSRBufferDescriptor_m_uiStructureByteStride_set(long jarg1, TSRBufferDescriptor jarg1_, int jarg2);
  /**
   * Upcast for the camera, used when its address must be handed on as the base type.
   */
  public final static native long TSRCamera_SWIGUpcast(long jarg1);
  public final static native void TSRCamera_activate(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_computeMatrices(long jarg1, TSRCamera jarg1_);
  /**
   * Returns nothing, so the ray can only come back through the two TSRVector3 arguments, which the
   * caller creates beforehand and reads after the call.
   */
  public final static native void TSRCamera_computeRay(long jarg1, TSRCamera jarg1_, int jarg2, int jarg3, long jarg4, TSRVector3 jarg4_, long jarg5, TSRVector3 jarg5_);
  public final static native void TSRCamera_computeVectorsFromAngles(long jarg1, TSRCamera jarg1_);
  /**
   * Void with a matrix argument: the combined matrix can only be delivered by writing into the
   * TSRMatrix4 the caller passes in.
   */
  public final static native void TSRCamera_computeViewProjMatrix(long jarg1, TSRCamera jarg1_, long jarg2, TSRMatrix4 jarg2_);
  public final static native void TSRCamera_debugRender(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_forceLink();
  public final static native float TSRCamera_getAspectRatio(long jarg1, TSRCamera jarg1_);
  public final static native long TSRCamera_getAt(long jarg1, TSRCamera jarg1_);
  /**
   * getClipPlanes takes two raw addresses with no wrappers, so whatever they point at must stay
   * allocated until the call returns.
   */
  public final static native void TSRCamera_getClipPlanes(long jarg1, TSRCamera jarg1_, long jarg2, long jarg3);
  public final static native float TSRCamera_getFarClip(long jarg1, TSRCamera jarg1_);
  public final static native float TSRCamera_getFovAngle(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_getFrustum(long jarg1, TSRCamera jarg1_, long jarg2);
  public final static native long TSRCamera_getFwd(long jarg1, TSRCamera jarg1_);
  public final static native long TSRCamera_getLoc(long jarg1, TSRCamera jarg1_);
  public final static native float TSRCamera_getNearClip(long jarg1, TSRCamera jarg1_);
  public final static native long TSRCamera_getObjectType(long jarg1, TSRCamera jarg1_);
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
   * Camera members have both field accessors and named methods, such as m_At_set beside setAt. The
   * field setter assigns the member directly, so any work setAt does beyond storing the value is
   * skipped on that path.
   */
  public final static native long TSRCamera_m_At_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_At_set(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long TSRCamera_m_Fwd_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_Fwd_set(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long TSRCamera_m_Loc_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_Loc_set(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector3 jarg2_);
  /**
   * Projection mode as an enum int; the field setter and setProjectionMode both accept any int at
   * this level.
   */
  public final static native int TSRCamera_m_ProjectionMode_get(long jarg1, TSRCamera jarg1_);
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
   * The camera name is a String member; the getter returns a new Java string.
   */
  public final static native String TSRCamera_m_strName_get(long jarg1, TSRCamera jarg1_);
  public final static native void TSRCamera_m_strName_set(long jarg1, TSRCamera jarg1_, String jarg2);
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
  public final static native long TSRCamera_staticClass();
  /**
   * Screen coordinates come back through two int arrays, since the method returns nothing. Each
   * array needs at least one element, and the caller reads the values after the call.
   */
  public final static native void TSRCamera_transformIntoScreenCoords(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector3 jarg2_, int[] jarg3, int[] jarg4, long jarg5);
  /**
   * Takes a TSRVector2 and a float and returns a long, the address of a result vector for the
   * caller to wrap.
   */
  public final static native long TSRCamera_transformIntoWorldCoordinates(long jarg1, TSRCamera jarg1_, long jarg2, TSRVector2 jarg2_, float jarg3);
  public final static native void TSRCamera_translate(long jarg1, TSRCamera jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void TSRCamera_translateLocal(long jarg1, TSRCamera jarg1_, float jarg2, float jarg3, float jarg4);
  /**
   * Named colour constants are static: each getter takes no instance and returns an address. As
   * static members, every caller gets the same native object, so writing through a wrapper over it
   * would change the constant for everyone.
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
  /**
   * assign takes three floats, assignRGB three ints and assignRGBA one long; they are separate
   * functions, so which one is called decides how the input is read.
   */
  public final static native void TSRColor3_assign(long jarg1, TSRColor3 jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void TSRColor3_assignRGB(long jarg1, TSRColor3 jarg1_, int jarg2, int jarg3, int jarg4);
  /**
   * The packed input is a long, wide enough for a 32-bit value with the top bit set, such as
   * 4294967295, which would be negative as an int.
   */
  public final static native void TSRColor3_assignRGBA(long jarg1, TSRColor3 jarg1_, long jarg2);
  public final static native float TSRColor3_b_get(long jarg1, TSRColor3 jarg1_);
  public final static native void TSRColor3_b_set(long jarg1, TSRColor3 jarg1_, float jarg2);
  public final static native float[] TSRColor3_c_get(long jarg1, TSRColor3 jarg1_);
  public final static native void TSRColor3_c_set(long jarg1, TSRColor3 jarg1_, float[] jarg2);
  /**
   * The compound-assignment functions return a long, an address rather than a value, which the
   * caller has to wrap if it needs the result.
   */
  public final static native long TSRColor3_decrementBy__SWIG_0(long jarg1, TSRColor3 jarg1_, long jarg2, TSRColor3 jarg2_);
  public final static native long TSRColor3_decrementBy__SWIG_1(long jarg1, TSRColor3 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long TSRColor3_divideBy(long jarg1, TSRColor3 jarg1_, float jarg2);
  public final static native float TSRColor3_g_get(long jarg1, TSRColor3 jarg1_);
  public final static native void TSRColor3_g_set(long jarg1, TSRColor3 jarg1_, float jarg2);
  public final static native long TSRColor3_incrementBy__SWIG_0(long jarg1, TSRColor3 jarg1_, long jarg2, TSRColor3 jarg2_);
  public final static native long TSRColor3_incrementBy__SWIG_1(long jarg1, TSRColor3 jarg1_, long jarg2, TSRVector3 jarg2_);
  /**
   * makeWord returns a long, so a packed 32-bit result comes back non-negative even when its top
   * bit is set.
   */
  public final static native long TSRColor3_makeWord(long jarg1, TSRColor3 jarg1_);
  public final static native long TSRColor3_multiplyBy(long jarg1, TSRColor3 jarg1_, float jarg2);
  public final static native float TSRColor3_r_get(long jarg1, TSRColor3 jarg1_);
  public final static native void TSRColor3_r_set(long jarg1, TSRColor3 jarg1_, float jarg2);
  public final static native void TSRColor3_saturate(long jarg1, TSRColor3 jarg1_);
  public final static native long TSRColor3_toRGBA(long jarg1, TSRColor3 jarg1_);
  public final static native long TSRColor4_Black_get();
  public final static native long TSRColor4_Blue_get();
  public final static native long TSRColor4_Cyan_get();
  public final static native long TSRColor4_Gray_get();
  public final static native long TSRColor4_Green_get();
  public final static native long TSRColor4_Magenta_get();
  public final static native long TSRColor4_Red_get();
  public final static native long TSRColor4_White_get();
  public final static native long TSRColor4_Yellow_get();
  /**
   * The four-component colour exposes the same member accessors and operators as the
   * three-component one plus its extra component.
   */
  public final static native float TSRColor4_a_get(long jarg1, TSRColor4 jarg1_);
  public final static native void TSRColor4_a_set(long jarg1, TSRColor4 jarg1_, float jarg2);
  public final static native void TSRColor4_assign(long jarg1, TSRColor4 jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void TSRColor4_assignRGB(long jarg1, TSRColor4 jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native float TSRColor4_b_get(long jarg1, TSRColor4 jarg1_);
  public final static native void TSRColor4_b_set(long jarg1, TSRColor4 jarg1_, float jarg2);
  public final static native float[] TSRColor4_c_get(long jarg1, TSRColor4 jarg1_);
  public final static native void TSRColor4_c_set(long jarg1, TSRColor4 jarg1_, float[] jarg2);
  public final static native long TSRColor4_decrementBy(long jarg1, TSRColor4 jarg1_, long jarg2, TSRColor4 jarg2_);
  public final static native long TSRColor4_divideBy__SWIG_0(long jarg1, TSRColor4 jarg1_, long jarg2, TSRColor4 jarg2_);
  public final static native long TSRColor4_divideBy__SWIG_1(long jarg1, TSRColor4 jarg1_, float jarg2);
  public final static native float TSRColor4_g_get(long jarg1, TSRColor4 jarg1_);
  public final static native void TSRColor4_g_set(long jarg1, TSRColor4 jarg1_, float jarg2);
  public final static native long TSRColor4_incrementBy(long jarg1, TSRColor4 jarg1_, long jarg2, TSRColor4 jarg2_);
  /**
   * Three packing variants, makeRGBAWord, makeWord and makeWordSafe, each a separate native
   * function returning a long.
   */
  public final static native long TSRColor4_makeRGBAWord(long jarg1, TSRColor4 jarg1_);
  public final static native long TSRColor4_makeWord(long jarg1, TSRColor4 jarg1_);
  public final static native long TSRColor4_makeWordSafe(long jarg1, TSRColor4 jarg1_);
  /**
   * Void with two colour arguments: the result can only land in the colour object itself.
   */
  public final static native void TSRColor4_modulate(long jarg1, TSRColor4 jarg1_, long jarg2, TSRColor4 jarg2_, long jarg3, TSRColor4 jarg3_);
  public final static native long TSRColor4_multiplyBy__SWIG_0(long jarg1, TSRColor4 jarg1_, long jarg2, TSRColor4 jarg2_);
  public final static native long TSRColor4_multiplyBy__SWIG_1(long jarg1, TSRColor4 jarg1_, float jarg2);
  public final static native float TSRColor4_r_get(long jarg1, TSRColor4 jarg1_);
  public final static native void TSRColor4_r_set(long jarg1, TSRColor4 jarg1_, float jarg2);
  public final static native void TSRColor4_saturate(long jarg1, TSRColor4 jarg1_);
  /**
   * Front and back face operation descriptors are nested structs, read as addresses and written
   * from objects passed as address plus wrapper.
   */
  public final static native long TSRDepthStencilDescriptor_BackFace_get(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native void TSRDepthStencilDescriptor_BackFace_set(long jarg1, TSRDepthStencilDescriptor jarg1_, long jarg2, TSRDepthStencilOpDescriptor jarg2_);
  /**
   * Enable flags are Java bytes; any nonzero byte is a nonzero native value, and only the low
   * eight bits cross.
   */
  public final static native byte TSRDepthStencilDescriptor_DepthEnable_get(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native void TSRDepthStencilDescriptor_DepthEnable_set(long jarg1, TSRDepthStencilDescriptor jarg1_, byte jarg2);
  public final static native int TSRDepthStencilDescriptor_DepthFunc_get(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native void TSRDepthStencilDescriptor_DepthFunc_set(long jarg1, TSRDepthStencilDescriptor jarg1_, int jarg2);
  public final static native int TSRDepthStencilDescriptor_DepthWriteMask_get(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native void TSRDepthStencilDescriptor_DepthWriteMask_set(long jarg1, TSRDepthStencilDescriptor jarg1_, int jarg2);
  public final static native long TSRDepthStencilDescriptor_FrontFace_get(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native void TSRDepthStencilDescriptor_FrontFace_set(long jarg1, TSRDepthStencilDescriptor jarg1_, long jarg2, TSRDepthStencilOpDescriptor jarg2_);
  public final static native byte TSRDepthStencilDescriptor_StencilEnable_get(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native void TSRDepthStencilDescriptor_StencilEnable_set(long jarg1, TSRDepthStencilDescriptor jarg1_, byte jarg2);
  /**
   * Stencil masks are Java shorts, wide enough for 0 to 255; a mask of 255 fits in a short,
   * whereas a signed byte tops out at 127.
   */
  public final static native short TSRDepthStencilDescriptor_StencilReadMask_get(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native void TSRDepthStencilDescriptor_StencilReadMask_set(long jarg1, TSRDepthStencilDescriptor jarg1_, short jarg2);
  public final static native short TSRDepthStencilDescriptor_StencilWriteMask_get(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native void TSRDepthStencilDescriptor_StencilWriteMask_set(long jarg1, TSRDepthStencilDescriptor jarg1_, short jarg2);
  /**
   * Stencil operation and comparison fields are enum ints, written without any check against the
   * enumerators.
   */
  public final static native int TSRDepthStencilOpDescriptor_StencilDepthFailOp_get(long jarg1, TSRDepthStencilOpDescriptor jarg1_);
  public final static native void TSRDepthStencilOpDescriptor_StencilDepthFailOp_set(long jarg1, TSRDepthStencilOpDescriptor jarg1_, int jarg2);
  public final static native int TSRDepthStencilOpDescriptor_StencilFailOp_get(long jarg1, TSRDepthStencilOpDescriptor jarg1_);
  public final static native void TSRDepthStencilOpDescriptor_StencilFailOp_set(long jarg1, TSRDepthStencilOpDescriptor jarg1_, int jarg2);
  public final static native int TSRDepthStencilOpDescriptor_StencilFunc_get(long jarg1, TSRDepthStencilOpDescriptor jarg1_);
  public final static native void TSRDepthStencilOpDescriptor_StencilFunc_set(long jarg1, TSRDepthStencilOpDescriptor jarg1_, int jarg2);
  public final static native int TSRDepthStencilOpDescriptor_StencilPassOp_get(long jarg1, TSRDepthStencilOpDescriptor jarg1_);
  public final static native void TSRDepthStencilOpDescriptor_StencilPassOp_set(long jarg1, TSRDepthStencilOpDescriptor jarg1_, int jarg2);
  /**
   * Creates the depth-stencil state from a descriptor passed as address plus wrapper, kept
   * reachable only for this call.
   */
  public final static native void TSRDepthStencilState_create(long jarg1, TSRDepthStencilState jarg1_, long jarg2, TSRDepthStencilDescriptor jarg2_);
  public final static native long TSRDirectionalLight_m_Color_get(long jarg1, TSRDirectionalLight jarg1_);
  public final static native void TSRDirectionalLight_m_Color_set(long jarg1, TSRDirectionalLight jarg1_, long jarg2, TSRColor4 jarg2_);
  public final static native long TSRDirectionalLight_m_Direction_get(long jarg1, TSRDirectionalLight jarg1_);
  public final static native void TSRDirectionalLight_m_Direction_set(long jarg1, TSRDirectionalLight jarg1_, long jarg2, TSRVector4 jarg2_);
  /**
   * The name crosses as a String in both directions; setName passes a null reference through as a
   * null jstring.
   */
  public final static native String TSRExposedObject_getName(long jarg1, TSRExposedObject jarg1_);
  public final static native long TSRExposedObject_getObjectType(long jarg1, TSRExposedObject jarg1_);
  /**
   * Each load and save operation has two overloads: one with a raw long argument and one with
   * none; they are separate native functions.
   */
  public final static native void TSRExposedObject_loadBinary__SWIG_0(long jarg1, TSRExposedObject jarg1_, long jarg2);
  public final static native void TSRExposedObject_loadBinary__SWIG_1(long jarg1, TSRExposedObject jarg1_);
  public final static native void TSRExposedObject_load__SWIG_0(long jarg1, TSRExposedObject jarg1_, long jarg2);
  public final static native void TSRExposedObject_load__SWIG_1(long jarg1, TSRExposedObject jarg1_);
  public final static native void TSRExposedObject_onRTU(long jarg1, TSRExposedObject jarg1_);
  public final static native void TSRExposedObject_reload(long jarg1, TSRExposedObject jarg1_);
  public final static native void TSRExposedObject_saveBinary__SWIG_0(long jarg1, TSRExposedObject jarg1_, long jarg2);
  public final static native void TSRExposedObject_saveBinary__SWIG_1(long jarg1, TSRExposedObject jarg1_);
  public final static native void TSRExposedObject_save__SWIG_0(long jarg1, TSRExposedObject jarg1_, long jarg2);
  public final static native void TSRExposedObject_save__SWIG_1(long jarg1, TSRExposedObject jarg1_);
  public final static native void TSRExposedObject_setName(long jarg1, TSRExposedObject jarg1_, String jarg2);
  /**
   * Billboard rendering takes two TSRVector3 arguments as address plus wrapper, each kept
   * reachable only for the call.
   */
  public final static native void TSRFont_beginBillboard(long jarg1, TSRFont jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_);
  public final static native void TSRFont_begin__SWIG_0(long jarg1, TSRFont jarg1_, boolean jarg2);
  public final static native void TSRFont_begin__SWIG_1(long jarg1, TSRFont jarg1_);
  public final static native void TSRFont_end(long jarg1, TSRFont jarg1_);
  public final static native void TSRFont_enterScreenSpaceMode(long jarg1, TSRFont jarg1_);
  public final static native void TSRFont_exitScreenSpaceMode(long jarg1, TSRFont jarg1_);
  /**
   * The char overloads take one Java char, a 16-bit UTF-16 unit, so a character outside the Basic
   * Multilingual Plane, such as U+1F600, cannot be given in a single char; the long overloads
   * accept wider values.
   */
  public final static native float TSRFont_getCharacterHeight__SWIG_0(long jarg1, TSRFont jarg1_, char jarg2);
  public final static native float TSRFont_getCharacterHeight__SWIG_1(long jarg1, TSRFont jarg1_, long jarg2);
  public final static native float TSRFont_getCharacterWidth__SWIG_0(long jarg1, TSRFont jarg1_, char jarg2);
  public final static native float TSRFont_getCharacterWidth__SWIG_1(long jarg1, TSRFont jarg1_, long jarg2);
  public final static native String TSRFont_getFaceName(long jarg1, TSRFont jarg1_);
  public final static native float TSRFont_getPolygonSize(long jarg1, TSRFont jarg1_);
  public final static native long TSRFont_getSize(long jarg1, TSRFont jarg1_);
  /**
   * Text width takes either a String or a raw long; with the long form, whatever the address
   * points at must stay allocated during the call.
   */
  public final static native float TSRFont_getTextWidth__SWIG_0(long jarg1, TSRFont jarg1_, String jarg2);
  public final static native float TSRFont_getTextWidth__SWIG_1(long jarg1, TSRFont jarg1_, long jarg2);
  public final static native long TSRFont_getTexture(long jarg1, TSRFont jarg1_, long jarg2);
  /**
   * renderTextEx has four overloads: two Strings or two raw longs, each with or without a trailing
   * TSRVector4. All are separate native functions selected by argument list.
   */
  public final static native void TSRFont_renderTextEx__SWIG_0(long jarg1, TSRFont jarg1_, String jarg2, String jarg3, long jarg4, float jarg5, float jarg6, long jarg7, TSRVector4 jarg7_);
  public final static native void TSRFont_renderTextEx__SWIG_1(long jarg1, TSRFont jarg1_, String jarg2, String jarg3, long jarg4, float jarg5, float jarg6);
  public final static native void TSRFont_renderTextEx__SWIG_2(long jarg1, TSRFont jarg1_, long jarg2, long jarg3, long jarg4, float jarg5, float jarg6, long jarg7, TSRVector4 jarg7_);
  public final static native void TSRFont_renderTextEx__SWIG_3(long jarg1, TSRFont jarg1_, long jarg2, long jarg3, long jarg4, float jarg5, float jarg6);
  /**
   * renderText has five overloads that differ in whether the text is a String or a raw long, in
   * parameter order, and in whether a TSRVector4 follows.
   */
  public final static native void TSRFont_renderText__SWIG_0(long jarg1, TSRFont jarg1_, long jarg2, float jarg3, float jarg4, String jarg5);
  public final static native void TSRFont_renderText__SWIG_1(long jarg1, TSRFont jarg1_, String jarg2, long jarg3, float jarg4, float jarg5, long jarg6, TSRVector4 jarg6_);
  public final static native void TSRFont_renderText__SWIG_2(long jarg1, TSRFont jarg1_, String jarg2, long jarg3, float jarg4, float jarg5);
  public final static native void TSRFont_renderText__SWIG_3(long jarg1, TSRFont jarg1_, long jarg2, long jarg3, float jarg4, float jarg5, long jarg6, TSRVector4 jarg6_);
  public final static native void TSRFont_renderText__SWIG_4(long jarg1, TSRFont jarg1_, long jarg2, long jarg3, float jarg4, float jarg5);
  public final static native void TSRFont_setPolygonSize(long jarg1, TSRFont jarg1_, float jarg2);
  public final static native float TSRGradientStop_m_fOffset_get(long jarg1, TSRGradientStop jarg1_);

/**
 * Declares the native accessors and operations for gradient stops, indexed meshes,
 * materials, 4x4 matrices, meshes, planes, point lights, rasterizer descriptors and
 * states, and render passes.
 */
  
  public final static native void TSRGradientStop_m_fOffset_set(long jarg1, TSRGradientStop jarg1_, float jarg2);
  /**
   * The stop colour is a TSRVector4 member; the offset is a separate float member.
   */
  public final static native long TSRGradientStop_m_vColor_get(long jarg1, TSRGradientStop jarg1_);
  public final static native void TSRGradientStop_m_vColor_set(long jarg1, TSRGradientStop jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long TSRIndexedMesh_SWIGUpcast(long jarg1);
  public final static native void TSRIndexedMesh_fill(long jarg1, TSRIndexedMesh jarg1_, long jarg2);
  /**
   * fillRaw takes four raw longs and an int with no wrappers, so every buffer address given must
   * stay valid until the call returns.
   */
  public final static native void TSRIndexedMesh_fillRaw(long jarg1, TSRIndexedMesh jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, int jarg6);
  public final static native long TSRIndexedMesh_getIndexCount(long jarg1, TSRIndexedMesh jarg1_);
  public final static native void TSRIndexedMesh_lockFill(long jarg1, TSRIndexedMesh jarg1_, long jarg2);
  public final static native void TSRIndexedMesh_processIndexedVertices(long jarg1, TSRIndexedMesh jarg1_, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void TSRIndexedMesh_render(long jarg1, TSRIndexedMesh jarg1_);
  /**
   * Index ranges are given as two longs and an int; nothing at this level checks them against the
   * mesh's index count.
   */
  public final static native void TSRIndexedMesh_renderIndexRange(long jarg1, TSRIndexedMesh jarg1_, long jarg2, long jarg3, int jarg4);
  public final static native void TSRIndexedMesh_renderIndexTrianglesRange__SWIG_0(long jarg1, TSRIndexedMesh jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native void TSRIndexedMesh_renderIndexTrianglesRange__SWIG_1(long jarg1, TSRIndexedMesh jarg1_, long jarg2, long jarg3);
  /**
   * Instance rendering takes a TSRMesh as address plus wrapper and two longs.
   */
  public final static native void TSRIndexedMesh_renderInstances(long jarg1, TSRIndexedMesh jarg1_, long jarg2, TSRMesh jarg2_, long jarg3, long jarg4);
  /**
   * Material colours are TSRColor4 members, and the specular power member is a TSRVector2, all
   * read as addresses and written from objects passed as address plus wrapper.
   */
  public final static native long TSRMaterial_m_vDiffuseColor_get(long jarg1, TSRMaterial jarg1_);
  public final static native void TSRMaterial_m_vDiffuseColor_set(long jarg1, TSRMaterial jarg1_, long jarg2, TSRColor4 jarg2_);
  public final static native long TSRMaterial_m_vSpecularColor_get(long jarg1, TSRMaterial jarg1_);
  public final static native void TSRMaterial_m_vSpecularColor_set(long jarg1, TSRMaterial jarg1_, long jarg2, TSRColor4 jarg2_);
  public final static native long TSRMaterial_m_vSpecularPowerBumpiness_get(long jarg1, TSRMaterial jarg1_);
  public final static native void TSRMaterial_m_vSpecularPowerBumpiness_set(long jarg1, TSRMaterial jarg1_, long jarg2, TSRVector2 jarg2_);
  /**
   * Matrix constants are static members returned by address; writing through a wrapper over one
   * would change it for every caller.
   */
  public final static native long TSRMatrix4_CubicBezier_get();
  public final static native long TSRMatrix4_Identity_get();
  public final static native long TSRMatrix4_QuadricBezier_get();
  public final static native long TSRMatrix4_Zero_get();
  /**
   * Sixteen get/set pairs follow, one per float member, each read or written on its own, so
   * filling a matrix this way takes sixteen separate native calls.
   */
  public final static native float TSRMatrix4__11_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4__11_set(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native float TSRMatrix4__12_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4__12_set(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native float TSRMatrix4__13_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4__13_set(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native float TSRMatrix4__14_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4__14_set(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native float TSRMatrix4__21_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4__21_set(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native float TSRMatrix4__22_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4__22_set(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native float TSRMatrix4__23_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4__23_set(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native float TSRMatrix4__24_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4__24_set(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native float TSRMatrix4__31_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4__31_set(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native float TSRMatrix4__32_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4__32_set(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native float TSRMatrix4__33_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4__33_set(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native float TSRMatrix4__34_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4__34_set(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native float TSRMatrix4__41_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4__41_set(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native float TSRMatrix4__42_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4__42_set(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native float TSRMatrix4__43_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4__43_set(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native float TSRMatrix4__44_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4__44_set(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  /**
   * Adds a scaled matrix into this one; the float scale comes last, after the matrix argument.
   */
  public final static native void TSRMatrix4_addScaled(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRMatrix4 jarg2_, float jarg3);
  public final static native long TSRMatrix4_assign(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native long TSRMatrix4_axisRotation(long jarg1, TSRVector3 jarg1_, float jarg2);
  /**
   * Inversion has three entry points with different result shapes: computeInverse returns an int,
   * inverse returns an address to wrap, and tSRMatrix4Invert further down returns a boolean.
   */
  public final static native int TSRMatrix4_computeInverse(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRMatrix4 jarg2_);
  public final static native float[] TSRMatrix4_d_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4_d_set(long jarg1, TSRMatrix4 jarg1_, float[] jarg2);
  /**
   * determinant returns a plain float, so its precision is limited to about seven significant
   * digits.
   */
  public final static native float TSRMatrix4_determinant(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4_get3x3SubMatrix(long jarg1, TSRMatrix4 jarg1_, long jarg2, int jarg3, int jarg4);
  public final static native long TSRMatrix4_getBasis(long jarg1, TSRMatrix4 jarg1_);
  public final static native long TSRMatrix4_getLoc(long jarg1, TSRMatrix4 jarg1_);
  public final static native long TSRMatrix4_getLocalX(long jarg1, TSRMatrix4 jarg1_);
  public final static native long TSRMatrix4_getLocalY(long jarg1, TSRMatrix4 jarg1_);
  public final static native long TSRMatrix4_getLocalZ(long jarg1, TSRMatrix4 jarg1_);
  public final static native long TSRMatrix4_inverse(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4_isAxisRotation(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRVector3 jarg2_, float jarg3);
  public final static native void TSRMatrix4_isInverse(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRMatrix4 jarg2_);
  public final static native long TSRMatrix4_m_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4_m_set(long jarg1, TSRMatrix4 jarg1_, long jarg2);
  public final static native void TSRMatrix4_makeIdent(long jarg1, TSRMatrix4 jarg1_);
  /**
   * Void with two matrix arguments: the product can only be stored in the matrix object the call
   * is made on.
   */
  public final static native void TSRMatrix4_multiply(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRMatrix4 jarg2_, long jarg3, TSRMatrix4 jarg3_);
  public final static native void TSRMatrix4_rotate(long jarg1, TSRMatrix4 jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void TSRMatrix4_scale(long jarg1, TSRMatrix4 jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void TSRMatrix4_setCamera(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_, long jarg4, TSRVector3 jarg4_);
  public final static native void TSRMatrix4_setLookAt(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_, long jarg4, TSRVector3 jarg4_);
  /**
   * Orthogonal projection takes six positional floats and perspective projection four; their order
   * alone ties each value to its role, and a swap still compiles.
   */
  public final static native void TSRMatrix4_setOrthogonalProjection(long jarg1, TSRMatrix4 jarg1_, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6, float jarg7);
  public final static native void TSRMatrix4_setPerspectiveProjection(long jarg1, TSRMatrix4 jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void TSRMatrix4_setRotationFromMatrix3(long jarg1, TSRMatrix4 jarg1_, long jarg2);
  public final static native long TSRMatrix4_transformCoordinate(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long TSRMatrix4_transformNormal(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long TSRMatrix4_transformPoint(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native void TSRMatrix4_translate(long jarg1, TSRMatrix4 jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void TSRMatrix4_transpose(long jarg1, TSRMatrix4 jarg1_);
  public final static native long TSRMatrix4_transposed(long jarg1, TSRMatrix4 jarg1_);
  /**
   * Mesh methods take the mesh address first; fill and lockFill pass their data as a raw long.
   */
  public final static native void TSRMesh_enable(long jarg1, TSRMesh jarg1_);
  public final static native void TSRMesh_fill(long jarg1, TSRMesh jarg1_, long jarg2);
  public final static native void TSRMesh_fillRaw(long jarg1, TSRMesh jarg1_, long jarg2, long jarg3);
  public final static native long TSRMesh_getVertexBuffer(long jarg1, TSRMesh jarg1_);
  public final static native void TSRMesh_lockFill(long jarg1, TSRMesh jarg1_, long jarg2);
  public final static native void TSRMesh_lockFillRaw(long jarg1, TSRMesh jarg1_, long jarg2, long jarg3);
  public final static native int TSRMesh_m_RenderMode_get(long jarg1, TSRMesh jarg1_);
  public final static native void TSRMesh_m_RenderMode_set(long jarg1, TSRMesh jarg1_, int jarg2);
  public final static native long TSRMesh_m_pVertexDeclaration_get(long jarg1, TSRMesh jarg1_);
  public final static native void TSRMesh_m_pVertexDeclaration_set(long jarg1, TSRMesh jarg1_, long jarg2);
  /**
   * Skinning takes a target mesh and two matrices as address plus wrapper, and three raw longs
   * without wrappers.
   */
  public final static native void TSRMesh_performMeshSkinning(long jarg1, TSRMesh jarg1_, long jarg2, TSRMesh jarg2_, long jarg3, long jarg4, TSRMatrix4 jarg4_, long jarg5, long jarg6, TSRMatrix4 jarg6_);
  public final static native void TSRMesh_processVertices(long jarg1, TSRMesh jarg1_, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void TSRMesh_render(long jarg1, TSRMesh jarg1_);
  public final static native void TSRMesh_renderFan(long jarg1, TSRMesh jarg1_, long jarg2, long jarg3);
  public final static native void TSRMesh_renderInstances(long jarg1, TSRMesh jarg1_, long jarg2, TSRMesh jarg2_, long jarg3, long jarg4);
  /**
   * renderRange__SWIG_0 takes two longs, while __SWIG_1 adds an int; they are separate native
   * functions.
   */
  public final static native void TSRMesh_renderRange__SWIG_0(long jarg1, TSRMesh jarg1_, long jarg2, long jarg3);
  public final static native void TSRMesh_renderRange__SWIG_1(long jarg1, TSRMesh jarg1_, long jarg2, long jarg3, int jarg4);
  public final static native void TSRMesh_renderStrip(long jarg1, TSRMesh jarg1_, long jarg2, long jarg3);
  public final static native void TSRMesh_renderTriangles(long jarg1, TSRMesh jarg1_, long jarg2, long jarg3);
  public final static native void TSRMesh_setupAsStreamOutput(long jarg1, TSRMesh jarg1_, long jarg2, TSRMesh jarg2_);
  /**
   * assign sets the plane from four positional floats.
   */
  public final static native void TSRPlane_assign(long jarg1, TSRPlane jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  /**
   * The two clip overloads have identical Java signatures apart from their suffix, so the suffix
   * alone picks which native overload runs.
   */
  public final static native boolean TSRPlane_clip__SWIG_0(long jarg1, TSRPlane jarg1_, long jarg2, long jarg3);
  public final static native boolean TSRPlane_clip__SWIG_1(long jarg1, TSRPlane jarg1_, long jarg2, long jarg3);
  public final static native float TSRPlane_d_get(long jarg1, TSRPlane jarg1_);
  public final static native void TSRPlane_d_set(long jarg1, TSRPlane jarg1_, float jarg2);
  public final static native void TSRPlane_flip(long jarg1, TSRPlane jarg1_);
  /**
   * intersect has four overloads with different argument types and results: three return a long
   * address, and the fourth returns a boolean and takes a TSRVector3 for its result.
   */
  public final static native long TSRPlane_intersect__SWIG_0(long jarg1, TSRPlane jarg1_, long jarg2);
  public final static native long TSRPlane_intersect__SWIG_1(long jarg1, TSRPlane jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_);
  public final static native long TSRPlane_intersect__SWIG_2(long jarg1, TSRPlane jarg1_, long jarg2, TSRPlane jarg2_);
  public final static native boolean TSRPlane_intersect__SWIG_3(long jarg1, TSRPlane jarg1_, long jarg2, TSRPlane jarg2_, long jarg3, TSRPlane jarg3_, long jarg4, TSRVector3 jarg4_);
  public final static native long TSRPlane_n_get(long jarg1, TSRPlane jarg1_);
  public final static native void TSRPlane_n_set(long jarg1, TSRPlane jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native void TSRPlane_normalize(long jarg1, TSRPlane jarg1_);
  public final static native long TSRPlane_project(long jarg1, TSRPlane jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long TSRPlane_reflect(long jarg1, TSRPlane jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long TSRPlane_split__SWIG_0(long jarg1, TSRPlane jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_);
  public final static native boolean TSRPlane_split__SWIG_1(long jarg1, TSRPlane jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native boolean TSRPlane_split__SWIG_2(long jarg1, TSRPlane jarg1_, long jarg2, long jarg3, long jarg4);
  /**
   * Point, polygon and sphere tests return a plain int.
   */
  public final static native int TSRPlane_testPoint(long jarg1, TSRPlane jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native int TSRPlane_testPoints(long jarg1, TSRPlane jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3);
  public final static native int TSRPlane_testPolygon(long jarg1, TSRPlane jarg1_, long jarg2);
  public final static native int TSRPlane_testSphere(long jarg1, TSRPlane jarg1_, long jarg2);
  public final static native long TSRPlane_transform(long jarg1, TSRPlane jarg1_, long jarg2, TSRMatrix4 jarg2_);
  public final static native long TSRPointLight_m_Color_get(long jarg1, TSRPointLight jarg1_);
  public final static native void TSRPointLight_m_Color_set(long jarg1, TSRPointLight jarg1_, long jarg2, TSRColor4 jarg2_);
  public final static native long TSRPointLight_m_Position_get(long jarg1, TSRPointLight jarg1_);
  public final static native void TSRPointLight_m_Position_set(long jarg1, TSRPointLight jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long TSRPointLight_m_Radius_get(long jarg1, TSRPointLight jarg1_);
  public final static native void TSRPointLight_m_Radius_set(long jarg1, TSRPointLight jarg1_, long jarg2, TSRVector2 jarg2_);
  /**
   * Rasterizer switches are Java bytes carrying their low eight bits, while modes are enum ints
   * and biases floats or ints.
   */
  public final static native byte TSRRasterizerDescriptor_AntialiasedLineEnable_get(long jarg1, TSRRasterizerDescriptor jarg1_);
  public final static native void TSRRasterizerDescriptor_AntialiasedLineEnable_set(long jarg1, TSRRasterizerDescriptor jarg1_, byte jarg2);
  public final static native int TSRRasterizerDescriptor_CullMode_get(long jarg1, TSRRasterizerDescriptor jarg1_);
  public final static native void TSRRasterizerDescriptor_CullMode_set(long jarg1, TSRRasterizerDescriptor jarg1_, int jarg2);
  public final static native float TSRRasterizerDescriptor_DepthBiasClamp_get(long jarg1, TSRRasterizerDescriptor jarg1_);
  public final static native void TSRRasterizerDescriptor_DepthBiasClamp_set(long jarg1, TSRRasterizerDescriptor jarg1_, float jarg2);
  public final static native int TSRRasterizerDescriptor_DepthBias_get(long jarg1, TSRRasterizerDescriptor jarg1_);
  public final static native void TSRRasterizerDescriptor_DepthBias_set(long jarg1, TSRRasterizerDescriptor jarg1_, int jarg2);
  public final static native byte TSRRasterizerDescriptor_DepthClipEnable_get(long jarg1, TSRRasterizerDescriptor jarg1_);
  public final static native void TSRRasterizerDescriptor_DepthClipEnable_set(long jarg1, TSRRasterizerDescriptor jarg1_, byte jarg2);
  public final static native int TSRRasterizerDescriptor_FillMode_get(long jarg1, TSRRasterizerDescriptor jarg1_);
  public final static native void TSRRasterizerDescriptor_FillMode_set(long jarg1, TSRRasterizerDescriptor jarg1_, int jarg2);
  public final static native byte TSRRasterizerDescriptor_FrontIsCounterClockwise_get(long jarg1, TSRRasterizerDescriptor jarg1_);
  public final static native void TSRRasterizerDescriptor_FrontIsCounterClockwise_set(long jarg1, TSRRasterizerDescriptor jarg1_, byte jarg2);
  public final static native float TSRRasterizerDescriptor_LineWidth_get(long jarg1, TSRRasterizerDescriptor jarg1_);
  public final static native void TSRRasterizerDescriptor_LineWidth_set(long jarg1, TSRRasterizerDescriptor jarg1_, float jarg2);
  public final static native byte TSRRasterizerDescriptor_MultisampleEnable_get(long jarg1, TSRRasterizerDescriptor jarg1_);
  public final static native void TSRRasterizerDescriptor_MultisampleEnable_set(long jarg1, TSRRasterizerDescriptor jarg1_, byte jarg2);
  public final static native float TSRRasterizerDescriptor_PointSize_get(long jarg1, TSRRasterizerDescriptor jarg1_);
  public final static native void TSRRasterizerDescriptor_PointSize_set(long jarg1, TSRRasterizerDescriptor jarg1_, float jarg2);
  public final static native byte TSRRasterizerDescriptor_ScissorEnable_get(long jarg1, TSRRasterizerDescriptor jarg1_);
  public final static native void TSRRasterizerDescriptor_ScissorEnable_set(long jarg1, TSRRasterizerDescriptor jarg1_, byte jarg2);
  public final static native float TSRRasterizerDescriptor_SlopeScaledDepthBias_get(long jarg1, TSRRasterizerDescriptor jarg1_);
  public final static native void TSRRasterizerDescriptor_SlopeScaledDepthBias_set(long jarg1, TSRRasterizerDescriptor jarg1_, float jarg2);
  /**
   * Creates the rasterizer state from a descriptor passed as address plus wrapper, kept reachable
   * only for this call.
   */
  public final static native void TSRRasterizerState_create(long jarg1, TSRRasterizerState jarg1_, long jarg2, TSRRasterizerDescriptor jarg2_);
  /**
   * Callback entry points called on the callback object by address, one with no arguments and one
   * with a float.
   */
  public final static native void TSRRenderPassCallBack_onSubmitRendering(long jarg1, TSRRenderPassCallBack jarg1_);
  public final static native void TSRRenderPassCallBack_onUpdate(long jarg1, TSRRenderPassCallBack jarg1_, float jarg2);
  public final static native int TSRRenderPass_m_Type_get(long jarg1, TSRRenderPass jarg1_);
  public final static native void TSRRenderPass_m_Type_set(long jarg1, TSRRenderPass jarg1_, int jarg2);
  public final static native boolean TSRRenderPass_m_bEnabled_get(long jarg1, TSRRenderPass jarg1_);
  public final static native void TSRRenderPass_m_bEnabled_set(long jarg1, TSRRenderPass jarg1_, boolean jarg2);
  public final static native void TSRRenderPass_onResize(long jarg1, TSRRenderPass jarg1_, long jarg2, long jarg3);
  /**
   * The callback is passed as address plus wrapper; if the render pass keeps the address, the
   * callback object must outlive the pass's use of it.
   */
  public final static native void TSRRenderPass_setCallback(long jarg1, TSRRenderPass jarg1_, long jarg2, TSRRenderPassCallBack jarg2_);
  public final static native void TSRRenderPass_setWorld(long jarg1, TSRRenderPass jarg1_, long jarg2);
  /**
   * submitRendering takes a raw long with no wrapper, so whatever it refers to must stay valid
   * during the call.
   */
  public final static native void TSRRenderPass_submitRendering(long jarg1, TSRRenderPass jarg1_, long jarg2);
  public final static native void TSRRenderPass_update(long jarg1, TSRRenderPass jarg1_, float jarg2);
  /**
   * Per-target blend settings: the enable flag is a byte, and the blend factors and operations are
   * enum ints.
   */
  public final static native byte TSRRenderTargetBlendDescriptor_BlendEnable_get(long jarg1, TSRRenderTargetBlendDescriptor jarg1_);
  public final static native void TSRRenderTargetBlendDescriptor_BlendEnable_set(long jarg1, TSRRenderTargetBlendDescriptor jarg1_, byte jarg2);
  public final static native int TSRRenderTargetBlendDescriptor_BlendOpAlpha_get(long jarg1, TSRRenderTargetBlendDescriptor jarg1_);
  public final static native void TSRRenderTargetBlendDescriptor_BlendOpAlpha_set(long jarg1, TSRRenderTargetBlendDescriptor jarg1_, int jarg2);
  public final static native int TSRRenderTargetBlendDescriptor_BlendOp_get(long jarg1, TSRRenderTargetBlendDescriptor jarg1_);
  public final static native void TSRRenderTargetBlendDescriptor_BlendOp_set(long jarg1, TSRRenderTargetBlendDescriptor jarg1_, int jarg2);
  public final static native int TSRRenderTargetBlendDescriptor_DestBlendAlpha_get(long jarg1, TSRRenderTargetBlendDescriptor jarg1_);
  public final static native void TSRRenderTargetBlendDescriptor_DestBlendAlpha_set(long jarg1, TSRRenderTargetBlendDescriptor jarg1_, int jarg2);
  public final static native int TSRRenderTargetBlendDescriptor_DestBlend_get(long jarg1, TSRRenderTargetBlendDescriptor jarg1_);
  public final static native void TSRRenderTargetBlendDescriptor_DestBlend_set(long jarg1, TSRRenderTargetBlendDescriptor jarg1_, int jarg2);
  /**
   * The write mask is a Java short, wide enough for any 8-bit mask such as 255.
   */
  public final static native short TSRRenderTargetBlendDescriptor_RenderTargetWriteMask_get(long jarg1, TSRRenderTargetBlendDescriptor jarg1_);
  public final static native void TSRRenderTargetBlendDescriptor_RenderTargetWriteMask_set(long jarg1, TSRRenderTargetBlendDescriptor jarg1_, short jarg2);
  public final static native int TSRRenderTargetBlendDescriptor_SrcBlendAlpha_get(long jarg1, TSRRenderTargetBlendDescriptor jarg1_);
  public final static native void TSRRenderTargetBlendDescriptor_SrcBlendAlpha_set(long jarg1, TSRRenderTargetBlendDescriptor jarg1_, int jarg2);
  public final static native int TSRRenderTargetBlendDescriptor_SrcBlend_get(long jarg1, TSRRenderTargetBlendDescriptor jarg1_);
  public final static native void TSRRenderTargetBlendDescriptor_SrcBlend_set(long jarg1, TSRRenderTargetBlendDescriptor jarg1_, int jarg2);


    /**
     * Sampler addressing, filtering and comparison members are enum ints; the border colour is a
     * TSRColor4 and the level-of-detail values are floats.
     */
    public final static native int TSRSamplerDescriptor_m_AddressModeU_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_AddressModeU_set(long jarg1, TSRSamplerDescriptor jarg1_, int jarg2);
    public final static native int TSRSamplerDescriptor_m_AddressModeV_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_AddressModeV_set(long jarg1, TSRSamplerDescriptor jarg1_, int jarg2);
    public final static native int TSRSamplerDescriptor_m_AddressModeW_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_AddressModeW_set(long jarg1, TSRSamplerDescriptor jarg1_, int jarg2);
    public final static native long TSRSamplerDescriptor_m_BorderColor_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_BorderColor_set(long jarg1, TSRSamplerDescriptor jarg1_, long jarg2, TSRColor4 jarg2_);
    public final static native int TSRSamplerDescriptor_m_CompareFunc_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_CompareFunc_set(long jarg1, TSRSamplerDescriptor jarg1_, int jarg2);
    public final static native int TSRSamplerDescriptor_m_MagFilter_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_MagFilter_set(long jarg1, TSRSamplerDescriptor jarg1_, int jarg2);
    public final static native int TSRSamplerDescriptor_m_MinFilter_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_MinFilter_set(long jarg1, TSRSamplerDescriptor jarg1_, int jarg2);
    public final static native int TSRSamplerDescriptor_m_MipFilter_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_MipFilter_set(long jarg1, TSRSamplerDescriptor jarg1_, int jarg2);
    public final static native float TSRSamplerDescriptor_m_fMaxLod_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_fMaxLod_set(long jarg1, TSRSamplerDescriptor jarg1_, float jarg2);
    public final static native float TSRSamplerDescriptor_m_fMinLod_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_fMinLod_set(long jarg1, TSRSamplerDescriptor jarg1_, float jarg2);
    public final static native float TSRSamplerDescriptor_m_fMipMapLodBias_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_fMipMapLodBias_set(long jarg1, TSRSamplerDescriptor jarg1_, float jarg2);
    /**
     * Anisotropy is a signed int member written directly.
     */
    public final static native int TSRSamplerDescriptor_m_uiMaxAnisotropy_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_uiMaxAnisotropy_set(long jarg1, TSRSamplerDescriptor jarg1_, int jarg2);
    /**
     * Creates the sampler state from a descriptor passed as address plus wrapper, kept reachable
     * only for this call.
     */
    public final static native void TSRSamplerState_create(long jarg1, TSRSamplerState jarg1_, long jarg2, TSRSamplerDescriptor jarg2_);
    public final static native long TSRSceneEntity_SWIGUpcast(long jarg1);
    public final static native void TSRSceneEntity_debugRender(long jarg1, TSRSceneEntity jarg1_);
    public final static native void TSRSceneEntity_forceLink();
    public final static native long TSRSceneEntity_getObjectType(long jarg1, TSRSceneEntity jarg1_);
    public final static native String TSRSceneEntity_getObjectTypeName();
    public final static native long TSRSceneEntity_getPosition(long jarg1, TSRSceneEntity jarg1_);
    public final static native long TSRSceneEntity_m_BoundBox_get(long jarg1, TSRSceneEntity jarg1_);
    /**
     * The bound box is set from a raw long with no wrapper, so the box at that address must be
     * valid when the setter runs.
     */
    public final static native void TSRSceneEntity_m_BoundBox_set(long jarg1, TSRSceneEntity jarg1_, long jarg2);
    public final static native long TSRSceneEntity_m_Transform_get(long jarg1, TSRSceneEntity jarg1_);
    public final static native void TSRSceneEntity_m_Transform_set(long jarg1, TSRSceneEntity jarg1_, long jarg2, TSRMatrix4 jarg2_);
    public final static native void TSRSceneEntity_render(long jarg1, TSRSceneEntity jarg1_);
    public final static native void TSRSceneEntity_renderRaw(long jarg1, TSRSceneEntity jarg1_);
    public final static native void TSRSceneEntity_setPosition(long jarg1, TSRSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_);
    public final static native void TSRSceneEntity_setRotation(long jarg1, TSRSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_, float jarg3);
    public final static native void TSRSceneEntity_setScale(long jarg1, TSRSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_);
    public final static native long TSRSceneEntity_staticClass();
    public final static native void TSRSceneEntity_update(long jarg1, TSRSceneEntity jarg1_, float jarg2);
    public final static native void TSRSceneEntity_updateVisibility(long jarg1, TSRSceneEntity jarg1_, long jarg2, TSRCamera jarg2_, long jarg3);
    /**
     * Encoding and decoding of selection ids map an int to an int through the helper object.
     */
    public final static native int TSRSelectionHelper_decodeSelectionID(long jarg1, TSRSelectionHelper jarg1_, int jarg2);
    public final static native int TSRSelectionHelper_encodeSelectionID(long jarg1, TSRSelectionHelper jarg1_, int jarg2);
    public final static native int TSRSelectionHelper_encodeSelectionIDAsVertexColor(long jarg1, TSRSelectionHelper jarg1_, int jarg2);
    public final static native int TSRSelectionHelper_getCount(long jarg1, TSRSelectionHelper jarg1_);
    public final static native void TSRSelectionHelper_setEntity(long jarg1, TSRSelectionHelper jarg1_, long jarg2, TSRSceneEntity jarg2_);
    public final static native long TSRSelectionInfo_m_pEntity_get(long jarg1, TSRSelectionInfo jarg1_);
    public final static native void TSRSelectionInfo_m_pEntity_set(long jarg1, TSRSelectionInfo jarg1_, long jarg2, TSRSceneEntity jarg2_);
    public final static native int TSRSelectionInfo_m_uiSelectionIndex_get(long jarg1, TSRSelectionInfo jarg1_);
    public final static native void TSRSelectionInfo_m_uiSelectionIndex_set(long jarg1, TSRSelectionInfo jarg1_, int jarg2);
    /**
     * Static, argument-free getter for the selection manager; every call draws only on native
     * state.
     */
    public final static native long TSRSelectionManager_getInstance();
    public final static native long TSRSelectionManager_getSelectionInfo(long jarg1, TSRSelectionManager jarg1_, int jarg2);
    /**
     * registerHelper returns a helper address, and unregisterHelper takes a helper back as address
     * plus wrapper. The pairing is by address, so the wrapper passed later has to hold the address
     * that was returned.
     */
    public final static native long TSRSelectionManager_registerHelper(long jarg1, TSRSelectionManager jarg1_, long jarg2, TSRSceneEntity jarg2_, int jarg3);
    public final static native void TSRSelectionManager_unregisterHelper(long jarg1, TSRSelectionManager jarg1_, long jarg2, TSRSelectionHelper jarg2_);
    public final static native long TSRSelectionPass_SWIGUpcast(long jarg1);
    /**
     * Static, argument-free getter for the selection pass.
     */
    public final static native long TSRSelectionPass_getInstance();
    public final static native long TSRSelectionPass_getRenderTarget(long jarg1, TSRSelectionPass jarg1_);
    public final static native long TSRSelectionPass_m_SelectionImage_get(long jarg1, TSRSelectionPass jarg1_);
    public final static native void TSRSelectionPass_m_SelectionImage_set(long jarg1, TSRSelectionPass jarg1_, long jarg2);
    public final static native void TSRSelectionPass_onResize(long jarg1, TSRSelectionPass jarg1_, long jarg2, long jarg3);
    /**
     * Reads one pixel given two longs and returns a signed int; a value with the top bit set reads
     * as negative.
     */
    public final static native int TSRSelectionPass_readPixel(long jarg1, TSRSelectionPass jarg1_, long jarg2, long jarg3);
    /**
     * Reads a rectangle given four ints into a Java int array passed whole; nothing here relates
     * the array length to the four ints, so the caller has to size it.
     */
    public final static native boolean TSRSelectionPass_readPixels(long jarg1, TSRSelectionPass jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int[] jarg6);
    public final static native void TSRSelectionPass_submitRendering(long jarg1, TSRSelectionPass jarg1_, long jarg2);
    public final static native void TSRSelectionPass_update(long jarg1, TSRSelectionPass jarg1_, float jarg2);
    /**
     * bindToName has a String-only form and a form with an extra long.
     */
    public final static native void TSRShaderConstant_bindToName__SWIG_0(long jarg1, TSRShaderConstant jarg1_, String jarg2, long jarg3);
    public final static native void TSRShaderConstant_bindToName__SWIG_1(long jarg1, TSRShaderConstant jarg1_, String jarg2);
    /**
     * Static: the byte size depends only on the int type code passed in, not on any constant
     * object.
     */
    public final static native int TSRShaderConstant_getConstantByteSize(int jarg1);
    public final static native String TSRShaderConstant_getConstantTypeName(int jarg1);
    public final static native long TSRShaderConstant_getRawData(long jarg1, TSRShaderConstant jarg1_);
    public final static native void TSRShaderConstant_setRaw(long jarg1, TSRShaderConstant jarg1_, long jarg2, long jarg3);
    public final static native void TSRShaderConstant_setTexture(long jarg1, TSRShaderConstant jarg1_, long jarg2, TSRTexture jarg2_);
    public final static native void TSRShaderConstant_setZeros(long jarg1, TSRShaderConstant jarg1_, long jarg2);
    public final static native void TSRShaderConstant_set__SWIG_0(long jarg1, TSRShaderConstant jarg1_, float jarg2);
    /**
     * set has a float overload and a TSRVector4 overload, separate native functions chosen by
     * argument type.
     */
    public final static native void TSRShaderConstant_set__SWIG_1(long jarg1, TSRShaderConstant jarg1_, long jarg2, TSRVector4 jarg2_);
    public final static native void TSRShaderEffect_activate(long jarg1, TSRShaderEffect jarg1_);
    /**
     * Loads a shader effect from a String and two raw longs.
     */
    public final static native void TSRShaderEffect_load(long jarg1, TSRShaderEffect jarg1_, String jarg2, long jarg3, long jarg4);
    public final static native void TSRShaderEffect_refreshConstant(long jarg1, TSRShaderEffect jarg1_, long jarg2);
    public final static native int TSRSimpleBlendDescriptor_BlendOpAlpha_get(long jarg1, TSRSimpleBlendDescriptor jarg1_);
    public final static native void TSRSimpleBlendDescriptor_BlendOpAlpha_set(long jarg1, TSRSimpleBlendDescriptor jarg1_, int jarg2);
    public final static native int TSRSimpleBlendDescriptor_BlendOp_get(long jarg1, TSRSimpleBlendDescriptor jarg1_);
    public final static native void TSRSimpleBlendDescriptor_BlendOp_set(long jarg1, TSRSimpleBlendDescriptor jarg1_, int jarg2);
    public final static native int TSRSimpleBlendDescriptor_DestBlendAlpha_get(long jarg1, TSRSimpleBlendDescriptor jarg1_);
    public final static native void TSRSimpleBlendDescriptor_DestBlendAlpha_set(long jarg1, TSRSimpleBlendDescriptor jarg1_, int jarg2);
    public final static native int TSRSimpleBlendDescriptor_DestBlend_get(long jarg1, TSRSimpleBlendDescriptor jarg1_);
    public final static native void TSRSimpleBlendDescriptor_DestBlend_set(long jarg1, TSRSimpleBlendDescriptor jarg1_, int jarg2);
    public final static native byte TSRSimpleBlendDescriptor_Enabled_get(long jarg1, TSRSimpleBlendDescriptor jarg1_);
    public final static native void TSRSimpleBlendDescriptor_Enabled_set(long jarg1, TSRSimpleBlendDescriptor jarg1_, byte jarg2);
    public final static native int TSRSimpleBlendDescriptor_SrcBlendAlpha_get(long jarg1, TSRSimpleBlendDescriptor jarg1_);
    public final static native void TSRSimpleBlendDescriptor_SrcBlendAlpha_set(long jarg1, TSRSimpleBlendDescriptor jarg1_, int jarg2);
    public final static native int TSRSimpleBlendDescriptor_SrcBlend_get(long jarg1, TSRSimpleBlendDescriptor jarg1_);
    public final static native void TSRSimpleBlendDescriptor_SrcBlend_set(long jarg1, TSRSimpleBlendDescriptor jarg1_, int jarg2);
    /**
     * fill writes into a TSRBlendDescriptor passed as address plus wrapper, which the caller reads
     * afterwards.
     */
    public final static native void TSRSimpleBlendDescriptor_fill(long jarg1, TSRSimpleBlendDescriptor jarg1_, long jarg2, TSRBlendDescriptor jarg2_);
    public final static native long TSRSpotLight_m_Color_get(long jarg1, TSRSpotLight jarg1_);
    public final static native void TSRSpotLight_m_Color_set(long jarg1, TSRSpotLight jarg1_, long jarg2, TSRColor4 jarg2_);
    public final static native long TSRSpotLight_m_Direction_get(long jarg1, TSRSpotLight jarg1_);
    public final static native void TSRSpotLight_m_Direction_set(long jarg1, TSRSpotLight jarg1_, long jarg2, TSRVector4 jarg2_);
    public final static native long TSRSpotLight_m_Position_get(long jarg1, TSRSpotLight jarg1_);
    public final static native void TSRSpotLight_m_Position_set(long jarg1, TSRSpotLight jarg1_, long jarg2, TSRVector4 jarg2_);
    public final static native long TSRSpotLight_m_SpotAngles_get(long jarg1, TSRSpotLight jarg1_);
    public final static native void TSRSpotLight_m_SpotAngles_set(long jarg1, TSRSpotLight jarg1_, long jarg2, TSRVector4 jarg2_);
    /**
     * Bitmap data is a raw address member; the getter and setter move only the address, not the
     * bytes behind it.
     */
    public final static native long TSRTextureLayer_m_pucBitmapData_get(long jarg1, TSRTextureLayer jarg1_);
    public final static native void TSRTextureLayer_m_pucBitmapData_set(long jarg1, TSRTextureLayer jarg1_, long jarg2);
    public final static native String TSRTextureLayer_m_strFileName_get(long jarg1, TSRTextureLayer jarg1_);
    public final static native void TSRTextureLayer_m_strFileName_set(long jarg1, TSRTextureLayer jarg1_, String jarg2);
    public final static native int TSRTextureLayer_m_uiHeight_get(long jarg1, TSRTextureLayer jarg1_);
    public final static native void TSRTextureLayer_m_uiHeight_set(long jarg1, TSRTextureLayer jarg1_, int jarg2);
    public final static native int TSRTextureLayer_m_uiWidth_get(long jarg1, TSRTextureLayer jarg1_);
    public final static native void TSRTextureLayer_m_uiWidth_set(long jarg1, TSRTextureLayer jarg1_, int jarg2);
    /**
     * Three aquire overloads take a name with progressively fewer trailing arguments: an int and a
     * boolean, only the int, or nothing more. Each is its own native function, so the values the
     * shorter ones use instead are chosen natively.
     */
    public final static native long TSRTextureManager_aquire__SWIG_0(long jarg1, TSRTextureManager jarg1_, String jarg2, int jarg3, boolean jarg4);
    public final static native long TSRTextureManager_aquire__SWIG_1(long jarg1, TSRTextureManager jarg1_, String jarg2, int jarg3);
    public final static native long TSRTextureManager_aquire__SWIG_2(long jarg1, TSRTextureManager jarg1_, String jarg2);
    public final static native long TSRTextureManager_createArrayTexture(long jarg1, TSRTextureManager jarg1_, long jarg2, int jarg3, int jarg4, boolean jarg5);
    public final static native long TSRTextureManager_createGradientTexture(long jarg1, TSRTextureManager jarg1_, long jarg2, boolean jarg3, long jarg4);
    /**
     * Takes two longs and a float array passed whole; the array length is not checked against the
     * longs here.
     */
    public final static native long TSRTextureManager_createHeightmapOffsetsTexture(long jarg1, TSRTextureManager jarg1_, long jarg2, long jarg3, float[] jarg4);
    public final static native long TSRTextureManager_createHeightmapTexture(long jarg1, TSRTextureManager jarg1_, long jarg2, long jarg3, float[] jarg4, long jarg5, TSRVector4 jarg5_);
    public final static native long TSRTextureManager_createInternalTexture__SWIG_0(long jarg1, TSRTextureManager jarg1_, String jarg2);
    public final static native long TSRTextureManager_createInternalTexture__SWIG_1(long jarg1, TSRTextureManager jarg1_, long jarg2, int jarg3);
    public final static native long TSRTextureManager_getBlack(long jarg1, TSRTextureManager jarg1_);
    public final static native long TSRTextureManager_getDefaultNormal(long jarg1, TSRTextureManager jarg1_);
    public final static native long TSRTextureManager_getInstance();
    public final static native long TSRTextureManager_getQueueLength(long jarg1, TSRTextureManager jarg1_);
    public final static native long TSRTextureManager_getWhite(long jarg1, TSRTextureManager jarg1_);
    public final static native void TSRTextureManager_update(long jarg1, TSRTextureManager jarg1_);
    /**
     * The update functions report a boolean and take the target texture as address plus wrapper.
     */
    public final static native boolean TSRTextureManager_updateHeightmapOffsetTexture(long jarg1, TSRTextureManager jarg1_, long jarg2, TSRTexture jarg2_, float[] jarg3);
    public final static native boolean TSRTextureManager_updateHeightmapTexture(long jarg1, TSRTextureManager jarg1_, long jarg2, TSRTexture jarg2_, float[] jarg3, long jarg4, TSRVector4 jarg4_);
    public final static native void TSRTexture_copyToTexture(long jarg1, TSRTexture jarg1_, long jarg2, TSRTexture jarg2_);
    public final static native void TSRTexture_create__SWIG_0(long jarg1, TSRTexture jarg1_, String jarg2);
    /**
     * Creates a texture from four ints, a java.nio.ByteBuffer and a boolean; the buffer object is
     * passed as a reference, and how native code reaches its bytes is not shown by this
     * declaration.
     */
    public final static native void TSRTexture_create__SWIG_1(long jarg1, TSRTexture jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, ByteBuffer jarg6, boolean jarg7);
    /**
     * Pixel data is passed as a raw long after three ints, so that memory must stay allocated
     * until the call returns.
     */
    public final static native void TSRTexture_fillPixelData(long jarg1, TSRTexture jarg1_, int jarg2, int jarg3, int jarg4, long jarg5);
    public final static native int TSRTexture_getFormat(long jarg1, TSRTexture jarg1_);
    public final static native long TSRTexture_getHeight(long jarg1, TSRTexture jarg1_);
    public final static native long TSRTexture_getInfo(long jarg1, TSRTexture jarg1_);
    public final static native long TSRTexture_getWidth(long jarg1, TSRTexture jarg1_);
    public final static native boolean TSRTexture_isLoaded(long jarg1, TSRTexture jarg1_);
    public final static native void TSRTexture_readPixels(long jarg1, TSRTexture jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, long jarg7);
    public final static native void TSRTexture_setSamplerState(long jarg1, TSRTexture jarg1_, long jarg2, TSRSamplerState jarg2_);
    /**
     * Static zero vector returned by address; writing through a wrapper over it would change the
     * shared constant.
     */
    public final static native long TSRVector2_Zero_get();
    public final static native void TSRVector2_add(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_, long jarg3, TSRVector2 jarg3_);
    public final static native float TSRVector2_angle(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_);
    /**
     * The two assign overloads differ in result: the float form returns nothing, the TSRVector3
     * form returns an address.
     */
    public final static native void TSRVector2_assign__SWIG_0(long jarg1, TSRVector2 jarg1_, float jarg2, float jarg3);
    public final static native long TSRVector2_assign__SWIG_1(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector3 jarg2_);
    /**
     * Barycentric computation returns a boolean and takes three raw longs after the vectors, with
     * no wrappers for those three.
     */
    public final static native boolean TSRVector2_calculateBarycentricCoords(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_, long jarg3, TSRVector2 jarg3_, long jarg4, TSRVector2 jarg4_, long jarg5, long jarg6, long jarg7);
    public final static native long TSRVector2_decrementBy(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_);
    public final static native long TSRVector2_divideBy(long jarg1, TSRVector2 jarg1_, float jarg2);
    public final static native float TSRVector2_dot(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_);
    public final static native long TSRVector2_incrementBy(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_);
    public final static native float TSRVector2_mag(long jarg1, TSRVector2 jarg1_);
    public final static native float TSRVector2_magSquared(long jarg1, TSRVector2 jarg1_);
    public final static native long TSRVector2_multiplyBy(long jarg1, TSRVector2 jarg1_, float jarg2);
    public final static native void TSRVector2_negate(long jarg1, TSRVector2 jarg1_);
    public final static native void TSRVector2_normalize(long jarg1, TSRVector2 jarg1_);
    public final static native void TSRVector2_rotateAround(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_, float jarg3);
    public final static native float TSRVector2_s_get(long jarg1, TSRVector2 jarg1_);
    public final static native void TSRVector2_s_set(long jarg1, TSRVector2 jarg1_, float jarg2);
    public final static native void TSRVector2_subtract(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_, long jarg3, TSRVector2 jarg3_);
    public final static native float TSRVector2_t_get(long jarg1, TSRVector2 jarg1_);
    public final static native void TSRVector2_t_set(long jarg1, TSRVector2 jarg1_, float jarg2);
    public final static native float[] TSRVector2_v_get(long jarg1, TSRVector2 jarg1_);
    public final static native void TSRVector2_v_set(long jarg1, TSRVector2 jarg1_, float[] jarg2);
    public final static native float TSRVector2_x_get(long jarg1, TSRVector2 jarg1_);
    public final static native void TSRVector2_x_set(long jarg1, TSRVector2 jarg1_, float jarg2);
    public final static native float TSRVector2_y_get(long jarg1, TSRVector2 jarg1_);
    public final static native void TSRVector2_y_set(long jarg1, TSRVector2 jarg1_, float jarg2);
    /**
     * Static zero vector for the three-component type, shared like the other constants.
     */
    public final static native long TSRVector3_Zero_get();
    public final static native long TSRVector3_absolute(long jarg1, TSRVector3 jarg1_);
    public final static native void TSRVector3_add(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_);
    public final static native void TSRVector3_addLerp(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_, float jarg4);
    public final static native void TSRVector3_addWeighted(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, float jarg3);
    public final static native long TSRVector3_addv(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
    /**
     * Three assign overloads: floats return nothing, while the TSRVector4 and TSRVector3 forms
     * return addresses.
     */
    public final static native void TSRVector3_assign__SWIG_0(long jarg1, TSRVector3 jarg1_, float jarg2, float jarg3, float jarg4);
    public final static native long TSRVector3_assign__SWIG_1(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector4 jarg2_);
    public final static native long TSRVector3_assign__SWIG_2(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
    public final static native int TSRVector3_closestAxis(long jarg1, TSRVector3 jarg1_);
    public final static native void TSRVector3_cross(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_);
    public final static native long TSRVector3_decrementBy(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
    public final static native long TSRVector3_divideBy__SWIG_0(long jarg1, TSRVector3 jarg1_, float jarg2);
    public final static native long TSRVector3_divideBy__SWIG_1(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
    public final static native long TSRVector3_divideBy__SWIG_2(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector4 jarg2_);
    public final static native float TSRVector3_dot(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
    public final static native void TSRVector3_fromYawPitchAngles(long jarg1, TSRVector3 jarg1_, float jarg2, float jarg3);
    public final static native int TSRVector3_furthestAxis(long jarg1, TSRVector3 jarg1_);
    public final static native long TSRVector3_i_get();
    public final static native long TSRVector3_incrementBy(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
    public final static native long TSRVector3_j_get();
    public final static native long TSRVector3_k_get();
    public final static native float TSRVector3_mag(long jarg1, TSRVector3 jarg1_);
    public final static native float TSRVector3_magSquared(long jarg1, TSRVector3 jarg1_);
    public final static native int TSRVector3_maxAxis(long jarg1, TSRVector3 jarg1_);
    public final static native int TSRVector3_minAxis(long jarg1, TSRVector3 jarg1_);
    /**
     * Multiplies by a TSRMatrix4 passed as address plus wrapper and returns an address to wrap.
     */
    public final static native long TSRVector3_mult(long jarg1, TSRVector3 jarg1_, long jarg2, TSRMatrix4 jarg2_);
    public final static native long TSRVector3_multiplyBy__SWIG_0(long jarg1, TSRVector3 jarg1_, float jarg2);
    public final static native long TSRVector3_multiplyBy__SWIG_1(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);

/*
 * Native declarations for the vector, viewport, container, colour and drawing helpers,
 * plus the delete functions.
 */

	public  static final native long TSRVector3_multiplyBy__SWIG_2(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector4 jarg2_);

	/**
	 * negate and normalize return nothing, while normalized below returns an address to a result
	 * vector.
	 */
	public  static final native void TSRVector3_negate(long jarg1, TSRVector3 jarg1_);

	public  static final native void TSRVector3_normalize(long jarg1, TSRVector3 jarg1_);

	public  static final native long TSRVector3_normalized(long jarg1, TSRVector3 jarg1_);

	public  static final native long TSRVector3_solveTriangleAnglesUsingSideLengths(long jarg1, TSRVector3 jarg1_);

	public  static final native void TSRVector3_subtract(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_);

	public  static final native float[] TSRVector3_v_get(long jarg1, TSRVector3 jarg1_);

	public  static final native void TSRVector3_v_set(long jarg1, TSRVector3 jarg1_, float[] jarg2);

	public  static final native float TSRVector3_x_get(long jarg1, TSRVector3 jarg1_);

	public  static final native void TSRVector3_x_set(long jarg1, TSRVector3 jarg1_, float jarg2);

	public  static final native float TSRVector3_y_get(long jarg1, TSRVector3 jarg1_);

	public  static final native void TSRVector3_y_set(long jarg1, TSRVector3 jarg1_, float jarg2);

	public  static final native float TSRVector3_z_get(long jarg1, TSRVector3 jarg1_);

	public  static final native void TSRVector3_z_set(long jarg1, TSRVector3 jarg1_, float jarg2);

	/**
	 * Static zero vector for the four-component type, shared like the other constants.
	 */
	public  static final native long TSRVector4_Zero_get();

	public  static final native long TSRVector4_absolute4(long jarg1, TSRVector4 jarg1_);

	public  static final native void TSRVector4_add(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_);

	public  static final native void TSRVector4_addLerp(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_, long jarg3, TSRVector4 jarg3_, float jarg4);

	public  static final native void TSRVector4_assign__SWIG_0(long jarg1, TSRVector4 jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);

	public  static final native void TSRVector4_assign__SWIG_1(long jarg1, TSRVector4 jarg1_, long jarg2, TSRColor4 jarg2_);

	public  static final native void TSRVector4_assign__SWIG_2(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector3 jarg2_);

	public  static final native int TSRVector4_closestAxis4(long jarg1, TSRVector4 jarg1_);

	/**
	 * Matrix data crosses as a plain Java float array. The array lives on the Java heap, so native
	 * code can only read or write it during the call, and its length is not checked against
	 * anything here.
	 */
	public  static final native void TSRVector4_createMatrixFromQuaternion(long jarg1, TSRVector4 jarg1_, float[] jarg2);

	/**
	 * Takes a float array passed whole and an int.
	 */
	public  static final native void TSRVector4_createQuaternionFromMatrix(long jarg1, TSRVector4 jarg1_, float[] jarg2, int jarg3);

	public  static final native void TSRVector4_cross(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_);

	public  static final native long TSRVector4_decrementBy__SWIG_0(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector3 jarg2_);

	public  static final native long TSRVector4_decrementBy__SWIG_1(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_);

	public  static final native long TSRVector4_divideBy__SWIG_0(long jarg1, TSRVector4 jarg1_, float jarg2);

	public  static final native long TSRVector4_divideBy__SWIG_1(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_);

	public  static final native float TSRVector4_dot__SWIG_0(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector3 jarg2_);

	public  static final native float TSRVector4_dot__SWIG_1(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_);

	public  static final native long TSRVector4_floor(long jarg1, TSRVector4 jarg1_);

	public  static final native long TSRVector4_i_get();

	public  static final native long TSRVector4_incrementBy__SWIG_0(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector3 jarg2_);

	public  static final native long TSRVector4_incrementBy__SWIG_1(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_);

	public  static final native long TSRVector4_j_get();

	public  static final native long TSRVector4_k_get();

	public  static final native float TSRVector4_mag(long jarg1, TSRVector4 jarg1_);

	public  static final native float TSRVector4_magSquared(long jarg1, TSRVector4 jarg1_);

	public  static final native int TSRVector4_maxAxis4(long jarg1, TSRVector4 jarg1_);

	public  static final native int TSRVector4_minAxis4(long jarg1, TSRVector4 jarg1_);

	public  static final native long TSRVector4_multiplyBy__SWIG_0(long jarg1, TSRVector4 jarg1_, float jarg2);

	public  static final native long TSRVector4_multiplyBy__SWIG_1(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_);

	public  static final native void TSRVector4_negate(long jarg1, TSRVector4 jarg1_);

	/**
	 * The four-component normalize returns a float, unlike the three-component normalize, which
	 * returns nothing.
	 */
	public  static final native float TSRVector4_normalize(long jarg1, TSRVector4 jarg1_);

	public  static final native long TSRVector4_slerp(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_, long jarg3, TSRVector4 jarg3_, float jarg4);

	public  static final native void TSRVector4_subtract(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_);

	public  static final native float[] TSRVector4_v_get(long jarg1, TSRVector4 jarg1_);

	public  static final native void TSRVector4_v_set(long jarg1, TSRVector4 jarg1_, float[] jarg2);

	public  static final native float TSRVector4_w_get(long jarg1, TSRVector4 jarg1_);

	public  static final native void TSRVector4_w_set(long jarg1, TSRVector4 jarg1_, float jarg2);

	public  static final native float TSRVector4_x_get(long jarg1, TSRVector4 jarg1_);

	public  static final native void TSRVector4_x_set(long jarg1, TSRVector4 jarg1_, float jarg2);

	public  static final native float TSRVector4_y_get(long jarg1, TSRVector4 jarg1_);

	public  static final native void TSRVector4_y_set(long jarg1, TSRVector4 jarg1_, float jarg2);

	public  static final native float TSRVector4_z_get(long jarg1, TSRVector4 jarg1_);

	public  static final native void TSRVector4_z_set(long jarg1, TSRVector4 jarg1_, float jarg2);

	/**
	 * Viewport height and width are Java longs, while the top-left coordinates are ints and the
	 * depth bounds floats.
	 */
	public  static final native long TSRViewPort_Height_get(long jarg1, TSRViewPort jarg1_);

	public  static final native void TSRViewPort_Height_set(long jarg1, TSRViewPort jarg1_, long jarg2);

	public  static final native float TSRViewPort_MaxDepth_get(long jarg1, TSRViewPort jarg1_);

	public  static final native void TSRViewPort_MaxDepth_set(long jarg1, TSRViewPort jarg1_, float jarg2);

	public  static final native float TSRViewPort_MinDepth_get(long jarg1, TSRViewPort jarg1_);

	public  static final native void TSRViewPort_MinDepth_set(long jarg1, TSRViewPort jarg1_, float jarg2);

	public  static final native int TSRViewPort_TopLeftX_get(long jarg1, TSRViewPort jarg1_);

	public  static final native void TSRViewPort_TopLeftX_set(long jarg1, TSRViewPort jarg1_, int jarg2);

	public  static final native int TSRViewPort_TopLeftY_get(long jarg1, TSRViewPort jarg1_);

	public  static final native void TSRViewPort_TopLeftY_set(long jarg1, TSRViewPort jarg1_, int jarg2);

	public  static final native long TSRViewPort_Width_get(long jarg1, TSRViewPort jarg1_);

	public  static final native void TSRViewPort_Width_set(long jarg1, TSRViewPort jarg1_, long jarg2);

	/**
	 * assign takes either a TSRVector3 or another Vector3_d, as separate native functions.
	 */
	public  static final native void Vector3_d_assign__SWIG_0(long jarg1, Vector3_d jarg1_, long jarg2, TSRVector3 jarg2_);

	public  static final native void Vector3_d_assign__SWIG_1(long jarg1, Vector3_d jarg1_, long jarg2, Vector3_d jarg2_);

	public  static final native void Vector3_d_cross(long jarg1, Vector3_d jarg1_, long jarg2, Vector3_d jarg2_, long jarg3, Vector3_d jarg3_);

	/**
	 * dot returns a float even though the components are doubles, so the result is rounded to
	 * single precision on the way back; for example, 16777217.0 cannot be held in a float and
	 * arrives as 16777216.0.
	 */
	public  static final native float Vector3_d_dot(long jarg1, Vector3_d jarg1_, long jarg2, Vector3_d jarg2_);

	/**
	 * Magnitude and squared magnitude return doubles, unlike dot above.
	 */
	public  static final native double Vector3_d_mag(long jarg1, Vector3_d jarg1_);

	public  static final native double Vector3_d_magSquared(long jarg1, Vector3_d jarg1_);

	public  static final native void Vector3_d_normalize(long jarg1, Vector3_d jarg1_);

	public  static final native void Vector3_d_subtract(long jarg1, Vector3_d jarg1_, long jarg2, Vector3_d jarg2_, long jarg3, Vector3_d jarg3_);

	public  static final native double[] Vector3_d_v_get(long jarg1, Vector3_d jarg1_);

	public  static final native void Vector3_d_v_set(long jarg1, Vector3_d jarg1_, double[] jarg2);

	public  static final native double Vector3_d_x_get(long jarg1, Vector3_d jarg1_);

	public  static final native void Vector3_d_x_set(long jarg1, Vector3_d jarg1_, double jarg2);

	public  static final native double Vector3_d_y_get(long jarg1, Vector3_d jarg1_);

	public  static final native void Vector3_d_y_set(long jarg1, Vector3_d jarg1_, double jarg2);

	public  static final native double Vector3_d_z_get(long jarg1, Vector3_d jarg1_);

	public  static final native void Vector3_d_z_set(long jarg1, Vector3_d jarg1_, double jarg2);

	/**
	 * Container functions: add appends a value, and get and set use an int index while size and
	 * capacity are longs. A size above 2147483647 could not be indexed in full through the int
	 * index.
	 */
	public  static final native void Vectord_add(long jarg1, Vectord jarg1_, double jarg2);

	public  static final native long Vectord_capacity(long jarg1, Vectord jarg1_);

	public  static final native void Vectord_clear(long jarg1, Vectord jarg1_);

	public  static final native double Vectord_get(long jarg1, Vectord jarg1_, int jarg2);

	public  static final native boolean Vectord_isEmpty(long jarg1, Vectord jarg1_);

	/**
	 * reserve takes a long count, the same width as capacity.
	 */
	public  static final native void Vectord_reserve(long jarg1, Vectord jarg1_, long jarg2);

	public  static final native void Vectord_set(long jarg1, Vectord jarg1_, int jarg2, double jarg3);

	public  static final native long Vectord_size(long jarg1, Vectord jarg1_);

	public  static final native void Vectorf_add(long jarg1, Vectorf jarg1_, float jarg2);

	public  static final native long Vectorf_capacity(long jarg1, Vectorf jarg1_);

	public  static final native void Vectorf_clear(long jarg1, Vectorf jarg1_);

	public  static final native float Vectorf_get(long jarg1, Vectorf jarg1_, int jarg2);

	public  static final native boolean Vectorf_isEmpty(long jarg1, Vectorf jarg1_);

	public  static final native void Vectorf_reserve(long jarg1, Vectorf jarg1_, long jarg2);

	public  static final native void Vectorf_set(long jarg1, Vectorf jarg1_, int jarg2, float jarg3);

	public  static final native long Vectorf_size(long jarg1, Vectorf jarg1_);

	/**
	 * The int container has the same shape as the double one, with int values.
	 */
	public  static final native void Vectori_add(long jarg1, Vectori jarg1_, int jarg2);

	public  static final native long Vectori_capacity(long jarg1, Vectori jarg1_);

	public  static final native void Vectori_clear(long jarg1, Vectori jarg1_);

	public  static final native int Vectori_get(long jarg1, Vectori jarg1_, int jarg2);

	public  static final native boolean Vectori_isEmpty(long jarg1, Vectori jarg1_);

	public  static final native void Vectori_reserve(long jarg1, Vectori jarg1_, long jarg2);

	public  static final native void Vectori_set(long jarg1, Vectori jarg1_, int jarg2, int jarg3);

	public  static final native long Vectori_size(long jarg1, Vectori jarg1_);

	/**
	 * Vectorstr and Vectorwstr both exchange Java Strings; they are separate native containers
	 * with separate functions.
	 */
	public  static final native void Vectorstr_add(long jarg1, Vectorstr jarg1_, String jarg2);

	public  static final native long Vectorstr_capacity(long jarg1, Vectorstr jarg1_);

	public  static final native void Vectorstr_clear(long jarg1, Vectorstr jarg1_);

	public  static final native String Vectorstr_get(long jarg1, Vectorstr jarg1_, int jarg2);

	public  static final native boolean Vectorstr_isEmpty(long jarg1, Vectorstr jarg1_);

	public  static final native void Vectorstr_reserve(long jarg1, Vectorstr jarg1_, long jarg2);

	public  static final native void Vectorstr_set(long jarg1, Vectorstr jarg1_, int jarg2, String jarg3);

	public  static final native long Vectorstr_size(long jarg1, Vectorstr jarg1_);

	/**
	 * Elements are exchanged as longs, so a 32-bit unsigned value such as 4294967295 fits without
	 * going negative.
	 */
	public  static final native void Vectorui_add(long jarg1, Vectorui jarg1_, long jarg2);

	public  static final native long Vectorui_capacity(long jarg1, Vectorui jarg1_);

	public  static final native void Vectorui_clear(long jarg1, Vectorui jarg1_);

	public  static final native long Vectorui_get(long jarg1, Vectorui jarg1_, int jarg2);

	public  static final native boolean Vectorui_isEmpty(long jarg1, Vectorui jarg1_);

	public  static final native void Vectorui_reserve(long jarg1, Vectorui jarg1_, long jarg2);

	public  static final native void Vectorui_set(long jarg1, Vectorui jarg1_, int jarg2, long jarg3);

	public  static final native long Vectorui_size(long jarg1, Vectorui jarg1_);

	/**
	 * Elements are exchanged as java.math.BigInteger, which can hold any unsigned 64-bit value up
	 * to 18446744073709551615, beyond Long.MAX_VALUE of 9223372036854775807.
	 */
	public  static final native void Vectorul_add(long jarg1, Vectorul jarg1_, BigInteger jarg2);

	public  static final native long Vectorul_capacity(long jarg1, Vectorul jarg1_);

	public  static final native void Vectorul_clear(long jarg1, Vectorul jarg1_);

	public  static final native BigInteger Vectorul_get(long jarg1, Vectorul jarg1_, int jarg2);

	public  static final native boolean Vectorul_isEmpty(long jarg1, Vectorul jarg1_);

	public  static final native void Vectorul_reserve(long jarg1, Vectorul jarg1_, long jarg2);

	public  static final native void Vectorul_set(long jarg1, Vectorul jarg1_, int jarg2, BigInteger jarg3);

	public  static final native long Vectorul_size(long jarg1, Vectorul jarg1_);

	/**
	 * Wide-string container, same shape as Vectorstr.
	 */
	public  static final native void Vectorwstr_add(long jarg1, Vectorwstr jarg1_, String jarg2);

	public  static final native long Vectorwstr_capacity(long jarg1, Vectorwstr jarg1_);

	public  static final native void Vectorwstr_clear(long jarg1, Vectorwstr jarg1_);

	public  static final native String Vectorwstr_get(long jarg1, Vectorwstr jarg1_, int jarg2);

	public  static final native boolean Vectorwstr_isEmpty(long jarg1, Vectorwstr jarg1_);

	public  static final native void Vectorwstr_reserve(long jarg1, Vectorwstr jarg1_, long jarg2);

	public  static final native void Vectorwstr_set(long jarg1, Vectorwstr jarg1_, int jarg2, String jarg3);

	public  static final native long Vectorwstr_size(long jarg1, Vectorwstr jarg1_);

	/**
	 * Takes an int array passed whole and returns an int.
	 */
	public  static final native int argbToAbgr(int[] jarg1);

	/**
	 * begin takes only an int and no object address, so whatever it starts lives in native global
	 * state shared by every caller of the static drawing functions.
	 */
	public  static final native void begin(int jarg1);

	public  static final native void beginInstances();

	/**
	 * Line and line-strip starts take a float and a boolean, again with no object address.
	 */
	public  static final native void beginLineStrips(float jarg1, boolean jarg2);

	public  static final native void beginLines(float jarg1, boolean jarg2);

	public  static final native void beginLit(int jarg1);

	public  static final native void beginPoints(float jarg1);

	/**
	 * beginScene and endScene take nothing at all.
	 */
	public  static final native void beginScene();

	/**
	 * Billboard helpers take vectors, a float, a raw long and a colour, the vectors and colour as
	 * address plus wrapper.
	 */
	public  static final native void billBoardCornerVertex(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, float jarg3, long jarg4, TSRVector3 jarg4_, long jarg5, long jarg6, TSRColor3 jarg6_);

	public  static final native void billBoardQuad(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, float jarg3, long jarg4, TSRVector3 jarg4_,
			long jarg5, TSRColor3 jarg5_);

	public  static final native void color3f(float jarg1, float jarg2, float jarg3);

	public  static final native void color3fv(float[] jarg1);

	public  static final native void color4f(float jarg1, float jarg2, float jarg3, float jarg4);

	public  static final native void color4fv(float[] jarg1);

	public  static final native void colorARGB(int jarg1);

	public  static final native void computePlaneSpace(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_);

	public  static final native void computeTextureSpace(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector2 jarg2_, long jarg3, TSRVector3 jarg3_, long jarg4,
			TSRVector3 jarg4_);

	/**
	 * Takes two raw longs and returns an address to wrap.
	 */
	public  static final native long createGradientTexture(long jarg1, long jarg2);

	public  static final native long createHeightmapOffsetsTexture(long jarg1, long jarg2, float[] jarg3);

	public  static final native long createHeightmapTexture(long jarg1, long jarg2, float[] jarg3, long jarg4, TSRVector4 jarg4_);

	/**
	 * Takes a TSRIndexedMesh as address plus wrapper and returns an address to wrap.
	 */
	public  static final native long createInstancesMesh(long jarg1, TSRIndexedMesh jarg1_);

	public  static final native long createLinesMesh();

	public  static final native long createLitMesh();

	public  static final native long createMesh();

	public  static final native long createSolidLitMesh();

	public  static final native long createSolidMesh();

	/**
	 * Two decode overloads return nothing, so their results can only come back through the arrays:
	 * two int arrays in __SWIG_0, one int and two short arrays in __SWIG_1, each needing at least
	 * one element.
	 */
	public  static final native void decodeSelectionId__SWIG_0(long jarg1, int[] jarg2, int[] jarg3);

	public  static final native void decodeSelectionId__SWIG_1(long jarg1, int[] jarg2, short[] jarg3, short[] jarg4);

	/**
	 * Each delete_ function releases the native object at the address given. Passing the same
	 * address twice, or an address still used natively, is undefined behaviour in C++, so each
	 * address from a new_ function should reach its delete_ exactly once.
	 */
	public  static final native void delete_SCRTAxisCubeDescriptor(long jarg1);

	public  static final native void delete_SCRTAxisCubeEntity(long jarg1);

	public  static final native void delete_SCRTAxisDescriptor(long jarg1);

	public  static final native void delete_SCRTAxisPlaneCalculator(long jarg1);

	public  static final native void delete_SCRTAxisPlaneEntity(long jarg1);

	public  static final native void delete_SCRTAxisRange(long jarg1);

	public  static final native void delete_SCRTBlendStates(long jarg1);

	public  static final native void delete_SCRTCallbacks(long jarg1);

	public  static final native void delete_SCRTColumnsSceneEntity(long jarg1);

	public  static final native void delete_SCRTCoordinateCalculator(long jarg1);

	public  static final native void delete_SCRTDepthStencilStates(long jarg1);

	public  static final native void delete_SCRTFpsEntity(long jarg1);

	public  static final native void delete_SCRTFreeSurfaceMesh(long jarg1);

	public  static final native void delete_SCRTFreeSurfaceMeshPaletteParams(long jarg1);

	public  static final native void delete_SCRTFreeSurfaceMeshResourceParams(long jarg1);

	public  static final native void delete_SCRTFreeSurfaceSceneEntity(long jarg1);

	public  static final native void delete_SCRTGlobalShaderConstants(long jarg1);

	public  static final native void delete_SCRTGradientParams(long jarg1);

	public  static final native void delete_SCRTGridDrawingProperties(long jarg1);

	public  static final native void delete_SCRTGridMesh(long jarg1);

	public  static final native void delete_SCRTGridMeshDataScaleOffset(long jarg1);

	public  static final native void delete_SCRTGridMeshEntity(long jarg1);

	public  static final native void delete_SCRTGridMeshResourceParams(long jarg1);

	public  static final native void delete_SCRTGridParams(long jarg1);

	public  static final native void delete_SCRTImmediateMesh(long jarg1);

	public  static final native void delete_SCRTImpulseSceneEntity(long jarg1);

	public  static final native void delete_SCRTIndexedMeshInstance(long jarg1);

	public  static final native void delete_SCRTInstancesMesh(long jarg1);

	public  static final native void delete_SCRTLine3DSceneEntity(long jarg1);

	public  static final native void delete_SCRTLinesMesh(long jarg1);

	public  static final native void delete_SCRTModelSceneEntity(long jarg1);

	public  static final native void delete_SCRTPieSceneEntity(long jarg1);

	public  static final native void delete_SCRTPoint3DSceneEntity(long jarg1);

	public  static final native void delete_SCRTPointLine3DSceneEntity(long jarg1);

	public  static final native void delete_SCRTPointMarker(long jarg1);

	public  static final native void delete_SCRTPointsInstancesMesh(long jarg1);

	public  static final native void delete_SCRTPointsMesh(long jarg1);

	public  static final native void delete_SCRTPointsNonInstancedMesh(long jarg1);

	public  static final native void delete_SCRTRasterizerStates(long jarg1);

	public  static final native void delete_SCRTRenderPassInfo(long jarg1);

	/**
	 * For a Java subclass connected as a director, deleting the native entity ends the native side
	 * of the pair; the Java object survives, but any later call through its old address refers to
	 * freed memory.
	 */
	public  static final native void delete_SCRTSceneEntity(long jarg1);

	public  static final native void delete_SCRTSceneEntityChildEntitiesObserver(long jarg1);

	public  static final native void delete_SCRTSceneWorld(long jarg1);

	public  static final native void delete_SCRTSelectionInfo(long jarg1);

	public  static final native void delete_SCRTTextStyle(long jarg1);

	public  static final native void delete_SCRTTickStyle(long jarg1);

	public  static final native void delete_SCRTWaterfallSceneEntity(long jarg1);

	public  static final native void delete_SCRTXyzGizmoEntity(long jarg1);

	public  static final native void delete_TSRBlendDescriptor(long jarg1);

	public  static final native void delete_TSRBlendState(long jarg1);

	public  static final native void delete_TSRBufferDescriptor(long jarg1);

	public  static final native void delete_TSRCamera(long jarg1);

	public  static final native void delete_TSRColor3(long jarg1);

	public  static final native void delete_TSRColor4(long jarg1);

	public  static final native void delete_TSRDepthStencilDescriptor(long jarg1);

	public  static final native void delete_TSRDepthStencilOpDescriptor(long jarg1);

	public  static final native void delete_TSRDepthStencilState(long jarg1);

	public  static final native void delete_TSRDirectionalLight(long jarg1);

	public  static final native void delete_TSRExposedObject(long jarg1);

	public  static final native void delete_TSRFont(long jarg1);

	public  static final native void delete_TSRGradientStop(long jarg1);

	public  static final native void delete_TSRIndexedMesh(long jarg1);

	public  static final native void delete_TSRMaterial(long jarg1);

	public  static final native void delete_TSRMatrix4(long jarg1);

	public  static final native void delete_TSRMesh(long jarg1);

	public  static final native void delete_TSRPlane(long jarg1);

	public  static final native void delete_TSRPointLight(long jarg1);

	public  static final native void delete_TSRRasterizerDescriptor(long jarg1);

	public  static final native void delete_TSRRasterizerState(long jarg1);

	public  static final native void delete_TSRRenderPass(long jarg1);

	public  static final native void delete_TSRRenderPassCallBack(long jarg1);

	public  static final native void delete_TSRRenderTargetBlendDescriptor(long jarg1);

	public  static final native void delete_TSRSamplerDescriptor(long jarg1);

	public  static final native void delete_TSRSamplerState(long jarg1);

	public  static final native void delete_TSRSceneEntity(long jarg1);

	public  static final native void delete_TSRSelectionHelper(long jarg1);

	public  static final native void delete_TSRSelectionInfo(long jarg1);

	public  static final native void delete_TSRSelectionManager(long jarg1);

	public  static final native void delete_TSRSelectionPass(long jarg1);

	public  static final native void delete_TSRShaderConstant(long jarg1);

	public  static final native void delete_TSRShaderEffect(long jarg1);

	public  static final native void delete_TSRSimpleBlendDescriptor(long jarg1);

	public  static final native void delete_TSRSpotLight(long jarg1);

	public  static final native void delete_TSRTexture(long jarg1);

	public  static final native void delete_TSRTextureLayer(long jarg1);

	public  static final native void delete_TSRTextureManager(long jarg1);

	public  static final native void delete_TSRVector2(long jarg1);

	public  static final native void delete_TSRVector3(long jarg1);

	public  static final native void delete_TSRVector4(long jarg1);

	public  static final native void delete_TSRViewPort(long jarg1);

	public  static final native void delete_Vector3_d(long jarg1);

	public  static final native void delete_Vectord(long jarg1);

	public  static final native void delete_Vectorf(long jarg1);

	public  static final native void delete_Vectori(long jarg1);

	public  static final native void delete_Vectorstr(long jarg1);

	public  static final native void delete_Vectorui(long jarg1);

	public  static final native void delete_Vectorul(long jarg1);

	public  static final native void delete_Vectorwstr(long jarg1);

	/**
	 * A block from new_sIMVertex_array must be released with delete_sIMVertex_array, and a single
	 * vertex from new_sIMVertex with delete_sIMVertex.
	 */
	public  static final native void delete_sIMVertex(long jarg1);

	public  static final native void delete_sIMVertex_array(long jarg1);

	/**
	 * Two Java shorts, each limited to -32768..32767, so a part above 32767 cannot be passed;
	 * getHeightmapIndices further down returns its two parts through short arrays with the same
	 * range.
	 */
	public  static final native int encodeHeightmapIndices(short jarg1, short jarg2);

	/**
	 * Takes two ints and returns a long.
	 */
	public  static final native long encodeSelectionId(int jarg1, int jarg2);

	public  static final native void endInstances(long jarg1, TSRIndexedMesh jarg1_, long jarg2, TSRShaderEffect jarg2_, boolean jarg3);

	public  static final native void endLines();

	public  static final native void endLit__SWIG_0(long jarg1, TSRShaderEffect jarg1_);

	public  static final native void endLit__SWIG_1();

	public  static final native void endPoints();

	public  static final native void endScene();

	public  static final native void end__SWIG_0(long jarg1, TSRShaderEffect jarg1_);

	public  static final native void end__SWIG_1();

	/**
	 * equalsNative overloads compare two objects of one type on the native side and return a
	 * boolean.
	 */
	public  static final native boolean equalsNative__SWIG_0(long jarg1, TSRColor3 jarg1_, long jarg2, TSRColor3 jarg2_);

	public  static final native boolean equalsNative__SWIG_1(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_);

	public  static final native boolean equalsNative__SWIG_2(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_);

	public  static final native boolean equalsNative__SWIG_3(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);


/**
 * JNI entry points of the native 3D charting library: equality and angle helpers, getters for
 * shaders, states and meshes, colour and vertex submission, object constructors, vertex array
 * accessors, and texture and state operations.
 */
  public final static native boolean equalsNative__SWIG_4(long jarg1, TSRPlane jarg1_, long jarg2, TSRPlane jarg2_);
  /**
   * Compares two free surface resource parameter objects natively.
   */
  public final static native boolean equalsNative__SWIG_5(long jarg1, SCRTFreeSurfaceMeshResourceParams jarg1_, long jarg2, SCRTFreeSurfaceMeshResourceParams jarg2_);
  public final static native boolean equalsNative__SWIG_6(long jarg1, long jarg2);
  public final static native boolean equalsNative__SWIG_7(long jarg1, SCRTGridMeshResourceParams jarg1_, long jarg2, SCRTGridMeshResourceParams jarg2_);
  public final static native boolean equalsNative__SWIG_8(long jarg1, long jarg2);
  public final static native boolean equalsNative__SWIG_9(long jarg1, long jarg2);
  /**
   * A global array crosses as a Java long array. Since Java arrays live on the Java heap, changing
   * elements of the returned array does not change the native global; the setter is the only way
   * to write it.
   */
  public final static native long[] g_TwisterDataTypeSize_get();
  public final static native void g_TwisterDataTypeSize_set(long[] jarg1);
  /**
   * Four ints and a raw long.
   */
  public final static native void gatherSelectionInfoRect(int jarg1, int jarg2, int jarg3, int jarg4, long jarg5);
  public final static native long getAntiAliasLinesShader();
  public final static native long getBackfaceCullRasterizerState();
  public final static native long getBlendState();
  public final static native long getClampSampler();
  public final static native long getColumnsHeightMapShader();
  public final static native long getColumnsSelectionShader();
  public final static native long getColumnsShader();
  public final static native long getCompoundLinesVertexDeclaration();
  public final static native long getCompoundPointsVertexDeclaration();
  public final static native long getCoplanarLinesRasterizerState();
  public final static native long getDefaultDepthStencilState();
  public final static native long getDefaultVertexDeclaration();
  public final static native long getDepthStencilState();
  public final static native long getDepthTestDisabledWriteDisabledState();
  public final static native long getDepthTestDisabledWriteEnabledState();
  public final static native long getDepthTestEnabledWriteDisabledState();
  public final static native long getFreeSurfaceDepthShader();
  public final static native long getFreeSurfaceSelectionShader();
  /**
   * Shader getters with a boolean parameter are separate from those without; the boolean picks
   * between variants natively.
   */
  public final static native long getFreeSurfaceShader(boolean jarg1);
  public final static native long getGridMeshContoursShader(boolean jarg1);
  public final static native long getGridMeshDepthShader();
  public final static native long getGridMeshSelectionShader();
  public final static native long getGridMeshShader(boolean jarg1);
  public final static native long getGridMeshSkirtShader(boolean jarg1);
  /**
   * Returns a boolean and delivers two parts through short arrays, each needing at least one
   * element.
   */
  public final static native boolean getHeightmapIndices(int jarg1, int jarg2, short[] jarg3, short[] jarg4);
  public final static native long getInstanceColumnsHeightMapShader();
  public final static native boolean getIsEnabledSelectionPass();
  public final static native long getLinesQuadMesh();
  public final static native long getLinesShader();
  public final static native long getLinesVertexDeclaration();
  public final static native long getLitVertexDeclaration();
  public final static native long getModelsInstanceShader();
  public final static native long getModelsLitShader();
  public final static native long getModelsSelectionInstanceShader();
  public final static native long getModelsSelectionShader();
  public final static native long getModelsTexturedColorShader();
  public final static native long getModelsTexturedLitColorShader();
  public final static native long getPixelPointsShader(boolean jarg1);
  public final static native long getPointClampSampler();
  public final static native long getPointsQuadMesh();
  public final static native long getPointsSelectionShader();
  public final static native long getPointsShader(boolean jarg1);
  public final static native long getRasterizerState();
  /**
   * getSelectionID and getSelectionInfo take two ints and return a long.
   */
  public final static native long getSelectionID(int jarg1, int jarg2);
  public final static native long getSelectionInfo(int jarg1, int jarg2);
  public final static native long getSelectionShader();
  public final static native long getTemplateMesh(int jarg1);
  public final static native long getTemplateTexture(int jarg1);
  public final static native long getTextBlendState();
  /**
   * Angle between two TSRVector3 objects, returned as a float.
   */
  public final static native float getVectorsAngle(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
  /**
   * The signed overloads take two Vector3_d objects, and __SWIG_0 adds a TSRVector3.
   */
  public final static native float getVectorsAngleSigned__SWIG_0(long jarg1, Vector3_d jarg1_, long jarg2, Vector3_d jarg2_, long jarg3, TSRVector3 jarg3_);
  public final static native float getVectorsAngleSigned__SWIG_1(long jarg1, Vector3_d jarg1_, long jarg2, Vector3_d jarg2_);
  public final static native long getWallBlendState();
  public final static native long getWallBlendStateKeepSelectionBuffer();
  public final static native long getWaterFallMarkersShader();
  public final static native long getWaterFallSolidShader(boolean jarg1);
  public final static native long getWaterFallStrokeShader();
  public final static native long getWaterFallTexturedStrokeShader();
  /**
   * Global incrementBy with two matrices, separate from the member functions.
   */
  public final static native void incrementBy(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRMatrix4 jarg2_);
  /**
   * JNI links each native method by a symbol built from the package, class and method name, with
   * every underscore written as "_1". For example, init__SWIG_0 binds to
   * Java_com_ixvevio_charting3d_interop_SciChart3DNativeJNI_init_1_1SWIG_10. Renaming a method,
   * the class or the package therefore breaks the link, and the call fails with
   * UnsatisfiedLinkError. The numeric suffix tells overloads of one native function apart, and
   * each number is tied to one argument list.
   */
  public final static native void init__SWIG_0(int jarg1);
  public final static native void init__SWIG_1();
  /**
   * Instance submission functions are static with no object address, so they share native global
   * state.
   */
  public final static native void instanceColorARGB(int jarg1);
  public final static native void instancePositionSize(long jarg1, TSRVector3 jarg1_, float jarg2);
  public final static native void instancePositionSizes(long jarg1, TSRVector3 jarg1_, float jarg2, float jarg3);
  public final static native void instanceSelectionColor(long jarg1);
  public final static native void instanceVertices(long jarg1, sIMVertex jarg1_, int jarg2);
  public final static native void lineColor3f(float jarg1, float jarg2, float jarg3);
  public final static native void lineColor3fv(float[] jarg1);
  public final static native void lineColor4f(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native void lineColor4fv(float[] jarg1);
  public final static native void lineColorARGB(int jarg1);
  public final static native void lineSelectionColor(long jarg1);
  public final static native void lineVertex3f(float jarg1, float jarg2, float jarg3);
  public final static native void lineVertex3fv(float[] jarg1);
  public final static native void litColor3f(float jarg1, float jarg2, float jarg3);
  public final static native void litColor3fv(float[] jarg1);
  public final static native void litColor4f(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native void litColor4fv(float[] jarg1);
  public final static native void litColorARGB(int jarg1);
  /**
   * The selection colour crosses as a java.math.BigInteger, which can carry values above
   * Long.MAX_VALUE, up to 18446744073709551615.
   */
  public final static native void litMeshSelectionColor(BigInteger jarg1);
  public final static native void litNormal3f(float jarg1, float jarg2, float jarg3);
  public final static native void litNormal3fv(float[] jarg1);
  public final static native void litTexCoord2f(float jarg1, float jarg2);
  public final static native void litTexCoord2fv(float[] jarg1);
  public final static native void litVertex2f(float jarg1, float jarg2);
  public final static native void litVertex2fv(float[] jarg1);
  public final static native void litVertex3f(float jarg1, float jarg2, float jarg3);
  public final static native void litVertex3fv(float[] jarg1);
  public final static native void litVertex4f(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native void litVertex4fv(float[] jarg1);
  /**
   * Each new_ function returns the address of a newly created native object, which the caller
   * wraps.
   */
  public final static native long new_SCRTAxisCubeDescriptor();
  public final static native long new_SCRTAxisCubeEntity();
  public final static native long new_SCRTAxisDescriptor();
  public final static native long new_SCRTAxisPlaneCalculator();
  /**
   * The plane entity takes an int and a cube descriptor as address plus wrapper.
   */
  public final static native long new_SCRTAxisPlaneEntity(int jarg1, long jarg2, SCRTAxisCubeDescriptor jarg2_);
  public final static native long new_SCRTAxisRange__SWIG_0();
  public final static native long new_SCRTAxisRange__SWIG_1(float jarg1, float jarg2, float jarg3);
  public final static native long new_SCRTBlendStates();
  public final static native long new_SCRTCallbacks();
  public final static native long new_SCRTColumnsSceneEntity(boolean jarg1);
  /**
   * Two coordinate calculator constructors: four doubles or three.
   */
  public final static native long new_SCRTCoordinateCalculator__SWIG_0(double jarg1, double jarg2, double jarg3, double jarg4);
  public final static native long new_SCRTCoordinateCalculator__SWIG_1(double jarg1, double jarg2, double jarg3);
  public final static native long new_SCRTDepthStencilStates();
  public final static native long new_SCRTFpsEntity();
  public final static native long new_SCRTFreeSurfaceMesh(int jarg1, int jarg2, long jarg3, TSRSelectionHelper jarg3_);
  public final static native long new_SCRTFreeSurfaceMeshPaletteParams();
  public final static native long new_SCRTFreeSurfaceMeshResourceParams();
  public final static native long new_SCRTFreeSurfaceSceneEntity();
  public final static native long new_SCRTGlobalShaderConstants();
  public final static native long new_SCRTGradientParams();
  public final static native long new_SCRTGridDrawingProperties();
  public final static native long new_SCRTGridMesh(int jarg1, int jarg2, float jarg3, float jarg4, long jarg5, TSRSelectionHelper jarg5_);
  public final static native long new_SCRTGridMeshDataScaleOffset();
  public final static native long new_SCRTGridMeshEntity();
  public final static native long new_SCRTGridMeshResourceParams();
  public final static native long new_SCRTGridParams();
  public final static native long new_SCRTImmediateMesh();
  public final static native long new_SCRTImpulseSceneEntity();
  public final static native long new_SCRTIndexedMeshInstance();
  public final static native long new_SCRTInstancesMesh(long jarg1, TSRIndexedMesh jarg1_);
  public final static native long new_SCRTLine3DSceneEntity();
  public final static native long new_SCRTLinesMesh(float jarg1, boolean jarg2, boolean jarg3);
  public final static native long new_SCRTModelSceneEntity__SWIG_0();
  public final static native long new_SCRTModelSceneEntity__SWIG_1(String jarg1);
  public final static native long new_SCRTPieSceneEntity();
  public final static native long new_SCRTPoint3DSceneEntity();
  public final static native long new_SCRTPointLine3DSceneEntity();
  /**
   * The point marker takes an int, a texture, an indexed mesh and a float.
   */
  public final static native long new_SCRTPointMarker(int jarg1, long jarg2, TSRTexture jarg2_, long jarg3, TSRIndexedMesh jarg3_, float jarg4);
  public final static native long new_SCRTPointsInstancesMesh(float jarg1, long jarg2, TSRIndexedMesh jarg2_);
  public final static native long new_SCRTPointsNonInstancedMesh(float jarg1, long jarg2, TSRTexture jarg2_);
  public final static native long new_SCRTRasterizerStates();
  public final static native long new_SCRTRenderPassInfo();
  public final static native long new_SCRTSceneEntity();
  public final static native long new_SCRTSceneWorld();
  public final static native long new_SCRTSelectionInfo();
  public final static native long new_SCRTTextStyle();
  public final static native long new_SCRTTickStyle();
  public final static native long new_SCRTWaterfallSceneEntity();
  public final static native long new_SCRTXyzGizmoEntity();
  public final static native long new_TSRBlendDescriptor();
  public final static native long new_TSRBlendState__SWIG_0();
  public final static native long new_TSRBlendState__SWIG_1(long jarg1, TSRBlendDescriptor jarg1_);
  public final static native long new_TSRBufferDescriptor();
  /**
   * Camera constructors: one with a vector and three floats, one with no arguments.
   */
  public final static native long new_TSRCamera__SWIG_0(long jarg1, TSRVector3 jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native long new_TSRCamera__SWIG_1();
  public final static native long new_TSRColor3__SWIG_0();
  public final static native long new_TSRColor3__SWIG_1(float jarg1, float jarg2, float jarg3);
  public final static native long new_TSRColor4__SWIG_0();
  public final static native long new_TSRColor4__SWIG_1(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native long new_TSRColor4__SWIG_2(long jarg1, TSRColor3 jarg1_, float jarg2);
  public final static native long new_TSRColor4__SWIG_3(long jarg1, TSRColor3 jarg1_);
  /**
   * new_TSRColor4__SWIG_4 takes only a raw long.
   */
  public final static native long new_TSRColor4__SWIG_4(long jarg1);
  public final static native long new_TSRDepthStencilDescriptor();
  public final static native long new_TSRDepthStencilOpDescriptor();
  public final static native long new_TSRDepthStencilState__SWIG_0();
  public final static native long new_TSRDepthStencilState__SWIG_1(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native long new_TSRDirectionalLight();
  /**
   * Font constructors take a name and a long, plus one or two optional ints.
   */
  public final static native long new_TSRFont__SWIG_0(String jarg1, long jarg2, int jarg3, int jarg4);
  public final static native long new_TSRFont__SWIG_1(String jarg1, long jarg2, int jarg3);
  public final static native long new_TSRFont__SWIG_2(String jarg1, long jarg2);
  public final static native long new_TSRGradientStop();
  public final static native long new_TSRIndexedMesh__SWIG_0(long jarg1, long jarg2, TSRShaderEffect jarg2_, int jarg3);
  public final static native long new_TSRIndexedMesh__SWIG_1(long jarg1, long jarg2, TSRShaderEffect jarg2_);
  public final static native long new_TSRIndexedMesh__SWIG_2(long jarg1, int jarg2);
  public final static native long new_TSRIndexedMesh__SWIG_3(long jarg1);
  public final static native long new_TSRMaterial();
  public final static native long new_TSRMatrix4__SWIG_0();
  /**
   * Sixteen float parameters of one type, so the compiler cannot catch a swapped pair; the order
   * written at the call site is the only mapping to native positions.
   */
  public final static native long new_TSRMatrix4__SWIG_1(float jarg1, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6, float jarg7, float jarg8, float jarg9, float jarg10, float jarg11, float jarg12, float jarg13, float jarg14, float jarg15, float jarg16);
  public final static native long new_TSRMesh__SWIG_0(long jarg1, long jarg2, TSRShaderEffect jarg2_);
  public final static native long new_TSRMesh__SWIG_1(long jarg1);
  public final static native long new_TSRPlane__SWIG_0(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native long new_TSRPlane__SWIG_1(long jarg1, TSRVector3 jarg1_, float jarg2);
  public final static native long new_TSRPlane__SWIG_2(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_);
  public final static native long new_TSRPlane__SWIG_3(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long new_TSRPlane__SWIG_4(long jarg1);
  public final static native long new_TSRPlane__SWIG_5();
  public final static native long new_TSRPointLight();
  public final static native long new_TSRRasterizerDescriptor();
  public final static native long new_TSRRasterizerState__SWIG_0();
  public final static native long new_TSRRasterizerState__SWIG_1(long jarg1, TSRRasterizerDescriptor jarg1_);
  public final static native long new_TSRRenderTargetBlendDescriptor();
  public final static native long new_TSRSamplerDescriptor();
  public final static native long new_TSRSamplerState__SWIG_0();
  public final static native long new_TSRSamplerState__SWIG_1(long jarg1, TSRSamplerDescriptor jarg1_);
  public final static native long new_TSRSelectionInfo();
  public final static native long new_TSRSelectionManager();
  /**
   * The selection pass is created from a raw long with no wrapper.
   */
  public final static native long new_TSRSelectionPass(long jarg1);
  public final static native long new_TSRShaderConstant__SWIG_0();
  public final static native long new_TSRShaderConstant__SWIG_1(String jarg1);
  public final static native long new_TSRShaderEffect__SWIG_0(String jarg1, long jarg2, long jarg3);
  public final static native long new_TSRShaderEffect__SWIG_1(String jarg1, long jarg2);
  public final static native long new_TSRShaderEffect__SWIG_2(String jarg1);
  public final static native long new_TSRShaderEffect__SWIG_3(String jarg1, String jarg2, long jarg3);
  public final static native long new_TSRShaderEffect__SWIG_4(long jarg1, long jarg2);
  public final static native long new_TSRShaderEffect__SWIG_5();
  public final static native long new_TSRSimpleBlendDescriptor();
  public final static native long new_TSRSpotLight();
  public final static native long new_TSRTextureLayer();
  public final static native long new_TSRTextureManager();
  public final static native long new_TSRTexture__SWIG_0();
  public final static native long new_TSRTexture__SWIG_1(String jarg1);
  public final static native long new_TSRVector2__SWIG_0();
  public final static native long new_TSRVector2__SWIG_1(float jarg1, float jarg2);
  public final static native long new_TSRVector3__SWIG_0();
  public final static native long new_TSRVector3__SWIG_1(float jarg1, float jarg2, float jarg3);
  public final static native long new_TSRVector3__SWIG_2(long jarg1, TSRVector4 jarg1_);
  public final static native long new_TSRVector4__SWIG_0();
  public final static native long new_TSRVector4__SWIG_1(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native long new_TSRVector4__SWIG_2(long jarg1, TSRVector3 jarg1_, float jarg2);
  public final static native long new_TSRViewPort__SWIG_0();
  /**
   * Viewport constructor: two ints, two longs and two floats, in the same types as the viewport
   * field accessors.
   */
  public final static native long new_TSRViewPort__SWIG_1(int jarg1, int jarg2, long jarg3, long jarg4, float jarg5, float jarg6);
  public final static native long new_Vector3_d__SWIG_0();
  public final static native long new_Vector3_d__SWIG_1(double jarg1, double jarg2, double jarg3);
  public final static native long new_Vectord__SWIG_0();
  /**
   * Each container has two constructors: empty, or from a long count.
   */
  public final static native long new_Vectord__SWIG_1(long jarg1);
  public final static native long new_Vectorf__SWIG_0();
  public final static native long new_Vectorf__SWIG_1(long jarg1);
  public final static native long new_Vectori__SWIG_0();
  public final static native long new_Vectori__SWIG_1(long jarg1);
  public final static native long new_Vectorstr__SWIG_0();
  public final static native long new_Vectorstr__SWIG_1(long jarg1);
  public final static native long new_Vectorui__SWIG_0();
  public final static native long new_Vectorui__SWIG_1(long jarg1);
  public final static native long new_Vectorul__SWIG_0();
  public final static native long new_Vectorul__SWIG_1(long jarg1);
  public final static native long new_Vectorwstr__SWIG_0();
  public final static native long new_Vectorwstr__SWIG_1(long jarg1);
  public final static native long new_sIMVertex();
  /**
   * The element count is given only at creation; the item accessors below take just an index, so
   * the Java side has to remember the count to keep indexes in range, for example 0 to 9 for an
   * array of 10.
   */
  public final static native long new_sIMVertex_array(int jarg1);
  /**
   * Point vertex submission is static and shares native global state with the other static drawing
   * functions.
   */
  public final static native void pointVertex3f(float jarg1, float jarg2, float jarg3);
  public final static native void pointVertex3fv(float[] jarg1);
  public final static native void pointVertices(long jarg1, sIMVertex jarg1_, int jarg2);
  /**
   * The pop functions take nothing; each undoes whatever the matching push set up.
   */
  public final static native void popBlendState();
  public final static native void popDepthStencilState();
  public final static native void popRasterizerState();
  /**
   * The push functions take one state object as address plus wrapper; if native code keeps the
   * address, the state must outlive its time on the stack.
   */
  public final static native void pushBlendState(long jarg1, TSRBlendState jarg1_);
  public final static native void pushDepthStencilState(long jarg1, TSRDepthStencilState jarg1_);
  public final static native void pushRasterizerState(long jarg1, TSRRasterizerState jarg1_);
  public final static native void renderBackgroundTexture(long jarg1, TSRTexture jarg1_);
  public final static native void renderFullScreenQuad(long jarg1, TSRShaderEffect jarg1_);
  public final static native void renderFullScreenTexturedQuad(long jarg1, TSRShaderEffect jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native void renderUnitQuad(long jarg1, TSRShaderEffect jarg1_);
  /**
   * cast and frompointer convert between an sIMVertex_array and an sIMVertex address, both
   * returning a long.
   */
  public final static native long sIMVertex_array_cast(long jarg1, sIMVertex_array jarg1_);
  public final static native long sIMVertex_array_frompointer(long jarg1, sIMVertex jarg1_);
  /**
   * getitem and setitem take an int index with no length beside it; the index has to stay below
   * the count given to new_sIMVertex_array.
   */
  public final static native long sIMVertex_array_getitem(long jarg1, sIMVertex_array jarg1_, int jarg2);
  public final static native void sIMVertex_array_setitem(long jarg1, sIMVertex_array jarg1_, int jarg2, long jarg3, sIMVertex jarg3_);
  public final static native long sIMVertex_m_Position_get(long jarg1, sIMVertex jarg1_);
  public final static native void sIMVertex_m_Position_set(long jarg1, sIMVertex jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long sIMVertex_m_TexCoord_get(long jarg1, sIMVertex jarg1_);
  public final static native void sIMVertex_m_TexCoord_set(long jarg1, sIMVertex jarg1_, long jarg2, TSRVector2 jarg2_);
  public final static native int sIMVertex_m_uiColor_get(long jarg1, sIMVertex jarg1_);
  public final static native void sIMVertex_m_uiColor_set(long jarg1, sIMVertex jarg1_, int jarg2);
  public final static native int sIMVertex_m_uiSelectionColorA_get(long jarg1, sIMVertex jarg1_);
  public final static native void sIMVertex_m_uiSelectionColorA_set(long jarg1, sIMVertex jarg1_, int jarg2);
  public final static native int sIMVertex_m_uiSelectionColorB_get(long jarg1, sIMVertex jarg1_);
  public final static native void sIMVertex_m_uiSelectionColorB_set(long jarg1, sIMVertex jarg1_, int jarg2);
  /**
   * selectionColor takes a raw long and is static.
   */
  public final static native void selectionColor(long jarg1);
  public final static native void setCellInfoTexture(long jarg1, TSRTexture jarg1_);
  public final static native void setDefaultMaterial();
  public final static native void setGradientParams(long jarg1, SCRTGradientParams jarg1_);
  public final static native void setGradientYMinMax(float jarg1, float jarg2);
  public final static native void setGridParams(long jarg1, SCRTGridParams jarg1_);
  public final static native void setHeightmapHeightsScaleAndOffset(float jarg1, float jarg2);
  public final static native void setHeightmapMeshSize(float jarg1, float jarg2);
  public final static native void setHeightmapOffsetScale(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native void setHeightmapOffsetsTexture(long jarg1, TSRTexture jarg1_);
  public final static native void setHeightmapTexture(long jarg1, TSRTexture jarg1_);
  public final static native void setIndexingTexture(long jarg1, TSRTexture jarg1_);
  /**
   * Turns the selection pass on or off globally; getIsEnabledSelectionPass reads the same flag
   * back.
   */
  public final static native void setIsEnabledSelectionPass(boolean jarg1);
  public final static native void setLitAmbientColorConstant(long jarg1, TSRVector3 jarg1_);
  public final static native void setPackedFloatParams(long jarg1, TSRVector4 jarg1_);
  public final static native void setPointsSize(float jarg1);
  public final static native void setSelectionColorConstant(long jarg1);
  public final static native void setTextureDimensions(int jarg1, int jarg2);
  public final static native void setWorldXZOffsetSize(long jarg1, TSRVector4 jarg1_);
  /**
   * shutdown is static and argument-free.
   */
  public final static native void shutdown();
  /**
   * Splits a long selection id into two ints delivered through arrays, each needing at least one
   * element.
   */
  public final static native void splitSelectionId(long jarg1, int[] jarg2, int[] jarg3);
  /**
   * Private, so the static initializer at the top of the class is the only caller.
   */
  private final static native void swig_module_init();
  /**
   * Boolean-returning matrix inversion taking two matrices.
   */
  public final static native boolean tSRMatrix4Invert(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRMatrix4 jarg2_);
  public final static native void texCoord2f(float jarg1, float jarg2);
  public final static native void texCoord2fv(float[] jarg1);
  public final static native long textureManager();
  public final static native boolean updateHeightmapOffsetTexture(long jarg1, TSRTexture jarg1_, float[] jarg2);
  public final static native boolean updateHeightmapTexture(long jarg1, TSRTexture jarg1_, float[] jarg2, long jarg3, TSRVector4 jarg3_);
  /**
   * Equality with a float tolerance argument.
   */
  public final static native boolean vector3Equality(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, float jarg3);
  public final static native long vector3Floor(long jarg1, TSRVector3 jarg1_);
  public final static native long vector3Max(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long vector3Min(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
  /**
   * Sort rules compare two TSRVector3 objects and return a boolean.
   */
  public final static native boolean vector3SortRuleOnX(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native boolean vector3SortRuleOnY(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native boolean vector3SortRuleOnZ(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native boolean vector4Equality(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_, float jarg3);
  public final static native long vector4Floor(long jarg1, TSRVector4 jarg1_);
  public final static native long vector4Max(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long vector4Min(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long vector4Round(long jarg1, TSRVector4 jarg1_);
  /**
   * Selects between two vectors by a raw long mask.
   */
  public final static native long vector4SelectWithMask(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_, long jarg3);
  /**
   * Static vertex submission functions share native global state with begin and end.
   */
  public final static native void vertex2f(float jarg1, float jarg2);
  public final static native void vertex2fv(float[] jarg1);
  public final static native void vertex3f(float jarg1, float jarg2, float jarg3);
  public final static native void vertex3fv(float[] jarg1);
  public final static native void vertex4f(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native void vertex4fv(float[] jarg1);
}
