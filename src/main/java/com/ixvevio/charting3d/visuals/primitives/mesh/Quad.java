/*
 * Fills a quadrilateral from four public corners and one color through a triangle-mode immediate
 * context, then outlines it with a 1-unit, antialiased, depth-tested lines mesh.
 */
package com.ixvevio.charting3d.visuals.primitives.mesh;

import com.ixvevio.charting3d.common.math.Point3D;
import com.ixvevio.charting3d.interop.IxveVio3DNative;
import com.ixvevio.drawing.utility.ColorUtil;

public class Quad {

	public final Point3D corner0 = new Point3D();
	public final Point3D corner1 = new Point3D();
	public final Point3D corner2 = new Point3D();
	public final Point3D corner3 = new Point3D();
	public int color;

	public void draw() {
		// Colors that ColorUtil reports as transparent are filled under the wall blend state,
		// pushed here and popped after the fill.
		boolean isTransparent = ColorUtil.isTransparent(color);

		if (isTransparent)
			IxveVio3DNative.pushBlendState(IxveVio3DNative.getWallBlendStateKeepSelectionBuffer());

		ImmediateMeshContext fillContext = new ImmediateMeshContext(TSRRenderMode.Triangles);
		// The finally makes dispose end the native primitive even if a vertex call throws.
		try {
			fillContext.setVertexColor(color);
			// Triangles corner0-1-2 and corner2-3-0 cover the quad, split along the corner0 to
			// corner2 diagonal.
			fillContext.setVertex3(corner0.x, corner0.y, corner0.z);
			fillContext.setVertex3(corner1.x, corner1.y, corner1.z);
			fillContext.setVertex3(corner2.x, corner2.y, corner2.z);

			//second triangle
			fillContext.setVertex3(corner2.x, corner2.y, corner2.z);
			fillContext.setVertex3(corner3.x, corner3.y, corner3.z);
			fillContext.setVertex3(corner0.x, corner0.y, corner0.z);
		} finally {
			fillContext.dispose();
		}

		if (isTransparent)
			IxveVio3DNative.popBlendState();

		LinesMesh frameContext = new LinesMesh(1f, true, true);

		// Forces full alpha, so 0x80FF0000 becomes 0xFFFF0000 and the outline stays opaque over a
		// transparent fill.
		int outlineColor = color | 0xFF000000;

		frameContext.setVertexColor(outlineColor);
		// Returning to corner0 closes the outline loop before it is frozen and drawn.
		frameContext.setVertex3(corner0.x, corner0.y, corner0.z);
		frameContext.setVertex3(corner1.x, corner1.y, corner1.z);
		frameContext.setVertex3(corner2.x, corner2.y, corner2.z);
		frameContext.setVertex3(corner3.x, corner3.y, corner3.z);
		frameContext.setVertex3(corner0.x, corner0.y, corner0.z);
		frameContext.freeze();
		frameContext.draw();

	}
}
