package com.ixvevio.drawing.utility;

import android.graphics.PointF;
import android.graphics.RectF;

import com.ixvevio.core.common.Size;

/**
 * Clips segments in place. The PointF arguments are overwritten with the clipped ends.
 */
public final class CohenSutherlandLineClipper {
    public final RectF clipBounds;

    public CohenSutherlandLineClipper(RectF clipBounds) {
        this.clipBounds = clipBounds;
    }

    public CohenSutherlandLineClipper(Size clipSize) {
        // The rectangle starts at the origin and spans the given size.
        this(new RectF(0, 0, clipSize.width, clipSize.height));
    }

    /**
     * Clips the line segment from clipStart to clipEnd against the rectangle
     *
     * @param clipStart the start of the segment to be clipped
     * @param clipEnd   the end of the segment to be clipped
     * @return true if the segment was accepted (inside the rectangle at least at one point)
     */
    public final boolean clip(PointF clipStart, PointF clipEnd) {
        // When this returns false, either point may already have been moved onto a border.
        byte startCode = computeOutCode(clipStart.x, clipStart.y);
        byte endCode = computeOutCode(clipEnd.x, clipEnd.y);

        return clipSegment(clipStart, clipEnd, startCode, endCode);
    }

    private boolean clipSegment(PointF clipStart, PointF clipEnd, byte startCode, byte endCode) {
        // The segment lies entirely within the clip rectangle.
        if (startCode == 0 && endCode == 0) {
            return true;
        }

        double x = clipStart.x;
        double y = clipStart.y;

        double x2 = clipEnd.x;
        double y2 = clipEnd.y;

        // Each pass moves one outside point onto a border line. The loop ends once both codes are
        // 0.
        while ((startCode | endCode) != 0) {
            // The segment lies entirely outside the clip rectangle.
            if ((startCode & endCode) != 0) {
                return false;
            }

            // Pick the point that lies outside the clip rectangle.
            byte outCode = startCode != 0 ? startCode : endCode;

            // Now find the intersection point to clipped line.
            // Uses the parametric formula:
            //     P = P1 + (P2 - P1) * t
            // where P1 and P2 are segment ends, and t is a parameter from 0 to 1:
            //     at t = 0, P equals P1; at t = 1, P equals P2.

            double clippedX, clippedY;

            // Checks run top, bottom, right, then left. Divisors are never zero: the other point
            // lacks the tested bit, or the AND check above would have returned, so the coordinates
            // differ. For example, with bounds 0..10, start (-5, 5) and end (5, 5), start is LEFT
            // and moves to (0, 5).
            if ((outCode & SegmentPoint.TOP) != 0) {
                clippedX = x + (x2 - x) * (clipBounds.top - y) / (y2 - y);
                clippedY = clipBounds.top;
            } else if ((outCode & SegmentPoint.BOTTOM) != 0) {
                clippedX = x + (x2 - x) * (clipBounds.bottom - y) / (y2 - y);
                clippedY = clipBounds.bottom;
            } else if ((outCode & SegmentPoint.RIGHT) != 0) {
                clippedY = y + (y2 - y) * (clipBounds.right - x) / (x2 - x);
                clippedX = clipBounds.right;
            } else if ((outCode & SegmentPoint.LEFT) != 0) {
                clippedY = y + (y2 - y) * (clipBounds.left - x) / (x2 - x);
                clippedX = clipBounds.left;
            } else {
                // Not reached, because an outCode that is not 0 always has one of the four bits
                // set.
                clippedX = Double.NaN;
                clippedY = Double.NaN;
            }

            // Now we move outside point to intersection point to clip
            // and get ready for next pass.
            if (outCode == startCode) {
                clipStart.set((float) clippedX, (float) clippedY);
                startCode = computeOutCode(clipStart.x, clipStart.y);
            } else {
                clipEnd.set((float) clippedX, (float) clippedY);
                endCode = computeOutCode(clipEnd.x, clipEnd.y);
            }
        }

        return true;
    }

    // Compute the bit code for a point (x, y) using the clip rectangle
// bounded diagonally by (xMin, yMin), and (xMax, yMax)
    final byte computeOutCode(float x, float y) {
// initialized as being inside of clip window
        byte code = 0;
        // Comparisons are strict, so points on the border count as inside. y grows downward, so
        // bottom is the larger value.
        if (x < (clipBounds.left)) // to the left of clip window
        {
            code |= SegmentPoint.LEFT;
        } else if (x > (clipBounds.right)) // to the right of clip window
        {
            code |= SegmentPoint.RIGHT;
        }
        if (y > (clipBounds.bottom)) // below the clip window
        {
            code |= SegmentPoint.BOTTOM;
        } else if (y < (clipBounds.top)) // above the clip window
        {
            code |= SegmentPoint.TOP;
        }

        return code;
    }

    // Cohen–Sutherland clipping algorithm clips a line from
// P0 = (x0, y0) to P1 = (x1, y1) against a rectangle with
// diagonal from (xMin, yMin) to (xMax, yMax).

    private interface SegmentPoint {
        /**
         * A code holds at most one of LEFT/RIGHT and at most one of TOP/BOTTOM.
         */
        byte LEFT = 1;
        byte RIGHT = 2;
        byte TOP = 8;
        byte BOTTOM = 4;
    }
}
