/*
 * Extends grid render-pass data with per-point displacement values and their mapped coordinates,
 * per-cell colours, displacement propagation factors and data-space offsets. The series fills the
 * values, factors and offsets, and this class turns them into coordinates in updateCoords. clear
 * resets the scalars to NaN or false and empties the three lists, while dispose releases their
 * items. updateCoords reads displacementValues, so that list must hold at least pointsCount items
 * before it runs. After the base class computes X, Y and Z coordinates, updateCoords maps the
 * displacements and shifts every coordinate so that data value 0 on each axis lands at coordinate
 * 0.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.freeSurface;

import com.ixvevio.charting3d.visuals.renderableSeries.GridXyzRenderPassData3D;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class FreeSurfaceRenderPassData3D extends GridXyzRenderPassData3D {
	
    public final DoubleValues displacementValues = new DoubleValues();
    public final FloatValues displacementCoords = new FloatValues();
    public final IntegerValues cellColors = new IntegerValues();
    
	public float displacementPropagationX, displacementPropagationY, displacementPropagationZ;
	public boolean isAbsoluteDisplacementPropagation;
	public double offsetX, offsetY, offsetZ;
	
	@Override
	public void clear()  { 
		super.clear();
		
	    // NaN marks the propagation factors and offsets as unset until the series writes them for
	    // the next pass.
	    this.displacementPropagationX = this.displacementPropagationY = this.displacementPropagationZ = Float.NaN;
	    this.isAbsoluteDisplacementPropagation = false;
	    this.offsetX = this.offsetY = this.offsetZ = Double.NaN;
	    
		this.displacementValues.clear();
		this.displacementCoords.clear();
        this.cellColors.clear();
	}
	
	@Override
	public void dispose() {
		super.dispose();

		this.displacementValues.disposeItems();
		this.displacementCoords.disposeItems();
        this.cellColors.disposeItems();
	}

	@Override
	protected void updateCoords(int pointsCount) {
		super.updateCoords(pointsCount);
		
        // These are the coordinates of data value 0 on each axis. For example, if X maps 0 to 50
        // and a point to 80, the loop below stores 30 for that point.
        final float xInitialCoord = xCoordCalc.getCoordinate(0);
        final float yInitialCoord = yCoordCalc.getCoordinate(0);
        final float zInitialCoord = zCoordCalc.getCoordinate(0);
        
        this.displacementCoords.setSize(pointsCount);
        
	    final double[] displacementValuesArray = this.displacementValues.getItemsArray();
        final float[] displacementCoordsArray = this.displacementCoords.getItemsArray();
        
        final float[] xCoordsArray = this.xCoords.getItemsArray();
        final float[] yCoordsArray = this.yCoords.getItemsArray();
        final float[] zCoordsArray = this.zCoords.getItemsArray();
        
        // Displacements always go through the X calculator whatever axis they act on. The
        // propagation factors set by the series rescale them for Y and Z.
        xCoordCalc.getCoordinates(displacementValuesArray, displacementCoordsArray, pointsCount);
        
        for (int i = 0; i < pointsCount; i++) {
        	// The same X origin is removed from the displacements as from the X coordinates, so
        	// both stay in one frame.
        	displacementCoordsArray[i] -= xInitialCoord;
        	xCoordsArray[i] -= xInitialCoord;
        	yCoordsArray[i] -= yInitialCoord;
        	zCoordsArray[i] -= zInitialCoord;
        }
	}
}
