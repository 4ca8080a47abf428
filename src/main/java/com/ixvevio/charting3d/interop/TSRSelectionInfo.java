/*
 * Holds the result of a selection lookup, a scene entity and an index, in a native struct.
 * TSRSelectionManager.getSelectionInfo returns one as an owned wrapper, so delete or finalization
 * frees that native copy.
 */
package com.ixvevio.charting3d.interop;

public class TSRSelectionInfo {
    private transient long infoPtr;
    protected transient boolean swigCMemOwn;

    protected TSRSelectionInfo(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.infoPtr = cPtr;
    }

    protected static long getCPtr(TSRSelectionInfo obj) {
        return obj == null ? 0L : obj.infoPtr;
    }

    protected void finalize() {
        synchronized(this) {
            delete();
        }
    }

    public synchronized void delete() {
        if (this.infoPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                IxveVio3DNativeJNI.delete_TSRSelectionInfo(this.infoPtr);
            }

            this.infoPtr = 0L;
        }
    }

    /**
     * Stores only the entity's address; null stores 0.
     */
    public void setM_pEntity(TSRSceneEntity value) {
        IxveVio3DNativeJNI.TSRSelectionInfo_m_pEntity_set(this.infoPtr, this, TSRSceneEntity.getCPtr(value), value);
    }

    /**
     * Each call builds a new non-owning TSRSceneEntity, so two calls give distinct Java objects
     * for one native entity, and deleting either does not free the entity. Returns null when no
     * entity is stored.
     */
    public TSRSceneEntity getM_pEntity() {
        long cPtr = IxveVio3DNativeJNI.TSRSelectionInfo_m_pEntity_get(this.infoPtr, this);
        return cPtr == 0L ? null : new TSRSceneEntity(cPtr, false);
    }

    public void setM_uiSelectionIndex(int value) {
        IxveVio3DNativeJNI.TSRSelectionInfo_m_uiSelectionIndex_set(this.infoPtr, this, value);
    }

    public int getM_uiSelectionIndex() {
        return IxveVio3DNativeJNI.TSRSelectionInfo_m_uiSelectionIndex_get(this.infoPtr, this);
    }

    /**
     * Allocates an empty native info struct and owns it.
     */
    public TSRSelectionInfo() {
        this(IxveVio3DNativeJNI.new_TSRSelectionInfo(), true);
    }
}
