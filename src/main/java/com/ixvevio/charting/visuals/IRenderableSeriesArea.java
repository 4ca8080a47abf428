package com.ixvevio.charting.visuals;

import com.ixvevio.charting.layoutManagers.ILayoutable;
import com.ixvevio.core.framework.IViewContainer;

/**
 * The area of a chart where the series are drawn.
 */
public interface IRenderableSeriesArea extends ILayoutable, IViewContainer {
}
