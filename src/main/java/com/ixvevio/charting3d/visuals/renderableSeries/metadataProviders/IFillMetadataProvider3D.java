/*
 * Contract for writing one fill color per vertex into a buffer, with the plain point color as a
 * default.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders;

import com.ixvevio.core.model.IntegerValues;

public interface IFillMetadataProvider3D extends IMetadataProvider3D {
    void updateFillColors(IntegerValues fillColors, int pointColor);
}
