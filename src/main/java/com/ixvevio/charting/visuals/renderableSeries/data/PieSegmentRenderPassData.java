/*
 * Reusable per-segment drawing state for a pie or donut pass: selection flag, angular span, fill,
 * stroke and title styles, and label text, all reset by clear.
 */
package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.framework.ICleanable;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.PenStyle;

public class PieSegmentRenderPassData implements ICleanable {

    public boolean isSelected;

    public float startAngle;
    /**
     * A segment covers startAngle through startAngle + segmentAngle, and the donut hit test checks
     * a touch angle against that closed range.
     */
    public float segmentAngle;

    public BrushStyle fillStyle;
    public PenStyle strokeStyle;
    public FontStyle titleStyle;
    public CharSequence formattedLabel;

    @Override
    public void clear() {
        titleStyle = null;
        strokeStyle = null;
        fillStyle = null;
        isSelected = false;
        formattedLabel = null;
        startAngle = segmentAngle = Float.NaN;
    }
}
