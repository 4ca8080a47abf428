/*
 * Wraps a native render-pass callback; calling onUpdate or onSubmitRendering from Java runs the
 * native implementations. TSRRenderPass.setCallback accepts it by address, and only the protected
 * constructor creates instances.
 */
package com.ixvevio.charting3d.interop;

public class TSRRenderPassCallBack {

    private transient long nativePtr;
    protected transient boolean swigCMemOwn;

    protected TSRRenderPassCallBack(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        nativePtr = cPtr;
    }

    protected static long getCPtr(TSRRenderPassCallBack obj) {
        return (obj == null) ? 0 : obj.nativePtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Frees the native callback once if this wrapper owns it, then zeroes the address.
     */
    public synchronized void delete() {
        if (nativePtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                IxveVio3DNativeJNI.delete_TSRRenderPassCallBack(nativePtr);
            }
            nativePtr = 0;
        }
    }

    public void onUpdate(float timeDelta) {
        IxveVio3DNativeJNI.TSRRenderPassCallBack_onUpdate(nativePtr, this, timeDelta);
    }

    public void onSubmitRendering() {
        IxveVio3DNativeJNI.TSRRenderPassCallBack_onSubmitRendering(nativePtr, this);
    }

}
