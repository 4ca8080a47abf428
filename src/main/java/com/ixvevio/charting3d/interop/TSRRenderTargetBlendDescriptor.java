/*
 * Holds native blend settings: BlendEnable, the SrcBlend, DestBlend and BlendOp values with their
 * alpha counterparts, and RenderTargetWriteMask, each set and read directly through
 * IxveVio3DNativeJNI. The public constructor allocates an owned native descriptor, and delete
 * frees it once and zeroes nativePtr. Nothing is cached in Java, so each getter reads native
 * memory.
 */
package com.ixvevio.charting3d.interop;

public class TSRRenderTargetBlendDescriptor {

    private transient long nativePtr;
    protected transient boolean swigCMemOwn;

    protected TSRRenderTargetBlendDescriptor(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        nativePtr = cPtr;
    }

    protected static long getCPtr(TSRRenderTargetBlendDescriptor obj) {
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
                IxveVio3DNativeJNI.delete_TSRRenderTargetBlendDescriptor(nativePtr);
            }
            nativePtr = 0;
        }
    }

    /**
     * The byte flag is forwarded unchanged.
     */
    public void setBlendEnable(byte value) {
        IxveVio3DNativeJNI.TSRRenderTargetBlendDescriptor_BlendEnable_set(nativePtr, this, value);
    }

    public byte getBlendEnable() {
        return IxveVio3DNativeJNI.TSRRenderTargetBlendDescriptor_BlendEnable_get(nativePtr, this);
    }

    /**
     * Any int passes through unchecked; SrcBlendAlpha, DestBlendAlpha and BlendOpAlpha are
     * separate fields, so alpha settings are set independently of color settings.
     */
    public void setSrcBlend(int value) {
        IxveVio3DNativeJNI.TSRRenderTargetBlendDescriptor_SrcBlend_set(nativePtr, this, value);
    }

    public int getSrcBlend() {
        return IxveVio3DNativeJNI.TSRRenderTargetBlendDescriptor_SrcBlend_get(nativePtr, this);
    }

    public void setDestBlend(int value) {
        IxveVio3DNativeJNI.TSRRenderTargetBlendDescriptor_DestBlend_set(nativePtr, this, value);
    }

    public int getDestBlend() {
        return IxveVio3DNativeJNI.TSRRenderTargetBlendDescriptor_DestBlend_get(nativePtr, this);
    }

    public void setBlendOp(int value) {
        IxveVio3DNativeJNI.TSRRenderTargetBlendDescriptor_BlendOp_set(nativePtr, this, value);
    }

    public int getBlendOp() {
        return IxveVio3DNativeJNI.TSRRenderTargetBlendDescriptor_BlendOp_get(nativePtr, this);
    }

    public void setSrcBlendAlpha(int value) {
        IxveVio3DNativeJNI.TSRRenderTargetBlendDescriptor_SrcBlendAlpha_set(nativePtr, this, value);
    }

    public int getSrcBlendAlpha() {
        return IxveVio3DNativeJNI.TSRRenderTargetBlendDescriptor_SrcBlendAlpha_get(nativePtr, this);
    }

    public void setDestBlendAlpha(int value) {
        IxveVio3DNativeJNI.TSRRenderTargetBlendDescriptor_DestBlendAlpha_set(nativePtr, this, value);
    }

    public int getDestBlendAlpha() {
        return IxveVio3DNativeJNI.TSRRenderTargetBlendDescriptor_DestBlendAlpha_get(nativePtr, this);
    }

    public void setBlendOpAlpha(int value) {
        IxveVio3DNativeJNI.TSRRenderTargetBlendDescriptor_BlendOpAlpha_set(nativePtr, this, value);
    }

    public int getBlendOpAlpha() {
        return IxveVio3DNativeJNI.TSRRenderTargetBlendDescriptor_BlendOpAlpha_get(nativePtr, this);
    }

    /**
     * The mask travels as a Java short, range -32768 to 32767, and is forwarded as given.
     */
    public void setRenderTargetWriteMask(short value) {
        IxveVio3DNativeJNI.TSRRenderTargetBlendDescriptor_RenderTargetWriteMask_set(nativePtr, this, value);
    }

    public short getRenderTargetWriteMask() {
        return IxveVio3DNativeJNI.TSRRenderTargetBlendDescriptor_RenderTargetWriteMask_get(nativePtr, this);
    }

    /**
     * Allocates a new native descriptor owned by this wrapper, so finalize frees it if delete is
     * never called.
     */
    public TSRRenderTargetBlendDescriptor() {
        this(IxveVio3DNativeJNI.new_TSRRenderTargetBlendDescriptor(), true);
    }

}
