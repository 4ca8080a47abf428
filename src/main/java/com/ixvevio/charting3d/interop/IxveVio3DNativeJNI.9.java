package com.ixvevio.charting3d.interop;

import java.math.BigInteger;

/*
 * Native declarations for the vector, viewport, container, colour and drawing helpers,
 * plus the delete functions.
 */
public class IxveVio3DNativeJNI {

	/**
	 * Every instance call here takes the native address and also its Java wrapper. The wrapper
	 * argument keeps that object reachable for the whole native call, so it cannot be collected
	 * and its memory released while native code still uses the address. Keep the two arguments in
	 * step when adding a declaration. The __SWIG_2 suffix marks the overload whose operand is a
	 * TSRVector4.
	 */
	public  static final native long TSRVector3_multiplyBy__SWIG_2(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector4 jarg2_);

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
	 * There is no instance argument, so this reads a class-level value and returns its native
	 * address. The same holds for i, j and k below.
	 */
	public  static final native long TSRVector4_Zero_get();

	public  static final native long TSRVector4_absolute4(long jarg1, TSRVector4 jarg1_);

	/**
	 * The target is a TSRVector4, but both operands are TSRVector3. Nothing is returned, so the
	 * result lands in a passed object. subtract and cross follow the same shape.
	 */
	public  static final native void TSRVector4_add(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_);

	public  static final native void TSRVector4_addLerp(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_, long jarg3, TSRVector4 jarg3_, float jarg4);

	public  static final native void TSRVector4_assign__SWIG_0(long jarg1, TSRVector4 jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);

	public  static final native void TSRVector4_assign__SWIG_1(long jarg1, TSRVector4 jarg1_, long jarg2, TSRColor4 jarg2_);

	public  static final native void TSRVector4_assign__SWIG_2(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector3 jarg2_);

	public  static final native int TSRVector4_closestAxis4(long jarg1, TSRVector4 jarg1_);

	public  static final native void TSRVector4_createMatrixFromQuaternion(long jarg1, TSRVector4 jarg1_, float[] jarg2);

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
	 * Unlike TSRVector3_normalize, which returns nothing, this one returns a float.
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
	 * Width and Height travel as long, while TopLeftX and TopLeftY travel as int. Read them into a
	 * long to keep the full range.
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
	 * Copies into a Vector3_d either from a TSRVector3 or, in __SWIG_1, from another Vector3_d.
	 * The suffix selects the source type.
	 */
	public  static final native void Vector3_d_assign__SWIG_0(long jarg1, Vector3_d jarg1_, long jarg2, TSRVector3 jarg2_);

	public  static final native void Vector3_d_assign__SWIG_1(long jarg1, Vector3_d jarg1_, long jarg2, Vector3_d jarg2_);

	public  static final native void Vector3_d_cross(long jarg1, Vector3_d jarg1_, long jarg2, Vector3_d jarg2_, long jarg3, Vector3_d jarg3_);

	public  static final native float Vector3_d_dot(long jarg1, Vector3_d jarg1_, long jarg2, Vector3_d jarg2_);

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

	public  static final native void Vectord_add(long jarg1, Vectord jarg1_, double jarg2);

	public  static final native long Vectord_capacity(long jarg1, Vectord jarg1_);

	public  static final native void Vectord_clear(long jarg1, Vectord jarg1_);

	public  static final native double Vectord_get(long jarg1, Vectord jarg1_, int jarg2);

	public  static final native boolean Vectord_isEmpty(long jarg1, Vectord jarg1_);

	public  static final native void Vectord_reserve(long jarg1, Vectord jarg1_, long jarg2);

	public  static final native void Vectord_set(long jarg1, Vectord jarg1_, int jarg2, double jarg3);

	/**
	 * Size and capacity come back as long, but get and set take an int index, so only indices up
	 * to 2147483647 can be reached. A size above that, cast to int for a loop bound, turns
	 * negative. Check the size before narrowing it.
	 */
	public  static final native long Vectord_size(long jarg1, Vectord jarg1_);

	public  static final native void Vectorf_add(long jarg1, Vectorf jarg1_, float jarg2);

	public  static final native long Vectorf_capacity(long jarg1, Vectorf jarg1_);

	public  static final native void Vectorf_clear(long jarg1, Vectorf jarg1_);

	public  static final native float Vectorf_get(long jarg1, Vectorf jarg1_, int jarg2);

	public  static final native boolean Vectorf_isEmpty(long jarg1, Vectorf jarg1_);

	public  static final native void Vectorf_reserve(long jarg1, Vectorf jarg1_, long jarg2);

	public  static final native void Vectorf_set(long jarg1, Vectorf jarg1_, int jarg2, float jarg3);

	public  static final native long Vectorf_size(long jarg1, Vectorf jarg1_);

	public  static final native void Vectori_add(long jarg1, Vectori jarg1_, int jarg2);

	public  static final native long Vectori_capacity(long jarg1, Vectori jarg1_);

	public  static final native void Vectori_clear(long jarg1, Vectori jarg1_);

	public  static final native int Vectori_get(long jarg1, Vectori jarg1_, int jarg2);

	public  static final native boolean Vectori_isEmpty(long jarg1, Vectori jarg1_);

	public  static final native void Vectori_reserve(long jarg1, Vectori jarg1_, long jarg2);

	public  static final native void Vectori_set(long jarg1, Vectori jarg1_, int jarg2, int jarg3);

	public  static final native long Vectori_size(long jarg1, Vectori jarg1_);

	public  static final native void Vectorstr_add(long jarg1, Vectorstr jarg1_, String jarg2);

	public  static final native long Vectorstr_capacity(long jarg1, Vectorstr jarg1_);

	public  static final native void Vectorstr_clear(long jarg1, Vectorstr jarg1_);

	public  static final native String Vectorstr_get(long jarg1, Vectorstr jarg1_, int jarg2);

	public  static final native boolean Vectorstr_isEmpty(long jarg1, Vectorstr jarg1_);

	public  static final native void Vectorstr_reserve(long jarg1, Vectorstr jarg1_, long jarg2);

	public  static final native void Vectorstr_set(long jarg1, Vectorstr jarg1_, int jarg2, String jarg3);

	public  static final native long Vectorstr_size(long jarg1, Vectorstr jarg1_);

	/**
	 * Elements travel as long, not int, so values above Integer.MAX_VALUE (2147483647) are stored
	 * without turning negative.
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
	 * Elements cross as BigInteger rather than long, so values above Long.MAX_VALUE
	 * (9223372036854775807) can pass. Squeezing such a value into a long would wrap it to a
	 * negative number.
	 */
	public  static final native void Vectorul_add(long jarg1, Vectorul jarg1_, BigInteger jarg2);

	public  static final native long Vectorul_capacity(long jarg1, Vectorul jarg1_);

	public  static final native void Vectorul_clear(long jarg1, Vectorul jarg1_);

	public  static final native BigInteger Vectorul_get(long jarg1, Vectorul jarg1_, int jarg2);

	public  static final native boolean Vectorul_isEmpty(long jarg1, Vectorul jarg1_);

	public  static final native void Vectorul_reserve(long jarg1, Vectorul jarg1_, long jarg2);

	public  static final native void Vectorul_set(long jarg1, Vectorul jarg1_, int jarg2, BigInteger jarg3);

	public  static final native long Vectorul_size(long jarg1, Vectorul jarg1_);

	public  static final native void Vectorwstr_add(long jarg1, Vectorwstr jarg1_, String jarg2);

	public  static final native long Vectorwstr_capacity(long jarg1, Vectorwstr jarg1_);

	public  static final native void Vectorwstr_clear(long jarg1, Vectorwstr jarg1_);

	public  static final native String Vectorwstr_get(long jarg1, Vectorwstr jarg1_, int jarg2);

	public  static final native boolean Vectorwstr_isEmpty(long jarg1, Vectorwstr jarg1_);

	public  static final native void Vectorwstr_reserve(long jarg1, Vectorwstr jarg1_, long jarg2);

	public  static final native void Vectorwstr_set(long jarg1, Vectorwstr jarg1_, int jarg2, String jarg3);

	public  static final native long Vectorwstr_size(long jarg1, Vectorwstr jarg1_);

	public  static final native int argbToAbgr(int[] jarg1);

	/**
	 * The drawing calls from here on take no mesh or handle, so they work on state kept on the
	 * native side. Each begin variant has a matching end call below. Calls made between a pair act
	 * on that shared state, so their order matters.
	 */
	public  static final native void begin(int jarg1);

	public  static final native void beginInstances();

	public  static final native void beginLineStrips(float jarg1, boolean jarg2);

	public  static final native void beginLines(float jarg1, boolean jarg2);

	public  static final native void beginLit(int jarg1);

	public  static final native void beginPoints(float jarg1);

	public  static final native void beginScene();

	/**
	 * The fifth argument has no wrapper partner, unlike the vector and colour arguments. It is a
	 * plain number, not an object address, and must not be given a pointer.
	 */
	public  static final native void billBoardCornerVertex(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, float jarg3, long jarg4, TSRVector3 jarg4_, long jarg5, long jarg6, TSRColor3 jarg6_);

	public  static final native void billBoardQuad(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, float jarg3, long jarg4, TSRVector3 jarg4_,
			long jarg5, TSRColor3 jarg5_);

	/**
	 * No target object is named. The colour goes to native-side state, not to any one Java object.
	 */
	public  static final native void color3f(float jarg1, float jarg2, float jarg3);

	public  static final native void color3fv(float[] jarg1);

	public  static final native void color4f(float jarg1, float jarg2, float jarg3, float jarg4);

	public  static final native void color4fv(float[] jarg1);

	public  static final native void colorARGB(int jarg1);

	public  static final native void computePlaneSpace(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_);

	public  static final native void computeTextureSpace(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector2 jarg2_, long jarg3, TSRVector3 jarg3_, long jarg4,
			TSRVector3 jarg4_);

	/**
	 * Neither argument has a wrapper partner, so both are plain values, not object addresses. The
	 * result is a native address.
	 */
	public  static final native long createGradientTexture(long jarg1, long jarg2);

	public  static final native long createHeightmapOffsetsTexture(long jarg1, long jarg2, float[] jarg3);

	/**
	 * Only the fourth long has a wrapper partner (a TSRVector4). The first two are plain values,
	 * like those of createGradientTexture.
	 */
	public  static final native long createHeightmapTexture(long jarg1, long jarg2, float[] jarg3, long jarg4, TSRVector4 jarg4_);

	public  static final native long createInstancesMesh(long jarg1, TSRIndexedMesh jarg1_);

	public  static final native long createLinesMesh();

	public  static final native long createLitMesh();

	public  static final native long createMesh();

	public  static final native long createSolidLitMesh();

	public  static final native long createSolidMesh();

	/**
	 * The int arrays are out-parameters, because Java cannot pass an int by reference. Results are
	 * written into them, not returned, so pass arrays with room for the values.
	 */
	public  static final native void decodeSelectionId__SWIG_0(long jarg1, int[] jarg2, int[] jarg3);

	/**
	 * Same as __SWIG_0, but the second and third outputs come back in short arrays instead of one
	 * int array.
	 */
	public  static final native void decodeSelectionId__SWIG_1(long jarg1, int[] jarg2, short[] jarg3, short[] jarg4);

	/**
	 * Delete functions take only the address, with no wrapper argument. After one returns, the
	 * address no longer names a live object, so no accessor above may be given it again. Keep a
	 * single owner per address so that each one is released once.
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

	public  static final native void delete_sIMVertex(long jarg1);

	public  static final native void delete_sIMVertex_array(long jarg1);

	/**
	 * Two shorts in, one int out: 16 + 16 bits fit in 32.
	 */
	public  static final native int encodeHeightmapIndices(short jarg1, short jarg2);

	/**
	 * Two ints in, one long out: a long has room for both 32-bit inputs side by side.
	 * decodeSelectionId takes such a long back.
	 */
	public  static final native long encodeSelectionId(int jarg1, int jarg2);

	/**
	 * Takes the mesh and shader effect, plus a flag. It pairs with beginInstances.
	 */
	public  static final native void endInstances(long jarg1, TSRIndexedMesh jarg1_, long jarg2, TSRShaderEffect jarg2_, boolean jarg3);

	public  static final native void endLines();

	public  static final native void endLit__SWIG_0(long jarg1, TSRShaderEffect jarg1_);

	public  static final native void endLit__SWIG_1();

	public  static final native void endPoints();

	public  static final native void endScene();

	/**
	 * __SWIG_0 takes a shader effect and __SWIG_1 takes none. Either one pairs with begin. endLit
	 * has the same two forms.
	 */
	public  static final native void end__SWIG_0(long jarg1, TSRShaderEffect jarg1_);

	public  static final native void end__SWIG_1();

	/**
	 * This is a native comparison, separate from Java's equals and ==. The overload is chosen by
	 * the wrapper types of the two arguments.
	 */
	public  static final native boolean equalsNative__SWIG_0(long jarg1, TSRColor3 jarg1_, long jarg2, TSRColor3 jarg2_);

	public  static final native boolean equalsNative__SWIG_1(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_);

	public  static final native boolean equalsNative__SWIG_2(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_);

	public  static final native boolean equalsNative__SWIG_3(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);

}
