package com.ixvevio.charting.visuals.renderableSeries;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.rendering.RenderSurfaceRenderer;
import com.ixvevio.drawing.canvas.CanvasAssetManager;
import com.ixvevio.drawing.canvas.CanvasRenderContext;
import com.ixvevio.drawing.common.RegionRenderContextWrapper;

import org.robolectric.Robolectric;

/**
 * Draws chart frames for tests behind the licence check: the frame the render surface would draw
 * once licensed (layout, axes, render pass data; axes and series themselves draw nothing
 * unlicensed), then each series' own drawing over the series area.
 */
public final class ChartFrames {
    private ChartFrames() {
    }

    public static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Shows the view as its activity's content and lays it out. */
    public static void show(View view) {
        ((Activity) view.getContext()).setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Bitmap render(IxveVioSurface surface) {
        final Bitmap bitmap = Bitmap.createBitmap(surface.getWidth(), surface.getHeight(), Bitmap.Config.ARGB_8888);
        final CanvasRenderContext context = new CanvasRenderContext();
        final CanvasAssetManager assets = new CanvasAssetManager();
        context.attachCanvas(new Canvas(bitmap));
        new RenderSurfaceRenderer(surface).onDraw(context, assets);

        final RegionRenderContextWrapper area = new RegionRenderContextWrapper();
        area.onBeginDrawing(context, surface.getRenderableSeriesArea().getLayoutRect(), true);
        for (IRenderableSeries series : surface.getRenderableSeries()) {
            if (series.isValidForDrawing()) {
                ((BaseRenderableSeries) series).internalDraw(area, assets, series.getCurrentRenderPassData());
            }
        }
        area.onEndDrawing();
        // the chart's layers take the rects this frame gave them
        shadowOf(Looper.getMainLooper()).idle();
        return bitmap;
    }
}
