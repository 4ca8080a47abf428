/*
 * Wraps a native helper, tied to one scene entity, that converts selection IDs to and from encoded
 * values, including a vertex-colour form. Helpers from TSRSelectionManager.registerHelper are
 * non-owning, so delete on them only clears the address; the manager takes them back through
 * unregisterHelper.
 */
package com.ixvevio.charting3d.interop;

public class TSRSelectionHelper {
    private transient long helperPtr;
    protected transient boolean swigCMemOwn;

    protected TSRSelectionHelper(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.helperPtr = cPtr;
    }

    protected static long getCPtr(TSRSelectionHelper obj) {
        return obj == null ? 0L : obj.helperPtr;
    }

    protected void finalize() {
        synchronized(this) {
            delete();
        }
    }

    /**
     * Frees the native helper only when this wrapper owns it; either way the address is zeroed, so
     * later calls pass 0.
     */
    public synchronized void delete() {
        if (this.helperPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                IxveVio3DNativeJNI.delete_TSRSelectionHelper(this.helperPtr);
            }

            this.helperPtr = 0L;
        }
    }

    /**
     * Encoding and decoding are separate native calls; the Java side does no arithmetic on the ID.
     */
    public int encodeSelectionID(int selectionID) {
        return IxveVio3DNativeJNI.TSRSelectionHelper_encodeSelectionID(this.helperPtr, this, selectionID);
    }

    public int decodeSelectionID(int selectionID) {
        return IxveVio3DNativeJNI.TSRSelectionHelper_decodeSelectionID(this.helperPtr, this, selectionID);
    }

    public int encodeSelectionIDAsVertexColor(int selectionID) {
        return IxveVio3DNativeJNI.TSRSelectionHelper_encodeSelectionIDAsVertexColor(this.helperPtr, this, selectionID);
    }

    /**
     * Passes the entity's address, which is 0 for null.
     */
    public void setEntity(TSRSceneEntity entity) {
        IxveVio3DNativeJNI.TSRSelectionHelper_setEntity(this.helperPtr, this, TSRSceneEntity.getCPtr(entity), entity);
    }

    public int getCount() {
        return IxveVio3DNativeJNI.TSRSelectionHelper_getCount(this.helperPtr, this);
    }
}
