/*
 * Holds the native grid drawing settings: drawing mode, gradient and solid-cell switches, stroke
 * and contour widths, contour interval and offset, wireframe and contour colours, and lighting
 * values. An instance is filled through the setters and then passed by native address to
 * SCRTFreeSurfaceSceneEntity.setGridDrawingProperties or to the second SCRTGridMesh.render
 * overload, which read it in native code. Every getter and setter goes straight to the native
 * record, so there is no Java-side copy to keep in sync. Several fields mirror the loose
 * parameters of the first SCRTGridMesh.render overload.
 */
package com.ixvevio.charting3d.interop;

public class SCRTGridDrawingProperties {
  /**
   * True for instances made by the public constructor; only then does delete free the native
   * record.
   */
  protected transient boolean swigCMemOwn;
  private transient long nativePointer;

protected SCRTGridDrawingProperties(long nativePointer, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    this.nativePointer = nativePointer;
  }

protected static long getCPtr(SCRTGridDrawingProperties instance) {
    return instance == null ? 0 : instance.nativePointer;
  }

@Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zero means the record was never allocated or has already been deleted, so a second delete
    // does nothing.
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTGridDrawingProperties(nativePointer);
      }
      nativePointer = 0;
    }
  }

/**
 * The drawing mode is a plain int, the same type that SCRTGridMesh.render takes as eDrawMeshAs.
 */
public void setM_eDrawMeshAs(int value) {
    IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_eDrawMeshAs_set(nativePointer, this, value);
  }

public int getM_eDrawMeshAs() {
    return IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_eDrawMeshAs_get(nativePointer, this);
  }

public void setM_bUseGradient(boolean value) {
    IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_bUseGradient_set(nativePointer, this, value);
  }

public boolean getM_bUseGradient() {
    return IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_bUseGradient_get(nativePointer, this);
  }

public void setM_bUseSolidCells(boolean value) {
    IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_bUseSolidCells_set(nativePointer, this, value);
  }

public boolean getM_bUseSolidCells() {
    return IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_bUseSolidCells_get(nativePointer, this);
  }

/**
 * Mirrored by the fStrokeThickness argument of the first SCRTGridMesh.render overload.
 */
public void setM_fStrokeThickness(float value) {
    IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_fStrokeThickness_set(nativePointer, this, value);
  }

public float getM_fStrokeThickness() {
    return IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_fStrokeThickness_get(nativePointer, this);
  }

/**
 * Contour thickness, interval and offset correspond one to one to the fContourThickness,
 * fContourInterval and fContourOffset arguments of the first SCRTGridMesh.render overload.
 */
public void setM_fContourThickness(float value) {
    IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_fContourThickness_set(nativePointer, this, value);
  }

public float getM_fContourThickness() {
    return IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_fContourThickness_get(nativePointer, this);
  }

public void setM_fContourInterval(float value) {
    IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_fContourInterval_set(nativePointer, this, value);
  }

public float getM_fContourInterval() {
    return IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_fContourInterval_get(nativePointer, this);
  }

public void setM_fContourOffset(float value) {
    IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_fContourOffset_set(nativePointer, this, value);
  }

public float getM_fContourOffset() {
    return IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_fContourOffset_get(nativePointer, this);
  }

/**
 * The colour vector is passed by native address; this wrapper keeps no Java field referring to the
 * TSRVector4.
 */
public void setM_vWireframeStroke(TSRVector4 value) {
    IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_vWireframeStroke_set(nativePointer, this, TSRVector4.getCPtr(value), value);
  }

public TSRVector4 getM_vWireframeStroke() {
    long cPtr = IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_vWireframeStroke_get(nativePointer, this);
    // Non-owning wrapper, or null on a zero pointer; deleting it never frees the native vector.
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

public void setM_vContourColor(TSRVector4 value) {
    IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_vContourColor_set(nativePointer, this, TSRVector4.getCPtr(value), value);
  }

public TSRVector4 getM_vContourColor() {
    long cPtr = IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_vContourColor_get(nativePointer, this);
    // Built the same way as the wireframe getter: ownership false, and null when native code
    // returns zero.
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

/**
 * Typed as float rather than boolean, and any value is passed through as given.
 */
public void setM_fHardNormals(float value) {
    IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_fHardNormals_set(nativePointer, this, value);
  }

public float getM_fHardNormals() {
    return IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_fHardNormals_get(nativePointer, this);
  }

public void setM_fHighlight(float value) {
    IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_fHighlight_set(nativePointer, this, value);
  }

public float getM_fHighlight() {
    return IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_fHighlight_get(nativePointer, this);
  }

public void setM_fShininess(float value) {
    IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_fShininess_set(nativePointer, this, value);
  }

public float getM_fShininess() {
    return IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_fShininess_get(nativePointer, this);
  }

/**
 * Like the other lighting values, it is stored only in the native record and read there by the
 * renderer that receives this record.
 */
public void setM_fLightingAmount(float value) {
    IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_fLightingAmount_set(nativePointer, this, value);
  }

public float getM_fLightingAmount() {
    return IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_fLightingAmount_get(nativePointer, this);
  }

/**
 * Stored here as one switch, whereas the first SCRTGridMesh.render overload takes front and back
 * flags as separate arguments.
 */
public void setM_bDrawBackSide(boolean value) {
    IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_bDrawBackSide_set(nativePointer, this, value);
  }

public boolean getM_bDrawBackSide() {
    return IxveVio3DNativeJNI.SCRTGridDrawingProperties_m_bDrawBackSide_get(nativePointer, this);
  }

public SCRTGridDrawingProperties() {
    this(IxveVio3DNativeJNI.new_SCRTGridDrawingProperties(), true);
  }

}
