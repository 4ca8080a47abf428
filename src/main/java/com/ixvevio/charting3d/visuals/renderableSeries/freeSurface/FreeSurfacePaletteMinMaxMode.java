/*
 * Palette min/max modes, each with an int code that the scene entity passes to the native palette
 * parameters.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.freeSurface;

public enum FreeSurfacePaletteMinMaxMode {
	
	Relative(0), Absolute(1);

	final int value;
	
	FreeSurfacePaletteMinMaxMode(int value) {
		this.value = value;
	}

}
