/*
 * Wraps a native scene entity derived from TSRExposedObject and exposes its transform, bounding
 * box, position, rotation, scale and per-frame update and render calls. The constructor gives the
 * superclass an upcast address and keeps the entity's own address, so two addresses refer to one
 * native object through two types. delete frees the object through the entity's own native delete
 * before calling super.delete. The static methods give type information without an instance.
 */
package com.ixvevio.charting3d.interop;

public class TSRSceneEntity extends TSRExposedObject {
    /**
     * Address of the object as a TSRSceneEntity; the superclass keeps the upcast base address.
     */
    private transient long entityPtr;

    protected TSRSceneEntity(long cPtr, boolean cMemoryOwn) {
        // The upcast call converts the address to the base type, since the base-type address can
        // differ from the derived one; the ownership flag is inherited and shared.
        super(IxveVio3DNativeJNI.TSRSceneEntity_SWIGUpcast(cPtr), cMemoryOwn);
        this.entityPtr = cPtr;
    }

    protected static long getCPtr(TSRSceneEntity obj) {
        return obj == null ? 0L : obj.entityPtr;
    }

    protected void finalize() {
        synchronized(this) {
        	delete();
        }
    }

    /**
     * The flag is cleared before the native delete, so it is already false when super.delete runs.
     */
    public synchronized void delete() {
        if (this.entityPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                IxveVio3DNativeJNI.delete_TSRSceneEntity(this.entityPtr);
            }

            this.entityPtr = 0L;
        }

        super.delete();
    }

    public SWIGTYPE_p_TSRObjectType getObjectType() {
        // Wraps the type pointer without ownership; returns null when native code returns 0.
        long cPtr = IxveVio3DNativeJNI.TSRSceneEntity_getObjectType(this.entityPtr, this);
        return cPtr == 0L ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
    }

    public static String getObjectTypeName() {
        return IxveVio3DNativeJNI.TSRSceneEntity_getObjectTypeName();
    }

    public static void forceLink() {
        IxveVio3DNativeJNI.TSRSceneEntity_forceLink();
    }

    public static SWIGTYPE_p_TSRObjectType staticClass() {
        long cPtr = IxveVio3DNativeJNI.TSRSceneEntity_staticClass();
        return cPtr == 0L ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
    }

    public void setM_Transform(TSRMatrix4 value) {
        IxveVio3DNativeJNI.TSRSceneEntity_m_Transform_set(this.entityPtr, this, TSRMatrix4.getCPtr(value), value);
    }

    public TSRMatrix4 getM_Transform() {
        long cPtr = IxveVio3DNativeJNI.TSRSceneEntity_m_Transform_get(this.entityPtr, this);
        return cPtr == 0L ? null : new TSRMatrix4(cPtr, false);
    }

    public void setM_BoundBox(SWIGTYPE_p_TSRBBox value) {
        // Only the box address is passed, not the Java object.
        IxveVio3DNativeJNI.TSRSceneEntity_m_BoundBox_set(this.entityPtr, this, SWIGTYPE_p_TSRBBox.getCPtr(value));
    }

    public SWIGTYPE_p_TSRBBox getM_BoundBox() {
        // Unlike the other getters, this wraps the returned address as owned and makes no zero
        // check, so the returned wrapper's delete will free it.
        long cPtr = IxveVio3DNativeJNI.TSRSceneEntity_m_BoundBox_get(this.entityPtr, this);
        return new SWIGTYPE_p_TSRBBox(cPtr, true);
    }

    public void setPosition(TSRVector3 pos) {
        IxveVio3DNativeJNI.TSRSceneEntity_setPosition(this.entityPtr, this, TSRVector3.getCPtr(pos), pos);
    }

    public void setRotation(TSRVector3 axis, float angle) {
        IxveVio3DNativeJNI.TSRSceneEntity_setRotation(this.entityPtr, this, TSRVector3.getCPtr(axis), axis, angle);
    }

    public void setScale(TSRVector3 scale) {
        IxveVio3DNativeJNI.TSRSceneEntity_setScale(this.entityPtr, this, TSRVector3.getCPtr(scale), scale);
    }

    public TSRVector3 getPosition() {
        // Wraps the native result without ownership and without a zero check.
        return new TSRVector3(IxveVio3DNativeJNI.TSRSceneEntity_getPosition(this.entityPtr, this), false);
    }

    public void update(float deltaTime) {
        IxveVio3DNativeJNI.TSRSceneEntity_update(this.entityPtr, this, deltaTime);
    }

    public void render() {
        IxveVio3DNativeJNI.TSRSceneEntity_render(this.entityPtr, this);
    }

    public void renderRaw() {
        IxveVio3DNativeJNI.TSRSceneEntity_renderRaw(this.entityPtr, this);
    }

    public void debugRender() {
        IxveVio3DNativeJNI.TSRSceneEntity_debugRender(this.entityPtr, this);
    }

    /**
     * context is passed through as a raw long value.
     */
    public void updateVisibility(TSRCamera camera, long context) {
        IxveVio3DNativeJNI.TSRSceneEntity_updateVisibility(this.entityPtr, this, TSRCamera.getCPtr(camera), camera, context);
    }
}
