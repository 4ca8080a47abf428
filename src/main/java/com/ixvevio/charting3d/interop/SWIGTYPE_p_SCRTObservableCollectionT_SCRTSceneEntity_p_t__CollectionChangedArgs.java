/*
 * Non-owning holder of a native
 * SCRTObservableCollectionT_SCRTSceneEntity_p_t__CollectionChangedArgs address, whose only content
 * is that address.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_SCRTObservableCollectionT_SCRTSceneEntity_p_t__CollectionChangedArgs {
  private transient long nativePointer;

  protected SWIGTYPE_p_SCRTObservableCollectionT_SCRTSceneEntity_p_t__CollectionChangedArgs(long cPtr, boolean futureUse) {
    // The boolean parameter is accepted and ignored; only cPtr is stored.
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_SCRTObservableCollectionT_SCRTSceneEntity_p_t__CollectionChangedArgs() {
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_SCRTObservableCollectionT_SCRTSceneEntity_p_t__CollectionChangedArgs obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
