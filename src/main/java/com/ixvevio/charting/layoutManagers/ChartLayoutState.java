package com.ixvevio.charting.layoutManagers;

/**
 * The space the axes of each side need, in pixels, during one layout pass.
 */
public final class ChartLayoutState {
    public int leftOuterAreaSize;
    public int rightOuterAreaSize;
    public int topOuterAreaSize;
    public int bottomOuterAreaSize;
    public int leftInnerAreaSize;
    public int rightInnerAreaSize;
    public int topInnerAreaSize;
    public int bottomInnerAreaSize;

    /**
     * Each strategy writes only its own field. Clearing first leaves any side that no strategy
     * measured at zero.
     */
    public void clear() {
        leftOuterAreaSize = rightOuterAreaSize = topOuterAreaSize = bottomOuterAreaSize = 0;
        leftInnerAreaSize = rightInnerAreaSize = topInnerAreaSize = bottomInnerAreaSize = 0;
    }
}
