/*
 * Contract for filling a color buffer and a scale buffer, one entry per point, given a default
 * color and scale. DefaultSelectableMetadataProvider3D and PointMetadataProvider3D implement it.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public interface IPointMetadataProvider3D extends IMetadataProvider3D {
    void updatePointMetadata(
            IntegerValues pointColors,
            FloatValues pointScales,
            int pointColor, float pointScale);
}
