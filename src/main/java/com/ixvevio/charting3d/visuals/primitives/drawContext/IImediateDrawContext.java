/*
 * Immediate-mode drawing contract: emit 3D vertex positions and ARGB vertex colors, then dispose.
 */
package com.ixvevio.charting3d.visuals.primitives.drawContext;

import com.ixvevio.core.framework.IDisposable;

public interface IImediateDrawContext extends IDisposable{
	void setVertex3(float x, float y, float z);
	void setVertexColor(int argb);
}
