/*
 * Line mesh contract adding bulk upload of coordinate arrays with path indices, and a stroke
 * thickness.
 */
package com.ixvevio.charting3d.visuals.primitives.mesh;

public interface ILinesMesh extends IMeshBase{
	void setData(int coordinateType, float[] XYZW, float[] XYZ, float[] XY, int[] pathIndices, int indicesCount, boolean isLinesList);
	void setStrokeThickness(float lineThickness);
}
