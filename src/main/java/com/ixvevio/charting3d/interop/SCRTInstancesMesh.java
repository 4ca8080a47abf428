/*
 * Wraps a native instances-mesh object by its address and forwards calls on it to static methods
 * of IxveVio3DNativeJNI. The public constructor creates the native object from a geometry wrapper
 * and marks it owned. The protected constructor stores an address and ownership flag given by the
 * caller. Apart from delete, each public instance method passes the stored address and this object
 * to a matching native call. delete, also run by finalize, releases an owned native object at most
 * once and then zeroes the address.
 */
package com.ixvevio.charting3d.interop;

public class SCRTInstancesMesh {
	private transient long nativePtr;
	protected transient boolean swigCMemOwn;

	protected SCRTInstancesMesh(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		nativePtr = cPtr;
	}

	/**
	 * Unwraps an argument for a native call. A null wrapper becomes address 0.
	 */
	protected static long getCPtr(SCRTInstancesMesh obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		// A zero address means the object is already deleted, so repeated delete or finalize calls
		// do nothing. The flag is cleared before the native delete so the release cannot run
		// twice.
		if (nativePtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				IxveVio3DNativeJNI.delete_SCRTInstancesMesh(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public SCRTInstancesMesh(TSRIndexedMesh geometry) {
		this(IxveVio3DNativeJNI.new_SCRTInstancesMesh(TSRIndexedMesh
				.getCPtr(geometry), geometry), true);
	}

	public void beginInstances() {
		IxveVio3DNativeJNI.SCRTInstancesMesh_beginInstances(nativePtr, this);
	}

	public void addInstance(SCRTIndexedMeshInstance instance) {
		IxveVio3DNativeJNI.SCRTInstancesMesh_addInstance(nativePtr, this,
				SCRTIndexedMeshInstance.getCPtr(instance), instance);
	}

	public void endInstances() {
		IxveVio3DNativeJNI.SCRTInstancesMesh_endInstances(nativePtr, this);
	}

	public void fillInstancesMesh(SWIGTYPE_p_TSRCPUMesh mesh) {
		IxveVio3DNativeJNI.SCRTInstancesMesh_fillInstancesMesh(nativePtr,
				this, SWIGTYPE_p_TSRCPUMesh.getCPtr(mesh));
	}

	public void render(TSRIndexedMesh geometry, TSRShaderEffect effect,
			boolean needReset) {
		IxveVio3DNativeJNI.SCRTInstancesMesh_render(nativePtr, this,
				TSRIndexedMesh.getCPtr(geometry), geometry, TSRShaderEffect
						.getCPtr(effect), effect, needReset);
	}

	public SWIGTYPE_p_TSRCPUMesh getCpuInstancesMesh() {
		long cPtr = IxveVio3DNativeJNI.SCRTInstancesMesh_getCpuInstancesMesh(
				nativePtr, this);
		// A zero result becomes null. Otherwise the wrapper is built with ownership false.
		return (cPtr == 0) ? null : new SWIGTYPE_p_TSRCPUMesh(cPtr, false);
	}

}
