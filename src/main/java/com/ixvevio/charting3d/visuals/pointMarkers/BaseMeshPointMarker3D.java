/*
 * Base for instanced-mesh markers that gets its mesh from a subclass on demand and caches it until
 * invalidated.
 */
package com.ixvevio.charting3d.visuals.pointMarkers;

import com.ixvevio.charting3d.interop.TSRIndexedMesh;

public abstract class BaseMeshPointMarker3D extends BasePointMarker3D {

    /**
     * Starts true so that the first getPointsMesh call builds the mesh.
     */
    private volatile boolean pointsMeshInvalid = true;
    private TSRIndexedMesh pointsMeshCache;

    protected BaseMeshPointMarker3D() {
        super(MarkerType.InstancedMesh);
    }

    public final TSRIndexedMesh getPointsMesh() {
        if (pointsMeshInvalid) {
            pointsMeshCache = getPointsMeshInternal();
            pointsMeshInvalid = false;
        }
        return pointsMeshCache;
    }

    /**
     * Also invalidates the owning series so the next render fetches the rebuilt mesh.
     */
    public final void invalidatePointMeshCache() {
        pointsMeshInvalid = true;
        invalidateElement();
    }

    protected abstract TSRIndexedMesh getPointsMeshInternal();
}
