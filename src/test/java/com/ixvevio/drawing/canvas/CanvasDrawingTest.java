package com.ixvevio.drawing.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.ixvevio.drawing.common.ICanvasTexture2D;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.LinearGradientBrushStyle;
import com.ixvevio.drawing.common.RegionRenderContextWrapper;
import com.ixvevio.drawing.common.ResourceId;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.SolidPenStyle;
import com.ixvevio.drawing.common.TextureMappingMode;
import com.ixvevio.drawing.utility.AssetManagerUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasDrawingTest {
    private final Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
    private final CanvasRenderContext context = new CanvasRenderContext();
    private final CanvasAssetManager assets = new CanvasAssetManager();

    @Before
    public void attach() {
        context.attachCanvas(new Canvas(bitmap));
    }

    @Test
    public void penStrokesWithItsThicknessDashesAndOpacity() {
        context.drawLine(0, 10, 100, 10, assets.createPen(new SolidPenStyle(Color.RED, false, 4f, null)));
        assertEquals(Color.RED, bitmap.getPixel(50, 8));
        assertEquals(Color.RED, bitmap.getPixel(50, 11));
        assertEquals(0, bitmap.getPixel(50, 6));
        assertEquals(0, bitmap.getPixel(50, 13));

        final IPen2D dashed = assets.createPen(new SolidPenStyle(Color.BLUE, false, 2f, new float[]{10, 10}));
        assertTrue(dashed.hasDashes());
        context.drawLine(0, 20, 100, 20, dashed);
        assertEquals(Color.BLUE, bitmap.getPixel(5, 20));
        assertEquals(0, bitmap.getPixel(15, 20));
        assertEquals(Color.BLUE, bitmap.getPixel(25, 20));

        // the colour's own alpha is kept and scaled by the opacity
        context.drawLine(0, 30, 100, 30, assets.createPen(new SolidPenStyle(0x80000000, false, 2f, null), 0.5f));
        assertEquals(0x40, Color.alpha(bitmap.getPixel(50, 30)), 1);
    }

    @Test
    public void polylineOfThreePointsDrawsBothSegmentsAndNoMore() {
        context.drawLinesStrip(new float[]{0, 5, 50, 5, 50, 35}, 0, 6, assets.createPen(new SolidPenStyle(Color.RED, false, 2f, null)));
        assertEquals(Color.RED, bitmap.getPixel(25, 5));
        assertEquals(Color.RED, bitmap.getPixel(50, 20));
        assertEquals(0, bitmap.getPixel(25, 20));
    }

    @Test
    public void brushFillsOnlyItsShapeAndLaysAGradientOverEachShape() {
        context.fillRect(10, 10, 30, 30, assets.createBrush(new SolidBrushStyle(Color.GREEN)));
        assertEquals(Color.GREEN, bitmap.getPixel(20, 20));
        assertEquals(0, bitmap.getPixel(5, 5));
        assertEquals(0, bitmap.getPixel(35, 20));

        final LinearGradientBrushStyle gradient = new LinearGradientBrushStyle(0, 0, 1, 0, Color.RED, Color.BLUE);
        context.fillRect(50, 0, 100, 10, assets.createBrush(gradient, TextureMappingMode.PerPrimitive, 1f));
        assertTrue(Color.red(bitmap.getPixel(51, 5)) > 240);
        assertTrue(Color.blue(bitmap.getPixel(98, 5)) > 240);

        context.clear();
        assertEquals(0, bitmap.getPixel(20, 20));
        assertEquals(0, bitmap.getPixel(51, 5));
    }

    @Test
    public void clipAndTransformsLastUntilRestore() {
        final RegionRenderContextWrapper region = new RegionRenderContextWrapper();
        region.onBeginDrawing(context, new Rect(20, 10, 60, 30), true);
        assertEquals(40, region.getViewportWidth());
        region.fillRect(-100, -100, 200, 200, assets.createBrush(new SolidBrushStyle(Color.GREEN)));
        region.onEndDrawing();

        assertEquals(Color.GREEN, bitmap.getPixel(20, 10));
        assertEquals(Color.GREEN, bitmap.getPixel(59, 29));
        assertEquals(0, bitmap.getPixel(19, 10));
        assertEquals(0, bitmap.getPixel(60, 29));
        assertEquals(0, bitmap.getPixel(30, 30));

        context.fillRect(0, 0, 5, 5, assets.createBrush(new SolidBrushStyle(Color.BLUE)));
        assertEquals(Color.BLUE, bitmap.getPixel(2, 2));
    }

    @Test
    public void storedTextureIsFoundBySizeAndDisposedWhenReplaced() {
        final ResourceId id = new ResourceId();
        final ICanvasTexture2D first = assets.createCanvasTexture(10, 10);
        assets.storeResource(id, first);
        assertSame(first, AssetManagerUtil.tryGetTextureWithSize(assets, id, 10, 10, ICanvasTexture2D.class));
        assertNull(AssetManagerUtil.tryGetTextureWithSize(assets, id, 20, 10, ICanvasTexture2D.class));

        final ICanvasTexture2D second = assets.createCanvasTexture(20, 10);
        assets.storeResource(id, second);
        assertTrue(((BitmapTexture) first).bitmap.isRecycled());
        assertFalse(((BitmapTexture) second).bitmap.isRecycled());

        assets.dispose();
        assertTrue(((BitmapTexture) second).bitmap.isRecycled());
        assertNull(assets.getResource(id));
    }
}
