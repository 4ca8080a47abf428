/*
 * Wraps a native pie scene entity built from sections, each added by createSection with angles,
 * radii, a rotation, height, offset and color. clearSections, getSectionsCount, render, renderRaw
 * and getMesh forward to native calls with this class's own address. The base class holds the
 * upcast address instead. Static members reach the type descriptor and type name without an
 * instance. delete frees an owned entity through this class's native delete, then always runs the
 * base class's delete.
 */
package com.ixvevio.charting3d.interop;

public class SCRTPieSceneEntity extends SCRTSceneEntity {
	private transient long nativePtr;

	/**
	 * The base class receives the upcast address and this class keeps cPtr, so each level calls
	 * native code with the address it was given.
	 */
	protected SCRTPieSceneEntity(long cPtr, boolean cMemoryOwn) {
		super(IxveVio3DNativeJNI.SCRTPieSceneEntity_SWIGUpcast(cPtr),
				cMemoryOwn);
		nativePtr = cPtr;
	}

	protected static long getCPtr(SCRTPieSceneEntity obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	@Override
	public synchronized void delete() {
		if (nativePtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				IxveVio3DNativeJNI.delete_SCRTPieSceneEntity(nativePtr);
			}
			nativePtr = 0;
		}
		super.delete();
	}

	@Override
	public SWIGTYPE_p_TSRObjectType getObjectType() {
		long cPtr = IxveVio3DNativeJNI.SCRTPieSceneEntity_getObjectType(
				nativePtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
	}

	public static String getObjectTypeName() {
		return IxveVio3DNativeJNI.SCRTPieSceneEntity_getObjectTypeName();
	}

	public static void forceLink() {
		IxveVio3DNativeJNI.SCRTPieSceneEntity_forceLink();
	}

	public static SWIGTYPE_p_TSRObjectType staticClass() {
		long cPtr = IxveVio3DNativeJNI.SCRTPieSceneEntity_staticClass();
		return (cPtr == 0) ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
	}

	public SCRTPieSceneEntity() {
		this(IxveVio3DNativeJNI.new_SCRTPieSceneEntity(), true);
	}

	@Override
	public void render() {
		IxveVio3DNativeJNI.SCRTPieSceneEntity_render(nativePtr, this);
	}

	@Override
	public void renderRaw() {
		IxveVio3DNativeJNI.SCRTPieSceneEntity_renderRaw(nativePtr, this);
	}

	@Override
	public SWIGTYPE_p_SCRTMesh getMesh() {
		long cPtr = IxveVio3DNativeJNI.SCRTPieSceneEntity_getMesh(nativePtr,
				this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_SCRTMesh(cPtr, false);
	}

	public void clearSections() {
		IxveVio3DNativeJNI.SCRTPieSceneEntity_clearSections(nativePtr, this);
	}

	/**
	 * The seven float arguments pass through unchanged. The color is unwrapped to its address, and
	 * its wrapper is passed too so it stays reachable during the call.
	 */
	public void createSection(float startAngle, float sweepAngle,
			float innerRadius, float outerRadius, float rotationAngle,
			float height, float offset, TSRColor4 color) {
		IxveVio3DNativeJNI.SCRTPieSceneEntity_createSection(nativePtr, this,
				startAngle, sweepAngle, innerRadius, outerRadius, rotationAngle,
				height, offset, TSRColor4.getCPtr(color), color);
	}

	public int getSectionsCount() {
		return IxveVio3DNativeJNI.SCRTPieSceneEntity_getSectionsCount(
				nativePtr, this);
	}
}
