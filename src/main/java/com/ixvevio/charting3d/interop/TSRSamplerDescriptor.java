/*
 * Wraps a native sampler descriptor, held by address, so Java code can read and write its filter,
 * addressing, level-of-detail, anisotropy, comparison and border-colour settings. Each accessor
 * passes the stored address and this object to a static call on IxveVio3DNativeJNI, so the values
 * live only in the native struct. The public constructor allocates a native descriptor and owns
 * it. delete releases it once and zeroes the address, after which accessors pass 0. Instances are
 * passed by address to TSRSamplerState.
 */
package com.ixvevio.charting3d.interop;

public class TSRSamplerDescriptor {
    /**
     * Native address of the descriptor; 0 means there is no object or it has already been
     * released.
     */
    private transient long descriptorPtr;
    /**
     * True when this wrapper must free the native descriptor; it is cleared before the native
     * delete so a repeated delete cannot free the object twice.
     */
    protected transient boolean swigCMemOwn;

    /**
     * Wraps an existing address without allocating anything; the flag decides whether delete will
     * free it.
     */
    protected TSRSamplerDescriptor(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.descriptorPtr = cPtr;
    }

    /**
     * Returns 0 for null, so a missing descriptor reaches native code as a null address.
     */
    protected static long getCPtr(TSRSamplerDescriptor obj) {
        return obj == null ? 0L : obj.descriptorPtr;
    }

    /**
     * Runs delete under the same lock as an explicit call, so garbage collection and a late manual
     * delete cannot both free the object.
     */
    protected void finalize() {
        synchronized(this) {
        	delete();
        }
    }

    /**
     * Idempotent: the first call frees the object if it is owned and zeroes the address, and later
     * calls see 0 and do nothing. A non-owning wrapper only drops its address.
     */
    public synchronized void delete() {
        if (this.descriptorPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                IxveVio3DNativeJNI.delete_TSRSamplerDescriptor(this.descriptorPtr);
            }

            this.descriptorPtr = 0L;
        }
    }

    /**
     * The int filter and address-mode codes pass through unchanged; nothing here checks their
     * range.
     */
    public void setM_MinFilter(int value) {
        IxveVio3DNativeJNI.TSRSamplerDescriptor_m_MinFilter_set(this.descriptorPtr, this, value);
    }

    public int getM_MinFilter() {
        return IxveVio3DNativeJNI.TSRSamplerDescriptor_m_MinFilter_get(this.descriptorPtr, this);
    }

    public void setM_MagFilter(int value) {
        IxveVio3DNativeJNI.TSRSamplerDescriptor_m_MagFilter_set(this.descriptorPtr, this, value);
    }

    public int getM_MagFilter() {
        return IxveVio3DNativeJNI.TSRSamplerDescriptor_m_MagFilter_get(this.descriptorPtr, this);
    }

    public void setM_MipFilter(int value) {
        IxveVio3DNativeJNI.TSRSamplerDescriptor_m_MipFilter_set(this.descriptorPtr, this, value);
    }

    public int getM_MipFilter() {
        return IxveVio3DNativeJNI.TSRSamplerDescriptor_m_MipFilter_get(this.descriptorPtr, this);
    }

    public void setM_AddressModeU(int value) {
        IxveVio3DNativeJNI.TSRSamplerDescriptor_m_AddressModeU_set(this.descriptorPtr, this, value);
    }

    public int getM_AddressModeU() {
        return IxveVio3DNativeJNI.TSRSamplerDescriptor_m_AddressModeU_get(this.descriptorPtr, this);
    }

    public void setM_AddressModeV(int value) {
        IxveVio3DNativeJNI.TSRSamplerDescriptor_m_AddressModeV_set(this.descriptorPtr, this, value);
    }

    public int getM_AddressModeV() {
        return IxveVio3DNativeJNI.TSRSamplerDescriptor_m_AddressModeV_get(this.descriptorPtr, this);
    }

    public void setM_AddressModeW(int value) {
        IxveVio3DNativeJNI.TSRSamplerDescriptor_m_AddressModeW_set(this.descriptorPtr, this, value);
    }

    public int getM_AddressModeW() {
        return IxveVio3DNativeJNI.TSRSamplerDescriptor_m_AddressModeW_get(this.descriptorPtr, this);
    }

    public void setM_fMipMapLodBias(float value) {
        IxveVio3DNativeJNI.TSRSamplerDescriptor_m_fMipMapLodBias_set(this.descriptorPtr, this, value);
    }

    public float getM_fMipMapLodBias() {
        return IxveVio3DNativeJNI.TSRSamplerDescriptor_m_fMipMapLodBias_get(this.descriptorPtr, this);
    }

    public void setM_uiMaxAnisotropy(int value) {
        IxveVio3DNativeJNI.TSRSamplerDescriptor_m_uiMaxAnisotropy_set(this.descriptorPtr, this, value);
    }

    public int getM_uiMaxAnisotropy() {
        return IxveVio3DNativeJNI.TSRSamplerDescriptor_m_uiMaxAnisotropy_get(this.descriptorPtr, this);
    }

    public void setM_CompareFunc(int value) {
        IxveVio3DNativeJNI.TSRSamplerDescriptor_m_CompareFunc_set(this.descriptorPtr, this, value);
    }

    public int getM_CompareFunc() {
        return IxveVio3DNativeJNI.TSRSamplerDescriptor_m_CompareFunc_get(this.descriptorPtr, this);
    }

    /**
     * Passes the colour's address, so a null colour becomes address 0.
     */
    public void setM_BorderColor(TSRColor4 value) {
        IxveVio3DNativeJNI.TSRSamplerDescriptor_m_BorderColor_set(this.descriptorPtr, this, TSRColor4.getCPtr(value), value);
    }

    /**
     * Returns a non-owning view of the colour inside this descriptor, so deleting it does not free
     * anything; it returns null when native code returns 0.
     */
    public TSRColor4 getM_BorderColor() {
        long cPtr = IxveVio3DNativeJNI.TSRSamplerDescriptor_m_BorderColor_get(this.descriptorPtr, this);
        return cPtr == 0L ? null : new TSRColor4(cPtr, false);
    }

    public void setM_fMinLod(float value) {
        IxveVio3DNativeJNI.TSRSamplerDescriptor_m_fMinLod_set(this.descriptorPtr, this, value);
    }

    public float getM_fMinLod() {
        return IxveVio3DNativeJNI.TSRSamplerDescriptor_m_fMinLod_get(this.descriptorPtr, this);
    }

    public void setM_fMaxLod(float value) {
        IxveVio3DNativeJNI.TSRSamplerDescriptor_m_fMaxLod_set(this.descriptorPtr, this, value);
    }

    public float getM_fMaxLod() {
        return IxveVio3DNativeJNI.TSRSamplerDescriptor_m_fMaxLod_get(this.descriptorPtr, this);
    }

    /**
     * Allocates a fresh native descriptor and owns it, so delete or finalization frees it.
     */
    public TSRSamplerDescriptor() {
        this(IxveVio3DNativeJNI.new_TSRSamplerDescriptor(), true);
    }
}
