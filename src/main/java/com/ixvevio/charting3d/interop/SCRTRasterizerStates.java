/*
 * Exposes four fixed rasterizer states through static getters. Each getter returns a
 * TSRRasterizerState wrapper created with ownership false, or null when the native side returns
 * address 0. Every call builds a fresh wrapper around the returned address. An instance only
 * manages its own native object through the usual owned-address and delete() pattern, and no
 * instance is needed to call the static getters.
 */
package com.ixvevio.charting3d.interop;

public class SCRTRasterizerStates {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected SCRTRasterizerStates(long nativePtr, boolean memoryOwn) {
    swigCMemOwn = memoryOwn;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(SCRTRasterizerStates obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero address marks an already deleted wrapper, so repeat calls do nothing.
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTRasterizerStates(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public static TSRRasterizerState getCullBackFacesState() {
    long cPtr = IxveVio3DNativeJNI.SCRTRasterizerStates_getCullBackFacesState();
    // Ownership false is passed, so this wrapper is not marked as owner of the shared state.
    return (cPtr == 0) ? null : new TSRRasterizerState(cPtr, false);
  }

  public static TSRRasterizerState getFillDoubleSideState() {
    long cPtr = IxveVio3DNativeJNI.SCRTRasterizerStates_getFillDoubleSideState();
    return (cPtr == 0) ? null : new TSRRasterizerState(cPtr, false);
  }

  public static TSRRasterizerState getWireframeState() {
    long cPtr = IxveVio3DNativeJNI.SCRTRasterizerStates_getWireframeState();
    return (cPtr == 0) ? null : new TSRRasterizerState(cPtr, false);
  }

  public static TSRRasterizerState getCoplanarLinesState() {
    long cPtr = IxveVio3DNativeJNI.SCRTRasterizerStates_getCoplanarLinesState();
    return (cPtr == 0) ? null : new TSRRasterizerState(cPtr, false);
  }

  public SCRTRasterizerStates() {
    // Builds an owned native object freed by delete(); the static getters above do not depend on
    // it.
    this(IxveVio3DNativeJNI.new_SCRTRasterizerStates(), true);
  }

}
