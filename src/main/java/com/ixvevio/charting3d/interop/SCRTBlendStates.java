/*
 * Exposes three shared native blend states through static getters. Each call returns a new
 * wrapper, or null on address zero.
 */
package com.ixvevio.charting3d.interop;

public class SCRTBlendStates {
  private transient long cPtr;
  protected transient boolean swigCMemOwn;

  protected SCRTBlendStates(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(SCRTBlendStates obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTBlendStates(cPtr);
      }
      cPtr = 0;
    }
  }

  public static TSRBlendState getAlphaBlendState() {
    long cPtr = IxveVio3DNativeJNI.SCRTBlendStates_getAlphaBlendState();
    // The wrapper is non-owning, so dropping or deleting it never frees the native state.
    return (cPtr == 0) ? null : new TSRBlendState(cPtr, false);
  }

  public static TSRBlendState getDefaultBlendState() {
    long cPtr = IxveVio3DNativeJNI.SCRTBlendStates_getDefaultBlendState();
    return (cPtr == 0) ? null : new TSRBlendState(cPtr, false);
  }

  public static TSRBlendState getHudAlphaBlendState() {
    long cPtr = IxveVio3DNativeJNI.SCRTBlendStates_getHudAlphaBlendState();
    return (cPtr == 0) ? null : new TSRBlendState(cPtr, false);
  }

  public SCRTBlendStates() {
    // Creates an owned instance even though the three getters are static and need none.
    this(IxveVio3DNativeJNI.new_SCRTBlendStates(), true);
  }

}
