/*
 * Points mesh contract adding bulk vertex upload with a vertex count and a delta flag.
 */
package com.ixvevio.charting3d.visuals.primitives.mesh;

import com.ixvevio.charting3d.interop.sIMVertex;

public interface IPointsMesh extends IMeshBase{
	void setVertices(sIMVertex vertices, int verticesCount, boolean isDelta);
}
