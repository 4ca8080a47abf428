/*
 * Shows a heatmap colour legend: a gradient bar drawn from a ColorMap with minimum, middle and
 * maximum value labels, laid out vertically or horizontally from inflated layout resources. The
 * colour map, bounds and number format are smart properties. Changing the colour map repaints the
 * bar, and changing a bound or the format makes the shared LabelUpdater rewrite all three labels.
 * Switching orientation inflates the other layout, so the bar, labels and theme styling are
 * reapplied to the new child views. Theme styling arrives through applyThemeProvider, which sets
 * the label fonts and the legend background.
 */
package com.ixvevio.charting.visuals;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvevio.charting.R;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.visuals.renderableSeries.ColorMap;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.drawing.common.FontStyle;

import java.text.DecimalFormat;
import java.text.Format;

public class IxveVioHeatmapColourMap extends RelativeLayout implements IThemeable {
    /**
     * Default label format with two decimals, e.g. 3.14159 shows as 3.14 and 50 as 50.00.
     */
    private static final Format defaultTextFormat = new DecimalFormat("0.00");

    private TextView minimumLabel;
    private TextView maximumLabel;
    private TextView middleLabel;
    private View colorMapView;

    /**
     * Last theme id recorded by applyThemeProvider; setOrientation reuses it to restyle newly
     * inflated labels.
     */
    private int themeId = ThemeManager.DEFAULT_THEME;
    /**
     * Defaults to vertical, so the constructors inflate the vertical layout unless the orientation
     * attribute later picks another.
     */
    private int orientation = LinearLayout.VERTICAL;

    protected final SmartProperty<ColorMap> colorMapProperty = new SmartProperty<>(new SmartProperty.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(Object oldValue, Object newValue) {
            applyColorMap((ColorMap) newValue);
        }
    });
    /**
     * Declared before the three properties that take it, since field initializers run in order and
     * a later declaration would hand them null.
     */
    private final LabelUpdater labelUpdater = new LabelUpdater(this);
    protected final SmartPropertyDouble maximumProperty = new SmartPropertyDouble(labelUpdater);
    protected final SmartPropertyDouble minimumProperty = new SmartPropertyDouble(labelUpdater);
    protected final SmartProperty<Format> textFormatProperty = new SmartProperty<>(labelUpdater, defaultTextFormat);

    public IxveVioHeatmapColourMap(Context context) {
        super(context);
        // No attributes are applied here, so only the default theme is applied.
        initViews(context);
        ThemeManager.applyDefaultTheme(this, context);
    }

    public IxveVioHeatmapColourMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        applyAttributes(context, attrs, 0, 0);
    }

    public IxveVioHeatmapColourMap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        applyAttributes(context, attrs, defStyleAttr, 0);
    }

    public IxveVioHeatmapColourMap(Context context, AttributeSet attrs, int defStyleAttr,
                                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
        applyAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Removes the current children so that switching orientation does not stack two layouts; any
     * value other than HORIZONTAL gets the vertical layout.
     */
    private void initViews(Context context) {
        removeAllViews();
        final LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        if (orientation != LinearLayout.HORIZONTAL) {
            inflater.inflate(R.layout.ixvevio_heatmap_colour_map_vertical_layout, this, true);
        } else {
            inflater.inflate(R.layout.ixvevio_heatmap_colour_map_horizontal_layout, this, true);
        }

        minimumLabel = (TextView) findViewById(R.id.minimumTextView);
        middleLabel = (TextView) findViewById(R.id.middleTextView);
        maximumLabel = (TextView) findViewById(R.id.maximumTextView);
        colorMapView = findViewById(R.id.colorMapView);

        // The freshly inflated bar needs the current colour map painted again; a null map clears
        // its background.
        applyColorMap(colorMapProperty.getValue());
    }

    private void applyColorMap(final ColorMap colorMap) {
        final PaintDrawable drawable;
        if (colorMap != null) {
            drawable = new PaintDrawable();
            // Horizontal gradients run from the left edge to the right edge, and vertical ones
            // from the bottom up, so the first colour sits at the bottom. Beyond the end stops the
            // colours are clamped. The shader is rebuilt from the current size whenever the
            // drawable is resized.
            drawable.setShaderFactory(orientation == LinearLayout.HORIZONTAL ? new ShapeDrawable.ShaderFactory() {
                @Override
                public Shader resize(int width, int height) {
                    return new LinearGradient(0, 0, width, 0,
                            colorMap.colors, colorMap.stops, Shader.TileMode.CLAMP);
                }
            } : new ShapeDrawable.ShaderFactory() {
                @Override
                public Shader resize(int width, int height) {
                    return new LinearGradient(0, height, 0, 0,
                            colorMap.colors, colorMap.stops, Shader.TileMode.CLAMP);
                }
            });
            drawable.setShape(new RectShape());
        } else {
            drawable = null;
        }
        // If the inflated layout has no bar view the lookup gives null, and nothing is painted.
        if (colorMapView != null) {
            colorMapView.setBackground(drawable);
        }
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IxveVioHeatmapColourMap, defStyleAttr, defStyleRes);
        try {
            // -1 marks the attribute as absent, so the default vertical orientation stays.
            int or = array.getInt(R.styleable.IxveVioHeatmapColourMap_android_orientation, -1);
            if (or >= 0) {
                setOrientation(or);
            }
        } finally {
            array.recycle();
        }

        // Applied after the orientation attribute so the theme styles the labels of the layout
        // actually in use.
        ThemeManager.applyDefaultTheme(this, context);
    }

    /**
     * Re-inflates, refills the labels and reapplies the theme only when the value differs; the
     * newly inflated views would otherwise show no text and no theme styling.
     */
    public final void setOrientation(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        initViews(getContext());
        labelUpdater.updateLabels();
        ThemeManager.applyTheme(this, themeId, getContext());
    }

    /**
     * Goes through the smart property so that its change listener repaints the bar.
     */
    public final void setColorMap(ColorMap colorMap) {
        colorMapProperty.setStrongValue(colorMap);
    }

    public final ColorMap getColorMap() {
        return colorMapProperty.getValue();
    }

    public final void setMinimum(double minimum) {
        minimumProperty.setStrongValue(minimum);
    }

    public final double getMinimum() {
        return minimumProperty.getValue();
    }

    public final void setMaximum(double maximum) {
        maximumProperty.setStrongValue(maximum);
    }

    public final double getMaximum() {
        return maximumProperty.getValue();
    }

    public final void setTextFormat(Format textFormat) {
        textFormatProperty.setStrongValue(textFormat);
    }

    public final Format getTextFormat() {
        return textFormatProperty.getValue();
    }

    /**
     * Skips the work when the id matches the last one recorded by applyThemeProvider.
     */
    public final void setTheme(int themeId) {
        if (this.themeId == themeId) {
            return;
        }
        ThemeManager.applyTheme(this, themeId, getContext());
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        this.themeId = themeProvider.getThemeId();
        final FontStyle labelStyle = themeProvider.getDefaultLabelTextStyle();
        labelStyle.initTextView(minimumLabel);
        labelStyle.initTextView(middleLabel);
        labelStyle.initTextView(maximumLabel);
        setBackgroundResource(themeProvider.getLegendBackground());
    }

    /**
     * A single listener for both double and object properties, so minimum, maximum and format
     * changes all lead to the same refresh.
     */
    private static class LabelUpdater implements
            SmartProperty.IPropertyChangeListener,
            SmartPropertyDouble.IPropertyChangeListener {

        private final IxveVioHeatmapColourMap owner;

        public LabelUpdater(IxveVioHeatmapColourMap owner) {
            this.owner = owner;
        }

        @Override
        public void onPropertyChanged(Object oldValue, Object newValue) {
            updateLabels();
        }

        @Override
        public void onPropertyChanged(double oldValue, double newValue) {
            updateLabels();
        }

        private void updateLabels() {
            final Format format = owner.getTextFormat();
            final double min = owner.getMinimum();
            final double max = owner.getMaximum();
            owner.minimumLabel.setText(format.format(min));
            owner.maximumLabel.setText(format.format(max));
            // The middle label shows the midpoint; for example, minimum 0 and maximum 100 give
            // 50.00 with the default format.
            owner.middleLabel.setText(format.format((min + max) / 2.0));
        }
    }
}
