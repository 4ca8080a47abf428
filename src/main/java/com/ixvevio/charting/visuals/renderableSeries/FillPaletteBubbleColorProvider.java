package com.ixvevio.charting.visuals.renderableSeries;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.SparseArray;

import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.PaletteProviderBase;
import com.ixvevio.core.common.Action1;
import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.ICanvasTexture2D;
import com.ixvevio.drawing.common.IPathColor;
import com.ixvevio.drawing.common.IRenderContext2D;

/**
 * Bubble textures in the palette fill colours, drawn once per colour and kept until disposed; the
 * palette's default colour keeps the series' own bubble texture.
 */
public class FillPaletteBubbleColorProvider extends DisposableBase implements IDynamicPathColorProvider {
    private final BubbleTextureColorProvider defaultColorProvider;
    private final IRenderContext2D renderContext;
    private final IAssetManager2D assetManager;
    private final int textureSize;
    private final SparseArray<BubbleTextureColorProvider> textures = new SparseArray<>();

    public FillPaletteBubbleColorProvider(BubbleTextureColorProvider defaultColorProvider, IRenderContext2D renderContext, IAssetManager2D assetManager, int textureSize) {
        this.defaultColorProvider = defaultColorProvider;
        this.renderContext = renderContext;
        this.assetManager = assetManager;
        this.textureSize = textureSize;
    }

    @Override
    public IPathColor getPathColor(final int color) {
        // The palette's default colour reuses the series texture, which this provider neither
        // creates nor disposes.
        if (color == PaletteProviderBase.DEFAULT_COLOR) {
            return defaultColorProvider;
        }

        BubbleTextureColorProvider result = textures.get(color);
        if (result == null) {
            // One square texture per distinct colour, kept until dispose.
            final ICanvasTexture2D texture = assetManager.createCanvasTexture(textureSize, textureSize);
            renderContext.drawCanvasTexture(texture, new Action1<Canvas>() {
                @Override
                public void execute(Canvas canvas) {
                    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setColor(color);
                    // Cleared to transparent first, so the area outside the oval shows no colour.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    // An anti-aliased oval filling the square texture, so it draws as a circle.
                    canvas.drawOval(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
                }
            });
            result = new BubbleTextureColorProvider(texture);
            textures.put(color, result);
        }
        return result;
    }

    @Override
    public void dispose() {
        // Disposes only the textures made here; clearing lets a later getPathColor make them
        // again.
        for (int i = 0, size = textures.size(); i < size; i++) {
            textures.valueAt(i).texture.dispose();
        }
        textures.clear();
    }
}
