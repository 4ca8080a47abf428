/*
 * Line mesh backed by the native SCRT lines mesh; the constructor forwards thickness, antialiasing
 * and depth-test flags, and close routes to dispose, which does nothing here.
 */
package com.ixvevio.charting3d.visuals.primitives.mesh;

import com.ixvevio.charting3d.interop.SCRTLinesMesh;
import com.ixvevio.core.utility.NativeLibraryHelper;

public class LinesMesh extends SCRTLinesMesh implements ILinesMesh {
	
	static {
		NativeLibraryHelper.tryLoadCharting3DLibrary();
	}
	
	public LinesMesh(float lineThickness, boolean antiAliased, boolean depthTestEnabled) {
		super(lineThickness, antiAliased, depthTestEnabled);
	}

	@Override
	public final void close() throws Exception {
		dispose();
	}

	@Override
	public void dispose() {
	}

}
