/*
 * Wraps a native grid mesh built for a fixed number of cells in X and Z, with an outline
 * thickness, a mesh thickness and a selection helper. It can render from loose arguments, or from
 * an SCRTGridDrawingProperties record plus an SCRTGridMeshDataScaleOffset and a time value. It
 * also takes per-cell colour overrides, opacity and clip planes. Every method forwards
 * nativePointer to its native counterpart.
 */
package com.ixvevio.charting3d.interop;

public class SCRTGridMesh {
  protected transient boolean swigCMemOwn;
  private transient long nativePointer;

protected SCRTGridMesh(long nativePointer, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    this.nativePointer = nativePointer;
  }

protected static long getCPtr(SCRTGridMesh instance) {
    return instance == null ? 0 : instance.nativePointer;
  }

@Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTGridMesh(nativePointer);
      }
      nativePointer = 0;
    }
  }

/**
 * There is no default constructor, so the grid size is fixed at creation; the new native mesh is
 * owned by this wrapper and freed by delete or finalize.
 */
public SCRTGridMesh(int	numCellX, int	numCellZ, float outlineTickness, float meshThikness, TSRSelectionHelper pSelectionHelper) {
    this(IxveVio3DNativeJNI.new_SCRTGridMesh(numCellX, numCellZ, outlineTickness, meshThikness, TSRSelectionHelper.getCPtr(pSelectionHelper), pSelectionHelper), true);
  }

public void render(boolean bFront, boolean bBack, int eDrawMeshAs, float fStrokeThickness, float fContourInterval, float fContourOffset, float fContourThickness) {
    IxveVio3DNativeJNI.SCRTGridMesh_render__SWIG_0(nativePointer, this, bFront, bBack, eDrawMeshAs, fStrokeThickness, fContourInterval, fContourOffset, fContourThickness);
  }

  /**
   * Reads drawing settings from props and scaling from offset, replacing the seven loose values
   * taken by the other overload.
   */
  public void render(SCRTGridDrawingProperties props, SCRTGridMeshDataScaleOffset offset, int currentTime) {
    IxveVio3DNativeJNI.SCRTGridMesh_render__SWIG_1(nativePointer, this, SCRTGridDrawingProperties.getCPtr(props), props, SCRTGridMeshDataScaleOffset.getCPtr(offset), offset, currentTime);
  }

  /**
   * Cell indices and the colour travel as Java long values; nothing here checks them against the
   * grid size given at construction.
   */
  public void setCellColorOverride(long iCellX, long iCellY, long colorOverride) {
    IxveVio3DNativeJNI.SCRTGridMesh_setCellColorOverride(nativePointer, this, iCellX, iCellY, colorOverride);
  }

  public void updateCellInfoMaskTexture() {
    IxveVio3DNativeJNI.SCRTGridMesh_updateCellInfoMaskTexture(nativePointer, this);
  }

  public void recreateSolidMesh() {
    IxveVio3DNativeJNI.SCRTGridMesh_recreateSolidMesh(nativePointer, this);
  }

  public void setOpacity(float opacity) {
    IxveVio3DNativeJNI.SCRTGridMesh_setOpacity(nativePointer, this, opacity);
  }

  public float getOpacity() {
    // Read back from the native mesh, so it reflects the last setOpacity call made on this object.
    return IxveVio3DNativeJNI.SCRTGridMesh_getOpacity(nativePointer, this);
  }

  public void setClipPlane(TSRPlane plane, int planeIndex) {
    // The plane goes by native address together with its index; no range check on planeIndex is
    // made on the Java side.
    IxveVio3DNativeJNI.SCRTGridMesh_setClipPlane(nativePointer, this, TSRPlane.getCPtr(plane), plane, planeIndex);
  }

}
