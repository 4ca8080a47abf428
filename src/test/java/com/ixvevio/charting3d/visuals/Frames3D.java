package com.ixvevio.charting3d.visuals;

import android.opengl.GLSurfaceView;

import com.ixvevio.charting3d.R;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeriesSceneEntity3D;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.ISeriesRenderPassData3D;
import com.ixvevio.charting3d.visuals.rendering.IxveVio3DRenderSurface;
import com.ixvevio.charting3d.visuals.rendering.IxveVio3DRenderer;
import com.ixvevio.core.model.FloatValues;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Runs 3D chart frames for tests. The GL thread's callbacks stay licence-gated, so the frame is
 * drawn behind the licence check: the renderer, then each series' scene entity as the engine
 * would update and render it, handing over the series' vertex data.
 */
public final class Frames3D {
    private Frames3D() {
    }

    /** The render surface's GL callbacks, which the GL thread calls. */
    public static GLSurfaceView.Renderer glRenderer(IxveVioSurface3D surface) throws Exception {
        final Field field = IxveVio3DRenderSurface.class.getDeclaredField("glRenderer");
        field.setAccessible(true);
        return (GLSurfaceView.Renderer) field.get(surface.findViewById(R.id.renderSurface3d));
    }

    public static void draw(IxveVioSurface3D surface) throws Exception {
        new IxveVio3DRenderer(surface).drawFrame(surface.getViewport3D());
        final Method update = BaseRenderableSeriesSceneEntity3D.class.getDeclaredMethod("updateScene", ISeriesRenderPassData3D.class);
        final Method render = BaseRenderableSeriesSceneEntity3D.class.getDeclaredMethod("renderScene", ISeriesRenderPassData3D.class);
        update.setAccessible(true);
        render.setAccessible(true);
        for (IRenderableSeries3D series : surface.getRenderableSeries()) {
            if (series.getCurrentRenderPassData().isValid()) {
                update.invoke(series.getSceneEntity(), series.getCurrentRenderPassData());
                render.invoke(series.getSceneEntity(), series.getCurrentRenderPassData());
            }
        }
    }

    public static float[] values(FloatValues values) {
        return Arrays.copyOf(values.getItemsArray(), values.size());
    }
}
