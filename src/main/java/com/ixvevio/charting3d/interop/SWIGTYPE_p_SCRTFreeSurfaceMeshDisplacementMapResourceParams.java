/*
 * Carries a native SCRTFreeSurfaceMeshDisplacementMapResourceParams address between JNI calls
 * without owning it.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_SCRTFreeSurfaceMeshDisplacementMapResourceParams {
  private transient long nativePointer;

  protected SWIGTYPE_p_SCRTFreeSurfaceMeshDisplacementMapResourceParams(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_SCRTFreeSurfaceMeshDisplacementMapResourceParams() {
    // The protected no-argument form leaves the address at zero, the same value getCPtr reports
    // for null.
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_SCRTFreeSurfaceMeshDisplacementMapResourceParams obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
