/*
 * Wraps a native 3D line scene entity as a subclass of SCRTSceneEntity. The constructor gives the
 * base class the address returned by the upcast call and keeps the original address for this
 * class's own native calls, so the two classes may hold different addresses for one object.
 * updateMeshes passes coordinate and color arrays with a count to native code. The remaining
 * methods get or set line properties, or render, through matching native functions. delete frees
 * an owned entity through this class's native delete and then always runs the base class's delete.
 */
package com.ixvevio.charting3d.interop;

public class SCRTLine3DSceneEntity extends SCRTSceneEntity {
	private transient long nativePtr;

	protected SCRTLine3DSceneEntity(long cPtr, boolean cMemoryOwn) {
		super(IxveVio3DNativeJNI.SCRTLine3DSceneEntity_SWIGUpcast(cPtr),
				cMemoryOwn);
		nativePtr = cPtr;
	}

	protected static long getCPtr(SCRTLine3DSceneEntity obj) {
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
				IxveVio3DNativeJNI.delete_SCRTLine3DSceneEntity(nativePtr);
			}
			nativePtr = 0;
		}
		super.delete();
	}

	public SCRTLine3DSceneEntity() {
		this(IxveVio3DNativeJNI.new_SCRTLine3DSceneEntity(), true);
	}

	public void updateMeshes(float[] xValues, float[] yValues, float[] zValues,
			int[] colors, int count) {
		IxveVio3DNativeJNI.SCRTLine3DSceneEntity_updateMeshes(nativePtr, this,
				xValues, yValues, zValues, colors, count);
	}

	@Override
	public void setMaterial(TSRMaterial material) {
		IxveVio3DNativeJNI.SCRTLine3DSceneEntity_setMaterial(nativePtr, this,
				TSRMaterial.getCPtr(material), material);
	}

	@Override
	public void render() {
		IxveVio3DNativeJNI.SCRTLine3DSceneEntity_render(nativePtr, this);
	}

	@Override
	public SWIGTYPE_p_SCRTMesh getMesh() {
		long cPtr = IxveVio3DNativeJNI.SCRTLine3DSceneEntity_getMesh(
				nativePtr, this);
		// Zero becomes null. Otherwise the mesh wrapper is created with ownership false.
		return (cPtr == 0) ? null : new SWIGTYPE_p_SCRTMesh(cPtr, false);
	}

	public void setOpacity(float opacity) {
		IxveVio3DNativeJNI.SCRTLine3DSceneEntity_setOpacity(nativePtr, this,
				opacity);
	}

	public float getStrokeThickness() {
		return IxveVio3DNativeJNI.SCRTLine3DSceneEntity_getStrokeThickness(
				nativePtr, this);
	}

	public void setStrokeThickness(float thickness) {
		IxveVio3DNativeJNI.SCRTLine3DSceneEntity_setStrokeThickness(
				nativePtr, this, thickness);
	}

	public boolean getIsLineStrips() {
		return IxveVio3DNativeJNI.SCRTLine3DSceneEntity_getIsLineStrips(
				nativePtr, this);
	}

	public void setIsLineStrips(boolean isLineStrips) {
		IxveVio3DNativeJNI.SCRTLine3DSceneEntity_setIsLineStrips(nativePtr,
				this, isLineStrips);
	}

	public boolean getIsAntialiased() {
		return IxveVio3DNativeJNI.SCRTLine3DSceneEntity_getIsAntialiased(
				nativePtr, this);
	}

	public void setIsAntialiased(boolean isAntialiased) {
		IxveVio3DNativeJNI.SCRTLine3DSceneEntity_setIsAntialiased(nativePtr,
				this, isAntialiased);
	}

}
