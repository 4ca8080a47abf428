/*
 * Wraps a native grid mesh sized by xSize and ySize and built with a selection helper. fillMesh
 * feeds it float arrays, and render draws it with grid drawing properties, palette parameters and
 * integer flags. Setters for offset, axis constraints, opacity and clip planes change native state
 * between renders. Cell color overrides and their mask texture are handled by two separate calls.
 * The public constructor owns its native mesh.
 */
package com.ixvevio.charting3d.interop;

public class SCRTFreeSurfaceMesh {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected SCRTFreeSurfaceMesh(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(SCRTFreeSurfaceMesh obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTFreeSurfaceMesh(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * A null helper becomes pointer 0; the sizes are passed unchecked.
   */
  public SCRTFreeSurfaceMesh(int xSize, int ySize, TSRSelectionHelper input) {
    this(IxveVio3DNativeJNI.new_SCRTFreeSurfaceMesh(xSize, ySize, TSRSelectionHelper.getCPtr(input), input), true);
  }

  /**
   * Both parameter objects go as pointer plus object, with null becoming 0; renderFlags is an int
   * passed as is.
   */
  public void render(SCRTGridDrawingProperties properties, SCRTFreeSurfaceMeshPaletteParams paletteParams,
      int renderFlags) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceMesh_render(nativePtr, this, SCRTGridDrawingProperties.getCPtr(properties),
        properties, SCRTFreeSurfaceMeshPaletteParams.getCPtr(paletteParams), paletteParams,
        renderFlags);
  }

  /**
   * The row, column and value are each passed as long.
   */
  public void setCellColorOverride(long cellInfoMaskRow, long cellInfoMaskColumn, long cellInfoMaskValue) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceMesh_setCellColorOverride(nativePtr, this, cellInfoMaskRow,
        cellInfoMaskColumn, cellInfoMaskValue);
  }

  public void updateCellInfoMaskTexture() {
    IxveVio3DNativeJNI.SCRTFreeSurfaceMesh_updateCellInfoMaskTexture(nativePtr, this);
  }

  /**
   * No sizes are passed with the arrays, so Java never checks their lengths against the xSize and
   * ySize given at construction.
   */
  public void fillMesh(float[] yData, float[] xCoords, float[] zCoords) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceMesh_fillMesh(nativePtr, this, yData, xCoords, zCoords);
  }

  public void setCoordinatesOffset(TSRVector4 offset) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceMesh_setCoordinatesOffset(nativePtr, this, TSRVector4.getCPtr(offset), offset);
  }

  public void setDisplacementAxesConstraints(TSRVector4 factor) {
    // The factor vector is passed as pointer and object; null becomes pointer 0.
    IxveVio3DNativeJNI.SCRTFreeSurfaceMesh_setDisplacementAxesConstraints(nativePtr, this, TSRVector4.getCPtr(factor),
        factor);
  }

  public void setOpacity(float opacity) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceMesh_setOpacity(nativePtr, this, opacity);
  }

  public float getOpacity() {
    return IxveVio3DNativeJNI.SCRTFreeSurfaceMesh_getOpacity(nativePtr, this);
  }

  public void setClipPlane(TSRPlane clipPlane, int planeIndex) {
    // The plane and its slot index are passed together; a null plane becomes pointer 0.
    IxveVio3DNativeJNI.SCRTFreeSurfaceMesh_setClipPlane(nativePtr, this, TSRPlane.getCPtr(clipPlane), clipPlane, planeIndex);
  }

}
