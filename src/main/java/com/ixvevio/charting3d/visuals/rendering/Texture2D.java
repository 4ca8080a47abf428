/*
 * Wraps a native TSRTexture together with its width and height as ints, and builds one from an
 * Android Bitmap by copying its pixels into a direct buffer that is passed to TSRTexture.create.
 * The static initializer loads the 3D native library before any constructor or factory method of
 * this class runs.
 */
package com.ixvevio.charting3d.visuals.rendering;

import android.graphics.Bitmap;

import com.ixvevio.charting3d.interop.TSRTexture;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.NativeLibraryHelper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Texture2D {
    public final TSRTexture tsrTexture;

    public final int width;
    public final int height;

    static {
        NativeLibraryHelper.tryLoadCharting3DLibrary();
    }

    public Texture2D(TSRTexture tsrTexture) {
        this.tsrTexture = tsrTexture;
        // The native width and height are narrowed to int by a cast.
        this.width = (int) tsrTexture.getWidth();
        this.height = (int) tsrTexture.getHeight();
    }

    public static Texture2D fromBitmap(Bitmap bitmap) {
        Guard.notNull(bitmap, "bitmap");

        TSRTexture tsrTexture = new TSRTexture();

        int h = bitmap.getHeight();
        int w = bitmap.getWidth();

        // Allocates four bytes per pixel, so a 100x50 bitmap gets 20000 bytes, in native byte
        // order and as a direct buffer that native code can read without copying.
        ByteBuffer buffer = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder());
        bitmap.copyPixelsToBuffer(buffer);

        tsrTexture.create(w, h, 1, 2, buffer, false);

        return new Texture2D(tsrTexture);
    }

    public static TSRTexture getNativeTexture(Texture2D texture2D) {
        // Null-tolerant: a null Texture2D maps to a null native texture.
        return texture2D != null ? texture2D.tsrTexture : null;
    }
}
