/*
 * Point mesh that draws instances of the marker's mesh with the models lit shader.
 */
package com.ixvevio.charting3d.visuals.primitives.mesh;

import com.ixvevio.charting3d.interop.SCRTPointsInstancesMesh;
import com.ixvevio.charting3d.interop.IxveVio3DNative;
import com.ixvevio.charting3d.visuals.pointMarkers.BaseMeshPointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;

public class PointsInstancesMesh extends SCRTPointsInstancesMesh implements IPointsMesh {
	
	public PointsInstancesMesh(float pointSize, BasePointMarker3D marker) {
		// The marker must be a BaseMeshPointMarker3D or the cast throws ClassCastException;
		// beginPoints sends only InstancedMesh markers here.
		super(pointSize, ((BaseMeshPointMarker3D)marker).getPointsMesh());
	}

	@Override
	public final void close() throws Exception {
		dispose();
	}
	
	@Override
	public void dispose() {
	}

	@Override
	public void draw() {
		super.draw(IxveVio3DNative.getModelsLitShader(), true);
	}
}
