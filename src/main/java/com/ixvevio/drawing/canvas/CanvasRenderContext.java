/*
 * Implements the 2D render context on an Android Canvas. attachCanvas binds the target and records
 * the viewport size. Draw calls then cast pens, brushes, fonts and textures to this package's
 * PenBase, BrushBase, CanvasFont and BitmapTexture and forward to them or to the canvas. One
 * scratch RectF, Paint and Path are shared across calls, and the line and triangle-strip path
 * contexts are single reused objects, so only one of each kind can be open at a time. Batch
 * methods walk flat float arrays in pairs or quads and delegate to the single-item methods.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;

import com.ixvevio.core.common.Action1;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.ICanvasTexture2D;
import com.ixvevio.drawing.common.IFont;
import com.ixvevio.drawing.common.IPathColor;
import com.ixvevio.drawing.common.IPathDrawingContext;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IPixelTexture2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.ITextDrawingContext;
import com.ixvevio.drawing.common.ITexture2D;
import com.ixvevio.drawing.common.RenderContextBase;
import com.ixvevio.drawing.utility.ColorUtil;

public final class CanvasRenderContext extends RenderContextBase implements IRenderContext2D {
	/**
	 * Scratch rectangle reused by the rect, ellipse, sprite and texture methods; its contents only
	 * hold until the next drawing call.
	 */
	private final RectF rect = new RectF();
	/**
	 * Paint used only for bitmaps; each sprite or texture draw overwrites its alpha first, so no
	 * call depends on an earlier one.
	 */
	private final Paint paint = new Paint();
	
	private int viewportWidth;
	private int viewportHeight;
	
	private Canvas canvas;
	
	/**
	 * Must precede any drawing call, since every one of them dereferences canvas; the viewport
	 * size read here drives drawRect's culling.
	 */
	public void attachCanvas(Canvas canvas) {
		this.canvas = canvas;
		this.viewportWidth = canvas.getWidth();
		this.viewportHeight = canvas.getHeight();
	}
	
	/**
	 * Afterwards drawing calls would hit a null canvas, and the viewport reports 0 by 0 until the
	 * next attachCanvas.
	 */
	public void detachCanvas() {
		this.canvas = null;
		this.viewportWidth = 0;
		this.viewportHeight = 0;
	}
	
	@Override
	public int getViewportWidth() {
		return viewportWidth;
	}

	@Override
	public int getViewportHeight() {
		return viewportHeight;
	}
	
	@Override
	public void drawLine(float x1, float y1, float x2, float y2, IPen2D pen) {
		((PenBase<?>)pen).drawLine(canvas, x1, y1, x2, y2);
	}

	@Override
	public void drawRect(float x1, float y1, float x2, float y2, IPen2D pen) {
		// Culls rectangles lying wholly beyond one edge of the viewport, e.g. x1 = -5 and x2 = -1
		// are both left of 0; a partial overlap still reaches the pen.
		if(x1 < 0f && x2 < 0f)
			return;
		
		if(y1 < 0f && y2 < 0f)
			return;
		
		if(y1 > viewportHeight && y2 > viewportHeight)
			return;
		
		if(x1 > viewportWidth && x2 > viewportWidth)
			return;
		
		// Corners may arrive in either order: x1 = 10 and x2 = 4 give left 4 and right 10.
		final float left, right, top, bottom;
		
		if(x1 > x2) {
			left = x2;
			right = x1;
		} else {
			left = x1;
			right = x2;
		}
		
		if(y1 > y2) {
			top = y2;
			bottom = y1;
		} else {
			top = y1;
			bottom = y2;
		}
		
		((PenBase<?>)pen).drawRect(canvas, left, top, right, bottom);
	}

	@Override
	public void fillRect(float x1, float y1, float x2, float y2, IBrush2D brush) {
		// No viewport culling here, unlike drawRect; sort swaps reversed coordinates so left <=
		// right and top <= bottom.
		rect.set(x1, y1, x2, y2);
		rect.sort();	
		((BrushBase<?>)brush).drawRect(canvas, rect);
	}

	@Override
	public void drawEllipse(float x, float y, float width, float height, IPen2D pen, IBrush2D brush) {
		// (x, y) is the centre: x = 50 with width 20 gives left 40 and right 60. The brush fills
		// before the pen strokes, so the outline lies over the fill.
		rect.set(x - (width / 2f), y - (height / 2f), x + (width / 2f), y + (height / 2f));
		((BrushBase<?>)brush).drawOval(canvas, rect);
		((PenBase<?>)pen).drawOval(canvas, rect);
	}

	@Override
	public void drawEllipse(float x, float y, float width, float height, IPen2D pen) {
		rect.set(x - (width / 2f), y - (height / 2f), x + (width / 2f), y + (height / 2f));
		((PenBase<?>)pen).drawOval(canvas, rect);
	}

	@Override
	public void drawEllipse(float x, float y, float width, float height, IBrush2D brush) {
		rect.set(x - (width / 2f), y - (height / 2f), x + (width / 2f), y + (height / 2f));
		((BrushBase<?>)brush).drawOval(canvas, rect);
	}

	@Override
	public void drawSprite(ITexture2D texture, float x, float y, float opacity) {
		// Only BitmapTexture instances work here; any other ITexture2D throws ClassCastException
		// at this cast.
		BitmapTexture bitmapTexture = (BitmapTexture)texture;
		
		Bitmap bitmap = bitmapTexture.bitmap;
		Rect bounds = bitmapTexture.bounds;
		
		paint.setAlpha(ColorUtil.getAlphaFromOpacity(opacity));
		// The sprite keeps its native pixel size with (x, y) as the top-left corner, and the whole
		// bitmap is mapped into that rect.
		rect.set(x, y, x + texture.getWidth(), y + texture.getHeight());		
		
		canvas.drawBitmap(bitmap, bounds, rect, paint);
	}

	/**
	 * Each moveTo queues one segment from the previous point as four floats; end draws all of them
	 * as separate lines and then clears the buffer, so nothing appears until end is called.
	 */
	private IPathDrawingContext linePathContext = new IPathDrawingContext() {
		private PenBase<?> pen;
		
		private final float[] segment = new float[4];
		private final FloatValues points = new FloatValues();
		
		private float lastX, lastY;
		
		@Override
		public IPathDrawingContext begin(IPathColor pen, float startX, float startY) {
			this.pen = (PenBase<?>)pen;
			
			lastX = startX;
			lastY = startY;
			
			return this;
		}

		@Override
		public IPathDrawingContext moveTo(float newX, float newY) {			
			// Example: begin at (0,0) then moveTo(3,4) queues 0,0,3,4, and (3,4) becomes the start
			// of the next segment.
			segment[0] = lastX;
			segment[1] = lastY;
			segment[2] = newX;
			segment[3] = newY;
			
			points.add(segment);
			
			lastX = newX;
			lastY = newY;
			
			return this;
		}
		
		@Override
		public IPathDrawingContext moveToPoints(float[] points, int offset, int count) {
			// count is in floats, so count / 2 points are read from offset; an odd trailing float
			// is ignored.
			final int n = count / 2;
			
			for(int i = 0; i < n; i++) {
				final int index = i * 2 + offset;
				moveTo(points[index], points[index + 1]);
			}
			
			return this;
		}

		@Override
		public void end() {
			// points.size() is the number of queued floats, four per segment, passed as the count.
			pen.drawLines(canvas, points.getItemsArray(), 0, points.size());		
			points.clear();
		}
		
	};
	
	@Override
	public IPathDrawingContext beginLine(IPen2D pen, float startX, float startY) {
		return linePathContext.begin(pen, startX, startY);
	}

	@Override
	public void drawRects(float[] rectangles, int offset, int count, IPen2D pen) {		
		// n rectangles of four floats (x1, y1, x2, y2) each; leftovers are ignored, so count 10
		// draws two.
		final int n = count / 4;
		
		for(int i = 0; i < n; i++) {
			final int index = i * 4 + offset;
			drawRect(rectangles[index], rectangles[index + 1], rectangles[index + 2], rectangles[index + 3], pen);
		}
	}

	@Override
	public void fillRects(float[] rectangles, int offset, int count, IBrush2D brush) {
		final int n = count / 4;
		
		for(int i = 0; i < n; i++) {
			final int index = i * 4 + offset;
			fillRect(rectangles[index], rectangles[index + 1], rectangles[index + 2], rectangles[index + 3], brush);
		}
	}

	@Override
	public void drawEllipses(float[] locations, int offset, int count, float width, float height, IPen2D pen, IBrush2D brush) {
		final int n = count / 2;
		
		for(int i = 0; i < n; i++) {
			final int index = i * 2 + offset;
			drawEllipse(locations[index], locations[index + 1], width, height, pen, brush);
		}
	}

	@Override
	public void drawEllipses(float[] locations, int offset, int count, float width, float height, IPen2D pen) {
		final int n = count / 2;
		
		for(int i = 0; i < n; i++) {
			final int index = i * 2 + offset;
			drawEllipse(locations[index], locations[index + 1], width, height, pen);
		}
	}

	@Override
	public void drawEllipses(float[] locations, int offset, int count, float width, float height, IBrush2D brush) {
		final int n = count / 2;
		
		for(int i = 0; i < n; i++) {
			final int index = i * 2 + offset;
			drawEllipse(locations[index], locations[index + 1], width, height, brush);
		}
	}

	/**
	 * Path shared by the triangle-strip context; end resets it after filling so the next strip
	 * starts empty.
	 */
	private final Path path = new Path();
	/**
	 * Each moveTo adds a closed triangle made of the two previous points and the new one. begin
	 * sets both previous points to the start, so the first moveTo adds a degenerate triangle: for
	 * points A, B, C the path gets (A, A, B) and then (A, B, C).
	 */
	private final IPathDrawingContext triangleStripContext = new IPathDrawingContext() {
		private BrushBase<?> brush;
		
		private float olderX, olderY;
		private float lastX, lastY;
		
		@Override
		public IPathDrawingContext begin(IPathColor colorObject, float startX, float startY) {
			this.brush = (BrushBase<?>)colorObject;
			
			lastX = olderX = startX;
			lastY = olderY = startY;
			
			return this;
		}

		@Override
		public IPathDrawingContext moveTo(float newX, float newY) {
			path.moveTo(olderX, olderY);
			path.lineTo(lastX, lastY);
			path.lineTo(newX, newY);
			path.lineTo(olderX, olderY);
			
			// Slides the window forward one point, so consecutive triangles share an edge.
			olderX = lastX;
			olderY = lastY;
			
			lastX = newX;
			lastY = newY;
			
			return this;
		}
		
		@Override
		public IPathDrawingContext moveToPoints(float[] points, int offset, int count) {
			final int n = count / 2;
			
			for(int i = 0; i < n; i++) {
				final int index = i * 2 + offset;
				moveTo(points[index], points[index + 1]);
			}
			
			return this;
		}

		@Override
		public void end() {
			// One drawPath call fills the whole strip, then the path is reset for the next begin.
			brush.drawPath(canvas, path);
			path.reset();
		}
		
	};
	
	@Override
	public IPathDrawingContext beginTrianglesStrip(IBrush2D brush, float startX, float startY) {
		return triangleStripContext.begin(brush, startX, startY);
	}

	@Override
	public void drawLines(float[] points, int offset, int count, IPen2D pen) {
		((PenBase<?>)pen).drawLines(canvas, points, offset, count);
	}

	@Override
	public void drawLinesStrip(float[] points, int offset, int count, IPen2D pen) {
		((PenBase<?>)pen).drawPolyline(canvas, points, offset, count);
	}

	@Override
	public void drawTrianglesStrip(float[] points, int offset, int count, IBrush2D brush) {	
		// The first point seeds begin, so at least one point (count >= 2) is needed; the loop
		// therefore starts from the second point.
		final IPathDrawingContext context = beginTrianglesStrip(brush, points[offset], points[offset + 1]);
		
		final int n = count / 2;
		
		for(int i = 1; i < n; i++) {
			final int index = i * 2 + offset;
			context.moveTo(points[index], points[index + 1]);
		}
		
		context.end();
	}

	@Override
	public void drawSprites(ITexture2D texture, float[] locations, int offset, int count, float opacity) {
		final int n = count / 2;
		
		for(int i = 0; i < n; i++) {
			final int index = i * 2 + offset;
			drawSprite(texture, locations[index], locations[index + 1], opacity);
		}
	}

	@Override
	public void drawTexture(ITexture2D texture, float x, float y, float x2, float y2, float opacity) {
		final BitmapTexture bitmapTexture = (BitmapTexture)texture;
		
		// Reversed corners request a mirrored image. For x = 100 and x2 = 20, the canvas flips
		// about x = 60 and the rect becomes 20..100, so the bitmap covers the same area reversed
		// horizontally.
		boolean reflectX = x > x2;
		boolean reflectY = y > y2;
		
		paint.setAlpha(ColorUtil.getAlphaFromOpacity(opacity));
		
		if(!reflectX && !reflectY) { 
			rect.set(x, y, x2, y2);
			canvas.drawBitmap(bitmapTexture.bitmap, bitmapTexture.bounds, rect, paint);
		} else {
			// save and restore bracket the flips so the mirroring does not carry into later
			// drawing.
			canvas.save();
			
			if(reflectX) {
				canvas.scale(-1, 1, (x + x2) / 2, 0);
				
				final float xTemp = x;
				x = x2;
				x2 = xTemp;
			}
			
			if(reflectY) {
				canvas.scale(1, -1, 0, (y + y2) / 2);
				
				final float yTemp = y;
				y = y2;
				y2 = yTemp;
			}
			
			rect.set(x, y, x2, y2);
			canvas.drawBitmap(bitmapTexture.bitmap, bitmapTexture.bounds, rect, paint);
			canvas.restore();
		}
	}

	@Override
	public void drawTexture(ITexture2D texture, float[] rectangles, int offset, int count, float opacity) {
		final int n = count / 4;
		
		for(int i = 0; i < n; i++) {
			final int index = i * 4 + offset;
			drawTexture(texture, rectangles[index], rectangles[index + 1], rectangles[index + 2], rectangles[index + 3], opacity);
		}
	}

	@Override
	public void drawCanvasTexture(ICanvasTexture2D texture, Action1<Canvas> canvasDrawer) {
		final BitmapTexture bitmapTexture = (BitmapTexture)texture;
		// Wraps the texture's own bitmap, so the drawer writes straight into the texture; Canvas
		// requires that bitmap to be mutable.
		final Canvas textureCanvas = new Canvas(bitmapTexture.bitmap);
		
		// Clears every pixel to transparent so each call starts from an empty texture instead of
		// layering on old content.
		textureCanvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
		
		canvasDrawer.execute(textureCanvas);
	}

	@Override
	public void setTexturePixels(IPixelTexture2D texture, int[] colors, int offset) {
		final Bitmap bitmap = ((BitmapTexture)texture).bitmap;
		final int width = bitmap.getWidth();
		// Replaces the whole bitmap, reading colors row by row with stride equal to the width, so
		// it needs offset + width * height entries.
		bitmap.setPixels(colors, offset, width, 0, 0, width, bitmap.getHeight());
	}

	@Override
	public void setTexturePixels(IPixelTexture2D texture, int x, int y, int width, int height, int[] colors, int offset) {
		final Bitmap bitmap = ((BitmapTexture)texture).bitmap;
		// Stride is the full bitmap width, not the region width: row r of the region is read from
		// offset + r * bitmap width.
		bitmap.setPixels(colors, offset, bitmap.getWidth(), x, y, width, height);
	}

	@Override
	public void clear() {
		// Mode CLEAR ignores the colour and sets pixels inside the current clip to transparent.
		canvas.drawColor(0, PorterDuff.Mode.CLEAR);
	}

	@Override
	public void dispose() {
		
	}
	
	@Override
	public void setClipRect(float left, float top, float right, float bottom) {
		// Canvas.clipRect intersects with the current clip, so only restoring an earlier save
		// widens it again.
		canvas.clipRect(left, top, right, bottom);
	}

	@Override
	public void translate(float x, float y) {
		canvas.translate(x, y);
	}

	@Override
	public void scale(float scaleX, float scaleY) {
		canvas.scale(scaleX, scaleY);
	}

	@Override
	public void rotate(float angle) {
		canvas.rotate(angle);
	}
	
	@Override
	public void save() {
		canvas.save();
	}

	@Override
	public void restore() {
		canvas.restore();
	}

	@Override
	public void drawText(IFont font, float x, float y, int colorCode, String text) {
		CanvasFont canvasFont = (CanvasFont) font;
		
		Paint fontPaint = canvasFont.paint;
		
		// Canvas.drawText treats y as the baseline, so adding the text size makes the caller's y
		// act roughly as the top: y = 10 at size 24 gives baseline 34.
		float textSize = fontPaint.getTextSize();
		// The paint belongs to the font, so this colour stays set for later users of that font.
		fontPaint.setColor(colorCode);
		canvas.drawText(text, x, y + textSize, fontPaint);
	}

	/**
	 * begin stores the font's paint, sets its colour once and caches the text size; later drawText
	 * calls reuse these values.
	 */
	private class TextDrawingContext implements ITextDrawingContext {
		private Paint paint;
		private float textSize;
		
		@Override
		public ITextDrawingContext begin(IFont font, int colorCode) {
			this.paint = ((CanvasFont)font).paint;
			paint.setColor(colorCode);
			textSize = paint.getTextSize();
			return this;
		}

		@Override
		public ITextDrawingContext drawText(float x, float y, String text) {
			canvas.drawText(text, x, y + textSize, paint);
			return this;
		}

		@Override
		public void end() {}
		
	}
	
	@Override
	public ITextDrawingContext beginTextDrawing(IFont font, int colorCode) {
		// A fresh context is made on every call, unlike the reused path contexts, and its end does
		// nothing.
		return new TextDrawingContext().begin(font, colorCode);
	}
}
