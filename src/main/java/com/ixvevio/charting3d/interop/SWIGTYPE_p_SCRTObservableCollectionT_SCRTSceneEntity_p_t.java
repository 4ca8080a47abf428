/*
 * Typed holder for a native SCRTObservableCollectionT_SCRTSceneEntity_p_t address; it owns
 * nothing, has no delete, and getCPtr returns zero for a null holder.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_SCRTObservableCollectionT_SCRTSceneEntity_p_t {
  private transient long nativePointer;

  protected SWIGTYPE_p_SCRTObservableCollectionT_SCRTSceneEntity_p_t(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_SCRTObservableCollectionT_SCRTSceneEntity_p_t() {
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_SCRTObservableCollectionT_SCRTSceneEntity_p_t obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
