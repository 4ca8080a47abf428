/*
 * Wraps a native observer of an entity's child collection and exposes only the collection-changed
 * callback and an ownership-aware delete. It is the type taken by
 * SCRTSceneEntity.subscribeChildEntities and unsubscribeChildEntities.
 */
package com.ixvevio.charting3d.interop;

public class SCRTSceneEntityChildEntitiesObserver {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected SCRTSceneEntityChildEntitiesObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(SCRTSceneEntityChildEntitiesObserver obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTSceneEntityChildEntitiesObserver(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Passes only the address of args, not its Java wrapper, and null args becomes 0.
   */
  public void onObservableCollectionChanged(SWIGTYPE_p_SCRTObservableCollectionT_SCRTSceneEntity_p_t__CollectionChangedArgs args) {
    IxveVio3DNativeJNI.SCRTSceneEntityChildEntitiesObserver_onObservableCollectionChanged(nativePtr, this, SWIGTYPE_p_SCRTObservableCollectionT_SCRTSceneEntity_p_t__CollectionChangedArgs.getCPtr(args));
  }

}
