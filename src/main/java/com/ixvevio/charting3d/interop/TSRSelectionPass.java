/*
 * Wraps a native render pass, a TSRRenderPass subtype, that renders a list of entities into a
 * selection target and reads int pixel values back for picking. It is built from a scene world or
 * fetched as a shared instance through getInstance. onResize forwards size changes,
 * submitRendering sends entities, and readPixel or readPixels query points or regions. Ownership
 * and the two-address upcast work as in TSRSceneEntity.
 */
package com.ixvevio.charting3d.interop;

public class TSRSelectionPass extends TSRRenderPass {
    private transient long passPtr;

    protected TSRSelectionPass(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the base-type address from the upcast call, while this class keeps
        // the derived address.
        super(IxveVio3DNativeJNI.TSRSelectionPass_SWIGUpcast(cPtr), cMemoryOwn);
        this.passPtr = cPtr;
    }

    protected static long getCPtr(TSRSelectionPass obj) {
        return obj == null ? 0L : obj.passPtr;
    }

    protected void finalize() {
        synchronized(this) {
            delete();
        }
    }

    /**
     * Frees through the derived native delete first; the flag is already false when super.delete
     * runs.
     */
    public synchronized void delete() {
        if (this.passPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                IxveVio3DNativeJNI.delete_TSRSelectionPass(this.passPtr);
            }

            this.passPtr = 0L;
        }

        super.delete();
    }

    public TSRSelectionPass(SWIGTYPE_p_TSRSceneWorldInterface sceneWorld) {
        // The scene world is passed only by its address.
        this(IxveVio3DNativeJNI.new_TSRSelectionPass(SWIGTYPE_p_TSRSceneWorldInterface.getCPtr(sceneWorld)), true);
    }

    public void update(float deltaTime) {
        IxveVio3DNativeJNI.TSRSelectionPass_update(this.passPtr, this, deltaTime);
    }

    public void submitRendering(SWIGTYPE_p_vectorT_TSRSceneEntity_p_t entities) {
        IxveVio3DNativeJNI.TSRSelectionPass_submitRendering(this.passPtr, this, SWIGTYPE_p_vectorT_TSRSceneEntity_p_t.getCPtr(entities));
    }

    public void onResize(long width, long height) {
        IxveVio3DNativeJNI.TSRSelectionPass_onResize(this.passPtr, this, width, height);
    }

    public int readPixel(long x, long y) {
        // Returns the native int value at (x, y) with no conversion on the Java side.
        return IxveVio3DNativeJNI.TSRSelectionPass_readPixel(this.passPtr, this, x, y);
    }

    public boolean readPixels(int xPos, int yPos, int width, int height, int[] pixels) {
        // The pixels array goes to native code together with the region, and the boolean result
        // comes straight from native code.
        return IxveVio3DNativeJNI.TSRSelectionPass_readPixels(this.passPtr, this, xPos, yPos, width, height, pixels);
    }

    public static TSRSelectionPass getInstance() {
        long cPtr = IxveVio3DNativeJNI.TSRSelectionPass_getInstance();
        // Non-owning wrapper around the shared pass; null when native code returns 0.
        return cPtr == 0L ? null : new TSRSelectionPass(cPtr, false);
    }

    public void setM_SelectionImage(SWIGTYPE_p_TSRImage value) {
        IxveVio3DNativeJNI.TSRSelectionPass_m_SelectionImage_set(this.passPtr, this, SWIGTYPE_p_TSRImage.getCPtr(value));
    }

    public SWIGTYPE_p_TSRImage getM_SelectionImage() {
        // Wrapped as owned with no zero check, unlike getRenderTarget below.
        long cPtr = IxveVio3DNativeJNI.TSRSelectionPass_m_SelectionImage_get(this.passPtr, this);
        return new SWIGTYPE_p_TSRImage(cPtr, true);
    }

    public SWIGTYPE_p_TSRRenderTarget getRenderTarget() {
        long cPtr = IxveVio3DNativeJNI.TSRSelectionPass_getRenderTarget(this.passPtr, this);
        return cPtr == 0L ? null : new SWIGTYPE_p_TSRRenderTarget(cPtr, false);
    }
}
