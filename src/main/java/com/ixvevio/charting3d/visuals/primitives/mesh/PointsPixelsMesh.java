/*
 * Non-instanced point mesh used by beginPoints for Pixel markers.
 */
package com.ixvevio.charting3d.visuals.primitives.mesh;

import com.ixvevio.charting3d.interop.SCRTPointsNonInstancedMesh;
import com.ixvevio.charting3d.interop.TSRTexture;

public class PointsPixelsMesh extends SCRTPointsNonInstancedMesh implements IPointsMesh {
	public PointsPixelsMesh() {
		// Pixel points take a size of 0 and no texture.
		this(0,null);
	}
	public PointsPixelsMesh(float pointSize, TSRTexture pointTexture) {
		super(pointSize,pointTexture);
	}

	@Override
	public final void close() throws Exception {
		dispose();
	}

	@Override
	public void dispose() {
	}

}
