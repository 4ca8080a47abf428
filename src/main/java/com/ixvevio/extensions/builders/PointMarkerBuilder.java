/*
 * Configures a point marker for a chart by changing the given marker in place through chained
 * calls. Each with* call applies one setting and returns this builder, and build() hands back the
 * same marker instance. Sizes are given in density-independent pixels and turned into device
 * pixels using the shared DisplayMetrics.
 */
package com.ixvevio.extensions.builders;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.ixvevio.charting.visuals.pointmarkers.IPointMarker;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.extensions.builders.base.PenStyleBuilder;

public class PointMarkerBuilder<T extends IPointMarker> {
  private final T pointMarker;
  private final DisplayMetrics displayMetrics;

  /**
   * Package-private, so callers outside this package cannot build one directly; settings apply at
   * once, not on build().
   */
  PointMarkerBuilder(T pointMarker, DisplayMetrics displayMetrics) {
    this.pointMarker = pointMarker;
    this.displayMetrics = displayMetrics;
  }

  public T build() {
    return pointMarker;
  }

  public PointMarkerBuilder<T> withSize(int width, int height) {
    // With density 1.5, a width of 3 becomes 4.5 pixels, and Math.round makes it 5.
    int convertedWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, displayMetrics));
    int convertedHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, displayMetrics));
    pointMarker.setSize(convertedWidth, convertedHeight);
    return this;
  }

  /**
   * Gives a square marker; both sides get the same converted value.
   */
  public PointMarkerBuilder<T> withSize(int size) {
    int convertedSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, displayMetrics));
    pointMarker.setSize(convertedSize, convertedSize);
    return this;
  }

  public PointMarkerBuilder<T> withStroke(int color, float thickness) {
    // The DisplayMetrics goes to the pen builder along with the thickness.
    pointMarker.setStrokeStyle(new PenStyleBuilder.SolidPenStyleBuilder(displayMetrics)
        .withThickness(thickness)
        .withColor(color)
        .build());
    return this;
  }

  public PointMarkerBuilder<T> withFill(int color) {
    pointMarker.setFillStyle(new SolidBrushStyle(color));
    return this;
  }

  /**
   * The style is set as given, with no unit conversion.
   */
  public PointMarkerBuilder<T> withFill(BrushStyle brushStyle) {
    pointMarker.setFillStyle(brushStyle);
    return this;
  }

  public PointMarkerBuilder<T> withStroke(PenStyle penStyle) {
    pointMarker.setStrokeStyle(penStyle);
    return this;
  }
}
