/*
 * Wraps a native pair of three-component vectors, a scale and an offset, which the second
 * SCRTGridMesh.render overload takes next to its drawing properties. Both fields are set and read
 * by native address. The getters return non-owning wrappers, or null on zero. The record made by
 * the public constructor is freed once, through delete or finalize.
 */
package com.ixvevio.charting3d.interop;

public class SCRTGridMeshDataScaleOffset {
  protected transient boolean swigCMemOwn;
  private transient long nativePointer;

protected SCRTGridMeshDataScaleOffset(long nativePointer, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    this.nativePointer = nativePointer;
  }

protected static long getCPtr(SCRTGridMeshDataScaleOffset instance) {
    return instance == null ? 0 : instance.nativePointer;
  }

@Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePointer != 0) {
      // Cleared before the free; together with the pointer being zeroed below, this makes a
      // repeated delete do nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTGridMeshDataScaleOffset(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public void setM_vScale(TSRVector3 value) {
    IxveVio3DNativeJNI.SCRTGridMeshDataScaleOffset_m_vScale_set(nativePointer, this, TSRVector3.getCPtr(value), value);
  }

  public TSRVector3 getM_vScale() {
    long cPtr = IxveVio3DNativeJNI.SCRTGridMeshDataScaleOffset_m_vScale_get(nativePointer, this);
    // Ownership false, so the returned vector wrapper can be dropped without freeing native
    // memory.
    return (cPtr == 0) ? null : new TSRVector3(cPtr, false);
  }

  public void setM_vOffset(TSRVector3 value) {
    IxveVio3DNativeJNI.SCRTGridMeshDataScaleOffset_m_vOffset_set(nativePointer, this, TSRVector3.getCPtr(value), value);
  }

  public TSRVector3 getM_vOffset() {
    long cPtr = IxveVio3DNativeJNI.SCRTGridMeshDataScaleOffset_m_vOffset_get(nativePointer, this);
    return (cPtr == 0) ? null : new TSRVector3(cPtr, false);
  }

  public SCRTGridMeshDataScaleOffset() {
    this(IxveVio3DNativeJNI.new_SCRTGridMeshDataScaleOffset(), true);
  }

}
