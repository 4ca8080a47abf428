/*
 * Wraps a native render pass that Java code drives per frame: update with the elapsed time,
 * submitRendering with a native list of scene entities, and onResize when the output size changes.
 * setWorld and setCallback hand over native addresses, while m_bEnabled and m_Type are plain
 * members read and written through IxveVio3DNativeJNI. Instances come only through the protected
 * constructor, from code that already holds a native address.
 */
package com.ixvevio.charting3d.interop;

public class TSRRenderPass {

    private transient long nativePtr;
    protected transient boolean swigCMemOwn;

    protected TSRRenderPass(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        nativePtr = cPtr;
    }

    protected static long getCPtr(TSRRenderPass obj) {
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
                IxveVio3DNativeJNI.delete_TSRRenderPass(nativePtr);
            }
            nativePtr = 0;
        }
    }

    public void update(float timeDelta) {
        IxveVio3DNativeJNI.TSRRenderPass_update(nativePtr, this, timeDelta);
    }

    public void submitRendering(SWIGTYPE_p_vectorT_TSRSceneEntity_p_t entities) {
        IxveVio3DNativeJNI.TSRRenderPass_submitRendering(nativePtr, this, SWIGTYPE_p_vectorT_TSRSceneEntity_p_t.getCPtr(entities));
    }

    public void onResize(long width, long height) {
        IxveVio3DNativeJNI.TSRRenderPass_onResize(nativePtr, this, width, height);
    }

    public void setWorld(SWIGTYPE_p_TSRSceneWorldInterface pWorld) {
        // Only the address is passed on; this wrapper keeps no Java reference to pWorld.
        IxveVio3DNativeJNI.TSRRenderPass_setWorld(nativePtr, this, SWIGTYPE_p_TSRSceneWorldInterface.getCPtr(pWorld));
    }

    public void setCallback(TSRRenderPassCallBack callback) {
        // No Java field holds callback, so keeping its wrapper alive, and its native object
        // unfreed, is up to the caller.
        IxveVio3DNativeJNI.TSRRenderPass_setCallback(nativePtr, this, TSRRenderPassCallBack.getCPtr(callback), callback);
    }

    public void setM_bEnabled(boolean value) {
        IxveVio3DNativeJNI.TSRRenderPass_m_bEnabled_set(nativePtr, this, value);
    }

    public boolean getM_bEnabled() {
        return IxveVio3DNativeJNI.TSRRenderPass_m_bEnabled_get(nativePtr, this);
    }

    public void setM_Type(int value) {
        IxveVio3DNativeJNI.TSRRenderPass_m_Type_set(nativePtr, this, value);
    }

    public int getM_Type() {
        return IxveVio3DNativeJNI.TSRRenderPass_m_Type_get(nativePtr, this);
    }

}
