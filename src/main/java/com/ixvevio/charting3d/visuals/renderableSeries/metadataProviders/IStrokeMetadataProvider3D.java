/*
 * Contract for writing one stroke color per vertex, with the series stroke color as a default.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders;

import com.ixvevio.core.model.IntegerValues;

public interface IStrokeMetadataProvider3D extends IMetadataProvider3D {
    void updateStrokeColors(IntegerValues strokeColors, int strokeColor);
}
