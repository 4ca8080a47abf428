/*
 * Mesh contract adding four-component vertices, opacity, freezing and drawing to the immediate
 * draw context.
 */
package com.ixvevio.charting3d.visuals.primitives.mesh;

import com.ixvevio.charting3d.visuals.primitives.drawContext.IImediateDrawContext;

public interface IMeshBase extends IImediateDrawContext{
	void draw();
	void freeze();
	
	void setVertex4(float x, float y, float z, float w);
	void setOpacity(float opacity);
}
