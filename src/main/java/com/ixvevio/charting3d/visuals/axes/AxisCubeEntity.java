/*
 * Bridges three IAxis3D axes to a native axis cube. The constructor wraps the native entity's cube
 * descriptor and its x, y and z axis descriptors once. Each update then copies tick positions,
 * grid and band styles, borders, labels and text styles from the axes into those descriptors. The
 * cube-wide visibility and plane label modes are read and written directly on the native
 * descriptor. A license check made once at construction decides whether update copies anything and
 * whether render draws, and dispose releases the native descriptor and entity wrappers.
 */
package com.ixvevio.charting3d.visuals.axes;

import android.view.View;

import com.ixvevio.charting.numerics.tickCoordinatesProviders.TickCoordinates;
import com.ixvevio.charting3d.common.utils.ColorUtil;
import com.ixvevio.charting3d.common.utils.StyleUtil;
import com.ixvevio.charting3d.common.utils.VectorUtil;
import com.ixvevio.charting3d.interop.SCRTAxisCubeDescriptor;
import com.ixvevio.charting3d.interop.SCRTAxisCubeEntity;
import com.ixvevio.charting3d.interop.SCRTAxisDescriptor;
import com.ixvevio.charting3d.interop.SCRTTextStyle;
import com.ixvevio.charting3d.interop.SCRTTickStyle;
import com.ixvevio.charting3d.interop.TSRVector4;
import com.ixvevio.charting3d.interop.Vectorf;
import com.ixvevio.charting3d.interop.Vectorwstr;
import com.ixvevio.charting3d.visuals.primitives.BaseSceneEntity;
import com.ixvevio.core.licensing.Credentials;
import com.ixvevio.core.licensing.ILicenseProvider;

import java.util.List;

public final class AxisCubeEntity extends BaseSceneEntity {

    /**
     * Passed into an axis text style whenever update copies a visible axis.
     */
    private final float dpiScaling;

    private final SCRTAxisCubeEntity cubeEntity;

    private final AxisCubeDescriptors descriptors;

    /**
     * Set once by LicenseValidator in the constructor; while it is false, update and render do
     * nothing.
     */
    private boolean isLicensed;

    public AxisCubeEntity(final float dpiScaling) {
        this.dpiScaling = dpiScaling;

        cubeEntity = new SCRTAxisCubeEntity();

        // Descriptor views are built once here and reused by every update, so later writes go into
        // the same native descriptor objects.
        final SCRTAxisCubeDescriptor cubeDescriptor = cubeEntity.getDescriptor();
        descriptors = new AxisCubeDescriptors(cubeDescriptor);

        addChildEntityInternal(cubeEntity);

        new LicenseValidator().validate(this);
    }

    public final void setIsAxisCubeVisible(final boolean isAxisCubeVisible) {
        this.descriptors.cubeDescriptor.setM_bIsAxisCubeVisible(isAxisCubeVisible);
    }

    public final boolean getIsAxisCubeVisible() {
        return descriptors.cubeDescriptor.getM_bIsAxisCubeVisible();
    }

    public final void setAxisPlaneVisibilityMode(final AxisPlaneVisibilityMode axisPlaneVisibilityMode) {
        this.descriptors.cubeDescriptor.setM_ePlaneVisibilityMode(axisPlaneVisibilityMode.nativeValue);
    }

    public final AxisPlaneVisibilityMode getAxisPlaneVisibilityMode() {
        // fromNativeValue throws UnsupportedOperationException if the native descriptor holds a
        // value outside 0 to 2.
        return AxisPlaneVisibilityMode.fromNativeValue(descriptors.cubeDescriptor.getM_ePlaneVisibilityMode());
    }

    public final void setZxAxisPlaneDrawLabelsMode(final AxisPlaneDrawLabelsMode axisPlaneDrawLabelsMode) {
        this.descriptors.cubeDescriptor.setM_eZxPlaneDrawLabelsMode(axisPlaneDrawLabelsMode.nativeValue);
    }

    public final AxisPlaneDrawLabelsMode getZxAxisPlaneDrawLabelsMode() {
        return AxisPlaneDrawLabelsMode.fromNativeValue(descriptors.cubeDescriptor.getM_eZxPlaneDrawLabelsMode());
    }

    public final void setXyAxisPlaneDrawLabelsMode(final AxisPlaneDrawLabelsMode axisPlaneDrawLabelsMode) {
        this.descriptors.cubeDescriptor.setM_eXyPlaneDrawLabelsMode(axisPlaneDrawLabelsMode.nativeValue);
    }

    public final AxisPlaneDrawLabelsMode getXyAxisPlaneDrawLabelsMode() {
        return AxisPlaneDrawLabelsMode.fromNativeValue(descriptors.cubeDescriptor.getM_eXyPlaneDrawLabelsMode());
    }

    public final void setZyAxisPlaneDrawLabelsMode(final AxisPlaneDrawLabelsMode axisPlaneDrawLabelsMode) {
        this.descriptors.cubeDescriptor.setM_eZyPlaneDrawLabelsMode(axisPlaneDrawLabelsMode.nativeValue);
    }

    public final AxisPlaneDrawLabelsMode getZyAxisPlaneDrawLabelsMode() {
        return AxisPlaneDrawLabelsMode.fromNativeValue(descriptors.cubeDescriptor.getM_eZyPlaneDrawLabelsMode());
    }

    /**
     * Axes map by position to the x, y and z descriptors, so callers must pass them in that order.
     * Tick coordinates and labels are read from each axis's providers, so those providers should
     * already be updated.
     */
    public final void update(final IAxis3D xAxis, final IAxis3D yAxis, final IAxis3D zAxis) {
        if (isLicensed) {
            copyAxisState(xAxis, descriptors.xAxisDescriptor, dpiScaling);
            copyAxisState(yAxis, descriptors.yAxisDescriptor, dpiScaling);
            copyAxisState(zAxis, descriptors.zAxisDescriptor, dpiScaling);
        }
    }

    @Override
    public final void render() {
        if (isLicensed) {
            super.render();
        }
    }

    /**
     * Geometry and grid data are copied regardless of visibility: tick coordinates, band color,
     * grid line styles with length 0, the line and band switches, range size and border. Tick
     * marks, labels, title and text style depend on the axis being View.VISIBLE.
     */
    static void copyAxisState(final IAxis3D axis, final AxisDescriptorView descriptor, final float dpiScaling) {
        final TickCoordinates tickCoordinates = axis.getTickCoordinatesProvider().getTickCoordinates();

        VectorUtil.copy(tickCoordinates.getMajorTickCoordinates(), descriptor.majorTicks);

        VectorUtil.copy(tickCoordinates.getMinorTickCoordinates(), descriptor.minorTicks);

        StyleUtil.initFrom(axis.getAxisBandsStyle(), descriptor.bandColor);

        StyleUtil.initFrom(axis.getMajorGridLineStyle(), 0f, descriptor.majorLineStyle);

        StyleUtil.initFrom(axis.getMinorGridLineStyle(), 0f, descriptor.minorLineStyle);

        descriptor.descriptor.setM_bMajorLinesEnabled(axis.getDrawMajorGridLines());
        descriptor.descriptor.setM_bMinorLinesEnabled(axis.getDrawMinorGridLines());
        descriptor.descriptor.setM_bBandsEnabled(axis.getDrawMajorBands());
        // The int viewport dimension from axisParams widens to float.
        descriptor.descriptor.setM_fRangeSize(axis.getAxisViewportDimension());

        descriptor.descriptor.setM_fBorderThickness(axis.getPlaneBorderThickness());
        ColorUtil.initTsrVector4(axis.getPlaneBorderColor(), descriptor.borderColor);

        if (axis.getVisibility() == View.VISIBLE) {
            final CharSequence axisTitle = axis.getAxisTitle();

            final List<CharSequence> formattedTickLabels = axis.getLabelProvider().getFormattedTickLabels();

            // A null title is sent as an empty string.
            descriptor.descriptor.setM_strTitle(axisTitle != null ? axisTitle.toString() : "");
            // Fills both major label vectors from the formatted tick labels.
            VectorUtil.copyTickLabels(formattedTickLabels, descriptor.majorLabels, descriptor.majorExpLabels);

            descriptor.descriptor.setM_bMajorTicksEnabled(axis.getDrawMajorTicks());
            descriptor.descriptor.setM_bMinorTicksEnabled(axis.getDrawMinorTicks());
            descriptor.descriptor.setM_bLabelsEnabled(axis.getDrawLabels());

            // Tick styles take the axis tick lengths, unlike the grid line styles above, which
            // pass 0.
            StyleUtil.initFrom(axis.getMajorTickLineStyle(), axis.getMajorTickLineLength(), descriptor.majorTickStyle);
            StyleUtil.initFrom(axis.getMinorTickLineStyle(), axis.getMinorTickLineLength(), descriptor.minorTickStyle);

            final SCRTTextStyle textStyle = descriptor.textStyle;
            textStyle.setM_uiARGBColor(axis.getTextColor());
            textStyle.setM_fSize(axis.getTextSize());
            textStyle.setM_alignement(axis.getTickLabelAlignment().nativeAlignment);
            textStyle.setM_fDpiScaling(dpiScaling);
            textStyle.setM_strFont(axis.getTextFont());

            descriptor.descriptor.setM_fTextOffset(axis.getTickLabelOffset());
            descriptor.descriptor.setM_fTitleOffset(axis.getAxisTitleOffset());
        } else {
            descriptor.descriptor.setM_bLabelsEnabled(false);
            descriptor.descriptor.setM_bMinorTicksEnabled(false);
            descriptor.descriptor.setM_bMajorTicksEnabled(false);
            descriptor.descriptor.setM_strTitle("");
        }
    }

    @Override
    public void dispose() {
        // The descriptor wrapper is deleted before the entity wrapper that supplied it, and then
        // the base dispose runs.
        descriptors.cubeDescriptor.delete();
        cubeEntity.delete();
        super.dispose();
    }

    /**
     * Groups the cube descriptor with a view for each of its x, y and z axis descriptors.
     */
    private static final class AxisCubeDescriptors {
        final SCRTAxisCubeDescriptor cubeDescriptor;
        final AxisDescriptorView xAxisDescriptor;
        final AxisDescriptorView yAxisDescriptor;
        final AxisDescriptorView zAxisDescriptor;

        private AxisCubeDescriptors(final SCRTAxisCubeDescriptor cubeDescriptor) {
            this.cubeDescriptor = cubeDescriptor;
            this.xAxisDescriptor = new AxisDescriptorView(cubeDescriptor.getM_xAxisDesc());
            this.yAxisDescriptor = new AxisDescriptorView(cubeDescriptor.getM_yAxisDesc());
            this.zAxisDescriptor = new AxisDescriptorView(cubeDescriptor.getM_zAxisDesc());
        }
    }

    /**
     * Caches each native sub-object of one axis descriptor, so copyAxisState writes into the same
     * wrappers without calling the native getters on every update.
     */
    static final class AxisDescriptorView {
        final SCRTAxisDescriptor descriptor;
        final Vectorf majorTicks;
        final Vectorf minorTicks;

        final Vectorwstr majorLabels;
        final Vectorwstr majorExpLabels;

        final SCRTTickStyle majorTickStyle;
        final SCRTTickStyle minorTickStyle;
        final SCRTTickStyle majorLineStyle;
        final SCRTTickStyle minorLineStyle;

        final SCRTTextStyle textStyle;

        final TSRVector4 bandColor;
        final TSRVector4 borderColor;

        AxisDescriptorView(final SCRTAxisDescriptor descriptor) {
            this.descriptor = descriptor;
            this.majorTicks = descriptor.getM_afMajors();
            this.minorTicks = descriptor.getM_afMinors();
            this.majorLabels = descriptor.getM_astrMajorLabels();
            this.majorExpLabels = descriptor.getM_astrMajorExpLabels();
            this.majorTickStyle = descriptor.getM_MajorTickStyle();
            this.minorTickStyle = descriptor.getM_MinorTickStyle();
            this.majorLineStyle = descriptor.getM_MajorLineStyle();
            this.minorLineStyle = descriptor.getM_MinorLineStyle();
            this.textStyle = descriptor.getM_TextStyle();
            this.bandColor = descriptor.getM_vBandColor();
            this.borderColor = descriptor.getM_vBorderColor();
        }
    }

    /**
     * Reads license state through Credentials; validate ignores any object that is not an
     * AxisCubeEntity.
     */
    private static final class LicenseValidator extends Credentials implements ILicenseProvider {
        @Override
        public void validate(Object object) {
            // isLicensed becomes true only when the license is valid and includes the 3D feature.
            if (object instanceof AxisCubeEntity) {
                ((AxisCubeEntity) object).isLicensed = isLicenseValid() && hasFeature(FEATURE_3D);
            }
        }
    }
}
