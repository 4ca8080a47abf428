/*
 * Fills rects, ovals and paths with a texture style. Rects and ovals prepare the paint through
 * applyPaint with the shape's rect, and getColorCode throws because there is no single colour.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.ixvevio.drawing.common.TextureBrushStyle;
import com.ixvevio.drawing.common.TextureMappingMode;

class TextureBrush extends BrushBase<TextureBrushStyle> {
	protected TextureBrush(TextureBrushStyle style, float opacity, TextureMappingMode textureMappingMode) {
		super(style, opacity, textureMappingMode);
	}

	@Override
	public final int getColorCode() {
		throw new UnsupportedOperationException("TextureBrush doesn't have color code");
	}

	@Override
	public void drawRect(Canvas canvas, RectF rect) {
		applyPaint(canvas, rect);
		canvas.drawRect(rect, paint);
	}

	@Override
	public void drawOval(Canvas canvas, RectF rect) {
		applyPaint(canvas, rect);
		canvas.drawOval(rect, paint);
	}

	@Override
	public void drawPath(Canvas canvas, Path path) {
		// A path has no bounding rect here, so the style is mapped over the whole canvas, from the
		// origin to its width and height.
		final int viewportWidth = canvas.getWidth();
		final int viewportHeight = canvas.getHeight();
		
		style.initPaint(paint, 0, 0, viewportWidth, viewportHeight);
		canvas.drawPath(path, paint);  	
	}
}
