/*
 * Contract for objects that take a HitTestInfo3D result, can be cleared, and expose the series
 * they describe.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.hitTest;

import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.core.framework.ICleanable;

public interface IHitTestInfoUpdatable3D extends ICleanable
{
    IRenderableSeries3D getRenderableSeries();
    void update(HitTestInfo3D info);
}
