/*
 * Java handle for a native render-pass object that Java code can also subclass. The public
 * constructor registers the object through director_connect, so native code can call back into
 * Java overrides. It exposes the X, Y and Z coordinate calculators as non-owning wrappers, plus a
 * change flag. swigReleaseOwnership and swigTakeOwnership move ownership between Java and native
 * at runtime. Each one updates the Java flag and tells the native side in the same call.
 */
package com.ixvevio.charting3d.interop;

public class SCRTRenderPassInfo {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected SCRTRenderPassInfo(long nativePtr, boolean memoryOwn) {
    swigCMemOwn = memoryOwn;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(SCRTRenderPassInfo obj) {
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
        IxveVio3DNativeJNI.delete_SCRTRenderPassInfo(nativePtr);
      }
      nativePtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete() only zero the address, leaving the native object
    // unfreed by this wrapper.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // After this, delete() no longer frees the native object; the native side is told of the
    // change with false.
    IxveVio3DNativeJNI.SCRTRenderPassInfo_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IxveVio3DNativeJNI.SCRTRenderPassInfo_change_ownership(this, nativePtr, true);
  }

  public SCRTCoordinateCalculator getXCalc() {
    long cPtr = IxveVio3DNativeJNI.SCRTRenderPassInfo_getXCalc(nativePtr, this);
    // A zero address yields null; otherwise a new wrapper with ownership false is built on each
    // call.
    return (cPtr == 0) ? null : new SCRTCoordinateCalculator(cPtr, false);
  }

  public SCRTCoordinateCalculator getYCalc() {
    long cPtr = IxveVio3DNativeJNI.SCRTRenderPassInfo_getYCalc(nativePtr, this);
    return (cPtr == 0) ? null : new SCRTCoordinateCalculator(cPtr, false);
  }

  public SCRTCoordinateCalculator getZCalc() {
    long cPtr = IxveVio3DNativeJNI.SCRTRenderPassInfo_getZCalc(nativePtr, this);
    return (cPtr == 0) ? null : new SCRTCoordinateCalculator(cPtr, false);
  }

  public boolean getHasChanges() {
    return IxveVio3DNativeJNI.SCRTRenderPassInfo_getHasChanges(nativePtr, this);
  }

  public SCRTRenderPassInfo() {
    this(IxveVio3DNativeJNI.new_SCRTRenderPassInfo(), true);
    // Registration uses the nativePtr and swigCMemOwn set by this(...), so it must come after that
    // call.
    IxveVio3DNativeJNI.SCRTRenderPassInfo_director_connect(this, nativePtr, swigCMemOwn, true);
  }

}
