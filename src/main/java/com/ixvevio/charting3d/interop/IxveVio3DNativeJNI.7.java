package com.ixvevio.charting3d.interop;

/**
 * Declares the native accessors and operations for gradient stops, indexed meshes,
 * materials, 4x4 matrices, meshes, planes, point lights, rasterizer descriptors and
 * states, and render passes.
 */
public class IxveVio3DNativeJNI {
  
  /**
   * Every method here is bound by JNI to a native symbol built from this class's package, its name
   * and the method name. Renaming a method, moving the class or changing a parameter type fails
   * only when that method is first called, with UnsatisfiedLinkError. Where a long is followed by
   * a wrapper object, the long is the native address the call acts on and the wrapper travels with
   * it. As a live argument, the wrapper stays reachable for the whole call, so cleanup tied to its
   * collection cannot release the address while native code is using it. Always pass a matching
   * pair.
   */
  public final static native void TSRGradientStop_m_fOffset_set(long jarg1, TSRGradientStop jarg1_, float jarg2);
  /**
   * Vector and color members are returned as native addresses in a long, not as Java objects. Wrap
   * the result before use.
   */
  public final static native long TSRGradientStop_m_vColor_get(long jarg1, TSRGradientStop jarg1_);
  public final static native void TSRGradientStop_m_vColor_set(long jarg1, TSRGradientStop jarg1_, long jarg2, TSRVector4 jarg2_);
  /**
   * Converts an indexed mesh address into the address of its base-class part. Use this result, not
   * the original long, when a base-class method is called, because under C++ inheritance the two
   * addresses may differ.
   */
  public final static native long TSRIndexedMesh_SWIGUpcast(long jarg1);
  /**
   * The second argument is a bare address with no wrapper beside it, so nothing in this call keeps
   * its Java owner reachable. The caller must hold that owner until the call returns. The same
   * applies to every other unpaired long argument in this class, such as those of fillRaw,
   * setWorld and submitRendering.
   */
  public final static native void TSRIndexedMesh_fill(long jarg1, TSRIndexedMesh jarg1_, long jarg2);
  public final static native void TSRIndexedMesh_fillRaw(long jarg1, TSRIndexedMesh jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, int jarg6);
  public final static native long TSRIndexedMesh_getIndexCount(long jarg1, TSRIndexedMesh jarg1_);
  public final static native void TSRIndexedMesh_lockFill(long jarg1, TSRIndexedMesh jarg1_, long jarg2);
  public final static native void TSRIndexedMesh_processIndexedVertices(long jarg1, TSRIndexedMesh jarg1_, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void TSRIndexedMesh_render(long jarg1, TSRIndexedMesh jarg1_);
  public final static native void TSRIndexedMesh_renderIndexRange(long jarg1, TSRIndexedMesh jarg1_, long jarg2, long jarg3, int jarg4);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes separate C++ overloads that share one name. This variant
   * takes three longs after the mesh, and the next takes two. Each suffix must stay paired with
   * its own native entry point.
   */
  public final static native void TSRIndexedMesh_renderIndexTrianglesRange__SWIG_0(long jarg1, TSRIndexedMesh jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native void TSRIndexedMesh_renderIndexTrianglesRange__SWIG_1(long jarg1, TSRIndexedMesh jarg1_, long jarg2, long jarg3);
  public final static native void TSRIndexedMesh_renderInstances(long jarg1, TSRIndexedMesh jarg1_, long jarg2, TSRMesh jarg2_, long jarg3, long jarg4);
  public final static native long TSRMaterial_m_vDiffuseColor_get(long jarg1, TSRMaterial jarg1_);
  public final static native void TSRMaterial_m_vDiffuseColor_set(long jarg1, TSRMaterial jarg1_, long jarg2, TSRColor4 jarg2_);
  public final static native long TSRMaterial_m_vSpecularColor_get(long jarg1, TSRMaterial jarg1_);
  public final static native void TSRMaterial_m_vSpecularColor_set(long jarg1, TSRMaterial jarg1_, long jarg2, TSRColor4 jarg2_);
  public final static native long TSRMaterial_m_vSpecularPowerBumpiness_get(long jarg1, TSRMaterial jarg1_);
  public final static native void TSRMaterial_m_vSpecularPowerBumpiness_set(long jarg1, TSRMaterial jarg1_, long jarg2, TSRVector2 jarg2_);
  /**
   * These four static getters take no instance address because they read values belonging to the
   * matrix type itself. Each returns a native address as a long, not a Java matrix.
   */
  public final static native long TSRMatrix4_CubicBezier_get();
  public final static native long TSRMatrix4_Identity_get();
  public final static native long TSRMatrix4_QuadricBezier_get();
  public final static native long TSRMatrix4_Zero_get();
  /**
   * One getter and setter pair exists for each of the sixteen elements. Each reads or writes a
   * single float through the matrix address.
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
  public final static native void TSRMatrix4_addScaled(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRMatrix4 jarg2_, float jarg3);
  public final static native long TSRMatrix4_assign(long jarg1, TSRMatrix4 jarg1_, float jarg2);
  public final static native long TSRMatrix4_axisRotation(long jarg1, TSRVector3 jarg1_, float jarg2);
  public final static native int TSRMatrix4_computeInverse(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRMatrix4 jarg2_);
  /**
   * Unlike the element accessors, d is exchanged as a Java float array rather than as an address.
   */
  public final static native float[] TSRMatrix4_d_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4_d_set(long jarg1, TSRMatrix4 jarg1_, float[] jarg2);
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
  /**
   * Unlike d, m is read and written as a bare address, so the caller owns the lifetime of whatever
   * it points to.
   */
  public final static native long TSRMatrix4_m_get(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4_m_set(long jarg1, TSRMatrix4 jarg1_, long jarg2);
  public final static native void TSRMatrix4_makeIdent(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMatrix4_multiply(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRMatrix4 jarg2_, long jarg3, TSRMatrix4 jarg3_);
  public final static native void TSRMatrix4_rotate(long jarg1, TSRMatrix4 jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void TSRMatrix4_scale(long jarg1, TSRMatrix4 jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void TSRMatrix4_setCamera(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_, long jarg4, TSRVector3 jarg4_);
  public final static native void TSRMatrix4_setLookAt(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_, long jarg4, TSRVector3 jarg4_);
  public final static native void TSRMatrix4_setOrthogonalProjection(long jarg1, TSRMatrix4 jarg1_, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6, float jarg7);
  public final static native void TSRMatrix4_setPerspectiveProjection(long jarg1, TSRMatrix4 jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void TSRMatrix4_setRotationFromMatrix3(long jarg1, TSRMatrix4 jarg1_, long jarg2);
  public final static native long TSRMatrix4_transformCoordinate(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long TSRMatrix4_transformNormal(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long TSRMatrix4_transformPoint(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native void TSRMatrix4_translate(long jarg1, TSRMatrix4 jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void TSRMatrix4_transpose(long jarg1, TSRMatrix4 jarg1_);
  public final static native long TSRMatrix4_transposed(long jarg1, TSRMatrix4 jarg1_);
  public final static native void TSRMesh_enable(long jarg1, TSRMesh jarg1_);
  public final static native void TSRMesh_fill(long jarg1, TSRMesh jarg1_, long jarg2);
  public final static native void TSRMesh_fillRaw(long jarg1, TSRMesh jarg1_, long jarg2, long jarg3);
  public final static native long TSRMesh_getVertexBuffer(long jarg1, TSRMesh jarg1_);
  public final static native void TSRMesh_lockFill(long jarg1, TSRMesh jarg1_, long jarg2);
  public final static native void TSRMesh_lockFillRaw(long jarg1, TSRMesh jarg1_, long jarg2, long jarg3);
  /**
   * Render mode, cull mode, fill mode, pass type and the blend settings are plain ints on this
   * side. No Java enum limits their range before the value is handed to native code.
   */
  public final static native int TSRMesh_m_RenderMode_get(long jarg1, TSRMesh jarg1_);
  public final static native void TSRMesh_m_RenderMode_set(long jarg1, TSRMesh jarg1_, int jarg2);
  public final static native long TSRMesh_m_pVertexDeclaration_get(long jarg1, TSRMesh jarg1_);
  public final static native void TSRMesh_m_pVertexDeclaration_set(long jarg1, TSRMesh jarg1_, long jarg2);
  /**
   * Wrapped and bare addresses are mixed here. The two meshes and two matrices come with wrappers,
   * while the third and fifth arguments are bare longs whose owners the caller must keep
   * reachable.
   */
  public final static native void TSRMesh_performMeshSkinning(long jarg1, TSRMesh jarg1_, long jarg2, TSRMesh jarg2_, long jarg3, long jarg4, TSRMatrix4 jarg4_, long jarg5, long jarg6, TSRMatrix4 jarg6_);
  public final static native void TSRMesh_processVertices(long jarg1, TSRMesh jarg1_, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void TSRMesh_render(long jarg1, TSRMesh jarg1_);
  public final static native void TSRMesh_renderFan(long jarg1, TSRMesh jarg1_, long jarg2, long jarg3);
  public final static native void TSRMesh_renderInstances(long jarg1, TSRMesh jarg1_, long jarg2, TSRMesh jarg2_, long jarg3, long jarg4);
  /**
   * Same overload scheme as above. The second variant adds an int after the two longs.
   */
  public final static native void TSRMesh_renderRange__SWIG_0(long jarg1, TSRMesh jarg1_, long jarg2, long jarg3);
  public final static native void TSRMesh_renderRange__SWIG_1(long jarg1, TSRMesh jarg1_, long jarg2, long jarg3, int jarg4);
  public final static native void TSRMesh_renderStrip(long jarg1, TSRMesh jarg1_, long jarg2, long jarg3);
  public final static native void TSRMesh_renderTriangles(long jarg1, TSRMesh jarg1_, long jarg2, long jarg3);
  public final static native void TSRMesh_setupAsStreamOutput(long jarg1, TSRMesh jarg1_, long jarg2, TSRMesh jarg2_);
  public final static native void TSRPlane_assign(long jarg1, TSRPlane jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  /**
   * Both clip overloads have the same Java parameter list, so only the suffix tells them apart.
   * Their extra arguments are bare addresses, and nothing in the Java types stops passing the kind
   * of pointer the other overload expects. The same holds for split__SWIG_1 and split__SWIG_2.
   */
  public final static native boolean TSRPlane_clip__SWIG_0(long jarg1, TSRPlane jarg1_, long jarg2, long jarg3);
  public final static native boolean TSRPlane_clip__SWIG_1(long jarg1, TSRPlane jarg1_, long jarg2, long jarg3);
  public final static native float TSRPlane_d_get(long jarg1, TSRPlane jarg1_);
  public final static native void TSRPlane_d_set(long jarg1, TSRPlane jarg1_, float jarg2);
  public final static native void TSRPlane_flip(long jarg1, TSRPlane jarg1_);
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
   * Rasterizer and blend flags cross as Java byte rather than boolean, unlike m_bEnabled on render
   * passes. They are read and written as raw numbers, and no conversion to true or false happens
   * in Java.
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
   * The descriptor is passed with its wrapper, so it stays reachable while the state is created
   * from it.
   */
  public final static native void TSRRasterizerState_create(long jarg1, TSRRasterizerState jarg1_, long jarg2, TSRRasterizerDescriptor jarg2_);
  /**
   * These two invoke the callback's native methods directly on the given address. The float passed
   * to onUpdate goes through unchanged by any Java code.
   */
  public final static native void TSRRenderPassCallBack_onSubmitRendering(long jarg1, TSRRenderPassCallBack jarg1_);
  public final static native void TSRRenderPassCallBack_onUpdate(long jarg1, TSRRenderPassCallBack jarg1_, float jarg2);
  /**
   * m_bEnabled below is a real Java boolean, while m_Type is an int whose values only native code
   * gives meaning to.
   */
  public final static native int TSRRenderPass_m_Type_get(long jarg1, TSRRenderPass jarg1_);
  public final static native void TSRRenderPass_m_Type_set(long jarg1, TSRRenderPass jarg1_, int jarg2);
  public final static native boolean TSRRenderPass_m_bEnabled_get(long jarg1, TSRRenderPass jarg1_);
  public final static native void TSRRenderPass_m_bEnabled_set(long jarg1, TSRRenderPass jarg1_, boolean jarg2);
  public final static native void TSRRenderPass_onResize(long jarg1, TSRRenderPass jarg1_, long jarg2, long jarg3);
  /**
   * The callback wrapper is kept reachable only for the duration of this call. If the pass keeps
   * the address to call onUpdate or onSubmitRendering later, the Java side must hold the callback
   * for as long as the pass can use it.
   */
  public final static native void TSRRenderPass_setCallback(long jarg1, TSRRenderPass jarg1_, long jarg2, TSRRenderPassCallBack jarg2_);
  public final static native void TSRRenderPass_setWorld(long jarg1, TSRRenderPass jarg1_, long jarg2);
  public final static native void TSRRenderPass_submitRendering(long jarg1, TSRRenderPass jarg1_, long jarg2);
  public final static native void TSRRenderPass_update(long jarg1, TSRRenderPass jarg1_, float jarg2);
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
   * A short is used, so mask values from 128 up to 255 stay positive on the Java side, where a
   * byte would show them as negative.
   */
  public final static native short TSRRenderTargetBlendDescriptor_RenderTargetWriteMask_get(long jarg1, TSRRenderTargetBlendDescriptor jarg1_);
  public final static native void TSRRenderTargetBlendDescriptor_RenderTargetWriteMask_set(long jarg1, TSRRenderTargetBlendDescriptor jarg1_, short jarg2);
  public final static native int TSRRenderTargetBlendDescriptor_SrcBlendAlpha_get(long jarg1, TSRRenderTargetBlendDescriptor jarg1_);
  public final static native void TSRRenderTargetBlendDescriptor_SrcBlendAlpha_set(long jarg1, TSRRenderTargetBlendDescriptor jarg1_, int jarg2);
  public final static native int TSRRenderTargetBlendDescriptor_SrcBlend_get(long jarg1, TSRRenderTargetBlendDescriptor jarg1_);
  public final static native void TSRRenderTargetBlendDescriptor_SrcBlend_set(long jarg1, TSRRenderTargetBlendDescriptor jarg1_, int jarg2);
}
