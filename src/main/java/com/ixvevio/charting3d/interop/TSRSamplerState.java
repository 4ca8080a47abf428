/*
 * Wraps a native sampler state that is built from a TSRSamplerDescriptor, either at construction
 * or later through create. Both public constructors own their native object, and delete frees it
 * once and then zeroes the address, as in the descriptor wrapper.
 */
package com.ixvevio.charting3d.interop;

public class TSRSamplerState {
    private transient long statePtr;
    protected transient boolean swigCMemOwn;

    protected TSRSamplerState(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.statePtr = cPtr;
    }

    protected static long getCPtr(TSRSamplerState obj) {
        return obj == null ? 0L : obj.statePtr;
    }

    protected void finalize() {
        synchronized(this) {
        	delete();
        }
    }

    public synchronized void delete() {
        if (this.statePtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                IxveVio3DNativeJNI.delete_TSRSamplerState(this.statePtr);
            }

            this.statePtr = 0L;
        }
    }

    public TSRSamplerState() {
        this(IxveVio3DNativeJNI.new_TSRSamplerState__SWIG_0(), true);
    }

    /**
     * The descriptor goes over by address (0 if null) together with its Java object; its lifetime
     * stays separate from this state's.
     */
    public TSRSamplerState(TSRSamplerDescriptor descriptor) {
        this(IxveVio3DNativeJNI.new_TSRSamplerState__SWIG_1(TSRSamplerDescriptor.getCPtr(descriptor), descriptor), true);
    }

    /**
     * Builds the native state from the descriptor passed by address; a null descriptor is sent as
     * 0.
     */
    public void create(TSRSamplerDescriptor descriptor) {
        IxveVio3DNativeJNI.TSRSamplerState_create(this.statePtr, this, TSRSamplerDescriptor.getCPtr(descriptor), descriptor);
    }
}
