/*
 * Wraps a native manager that gives out a TSRSelectionHelper per entity and resolves a selection
 * ID to a TSRSelectionInfo. getInstance wraps a shared native instance without ownership, while
 * the public constructor owns a separate one. Helpers from registerHelper are non-owning and are
 * handed back through unregisterHelper.
 */
package com.ixvevio.charting3d.interop;

public class TSRSelectionManager {
    private transient long managerPtr;
    protected transient boolean swigCMemOwn;

    protected TSRSelectionManager(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.managerPtr = cPtr;
    }

    protected static long getCPtr(TSRSelectionManager obj) {
        return obj == null ? 0L : obj.managerPtr;
    }

    protected void finalize() {
        synchronized(this) {
            delete();
        }
    }

    public synchronized void delete() {
        if (this.managerPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                IxveVio3DNativeJNI.delete_TSRSelectionManager(this.managerPtr);
            }

            this.managerPtr = 0L;
        }
    }

    public TSRSelectionManager() {
        this(IxveVio3DNativeJNI.new_TSRSelectionManager(), true);
    }

    public TSRSelectionHelper registerHelper(TSRSceneEntity entity, int maxSelectionCount) {
        // maxSelectionCount is passed unchanged; a 0 address from native code yields null instead
        // of a wrapper.
        long cPtr = IxveVio3DNativeJNI.TSRSelectionManager_registerHelper(this.managerPtr, this, TSRSceneEntity.getCPtr(entity), entity, maxSelectionCount);
        return cPtr == 0L ? null : new TSRSelectionHelper(cPtr, false);
    }

    public void unregisterHelper(TSRSelectionHelper helper) {
        IxveVio3DNativeJNI.TSRSelectionManager_unregisterHelper(this.managerPtr, this, TSRSelectionHelper.getCPtr(helper), helper);
    }

    public TSRSelectionInfo getSelectionInfo(int selectionID) {
        // The returned info is owned, so calling delete on it or letting it be collected frees it;
        // no zero check is made.
        return new TSRSelectionInfo(IxveVio3DNativeJNI.TSRSelectionManager_getSelectionInfo(this.managerPtr, this, selectionID), true);
    }

    /**
     * Each call creates a new non-owning wrapper, so deleting it leaves the shared native instance
     * alone.
     */
    public static TSRSelectionManager getInstance() {
        long cPtr = IxveVio3DNativeJNI.TSRSelectionManager_getInstance();
        return cPtr == 0L ? null : new TSRSelectionManager(cPtr, false);
    }
}
