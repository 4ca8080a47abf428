/*
 * Non-instanced point mesh whose points use the marker's texture.
 */
package com.ixvevio.charting3d.visuals.primitives.mesh;

import com.ixvevio.charting3d.interop.SCRTPointsNonInstancedMesh;
import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.BaseTexturePointMarker3D;

public class PointsMesh extends SCRTPointsNonInstancedMesh implements IPointsMesh {

	public PointsMesh(float pointSize, BasePointMarker3D marker) {
		// The marker must be a BaseTexturePointMarker3D or the cast throws ClassCastException;
		// beginPoints sends only TexturedQuad markers here.
		super(pointSize, ((BaseTexturePointMarker3D)marker).getPointTexture().tsrTexture);
	}

	@Override
	public final void close() throws Exception {
		dispose();
	}
	
	@Override
	public void dispose() {
	}

}
