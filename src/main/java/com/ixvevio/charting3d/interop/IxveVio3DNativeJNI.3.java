package com.ixvevio.charting3d.interop;

/**
 * JNI bridge class for the IxveVio 3D native library, declaring the native entry points of the
 * scene entity, mesh and parameter types.
 */
public  class IxveVio3DNativeJNI {

  /**
   * JNI binds each of these entries by package, class and method name, so renaming or moving any
   * of them breaks the link to the native library until the native side changes too. If no loaded
   * library provides a symbol, the JVM throws UnsatisfiedLinkError at the first call to it. Every
   * entry takes the receiver's native address as a long, followed by its Java proxy. Passing the
   * proxy keeps it reachable for the whole call, so garbage collection cannot reclaim it while
   * native code still uses the address. The address itself is not checked on the Java side, and a
   * handle to an already deleted object reaches native code unchanged.
   */
  public final static native void SCRTFreeSurfaceSceneEntity_renderRaw(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_);
  public final static native void SCRTFreeSurfaceSceneEntity_setCoordinatesOffset(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void SCRTFreeSurfaceSceneEntity_setDisplacementPropagation(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_, float jarg2, float jarg3, float jarg4, boolean jarg5);
  /**
   * Object arguments use the same pairing as the receiver: the long is the argument's native
   * address, and the proxy after it only keeps that argument reachable during the call.
   */
  public final static native void SCRTFreeSurfaceSceneEntity_setGridDrawingProperties(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_, long jarg2, SCRTGridDrawingProperties jarg2_);
  public final static native void SCRTFreeSurfaceSceneEntity_setMaterial(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_, long jarg2, TSRMaterial jarg2_);
  public final static native void SCRTFreeSurfaceSceneEntity_setPaletteParams(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_, long jarg2, SCRTFreeSurfaceMeshPaletteParams jarg2_);
  public final static native void SCRTFreeSurfaceSceneEntity_setTexture(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_, long jarg2, TSRTexture jarg2_);
  /**
   * Arrays cross as Java arrays, and the ints after them are passed as given. Nothing on the Java
   * side checks those ints against the array lengths.
   */
  public final static native void SCRTFreeSurfaceSceneEntity_updateDisplacementCoordinates(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_, float[] jarg2, int jarg3, int jarg4);
  public final static native void SCRTFreeSurfaceSceneEntity_updateMeshes(long jarg1, SCRTFreeSurfaceSceneEntity jarg1_, float[] jarg2, float[] jarg3, float[] jarg4, float[] jarg5, int[] jarg6, int jarg7, int jarg8);

  /**
   * These constants take no receiver handle. Get and set act on one native value shared by all
   * callers, so a set here changes it for every later user in the process. The value crosses as a
   * 64-bit Java long.
   */
  public final static native long SCRTGlobalShaderConstants_SHADER_FLAG_LIGHTING_get();
  public final static native void SCRTGlobalShaderConstants_SHADER_FLAG_LIGHTING_set(long jarg1);
  public final static native long SCRTGlobalShaderConstants_SHADER_FLAG_VERTEXCOLORS_get();
  public final static native void SCRTGlobalShaderConstants_SHADER_FLAG_VERTEXCOLORS_set(long jarg1);
  /**
   * This returns a bare native address with no proxy attached. It has to be wrapped in a proxy of
   * the matching type before it can be passed to the entries that take an address and proxy pair.
   */
  public final static native long SCRTGlobalShaderConstants_getDiffuseTexture();
  public final static native void SCRTGlobalShaderConstants_setMaterial(long jarg1, TSRMaterial jarg1_);

  /**
   * Getters for struct-typed fields return the native address of that field as a long, not a Java
   * object. Setters take the new value as an address plus its proxy, in the same pairing as the
   * receiver.
   */
  public final static native long SCRTGradientParams_m_vXMinMaxFactor_get(long jarg1, SCRTGradientParams jarg1_);
  public final static native void SCRTGradientParams_m_vXMinMaxFactor_set(long jarg1, SCRTGradientParams jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long SCRTGradientParams_m_vYMinMaxFactor_get(long jarg1, SCRTGradientParams jarg1_);
  public final static native void SCRTGradientParams_m_vYMinMaxFactor_set(long jarg1, SCRTGradientParams jarg1_, long jarg2, TSRVector4 jarg2_);
  public final static native long SCRTGradientParams_m_vZMinMaxFactor_get(long jarg1, SCRTGradientParams jarg1_);
  public final static native void SCRTGradientParams_m_vZMinMaxFactor_set(long jarg1, SCRTGradientParams jarg1_, long jarg2, TSRVector4 jarg2_);

  public final static native boolean SCRTGridDrawingProperties_m_bDrawBackSide_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_bDrawBackSide_set(long jarg1, SCRTGridDrawingProperties jarg1_, boolean jarg2);
  public final static native boolean SCRTGridDrawingProperties_m_bUseGradient_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_bUseGradient_set(long jarg1, SCRTGridDrawingProperties jarg1_, boolean jarg2);
  public final static native boolean SCRTGridDrawingProperties_m_bUseSolidCells_get(long jarg1, SCRTGridDrawingProperties jarg1_);
  public final static native void SCRTGridDrawingProperties_m_bUseSolidCells_set(long jarg1, SCRTGridDrawingProperties jarg1_, boolean jarg2);
  /**
   * This enum-typed field crosses as a plain int. The Java side accepts any int here, so keeping
   * the value within the native enum's range is up to the caller.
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

  public final static native long SCRTGridMeshDataScaleOffset_m_vOffset_get(long jarg1, SCRTGridMeshDataScaleOffset jarg1_);
  public final static native void SCRTGridMeshDataScaleOffset_m_vOffset_set(long jarg1, SCRTGridMeshDataScaleOffset jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native long SCRTGridMeshDataScaleOffset_m_vScale_get(long jarg1, SCRTGridMeshDataScaleOffset jarg1_);
  public final static native void SCRTGridMeshDataScaleOffset_m_vScale_set(long jarg1, SCRTGridMeshDataScaleOffset jarg1_, long jarg2, TSRVector3 jarg2_);

  /**
   * This converts a handle of this type into a handle of its native base type. Under C++
   * inheritance the base part of an object can sit at a different address, so the raw value must
   * go through this call before it is passed where the base type is expected.
   */
  public final static native long SCRTGridMeshEntity_SWIGUpcast(long jarg1);
  public final static native long SCRTGridMeshEntity_getHeightMap(long jarg1, SCRTGridMeshEntity jarg1_);
  public final static native int SCRTGridMeshEntity_getKind(long jarg1, SCRTGridMeshEntity jarg1_);
  public final static native void SCRTGridMeshEntity_onEngineRestart(long jarg1, SCRTGridMeshEntity jarg1_);
  public final static native void SCRTGridMeshEntity_render(long jarg1, SCRTGridMeshEntity jarg1_);
  public final static native void SCRTGridMeshEntity_renderRaw(long jarg1, SCRTGridMeshEntity jarg1_);
  public final static native void SCRTGridMeshEntity_setGridDrawingProperties(long jarg1, SCRTGridMeshEntity jarg1_, long jarg2, SCRTGridDrawingProperties jarg2_);
  public final static native void SCRTGridMeshEntity_setHeightmapScaleOffset(long jarg1, SCRTGridMeshEntity jarg1_, double jarg2, double jarg3);
  public final static native void SCRTGridMeshEntity_setMaterial(long jarg1, SCRTGridMeshEntity jarg1_, long jarg2, TSRMaterial jarg2_);
  public final static native void SCRTGridMeshEntity_setMeshRange(long jarg1, SCRTGridMeshEntity jarg1_, long jarg2, SCRTAxisRange jarg2_, long jarg3, SCRTAxisRange jarg3_, long jarg4, SCRTAxisRange jarg4_);
  public final static native void SCRTGridMeshEntity_setTexture(long jarg1, SCRTGridMeshEntity jarg1_, long jarg2, TSRTexture jarg2_);
  public final static native void SCRTGridMeshEntity_setVisibleRange(long jarg1, SCRTGridMeshEntity jarg1_, long jarg2, SCRTAxisRange jarg2_, long jarg3, SCRTAxisRange jarg3_, long jarg4, SCRTAxisRange jarg4_);
  public final static native void SCRTGridMeshEntity_updateHeightCoordinates(long jarg1, SCRTGridMeshEntity jarg1_, float[] jarg2, int jarg3, int jarg4);
  public final static native void SCRTGridMeshEntity_updateMeshes(long jarg1, SCRTGridMeshEntity jarg1_, float[] jarg2, float[] jarg3, int[] jarg4, int jarg5, int jarg6, int jarg7);

  public final static native int SCRTGridMeshResourceParams_m_eResolution_get(long jarg1, SCRTGridMeshResourceParams jarg1_);
  public final static native void SCRTGridMeshResourceParams_m_eResolution_set(long jarg1, SCRTGridMeshResourceParams jarg1_, int jarg2);
  public final static native int SCRTGridMeshResourceParams_m_iHeight_get(long jarg1, SCRTGridMeshResourceParams jarg1_);
  public final static native void SCRTGridMeshResourceParams_m_iHeight_set(long jarg1, SCRTGridMeshResourceParams jarg1_, int jarg2);
  public final static native int SCRTGridMeshResourceParams_m_iWidth_get(long jarg1, SCRTGridMeshResourceParams jarg1_);
  public final static native void SCRTGridMeshResourceParams_m_iWidth_set(long jarg1, SCRTGridMeshResourceParams jarg1_, int jarg2);
  /**
   * This field is itself a pointer. The getter yields the address stored in it, and the setter
   * stores the address of the given object.
   */
  public final static native long SCRTGridMeshResourceParams_m_pSelectionHelper_get(long jarg1, SCRTGridMeshResourceParams jarg1_);
  public final static native void SCRTGridMeshResourceParams_m_pSelectionHelper_set(long jarg1, SCRTGridMeshResourceParams jarg1_, long jarg2, TSRSelectionHelper jarg2_);
  public final static native long SCRTGridMeshResourceParams_m_vWorldDims_get(long jarg1, SCRTGridMeshResourceParams jarg1_);
  public final static native void SCRTGridMeshResourceParams_m_vWorldDims_set(long jarg1, SCRTGridMeshResourceParams jarg1_, long jarg2, TSRVector3 jarg2_);

  public final static native float SCRTGridMesh_getOpacity(long jarg1, SCRTGridMesh jarg1_);
  public final static native void SCRTGridMesh_recreateSolidMesh(long jarg1, SCRTGridMesh jarg1_);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes separate native overloads of one method. They differ only
   * in their parameter lists, and each binds to its own native symbol, so pick the one whose
   * arguments match.
   */
  public final static native void SCRTGridMesh_render__SWIG_0(long jarg1, SCRTGridMesh jarg1_, boolean jarg2, boolean jarg3, int jarg4, float jarg5, float jarg6, float jarg7, float jarg8);
  public final static native void SCRTGridMesh_render__SWIG_1(long jarg1, SCRTGridMesh jarg1_, long jarg2, SCRTGridDrawingProperties jarg2_, long jarg3, SCRTGridMeshDataScaleOffset jarg3_, int jarg4);
  /**
   * The trailing longs here come without a companion proxy, so they are plain numeric values and
   * not object handles.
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

  public final static native void SCRTImmediateMesh_begin(long jarg1, SCRTImmediateMesh jarg1_, int jarg2);
  /**
   * Packed values cross as a signed Java int. Any value with the top bit set reads as negative in
   * Java, although the native bits are unchanged, so compare or mask bit patterns and never test
   * the sign.
   */
  public final static native void SCRTImmediateMesh_color(long jarg1, SCRTImmediateMesh jarg1_, int jarg2);
  public final static native void SCRTImmediateMesh_color3f(long jarg1, SCRTImmediateMesh jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void SCRTImmediateMesh_color3fv(long jarg1, SCRTImmediateMesh jarg1_, float[] jarg2);
  public final static native void SCRTImmediateMesh_color4f(long jarg1, SCRTImmediateMesh jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void SCRTImmediateMesh_color4fv(long jarg1, SCRTImmediateMesh jarg1_, float[] jarg2);
  public final static native long SCRTImmediateMesh_createMesh(long jarg1, SCRTImmediateMesh jarg1_);
  /**
   * Two overloads of end: the first takes only the receiver, and the second also takes a shader
   * effect as an address plus its proxy.
   */
  public final static native void SCRTImmediateMesh_end__SWIG_0(long jarg1, SCRTImmediateMesh jarg1_);
  public final static native void SCRTImmediateMesh_end__SWIG_1(long jarg1, SCRTImmediateMesh jarg1_, long jarg2, TSRShaderEffect jarg2_);
  public final static native void SCRTImmediateMesh_selectionColorA(long jarg1, SCRTImmediateMesh jarg1_, int jarg2);
  public final static native void SCRTImmediateMesh_selectionColorB(long jarg1, SCRTImmediateMesh jarg1_, int jarg2);
  /**
   * The last long has no proxy and is passed as a value, while the vertex is passed as an address
   * plus its proxy.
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
   * This has the same role as the grid mesh entity upcast and is needed before this handle is used
   * where its base type is expected.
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
   * The arrays and the int array are passed as they are, and the final int comes without any check
   * against their lengths on the Java side.
   */
  public final static native void SCRTImpulseSceneEntity_updateMeshes(long jarg1, SCRTImpulseSceneEntity jarg1_, float[] jarg2, float[] jarg3, float[] jarg4, int[] jarg5, float[] jarg6, int[] jarg7, int jarg8);

  public final static native long SCRTIndexedMeshInstance_m_Position_get(long jarg1, SCRTIndexedMeshInstance jarg1_);
  public final static native void SCRTIndexedMeshInstance_m_Position_set(long jarg1, SCRTIndexedMeshInstance jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native float SCRTIndexedMeshInstance_m_fSize_get(long jarg1, SCRTIndexedMeshInstance jarg1_);
  public final static native void SCRTIndexedMeshInstance_m_fSize_set(long jarg1, SCRTIndexedMeshInstance jarg1_, float jarg2);
  /**
   * The color fields cross as signed ints, so the same sign rule as the immediate mesh colors
   * applies when comparing them.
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

  public final static native void SCRTInstancesMesh_addInstance(long jarg1, SCRTInstancesMesh jarg1_, long jarg2, SCRTIndexedMeshInstance jarg2_);
  public final static native void SCRTInstancesMesh_beginInstances(long jarg1, SCRTInstancesMesh jarg1_);
  public final static native void SCRTInstancesMesh_endInstances(long jarg1, SCRTInstancesMesh jarg1_);
  /**
   * The long argument has no proxy and is passed as a value, not as an object handle.
   */
  public final static native void SCRTInstancesMesh_fillInstancesMesh(long jarg1, SCRTInstancesMesh jarg1_, long jarg2);
  public final static native long SCRTInstancesMesh_getCpuInstancesMesh(long jarg1, SCRTInstancesMesh jarg1_);
  public final static native void SCRTInstancesMesh_render(long jarg1, SCRTInstancesMesh jarg1_, long jarg2, TSRIndexedMesh jarg2_, long jarg3, TSRShaderEffect jarg3_, boolean jarg4);

  /**
   * This has the same role as the other upcasts and is needed before this handle is used where its
   * base type is expected.
   */
  public final static native long SCRTLine3DSceneEntity_SWIGUpcast(long jarg1);
  public final static native boolean SCRTLine3DSceneEntity_getIsAntialiased(long jarg1, SCRTLine3DSceneEntity jarg1_);
}
