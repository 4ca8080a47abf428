package com.ixvevio.extensions3d;

public final class R {
    private  R(){}

    public static final class attr{
        private attr(){}

        public static final int axisBandsColor                         = 0x7f040034;
        public static final int axisTooltipBackground                  = 0x7f040035;
        public static final int axisTooltipTextColor                   = 0x7f040036;
        public static final int axisTooltipTextSize                    = 0x7f040037;
        public static final int bandFillDownColor                      = 0x7f040046;
        public static final int bandFillUpColor                        = 0x7f040047;
        public static final int bandStrokeDownColor                    = 0x7f040048;
        public static final int bandStrokeUpColor                      = 0x7f040049;
        public static final int candleStickFillDownColor               = 0x7f040074;
        public static final int candleStickFillUpColor                 = 0x7f040075;
        public static final int candleStickStrokeDownColor             = 0x7f040076;
        public static final int candleStickStrokeUpColor               = 0x7f040077;
        public static final int columnFillColor                        = 0x7f0400bf;
        public static final int columnLineColor                        = 0x7f0400c0;
        public static final int cursorLineColor                        = 0x7f0400e5;
        public static final int defaultAnnotationGripsBackgroundColor  = 0x7f0400ec;
        public static final int defaultAnnotationGripsStrokeColor      = 0x7f0400ed;
        public static final int defaultPieSegmentTitleTextColor        = 0x7f0400ee;
        public static final int defaultPieSegmentTitleTextSize         = 0x7f0400ef;
        public static final int defaultTextColor                       = 0x7f0400f1;
        public static final int defaultTextSize                        = 0x7f0400f2;
        public static final int labelBackground                        = 0x7f04017c;
        public static final int legendBackground                       = 0x7f0401bd;
        public static final int lineAnnotationLineColor                = 0x7f0401c0;
        public static final int lineAnnotationLineThickness            = 0x7f0401c1;
        public static final int lineSeriesColor                        = 0x7f0401c3;
        public static final int majorGridLinesColor                    = 0x7f0401d6;
        public static final int majorTickLinesLength                   = 0x7f0401d7;
        public static final int minorGridLinesColor                    = 0x7f0401f3;
        public static final int minorTickLinesLength                   = 0x7f0401f4;
        public static final int mountainAreaColor                      = 0x7f0401f5;
        public static final int mountainLineColor                      = 0x7f0401f6;
        public static final int renderableSeriesAreaBorderColor        = 0x7f04021b;
        public static final int renderableSeriesAreaFillColor          = 0x7f04021c;
        public static final int renderableSeriesAreaStrokeThickness    = 0x7f04021d;
        public static final int rolloverLineColor                      = 0x7f040220;
        public static final int rubberBandFillColor                    = 0x7f040221;
        public static final int rubberBandStrokeColor                  = 0x7f040222;
        public static final int ixveVioBackground                     = 0x7f040223;
        public static final int textAnnotationBackgroundColor          = 0x7f04027a;
        public static final int textAnnotationTextColor                = 0x7f04027b;
        public static final int textAnnotationTextSize                 = 0x7f04027c;
        public static final int tickTextColor                          = 0x7f0402a2;
        public static final int tickTextSize                           = 0x7f0402a3;
        public static final int tickTextTypeFace                       = 0x7f0402a4;
        public static final int titleTextSize                          = 0x7f0402b1;
    }

    public static final class dimen{
        private dimen(){}

        public static final int legendItemCheckBoxNegativeMargin = 0x7f0700ab;
        public static final int legendItemMargin                 = 0x7f0700ac;
        public static final int legendItemPointMarkerMargin      = 0x7f0700ad;
        public static final int legendItemPointMarkerWidth       = 0x7f0700ae;
        public static final int legendItemSeriesNameLeftMargin   = 0x7f0700af;
        public static final int legendItemSeriesNameRightMargin  = 0x7f0700b0;
        public static final int legendModifierPadding            = 0x7f0700b1;
        public static final int legendTextSize                   = 0x7f0700b2;
    }

    public static final class drawable{
        private drawable(){}

        public static final int sci_chart_black_steel_background                = 0x7f0800e3;
        public static final int sci_chart_black_steel_label_background          = 0x7f0800e4;
        public static final int sci_chart_black_steel_legend_background         = 0x7f0800e5;
        public static final int sci_chart_bright_spark_background               = 0x7f0800e6;
        public static final int sci_chart_bright_spark_label_background         = 0x7f0800e7;
        public static final int sci_chart_bright_spark_legend_background        = 0x7f0800e8;
        public static final int sci_chart_chrome_background                     = 0x7f0800e9;
        public static final int sci_chart_chrome_label_background               = 0x7f0800ea;
        public static final int sci_chart_chrome_legend_background              = 0x7f0800eb;
        public static final int sci_chart_electric_background                   = 0x7f0800ec;
        public static final int sci_chart_electric_label_background             = 0x7f0800ed;
        public static final int sci_chart_electric_legend_background            = 0x7f0800ee;
        public static final int sci_chart_expression_dark_background            = 0x7f0800ef;
        public static final int sci_chart_expression_dark_label_background      = 0x7f0800f0;
        public static final int sci_chart_expression_dark_legend_background     = 0x7f0800f1;
        public static final int sci_chart_expression_light_background           = 0x7f0800f2;
        public static final int sci_chart_expression_light_label_background     = 0x7f0800f3;
        public static final int sci_chart_expression_light_legend_background    = 0x7f0800f4;
        public static final int sci_chart_oscilloscope_background               = 0x7f0800f5;
        public static final int sci_chart_oscilloscope_label_background         = 0x7f0800f6;
        public static final int sci_chart_oscilloscope_legend_background        = 0x7f0800f7;
        public static final int sci_chart_tooltip_background                    = 0x7f0800f8;
        public static final int sci_chart_v4_dark_background                    = 0x7f0800f9;
        public static final int sci_chart_v4_dark_label_background              = 0x7f0800fa;
        public static final int sci_chart_v4_dark_legend_background             = 0x7f0800fb;
    }

    public static final class id{
        private id(){}

        public static final int adornerLayer                                   = 0x7f090044;
        public static final int annotationOverlaySurface                      = 0x7f090048;
        public static final int annotationUnderlaySurface                     = 0x7f090049;
        public static final int axisModifierSurfaceArea                       = 0x7f090051;
        public static final int chartModifierSurface                          = 0x7f09006c;
        public static final int chartModifierSurface3d                        = 0x7f09006d;
        public static final int colorMapView                                = 0x7f09007a;
        public static final int isVisible                                     = 0x7f090102;
        public static final int maximumTextView                               = 0x7f090133;
        public static final int middleTextView                                = 0x7f09013d;
        public static final int minimumTextView                               = 0x7f09013f;
        public static final int name                                          = 0x7f09015e;
        public static final int pointMarker                                 = 0x7f09017f;
        public static final int renderSurface3d                             = 0x7f09018e;
        public static final int renderableSeriesArea                         = 0x7f09018f;
        public static final int rotateLayout                                 = 0x7f090199;
        public static final int text                                          = 0x7f0901ec;
    }

    public static final class layout{
        private layout(){}

        public static final int axis_marker_annotation_layout                                 = 0x7f0c0029;
        public static final int horizontal_legend_placeholder_layout                          = 0x7f0c004a;
        public static final int legend_item                                                   = 0x7f0c004f;
        public static final int ixvevio_default_cursor_modifier_tooltip_container            = 0x7f0c007c;
        public static final int ixvevio_default_tooltip_modifier_tooltip_container           = 0x7f0c007d;
        public static final int ixvevio_heatmap_colour_map_horizontal_layout                 = 0x7f0c007e;
        public static final int ixvevio_heatmap_colour_map_vertical_layout                   = 0x7f0c007f;
        public static final int ixvevio_surface3d_layout                                     = 0x7f0c0080;
        public static final int scihart_surface_layout                                        = 0x7f0c0081;
        public static final int text_annotation_layout                                        = 0x7f0c0090;
        public static final int vertical_legend_placeholder_layout                            = 0x7f0c0098;
    }

    public static final class style{
        private style(){}

        public static final int IxveVio_BaseStyle            = 0x7f11010d;
        public static final int IxveVio_BlackSteel             = 0x7f11010f;
        public static final int IxveVio_Bright_Spark           = 0x7f110110;
        public static final int IxveVio_ChromeStyle            = 0x7f110111;
        public static final int IxveVio_ElectricStyle          = 0x7f110112;
        public static final int IxveVio_ExpressionDarkStyle    = 0x7f110113;
        public static final int IxveVio_ExpressionLightStyle   = 0x7f110114;
        public static final int IxveVio_OscilloscopeStyle      = 0x7f110115;
        public static final int IxveVio_SciChartv4DarkStyle    = 0x7f110116;
    }

    public static final class styleable{
        private styleable(){}

        public static final int[] IxveVioHeatmapColourMap = { 0x010100c4};
        public static final int IxveVioHeatmapColourMap_android_orientation     = 0;

        public static final int[] IxveVioLegend = {0x010100c4};
        public static final int IxveVioLegend_android_orientation             = 0;

        public static final int[] ThemeProvider = {
                0x7f040034, 0x7f040035, 0x7f040036, 0x7f040037, 0x7f040046,
                0x7f040047, 0x7f040048, 0x7f040049, 0x7f040074, 0x7f040075,
                0x7f040076, 0x7f040077, 0x7f0400bf, 0x7f0400c0, 0x7f0400e5,
                0x7f0400ec, 0x7f0400ed, 0x7f0400ee, 0x7f0400ef, 0x7f0400f1,
                0x7f0400f2, 0x7f04017c, 0x7f0401bd, 0x7f0401c0, 0x7f0401c1,
                0x7f0401c3, 0x7f0401d6, 0x7f0401d7, 0x7f0401f3, 0x7f0401f4,
                0x7f0401f5, 0x7f0401f6, 0x7f04021b, 0x7f04021c, 0x7f04021d,
                0x7f040220, 0x7f040221, 0x7f040222, 0x7f040223, 0x7f04027a,
                0x7f04027b, 0x7f04027c, 0x7f0402a2, 0x7f0402a3, 0x7f0402a4,
                0x7f0402b1
        };

        public static final int ThemeProvider_axisBandsColor                      = 0;
        public static final int ThemeProvider_axisTooltipBackground               = 1;
        public static final int ThemeProvider_axisTooltipTextColor                = 2;
        public static final int ThemeProvider_axisTooltipTextSize                 = 3;
        public static final int ThemeProvider_bandFillDownColor                   = 4;
        public static final int ThemeProvider_bandFillUpColor                     = 5;
        public static final int ThemeProvider_bandStrokeDownColor                 = 6;
        public static final int ThemeProvider_bandStrokeUpColor                   = 7;
        public static final int ThemeProvider_candleStickFillDownColor            = 8;
        public static final int ThemeProvider_candleStickFillUpColor              = 9;
        public static final int ThemeProvider_candleStickStrokeDownColor          = 10;
        public static final int ThemeProvider_candleStickStrokeUpColor            = 11;
        public static final int ThemeProvider_columnFillColor                     = 12;
        public static final int ThemeProvider_columnLineColor                     = 13;
        public static final int ThemeProvider_cursorLineColor                     = 14;
        public static final int ThemeProvider_defaultAnnotationGripsBackgroundColor = 15;
        public static final int ThemeProvider_defaultAnnotationGripsStrokeColor   = 16;
        public static final int ThemeProvider_defaultPieSegmentTitleTextColor     = 17;
        public static final int ThemeProvider_defaultPieSegmentTitleTextSize      = 18;
        public static final int ThemeProvider_defaultTextColor                    = 19;
        public static final int ThemeProvider_defaultTextSize                     = 20;
        public static final int ThemeProvider_labelBackground                     = 21;
        public static final int ThemeProvider_legendBackground                    = 22;
        public static final int ThemeProvider_lineAnnotationLineColor             = 23;
        public static final int ThemeProvider_lineAnnotationLineThickness         = 24;
        public static final int ThemeProvider_lineSeriesColor                     = 25;
        public static final int ThemeProvider_majorGridLinesColor                 = 26;
        public static final int ThemeProvider_majorTickLinesLength                = 27;
        public static final int ThemeProvider_minorGridLinesColor                 = 28;
        public static final int ThemeProvider_minorTickLinesLength                = 29;
        public static final int ThemeProvider_mountainAreaColor                   = 30;
        public static final int ThemeProvider_mountainLineColor                   = 31;
        public static final int ThemeProvider_renderableSeriesAreaBorderColor     = 32;
        public static final int ThemeProvider_renderableSeriesAreaFillColor       = 33;
        public static final int ThemeProvider_renderableSeriesAreaStrokeThickness = 34;
        public static final int ThemeProvider_rolloverLineColor                   = 35;
        public static final int ThemeProvider_rubberBandFillColor                 = 36;
        public static final int ThemeProvider_rubberBandStrokeColor               = 37;
        public static final int ThemeProvider_ixveVioBackground                  = 38;
        public static final int ThemeProvider_textAnnotationBackgroundColor       = 39;
        public static final int ThemeProvider_textAnnotationTextColor             = 40;
        public static final int ThemeProvider_textAnnotationTextSize              = 41;
        public static final int ThemeProvider_tickTextColor                       = 42;
        public static final int ThemeProvider_tickTextSize                        = 43;
        public static final int ThemeProvider_tickTextTypeFace                    = 44;
        public static final int ThemeProvider_titleTextSize                       = 45;
    }

}
