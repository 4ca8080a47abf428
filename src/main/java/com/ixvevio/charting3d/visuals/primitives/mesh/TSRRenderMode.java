package com.ixvevio.charting3d.visuals.primitives.mesh;

/**
 * Native primitive topology; value is the code passed to the native begin call.
 */
public enum TSRRenderMode {
	/// <summary>
	/// A list of primitive triangles.
	/// </summary>
	Triangles(1),

	/// <summary>
	/// A set of triangles arranged as a triangle fan.
	/// </summary>
	TriangleFan(2),

	/// <summary>
	/// A set of triangles arranged as a triangle strip.
	/// </summary>
	TriangleStrip(3),

	/// <summary>
	/// A set of contiguous lines.
	/// </summary>
	LineStrip(4),

	/// <summary>
	/// A list of lines, each line is 2 vertices.
	/// </summary>
	LineList(5),

	/// <summary>
	/// A list of points.
	/// </summary>
	Points(6),

	/**
	 * No summaries here; the numbers 7 to 9 must match native codes and cannot be renumbered.
	 */
	LinePathList(7),
	TriPatchList(8),
	QuadPatchList(9);
	
	final int value;
	
	TSRRenderMode(int value) {
		this.value = value;
	}
}
