/*
 * Wraps a native rasterizer state that is built from a TSRRasterizerDescriptor, either at
 * construction or later through create. The wrapper owns whatever its public constructors
 * allocate, and delete frees it once.
 */
package com.ixvevio.charting3d.interop;

public class TSRRasterizerState {

    private transient long nativePtr;
    protected transient boolean swigCMemOwn;

    protected TSRRasterizerState(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        nativePtr = cPtr;
    }

    protected static long getCPtr(TSRRasterizerState obj) {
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
                IxveVio3DNativeJNI.delete_TSRRasterizerState(nativePtr);
            }
            nativePtr = 0;
        }
    }

    public TSRRasterizerState() {
        this(IxveVio3DNativeJNI.new_TSRRasterizerState__SWIG_0(), true);
    }

    public TSRRasterizerState(TSRRasterizerDescriptor desc) {
        // Only the descriptor's address is passed; a null desc becomes address zero.
        this(IxveVio3DNativeJNI.new_TSRRasterizerState__SWIG_1(TSRRasterizerDescriptor.getCPtr(desc), desc), true);
    }

    public void create(TSRRasterizerDescriptor desc) {
        // Applies desc to the existing native state instead of producing a new wrapper.
        IxveVio3DNativeJNI.TSRRasterizerState_create(nativePtr, this, TSRRasterizerDescriptor.getCPtr(desc), desc);
    }

}
