/*
 * Draws the surface's background drawable into a bitmap, turns it into a texture and hands it to
 * native code for rendering, caching the texture across frames. A hash of the drawable's identity
 * hash and the surface size decides whether the cached texture is stale, so the bitmap is only
 * redrawn when the drawable or size changes.
 */
package com.ixvevio.charting3d.visuals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.ixvevio.charting3d.interop.IxveVio3DNative;
import com.ixvevio.charting3d.visuals.rendering.Texture2D;

final class BackgroundRenderer {
  private final IIxveVioSurface3D surface;

  private Texture2D backgroundTexture = null;
  /**
   * Seeded with the hash of (null, -1, -1), which works out as (0·31 − 1)·31 − 1 = −32; the null
   * texture forces the first render to build a texture anyway.
   */
  private int backgroundHash = computeBackgroundHash(null, -1, -1);

  BackgroundRenderer(IIxveVioSurface3D surface) {
    this.surface = surface;
  }

  void renderBackground() {
    Drawable background = surface.getBackground();
    int width = surface.getWidth(), height = surface.getHeight();
    int newBackgroundHash = computeBackgroundHash(background, width, height);
    // Rebuild when no texture exists yet or when the drawable or width/height changed since the
    // last build.
    if (backgroundTexture == null || backgroundHash != newBackgroundHash) {
      backgroundTexture = createBackgroundTexture(background, width, height);
      backgroundHash = newBackgroundHash;
    }
    IxveVio3DNative.renderBackgroundTexture(backgroundTexture.tsrTexture);
  }

  private static Texture2D createBackgroundTexture(Drawable background, int width, int height) {
    Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    try {
      Canvas canvas = new Canvas(bmp);
      // Draws a mutated copy made from the constant state, so setBounds below changes the copy's
      // bounds rather than those of the drawable the surface owns.
      Drawable backgroundDrawable = background.getConstantState().newDrawable().mutate();
      backgroundDrawable.setBounds(0, 0, width, height);
      backgroundDrawable.draw(canvas);

      return Texture2D.fromBitmap(bmp);
    } finally {
      // The bitmap is recycled once fromBitmap returns or throws, so the returned texture must not
      // depend on the bitmap afterwards.
      bmp.recycle();
    }
  }

  private static int computeBackgroundHash(Drawable background, int width, int height) {
    // Combines with the usual 31-multiplier scheme; two different inputs can still produce equal
    // hashes and then reuse the old texture.
    int result = background != null ? background.hashCode() : 0;
    result = 31 * result + width;
    result = 31 * result + height;
    return result;
  }
}
