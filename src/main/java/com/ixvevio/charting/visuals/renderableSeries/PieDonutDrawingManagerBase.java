/*
 * Base for pie and donut drawing managers that hold per-pass state. onBeginDrawing stores the
 * canvas, centre, segment spacing, the matching spacing angle and the outer bounding rectangle.
 * drawLabels and addSpacingArcs then use that state. onEndDrawing clears it back to null, NaN and
 * empty rectangles, so begin and end calls must bracket any drawing that uses the canvas.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.ixvevio.charting.visuals.renderableSeries.data.PieDonutRenderPassDataBase;
import com.ixvevio.charting.visuals.renderableSeries.data.PieSegmentRenderPassData;
import com.ixvevio.drawing.common.FontStyle;

import java.util.List;

public abstract class PieDonutDrawingManagerBase<TRenderPassData extends PieDonutRenderPassDataBase> implements IPieDonutDrawingManagerBase<TRenderPassData> {
	protected Canvas canvas;
	protected final RectF outerPieRect = new RectF();
	protected final Rect piePaintRect = new Rect();
	protected float cx;
	protected float cy;
	protected float spacingAngle;
	protected float spacing;
	protected final Path pathBuffer = new Path();

	protected final Paint paint = new Paint();
	protected final TextPaint textPaint = new TextPaint();

	public PieDonutDrawingManagerBase() {
	}

	@Override
	public void onBeginDrawing(Canvas canvas, TRenderPassData renderPassData) {
		this.canvas = canvas;

		cx = renderPassData.center.x;
		cy = renderPassData.center.y;
		final float outerRadius = renderPassData.outerRadius;
		spacing = renderPassData.segmentSpacing;
		// The spacing angle is asin(spacing / radius) in degrees: spacing 5 at radius 10 gives 30
		// degrees, and a non-positive radius gives 0.
		spacingAngle = calculateSpacingAngle(outerRadius, spacing);

		// Bounds are cast to int, so the outer rectangle copied from them sits on whole pixels.
		piePaintRect.set((int) (cx - outerRadius), (int) (cy - outerRadius), (int) (cx + outerRadius), (int) (cy + outerRadius));
		outerPieRect.set(piePaintRect);

		paint.setAntiAlias(true);
	}

	protected static float calculateSpacingAngle(final float radius, final float spacing) {
		return radius > 0 ? (float) Math.toDegrees(Math.asin(spacing / radius)) : 0;
	}

	@Override
	public void drawLabels(List<PieSegmentRenderPassData> segments, PointF center, float radius, float labelOffset) {
		final float cx = center.x;
		final float cy = center.y;

		final int count = segments.size();
		for (int i = 0; i < count; ++i) {
			final PieSegmentRenderPassData segment = segments.get(i);

			final float startAngle = segment.startAngle;
			final float segmentAngle = segment.segmentAngle;
			final CharSequence formattedLabel = segment.formattedLabel;
			final FontStyle fontStyle = segment.titleStyle;

			// A selected segment's label is pushed out along its mid-angle by twice labelOffset,
			// for example 10 px to the right for offset 5 at angle 0. Save and restore keep the
			// shift to this label only.
			if (segment.isSelected) {
				canvas.save();
				final double labelOffset2 = 2.0f * labelOffset;
				final float angle = startAngle + (0.5f * segmentAngle);
				final double anlgeCos = Math.cos(Math.toRadians(angle));
				final double angleSin = Math.sin(Math.toRadians(angle));
				canvas.translate((float) (labelOffset2 * anlgeCos), (float) (labelOffset2 * angleSin));

				drawLabelText(formattedLabel, fontStyle, cx, cy, angle, radius);
				canvas.restore();
			} else {
				final float angle = startAngle + (0.5f * segmentAngle);

				drawLabelText(formattedLabel, fontStyle, cx, cy, angle, radius);
			}
		}
	}

	/**
	 * Sizes a StaticLayout to the label's own width and moves the canvas so the layout's centre
	 * lands radius away from the centre at the given angle. The finally block restores the canvas
	 * and resets textPaint so the next label starts from a fresh paint.
	 */
	private void drawLabelText(CharSequence label, FontStyle style, float cx, float cy, float angle, float radius) {
		try {
			canvas.save();
			style.initPaint(textPaint);
			final float desiredWidth = Layout.getDesiredWidth(label, textPaint);
			final StaticLayout layout = new StaticLayout(label, textPaint, Math.round(desiredWidth), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f,
					false);
			//noinspection SuspiciousNameCombination
			canvas.translate((float) (cx + Math.cos(Math.toRadians(angle)) * radius - desiredWidth / 2.f),
					(float) (cy + Math.sin(Math.toRadians(angle)) * radius - layout.getHeight() / 2));
			layout.draw(canvas);
		} finally {
			canvas.restore();
			textPaint.reset();
		}
	}

	/**
	 * Appends two arcs of half the spacing angle each, joined to the current path: start 90 with
	 * angle 30 gives 90 to 105, then 105 to 120.
	 */
	final void addSpacingArcs(float startAngle, float spacingAngle, RectF rect) {
		final float arcAngle = 0.5f * spacingAngle;

		pathBuffer.arcTo(rect, startAngle, arcAngle, false);
		pathBuffer.arcTo(rect, startAngle + arcAngle, arcAngle, false);
	}

	@Override
	public void onEndDrawing() {
		canvas = null;

		cx = cy = spacingAngle = spacing = Float.NaN;
		outerPieRect.setEmpty();
		piePaintRect.setEmpty();
	}
}
