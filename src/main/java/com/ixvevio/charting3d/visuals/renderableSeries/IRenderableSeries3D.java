/*
 * Declares what a 3D renderable series provides: its data series and render-pass data, each
 * reached with its own lock; its scene entity; info and metadata providers; point marker; lighting
 * and color settings; render-pass updates; selection; and hit testing.
 */
package com.ixvevio.charting3d.visuals.renderableSeries;

import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeriesCore;
import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.charting3d.visuals.IIxveVioSurface3DProvider;
import com.ixvevio.charting3d.visuals.axes.IAxis3D;
import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.HitTestInfo3D;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.ISeriesInfo3DProvider;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IMetadataProvider3D;
import com.ixvevio.charting3d.visuals.rendering.IUpdatable3D;
import com.ixvevio.charting3d.visuals.rendering.RenderPassState3D;

public interface IRenderableSeries3D extends IThemeable, IRenderableSeriesCore, IIxveVioSurface3DProvider, IUpdatable3D {
    /**
     * A separate lock from getDataSeriesLock, so readers of the current render-pass data hold this
     * one rather than the data series lock.
     */
    IReadWriteLock getRenderPassDataLock();
    ISeriesRenderPassData3D getCurrentRenderPassData();

    BaseRenderableSeriesSceneEntity3D getSceneEntity();

    boolean hasDataSeries();
    IDataSeries3D getDataSeries();
    void setDataSeries(IDataSeries3D dataSeries);
    IReadWriteLock getDataSeriesLock();

    ISeriesInfo3DProvider getSeriesInfoProvider();
    void setSeriesInfoProvider(ISeriesInfo3DProvider seriesInfoProvider);

    IMetadataProvider3D getMetadataProvider();
    void setMetadataProvider(IMetadataProvider3D value);
    void invalidateMetadata();

    BasePointMarker3D getPointMarker();
    void setPointMarker(BasePointMarker3D pointMarker);


    int getSpecularColor();
    void setSpecularColor(int value);

    int getDiffuseColor();
    void setDiffuseColor(int value);

    float getShininess();
    void setShininess(float shininess);

    float getSpecularStrength();
    void setSpecularStrength(float specularStrength);

    /**
     * A single color that stands for the series; contour mesh series return their stroke color
     * here.
     */
    int getSeriesColor();

    /**
     * Rebuilds render-pass data from the three axes; the contour mesh base refuses the pass and
     * records an error on the state when vertex textures are unsupported.
     */
    void updateRenderPassData(IAxis3D xAxis, IAxis3D yAxis, IAxis3D zAxis, RenderPassState3D renderPassState);

    /**
     * Selection logic - performs selection like in 2D IxveVioSurface
     */
    void performSelection(boolean isSelected, HitTestInfo3D hitTestInfo);

    /**
     * Selection logic - performs selection like in 2D IxveVioSurface
     */
    void performSelection(HitTestInfo3D hitTestInfo);

    /**
     * Deselection logic - performs deselection like in 2D IxveVioSurface
     */
    void deselectAll();

    /**
     * Performs hitTest at the given x, y coordinates
     */
    void hitTest(HitTestInfo3D hitTestInfo, float x, float y);
    /**
     * A hit test keyed by a render pass id instead of screen coordinates.
     */
    void hitTest(HitTestInfo3D hitTestInfo, long renderPassId);
}
