/*
 * Java handle for a native point marker, built from a marker type, texture, mesh and size. It has
 * no base class, so it keeps its own address and ownership flag. delete() frees the native object
 * only when the wrapper was constructed as owner. Setters, draw calls and getMesh all pass the
 * stored address to IxveVio3DNativeJNI, and getMesh returns a non-owning SCRTPointsMesh view.
 */
package com.ixvevio.charting3d.interop;

public class SCRTPointMarker {
  private transient long nativePtr;
  /**
   * True when this wrapper must free the native object; delete() clears it before freeing, so the
   * free happens once.
   */
  protected transient boolean swigCMemOwn;

  protected SCRTPointMarker(long nativePtr, boolean memoryOwn) {
    swigCMemOwn = memoryOwn;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(SCRTPointMarker obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTPointMarker(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public SCRTPointMarker(int type, TSRTexture texture, TSRIndexedMesh mesh, float size) {
    // A null texture or mesh becomes address 0 via getCPtr; the new marker is owned by this
    // wrapper.
    this(IxveVio3DNativeJNI.new_SCRTPointMarker(type, TSRTexture.getCPtr(texture), texture, TSRIndexedMesh.getCPtr(mesh), mesh, size), true);
  }

  public void setVertices(sIMVertex vertices, int index, boolean freeze) {
    IxveVio3DNativeJNI.SCRTPointMarker_setVertices(nativePtr, this, sIMVertex.getCPtr(vertices), vertices, index, freeze);
  }

  public void draw() {
    IxveVio3DNativeJNI.SCRTPointMarker_draw(nativePtr, this);
  }

  public void drawForSelection() {
    IxveVio3DNativeJNI.SCRTPointMarker_drawForSelection(nativePtr, this);
  }

  public void setMaterial(TSRMaterial mat) {
    IxveVio3DNativeJNI.SCRTPointMarker_setMaterial(nativePtr, this, TSRMaterial.getCPtr(mat), mat);
  }

  public void setOpacity(float opacity) {
    IxveVio3DNativeJNI.SCRTPointMarker_setOpacity(nativePtr, this, opacity);
  }

  public void setClipPlane(TSRPlane value, int index) {
    IxveVio3DNativeJNI.SCRTPointMarker_setClipPlane(nativePtr, this, TSRPlane.getCPtr(value), value, index);
  }

  public SCRTPointsMesh getMesh() {
    long cPtr = IxveVio3DNativeJNI.SCRTPointMarker_getMesh(nativePtr, this);
    // A zero address yields null; a non-zero one gives a fresh wrapper with ownership false on
    // each call.
    return (cPtr == 0) ? null : new SCRTPointsMesh(cPtr, false);
  }

  public int getType() {
    return IxveVio3DNativeJNI.SCRTPointMarker_getType(nativePtr, this);
  }

}
