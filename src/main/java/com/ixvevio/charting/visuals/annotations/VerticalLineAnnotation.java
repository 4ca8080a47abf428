/*
 * Draws a vertical line annotation at X1 whose vertical extent is chosen by a gravity property,
 * with the base class's labels placed around it. updateAnnotationCoordinates forces both points
 * onto one x and sets their y from the gravity. internalDraw shortens the line so that labels
 * placed Top or Bottom do not overlap it. The nested placement strategy positions each label
 * against the line, drags labels horizontally only, and draws or hit-tests one or two resizing
 * grips depending on the gravity.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.core.framework.SmartPropertyInteger;

public class VerticalLineAnnotation extends LineAnnotationWithLabelsBase {
	/**
	 * Defaults to FILL_VERTICAL, and any change posts an invalidate.
	 */
	protected final SmartPropertyInteger verticalGravityProperty = new SmartPropertyInteger(new SmartPropertyInteger.IPropertyChangeListener() {
		@Override
		public void onPropertyChanged(final int oldValue, final int newValue) {
			VerticalLineAnnotation.this.postInvalidate();			
		}
	}, Gravity.FILL_VERTICAL);
	
	/**
	 * Tallest Top and tallest Bottom label heights, recomputed at the start of each internalDraw.
	 */
	private int maxTopLabelHeight;
	private int maxBottomLabelHeight;
	
	public VerticalLineAnnotation(final Context context) {
		super(context);
	}
	
	public VerticalLineAnnotation(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
	
	public VerticalLineAnnotation(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public VerticalLineAnnotation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public final void setVerticalGravity(int value) {
		verticalGravityProperty.setStrongValue(value);
	}
	
	public final int getVerticalGravity() {
		return verticalGravityProperty.getValue();
	}
	
	@Override
	protected void updateAnnotationCoordinates(final AnnotationCoordinates info, final IAnnotationSurface wrapper,
			final ICoordinateCalculator xCalc, final ICoordinateCalculator yCalc) {
		
		super.updateAnnotationCoordinates(info, wrapper, xCalc, yCalc);
		
		// Makes the line vertical at pt1's x, whatever X2 produced.
		info.pt2.x = info.pt1.x;
		
		float cy1;
		float cy2;
		
		// Only the vertical bits count, so Gravity.CENTER masks to CENTER_VERTICAL. FILL spans the
		// whole layout height, TOP runs from pt1 up to 0, BOTTOM runs from pt1 down to the layout
		// height, and CENTER keeps both computed y values. Anything else, such as NO_GRAVITY,
		// throws.
		switch (getVerticalGravityMasked()) {
		case Gravity.CENTER_VERTICAL:
			cy1 = info.pt1.y;
			cy2 = info.pt2.y;
			break;
		case Gravity.FILL_VERTICAL:
			cy1 = 0;
			cy2 = wrapper.getLayoutHeight();
			break;
		case Gravity.TOP:
			cy1 = info.pt1.y;
			cy2 = 0;
			break;
		case Gravity.BOTTOM:
			cy1 = info.pt1.y;
			cy2 = wrapper.getLayoutHeight();
			break;
		default:
			throw new UnsupportedOperationException("The only supported gravity is Gravity.TOP, Gravity.BOTTOM, Gravity.CENTER_VERTICAL and Gravity.FILL_VERTICAL");
		}
		
		info.pt1.y = cy1;
		info.pt2.y = cy2;
	}
	
	private int getVerticalGravityMasked() {
		return getVerticalGravity() & Gravity.VERTICAL_GRAVITY_MASK;
	}

	@Override
	protected IAxis getUsedAxis() {
		// Uses the X axis when it is horizontal and the Y axis otherwise.
		IAxis axis = getXAxis();
		return axis.isHorizontalAxis() ? axis : getYAxis();
	}

	@Override
	protected LabelPlacement resolveAutoPlacement() {
		// Auto puts the label to the right of a centred line and below a line that hangs from the
		// top edge. FILL, BOTTOM and any other gravity put it on the axis.
		switch (getVerticalGravityMasked()) {
		case Gravity.CENTER_VERTICAL:
			return LabelPlacement.Right;
		case Gravity.TOP:
			return LabelPlacement.Bottom;
		default:
			return LabelPlacement.Axis;
		}
	}
	
	@Override
	protected void internalDraw(final Canvas canvas, final PointF pt1, final PointF pt2) {
		// This is this class's own private registerServices, separate from the base class's. Here
		// it refreshes maxTopLabelHeight and maxBottomLabelHeight from the labels.
		registerServices();
		
		// The point that is higher on screen moves down by the top label height, and the lower one
		// moves up by the bottom label height. Example: y 0 to 400 with a top label 20 tall and a
		// bottom label 30 tall draws from 20 to 370. pt1 and pt2 are changed in place.
		if (pt1.y < pt2.y) {
			pt1.y += maxTopLabelHeight;
			pt2.y -= maxBottomLabelHeight;
		} else {
			pt2.y += maxTopLabelHeight;
			pt1.y -= maxBottomLabelHeight;
		}
		
		super.internalDraw(canvas, pt1, pt2);
	}
	
	private void registerServices() {
		maxBottomLabelHeight = 0;
		maxTopLabelHeight = 0;
		
		for (int i = 0; i < annotationLabels.size(); i++) {
			final AnnotationLabel label = annotationLabels.get(i);
			// Auto is resolved first, so an Auto label counts only when it resolves to Top or
			// Bottom. Here Auto never yields Top, and yields Bottom only for TOP gravity.
			final LabelPlacement labelPlacement = resolvePlacement(label.getLabelPlacement());
			
			if (labelPlacement == LabelPlacement.Top) {
				maxTopLabelHeight = Math.max(maxTopLabelHeight, label.getHeight());
			} else if (labelPlacement == LabelPlacement.Bottom) {
				maxBottomLabelHeight = Math.max(maxBottomLabelHeight, label.getHeight());
			}
		}
	}
	
	@Override
	protected IAnnotationPlacementStrategy initPlacementStrategy(final CoordinateSystem coordinateSystem) {
		return new CartesianAnnotationPlacementStrategy(this, true);
	}

	protected static class CartesianAnnotationPlacementStrategy extends CartesianAnnotationWithLabelsPlacementStrategyBase<VerticalLineAnnotation> {
		protected CartesianAnnotationPlacementStrategy(VerticalLineAnnotation annotation, boolean clipToSurface) {
			super(annotation, clipToSurface);
		}

		@Override
		protected void placeAnnotationLabel(AnnotationCoordinates info, CanvasLayout.LayoutParams layoutParams, LabelPlacement labelPlacement) {
			// y1 is the upper end on screen and y2 the lower one, whichever point holds each.
			int cx = (int) info.pt1.x;
			int y1;
			int y2;
			
			if (info.pt1.y < info.pt2.y) {
				y1 = (int) info.pt1.y;
				y2 = (int) info.pt2.y;
			} else {
				y1 = (int) info.pt2.y;
				y2 = (int) info.pt1.y;
			}
			 
			// Left and Right centre the label vertically at the midpoint, e.g. y1 100 and y2 301
			// give 200 by integer division. Top and Bottom centre the label horizontally on the
			// line, and the corner placements combine a side alignment with an end.
			switch (labelPlacement) {
			case Left:
				layoutParams.setLeftWithAlignment(cx, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_RIGHT);
				layoutParams.setTopWithAlignment((y1 + y2) / 2, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_CENTER);
				break;
			case Top:
				layoutParams.setLeftWithAlignment(cx, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_CENTER);
				layoutParams.setTopWithAlignment(y1, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_TOP);
				break;
			case Right:
				layoutParams.setLeftWithAlignment(cx, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_LEFT);
				layoutParams.setTopWithAlignment((y1 + y2) / 2, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_CENTER);
				break;
			case Bottom:
				layoutParams.setLeftWithAlignment(cx, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_CENTER);
				layoutParams.setTopWithAlignment(y2, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_BOTTOM);
				break;
			case TopLeft:
				layoutParams.setLeftWithAlignment(cx, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_RIGHT);
				layoutParams.setTopWithAlignment(y1, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_TOP);
				break; 
			case TopRight:
				layoutParams.setLeftWithAlignment(cx, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_LEFT);
				layoutParams.setTopWithAlignment(y1, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_TOP);
				break;                                                                                                       
			case BottomLeft:
				layoutParams.setLeftWithAlignment(cx, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_RIGHT);
				layoutParams.setTopWithAlignment(y2, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_BOTTOM);
				break;
			case BottomRight:
				layoutParams.setLeftWithAlignment(cx, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_LEFT);
				layoutParams.setTopWithAlignment(y2, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_BOTTOM);
				break;
			case Axis:
				layoutParams.setLeftWithAlignment(cx, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_CENTER);
				layoutParams.setTopWithAlignment(cx, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_CENTER);
				// The params are finished by AnnotationAxisLayout.applyAxisLayout for the used
				// axis.
				AnnotationAxisLayout.applyAxisLayout(annotation.getUsedAxis(), layoutParams);
				break;
			// Labels reach this switch with Auto already resolved by placeAnnotation.
			default:
				throw new UnsupportedOperationException("There was unsupported label placement");
			}
		}

		@Override
		protected IAnnotationAdornerAction createAdornerActionForAnnotationLabel(AnnotationLabel annotationLabel) {
			return new IAnnotationAdornerAction() {
				@Override
				public void onAdornerDragStarted(float x, float y) {
				}
				
				@Override
				public void onAdornerDragDelta(float deltaX, float deltaY) {
					// Dragging a label moves the whole annotation horizontally only; deltaY is
					// dropped.
					annotation.moveAnnotation(deltaX, 0);
				}
				
				@Override
				public void onAdornedDragEnded() {
				}
			};
		}

		@Override
		protected void updateSelectionOverlay(final Path outPath, final AnnotationCoordinates info) {
		}
		
		@Override
		protected void drawResizingGrips(Canvas canvas, AnnotationCoordinates info) {
			int masked = annotation.getVerticalGravityMasked();
			
			// Full-height and centred lines use the base grips. TOP and BOTTOM lines get a single
			// grip at pt1, shifted into canvas coordinates by the surface bounds' left and top.
			if (masked == Gravity.CENTER_VERTICAL || masked == Gravity.FILL_VERTICAL) {				
				super.drawResizingGrips(canvas, info);
			} else {
				float x = info.pt1.x + info.annotationsSurfaceBounds.left;
				float y = info.pt1.y + info.annotationsSurfaceBounds.top;
				annotation.getResizingGrip().onDraw(canvas, x, y);
			}			
		}
		
		@Override
		protected int getResizingGripHitIndex(float x, float y, AnnotationCoordinates info) {
			int masked = annotation.getVerticalGravityMasked();
			
			// For FILL, a hit on either grip is reported as index 0, so both ends act as one grip.
			// TOP and BOTTOM test only the grip at pt1, so they return 0 or -1.
			switch (masked) {
			case Gravity.CENTER_VERTICAL:
				return super.getResizingGripHitIndex(x, y, info);
			case Gravity.FILL_VERTICAL:
				return super.getResizingGripHitIndex(x, y, info) == -1 ? -1 : 0;
			case Gravity.TOP:
			case Gravity.BOTTOM:
				float cx1 = info.pt1.x;
				float cy1 = info.pt1.y;
				return annotation.getResizingGrip().isHit(x, y, cx1, cy1) ? 0 : -1;
			default:
				return -1;
			}			
		}
	}
}
