/*
 * Solid mesh whose constructor ignores the depth-test flag and whose every overridden method has
 * an empty body, so calls on it have no effect.
 */
package com.ixvevio.charting3d.visuals.primitives.mesh;

import com.ixvevio.core.framework.DisposableBase;

public class SolidMesh extends DisposableBase implements ISolidMesh {
	public SolidMesh(boolean depthTest) {
		
	}

	@Override
	public void dispose() {
	}

	@Override
	public void draw() {
		
	}

	@Override
	public void setOpacity(float opacity) {
		
	}

	@Override
	public void setVertex3(float x, float y, float z) {
		
	}

	@Override
	public void freeze() {
		
	}

	@Override
	public void setVertexColor(int argb) {
		
	}

	@Override
	public void setVertex4(float x, float y, float z, float w) {
		
	}
}
