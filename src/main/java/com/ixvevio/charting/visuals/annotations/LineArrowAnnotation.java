/*
 * Draws a straight arrow: a shaft from pt1 to the base of a filled triangular head whose tip sits
 * at pt2. Head length and width are properties with defaults 16 and 8, and both share one listener
 * that calls refresh(). internalDraw computes the head corners and keeps them in fields, so
 * isPointWithinBounds can also hit-test the head as it was last drawn.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.utility.CohenSutherlandLineClipper;
import com.ixvevio.drawing.utility.PointUtil;

public class LineArrowAnnotation extends LineAnnotationBase {
	private final SmartPropertyFloat.IPropertyChangeListener headLengthChangeListener = new SmartPropertyFloat.IPropertyChangeListener() {
		@Override
		public void onPropertyChanged(float oldValue, float newValue) {
			refresh();
		}
	};
	
	protected final SmartPropertyFloat headLengthProperty = new SmartPropertyFloat(headLengthChangeListener, 16f);
	protected final SmartPropertyFloat headWidthProperty = new SmartPropertyFloat(headLengthChangeListener, 8f);
	
	private final Path arrowPath = new Path();
	private final Paint fillPaint = new Paint();
	private final Paint strokePaint = new Paint();
	private final PointF headPoint1 = new PointF();
	private final PointF headPoint2 = new PointF();
	private final PointF intersectionPoint = new PointF();
	private final CohenSutherlandLineClipper lineClipper = new CohenSutherlandLineClipper(new RectF());
	
	public LineArrowAnnotation(final Context context) {
		super(context);
	}
	
	public LineArrowAnnotation(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
	
	public LineArrowAnnotation(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public LineArrowAnnotation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
	
	public final float getHeadLength() {
		return this.headLengthProperty.getValue();
	}
	
	public final void setHeadLength(final float value) {
		this.headLengthProperty.setStrongValue(value);
	}
	
	public final float getHeadWidth() {
		return this.headWidthProperty.getValue();
	}
	
	public final void setHeadWidth(final float value) {
		this.headWidthProperty.setStrongValue(value);
	}
	
	@Override
	protected void onStrokeChanged(final PenStyle value) {
		// Both paints copy the pen, and the fill paint is then switched to FILL for the head. A
		// null pen makes both paints transparent instead of keeping the old colours.
		if (value != null) {
			value.initPaint(fillPaint);
			value.initPaint(strokePaint);
			fillPaint.setStyle(Paint.Style.FILL);
		} else {
			strokePaint.setColor(Color.TRANSPARENT);
			fillPaint.setColor(Color.TRANSPARENT);
		}
	}
	
	@Override
	protected void internalDraw(final Canvas canvas, final PointF pt1, final PointF pt2) {		
			// Angle of the direction from pt2 back to pt1, so (cos, sin) is a unit step from the
			// tip toward the tail.
			double atan2 = Math.atan2(pt1.y - pt2.y, pt1.x - pt2.x);
			float sin = (float) Math.sin(atan2);
			float cos = (float) Math.cos(atan2);

			// Head width is used as the half-width across the shaft, and head length as the
			// distance back along it.
			float arrowWidth = getHeadWidth();
			float arrowHeight = getHeadLength();

			// Each head corner is the tip, plus the length along (cos, sin), plus or minus the
			// width along the perpendicular (-sin, cos). Example with the defaults: pt1 (0,0) and
			// pt2 (100,0) give angle pi, cos -1 and sin 0, so pt4 is (84,-8) and pt5 is (84,8).
			float pt4X = pt2.x + (arrowHeight * cos - arrowWidth * sin);
			float pt4Y = pt2.y + (arrowHeight * sin + arrowWidth * cos);

			float pt5X = pt2.x + (arrowHeight * cos + arrowWidth * sin);
			float pt5Y = pt2.y + (arrowHeight * sin - arrowWidth * cos);
			
			headPoint1.set(pt4X, pt4Y);
			headPoint2.set(pt5X, pt5Y);
			
			// The shaft ends where it meets the head's base line, at (84,0) in the example above.
			// If no intersection is reported, nothing at all is drawn.
			if (PointUtil.lineIntersection2D(intersectionPoint, pt1, pt2, headPoint1, headPoint2) == false) {
				return;
			}
			
			// The clipper is given the view's current size, and the shaft is then drawn from pt1
			// and intersectionPoint as they stand after clipping.
			lineClipper.clipBounds.set(0, 0, getWidth(), getHeight());			
			lineClipper.clip(pt1, intersectionPoint);
			
			arrowPath.moveTo(pt1.x, pt1.y);
			arrowPath.lineTo(intersectionPoint.x, intersectionPoint.y);
			
			canvas.drawPath(arrowPath, strokePaint);
			// The Path is shared between the shaft and the head, so it is rewound after each draw.
			arrowPath.rewind();
			
			arrowPath.moveTo(pt2.x, pt2.y);
			arrowPath.lineTo(pt4X, pt4Y);
			arrowPath.lineTo(pt5X, pt5Y);
			arrowPath.close();

			canvas.drawPath(arrowPath, fillPaint);
			arrowPath.rewind();
	}
	
	@Override
	public boolean isPointWithinBounds(final float x, final float y) {
		// Also true inside the head triangle, using the corners stored by the last internalDraw.
		return super.isPointWithinBounds(x, y) || PointUtil.isPointInTriangle(new PointF(x, y), annotationCoordinates.pt2, headPoint1, headPoint2);
	}
}
