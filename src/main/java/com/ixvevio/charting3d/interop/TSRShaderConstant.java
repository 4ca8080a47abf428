/*
 * Wraps a native shader constant that is bound to a variable name and then given data as a float,
 * a TSRVector4, raw memory, zeros or a texture. The static helpers map an int constant-type code
 * to a name and a byte size. Both public constructors own their native object; delete frees it
 * once and zeroes the address.
 */
package com.ixvevio.charting3d.interop;

public class TSRShaderConstant {
    private transient long constantPtr;
    protected transient boolean swigCMemOwn;

    protected TSRShaderConstant(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.constantPtr = cPtr;
    }

    protected static long getCPtr(TSRShaderConstant obj) {
        return obj == null ? 0L : obj.constantPtr;
    }

    protected void finalize() {
        synchronized(this) {
            delete();
        }
    }

    public synchronized void delete() {
        if (this.constantPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                IxveVio3DNativeJNI.delete_TSRShaderConstant(this.constantPtr);
            }

            this.constantPtr = 0L;
        }
    }

    public TSRShaderConstant() {
        this(IxveVio3DNativeJNI.new_TSRShaderConstant__SWIG_0(), true);
    }

    public TSRShaderConstant(String constantName) {
        this(IxveVio3DNativeJNI.new_TSRShaderConstant__SWIG_1(constantName), true);
    }

    public void bindToName(String varName, long constBufferSize) {
        // This overload also passes a constant buffer size; the one-argument form calls a separate
        // native entry point without it.
        IxveVio3DNativeJNI.TSRShaderConstant_bindToName__SWIG_0(this.constantPtr, this, varName, constBufferSize);
    }

    public void bindToName(String varName) {
        IxveVio3DNativeJNI.TSRShaderConstant_bindToName__SWIG_1(this.constantPtr, this, varName);
    }

    public long getRawData() {
        // Returns a native address as a long, not a Java array.
        return IxveVio3DNativeJNI.TSRShaderConstant_getRawData(this.constantPtr, this);
    }

    public void set(float value) {
        IxveVio3DNativeJNI.TSRShaderConstant_set__SWIG_0(this.constantPtr, this, value);
    }

    public void set(TSRVector4 value) {
        IxveVio3DNativeJNI.TSRShaderConstant_set__SWIG_1(this.constantPtr, this, TSRVector4.getCPtr(value), value);
    }

    public void setRaw(long size, long pData) {
        // pData is a native address carried in a long, sent together with size; no Java buffer is
        // involved.
        IxveVio3DNativeJNI.TSRShaderConstant_setRaw(this.constantPtr, this, size, pData);
    }

    public void setZeros(long size) {
        IxveVio3DNativeJNI.TSRShaderConstant_setZeros(this.constantPtr, this, size);
    }

    public void setTexture(TSRTexture texture) {
        // Passes the texture's address, so a null texture becomes 0.
        IxveVio3DNativeJNI.TSRShaderConstant_setTexture(this.constantPtr, this, TSRTexture.getCPtr(texture), texture);
    }

    public static String getConstantTypeName(int type) {
        // The int type code maps to a name entirely in native code.
        return IxveVio3DNativeJNI.TSRShaderConstant_getConstantTypeName(type);
    }

    public static int getConstantByteSize(int type) {
        return IxveVio3DNativeJNI.TSRShaderConstant_getConstantByteSize(type);
    }
}
