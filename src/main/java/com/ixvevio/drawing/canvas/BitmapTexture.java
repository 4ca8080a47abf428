/*
 * Wraps an Android ARGB_8888 bitmap as a texture that CanvasRenderContext draws from, draws into
 * and writes pixels to. bounds covers the whole bitmap and serves as the source rectangle when
 * drawing. dispose recycles the bitmap, after which it must not be drawn.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.drawing.common.ICanvasTexture2D;
import com.ixvevio.drawing.common.IPixelTexture2D;

final class BitmapTexture extends DisposableBase implements ICanvasTexture2D, IPixelTexture2D {
	final Bitmap bitmap;
	final Rect bounds;
	
	public BitmapTexture(int width, int height) {
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bounds = new Rect(0, 0, width, height);
	}
	
	public BitmapTexture(Bitmap source, RectF sourceBounds) {
		final int textureWidth = source.getWidth();
		final int textureHeight = source.getHeight();
		
		// sourceBounds is in fractions of the source size: left 0.25 and width 0.5 on a
		// 200-pixel-wide source copy pixels 50 to 149, with each product truncated by the int
		// cast.
		bitmap = Bitmap.createBitmap(source, (int)(textureWidth * sourceBounds.left), (int)(textureHeight * sourceBounds.top),
				(int)(textureWidth * sourceBounds.width()), (int)(textureHeight * sourceBounds.height()));				
		bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	@Override
	public final int getWidth() {
		return bitmap.getWidth();
	}

	@Override
	public final int getHeight() {
		return bitmap.getHeight();
	}

	@Override
	public void dispose() {
		bitmap.recycle();
	}
}
