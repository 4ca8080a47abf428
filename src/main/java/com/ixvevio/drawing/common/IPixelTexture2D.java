package com.ixvevio.drawing.common;

/**
 * A texture whose pixels are written with IRenderContext2D.setTexturePixels.
 */
public interface IPixelTexture2D extends ITexture2D {
}
