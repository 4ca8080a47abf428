/*
 * Base Java handle for native point meshes. It stores the address and an ownership flag that its
 * subclasses share, and its methods call the SCRTPointsMesh_ native functions. Both subclasses
 * override nearly every method to call their own native entry points. Their delete() clears
 * swigCMemOwn before calling this delete(), which then only zeroes the address. It has no public
 * constructor, so instances come from subclasses or from non-owning wrappers such as
 * SCRTPointMarker.getMesh().
 */
package com.ixvevio.charting3d.interop;

public class SCRTPointsMesh {
  private transient long nativePtr;
  /**
   * Protected so subclass delete() methods can clear it; true means this wrapper frees the native
   * object.
   */
  protected transient boolean swigCMemOwn;

  protected SCRTPointsMesh(long nativePtr, boolean memoryOwn) {
    swigCMemOwn = memoryOwn;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(SCRTPointsMesh obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero address means delete() already ran, which makes repeat calls, including from
    // finalize(), do nothing.
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTPointsMesh(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setVertexColor(int value) {
    IxveVio3DNativeJNI.SCRTPointsMesh_setVertexColor(nativePtr, this, value);
  }

  public void setVertex3(float x, float y, float z) {
    IxveVio3DNativeJNI.SCRTPointsMesh_setVertex3(nativePtr, this, x, y, z);
  }

  public void setVertex4(float x, float y, float z, float w) {
    IxveVio3DNativeJNI.SCRTPointsMesh_setVertex4(nativePtr, this, x, y, z, w);
  }

  public void setVertices(sIMVertex vertices, int index, boolean freeze) {
    IxveVio3DNativeJNI.SCRTPointsMesh_setVertices(nativePtr, this, sIMVertex.getCPtr(vertices), vertices, index, freeze);
  }

  public void setSelectionId(long id) {
    IxveVio3DNativeJNI.SCRTPointsMesh_setSelectionId(nativePtr, this, id);
  }

  public void setOpacity(float value) {
    IxveVio3DNativeJNI.SCRTPointsMesh_setOpacity(nativePtr, this, value);
  }

  public float getOpacity() {
    // Neither SCRTPointsInstancesMesh nor SCRTPointsNonInstancedMesh overrides this, so it reads
    // through the base native function and the base address.
    return IxveVio3DNativeJNI.SCRTPointsMesh_getOpacity(nativePtr, this);
  }

  public void freeze() {
    IxveVio3DNativeJNI.SCRTPointsMesh_freeze(nativePtr, this);
  }

  public void draw() {
    IxveVio3DNativeJNI.SCRTPointsMesh_draw__SWIG_0(nativePtr, this);
  }

  public void drawForSelection() {
    IxveVio3DNativeJNI.SCRTPointsMesh_drawForSelection(nativePtr, this);
  }

  public void draw(TSRShaderEffect effect) {
    IxveVio3DNativeJNI.SCRTPointsMesh_draw__SWIG_1(nativePtr, this, TSRShaderEffect.getCPtr(effect), effect);
  }

  public void setClipPlane(TSRPlane value, int index) {
    // SCRTPointsInstancesMesh does not override this, so for that subclass the clip plane is set
    // through this base native function.
    IxveVio3DNativeJNI.SCRTPointsMesh_setClipPlane(nativePtr, this, TSRPlane.getCPtr(value), value, index);
  }

}
