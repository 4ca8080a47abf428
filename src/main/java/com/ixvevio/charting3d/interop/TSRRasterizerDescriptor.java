/*
 * Holds a native rasterizer descriptor whose fields Java code fills through paired setters and
 * getters before handing it to TSRRasterizerState. Each accessor forwards nativePtr and the value
 * to IxveVio3DNativeJNI, and nothing is validated or cached in Java, so each getter reads the
 * current native value. Mode fields travel as int, and the enable fields as byte. Cleanup follows
 * the same pattern as the other wrappers: delete frees the native descriptor once if this wrapper
 * owns it, then zeroes the address.
 */
package com.ixvevio.charting3d.interop;

public class TSRRasterizerDescriptor {

    /**
     * Native descriptor address; zero after delete.
     */
    private transient long nativePtr;
    /**
     * Whether delete must free the native descriptor.
     */
    protected transient boolean swigCMemOwn;

    protected TSRRasterizerDescriptor(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        nativePtr = cPtr;
    }

    /**
     * Maps null to address zero.
     */
    protected static long getCPtr(TSRRasterizerDescriptor obj) {
        return (obj == null) ? 0 : obj.nativePtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Synchronized so that two threads deleting at once cannot both see a nonzero owned address
     * and free it twice.
     */
    public synchronized void delete() {
        if (nativePtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                IxveVio3DNativeJNI.delete_TSRRasterizerDescriptor(nativePtr);
            }
            nativePtr = 0;
        }
    }

    /**
     * Allocates an owned native descriptor; its starting field values are whatever the native
     * constructor sets.
     */
    public TSRRasterizerDescriptor() {
        this(IxveVio3DNativeJNI.new_TSRRasterizerDescriptor(), true);
    }

    /**
     * Any int is passed through unchecked; CullMode works the same way.
     */
    public void setFillMode(int value) {
        IxveVio3DNativeJNI.TSRRasterizerDescriptor_FillMode_set(nativePtr, this, value);
    }

    public int getFillMode() {
        return IxveVio3DNativeJNI.TSRRasterizerDescriptor_FillMode_get(nativePtr, this);
    }

    public void setCullMode(int value) {
        IxveVio3DNativeJNI.TSRRasterizerDescriptor_CullMode_set(nativePtr, this, value);
    }

    public int getCullMode() {
        return IxveVio3DNativeJNI.TSRRasterizerDescriptor_CullMode_get(nativePtr, this);
    }

    /**
     * The byte is forwarded unchanged, with no mapping from a Java boolean; DepthClipEnable,
     * ScissorEnable, MultisampleEnable and AntialiasedLineEnable work the same way.
     */
    public void setFrontIsCounterClockwise(byte value) {
        IxveVio3DNativeJNI.TSRRasterizerDescriptor_FrontIsCounterClockwise_set(nativePtr, this, value);
    }

    public byte getFrontIsCounterClockwise() {
        return IxveVio3DNativeJNI.TSRRasterizerDescriptor_FrontIsCounterClockwise_get(nativePtr, this);
    }

    public void setDepthBias(int value) {
        IxveVio3DNativeJNI.TSRRasterizerDescriptor_DepthBias_set(nativePtr, this, value);
    }

    public int getDepthBias() {
        return IxveVio3DNativeJNI.TSRRasterizerDescriptor_DepthBias_get(nativePtr, this);
    }

    /**
     * Floats pass straight through, including negative, NaN or infinite values.
     */
    public void setDepthBiasClamp(float value) {
        IxveVio3DNativeJNI.TSRRasterizerDescriptor_DepthBiasClamp_set(nativePtr, this, value);
    }

    public float getDepthBiasClamp() {
        return IxveVio3DNativeJNI.TSRRasterizerDescriptor_DepthBiasClamp_get(nativePtr, this);
    }

    public void setSlopeScaledDepthBias(float value) {
        IxveVio3DNativeJNI.TSRRasterizerDescriptor_SlopeScaledDepthBias_set(nativePtr, this, value);
    }

    public float getSlopeScaledDepthBias() {
        return IxveVio3DNativeJNI.TSRRasterizerDescriptor_SlopeScaledDepthBias_get(nativePtr, this);
    }

    public void setDepthClipEnable(byte value) {
        IxveVio3DNativeJNI.TSRRasterizerDescriptor_DepthClipEnable_set(nativePtr, this, value);
    }

    public byte getDepthClipEnable() {
        return IxveVio3DNativeJNI.TSRRasterizerDescriptor_DepthClipEnable_get(nativePtr, this);
    }

    public void setScissorEnable(byte value) {
        IxveVio3DNativeJNI.TSRRasterizerDescriptor_ScissorEnable_set(nativePtr, this, value);
    }

    public byte getScissorEnable() {
        return IxveVio3DNativeJNI.TSRRasterizerDescriptor_ScissorEnable_get(nativePtr, this);
    }

    public void setMultisampleEnable(byte value) {
        IxveVio3DNativeJNI.TSRRasterizerDescriptor_MultisampleEnable_set(nativePtr, this, value);
    }

    public byte getMultisampleEnable() {
        return IxveVio3DNativeJNI.TSRRasterizerDescriptor_MultisampleEnable_get(nativePtr, this);
    }

    public void setAntialiasedLineEnable(byte value) {
        IxveVio3DNativeJNI.TSRRasterizerDescriptor_AntialiasedLineEnable_set(nativePtr, this, value);
    }

    public byte getAntialiasedLineEnable() {
        return IxveVio3DNativeJNI.TSRRasterizerDescriptor_AntialiasedLineEnable_get(nativePtr, this);
    }

    public void setLineWidth(float value) {
        IxveVio3DNativeJNI.TSRRasterizerDescriptor_LineWidth_set(nativePtr, this, value);
    }

    public float getLineWidth() {
        return IxveVio3DNativeJNI.TSRRasterizerDescriptor_LineWidth_get(nativePtr, this);
    }

    /**
     * Like LineWidth, a plain float with no Java-side limit.
     */
    public void setPointSize(float value) {
        IxveVio3DNativeJNI.TSRRasterizerDescriptor_PointSize_set(nativePtr, this, value);
    }

    public float getPointSize() {
        return IxveVio3DNativeJNI.TSRRasterizerDescriptor_PointSize_get(nativePtr, this);
    }

}
