/*
 * Contract for writing one color per surface mesh vertex; it takes no default color, so
 * implementations choose their own.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders;

import com.ixvevio.core.model.IntegerValues;

public interface ISurfaceMeshMetadataProvider3D extends IMetadataProvider3D {
    void updateMeshColors(IntegerValues meshMetadataColors);
}
