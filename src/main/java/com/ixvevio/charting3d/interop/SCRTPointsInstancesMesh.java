/*
 * Subclass of SCRTPointsMesh built from a point size and a TSRIndexedMesh. Every override calls
 * this class's own native functions with the subclass address. Java dynamic dispatch therefore
 * routes calls made through an SCRTPointsMesh reference to these entry points. It adds a
 * five-float setVertex4, a draw taking an is2D flag, and drawOpaque. delete() clears this level
 * first, then the base.
 */
package com.ixvevio.charting3d.interop;

public class SCRTPointsInstancesMesh extends SCRTPointsMesh {
  private transient long nativePtr;

  protected SCRTPointsInstancesMesh(long nativePtr, boolean memoryOwn) {
    // The base receives the upcast address, which can differ from the subclass address, so both
    // are stored.
    super(IxveVio3DNativeJNI.SCRTPointsInstancesMesh_SWIGUpcast(nativePtr), memoryOwn);
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(SCRTPointsInstancesMesh obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (nativePtr != 0) {
      // swigCMemOwn is the protected base field. Clearing it here makes the later
      // SCRTPointsMesh.delete() skip its native delete, so the object is freed once, through
      // delete_SCRTPointsInstancesMesh.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTPointsInstancesMesh(nativePtr);
      }
      nativePtr = 0;
    }
    // With ownership already cleared, the base call only zeroes the base address.
    super.delete();
  }

  public SCRTPointsInstancesMesh(float size, TSRIndexedMesh pointMesh) {
    // A null pointMesh becomes address 0 through getCPtr; the new mesh is owned.
    this(IxveVio3DNativeJNI.new_SCRTPointsInstancesMesh(size, TSRIndexedMesh.getCPtr(pointMesh), pointMesh), true);
  }

  @Override
  public void setVertexColor(int value) {
    IxveVio3DNativeJNI.SCRTPointsInstancesMesh_setVertexColor(nativePtr, this, value);
  }

  @Override
  public void setVertex3(float x, float y, float z) {
    IxveVio3DNativeJNI.SCRTPointsInstancesMesh_setVertex3(nativePtr, this, x, y, z);
  }

  @Override
  public void setVertex4(float x, float y, float z, float w) {
    // Overloads map to separate native functions by suffix: _0 takes four floats, and _1 below
    // takes the extra fifth value.
    IxveVio3DNativeJNI.SCRTPointsInstancesMesh_setVertex4__SWIG_0(nativePtr, this, x, y, z, w);
  }

  public void setVertex4(float x, float y, float z, float w, float s) {
    IxveVio3DNativeJNI.SCRTPointsInstancesMesh_setVertex4__SWIG_1(nativePtr, this, x, y, z, w, s);
  }

  @Override
  public void setSelectionId(long id) {
    IxveVio3DNativeJNI.SCRTPointsInstancesMesh_setSelectionId(nativePtr, this, id);
  }

  @Override
  public void setVertices(sIMVertex vertices, int index, boolean freeze) {
    IxveVio3DNativeJNI.SCRTPointsInstancesMesh_setVertices(nativePtr, this, sIMVertex.getCPtr(vertices), vertices, index, freeze);
  }

  @Override
  public void setOpacity(float value) {
    IxveVio3DNativeJNI.SCRTPointsInstancesMesh_setOpacity(nativePtr, this, value);
  }

  @Override
  public void freeze() {
    IxveVio3DNativeJNI.SCRTPointsInstancesMesh_freeze(nativePtr, this);
  }

  @Override
  public void draw() {
    // The draw suffixes follow the overloads: _0 takes no effect, _1 takes an effect, and _2 takes
    // an effect plus is2D.
    IxveVio3DNativeJNI.SCRTPointsInstancesMesh_draw__SWIG_0(nativePtr, this);
  }

  @Override
  public void drawForSelection() {
    IxveVio3DNativeJNI.SCRTPointsInstancesMesh_drawForSelection(nativePtr, this);
  }

  @Override
  public void draw(TSRShaderEffect effect) {
    IxveVio3DNativeJNI.SCRTPointsInstancesMesh_draw__SWIG_1(nativePtr, this, TSRShaderEffect.getCPtr(effect), effect);
  }

  public void draw(TSRShaderEffect effect, boolean is2D) {
    IxveVio3DNativeJNI.SCRTPointsInstancesMesh_draw__SWIG_2(nativePtr, this, TSRShaderEffect.getCPtr(effect), effect, is2D);
  }

  public void drawOpaque(TSRShaderEffect effect, boolean is2D) {
    IxveVio3DNativeJNI.SCRTPointsInstancesMesh_drawOpaque(nativePtr, this, TSRShaderEffect.getCPtr(effect), effect, is2D);
  }

}
