package com.ixvevio.charting3d.modifiers;

import com.ixvevio.charting.modifiers.IChartModifierCore;
import com.ixvevio.charting3d.visuals.IIxveVioSurface3DRenderedListener;

/**
 * A chart modifier of a 3D surface; it is told after every rendered frame.
 */
public interface IChartModifier3D extends IChartModifierCore, IIxveVioSurface3DRenderedListener {
}
