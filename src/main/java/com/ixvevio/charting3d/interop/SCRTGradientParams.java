/*
 * Wraps a native record of three four-component vectors, one each for the X, Y and Z axes, named
 * as min/max factors. Setters pass the vector's native address. Getters wrap whatever address
 * comes back without taking ownership and return null on zero. The owned record itself is freed
 * once, by delete or by finalize.
 */
package com.ixvevio.charting3d.interop;

public class SCRTGradientParams {
  /**
   * Set true by the public constructor; only when it is true does delete free the native record.
   */
  protected transient boolean swigCMemOwn;
  private transient long nativePointer;

protected SCRTGradientParams(long nativePointer, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    this.nativePointer = nativePointer;
  }

protected static long getCPtr(SCRTGradientParams instance) {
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
        // The flag is dropped before the free, and the pointer is zeroed after it, so any later
        // delete skips both steps.
        IxveVio3DNativeJNI.delete_SCRTGradientParams(nativePointer);
      }
      nativePointer = 0;
    }
  }

public void setM_vYMinMaxFactor(TSRVector4 value) {
    // The vector is handed over by native address; this wrapper keeps no Java field referring to
    // the TSRVector4.
    IxveVio3DNativeJNI.SCRTGradientParams_m_vYMinMaxFactor_set(nativePointer, this, TSRVector4.getCPtr(value), value);
  }

public TSRVector4 getM_vYMinMaxFactor() {
    // Ownership false: the returned TSRVector4 can be deleted or collected without freeing native
    // memory.
    long cPtr = IxveVio3DNativeJNI.SCRTGradientParams_m_vYMinMaxFactor_get(nativePointer, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

public void setM_vXMinMaxFactor(TSRVector4 value) {
    IxveVio3DNativeJNI.SCRTGradientParams_m_vXMinMaxFactor_set(nativePointer, this, TSRVector4.getCPtr(value), value);
  }

public TSRVector4 getM_vXMinMaxFactor() {
    long cPtr = IxveVio3DNativeJNI.SCRTGradientParams_m_vXMinMaxFactor_get(nativePointer, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

public void setM_vZMinMaxFactor(TSRVector4 value) {
    IxveVio3DNativeJNI.SCRTGradientParams_m_vZMinMaxFactor_set(nativePointer, this, TSRVector4.getCPtr(value), value);
  }

public TSRVector4 getM_vZMinMaxFactor() {
    long cPtr = IxveVio3DNativeJNI.SCRTGradientParams_m_vZMinMaxFactor_get(nativePointer, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

public SCRTGradientParams() {
    this(IxveVio3DNativeJNI.new_SCRTGradientParams(), true);
  }

}
