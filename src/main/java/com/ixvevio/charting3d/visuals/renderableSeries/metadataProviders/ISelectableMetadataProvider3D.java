/*
 * Contract for setting, toggling or clearing per-vertex selection by index.
 * SelectableMetadataProvider3DBase backs it with one flag per data point.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders;

public interface ISelectableMetadataProvider3D extends IMetadataProvider3D
{
    void performSelection(boolean isSelectedValue, int index);
    void performSelection(int index);
    void deselectAll();
}
