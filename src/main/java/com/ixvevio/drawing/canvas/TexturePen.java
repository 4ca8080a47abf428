/*
 * A pen whose preparePaint applies its texture brush style to the paint for the given canvas and
 * switches the paint to stroke only.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixvevio.drawing.common.TexturePenStyle;

final class TexturePen extends PenBase<TexturePenStyle> {	
	TexturePen(TexturePenStyle style, float opacity) {
		super(style, opacity);
	}

	@Override
	protected void preparePaint(Canvas canvas) {
		applyBrushStyle(paint, canvas, style.textureBrushStyle);
		paint.setStyle(Paint.Style.STROKE);	
	}
}
