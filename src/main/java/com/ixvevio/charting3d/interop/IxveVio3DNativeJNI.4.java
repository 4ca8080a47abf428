package com.ixvevio.charting3d.interop;

// Native JNI bindings for scene entities, meshes, point markers, rasterizer states,
// render pass info and the child-entity observer.
public class IxveVio3DNativeJNI {

  /**
   * The long argument is the native object's address, and the proxy passed after it is there only
   * to keep that proxy reachable until the call returns. If the proxy were collected mid-call, the
   * native object behind the address could already be freed. The same address-plus-proxy pair is
   * used for every instance method in this class.
   */
  public final static native boolean SCRTLine3DSceneEntity_getIsLineStrips(long jarg1, SCRTLine3DSceneEntity jarg1_);
  public final static native long SCRTLine3DSceneEntity_getMesh(long jarg1, SCRTLine3DSceneEntity jarg1_);
  public final static native float SCRTLine3DSceneEntity_getStrokeThickness(long jarg1, SCRTLine3DSceneEntity jarg1_);
  public final static native void SCRTLine3DSceneEntity_render(long jarg1, SCRTLine3DSceneEntity jarg1_);
  public final static native void SCRTLine3DSceneEntity_setIsAntialiased(long jarg1, SCRTLine3DSceneEntity jarg1_, boolean jarg2);
  public final static native void SCRTLine3DSceneEntity_setIsLineStrips(long jarg1, SCRTLine3DSceneEntity jarg1_, boolean jarg2);
  public final static native void SCRTLine3DSceneEntity_setMaterial(long jarg1, SCRTLine3DSceneEntity jarg1_, long jarg2, TSRMaterial jarg2_);
  public final static native void SCRTLine3DSceneEntity_setOpacity(long jarg1, SCRTLine3DSceneEntity jarg1_, float jarg2);
  public final static native void SCRTLine3DSceneEntity_setStrokeThickness(long jarg1, SCRTLine3DSceneEntity jarg1_, float jarg2);
  /**
   * All per-point data goes across JNI in one call as parallel arrays plus a single int. This
   * avoids one setVertex call per point, which would cost one JNI crossing each.
   */
  public final static native void SCRTLine3DSceneEntity_updateMeshes(long jarg1, SCRTLine3DSceneEntity jarg1_, float[] jarg2, float[] jarg3, float[] jarg4, int[] jarg5, int jarg6);

  /**
   * A __SWIG_n suffix only separates the native overloads of one C++ method. The Java wrapper
   * picks the overload whose parameter list matches. The numbers have no other meaning and must
   * stay in step with the native library's exported names.
   */
  public final static native void SCRTLinesMesh_draw__SWIG_0(long jarg1, SCRTLinesMesh jarg1_);
  public final static native void SCRTLinesMesh_draw__SWIG_1(long jarg1, SCRTLinesMesh jarg1_, long jarg2, TSRShaderEffect jarg2_);
  public final static native void SCRTLinesMesh_freeze(long jarg1, SCRTLinesMesh jarg1_);
  /**
   * In this overload and the next, the three bare long arguments have no proxy after them. Nothing
   * here keeps the memory they point at alive, so the caller must hold it for at least the length
   * of the call.
   */
  public final static native void SCRTLinesMesh_setData__SWIG_0(long jarg1, SCRTLinesMesh jarg1_, int jarg2, long jarg3, long jarg4, long jarg5, int[] jarg6, int jarg7, boolean jarg8);
  public final static native void SCRTLinesMesh_setData__SWIG_1(long jarg1, SCRTLinesMesh jarg1_, int jarg2, long jarg3, long jarg4, long jarg5, int jarg6, int jarg7, boolean jarg8);
  /**
   * This overload takes Java arrays instead of bare addresses. JNI keeps array arguments valid for
   * the whole call, so the caller needs no separate lifetime handling here.
   */
  public final static native void SCRTLinesMesh_setData__SWIG_2(long jarg1, SCRTLinesMesh jarg1_, int jarg2, float[] jarg3, float[] jarg4, float[] jarg5, int[] jarg6, int jarg7, boolean jarg8);
  public final static native void SCRTLinesMesh_setOpacity(long jarg1, SCRTLinesMesh jarg1_, float jarg2);
  public final static native void SCRTLinesMesh_setSelectionId(long jarg1, SCRTLinesMesh jarg1_, long jarg2);
  public final static native void SCRTLinesMesh_setStrokeThickness(long jarg1, SCRTLinesMesh jarg1_, float jarg2);
  public final static native void SCRTLinesMesh_setTexture(long jarg1, SCRTLinesMesh jarg1_, long jarg2, TSRTexture jarg2_);
  public final static native void SCRTLinesMesh_setVertex3(long jarg1, SCRTLinesMesh jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void SCRTLinesMesh_setVertex4(long jarg1, SCRTLinesMesh jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void SCRTLinesMesh_setVertexColor(long jarg1, SCRTLinesMesh jarg1_, int jarg2);
  public final static native void SCRTLinesMesh_setVertices(long jarg1, SCRTLinesMesh jarg1_, long jarg2, int jarg3, boolean jarg4);

  /**
   * SWIGUpcast turns a derived-class address into the address of its base class. Under C++
   * multiple inheritance the two values can differ, so wherever a base pointer is expected, pass
   * the returned value and not the original long.
   */
  public final static native long SCRTModelSceneEntity_SWIGUpcast(long jarg1);
  public final static native void SCRTModelSceneEntity_debugRender(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native void SCRTModelSceneEntity_forceLink();
  public final static native long SCRTModelSceneEntity_getBounds(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native int SCRTModelSceneEntity_getKind(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native String SCRTModelSceneEntity_getModelName(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native long SCRTModelSceneEntity_getObjectType(long jarg1, SCRTModelSceneEntity jarg1_);
  /**
   * getObjectTypeName and staticClass are static and need no instance. getObjectType, by contrast,
   * needs a live object.
   */
  public final static native String SCRTModelSceneEntity_getObjectTypeName();
  public final static native void SCRTModelSceneEntity_loadModel__SWIG_0(long jarg1, SCRTModelSceneEntity jarg1_, String jarg2);
  /**
   * The second loadModel overload and loadTexture both take a bare long followed by an int, with
   * no proxy after the long. The caller keeps whatever that address refers to alive for at least
   * the length of the call.
   */
  public final static native void SCRTModelSceneEntity_loadModel__SWIG_1(long jarg1, SCRTModelSceneEntity jarg1_, String jarg2, long jarg3, int jarg4);
  public final static native void SCRTModelSceneEntity_loadTexture(long jarg1, SCRTModelSceneEntity jarg1_, String jarg2, long jarg3, int jarg4);
  /**
   * These read and write the native member field directly, separate from the setTexture and
   * setDiffuseColor calls further down. Code that needs whatever those setters do should call the
   * setters.
   */
  public final static native long SCRTModelSceneEntity_m_pTexture_get(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native void SCRTModelSceneEntity_m_pTexture_set(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, TSRTexture jarg2_);
  public final static native long SCRTModelSceneEntity_m_vDiffuseColor_get(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native void SCRTModelSceneEntity_m_vDiffuseColor_set(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, TSRColor4 jarg2_);
  public final static native void SCRTModelSceneEntity_onNodeUpdated(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, float[] jarg3);
  public final static native void SCRTModelSceneEntity_onRender(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2);
  public final static native void SCRTModelSceneEntity_onRenderNodeTriangleSet(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void SCRTModelSceneEntity_reloadModel(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native void SCRTModelSceneEntity_render(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native void SCRTModelSceneEntity_renderRaw(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native void SCRTModelSceneEntity_resetTransformation(long jarg1, SCRTModelSceneEntity jarg1_);
  public final static native void SCRTModelSceneEntity_setDiffuseColor(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, TSRColor4 jarg2_);
  public final static native void SCRTModelSceneEntity_setPosition(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native void SCRTModelSceneEntity_setRotation(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_, float jarg3);
  public final static native void SCRTModelSceneEntity_setScale(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_);
  public final static native void SCRTModelSceneEntity_setTexture(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, TSRTexture jarg2_);
  public final static native long SCRTModelSceneEntity_staticClass();
  public final static native void SCRTModelSceneEntity_update(long jarg1, SCRTModelSceneEntity jarg1_, float jarg2);
  public final static native void SCRTModelSceneEntity_updateVisibility(long jarg1, SCRTModelSceneEntity jarg1_, long jarg2, TSRCamera jarg2_, long jarg3);

  public final static native long SCRTPieSceneEntity_SWIGUpcast(long jarg1);
  public final static native void SCRTPieSceneEntity_clearSections(long jarg1, SCRTPieSceneEntity jarg1_);
  public final static native void SCRTPieSceneEntity_createSection(long jarg1, SCRTPieSceneEntity jarg1_, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6, float jarg7, float jarg8, long jarg9, TSRColor4 jarg9_);
  public final static native void SCRTPieSceneEntity_forceLink();
  public final static native long SCRTPieSceneEntity_getMesh(long jarg1, SCRTPieSceneEntity jarg1_);
  public final static native long SCRTPieSceneEntity_getObjectType(long jarg1, SCRTPieSceneEntity jarg1_);
  public final static native String SCRTPieSceneEntity_getObjectTypeName();
  public final static native int SCRTPieSceneEntity_getSectionsCount(long jarg1, SCRTPieSceneEntity jarg1_);
  public final static native void SCRTPieSceneEntity_render(long jarg1, SCRTPieSceneEntity jarg1_);
  public final static native void SCRTPieSceneEntity_renderRaw(long jarg1, SCRTPieSceneEntity jarg1_);
  public final static native long SCRTPieSceneEntity_staticClass();

  public final static native long SCRTPoint3DSceneEntity_SWIGUpcast(long jarg1);
  public final static native long SCRTPoint3DSceneEntity_getMesh(long jarg1, SCRTPoint3DSceneEntity jarg1_);
  public final static native int SCRTPoint3DSceneEntity_getPointColor(long jarg1, SCRTPoint3DSceneEntity jarg1_);
  public final static native long SCRTPoint3DSceneEntity_getPointMarkerMesh(long jarg1, SCRTPoint3DSceneEntity jarg1_);
  public final static native long SCRTPoint3DSceneEntity_getPointMarkerTexture(long jarg1, SCRTPoint3DSceneEntity jarg1_);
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
   * Compared with the line entity's updateMeshes, this one takes an extra float[] before the
   * trailing int. The parameter order is fixed by the native export, so swapping two float[]
   * arguments still compiles but passes the wrong data.
   */
  public final static native void SCRTPoint3DSceneEntity_updateMeshes(long jarg1, SCRTPoint3DSceneEntity jarg1_, float[] jarg2, float[] jarg3, float[] jarg4, int[] jarg5, float[] jarg6, int jarg7);

  public final static native long SCRTPointLine3DSceneEntity_SWIGUpcast(long jarg1);
  public final static native boolean SCRTPointLine3DSceneEntity_getIsLineAntialiased(long jarg1, SCRTPointLine3DSceneEntity jarg1_);
  public final static native boolean SCRTPointLine3DSceneEntity_getIsLineStrips(long jarg1, SCRTPointLine3DSceneEntity jarg1_);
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
   * This combines the line and point inputs: two int[] and a float[] after the three float[], then
   * one trailing int. As above, the compiler cannot catch a swap between arrays of the same type.
   */
  public final static native void SCRTPointLine3DSceneEntity_updateMeshes(long jarg1, SCRTPointLine3DSceneEntity jarg1_, float[] jarg2, float[] jarg3, float[] jarg4, int[] jarg5, int[] jarg6, float[] jarg7, int jarg8);

  public final static native void SCRTPointMarker_draw(long jarg1, SCRTPointMarker jarg1_);
  public final static native void SCRTPointMarker_drawForSelection(long jarg1, SCRTPointMarker jarg1_);
  public final static native long SCRTPointMarker_getMesh(long jarg1, SCRTPointMarker jarg1_);
  public final static native int SCRTPointMarker_getType(long jarg1, SCRTPointMarker jarg1_);
  /**
   * The plane argument comes with its proxy, but the trailing int is a plain value. The same shape
   * appears on the points meshes' setClipPlane.
   */
  public final static native void SCRTPointMarker_setClipPlane(long jarg1, SCRTPointMarker jarg1_, long jarg2, TSRPlane jarg2_, int jarg3);
  public final static native void SCRTPointMarker_setMaterial(long jarg1, SCRTPointMarker jarg1_, long jarg2, TSRMaterial jarg2_);
  public final static native void SCRTPointMarker_setOpacity(long jarg1, SCRTPointMarker jarg1_, float jarg2);
  /**
   * The vertex array is passed as an sIMVertex address plus an int and a boolean. The proxy keeps
   * the sIMVertex wrapper reachable during the call only, so anything the native side keeps after
   * returning must be held by the caller.
   */
  public final static native void SCRTPointMarker_setVertices(long jarg1, SCRTPointMarker jarg1_, long jarg2, sIMVertex jarg2_, int jarg3, boolean jarg4);

  public final static native long SCRTPointsInstancesMesh_SWIGUpcast(long jarg1);
  public final static native void SCRTPointsInstancesMesh_drawForSelection(long jarg1, SCRTPointsInstancesMesh jarg1_);
  public final static native void SCRTPointsInstancesMesh_drawOpaque(long jarg1, SCRTPointsInstancesMesh jarg1_, long jarg2, TSRShaderEffect jarg2_, boolean jarg3);
  /**
   * The three draw overloads take no effect, an effect, or an effect plus a boolean. drawOpaque
   * and drawForSelection are separate entry points rather than flags on draw.
   */
  public final static native void SCRTPointsInstancesMesh_draw__SWIG_0(long jarg1, SCRTPointsInstancesMesh jarg1_);
  public final static native void SCRTPointsInstancesMesh_draw__SWIG_1(long jarg1, SCRTPointsInstancesMesh jarg1_, long jarg2, TSRShaderEffect jarg2_);
  public final static native void SCRTPointsInstancesMesh_draw__SWIG_2(long jarg1, SCRTPointsInstancesMesh jarg1_, long jarg2, TSRShaderEffect jarg2_, boolean jarg3);
  public final static native void SCRTPointsInstancesMesh_freeze(long jarg1, SCRTPointsInstancesMesh jarg1_);
  public final static native void SCRTPointsInstancesMesh_setOpacity(long jarg1, SCRTPointsInstancesMesh jarg1_, float jarg2);
  public final static native void SCRTPointsInstancesMesh_setSelectionId(long jarg1, SCRTPointsInstancesMesh jarg1_, long jarg2);
  public final static native void SCRTPointsInstancesMesh_setVertex3(long jarg1, SCRTPointsInstancesMesh jarg1_, float jarg2, float jarg3, float jarg4);
  /**
   * The two setVertex4 overloads differ only in taking four or five floats. Java resolves the
   * overload by argument count, so adding or dropping a float silently picks the other one.
   */
  public final static native void SCRTPointsInstancesMesh_setVertex4__SWIG_0(long jarg1, SCRTPointsInstancesMesh jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void SCRTPointsInstancesMesh_setVertex4__SWIG_1(long jarg1, SCRTPointsInstancesMesh jarg1_, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6);
  public final static native void SCRTPointsInstancesMesh_setVertexColor(long jarg1, SCRTPointsInstancesMesh jarg1_, int jarg2);
  public final static native void SCRTPointsInstancesMesh_setVertices(long jarg1, SCRTPointsInstancesMesh jarg1_, long jarg2, sIMVertex jarg2_, int jarg3, boolean jarg4);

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
   * These getters are static and take no instance. Each returns a bare address with no proxy, so
   * the caller must wrap it before use.
   */
  public final static native long SCRTRasterizerStates_getCoplanarLinesState();
  public final static native long SCRTRasterizerStates_getCullBackFacesState();
  public final static native long SCRTRasterizerStates_getFillDoubleSideState();
  public final static native long SCRTRasterizerStates_getWireframeState();

  /**
   * Unlike the other entries, these two take the proxy first and the address second, with no
   * keep-alive pair. They bind a Java subclass to its native object so native code can call the
   * Java overrides. In change_ownership the boolean chooses whether the Java side or the native
   * side frees the object; getting it wrong leads to a double free or a leak.
   */
  public final static native void SCRTRenderPassInfo_change_ownership(SCRTRenderPassInfo jarg1, long jarg2, boolean jarg3);
  public final static native void SCRTRenderPassInfo_director_connect(SCRTRenderPassInfo jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native boolean SCRTRenderPassInfo_getHasChanges(long jarg1, SCRTRenderPassInfo jarg1_);
  public final static native long SCRTRenderPassInfo_getXCalc(long jarg1, SCRTRenderPassInfo jarg1_);
  public final static native long SCRTRenderPassInfo_getYCalc(long jarg1, SCRTRenderPassInfo jarg1_);
  public final static native long SCRTRenderPassInfo_getZCalc(long jarg1, SCRTRenderPassInfo jarg1_);

  /**
   * The collection argument is a bare address with no proxy to keep it alive, so the caller must
   * hold it for the duration of the call.
   */
  public final static native void SCRTSceneEntityChildEntitiesObserver_onObservableCollectionChanged(long jarg1, SCRTSceneEntityChildEntitiesObserver jarg1_, long jarg2);

  public final static native long SCRTSceneEntity_SWIGUpcast(long jarg1);
  /**
   * Both the parent's and the child's proxies go along with their addresses, so neither can be
   * collected while the child is being attached.
   */
  public final static native void SCRTSceneEntity_addChildEntityInternal(long jarg1, SCRTSceneEntity jarg1_, long jarg2, SCRTSceneEntity jarg2_);

}
