/*
 * Fills rects, ovals and paths on a canvas with the style's single colour, which is fixed in the
 * paint at construction.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.TextureMappingMode;
import com.ixvevio.drawing.utility.ColorUtil;

class SolidBrush extends BrushBase<SolidBrushStyle> {
	protected SolidBrush(SolidBrushStyle style, float opacity, TextureMappingMode textureMappingMode) {
		super(style, opacity, textureMappingMode);		
		// The paint colour combines the style colour with opacity, while getColorCode returns the
		// style colour without it.
		paint.setColor(ColorUtil.argb(style.color, opacity));
	}

	@Override
	public final int getColorCode() {
		return style.color;
	}

	@Override
	public void drawRect(Canvas canvas, RectF rect) {
		canvas.drawRect(rect, paint);
	}

	@Override
	public void drawOval(Canvas canvas, RectF rect) {
		canvas.drawOval(rect, paint);
	}

	@Override
	public void drawPath(Canvas canvas, Path path) {	
		canvas.drawPath(path, paint);
	}
}
