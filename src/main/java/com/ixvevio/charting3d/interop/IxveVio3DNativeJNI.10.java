package com.ixvevio.charting3d.interop;

import java.math.BigInteger;

/**
 * JNI entry points of the native 3D charting library: equality and angle helpers, getters for
 * shaders, states and meshes, colour and vertex submission, object constructors, vertex array
 * accessors, and texture and state operations.
 */
public class IxveVio3DNativeJNI {
  /**
   * Each object argument comes as a pair: the native address as a long, then the Java proxy that
   * holds it. The proxy is passed only to keep it reachable until the call returns, so its cleanup
   * cannot free the native object mid-call. An address whose proxy has already released it points
   * at freed memory.
   */
  public final static native boolean equalsNative__SWIG_4(long jarg1, TSRPlane jarg1_, long jarg2, TSRPlane jarg2_);
  public final static native boolean equalsNative__SWIG_5(long jarg1, SCRTFreeSurfaceMeshResourceParams jarg1_, long jarg2, SCRTFreeSurfaceMeshResourceParams jarg2_);
  /**
   * This form takes bare addresses with no proxies, so nothing in the call keeps the owning
   * objects alive. The caller must hold them until it returns. The same applies to every method
   * here that takes an object only as a long.
   */
  public final static native boolean equalsNative__SWIG_6(long jarg1, long jarg2);
  public final static native boolean equalsNative__SWIG_7(long jarg1, SCRTGridMeshResourceParams jarg1_, long jarg2, SCRTGridMeshResourceParams jarg2_);
  public final static native boolean equalsNative__SWIG_8(long jarg1, long jarg2);
  public final static native boolean equalsNative__SWIG_9(long jarg1, long jarg2);
  public final static native long[] g_TwisterDataTypeSize_get();
  /**
   * Replaces a native global, so every caller in the process sees the change, not just the current
   * chart.
   */
  public final static native void g_TwisterDataTypeSize_set(long[] jarg1);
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
  public final static native long getFreeSurfaceShader(boolean jarg1);
  public final static native long getGridMeshContoursShader(boolean jarg1);
  public final static native long getGridMeshDepthShader();
  public final static native long getGridMeshSelectionShader();
  public final static native long getGridMeshShader(boolean jarg1);
  public final static native long getGridMeshSkirtShader(boolean jarg1);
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
  public final static native long getSelectionID(int jarg1, int jarg2);
  public final static native long getSelectionInfo(int jarg1, int jarg2);
  public final static native long getSelectionShader();
  public final static native long getTemplateMesh(int jarg1);
  public final static native long getTemplateTexture(int jarg1);
  public final static native long getTextBlendState();
  public final static native float getVectorsAngle(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native float getVectorsAngleSigned__SWIG_0(long jarg1, Vector3_d jarg1_, long jarg2, Vector3_d jarg2_, long jarg3, TSRVector3 jarg3_);
  public final static native float getVectorsAngleSigned__SWIG_1(long jarg1, Vector3_d jarg1_, long jarg2, Vector3_d jarg2_);
  public final static native long getWallBlendState();
  public final static native long getWallBlendStateKeepSelectionBuffer();
  public final static native long getWaterFallMarkersShader();
  public final static native long getWaterFallSolidShader(boolean jarg1);
  public final static native long getWaterFallStrokeShader();
  public final static native long getWaterFallTexturedStrokeShader();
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
  public final static native void instanceColorARGB(int jarg1);
  public final static native void instancePositionSize(long jarg1, TSRVector3 jarg1_, float jarg2);
  public final static native void instancePositionSizes(long jarg1, TSRVector3 jarg1_, float jarg2, float jarg3);
  public final static native void instanceSelectionColor(long jarg1);
  /**
   * The int is the number of vertices read starting at the address. It must not exceed what the
   * block holds: an array made with new_sIMVertex_array(64) allows at most 64. The same rule
   * applies to pointVertices.
   */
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
   * Takes a BigInteger because the value is an unsigned 64-bit quantity that a Java long cannot
   * hold in full. For example, 18446744073709551615 (2^64 - 1) is larger than Long.MAX_VALUE,
   * 9223372036854775807. The value must be non-negative and fit in 64 bits.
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
   * Each new_ call allocates a native object and returns its address. That long is the only handle
   * Java has to the object, so dropping it without freeing the object leaks it. Passing it on
   * after the object is freed points at released memory.
   */
  public final static native long new_SCRTAxisCubeDescriptor();
  public final static native long new_SCRTAxisCubeEntity();
  public final static native long new_SCRTAxisDescriptor();
  public final static native long new_SCRTAxisPlaneCalculator();
  public final static native long new_SCRTAxisPlaneEntity(int jarg1, long jarg2, SCRTAxisCubeDescriptor jarg2_);
  public final static native long new_SCRTAxisRange__SWIG_0();
  public final static native long new_SCRTAxisRange__SWIG_1(float jarg1, float jarg2, float jarg3);
  public final static native long new_SCRTBlendStates();
  public final static native long new_SCRTCallbacks();
  public final static native long new_SCRTColumnsSceneEntity(boolean jarg1);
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
  public final static native long new_TSRCamera__SWIG_0(long jarg1, TSRVector3 jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native long new_TSRCamera__SWIG_1();
  public final static native long new_TSRColor3__SWIG_0();
  public final static native long new_TSRColor3__SWIG_1(float jarg1, float jarg2, float jarg3);
  public final static native long new_TSRColor4__SWIG_0();
  public final static native long new_TSRColor4__SWIG_1(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native long new_TSRColor4__SWIG_2(long jarg1, TSRColor3 jarg1_, float jarg2);
  public final static native long new_TSRColor4__SWIG_3(long jarg1, TSRColor3 jarg1_);
  public final static native long new_TSRColor4__SWIG_4(long jarg1);
  public final static native long new_TSRDepthStencilDescriptor();
  public final static native long new_TSRDepthStencilOpDescriptor();
  public final static native long new_TSRDepthStencilState__SWIG_0();
  public final static native long new_TSRDepthStencilState__SWIG_1(long jarg1, TSRDepthStencilDescriptor jarg1_);
  public final static native long new_TSRDirectionalLight();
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
  public final static native long new_TSRViewPort__SWIG_1(int jarg1, int jarg2, long jarg3, long jarg4, float jarg5, float jarg6);
  public final static native long new_Vector3_d__SWIG_0();
  public final static native long new_Vector3_d__SWIG_1(double jarg1, double jarg2, double jarg3);
  public final static native long new_Vectord__SWIG_0();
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
   * Allocates a native block of the given count. Indices later passed to sIMVertex_array_getitem
   * and sIMVertex_array_setitem must stay within 0 to count - 1, because the block is indexed
   * directly.
   */
  public final static native long new_sIMVertex_array(int jarg1);
  public final static native void pointVertex3f(float jarg1, float jarg2, float jarg3);
  public final static native void pointVertex3fv(float[] jarg1);
  public final static native void pointVertices(long jarg1, sIMVertex jarg1_, int jarg2);
  public final static native void popBlendState();
  public final static native void popDepthStencilState();
  public final static native void popRasterizerState();
  /**
   * Push and pop calls form a stack: each pop undoes one push, in reverse order. A push left
   * without its pop leaves its state in force for whatever is drawn next. The same pairing holds
   * for pushDepthStencilState and pushRasterizerState.
   */
  public final static native void pushBlendState(long jarg1, TSRBlendState jarg1_);
  public final static native void pushDepthStencilState(long jarg1, TSRDepthStencilState jarg1_);
  public final static native void pushRasterizerState(long jarg1, TSRRasterizerState jarg1_);
  public final static native void renderBackgroundTexture(long jarg1, TSRTexture jarg1_);
  public final static native void renderFullScreenQuad(long jarg1, TSRShaderEffect jarg1_);
  public final static native void renderFullScreenTexturedQuad(long jarg1, TSRShaderEffect jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native void renderUnitQuad(long jarg1, TSRShaderEffect jarg1_);
  public final static native long sIMVertex_array_cast(long jarg1, sIMVertex_array jarg1_);
  /**
   * Views an existing vertex address as an array without allocating anything. The result is valid
   * only while that vertex storage lives, and it bounds nothing beyond what the storage holds.
   */
  public final static native long sIMVertex_array_frompointer(long jarg1, sIMVertex jarg1_);
  /**
   * Returns a copy of the element, so edits to it reach the array only through
   * sIMVertex_array_setitem.
   */
  public final static native long sIMVertex_array_getitem(long jarg1, sIMVertex_array jarg1_, int jarg2);
  public final static native void sIMVertex_array_setitem(long jarg1, sIMVertex_array jarg1_, int jarg2, long jarg3, sIMVertex jarg3_);
  /**
   * Returns the address of the member inside the vertex, not a copy. It stays valid only as long
   * as the vertex itself, and writes through it change the vertex.
   */
  public final static native long sIMVertex_m_Position_get(long jarg1, sIMVertex jarg1_);
  /**
   * Copies the vector's value into the vertex, so later changes to the passed vector do not follow
   * it into the vertex.
   */
  public final static native void sIMVertex_m_Position_set(long jarg1, sIMVertex jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long sIMVertex_m_TexCoord_get(long jarg1, sIMVertex jarg1_);
  public final static native void sIMVertex_m_TexCoord_set(long jarg1, sIMVertex jarg1_, long jarg2, TSRVector2 jarg2_);
  /**
   * The colour travels as a packed 32-bit value in a Java int, so any value with the top bit set
   * reads back negative: 0xFF0000FF comes back as -16776961. That is still the same colour, not an
   * error. The same holds for the int passed to instanceColorARGB, lineColorARGB and litColorARGB.
   */
  public final static native int sIMVertex_m_uiColor_get(long jarg1, sIMVertex jarg1_);
  public final static native void sIMVertex_m_uiColor_set(long jarg1, sIMVertex jarg1_, int jarg2);
  public final static native int sIMVertex_m_uiSelectionColorA_get(long jarg1, sIMVertex jarg1_);
  public final static native void sIMVertex_m_uiSelectionColorA_set(long jarg1, sIMVertex jarg1_, int jarg2);
  public final static native int sIMVertex_m_uiSelectionColorB_get(long jarg1, sIMVertex jarg1_);
  public final static native void sIMVertex_m_uiSelectionColorB_set(long jarg1, sIMVertex jarg1_, int jarg2);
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
  public final static native void setIsEnabledSelectionPass(boolean jarg1);
  public final static native void setLitAmbientColorConstant(long jarg1, TSRVector3 jarg1_);
  public final static native void setPackedFloatParams(long jarg1, TSRVector4 jarg1_);
  public final static native void setPointsSize(float jarg1);
  public final static native void setSelectionColorConstant(long jarg1);
  public final static native void setTextureDimensions(int jarg1, int jarg2);
  public final static native void setWorldXZOffsetSize(long jarg1, TSRVector4 jarg1_);
  public final static native void shutdown();
  public final static native void splitSelectionId(long jarg1, int[] jarg2, int[] jarg3);
  private final static native void swig_module_init();
  public final static native boolean tSRMatrix4Invert(long jarg1, TSRMatrix4 jarg1_, long jarg2, TSRMatrix4 jarg2_);
  public final static native void texCoord2f(float jarg1, float jarg2);
  public final static native void texCoord2fv(float[] jarg1);
  public final static native long textureManager();
  public final static native boolean updateHeightmapOffsetTexture(long jarg1, TSRTexture jarg1_, float[] jarg2);
  public final static native boolean updateHeightmapTexture(long jarg1, TSRTexture jarg1_, float[] jarg2, long jarg3, TSRVector4 jarg3_);
  public final static native boolean vector3Equality(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, float jarg3);
  public final static native long vector3Floor(long jarg1, TSRVector3 jarg1_);
  public final static native long vector3Max(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long vector3Min(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native boolean vector3SortRuleOnX(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native boolean vector3SortRuleOnY(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native boolean vector3SortRuleOnZ(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native boolean vector4Equality(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_, float jarg3);
  public final static native long vector4Floor(long jarg1, TSRVector4 jarg1_);
  public final static native long vector4Max(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long vector4Min(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long vector4Round(long jarg1, TSRVector4 jarg1_);
  public final static native long vector4SelectWithMask(long jarg1, TSRVector4 jarg1_, long jarg2, TSRVector4 jarg2_, long jarg3);
  public final static native void vertex2f(float jarg1, float jarg2);
  public final static native void vertex2fv(float[] jarg1);
  public final static native void vertex3f(float jarg1, float jarg2, float jarg3);
  public final static native void vertex3fv(float[] jarg1);
  public final static native void vertex4f(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native void vertex4fv(float[] jarg1);
}
