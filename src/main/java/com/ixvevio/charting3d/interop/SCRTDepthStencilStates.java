/*
 * Exposes three native depth-stencil states through static getters that need no instance. Each
 * getter returns a fresh non-owning wrapper, or null when native code returns a zero pointer. The
 * instance side only manages the native object created by the public constructor, which it owns.
 */
package com.ixvevio.charting3d.interop;

public class SCRTDepthStencilStates {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected SCRTDepthStencilStates(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(SCRTDepthStencilStates obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees only an owned object, then zeroes the handle so repeated calls, including from finalize,
   * do nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTDepthStencilStates(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public static TSRDepthStencilState getDefaultDepthState() {
    // The wrapper does not own the state, so deleting it leaves the native state intact; each call
    // builds a new Java object even for the same pointer.
    long cPtr = IxveVio3DNativeJNI.SCRTDepthStencilStates_getDefaultDepthState();
    return (cPtr == 0) ? null : new TSRDepthStencilState(cPtr, false);
  }

  public static TSRDepthStencilState getDepthTestDisabledState() {
    long cPtr = IxveVio3DNativeJNI.SCRTDepthStencilStates_getDepthTestDisabledState();
    return (cPtr == 0) ? null : new TSRDepthStencilState(cPtr, false);
  }

  public static TSRDepthStencilState getDepthWriteDisabledState() {
    long cPtr = IxveVio3DNativeJNI.SCRTDepthStencilStates_getDepthWriteDisabledState();
    return (cPtr == 0) ? null : new TSRDepthStencilState(cPtr, false);
  }

  public SCRTDepthStencilStates() {
    // Owning constructor; it has no link to the three static states returned above.
    this(IxveVio3DNativeJNI.new_SCRTDepthStencilStates(), true);
  }

}
