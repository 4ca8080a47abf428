/*
 * Attaches and detaches a 3D axis held in a property, giving every attached axis the direction
 * that was fixed when the helper was built.
 */
package com.ixvevio.charting3d.utility.propertyHelpers;

import com.ixvevio.charting.utility.propertyHelpers.IPropertyHolder;
import com.ixvevio.charting.utility.propertyHelpers.PropertyHelper;
import com.ixvevio.charting3d.visuals.axes.AxisDirection3D;
import com.ixvevio.charting3d.visuals.axes.IAxis3D;

public class AxisPropertyHelper extends PropertyHelper<IAxis3D> {
    
    private final AxisDirection3D axisDirection;
    
    public AxisPropertyHelper(IPropertyHolder propertyHolder, int propertyId, AxisDirection3D axisDirection) {
        super(propertyHolder, propertyId);
        
        this.axisDirection = axisDirection;
    }

    @Override
    protected void detach(IAxis3D item) {
        item.detach();
    }

    @Override
    protected void attach(IAxis3D item) {
        item.attachTo(propertyHolder.getServices());
        // The direction is reapplied on every attach, so an axis swapped into the property always
        // takes this helper's direction.
        item.setAxisDirection3D(axisDirection);
    }
}
