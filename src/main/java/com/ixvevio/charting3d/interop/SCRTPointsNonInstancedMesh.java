/*
 * Subclass of SCRTPointsMesh built from a point size and a TSRTexture, where
 * SCRTPointsInstancesMesh takes a TSRIndexedMesh. It overrides every base method except getOpacity
 * and adds no new methods. Each override passes the subclass address to its own native function.
 * Freeing follows the same two-level order as the other mesh subclass: this level deletes the
 * native object if owned, then the base delete() only zeroes its address.
 */
package com.ixvevio.charting3d.interop;

public class SCRTPointsNonInstancedMesh extends SCRTPointsMesh {
  private transient long nativePtr;

  protected SCRTPointsNonInstancedMesh(long nativePtr, boolean memoryOwn) {
    // The upcast address goes to the base and the subclass address is kept here, since the two can
    // differ.
    super(IxveVio3DNativeJNI.SCRTPointsNonInstancedMesh_SWIGUpcast(nativePtr), memoryOwn);
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(SCRTPointsNonInstancedMesh obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (nativePtr != 0) {
      // Clearing the shared flag before the native delete keeps SCRTPointsMesh.delete() from
      // freeing the same object again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTPointsNonInstancedMesh(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public SCRTPointsNonInstancedMesh(float size, TSRTexture texture) {
    // A null texture becomes address 0 through getCPtr; the new mesh is owned by this wrapper.
    this(IxveVio3DNativeJNI.new_SCRTPointsNonInstancedMesh(size, TSRTexture.getCPtr(texture), texture), true);
  }

  @Override
  public void setVertexColor(int value) {
    IxveVio3DNativeJNI.SCRTPointsNonInstancedMesh_setVertexColor(nativePtr, this, value);
  }

  @Override
  public void setVertex3(float x, float y, float z) {
    IxveVio3DNativeJNI.SCRTPointsNonInstancedMesh_setVertex3(nativePtr, this, x, y, z);
  }

  @Override
  public void setVertex4(float x, float y, float z, float w) {
    IxveVio3DNativeJNI.SCRTPointsNonInstancedMesh_setVertex4(nativePtr, this, x, y, z, w);
  }

  @Override
  public void setVertices(sIMVertex vertices, int index, boolean freeze) {
    IxveVio3DNativeJNI.SCRTPointsNonInstancedMesh_setVertices(nativePtr, this, sIMVertex.getCPtr(vertices), vertices, index, freeze);
  }

  @Override
  public void setSelectionId(long id) {
    IxveVio3DNativeJNI.SCRTPointsNonInstancedMesh_setSelectionId(nativePtr, this, id);
  }

  @Override
  public void setOpacity(float value) {
    IxveVio3DNativeJNI.SCRTPointsNonInstancedMesh_setOpacity(nativePtr, this, value);
  }

  @Override
  public void freeze() {
    IxveVio3DNativeJNI.SCRTPointsNonInstancedMesh_freeze(nativePtr, this);
  }

  @Override
  public void draw() {
    // The _0 suffix is the draw without an effect; _1 below is the draw with a TSRShaderEffect.
    IxveVio3DNativeJNI.SCRTPointsNonInstancedMesh_draw__SWIG_0(nativePtr, this);
  }

  @Override
  public void drawForSelection() {
    IxveVio3DNativeJNI.SCRTPointsNonInstancedMesh_drawForSelection(nativePtr, this);
  }

  @Override
  public void draw(TSRShaderEffect effect) {
    IxveVio3DNativeJNI.SCRTPointsNonInstancedMesh_draw__SWIG_1(nativePtr, this, TSRShaderEffect.getCPtr(effect), effect);
  }

  @Override
  public void setClipPlane(TSRPlane value, int index) {
    // This override sends the clip plane to the subclass native function instead of the base one.
    IxveVio3DNativeJNI.SCRTPointsNonInstancedMesh_setClipPlane(nativePtr, this, TSRPlane.getCPtr(value), value, index);
  }

}
