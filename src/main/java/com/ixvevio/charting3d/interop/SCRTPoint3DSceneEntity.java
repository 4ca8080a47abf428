/*
 * Wraps a native 3D point scene entity whose points come from coordinate, color and scale arrays
 * given to updateMeshes. Getters and setters read and write size, color, marker type, marker
 * texture, marker mesh, opacity and transparency support through native calls. These calls use
 * this class's own address, while the base class receives the upcast address. update, render and
 * renderRaw forward straight to native code. delete frees an owned entity through this class's
 * native delete and then always runs the base class's delete.
 */
package com.ixvevio.charting3d.interop;

public class SCRTPoint3DSceneEntity extends SCRTSceneEntity {
	private transient long nativePtr;

	/**
	 * Keeps cPtr for this class's calls while the base class stores the address returned by the
	 * upcast call.
	 */
	protected SCRTPoint3DSceneEntity(long cPtr, boolean cMemoryOwn) {
		super(IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_SWIGUpcast(cPtr),
				cMemoryOwn);
		nativePtr = cPtr;
	}

	protected static long getCPtr(SCRTPoint3DSceneEntity obj) {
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
				IxveVio3DNativeJNI.delete_SCRTPoint3DSceneEntity(nativePtr);
			}
			nativePtr = 0;
		}
		super.delete();
	}

	public SCRTPoint3DSceneEntity() {
		this(IxveVio3DNativeJNI.new_SCRTPoint3DSceneEntity(), true);
	}

	public void updateMeshes(float[] xValues, float[] yValues, float[] zValues,
			int[] colors, float[] scales, int count) {
		IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_updateMeshes(nativePtr, this,
				xValues, yValues, zValues, colors, scales, count);
	}

	@Override
	public void setMaterial(TSRMaterial material) {
		IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_setMaterial(nativePtr, this,
				TSRMaterial.getCPtr(material), material);
	}

	@Override
	public void render() {
		IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_render(nativePtr, this);
	}

	@Override
	public void renderRaw() {
		IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_renderRaw(nativePtr, this);
	}

	@Override
	public void update(float deltaTime) {
		IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_update(nativePtr, this,
				deltaTime);
	}

	@Override
	public SWIGTYPE_p_SCRTMesh getMesh() {
		long cPtr = IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_getMesh(
				nativePtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_SCRTMesh(cPtr, false);
	}

	public float getPointSize() {
		return IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_getPointSize(
				nativePtr, this);
	}

	public void setPointSize(float pointSize) {
		IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_setPointSize(nativePtr, this,
				pointSize);
	}

	/**
	 * Colors cross the boundary as plain int values in both the getter and the setter.
	 */
	public int getPointColor() {
		return IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_getPointColor(
				nativePtr, this);
	}

	public void setPointColor(int color) {
		IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_setPointColor(nativePtr, this,
				color);
	}

	public int getPointMarkerType() {
		return IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_getPointMarkerType(
				nativePtr, this);
	}

	public void setPointMarkerType(int value) {
		IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_setPointMarkerType(nativePtr,
				this, value);
	}

	public TSRTexture getPointMarkerTexture() {
		// Returns a non-owning texture wrapper, or null when native code reports zero.
		long cPtr = IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_getPointMarkerTexture(
				nativePtr, this);
		return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
	}

	public void setPointMarkerTexture(TSRTexture value) {
		// A null value is unwrapped by getCPtr to address zero before the native call.
		IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_setPointMarkerTexture(
				nativePtr, this, TSRTexture.getCPtr(value), value);
	}

	public TSRIndexedMesh getPointMarkerMesh() {
		// Like the texture getter, the mesh wrapper is non-owning and zero becomes null.
		long cPtr = IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_getPointMarkerMesh(
				nativePtr, this);
		return (cPtr == 0) ? null : new TSRIndexedMesh(cPtr, false);
	}

	public void setPointMarkerMesh(TSRIndexedMesh mesh) {
		// The mesh wrapper is passed with its address so it stays reachable during the call. A
		// null mesh becomes zero.
		IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_setPointMarkerMesh(nativePtr,
				this, TSRIndexedMesh.getCPtr(mesh), mesh);
	}

	public void setOpacity(float opacity) {
		IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_setOpacity(nativePtr, this,
				opacity);
	}

	public boolean getSupportTransparency() {
		return IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_getSupportTransparency(
				nativePtr, this);
	}

	/**
	 * The flag goes to native code unchanged and is read back through getSupportTransparency.
	 */
	public void setSupportTransparency(boolean supportTransparency) {
		IxveVio3DNativeJNI.SCRTPoint3DSceneEntity_setSupportTransparency(
				nativePtr, this, supportTransparency);
	}

}
