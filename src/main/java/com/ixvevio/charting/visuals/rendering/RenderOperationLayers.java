/*
 * Holds queues of deferred drawing actions in fixed layers keyed by the index constants. Callers
 * fetch a layer with get and enqueue actions on it. onDraw later replays the axis band, minor grid
 * and major grid layers in that order, and each layer runs its actions in the order they were
 * enqueued. dispose empties every queue, so the same layers can be refilled for another pass.
 */
package com.ixvevio.charting.visuals.rendering;

import android.util.SparseArray;

import com.ixvevio.core.common.Action2;
import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IDrawable;
import com.ixvevio.drawing.common.IRenderContext2D;

import java.util.ArrayList;

public final class RenderOperationLayers extends DisposableBase implements IDrawable {

    public static final int AXIS_BANDS = 0;
    public static final int AXIS_MINOR_GRID_LINES = 1;
    public static final int AXIS_MAJOR_GRID_LINES = 2;

    public static final int RENDERABLE_SERIES = 3;

    /**
     * Keyed by the constants; all four layers are created in the constructor and never replaced,
     * so get returns a layer for these keys and null for any other key.
     */
    private final SparseArray<RenderOperationLayer> layers = new SparseArray<>();

    public RenderOperationLayers() {
        layers.put(AXIS_BANDS, new RenderOperationLayer());
        layers.put(AXIS_MINOR_GRID_LINES, new RenderOperationLayer());
        layers.put(AXIS_MAJOR_GRID_LINES, new RenderOperationLayer());

        layers.put(RENDERABLE_SERIES, new RenderOperationLayer());
    }

    public RenderOperationLayer get(final int index) {
        return layers.get(index);
    }

    @Override
    public void dispose() {
        for (int i = 0, size = layers.size(); i < size; i++) {
            layers.valueAt(i).dispose();
        }
    }

    @Override
    public void onDraw(final IRenderContext2D renderContext2D, final IAssetManager2D assetManager) {
        // This order sets the stacking: bands first, then minor grid lines, then major grid lines,
        // each drawn over the ones before it.
        layers.get(AXIS_BANDS).onDraw(renderContext2D, assetManager);
        layers.get(AXIS_MINOR_GRID_LINES).onDraw(renderContext2D, assetManager);
        layers.get(AXIS_MAJOR_GRID_LINES).onDraw(renderContext2D, assetManager);
    }

    public static final class RenderOperationLayer extends DisposableBase implements IDrawable {
        /**
         * Actions run in insertion order; only dispose removes them.
         */
        private final ArrayList<Action2<IRenderContext2D, IAssetManager2D>> operations = new ArrayList<>();

        public void enqueue(Action2<IRenderContext2D, IAssetManager2D> action) {
            operations.add(action);
        }

        @Override
        public void dispose() {
            operations.clear();
        }

        @Override
        public void onDraw(final IRenderContext2D renderContext2D, final IAssetManager2D assetManager) {
            for (int i = 0, size = operations.size(); i < size; i++) {
                operations.get(i).execute(renderContext2D, assetManager);
            }
        }
    }
}
