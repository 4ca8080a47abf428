/*
 * Holds the mutable result of a 3D hit test and is reused between tests; clear resets every index
 * to -1 and marks the result empty and not hit.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.hitTest;

import com.ixvevio.core.framework.ICleanable;

public class HitTestInfo3D implements ICleanable {

    public boolean isHit;

    private boolean empty;

    public final boolean isEmpty() {
        return empty;
    }

    public int entityId;
    public int vertexId;
    public int xIndex;
    public int zIndex;

    @Override
    public void clear() {
        empty = true;
        isHit = false;
        entityId = -1;
        vertexId = -1;
        xIndex = -1;
        zIndex = -1;
    }
}
