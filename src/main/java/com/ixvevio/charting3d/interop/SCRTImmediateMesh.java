/*
 * Builds geometry through a native immediate-mode style builder. It starts with begin and a mode,
 * then takes per-vertex position, texture-coordinate, colour and selection-colour calls, and
 * finishes with one of the end overloads or with createMesh. The Java object holds only the native
 * address and an ownership flag. Any required order between begin, the vertex calls and end is
 * therefore kept, if at all, by native code. Delete frees an owned builder at most once, and
 * finalize falls back on delete.
 */
package com.ixvevio.charting3d.interop;

public class SCRTImmediateMesh {
  private transient long nativeHandle;
  /**
   * When true, delete frees the native builder. It is cleared before that call, so a second delete
   * frees nothing.
   */
  protected transient boolean swigCMemOwn;

  protected SCRTImmediateMesh(long ptr, boolean memoryOwn) {
    swigCMemOwn = memoryOwn;
    nativeHandle = ptr;
  }

  protected static long getCPtr(SCRTImmediateMesh obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTImmediateMesh(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public SCRTImmediateMesh() {
    this(IxveVio3DNativeJNI.new_SCRTImmediateMesh(), true);
  }

  public void begin(int mode) {
    // The mode integer is passed unchanged. Its meaning is defined on the native side.
    IxveVio3DNativeJNI.SCRTImmediateMesh_begin(nativeHandle, this, mode);
  }

  public void vertex4f(float x, float y, float z, float w) {
    IxveVio3DNativeJNI.SCRTImmediateMesh_vertex4f(nativeHandle, this, x, y, z, w);
  }

  public void vertex4fv(float[] vertex) {
    // The array is handed over as is. Nothing here checks its length against the component count
    // the method name suggests, and the same holds for the other array variants.
    IxveVio3DNativeJNI.SCRTImmediateMesh_vertex4fv(nativeHandle, this, vertex);
  }

  public void vertex3f(float x, float y, float z) {
    IxveVio3DNativeJNI.SCRTImmediateMesh_vertex3f(nativeHandle, this, x, y, z);
  }

  public void vertex3fv(float[] vertex) {
    IxveVio3DNativeJNI.SCRTImmediateMesh_vertex3fv(nativeHandle, this, vertex);
  }

  public void vertex2f(float x, float y) {
    IxveVio3DNativeJNI.SCRTImmediateMesh_vertex2f(nativeHandle, this, x, y);
  }

  public void vertex2fv(float[] vertex) {
    IxveVio3DNativeJNI.SCRTImmediateMesh_vertex2fv(nativeHandle, this, vertex);
  }

  public void texCoord2f(float u, float v) {
    IxveVio3DNativeJNI.SCRTImmediateMesh_texCoord2f(nativeHandle, this, u, v);
  }

  public void texCoord2fv(float[] texCoord) {
    IxveVio3DNativeJNI.SCRTImmediateMesh_texCoord2fv(nativeHandle, this, texCoord);
  }

  public void color3f(float red, float green, float blue) {
    IxveVio3DNativeJNI.SCRTImmediateMesh_color3f(nativeHandle, this, red, green, blue);
  }

  public void color4f(float red, float green, float blue, float alpha) {
    IxveVio3DNativeJNI.SCRTImmediateMesh_color4f(nativeHandle, this, red, green, blue, alpha);
  }

  public void color3fv(float[] color) {
    IxveVio3DNativeJNI.SCRTImmediateMesh_color3fv(nativeHandle, this, color);
  }

  public void color4fv(float[] color) {
    IxveVio3DNativeJNI.SCRTImmediateMesh_color4fv(nativeHandle, this, color);
  }

  public void color(int color) {
    // The packed integer colour goes through unchanged, and no unpacking into channels happens in
    // Java.
    IxveVio3DNativeJNI.SCRTImmediateMesh_color(nativeHandle, this, color);
  }

  public void selectionColorA(int color) {
    IxveVio3DNativeJNI.SCRTImmediateMesh_selectionColorA(nativeHandle, this, color);
  }

  public void selectionColorB(int color) {
    IxveVio3DNativeJNI.SCRTImmediateMesh_selectionColorB(nativeHandle, this, color);
  }

  public void setVertices(sIMVertex vertices, long count) {
    // The vertex block is sent as a native address plus the count. A null block sends address zero
    // together with whatever count is given.
    IxveVio3DNativeJNI.SCRTImmediateMesh_setVertices(nativeHandle, this, sIMVertex.getCPtr(vertices), vertices, count);
  }

  public void end() {
    IxveVio3DNativeJNI.SCRTImmediateMesh_end__SWIG_0(nativeHandle, this);
  }

  public void end(TSRShaderEffect effect) {
    // This overload calls a different native entry point from the no-argument end. end(null) still
    // uses this path, with an effect address of zero.
    IxveVio3DNativeJNI.SCRTImmediateMesh_end__SWIG_1(nativeHandle, this, TSRShaderEffect.getCPtr(effect), effect);
  }

  public TSRMesh createMesh() {
    long cPtr = IxveVio3DNativeJNI.SCRTImmediateMesh_createMesh(nativeHandle, this);
    // The returned mesh is wrapped without ownership, so deleting it frees nothing. A zero address
    // becomes null.
    return (cPtr == 0) ? null : new TSRMesh(cPtr, false);
  }

}
