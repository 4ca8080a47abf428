/*
 * Hosts the 3D chart in an Android GLSurfaceView. Construction sets an EGL context factory that
 * asks for an ES 3 or ES 2 context based on the device's reported GL ES version, then a config
 * chooser, the inner GlRenderer and on-demand rendering, and finally records whether the 3D
 * license feature is present. GlRenderer re-initializes the native TwisterJNILIB layer and the
 * shared RenderViewport3D on each size change. Each draw hands the viewport to the renderer given
 * through setRenderer, but only when one is set and the license is present. Attaching to or
 * detaching from the window resumes or pauses the GL thread.
 */
package com.ixvevio.charting3d.visuals.rendering;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;

import com.android.twister.TwisterJNILIB;
import com.ixvevio.core.licensing.Credentials;
import com.ixvevio.core.licensing.ILicenseProvider;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

public class IxveVio3DRenderSurface extends GLSurfaceView implements IRenderSurface3D {
    /**
     * Tag used for the context-creation log messages.
     */
    private static String logTag = "GL2JNIView";
    /**
     * Read on the GL thread in onDrawFrame; while it is null, frames are skipped.
     */
    private IRenderSurface3DRenderer renderer;
    /**
     * Built with a back reference to this surface so it can read renderer, viewport and
     * has3DLicense.
     */
    private final IxveVio3DRenderSurface.GlRenderer glRenderer = new IxveVio3DRenderSurface.GlRenderer(this);
    /**
     * The single viewport returned by getViewport; GlRenderer.onSurfaceChanged sizes it.
     */
    private final RenderViewport3D viewport = new RenderViewport3D();
    /**
     * Set once by LicenseValidator at the end of init; while it is false, onDrawFrame draws
     * nothing.
     */
    private boolean has3DLicense;

    public IxveVio3DRenderSurface(Context context) {
        super(context);
        // Requests an opaque surface, so the chooser looks for exact 5-6-5 colour with no alpha,
        // depth of at least 24 and stencil of at least 8.
        init(context, false, 24, 8);
    }

    public IxveVio3DRenderSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, false, 24, 8);
    }

    /**
     * The order of steps matters: GLSurfaceView accepts the context factory and config chooser
     * only before setRenderer, and setRenderMode only after it.
     */
    private void init(Context context, boolean translucent, int depth, int stencil) {
        // Stores the application object in a static field of the native bridge class before any GL
        // setup.
        TwisterJNILIB.s_Application = (Application) context.getApplicationContext();
        if (translucent) this.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Falls back to 0 when no ActivityManager is available, which is below the factory's ES 3
        // threshold and so yields an ES 2 context.
        int glMajorVersion = activityManager != null ? activityManager.getDeviceConfigurationInfo().reqGlEsVersion : 0;
        this.setEGLContextFactory(new IxveVio3DRenderSurface.EglContextFactory(glMajorVersion));
        // Translucent surfaces ask for 8-8-8-8 RGBA colour; opaque ones ask for exactly 5-6-5
        // colour with zero alpha.
        this.setEGLConfigChooser(translucent ? new IxveVio3DRenderSurface.EglConfigChooser(8, 8, 8, 8, depth, stencil) : new IxveVio3DRenderSurface.EglConfigChooser(5, 6, 5, 0, depth, stencil));
        this.setRenderer(this.glRenderer);
        // With RENDERMODE_WHEN_DIRTY, onDrawFrame runs only after a requestRender, such as the one
        // invalidateElement issues.
        this.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // Runs after the GL setup and writes has3DLicense on this instance.
        new IxveVio3DRenderSurface.LicenseValidator().validate(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the GL thread on every attach, pairing with the onPause call in
        // onDetachedFromWindow.
        this.onResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pauses the GL thread before shutting the native layer down; onSurfaceChanged calls
        // TwisterJNILIB.init again the next time a surface is sized.
        this.onPause();
        TwisterJNILIB.shutdown();
        super.onDetachedFromWindow();
    }

    /**
     * Creates the EGL context with a client version chosen from the GL ES version passed to the
     * constructor, and destroys contexts on request.
     */
    private static class EglContextFactory implements GLSurfaceView.EGLContextFactory {
        /**
         * Attribute key placed first in the eglCreateContext attribute list, directly followed by
         * the requested version number.
         */
        private static int contextClientVersion = 12440;
        private final int glVersion;

        private EglContextFactory(int glVersion) {
            this.glVersion = glVersion;
        }

        public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
            // A value of 196608 or higher takes the ES 3 branch; anything lower, including the 0
            // fallback from init, gets an ES 2 context.
            boolean mightSupportOpenGLES3 = this.glVersion >= 196608;
            if (mightSupportOpenGLES3) {
                Log.w(IxveVio3DRenderSurface.logTag, "Creating OpenGL ES 3.0 context");
                return this.createContextWithVersion(egl, display, config, 3);
            } else {
                Log.w(IxveVio3DRenderSurface.logTag, "Creating OpenGL ES 2.0 context");
                return this.createContextWithVersion(egl, display, config, 2);
            }
        }

        private EGLContext createContextWithVersion(EGL10 egl, EGLDisplay display, EGLConfig config, int version) {
            int[] attrib_list = new int[] {contextClientVersion, version, 12344};
            // Passing EGL_NO_CONTEXT as the share context means the new context shares no GL
            // objects with any other.
            return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attrib_list);
        }

        public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
            egl.eglDestroyContext(display, context);
        }
    }

    /**
     * Picks a config in two stages: chooseConfig fetches every config matching the fixed
     * configSpec, then chooseMatchingConfig keeps the first whose depth and stencil reach the
     * minimums and whose colour sizes equal the requested ones exactly.
     */
    private static class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
        private static int size = 4;
        /**
         * Static filter shared by every chooser and independent of the constructor arguments,
         * which take effect only in chooseMatchingConfig; the first three keys, each paired with
         * size 4, are the ones later queried as red, green and blue.
         */
        private static int[] configSpec = new int[]{12324, size, 12323, size, 12322, size, 12352, 4, 12344};
        protected int redSize;
        protected int greenSize;
        protected int alphaSize;
        protected int blueSize;
        protected int depthSize;
        protected int stencilSize;
        /**
         * One-element output buffer reused by each getConfigAttrib call, which overwrites it
         * before reading the value back.
         */
        private int[] valueBuffer = new int[1];

        public EglConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depth, int stencil) {
            this.redSize = redSize;
            this.greenSize = greenSize;
            this.blueSize = blueSize;
            this.alphaSize = alphaSize;
            this.depthSize = depth;
            this.stencilSize = stencil;
        }

        /**
         * The first eglChooseConfig call passes a null array to learn only the match count; the
         * second call fills an array of exactly that size.
         */
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
            int[] num_config = new int[1];
            egl.eglChooseConfig(display, configSpec, null, 0, num_config);
            int numConfigs = num_config[0];
            // Zero matches throws here, whereas a failed exact match later returns null.
            if (numConfigs <= 0) {
                throw new IllegalArgumentException("No configs match configSpec");
            } else {
                EGLConfig[] configs = new EGLConfig[numConfigs];
                egl.eglChooseConfig(display, configSpec, configs, numConfigs, num_config);
                return this.chooseMatchingConfig(egl, display, configs);
            }
        }

        /**
         * Returns the first passing config in array order, or null when none passes. For example,
         * with depth 24, stencil 8 and 5/6/5/0 colour requested, a config with depth 24, stencil 8
         * and 8/8/8/8 colour is skipped, while one with 5/6/5/0 colour is returned.
         */
        public EGLConfig chooseMatchingConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
            EGLConfig[] candidates = configs;
            int count = configs.length;

            for(int index = 0; index < count; ++index) {
                EGLConfig config = candidates[index];
                int d = this.getConfigAttrib(egl, display, config, 12325, 0);
                int s = this.getConfigAttrib(egl, display, config, 12326, 0);
                // Depth and stencil are minimums, so a config with depth 32 passes a request for
                // 24, while the colour sizes below must match exactly.
                if (d >= this.depthSize && s >= this.stencilSize) {
                    int r = this.getConfigAttrib(egl, display, config, 12324, 0);
                    int g = this.getConfigAttrib(egl, display, config, 12323, 0);
                    int b = this.getConfigAttrib(egl, display, config, 12322, 0);
                    int a = this.getConfigAttrib(egl, display, config, 12321, 0);
                    if (r == this.redSize && g == this.greenSize && b == this.blueSize && a == this.alphaSize) {
                        return config;
                    }
                }
            }

            return null;
        }

        private int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {
            // Returns defaultValue when the query fails; that value is 0 at every call site here,
            // so a failed depth query cannot meet a positive depthSize.
            return egl.eglGetConfigAttrib(display, config, attribute, this.valueBuffer) ? this.valueBuffer[0] : defaultValue;
        }
    }

    @Override
    public void setRenderer(IRenderSurface3DRenderer newRenderer) {
        // This overloads GLSurfaceView.setRenderer by parameter type and only stores the chart
        // renderer. Setting the same renderer again does nothing, null is accepted and makes
        // onDrawFrame skip drawing, and no redraw is requested.
        if(renderer == newRenderer) return;
        renderer = newRenderer;
    }

    @Override
    public final IViewport3D getViewport() {
        return viewport;
    }

    @Override
    public final void invalidateElement() {
        // Schedules one onDrawFrame on the GL thread, which this surface needs because it renders
        // only when dirty.
        this.requestRender();
    }

    /**
     * Runs on GLSurfaceView's rendering thread and bridges its callbacks to the native layer, the
     * shared viewport and the chart renderer.
     */
    private static class GlRenderer implements GLSurfaceView.Renderer {
        private final IxveVio3DRenderSurface surface;
        /**
         * Because this flag is static, it is shared by every surface in the process, so only the
         * very first onSurfaceChanged of any instance performs the extra shutdown.
         */
        static boolean firstSurfaceChange = true;

        private GlRenderer(IxveVio3DRenderSurface surface) {
            this.surface = surface;
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            if (firstSurfaceChange){
                firstSurfaceChange = false;
                // reset native state once before the first initialization
                TwisterJNILIB.shutdown();
            }
            // Runs on every size change, for example a rotation, re-initializing the native layer
            // with the new size before the viewport is sized to match.
            TwisterJNILIB.init(width, height, "SCRTCallbacks");
            this.surface.viewport.initialize(width, height);
        }

        @Override
        public void onDrawFrame(GL10 gl10) {
            // Read into a local once, so the null check and the call use the same renderer.
            IRenderSurface3DRenderer renderer = this.surface.renderer;
            // With no renderer, or with has3DLicense false, the frame is left undrawn.
            if (renderer != null && this.surface.has3DLicense) {
                renderer.drawFrame(this.surface.viewport);
            }
        }
    }

    /**
     * Uses the checks inherited from Credentials to decide whether a surface may draw.
     */
    private static final class LicenseValidator extends Credentials implements ILicenseProvider
    {
        @Override
        public void validate(Object chartPointer) {
            // Other object types are ignored and keep their state; for a surface, has3DLicense
            // needs both a valid license and the 3D feature.
            if(chartPointer instanceof IxveVio3DRenderSurface){
                IxveVio3DRenderSurface chart = (IxveVio3DRenderSurface) chartPointer;
                chart.has3DLicense = isLicenseValid() && hasFeature(FEATURE_3D);
            }
        }
    }
}
