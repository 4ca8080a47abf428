package com.ixvevio.charting.visuals.renderableSeries;

import android.util.SparseArray;

import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IPathColor;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.TextureMappingMode;

/**
 * Solid brushes in the palette colours, created once per colour.
 */
public class BrushDrawCallback implements IDynamicPathColorProvider {
    private final IAssetManager2D assetManager;
    protected final IBrush2D brush;
    private final SparseArray<IPathColor> brushes = new SparseArray<>();

    public BrushDrawCallback(IAssetManager2D assetManager, IBrush2D brush) {
        this.assetManager = assetManager;
        this.brush = brush;
    }

    @Override
    public IPathColor getPathColor(int color) {
        // Keyed by ARGB value; each colour's brush is created once and kept for the life of this
        // callback.
        IPathColor result = brushes.get(color);
        if (result == null) {
            result = assetManager.createBrush(new SolidBrushStyle(color), TextureMappingMode.PerPrimitive, 1f);
            brushes.put(color, result);
        }
        return result;
    }

    /**
     * The palette colour of the point at index, or the series brush without a palette.
     */
    final IPathColor get(IntegerValues colors, int index) {
        // Points past the end of a shorter palette fall back to the series brush.
        return colors != null && index < colors.size() ? getPathColor(colors.get(index)) : brush;
    }
}
