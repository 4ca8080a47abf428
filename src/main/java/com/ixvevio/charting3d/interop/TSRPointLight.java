/*
 * Wraps a native point light so Java code can read and write its position, color and radius
 * members through IxveVio3DNativeJNI. The no-argument constructor allocates an owned native light,
 * and delete, called directly or from finalize, frees it once and zeroes nativePtr.
 */
package com.ixvevio.charting3d.interop;

public class TSRPointLight {

    private transient long nativePtr;
    protected transient boolean swigCMemOwn;

    protected TSRPointLight(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        nativePtr = cPtr;
    }

    protected static long getCPtr(TSRPointLight obj) {
        return (obj == null) ? 0 : obj.nativePtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (nativePtr != 0) {
            // Only an owning wrapper frees the native light; one built with ownership false just
            // forgets the address.
            if (swigCMemOwn) {
                swigCMemOwn = false;
                IxveVio3DNativeJNI.delete_TSRPointLight(nativePtr);
            }
            nativePtr = 0;
        }
    }

    public void setM_Position(TSRVector4 value) {
        IxveVio3DNativeJNI.TSRPointLight_m_Position_set(nativePtr, this, TSRVector4.getCPtr(value), value);
    }

    public TSRVector4 getM_Position() {
        long cPtr = IxveVio3DNativeJNI.TSRPointLight_m_Position_get(nativePtr, this);
        // The returned TSRVector4 does not own its native memory, so deleting it frees nothing;
        // getM_Color and getM_Radius behave the same way.
        return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
    }

    public void setM_Color(TSRColor4 value) {
        IxveVio3DNativeJNI.TSRPointLight_m_Color_set(nativePtr, this, TSRColor4.getCPtr(value), value);
    }

    public TSRColor4 getM_Color() {
        long cPtr = IxveVio3DNativeJNI.TSRPointLight_m_Color_get(nativePtr, this);
        return (cPtr == 0) ? null : new TSRColor4(cPtr, false);
    }

    public void setM_Radius(TSRVector2 value) {
        IxveVio3DNativeJNI.TSRPointLight_m_Radius_set(nativePtr, this, TSRVector2.getCPtr(value), value);
    }

    public TSRVector2 getM_Radius() {
        long cPtr = IxveVio3DNativeJNI.TSRPointLight_m_Radius_get(nativePtr, this);
        return (cPtr == 0) ? null : new TSRVector2(cPtr, false);
    }

    public TSRPointLight() {
        this(IxveVio3DNativeJNI.new_TSRPointLight(), true);
    }

}
