/*
 * Wraps a native lines mesh created from a thickness t and two flags, with ownership taken by the
 * public constructor. Callers set vertices one at a time or in bulk, and set color, texture,
 * thickness, selection id and opacity, then freeze or draw it. Each method passes the stored
 * address and this object to a matching static native function. Handle arguments are unwrapped
 * through their getCPtr, and object wrappers are passed alongside so they stay reachable while the
 * call runs. delete releases an owned native mesh at most once and zeroes the address.
 */
package com.ixvevio.charting3d.interop;

public class SCRTLinesMesh {
	private transient long nativePtr;
	protected transient boolean swigCMemOwn;

	protected SCRTLinesMesh(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		nativePtr = cPtr;
	}

	protected static long getCPtr(SCRTLinesMesh obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Idempotent: a zero address skips everything. Clearing the flag before the native delete
	 * keeps a later finalize from releasing again.
	 */
	public synchronized void delete() {
		if (nativePtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				IxveVio3DNativeJNI.delete_SCRTLinesMesh(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public SCRTLinesMesh(float t, boolean isAntialiased, boolean isClosed) {
		this(IxveVio3DNativeJNI.new_SCRTLinesMesh(t, isAntialiased, isClosed), true);
	}

	public void setVertexColor(int cl) {
		IxveVio3DNativeJNI.SCRTLinesMesh_setVertexColor(nativePtr, this, cl);
	}

	public void setVertex3(float x, float y, float z) {
		IxveVio3DNativeJNI.SCRTLinesMesh_setVertex3(nativePtr, this, x, y, z);
	}

	public void setVertex4(float x, float y, float z, float s) {
		IxveVio3DNativeJNI.SCRTLinesMesh_setVertex4(nativePtr, this, x, y, z, s);
	}

	/**
	 * v is unwrapped to its raw address, with null becoming zero. c and isClosed pass through
	 * unchanged.
	 */
	public void setVertices(SWIGTYPE_p_sIMLineVertex v, int c, boolean isClosed) {
		IxveVio3DNativeJNI.SCRTLinesMesh_setVertices(nativePtr, this, SWIGTYPE_p_sIMLineVertex.getCPtr(v), c, isClosed);
	}

	public void setTexture(TSRTexture texture) {
		IxveVio3DNativeJNI.SCRTLinesMesh_setTexture(nativePtr, this, TSRTexture.getCPtr(texture), texture);
	}

	/**
	 * The three setData overloads differ only in argument types. This one takes double-pointer
	 * handles and an int[] cl, the next takes the same handles with a single int cl, and the last
	 * takes plain float arrays. All of them forward i, s and b unchanged.
	 */
	public void setData(int i, SWIGTYPE_p_double x, SWIGTYPE_p_double y, SWIGTYPE_p_double z, int[] cl, int s, boolean b) {
		IxveVio3DNativeJNI.SCRTLinesMesh_setData__SWIG_0(nativePtr, this, i, SWIGTYPE_p_double.getCPtr(x), SWIGTYPE_p_double.getCPtr(y), SWIGTYPE_p_double.getCPtr(z),
				cl, s, b);
	}

	public void setData(int i, SWIGTYPE_p_double x, SWIGTYPE_p_double y, SWIGTYPE_p_double z, int cl, int s, boolean b) {
		IxveVio3DNativeJNI.SCRTLinesMesh_setData__SWIG_1(nativePtr, this, i, SWIGTYPE_p_double.getCPtr(x), SWIGTYPE_p_double.getCPtr(y), SWIGTYPE_p_double.getCPtr(z),
				cl, s, b);
	}

	/**
	 * The Java arrays go straight to native code with no length or null checks here.
	 */
	public void setData(int i, float[] x, float[] y, float[] z, int[] cl, int s, boolean b) {
		IxveVio3DNativeJNI.SCRTLinesMesh_setData__SWIG_2(nativePtr, this, i, x, y, z, cl, s, b);
	}

	public void setStrokeThickness(float t) {
		IxveVio3DNativeJNI.SCRTLinesMesh_setStrokeThickness(nativePtr, this, t);
	}

	public void setSelectionId(long id) {
		IxveVio3DNativeJNI.SCRTLinesMesh_setSelectionId(nativePtr, this, id);
	}

	public void setOpacity(float o) {
		IxveVio3DNativeJNI.SCRTLinesMesh_setOpacity(nativePtr, this, o);
	}

	public void freeze() {
		IxveVio3DNativeJNI.SCRTLinesMesh_freeze(nativePtr, this);
	}

	/**
	 * The two draw overloads map to separate native entry points. The one taking an effect also
	 * passes the effect wrapper, keeping it reachable during the call.
	 */
	public void draw() {
		IxveVio3DNativeJNI.SCRTLinesMesh_draw__SWIG_0(nativePtr, this);
	}

	public void draw(TSRShaderEffect effect) {
		IxveVio3DNativeJNI.SCRTLinesMesh_draw__SWIG_1(nativePtr, this, TSRShaderEffect.getCPtr(effect), effect);
	}

}
