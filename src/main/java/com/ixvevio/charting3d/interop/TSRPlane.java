/*
 * Wraps a native plane behind a long address so Java code can build planes, read and write their n
 * and d members, and run the native geometry routines on them. Each public constructor allocates a
 * new native plane and marks this wrapper as its owner; the protected constructor adopts an
 * existing address with whatever ownership the caller passes. Every method forwards nativePtr plus
 * the addresses of its arguments to IxveVio3DNativeJNI, and wraps any returned address in a new
 * Java object. Ownership decides whether delete, called directly or from finalize, frees the
 * native memory, and after delete every call passes a zero address.
 */
package com.ixvevio.charting3d.interop;

public class TSRPlane {

    /**
     * Address of the native plane; zero once delete has run.
     */
    private transient long nativePtr;
    /**
     * True when this wrapper must free the native plane; delete clears it so the free happens at
     * most once.
     */
    protected transient boolean swigCMemOwn;

    protected TSRPlane(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        nativePtr = cPtr;
    }

    /**
     * Returns zero for a null wrapper, so a null argument reaches native code as address zero
     * instead of throwing in Java.
     */
    protected static long getCPtr(TSRPlane obj) {
        return (obj == null) ? 0 : obj.nativePtr;
    }

    /**
     * Frees the native plane during garbage collection if delete was not called first; since
     * delete zeroes nativePtr, running both frees nothing twice.
     */
    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (nativePtr != 0) {
            if (swigCMemOwn) {
                // The flag is cleared before the native free, so a second delete, or the finalizer
                // after an explicit delete, skips the free.
                swigCMemOwn = false;
                IxveVio3DNativeJNI.delete_TSRPlane(nativePtr);
            }
            // Zeroed even when the wrapper did not own the memory, so a non-owning view also stops
            // holding the address.
            nativePtr = 0;
        }
    }

    public void setN(TSRVector3 value) {
        // Passing this along with nativePtr keeps the wrapper reachable for the whole native call,
        // so the finalizer cannot run delete while native code is using the plane.
        IxveVio3DNativeJNI.TSRPlane_n_set(nativePtr, this, TSRVector3.getCPtr(value), value);
    }

    public TSRVector3 getN() {
        long cPtr = IxveVio3DNativeJNI.TSRPlane_n_get(nativePtr, this);
        // The wrapper is built with ownership false, so deleting it never frees the native vector;
        // a zero address comes back as null.
        return (cPtr == 0) ? null : new TSRVector3(cPtr, false);
    }

    public void setD(float value) {
        IxveVio3DNativeJNI.TSRPlane_d_set(nativePtr, this, value);
    }

    public float getD() {
        return IxveVio3DNativeJNI.TSRPlane_d_get(nativePtr, this);
    }

    /**
     * Allocates a new native plane from four floats and takes ownership of it.
     */
    public TSRPlane(float a, float b, float c, float d) {
        this(IxveVio3DNativeJNI.new_TSRPlane__SWIG_0(a, b, c, d), true);
    }

    public TSRPlane(TSRVector3 n, float d) {
        this(IxveVio3DNativeJNI.new_TSRPlane__SWIG_1(TSRVector3.getCPtr(n), n, d), true);
    }

    public TSRPlane(TSRVector3 a, TSRVector3 b, TSRVector3 c) {
        this(IxveVio3DNativeJNI.new_TSRPlane__SWIG_2(TSRVector3.getCPtr(a), a, TSRVector3.getCPtr(b), b, TSRVector3.getCPtr(c), c), true);
    }

    public TSRPlane(TSRVector3 n, TSRVector3 p) {
        this(IxveVio3DNativeJNI.new_TSRPlane__SWIG_3(TSRVector3.getCPtr(n), n, TSRVector3.getCPtr(p), p), true);
    }

    public TSRPlane(SWIGTYPE_p_TSRPolygonT_TSRVector3_t p) {
        this(IxveVio3DNativeJNI.new_TSRPlane__SWIG_4(SWIGTYPE_p_TSRPolygonT_TSRVector3_t.getCPtr(p)), true);
    }

    public TSRPlane() {
        this(IxveVio3DNativeJNI.new_TSRPlane__SWIG_5(), true);
    }

    public int testPoint(TSRVector3 point) {
        return IxveVio3DNativeJNI.TSRPlane_testPoint(nativePtr, this, TSRVector3.getCPtr(point), point);
    }

    public int testPolygon(SWIGTYPE_p_TSRPolygonT_TSRVector3_t polygon) {
        return IxveVio3DNativeJNI.TSRPlane_testPolygon(nativePtr, this, SWIGTYPE_p_TSRPolygonT_TSRVector3_t.getCPtr(polygon));
    }

    /**
     * points is passed as the address of a single TSRVector3, and pointCount goes to native code
     * unchanged; nothing on the Java side ties the count to that object.
     */
    public int testPoints(TSRVector3 points, long pointCount) {
        return IxveVio3DNativeJNI.TSRPlane_testPoints(nativePtr, this, TSRVector3.getCPtr(points), points, pointCount);
    }

    public TSRVector3 split(TSRVector3 vertex1, TSRVector3 vertex2) {
        // The returned vector is a new native object owned by its wrapper, freed when that wrapper
        // is deleted or finalized; project, reflect and both vector-returning intersect overloads
        // work the same way.
        return new TSRVector3(IxveVio3DNativeJNI.TSRPlane_split__SWIG_0(nativePtr, this, TSRVector3.getCPtr(vertex1), vertex1, TSRVector3.getCPtr(vertex2), vertex2), true);
    }

    public TSRVector3 project(TSRVector3 point) {
        return new TSRVector3(IxveVio3DNativeJNI.TSRPlane_project(nativePtr, this, TSRVector3.getCPtr(point), point), true);
    }

    public boolean clip(SWIGTYPE_p_TSRPolygonT_TSRVector3_t front, SWIGTYPE_p_TSRPolygonT_TSRVector3_t back) {
        return IxveVio3DNativeJNI.TSRPlane_clip__SWIG_0(nativePtr, this, SWIGTYPE_p_TSRPolygonT_TSRVector3_t.getCPtr(front), SWIGTYPE_p_TSRPolygonT_TSRVector3_t.getCPtr(back));
    }

    public boolean clip(SWIGTYPE_p_vectorT_TSRVector3_t front, SWIGTYPE_p_vectorT_TSRVector3_t back) {
        return IxveVio3DNativeJNI.TSRPlane_clip__SWIG_1(nativePtr, this, SWIGTYPE_p_vectorT_TSRVector3_t.getCPtr(front), SWIGTYPE_p_vectorT_TSRVector3_t.getCPtr(back));
    }

    public boolean split(SWIGTYPE_p_TSRPolygonT_TSRVector3_t front, SWIGTYPE_p_TSRPolygonT_TSRVector3_t back, SWIGTYPE_p_TSRPolygonT_TSRVector3_t remaining) {
        return IxveVio3DNativeJNI.TSRPlane_split__SWIG_1(nativePtr, this, SWIGTYPE_p_TSRPolygonT_TSRVector3_t.getCPtr(front), SWIGTYPE_p_TSRPolygonT_TSRVector3_t.getCPtr(back), SWIGTYPE_p_TSRPolygonT_TSRVector3_t.getCPtr(remaining));
    }

    public void flip() {
        IxveVio3DNativeJNI.TSRPlane_flip(nativePtr, this);
    }

    public boolean split(SWIGTYPE_p_TSRSegment segment, SWIGTYPE_p_TSRSegment front, SWIGTYPE_p_TSRSegment back) {
        return IxveVio3DNativeJNI.TSRPlane_split__SWIG_2(nativePtr, this, SWIGTYPE_p_TSRSegment.getCPtr(segment), SWIGTYPE_p_TSRSegment.getCPtr(front), SWIGTYPE_p_TSRSegment.getCPtr(back));
    }

    public int testSphere(SWIGTYPE_p_TSRSphere sphere) {
        return IxveVio3DNativeJNI.TSRPlane_testSphere(nativePtr, this, SWIGTYPE_p_TSRSphere.getCPtr(sphere));
    }

    public TSRVector3 reflect(TSRVector3 point) {
        return new TSRVector3(IxveVio3DNativeJNI.TSRPlane_reflect(nativePtr, this, TSRVector3.getCPtr(point), point), true);
    }

    public void normalize() {
        IxveVio3DNativeJNI.TSRPlane_normalize(nativePtr, this);
    }

    public TSRVector3 intersect(SWIGTYPE_p_TSRSegment segment) {
        return new TSRVector3(IxveVio3DNativeJNI.TSRPlane_intersect__SWIG_0(nativePtr, this, SWIGTYPE_p_TSRSegment.getCPtr(segment)), true);
    }

    public TSRVector3 intersect(TSRVector3 start, TSRVector3 end) {
        return new TSRVector3(IxveVio3DNativeJNI.TSRPlane_intersect__SWIG_1(nativePtr, this, TSRVector3.getCPtr(start), start, TSRVector3.getCPtr(end), end), true);
    }

    public SWIGTYPE_p_TSRSegment intersect(TSRPlane plane) {
        // Returns an owned segment wrapper; transform likewise returns a new owned TSRPlane.
        return new SWIGTYPE_p_TSRSegment(IxveVio3DNativeJNI.TSRPlane_intersect__SWIG_2(nativePtr, this, TSRPlane.getCPtr(plane), plane), true);
    }

    public TSRPlane transform(TSRMatrix4 transformation) {
        return new TSRPlane(IxveVio3DNativeJNI.TSRPlane_transform(nativePtr, this, TSRMatrix4.getCPtr(transformation), transformation), true);
    }

    public boolean intersect(TSRPlane plane0, TSRPlane plane1, TSRVector3 point) {
        // The two planes and point are passed by address; the boolean is whatever the native
        // routine returns.
        return IxveVio3DNativeJNI.TSRPlane_intersect__SWIG_3(nativePtr, this, TSRPlane.getCPtr(plane0), plane0, TSRPlane.getCPtr(plane1), plane1, TSRVector3.getCPtr(point), point);
    }

    public void assign(float a, float b, float c, float d) {
        // Updates the native plane at nativePtr instead of allocating a new one, so this wrapper
        // and its ownership flag stay as they were.
        IxveVio3DNativeJNI.TSRPlane_assign(nativePtr, this, a, b, c, d);
    }

}
