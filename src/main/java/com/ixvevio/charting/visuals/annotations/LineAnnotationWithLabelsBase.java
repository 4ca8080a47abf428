/*
 * Extends a line annotation with an observable collection of AnnotationLabel children and keeps
 * the labels in step with it. Attach, detach, visibility, theme and stroke calls on the annotation
 * are passed on to every label. Changes to the collection or to the axis ids detach and re-attach
 * labels, but only while the annotation is attached. On each update the label text is made by
 * formatting the axis info at X1 or Y1 through the value provider, and then each label refreshes.
 * Subclasses choose the axis and what Auto placement means, and the nested strategy positions
 * labels and hit-tests them for dragging.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.axes.AxisInfo;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.utility.ViewUtil;
import com.ixvevio.drawing.common.PenStyle;

import java.util.List;

abstract public class LineAnnotationWithLabelsBase extends LineAnnotation {
	/**
	 * Defaults to a DefaultFormattedValueProvider. Its change listener is empty, so setting a new
	 * provider triggers nothing here; the provider is read in markWindowAttached during update.
	 */
	protected final SmartProperty<IFormattedValueProvider> formattedLabelValueProviderProperty = new SmartProperty<IFormattedValueProvider>(new SmartProperty.IPropertyChangeListener() {
		@Override
		public void onPropertyChanged(Object newValue, Object oldValue) {
		}
	}, new DefaultFormattedValueProvider());
	
	/**
	 * Holds the text the labels show. setLabelValue stores it with setStrongValue, while update
	 * overwrites it with setWeakValue using the value provider's output.
	 */
	protected final SmartProperty<CharSequence> labelValueProperty = new SmartProperty<CharSequence>(new SmartProperty.IPropertyChangeListener() {
		@Override
		public void onPropertyChanged(Object newValue, Object oldValue) {
		}
	});
	
	public final AnnotationLabelCollection annotationLabels = new AnnotationLabelCollection();
	/**
	 * Collection changes arrive with their removed and added items and go through reattachLabels,
	 * so only an attached annotation touches its labels.
	 */
	private final ICollectionObserver<AnnotationLabel> labelsObserver = new ICollectionObserver<AnnotationLabel>() {
		@Override
		public void onCollectionChanged(ObservableCollection<AnnotationLabel> sender, CollectionChangedEventArgs<AnnotationLabel> args) throws Exception {
			reattachLabels(args.getOldItems(), args.getNewItems());
		}
	};
	
	/**
	 * AxisInfo from the last hitTest, refreshed in place through update() while the used axis
	 * stays the same object.
	 */
	private AxisInfo cachedAxisInfo;
	
	protected LineAnnotationWithLabelsBase(final Context context) {
		super(context);
		// Every constructor installs the collection observer, so each construction path listens to
		// the label collection.
		registerServices();
	}
	
	protected LineAnnotationWithLabelsBase(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		registerServices();
	}
	
	protected LineAnnotationWithLabelsBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		registerServices();
	}
	
	protected LineAnnotationWithLabelsBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		registerServices();
	}
	
	private void registerServices() {
		annotationLabels.addObserver(labelsObserver);
	}
	
	public final CharSequence getLabelValue() {
		return labelValueProperty.getValue(); 
	}
	
	public final void setLabelValue(final CharSequence value) {
		labelValueProperty.setStrongValue(value);
	}
	
	public final IFormattedValueProvider getFormattedLabelValueProvider() {
		return formattedLabelValueProviderProperty.getValue();
	}
	
	public final void setFormattedLabelValueProvider(final IFormattedValueProvider provider) {
		formattedLabelValueProviderProperty.setStrongValue(provider);
	}
	
	@Override
	public void attachTo(IServiceContainer services) {
		// super.attachTo runs first so that attachLabels, which hands getServices() to each label,
		// runs after the annotation's own attach.
		super.attachTo(services);
		attachLabels(annotationLabels);
	}
	
	private void attachLabels(final List<AnnotationLabel> labels) {
		IServiceContainer services = getServices();
		
		for (int i = 0, size = labels.size(); i < size; i++) {
			AnnotationLabel label = labels.get(i);
			label.attachTo(services);
		}		
	}
	
	@Override
	public void detach() {
		// Labels are detached before the annotation itself, the reverse of the order in attachTo.
		detachLabels(annotationLabels);
		super.detach();
	}
	
	private void detachLabels(final List<AnnotationLabel> labels) {
		for (int i = 0, size = labels.size(); i < size; i++) {
			AnnotationLabel label = labels.get(i);
			label.detach();
		}
	}
	
	@Override
	public void makeVisible() {
		super.makeVisible();
		attachSelectionAdorners();
	}
	
	private void attachSelectionAdorners() {
		for (int i = 0, size = annotationLabels.size(); i < size; i++) {
			annotationLabels.get(i).makeVisible();
		}
	}
	
	@Override
	public void makeInvisible() {
		super.makeInvisible();
		detachSelectionAdorners();
	}
	
	private void detachSelectionAdorners() {
		for (int i = 0, size = annotationLabels.size(); i < size; i++) {
			annotationLabels.get(i).makeInvisible();
		}
	}

	@Override
	protected void onXAxisIdChanged() {
		super.onXAxisIdChanged();		
		
		// The same list is passed as old and new, so every label is detached and attached again
		// after the axis id changes.
		reattachLabels(annotationLabels, annotationLabels);
	}
	
	@Override
	protected void onYAxisIdChanged() {
		super.onYAxisIdChanged();		
		
		reattachLabels(annotationLabels, annotationLabels);
	}	

	private void reattachLabels(final List<AnnotationLabel> oldItems, final List<AnnotationLabel> newItems) {
		// Before attachTo there is nothing to undo, and attachTo attaches the whole collection
		// later anyway.
		if (!isAttached()) return;
		
		detachLabels(oldItems);
		attachLabels(newItems);
	}
	
	@Override
	protected void update(final ICoordinateCalculator xCalc, final ICoordinateCalculator yCalc) {
		super.update(xCalc, yCalc);
		// The label text is recomputed before the loop so each updateLabel call sees the current
		// value.
		markWindowAttached();
		
		for (int i = 0, size = annotationLabels.size(); i < size; i++) {
			annotationLabels.get(i).updateLabel();
		}
	}
	
	/**
	 * Formats the used axis at this annotation's position: X1 when the used axis is an X axis, Y1
	 * otherwise. If there is no axis, the value is null or there is no provider, nothing changes
	 * and the previous label value stays.
	 */
	private void markWindowAttached() {
		IAxis xAxis = getUsedAxis();
		final Comparable<?> xyValue;
		
		if (xAxis != null) {
			final boolean isXAxis = xAxis.isXAxis();
			xyValue = isXAxis ? getX1() : getY1();
		} else {
			xyValue = null;
		}
		
		final IFormattedValueProvider labelValueProvider = getFormattedLabelValueProvider();
		
		if (xyValue != null && labelValueProvider != null) {
			// hitTest builds a new AxisInfo on first use or after the used axis changes; otherwise
			// the cached one is updated in place with the new value.
			if (cachedAxisInfo == null || cachedAxisInfo.getAxis() != xAxis) {
				cachedAxisInfo = xAxis.hitTest(xyValue);
			} else {
				cachedAxisInfo.update(xyValue);
			}
			
			labelValueProperty.setWeakValue(labelValueProvider.formatValue(cachedAxisInfo));
		}
	}

	abstract protected IAxis getUsedAxis();
	abstract protected LabelPlacement resolveAutoPlacement();
	/**
	 * Auto is handed to the subclass to resolve; any other placement is returned unchanged.
	 */
	final LabelPlacement resolvePlacement(LabelPlacement labelPlacement) {
		return labelPlacement == LabelPlacement.Auto ? resolveAutoPlacement() : labelPlacement;
	}
	
	/**
	 * Axis placement puts the label on the used axis' modifier surface. Every other placement goes
	 * on the chart's underlay when the annotation is drawn BelowChart, and on the overlay
	 * otherwise.
	 */
	final IAnnotationSurface getLabelSurface(LabelPlacement labelPlacement) {
		LabelPlacement placement = resolvePlacement(labelPlacement);
		if (placement == LabelPlacement.Axis) {
			return getUsedAxis().getAxisModifierSurface();
		} else {
			final IIxveVioSurface chartSurface = getParentSurface();
			return getAnnotationSurface() == AnnotationSurfaceEnum.BelowChart ? chartSurface.getAnnotationUnderlaySurface() : chartSurface.getAnnotationOverlaySurface();
		}
	}
	
	@Override
	public void applyThemeProvider(IThemeProvider themeProvider) {
		super.applyThemeProvider(themeProvider);
		
		for (int i = 0; i < annotationLabels.size(); i++) {
			final AnnotationLabel label = annotationLabels.get(i);
			label.applyThemeProvider(themeProvider);
		}
	}
	
	@Override
	protected void onStrokeChanged(PenStyle value) {
		super.onStrokeChanged(value);
		
		// A stroke change restyles each label through applyLabelStyle.
		for (int i = 0; i < annotationLabels.size(); i++) {
			final AnnotationLabel label = annotationLabels.get(i);
			label.applyLabelStyle();
		}
	}
	
	/**
	 * Adds label placement and label hit-testing on top of the Cartesian strategy. Subclasses
	 * decide where each label goes and what dragging a label does.
	 */
	abstract protected static class CartesianAnnotationWithLabelsPlacementStrategyBase<T extends LineAnnotationWithLabelsBase> extends CartesianAnnotationPlacementStrategy<T> {
		protected CartesianAnnotationWithLabelsPlacementStrategyBase(final T annotation, final boolean clipToSurface) {
			super(annotation, clipToSurface);
		}
		
		@Override
		public void placeAnnotation(final AnnotationCoordinates info, final CanvasLayout.LayoutParams layoutParams) {
			super.placeAnnotation(info, layoutParams);
			
			final ObservableCollection<AnnotationLabel> labels;
			labels = annotation.annotationLabels;
			
			// Each label's own layout params are positioned from the same coordinates, with Auto
			// already resolved.
			for (int i = 0; i < labels.size(); i++) {
				final AnnotationLabel label = labels.get(i);
				placeAnnotationLabel(info, label.layoutParams, annotation.resolvePlacement(label.getLabelPlacement()));
			}
		}
		
		abstract protected void placeAnnotationLabel(AnnotationCoordinates info, CanvasLayout.LayoutParams layoutParams, LabelPlacement labelPlacement);
		
		@Override
		public IAnnotationAdornerAction selectAdornerActionForPoint(float x, float y, IAdornerLayer layer) {
			final IAnnotationAdornerAction annotationAdornerAction = super.selectAdornerActionForPoint(x, y, layer);
			
			// The annotation's own adorners take precedence over its labels.
			if (annotationAdornerAction != null) {
				return annotationAdornerAction;
			}
			
			final ObservableCollection<AnnotationLabel> labels;
			labels = annotation.annotationLabels;
			
			// The first label in collection order whose bounds contain the point wins; null means
			// nothing was hit.
			for (int i = 0; i < labels.size(); i++) {
				final AnnotationLabel label = labels.get(i);
				if (ViewUtil.isPointWithinBounds(label, x, y, layer)) {
					return createAdornerActionForAnnotationLabel(label);
				}
			}
			
			return null;
		}
		
		abstract protected IAnnotationAdornerAction createAdornerActionForAnnotationLabel(AnnotationLabel annotationLabel);
	}
}
