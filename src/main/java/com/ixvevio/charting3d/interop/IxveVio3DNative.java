/*
 * Exposes a native 3D charting renderer to Java as a flat set of static methods, each forwarding
 * its arguments to a matching native method in IxveVio3DNativeJNI and holding no Java state of its
 * own. Wrapper arguments are turned into raw native addresses with their static getCPtr before
 * each call, and returned addresses are wrapped back into Java proxy types. The boolean passed to
 * each proxy constructor records ownership: true where the Java wrapper owns the native result,
 * false where it only borrows an object held natively. Ordering between init and shutdown, begin
 * and end, and push and pop calls is neither tracked nor checked in Java.
 */
package com.ixvevio.charting3d.interop;

import java.math.BigInteger;

/**
 * Implements IxveVio3DNativeConstants so its constants can be named unqualified here and in any
 * class that extends it; every method is static, so no instance is ever needed.
 */
public class IxveVio3DNative implements IxveVio3DNativeConstants {
  /**
   * Each wrapper argument is sent as its native address together with the Java object itself, so
   * the object stays reachable, and is not finalized, while native code still uses that address.
   * Which equalsNative overload runs is fixed at compile time from the static argument types, so a
   * vector held in an Object variable needs a cast before it can reach any of them.
   */
  public static boolean equalsNative(TSRColor3 color, TSRColor3 other) {
    return IxveVio3DNativeJNI.equalsNative__SWIG_0(TSRColor3.getCPtr(color), color, TSRColor3.getCPtr(other), other);
  }

  /**
   * Same address-plus-object pattern as the color overload, for two-component vectors; the
   * comparison has no tolerance argument.
   */
  public static boolean equalsNative(TSRVector2 vector, TSRVector2 other) {
    return IxveVio3DNativeJNI.equalsNative__SWIG_1(TSRVector2.getCPtr(vector), vector, TSRVector2.getCPtr(other), other);
  }

  public static boolean equalsNative(TSRVector4 vector, TSRVector4 other) {
    return IxveVio3DNativeJNI.equalsNative__SWIG_2(TSRVector4.getCPtr(vector), vector, TSRVector4.getCPtr(other), other);
  }

  /**
   * Takes an explicit epsilon, unlike the equalsNative overload for TSRVector4, so the caller
   * chooses the tolerance; the float is passed unchanged and no Java check rejects a negative or
   * NaN value.
   */
  public static boolean vector4Equality(TSRVector4 left, TSRVector4 right, float epsilon) {
    return IxveVio3DNativeJNI.vector4Equality(TSRVector4.getCPtr(left), left, TSRVector4.getCPtr(right), right, epsilon);
  }

  /**
   * The mask travels as a bare native address of an opaque unsigned-int pointer type, without its
   * Java object. The result address is wrapped with ownership true, so the returned TSRVector4 is
   * a new wrapper that the Java side owns, and it is never null because no zero check is made.
   */
  public static TSRVector4 vector4SelectWithMask(TSRVector4 a, TSRVector4 b, SWIGTYPE_p_unsigned_int mask) {
    return new TSRVector4(IxveVio3DNativeJNI.vector4SelectWithMask(TSRVector4.getCPtr(a), a, TSRVector4.getCPtr(b), b, SWIGTYPE_p_unsigned_int.getCPtr(mask)), true);
  }

  /**
   * Same owned-result pattern as vector4SelectWithMask; the returned wrapper owns its native
   * object, while a and b stay owned by whoever owned them before.
   */
  public static TSRVector4 vector4Max(TSRVector4 a, TSRVector4 b) {
    return new TSRVector4(IxveVio3DNativeJNI.vector4Max(TSRVector4.getCPtr(a), a, TSRVector4.getCPtr(b), b), true);
  }

  public static TSRVector4 vector4Min(TSRVector4 a, TSRVector4 b) {
    return new TSRVector4(IxveVio3DNativeJNI.vector4Min(TSRVector4.getCPtr(a), a, TSRVector4.getCPtr(b), b), true);
  }

  /**
   * Single-argument form of the same owned-result pattern; the returned wrapper is a different
   * Java object from value.
   */
  public static TSRVector4 vector4Floor(TSRVector4 value) {
    return new TSRVector4(IxveVio3DNativeJNI.vector4Floor(TSRVector4.getCPtr(value), value), true);
  }

  public static TSRVector4 vector4Round(TSRVector4 value) {
    return new TSRVector4(IxveVio3DNativeJNI.vector4Round(TSRVector4.getCPtr(value), value), true);
  }

  /**
   * Returns nothing, so any change made by the native call can only show up in the native objects
   * behind matrix1 or matrix2; no new wrapper is created.
   */
  public static void incrementBy(TSRMatrix4 matrix1, TSRMatrix4 matrix2) {
    IxveVio3DNativeJNI.incrementBy(TSRMatrix4.getCPtr(matrix1), matrix1, TSRMatrix4.getCPtr(matrix2), matrix2);
  }

  /**
   * Two matrix addresses go down and only a boolean comes back, so any inverted matrix has to
   * reach Java through one of the objects passed in; check the boolean before relying on their
   * contents.
   */
  public static boolean tSRMatrix4Invert(TSRMatrix4 result, TSRMatrix4 matrix) {
    return IxveVio3DNativeJNI.tSRMatrix4Invert(TSRMatrix4.getCPtr(result), result, TSRMatrix4.getCPtr(matrix), matrix);
  }

  /**
   * The TSRVector3 forms mirror the TSRVector4 ones above: an exact comparison without tolerance
   * here, and vector3Equality with a caller-chosen epsilon.
   */
  public static boolean equalsNative(TSRVector3 vector1, TSRVector3 vector2) {
    return IxveVio3DNativeJNI.equalsNative__SWIG_3(TSRVector3.getCPtr(vector1), vector1, TSRVector3.getCPtr(vector2), vector2);
  }

  public static boolean vector3Equality(TSRVector3 vector1, TSRVector3 vector2, float epsilon) {
    return IxveVio3DNativeJNI.vector3Equality(TSRVector3.getCPtr(vector1), vector1, TSRVector3.getCPtr(vector2), vector2, epsilon);
  }

  /**
   * Returns a boolean for an ordered pair, not the negative, zero or positive int that
   * java.util.Comparator needs; an adapter can call it both ways, returning 0 when rule(a, b) and
   * rule(b, a) are both false.
   */
  public static boolean vector3SortRuleOnX(TSRVector3 a, TSRVector3 b) {
    return IxveVio3DNativeJNI.vector3SortRuleOnX(TSRVector3.getCPtr(a), a, TSRVector3.getCPtr(b), b);
  }

  public static boolean vector3SortRuleOnY(TSRVector3 a, TSRVector3 b) {
    return IxveVio3DNativeJNI.vector3SortRuleOnY(TSRVector3.getCPtr(a), a, TSRVector3.getCPtr(b), b);
  }

  public static boolean vector3SortRuleOnZ(TSRVector3 a, TSRVector3 b) {
    return IxveVio3DNativeJNI.vector3SortRuleOnZ(TSRVector3.getCPtr(a), a, TSRVector3.getCPtr(b), b);
  }

  /**
   * Returns a float computed natively from two TSRVector3 addresses; nothing in Java normalizes or
   * checks the inputs first.
   */
  public static float getVectorsAngle(TSRVector3 a, TSRVector3 b) {
    return IxveVio3DNativeJNI.getVectorsAngle(TSRVector3.getCPtr(a), a, TSRVector3.getCPtr(b), b);
  }

  /**
   * These overloads take Vector3_d operands rather than TSRVector3. The three-argument form adds a
   * TSRVector3 normal, and the two-argument form goes to a separate native entry; the choice is
   * made at compile time by argument count.
   */
  public static float getVectorsAngleSigned(Vector3_d from, Vector3_d to, TSRVector3 normal) {
    return IxveVio3DNativeJNI.getVectorsAngleSigned__SWIG_0(Vector3_d.getCPtr(from), from, Vector3_d.getCPtr(to), to, TSRVector3.getCPtr(normal), normal);
  }

  public static float getVectorsAngleSigned(Vector3_d a, Vector3_d b) {
    return IxveVio3DNativeJNI.getVectorsAngleSigned__SWIG_1(Vector3_d.getCPtr(a), a, Vector3_d.getCPtr(b), b);
  }

  /**
   * Void, so tangent and binormal can only deliver results through the native objects behind the
   * passed wrappers; callers supply already created objects for all three.
   */
  public static void computePlaneSpace(TSRVector3 normal, TSRVector3 tangent, TSRVector3 binormal) {
    IxveVio3DNativeJNI.computePlaneSpace(TSRVector3.getCPtr(normal), normal, TSRVector3.getCPtr(tangent), tangent, TSRVector3.getCPtr(binormal), binormal);
  }

  /**
   * Same out-parameter shape as computePlaneSpace: nothing is returned, and T and B are passed as
   * objects whose native memory the call may write.
   */
  public static void computeTextureSpace(TSRVector3 face, TSRVector2 textureCoords, TSRVector3 T, TSRVector3 B) {
    IxveVio3DNativeJNI.computeTextureSpace(TSRVector3.getCPtr(face), face, TSRVector2.getCPtr(textureCoords), textureCoords, TSRVector3.getCPtr(T), T, TSRVector3.getCPtr(B), B);
  }

  /**
   * Same owned-result pattern as vector4Max and vector4Min, for three-component vectors.
   */
  public static TSRVector3 vector3Max(TSRVector3 a, TSRVector3 b) {
    return new TSRVector3(IxveVio3DNativeJNI.vector3Max(TSRVector3.getCPtr(a), a, TSRVector3.getCPtr(b), b), true);
  }

  /**
   * The returned wrapper owns its native result and is never null, as no zero check is made.
   */
  public static TSRVector3 vector3Min(TSRVector3 a, TSRVector3 b) {
    return new TSRVector3(IxveVio3DNativeJNI.vector3Min(TSRVector3.getCPtr(a), a, TSRVector3.getCPtr(b), b), true);
  }

  public static TSRVector3 vector3Floor(TSRVector3 value) {
    return new TSRVector3(IxveVio3DNativeJNI.vector3Floor(TSRVector3.getCPtr(value), value), true);
  }

  /**
   * Exact comparison of two TSRPlane objects; this class offers no epsilon form for planes.
   */
  public static boolean equalsNative(TSRPlane a, TSRPlane b) {
    return IxveVio3DNativeJNI.equalsNative__SWIG_4(TSRPlane.getCPtr(a), a, TSRPlane.getCPtr(b), b);
  }

  /**
   * Setter and getter forward to separate native accessors for one value carried as a long array;
   * Java keeps no copy, so each getter call goes back to native code.
   */
  public static void setG_TwisterDataTypeSize(long[] value) {
    IxveVio3DNativeJNI.g_TwisterDataTypeSize_set(value);
  }

  public static long[] getG_TwisterDataTypeSize() {
    return IxveVio3DNativeJNI.g_TwisterDataTypeSize_get();
  }

  /**
   * Wraps a pointer-to-pointer with ownership false, so dropping the wrapper does not release the
   * native manager; no zero check is made.
   */
  public static SWIGTYPE_p_p_TSRTextureManager textureManager() {
    return new SWIGTYPE_p_p_TSRTextureManager(IxveVio3DNativeJNI.textureManager(), false);
  }

  /**
   * Two init overloads reach separate native entries, only one taking a width. This class records
   * no initialized state, so ordering against shutdown and the drawing calls is enforced, if at
   * all, natively.
   */
  public static void init(int width) {
    IxveVio3DNativeJNI.init__SWIG_0(width);
  }

  public static void init() {
    IxveVio3DNativeJNI.init__SWIG_1();
  }

  public static void shutdown() {
    IxveVio3DNativeJNI.shutdown();
  }

  /**
   * The mode is a plain int with no Java validation. The vertex, texCoord and color methods that
   * follow each forward a single call immediately, with no buffering on the Java side.
   */
  public static void begin(int mode) {
    IxveVio3DNativeJNI.begin(mode);
  }

  /**
   * Two end overloads: one passes a shader effect's address and object, the other passes nothing.
   */
  public static void end(TSRShaderEffect shaderEffect) {
    IxveVio3DNativeJNI.end__SWIG_0(TSRShaderEffect.getCPtr(shaderEffect), shaderEffect);
  }

  public static void end() {
    IxveVio3DNativeJNI.end__SWIG_1();
  }

  /**
   * Each component is passed as a separate float; the fv variants below carry the same values in
   * an array.
   */
  public static void vertex4f(float x, float y, float z, float w) {
    IxveVio3DNativeJNI.vertex4f(x, y, z, w);
  }

  /**
   * The fv variants pass the whole Java float array; no length check is made here, so an array
   * shorter than the component count in the method name is not caught in Java.
   */
  public static void vertex4fv(float[] vector) {
    IxveVio3DNativeJNI.vertex4fv(vector);
  }

  public static void vertex3f(float x, float y, float z) {
    IxveVio3DNativeJNI.vertex3f(x, y, z);
  }

  public static void vertex3fv(float[] vector) {
    IxveVio3DNativeJNI.vertex3fv(vector);
  }

  public static void vertex2f(float x, float y) {
    IxveVio3DNativeJNI.vertex2f(x, y);
  }

  public static void vertex2fv(float[] vector) {
    IxveVio3DNativeJNI.vertex2fv(vector);
  }

  /**
   * Texture coordinates follow the same scalar-or-array split as the vertex calls.
   */
  public static void texCoord2f(float u, float v) {
    IxveVio3DNativeJNI.texCoord2f(u, v);
  }

  public static void texCoord2fv(float[] vector) {
    IxveVio3DNativeJNI.texCoord2fv(vector);
  }

  /**
   * Three-component colors as floats; no Java clamping is applied to the values.
   */
  public static void color3f(float r, float g, float b) {
    IxveVio3DNativeJNI.color3f(r, g, b);
  }

  public static void color3fv(float[] color) {
    IxveVio3DNativeJNI.color3fv(color);
  }

  public static void color4f(float r, float g, float b, float a) {
    IxveVio3DNativeJNI.color4f(r, g, b, a);
  }

  public static void color4fv(float[] color) {
    IxveVio3DNativeJNI.color4fv(color);
  }

  /**
   * ARGB is packed into an int, so fully opaque colors have the top bit set and are negative:
   * 0xFF0000FF equals -16776961. A hex literal with the sign bit set is still a legal int literal,
   * so colorARGB(0xFF0000FF) compiles as written.
   */
  public static void colorARGB(int argbColor) {
    IxveVio3DNativeJNI.colorARGB(argbColor);
  }

  /**
   * Lit counterparts of begin, end and the per-vertex calls; besides the unlit set they add
   * litNormal3f and litNormal3fv for normals.
   */
  public static void beginLit(int mode) {
    IxveVio3DNativeJNI.beginLit(mode);
  }

  /**
   * Like end, has one overload taking a shader effect and one taking nothing.
   */
  public static void endLit(TSRShaderEffect shaderEffect) {
    IxveVio3DNativeJNI.endLit__SWIG_0(TSRShaderEffect.getCPtr(shaderEffect), shaderEffect);
  }

  public static void endLit() {
    IxveVio3DNativeJNI.endLit__SWIG_1();
  }

  public static void litVertex4f(float x, float y, float z, float w) {
    IxveVio3DNativeJNI.litVertex4f(x, y, z, w);
  }

  public static void litVertex4fv(float[] vector) {
    IxveVio3DNativeJNI.litVertex4fv(vector);
  }

  public static void litVertex3f(float x, float y, float z) {
    IxveVio3DNativeJNI.litVertex3f(x, y, z);
  }

  public static void litVertex3fv(float[] vector) {
    IxveVio3DNativeJNI.litVertex3fv(vector);
  }

  public static void litVertex2f(float x, float y) {
    IxveVio3DNativeJNI.litVertex2f(x, y);
  }

  public static void litVertex2fv(float[] vector) {
    IxveVio3DNativeJNI.litVertex2fv(vector);
  }

  /**
   * Only the lit group has a normal call; the line and point groups below take positions and
   * colors only.
   */
  public static void litNormal3f(float x, float y, float z) {
    IxveVio3DNativeJNI.litNormal3f(x, y, z);
  }

  public static void litNormal3fv(float[] vector) {
    IxveVio3DNativeJNI.litNormal3fv(vector);
  }

  public static void litTexCoord2f(float u, float v) {
    IxveVio3DNativeJNI.litTexCoord2f(u, v);
  }

  public static void litTexCoord2fv(float[] vector) {
    IxveVio3DNativeJNI.litTexCoord2fv(vector);
  }

  public static void litColor3f(float r, float g, float b) {
    IxveVio3DNativeJNI.litColor3f(r, g, b);
  }

  public static void litColor3fv(float[] vector) {
    IxveVio3DNativeJNI.litColor3fv(vector);
  }

  public static void litColor4f(float r, float g, float b, float a) {
    IxveVio3DNativeJNI.litColor4f(r, g, b, a);
  }

  public static void litColor4fv(float[] vector) {
    IxveVio3DNativeJNI.litColor4fv(vector);
  }

  /**
   * Same int ARGB packing as colorARGB, so opaque colors are negative ints.
   */
  public static void litColorARGB(int argbColor) {
    IxveVio3DNativeJNI.litColorARGB(argbColor);
  }

  /**
   * Line drawing opens with either beginLines or beginLineStrips, both taking a width and an
   * anti-alias flag, and closes with the single endLines; there is no separate endLineStrips.
   */
  public static void beginLines(float width, boolean antiAlias) {
    IxveVio3DNativeJNI.beginLines(width, antiAlias);
  }

  public static void beginLineStrips(float width, boolean antiAlias) {
    IxveVio3DNativeJNI.beginLineStrips(width, antiAlias);
  }

  public static void endLines() {
    IxveVio3DNativeJNI.endLines();
  }

  public static void lineVertex3f(float x, float y, float z) {
    IxveVio3DNativeJNI.lineVertex3f(x, y, z);
  }

  /**
   * Array form of lineVertex3f; as with the other fv methods, array length is not checked in Java.
   */
  public static void lineVertex3fv(float[] vector) {
    IxveVio3DNativeJNI.lineVertex3fv(vector);
  }

  /**
   * Same int ARGB packing as colorARGB; lines also accept float colors in three- and
   * four-component forms.
   */
  public static void lineColorARGB(int argbColor) {
    IxveVio3DNativeJNI.lineColorARGB(argbColor);
  }

  public static void lineColor3f(float r, float g, float b) {
    IxveVio3DNativeJNI.lineColor3f(r, g, b);
  }

  public static void lineColor3fv(float[] vector) {
    IxveVio3DNativeJNI.lineColor3fv(vector);
  }

  public static void lineColor4fv(float[] vector) {
    IxveVio3DNativeJNI.lineColor4fv(vector);
  }

  public static void lineColor4f(float r, float g, float b, float a) {
    IxveVio3DNativeJNI.lineColor4f(r, g, b, a);
  }

  /**
   * Returns null when native code hands back a zero address; otherwise the wrapper owns the mesh
   * (ownership true), so the Java side is responsible for releasing it.
   */
  public static TSRIndexedMesh createLinesMesh() {
    long cPtr = IxveVio3DNativeJNI.createLinesMesh();
    return (cPtr == 0) ? null : new TSRIndexedMesh(cPtr, true);
  }

  /**
   * Points open with a size and close with endPoints; vertices arrive one at a time or as a batch
   * through pointVertices.
   */
  public static void beginPoints(float size) {
    IxveVio3DNativeJNI.beginPoints(size);
  }

  public static void pointVertex3fv(float[] vector) {
    IxveVio3DNativeJNI.pointVertex3fv(vector);
  }

  public static void pointVertex3f(float x, float y, float z) {
    IxveVio3DNativeJNI.pointVertex3f(x, y, z);
  }

  /**
   * Only the native address of one sIMVertex wrapper and the count cross to native code; no Java
   * check compares count with the memory behind that address, so count has to match what the
   * caller actually laid out there.
   */
  public static void pointVertices(sIMVertex vertex, int count) {
    IxveVio3DNativeJNI.pointVertices(sIMVertex.getCPtr(vertex), vertex, count);
  }

  public static void endPoints() {
    IxveVio3DNativeJNI.endPoints();
  }

  /**
   * Full-screen and unit quad helpers each draw with a caller-supplied shader effect in one call,
   * with no begin or end pairing at the Java level.
   */
  public static void renderFullScreenQuad(TSRShaderEffect shaderEffect) {
    IxveVio3DNativeJNI.renderFullScreenQuad(TSRShaderEffect.getCPtr(shaderEffect), shaderEffect);
  }

  public static void renderUnitQuad(TSRShaderEffect shaderEffect) {
    IxveVio3DNativeJNI.renderUnitQuad(TSRShaderEffect.getCPtr(shaderEffect), shaderEffect);
  }

  /**
   * The rect is passed as a TSRVector4 address plus object; nothing in Java checks its components.
   */
  public static void renderFullScreenTexturedQuad(TSRShaderEffect shaderEffect, TSRVector4 rect) {
    IxveVio3DNativeJNI.renderFullScreenTexturedQuad(TSRShaderEffect.getCPtr(shaderEffect), shaderEffect, TSRVector4.getCPtr(rect), rect);
  }

  /**
   * Takes only a texture; no shader effect is passed for the background.
   */
  public static void renderBackgroundTexture(TSRTexture texture) {
    IxveVio3DNativeJNI.renderBackgroundTexture(TSRTexture.getCPtr(texture), texture);
  }

  /**
   * vertexIndex is a long, so callers may pass values beyond int range; billBoardQuad takes the
   * same inputs minus the index and also returns nothing.
   */
  public static void billBoardCornerVertex(TSRVector3 origin, TSRVector3 up, float size, TSRVector3 side, long vertexIndex, TSRColor3 color) {
    IxveVio3DNativeJNI.billBoardCornerVertex(TSRVector3.getCPtr(origin), origin, TSRVector3.getCPtr(up), up, size, TSRVector3.getCPtr(side), side, vertexIndex, TSRColor3.getCPtr(color), color);
  }

  public static void billBoardQuad(TSRVector3 origin, TSRVector3 up, float size, TSRVector3 side, TSRColor3 color) {
    IxveVio3DNativeJNI.billBoardQuad(TSRVector3.getCPtr(origin), origin, TSRVector3.getCPtr(up), up, size, TSRVector3.getCPtr(side), side, TSRColor3.getCPtr(color), color);
  }

  /**
   * createMesh and createLitMesh both return TSRMesh but differ in ownership: createMesh passes
   * true, so the wrapper owns the native mesh, while createLitMesh passes false, so its wrapper
   * only borrows it. A zero address becomes null in both.
   */
  public static TSRMesh createMesh() {
    long cPtr = IxveVio3DNativeJNI.createMesh();
    return (cPtr == 0) ? null : new TSRMesh(cPtr, true);
  }

  public static TSRMesh createLitMesh() {
    long cPtr = IxveVio3DNativeJNI.createLitMesh();
    return (cPtr == 0) ? null : new TSRMesh(cPtr, false);
  }

  /**
   * Both solid-mesh factories return opaque handles with ownership false, or null on a zero
   * address.
   */
  public static SWIGTYPE_p_SCRTSolidMesh createSolidMesh() {
    long cPtr = IxveVio3DNativeJNI.createSolidMesh();
    return (cPtr == 0) ? null : new SWIGTYPE_p_SCRTSolidMesh(cPtr, false);
  }

  public static SWIGTYPE_p_SCRTSolidMesh createSolidLitMesh() {
    long cPtr = IxveVio3DNativeJNI.createSolidLitMesh();
    return (cPtr == 0) ? null : new SWIGTYPE_p_SCRTSolidMesh(cPtr, false);
  }

  /**
   * Takes a size on its own, apart from the one given to beginPoints; the two go to separate
   * native calls.
   */
  public static void setPointsSize(float size) {
    IxveVio3DNativeJNI.setPointsSize(size);
  }

  /**
   * Every shader getter below returns a borrowed wrapper (ownership false) or null on a zero
   * address. Each call builds a new Java wrapper, so two results compare unequal with == even when
   * they refer to the same native shader; compare TSRShaderEffect.getCPtr values instead.
   */
  public static TSRShaderEffect getPointsShader(boolean isPhong) {
    long cPtr = IxveVio3DNativeJNI.getPointsShader(isPhong);
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  /**
   * Selection shaders take no flag; only the plain variants of points, grid mesh, skirt, free
   * surface and waterfall solid take a boolean.
   */
  public static TSRShaderEffect getPointsSelectionShader() {
    long cPtr = IxveVio3DNativeJNI.getPointsSelectionShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getPixelPointsShader(boolean isPhong) {
    long cPtr = IxveVio3DNativeJNI.getPixelPointsShader(isPhong);
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  /**
   * Separate getters exist for plain and anti-aliased line shaders rather than a flag.
   */
  public static TSRShaderEffect getLinesShader() {
    long cPtr = IxveVio3DNativeJNI.getLinesShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getAntiAliasLinesShader() {
    long cPtr = IxveVio3DNativeJNI.getAntiAliasLinesShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  /**
   * Column shaders come in plain, selection and two height-map forms, one of them for instancing.
   */
  public static TSRShaderEffect getColumnsShader() {
    long cPtr = IxveVio3DNativeJNI.getColumnsShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getColumnsSelectionShader() {
    long cPtr = IxveVio3DNativeJNI.getColumnsSelectionShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getInstanceColumnsHeightMapShader() {
    long cPtr = IxveVio3DNativeJNI.getInstanceColumnsHeightMapShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getColumnsHeightMapShader() {
    long cPtr = IxveVio3DNativeJNI.getColumnsHeightMapShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  /**
   * The boolean picks a variant in native code; getGridMeshContoursShader takes a render-pass flag
   * rather than a Phong flag.
   */
  public static TSRShaderEffect getGridMeshShader(boolean isPhong) {
    long cPtr = IxveVio3DNativeJNI.getGridMeshShader(isPhong);
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getGridMeshContoursShader(boolean isRenderPass) {
    long cPtr = IxveVio3DNativeJNI.getGridMeshContoursShader(isRenderPass);
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getGridMeshSelectionShader() {
    long cPtr = IxveVio3DNativeJNI.getGridMeshSelectionShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  /**
   * Depth shaders exist for grid meshes and free surfaces; both take no arguments.
   */
  public static TSRShaderEffect getGridMeshDepthShader() {
    long cPtr = IxveVio3DNativeJNI.getGridMeshDepthShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getGridMeshSkirtShader(boolean isPhong) {
    long cPtr = IxveVio3DNativeJNI.getGridMeshSkirtShader(isPhong);
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getFreeSurfaceShader(boolean isPhong) {
    long cPtr = IxveVio3DNativeJNI.getFreeSurfaceShader(isPhong);
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getFreeSurfaceSelectionShader() {
    long cPtr = IxveVio3DNativeJNI.getFreeSurfaceSelectionShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getFreeSurfaceDepthShader() {
    long cPtr = IxveVio3DNativeJNI.getFreeSurfaceDepthShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  /**
   * Model shaders split into textured color, textured lit color, lit, instance and selection
   * forms, each a borrowed wrapper.
   */
  public static TSRShaderEffect getModelsTexturedColorShader() {
    long cPtr = IxveVio3DNativeJNI.getModelsTexturedColorShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getModelsTexturedLitColorShader() {
    long cPtr = IxveVio3DNativeJNI.getModelsTexturedLitColorShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getModelsLitShader() {
    long cPtr = IxveVio3DNativeJNI.getModelsLitShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  /**
   * Waterfall shaders: the solid one takes a Phong flag, the stroke, textured stroke and markers
   * ones take none.
   */
  public static TSRShaderEffect getWaterFallSolidShader(boolean isPhong) {
    long cPtr = IxveVio3DNativeJNI.getWaterFallSolidShader(isPhong);
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getWaterFallStrokeShader() {
    long cPtr = IxveVio3DNativeJNI.getWaterFallStrokeShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getWaterFallTexturedStrokeShader() {
    long cPtr = IxveVio3DNativeJNI.getWaterFallTexturedStrokeShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getWaterFallMarkersShader() {
    long cPtr = IxveVio3DNativeJNI.getWaterFallMarkersShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getSelectionShader() {
    long cPtr = IxveVio3DNativeJNI.getSelectionShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getModelsInstanceShader() {
    long cPtr = IxveVio3DNativeJNI.getModelsInstanceShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getModelsSelectionShader() {
    long cPtr = IxveVio3DNativeJNI.getModelsSelectionShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  public static TSRShaderEffect getModelsSelectionInstanceShader() {
    long cPtr = IxveVio3DNativeJNI.getModelsSelectionInstanceShader();
    return (cPtr == 0) ? null : new TSRShaderEffect(cPtr, false);
  }

  /**
   * Takes a long, so a 32-bit ARGB literal must carry the L suffix: selectionColor(0xFF00FF00)
   * widens the int -16711936 to 0xFFFFFFFFFF00FF00, whereas 0xFF00FF00L passes 4278255360.
   */
  public static void selectionColor(long colorARGB) {
    IxveVio3DNativeJNI.selectionColor(colorARGB);
  }

  /**
   * Same long parameter and L-suffix rule as selectionColor.
   */
  public static void lineSelectionColor(long colorARGB) {
    IxveVio3DNativeJNI.lineSelectionColor(colorARGB);
  }

  /**
   * Unlike the other selection-color setters, this one takes a BigInteger; build it with
   * BigInteger.valueOf for values that fit in a long, or with new BigInteger(hex, 16) for wider
   * ones.
   */
  public static void litMeshSelectionColor(BigInteger selectionColorRGBA) {
    IxveVio3DNativeJNI.litMeshSelectionColor(selectionColorRGBA);
  }

  public static void instanceSelectionColor(long colorARGB) {
    IxveVio3DNativeJNI.instanceSelectionColor(colorARGB);
  }

  /**
   * Also a long, named RGBA rather than ARGB; the L-suffix rule from selectionColor applies.
   */
  public static void setSelectionColorConstant(long colorRGBA) {
    IxveVio3DNativeJNI.setSelectionColorConstant(colorRGBA);
  }

  /**
   * Setter and getter for one native flag; Java caches nothing, so the getter always asks native
   * code.
   */
  public static void setIsEnabledSelectionPass(boolean isEnabled) {
    IxveVio3DNativeJNI.setIsEnabledSelectionPass(isEnabled);
  }

  public static boolean getIsEnabledSelectionPass() {
    return IxveVio3DNativeJNI.getIsEnabledSelectionPass();
  }

  /**
   * Screen coordinates go in as ints and the id comes back as a long, the same type the decode and
   * split methods take.
   */
  public static long getSelectionID(int x, int y) {
    return IxveVio3DNativeJNI.getSelectionID(x, y);
  }

  /**
   * Wraps the returned address with ownership true and no zero check, so a non-null
   * SCRTSelectionInfo always comes back and the Java side owns it.
   */
  public static SCRTSelectionInfo getSelectionInfo(int x, int y) {
    return new SCRTSelectionInfo(IxveVio3DNativeJNI.getSelectionInfo(x, y), true);
  }

  /**
   * The result vector is passed by address only, without its Java object; since the method returns
   * nothing, gathered entries can only come back through that native vector.
   */
  public static void gatherSelectionInfoRect(int minX, int minY, int maxX, int maxY, SWIGTYPE_p_std__vectorT_SCRTSelectionInfo_t result) {
    IxveVio3DNativeJNI.gatherSelectionInfoRect(minX, minY, maxX, maxY, SWIGTYPE_p_std__vectorT_SCRTSelectionInfo_t.getCPtr(result));
  }

  /**
   * The arrays are the only way index values can come back; the boolean is the sole other result.
   */
  public static boolean getHeightmapIndices(int selectionId, int meshId, short[] xOut, short[] yOut) {
    return IxveVio3DNativeJNI.getHeightmapIndices(selectionId, meshId, xOut, yOut);
  }

  /**
   * Packs two ints into one long. The three- and four-argument decodeSelectionId overloads are
   * told apart by count and both return void, so decoded parts come back only through their
   * arrays.
   */
  public static long encodeSelectionId(int columnsId, int instanceId) {
    return IxveVio3DNativeJNI.encodeSelectionId(columnsId, instanceId);
  }

  public static void decodeSelectionId(long encodedId, int[] columnsId, int[] instanceId) {
    IxveVio3DNativeJNI.decodeSelectionId__SWIG_0(encodedId, columnsId, instanceId);
  }

  /**
   * Packs two shorts into one int, whereas the four-argument decodeSelectionId takes a long and
   * yields an int id plus two shorts.
   */
  public static int encodeHeightmapIndices(short xIdx, short yIdx) {
    return IxveVio3DNativeJNI.encodeHeightmapIndices(xIdx, yIdx);
  }

  public static void decodeSelectionId(long encodedId, int[] id, short[] xIdx, short[] yIdx) {
    IxveVio3DNativeJNI.decodeSelectionId__SWIG_1(encodedId, id, xIdx, yIdx);
  }

  /**
   * Same shape as the three-argument decodeSelectionId, one long split into two ints through
   * arrays, but routed to a separate native entry.
   */
  public static void splitSelectionId(long encodedId, int[] id, int[] subId) {
    IxveVio3DNativeJNI.splitSelectionId(encodedId, id, subId);
  }

  /**
   * Vertex declaration getters return borrowed opaque handles, or null on a zero address.
   */
  public static SWIGTYPE_p_TSRVertexDeclaration getDefaultVertexDeclaration() {
    long cPtr = IxveVio3DNativeJNI.getDefaultVertexDeclaration();
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRVertexDeclaration(cPtr, false);
  }

  public static SWIGTYPE_p_TSRVertexDeclaration getLinesVertexDeclaration() {
    long cPtr = IxveVio3DNativeJNI.getLinesVertexDeclaration();
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRVertexDeclaration(cPtr, false);
  }

  public static SWIGTYPE_p_TSRVertexDeclaration getCompoundLinesVertexDeclaration() {
    long cPtr = IxveVio3DNativeJNI.getCompoundLinesVertexDeclaration();
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRVertexDeclaration(cPtr, false);
  }

  public static SWIGTYPE_p_TSRVertexDeclaration getCompoundPointsVertexDeclaration() {
    long cPtr = IxveVio3DNativeJNI.getCompoundPointsVertexDeclaration();
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRVertexDeclaration(cPtr, false);
  }

  public static SWIGTYPE_p_TSRVertexDeclaration getLitVertexDeclaration() {
    long cPtr = IxveVio3DNativeJNI.getLitVertexDeclaration();
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRVertexDeclaration(cPtr, false);
  }

  /**
   * Templates are looked up by an int id and returned borrowed (ownership false); a miss shows up
   * as null only if native code returns a zero address.
   */
  public static TSRTexture getTemplateTexture(int id) {
    long cPtr = IxveVio3DNativeJNI.getTemplateTexture(id);
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

  public static TSRIndexedMesh getTemplateMesh(int id) {
    long cPtr = IxveVio3DNativeJNI.getTemplateMesh(id);
    return (cPtr == 0) ? null : new TSRIndexedMesh(cPtr, false);
  }

  /**
   * Quad meshes for lines and points are borrowed as well, so dropping these wrappers leaves the
   * native meshes in place.
   */
  public static TSRIndexedMesh getLinesQuadMesh() {
    long cPtr = IxveVio3DNativeJNI.getLinesQuadMesh();
    return (cPtr == 0) ? null : new TSRIndexedMesh(cPtr, false);
  }

  public static TSRIndexedMesh getPointsQuadMesh() {
    long cPtr = IxveVio3DNativeJNI.getPointsQuadMesh();
    return (cPtr == 0) ? null : new TSRIndexedMesh(cPtr, false);
  }

  /**
   * Instances open with beginInstances, take per-instance color, position and size or raw
   * vertices, and close with endInstances, which names the source mesh and effect and forwards
   * withIndices as given.
   */
  public static void beginInstances() {
    IxveVio3DNativeJNI.beginInstances();
  }

  /**
   * Same int ARGB packing as colorARGB, unlike the long used by instanceSelectionColor.
   */
  public static void instanceColorARGB(int colorARGB) {
    IxveVio3DNativeJNI.instanceColorARGB(colorARGB);
  }

  public static void instancePositionSize(TSRVector3 pos, float size) {
    IxveVio3DNativeJNI.instancePositionSize(TSRVector3.getCPtr(pos), pos, size);
  }

  /**
   * Two-size form of instancePositionSize, with separate X and Y sizes.
   */
  public static void instancePositionSizes(TSRVector3 pos, float sizeX, float sizeY) {
    IxveVio3DNativeJNI.instancePositionSizes(TSRVector3.getCPtr(pos), pos, sizeX, sizeY);
  }

  /**
   * As with pointVertices, only one wrapper's address and a count cross; count is not checked in
   * Java.
   */
  public static void instanceVertices(sIMVertex vertices, int count) {
    IxveVio3DNativeJNI.instanceVertices(sIMVertex.getCPtr(vertices), vertices, count);
  }

  public static void endInstances(TSRIndexedMesh sourceMesh, TSRShaderEffect effect, boolean withIndices) {
    IxveVio3DNativeJNI.endInstances(TSRIndexedMesh.getCPtr(sourceMesh), sourceMesh, TSRShaderEffect.getCPtr(effect), effect, withIndices);
  }

  /**
   * Returns a borrowed instances mesh (ownership false) or null, so unlike createMesh the Java
   * wrapper does not own it.
   */
  public static SCRTInstancesMesh createInstancesMesh(TSRIndexedMesh sourceMesh) {
    long cPtr = IxveVio3DNativeJNI.createInstancesMesh(TSRIndexedMesh.getCPtr(sourceMesh), sourceMesh);
    return (cPtr == 0) ? null : new SCRTInstancesMesh(cPtr, false);
  }

  /**
   * The setters from here on each forward their values to native code and return nothing; Java
   * stores none of them and offers no getter to read them back.
   */
  public static void setHeightmapTexture(TSRTexture texture) {
    IxveVio3DNativeJNI.setHeightmapTexture(TSRTexture.getCPtr(texture), texture);
  }

  public static void setHeightmapOffsetsTexture(TSRTexture texture) {
    IxveVio3DNativeJNI.setHeightmapOffsetsTexture(TSRTexture.getCPtr(texture), texture);
  }

  public static void setIndexingTexture(TSRTexture texture) {
    IxveVio3DNativeJNI.setIndexingTexture(TSRTexture.getCPtr(texture), texture);
  }

  public static void setCellInfoTexture(TSRTexture texture) {
    IxveVio3DNativeJNI.setCellInfoTexture(TSRTexture.getCPtr(texture), texture);
  }

  /**
   * Width and height are ints here, while createHeightmapTexture takes longs.
   */
  public static void setTextureDimensions(int width, int height) {
    IxveVio3DNativeJNI.setTextureDimensions(width, height);
  }

  /**
   * dataMin and dataMax pass through unchecked; nothing in Java requires dataMin to be below
   * dataMax.
   */
  public static void setGradientYMinMax(float dataMin, float dataMax) {
    IxveVio3DNativeJNI.setGradientYMinMax(dataMin, dataMax);
  }

  /**
   * Parameter structs go down as address plus object, so the Java object stays reachable during
   * the call.
   */
  public static void setGradientParams(SCRTGradientParams params) {
    IxveVio3DNativeJNI.setGradientParams(SCRTGradientParams.getCPtr(params), params);
  }

  public static void setHeightmapMeshSize(float width, float depth) {
    IxveVio3DNativeJNI.setHeightmapMeshSize(width, depth);
  }

  /**
   * Offset and scale are TSRVector4 values passed by address plus object.
   */
  public static void setHeightmapOffsetScale(TSRVector4 offset, TSRVector4 scale) {
    IxveVio3DNativeJNI.setHeightmapOffsetScale(TSRVector4.getCPtr(offset), offset, TSRVector4.getCPtr(scale), scale);
  }

  public static void setPackedFloatParams(TSRVector4 params) {
    IxveVio3DNativeJNI.setPackedFloatParams(TSRVector4.getCPtr(params), params);
  }

  public static void setWorldXZOffsetSize(TSRVector4 params) {
    IxveVio3DNativeJNI.setWorldXZOffsetSize(TSRVector4.getCPtr(params), params);
  }

  /**
   * Two plain floats, scale before offset, in that argument order.
   */
  public static void setHeightmapHeightsScaleAndOffset(float scale, float offset) {
    IxveVio3DNativeJNI.setHeightmapHeightsScaleAndOffset(scale, offset);
  }

  public static void setGridParams(SCRTGridParams params) {
    IxveVio3DNativeJNI.setGridParams(SCRTGridParams.getCPtr(params), params);
  }

  public static void setLitAmbientColorConstant(TSRVector3 color) {
    IxveVio3DNativeJNI.setLitAmbientColorConstant(TSRVector3.getCPtr(color), color);
  }

  /**
   * Takes no arguments; the default material is defined entirely on the native side.
   */
  public static void setDefaultMaterial() {
    IxveVio3DNativeJNI.setDefaultMaterial();
  }

  /**
   * Fixed state objects are returned borrowed, or null on a zero address; their types match the
   * push methods below.
   */
  public static TSRBlendState getWallBlendState() {
    long cPtr = IxveVio3DNativeJNI.getWallBlendState();
    return (cPtr == 0) ? null : new TSRBlendState(cPtr, false);
  }

  public static TSRBlendState getWallBlendStateKeepSelectionBuffer() {
    long cPtr = IxveVio3DNativeJNI.getWallBlendStateKeepSelectionBuffer();
    return (cPtr == 0) ? null : new TSRBlendState(cPtr, false);
  }

  public static TSRBlendState getTextBlendState() {
    long cPtr = IxveVio3DNativeJNI.getTextBlendState();
    return (cPtr == 0) ? null : new TSRBlendState(cPtr, false);
  }

  public static TSRRasterizerState getBackfaceCullRasterizerState() {
    long cPtr = IxveVio3DNativeJNI.getBackfaceCullRasterizerState();
    return (cPtr == 0) ? null : new TSRRasterizerState(cPtr, false);
  }

  public static TSRRasterizerState getCoplanarLinesRasterizerState() {
    long cPtr = IxveVio3DNativeJNI.getCoplanarLinesRasterizerState();
    return (cPtr == 0) ? null : new TSRRasterizerState(cPtr, false);
  }

  /**
   * Four depth-stencil getters cover the default and three combinations of depth test and depth
   * write.
   */
  public static TSRDepthStencilState getDefaultDepthStencilState() {
    long cPtr = IxveVio3DNativeJNI.getDefaultDepthStencilState();
    return (cPtr == 0) ? null : new TSRDepthStencilState(cPtr, false);
  }

  public static TSRDepthStencilState getDepthTestDisabledWriteEnabledState() {
    long cPtr = IxveVio3DNativeJNI.getDepthTestDisabledWriteEnabledState();
    return (cPtr == 0) ? null : new TSRDepthStencilState(cPtr, false);
  }

  public static TSRDepthStencilState getDepthTestEnabledWriteDisabledState() {
    long cPtr = IxveVio3DNativeJNI.getDepthTestEnabledWriteDisabledState();
    return (cPtr == 0) ? null : new TSRDepthStencilState(cPtr, false);
  }

  public static TSRDepthStencilState getDepthTestDisabledWriteDisabledState() {
    long cPtr = IxveVio3DNativeJNI.getDepthTestDisabledWriteDisabledState();
    return (cPtr == 0) ? null : new TSRDepthStencilState(cPtr, false);
  }

  /**
   * Separate push and pop calls exist for depth-stencil, blend and rasterizer states; Java keeps
   * no stack, so pairing each push with a pop of the same kind is up to callers.
   */
  public static void pushDepthStencilState(TSRDepthStencilState state) {
    IxveVio3DNativeJNI.pushDepthStencilState(TSRDepthStencilState.getCPtr(state), state);
  }

  public static void pushBlendState(TSRBlendState state) {
    IxveVio3DNativeJNI.pushBlendState(TSRBlendState.getCPtr(state), state);
  }

  public static void pushRasterizerState(TSRRasterizerState state) {
    IxveVio3DNativeJNI.pushRasterizerState(TSRRasterizerState.getCPtr(state), state);
  }

  public static void popBlendState() {
    IxveVio3DNativeJNI.popBlendState();
  }

  public static void popDepthStencilState() {
    IxveVio3DNativeJNI.popDepthStencilState();
  }

  public static void popRasterizerState() {
    IxveVio3DNativeJNI.popRasterizerState();
  }

  /**
   * The current-state getters make no zero check, unlike the other getters, so they always return
   * a non-null wrapper, borrowed with ownership false.
   */
  public static TSRBlendState getBlendState() {
    return new TSRBlendState(IxveVio3DNativeJNI.getBlendState(), false);
  }

  public static TSRDepthStencilState getDepthStencilState() {
    return new TSRDepthStencilState(IxveVio3DNativeJNI.getDepthStencilState(), false);
  }

  public static TSRRasterizerState getRasterizerState() {
    return new TSRRasterizerState(IxveVio3DNativeJNI.getRasterizerState(), false);
  }

  /**
   * width and height are longs and heights is a whole Java float array; no Java check ties the
   * array length to width times height. The texture comes back borrowed (ownership false), or null
   * on a zero address.
   */
  public static TSRTexture createHeightmapTexture(long width, long height, float[] heights, TSRVector4 scaleAndOffset) {
    long cPtr = IxveVio3DNativeJNI.createHeightmapTexture(width, height, heights, TSRVector4.getCPtr(scaleAndOffset), scaleAndOffset);
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

  public static TSRTexture createHeightmapOffsetsTexture(long width, long height, float[] offsets) {
    long cPtr = IxveVio3DNativeJNI.createHeightmapOffsetsTexture(width, height, offsets);
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

  /**
   * Returns a boolean instead of a new texture, so the caller keeps using the same wrapper.
   */
  public static boolean updateHeightmapTexture(TSRTexture texture, float[] heights, TSRVector4 scaleAndOffset) {
    return IxveVio3DNativeJNI.updateHeightmapTexture(TSRTexture.getCPtr(texture), texture, heights, TSRVector4.getCPtr(scaleAndOffset), scaleAndOffset);
  }

  /**
   * Offsets counterpart of updateHeightmapTexture, with no scale-and-offset vector.
   */
  public static boolean updateHeightmapOffsetTexture(TSRTexture texture, float[] offsets) {
    return IxveVio3DNativeJNI.updateHeightmapOffsetTexture(TSRTexture.getCPtr(texture), texture, offsets);
  }

  /**
   * Gradient stops arrive as an opaque native vector handle passed by address only; the width is a
   * long.
   */
  public static TSRTexture createGradientTexture(long width, SWIGTYPE_p_std__vectorT_TSRGradientStop_t stops) {
    long cPtr = IxveVio3DNativeJNI.createGradientTexture(width, SWIGTYPE_p_std__vectorT_TSRGradientStop_t.getCPtr(stops));
    return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
  }

  /**
   * The color goes in as an int array and an int comes back.
   */
  public static int argbToAbgr(int[] value) {
    return IxveVio3DNativeJNI.argbToAbgr(value);
  }

  /**
   * Samplers are borrowed handles, or null on a zero address.
   */
  public static TSRSamplerState getClampSampler() {
    long cPtr = IxveVio3DNativeJNI.getClampSampler();
    return (cPtr == 0) ? null : new TSRSamplerState(cPtr, false);
  }

  public static TSRSamplerState getPointClampSampler() {
    long cPtr = IxveVio3DNativeJNI.getPointClampSampler();
    return (cPtr == 0) ? null : new TSRSamplerState(cPtr, false);
  }

  /**
   * Scene calls take no arguments; as with the other begin and end pairs, Java tracks no open
   * scene.
   */
  public static void beginScene() {
    IxveVio3DNativeJNI.beginScene();
  }

  public static void endScene() {
    IxveVio3DNativeJNI.endScene();
  }

  /**
   * Equality for resource-parameter types: named proxy types pass address and object, while the
   * opaque pointer types in the next overloads pass only their addresses.
   */
  public static boolean equalsNative(SCRTFreeSurfaceMeshResourceParams params1, SCRTFreeSurfaceMeshResourceParams params2) {
    return IxveVio3DNativeJNI.equalsNative__SWIG_5(SCRTFreeSurfaceMeshResourceParams.getCPtr(params1), params1, SCRTFreeSurfaceMeshResourceParams.getCPtr(params2), params2);
  }

  public static boolean equalsNative(SWIGTYPE_p_SCRTFreeSurfaceMeshDisplacementMapResourceParams params1, SWIGTYPE_p_SCRTFreeSurfaceMeshDisplacementMapResourceParams params2) {
    return IxveVio3DNativeJNI.equalsNative__SWIG_6(SWIGTYPE_p_SCRTFreeSurfaceMeshDisplacementMapResourceParams.getCPtr(params1), SWIGTYPE_p_SCRTFreeSurfaceMeshDisplacementMapResourceParams.getCPtr(params2));
  }

  public static boolean equalsNative(SCRTGridMeshResourceParams params1, SCRTGridMeshResourceParams params2) {
    return IxveVio3DNativeJNI.equalsNative__SWIG_7(SCRTGridMeshResourceParams.getCPtr(params1), params1, SCRTGridMeshResourceParams.getCPtr(params2), params2);
  }

  /**
   * Height-map and offsets texture params compare through opaque handles; only addresses cross to
   * native code.
   */
  public static boolean equalsNative(SWIGTYPE_p_SCRTGridHeightmapTextureResourceParams params1, SWIGTYPE_p_SCRTGridHeightmapTextureResourceParams params2) {
    return IxveVio3DNativeJNI.equalsNative__SWIG_8(SWIGTYPE_p_SCRTGridHeightmapTextureResourceParams.getCPtr(params1), SWIGTYPE_p_SCRTGridHeightmapTextureResourceParams.getCPtr(params2));
  }

  public static boolean equalsNative(SWIGTYPE_p_SCRTGridHeightmapOffsetsTextureResourceParams params1, SWIGTYPE_p_SCRTGridHeightmapOffsetsTextureResourceParams params2) {
    return IxveVio3DNativeJNI.equalsNative__SWIG_9(SWIGTYPE_p_SCRTGridHeightmapOffsetsTextureResourceParams.getCPtr(params1), SWIGTYPE_p_SCRTGridHeightmapOffsetsTextureResourceParams.getCPtr(params2));
  }

}
