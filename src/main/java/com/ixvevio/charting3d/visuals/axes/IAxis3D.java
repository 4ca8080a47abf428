/*
 * Contract for a 3D axis, combining core axis behavior with a parent-surface accessor and
 * per-frame updating. Beyond the 3D direction, clipping, plane border, offset and text settings,
 * it exposes updateCore. AxisBase3D uses updateCore to rebuild its tick, label and coordinate
 * providers after an invalidation marks them dirty.
 */
package com.ixvevio.charting3d.visuals.axes;

import com.ixvevio.charting.visuals.axes.IAxisCore;
import com.ixvevio.charting3d.visuals.IIxveVioSurface3DProvider;
import com.ixvevio.charting3d.visuals.rendering.IUpdatable3D;

public interface IAxis3D extends IAxisCore, IIxveVioSurface3DProvider, IUpdatable3D {
    AxisDirection3D getAxisDirection3D();

    void setAxisDirection3D(final AxisDirection3D axisDirection);

    TextAlignment3D getTickLabelAlignment();

    void setTickLabelAlignment(final TextAlignment3D tickLabelAlignment);

    AxisSideClipping getPositiveSideClipping();

    void setPositiveSideClipping(final AxisSideClipping clipping);

    AxisSideClipping getNegativeSideClipping();

    void setNegativeSideClipping(final AxisSideClipping clipping);

    float getPlaneBorderThickness();

    void setPlaneBorderThickness(final float borderPlaneThickness);

    int getPlaneBorderColor();

    void setPlaneBorderColor(final int planeBorderColor);

    float getAxisTitleOffset();

    void setAxisTitleOffset(final float axisTitleOffset);

    float getTickLabelOffset();

    void setTickLabelOffset(final float tickLabelOffset);

    int getTextColor();

    void setTextColor(final int textColor);

    float getTextSize();

    void setTextSize(final float textSize);

    String getTextFont();

    void setTextFont(final String textFont);

    /**
     * Separate from update(RenderPassState3D); AxisBase3D rebuilds its providers here only while
     * they are marked dirty.
     */
    void updateCore();
}
