/*
 * Instanced-mesh point marker whose mesh is AssetManager's cube template, fetched on first use and
 * after each cache invalidation.
 */
package com.ixvevio.charting3d.visuals.pointMarkers;

import com.ixvevio.charting3d.interop.TSRIndexedMesh;
import com.ixvevio.charting3d.visuals.rendering.AssetManager;
import com.ixvevio.charting3d.visuals.rendering.IxveVioMeshTemplate;

public class CubePointMarker3D extends BaseMeshPointMarker3D {

    @Override
    protected TSRIndexedMesh getPointsMeshInternal() {
        return AssetManager.getMesh(IxveVioMeshTemplate.Cube);
    }
}
