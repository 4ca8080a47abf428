package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.IntegerValues;

public class StackedColumnRenderPassData extends StackedSeriesRenderPassData {
    public float columnPixelWidth;

    /**
     * Per point, -1 when the point has no value, else its slot among the side-by-side columns.
     */
    public final IntegerValues xValuesPositions = new IntegerValues();

    /**
     * A series outside a vertically stacked collection is the only column of each group.
     */
    @Override
    protected void updateCoords(int pointsCount) {
        super.updateCoords(pointsCount);
        // Only runs when the size changed, so positions set by updateXValuesPositions for the same
        // count are kept. A NaN Y gets -1; every other point gets slot 0.
        if (xValuesPositions.size() != pointsCount) {
            xValuesPositions.setSize(pointsCount);
            final int[] positions = xValuesPositions.getItemsArray();
            for (int i = 0; i < pointsCount; i++) {
                positions[i] = Double.isNaN(yValues.get(i)) ? -1 : 0;
            }
        }
    }

    public void updateXValuesPositions(int[] positions) {
        // Copies pointsCount() slots, so positions must hold at least that many items.
        final int count = pointsCount();
        xValuesPositions.setSize(count);
        System.arraycopy(positions, 0, xValuesPositions.getItemsArray(), 0, count);
    }

    @Override
    protected void clearValues() {
        super.clearValues();
        xValuesPositions.clear();
    }
}
