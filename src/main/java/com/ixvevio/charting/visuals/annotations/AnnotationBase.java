/*
 * Base view for chart annotations. It keeps two data-space points (X1,Y1) and (X2,Y2) plus display
 * options in change-notifying properties, converts them to pixel positions on one of the parent
 * chart's annotation surfaces, and hands layout, hit-testing, dragging and selection drawing to a
 * placement strategy that each subclass supplies. attachTo takes the chart surface, theme and
 * strategy from the parent services, and detach removes them again, mostly in reverse order.
 * Property changes and window attachment all lead to refresh, which does nothing while updates are
 * suspended or until both the window and the services are attached; otherwise it resolves the
 * axes, recomputes the coordinates and then places, shows or hides the view. A drag runs
 * onDragStarted, then onDragDelta, then onDragEnded through an adorner action the strategy picks,
 * and edits are written back into the X/Y properties by converting pixels to data values.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.model.AxisCollection;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.charting.strategyManager.IStrategyManager;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.IIxveVioSurfaceProvider;
import com.ixvevio.charting.visuals.axes.AxisAlignment;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.core.AttachableServiceContainer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.framework.SmartPropertyInteger;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.core.licensing.Credentials;
import com.ixvevio.core.licensing.ILicenseProvider;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.Dispatcher;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.core.utility.ViewUtil;

public abstract class AnnotationBase extends FrameLayout implements IIxveVioSurfaceProvider, IAnnotation,
        IAnnotationContainer, IAnnotationInteractionService {

    /**
     * Parent chart surface, taken from the parent services in attachTo and cleared in detach.
     * getSurfaceForEnum and getAdornerLayer return null while it is unset, so no surface or
     * adorner work can happen before attachment.
     */
    private IIxveVioSurface ixveVioSurface;

    /**
     * Axes resolved from the axis id properties. They are renewed when an id changes, when the
     * axes collections change, or when update(IAxis, IAxis) sets them directly. getXAxis and
     * getYAxis fall back to a lookup by id when the cached value is null.
     */
    private IAxis cachedXAxis;
    private IAxis cachedYAxis;

    /**
     * Tracks the Android window attachment. refresh needs both this flag and the service container
     * to be attached, so an annotation that is not yet in a view hierarchy never computes a
     * layout.
     */
    private boolean isWindowAttached;

    /**
     * Built by initPlacementStrategy from the strategy manager's coordinate system when the
     * annotation is attached, and set to null on detach. Bounds checks, placement, dragging,
     * base-point moves and adorner drawing are all delegated to it.
     */
    private IAnnotationPlacementStrategy placementStrategy;

    private OnAnnotationDragListener dragListener;
    private OnAnnotationSelectionChangeListener selectionListener;
    private OnAnnotationIsHiddenChangeListener isHiddenListener;

    /**
     * While this is false, getSurfaceForEnum returns null. That makes update, surface adding and
     * the surface-based steps of the isHidden listener skip their work.
     */
    private boolean isLicensed2d; // initialized in registerServices

    /**
     * The listener is empty, so changing editability has no immediate effect. The value is read
     * when moving points, moving the annotation and trying to select it.
     */
    protected final SmartPropertyBoolean isEditableProperty = new SmartPropertyBoolean(
            new SmartPropertyBoolean.IPropertyChangeListener() {
                @Override
                public void onPropertyChanged(final boolean oldValue, final boolean newValue) {
                }
            }, false);
    /**
     * Selection drives the adorners. True adds this annotation to the parent's adorner layer and
     * then calls the onAnnotationSelected hook and the listener. False removes it and notifies
     * unselection. The adorner steps do nothing while no adorner layer is reachable.
     */
    protected final SmartPropertyBoolean isSelectedProperty = new SmartPropertyBoolean(
            new SmartPropertyBoolean.IPropertyChangeListener() {
                @Override
                public void onPropertyChanged(final boolean oldValue, final boolean newValue) {
                    if (newValue) {
                        attachSelectionAdorners();
                        notifyAnnotationSelected();
                    } else {
                        detachSelectionAdorners();
                        notifyAnnotationUnselected();
                    }
                }
            }, false);
    /**
     * Hidden state. Hiding posts an invisibility change. Showing recomputes the pixel coordinates
     * (only when both coordinate calculators and a surface exist), makes the view visible, places
     * it, and then refreshes so the full bounds check runs again.
     */
    protected final SmartPropertyBoolean isHiddenProperty = new SmartPropertyBoolean(
            new SmartPropertyBoolean.IPropertyChangeListener() {
                @Override
                public void onPropertyChanged(final boolean oldValue, final boolean newValue) {
                    // Before attachment the new value is only stored and no listener is told.
                    // Later, update() reads isHidden and does not place or show a hidden
                    // annotation.
                    if (!isAttached()) {
                        return;
                    }
                    if (newValue) {
                        makeInvisible();
                    } else {
                        final IAxis xAxis = getXAxis();
                        final ICoordinateCalculator xCoordinateCalculator = xAxis != null ? xAxis
                                .getCurrentCoordinateCalculator() : null;
                        final IAxis yAxis = getYAxis();
                        final ICoordinateCalculator yCoordinateCalculator = yAxis != null ? yAxis
                                .getCurrentCoordinateCalculator() : null;

                        final IAnnotationSurface surface = getSurface();
                        if (xCoordinateCalculator != null && yCoordinateCalculator != null && surface != null) {
                            // The coordinates are recomputed here because
                            // updateAnnotationPlacement below reads annotationCoordinates, which
                            // may still hold values from before the annotation was hidden.
                            updateAnnotationCoordinates(annotationCoordinates, surface, xCoordinateCalculator,
                                    yCoordinateCalculator);
                        }
                        // Visible first, then placed with the fresh coordinates. The refresh that
                        // follows may still hide the view if update finds both points beyond one
                        // edge of the surface.
                        makeVisible();
                        updateAnnotationPlacement();
                        refresh();
                    }
                    // Reached only when attached, because the early return above skips the
                    // listener call for an unattached annotation.
                    notifyIsHiddenChanged();
                }
            }, false);
    /**
     * A new x-axis id immediately re-resolves the cached axis (null while unattached), calls the
     * subclass hook, and refreshes. Both axis id properties start with the same default id string.
     */
    protected final SmartProperty<String> xAxisIdProperty = new SmartProperty<String>(
            new SmartProperty.IPropertyChangeListener() {
                @Override
                public void onPropertyChanged(final Object oldValue, final Object newValue) {
                    // Resolving the axis here, rather than lazily, means getXAxis returns the axis
                    // for the new id even when a non-null axis was cached for the old one.
                    cachedXAxis = getXAxis((String) newValue);
                    onXAxisIdChanged();
                    refresh();
                }
            }, "DefaultAxisId");
    /**
     * Mirrors the x-axis id property for the y axis: it re-resolves cachedYAxis, calls
     * onYAxisIdChanged and refreshes.
     */
    protected final SmartProperty<String> yAxisIdProperty = new SmartProperty<String>(
            new SmartProperty.IPropertyChangeListener() {
                @Override
                public void onPropertyChanged(final Object oldValue, final Object newValue) {
                    cachedYAxis = getYAxis((String) newValue);
                    onYAxisIdChanged();
                    refresh();
                }
            }, "DefaultAxisId");
    /**
     * One listener shared by the four coordinate properties. Any change to X1, Y1, X2 or Y2 leads
     * to a single refresh call.
     */
    private final SmartProperty.IPropertyChangeListener refreshListener = new SmartProperty.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(final Object oldValue, final Object newValue) {
            refresh();
        }
    };
    /**
     * X1/Y1 define the first point and X2/Y2 the second. Each starts as null, which toCoordinate
     * turns into a NaN pixel coordinate.
     */
    protected final SmartProperty<Comparable> x1Property = new SmartProperty<Comparable>(refreshListener, null);
    protected final SmartProperty<Comparable> y1Property = new SmartProperty<Comparable>(refreshListener, null);
    protected final SmartProperty<Comparable> x2Property = new SmartProperty<Comparable>(refreshListener, null);
    protected final SmartProperty<Comparable> y2Property = new SmartProperty<Comparable>(refreshListener, null);
    /**
     * Which surface hosts the view. When attached, a change removes the view from the surface of
     * the old value, adds it to the surface of the new value, and refreshes. When unattached, the
     * value is only stored, and attachTo later adds the view to the current surface.
     */
    protected final SmartProperty<AnnotationSurfaceEnum> annotationSurfaceProperty = new SmartProperty<AnnotationSurfaceEnum>(
            new SmartProperty.IPropertyChangeListener() {
                @Override
                public void onPropertyChanged(final Object oldValue, final Object newValue) {
                    if (isAttached()) {
                        final IAnnotationSurface prevSurface = getSurfaceForEnum((AnnotationSurfaceEnum) oldValue);
                        if (prevSurface != null) {
                            prevSurface.safeRemove(AnnotationBase.this);
                        }
                        final IAnnotationSurface curSurface = getSurfaceForEnum((AnnotationSurfaceEnum) newValue);
                        if (curSurface != null) {
                            curSurface.safeAdd(AnnotationBase.this);
                        }
                        refresh();
                    }
                }
            }, AnnotationSurfaceEnum.AboveChart);
    /**
     * Selects absolute data values or fractions of the surface size, per direction or for both.
     * Both toCoordinate and fromCoordinate read it, and a change triggers a refresh.
     */
    protected final SmartProperty<AnnotationCoordinateMode> coordinateModeProperty = new SmartProperty<AnnotationCoordinateMode>(
            new SmartProperty.IPropertyChangeListener() {
                @Override
                public void onPropertyChanged(final Object oldValue, final Object newValue) {
                    refresh();
                }
            }, AnnotationCoordinateMode.Absolute);
    /**
     * Allowed drag directions. The listener is empty, and this class only stores and returns the
     * value.
     */
    protected final SmartProperty<Direction2D> dragDirectionsProperty = new SmartProperty<Direction2D>(
            new SmartProperty.IPropertyChangeListener() {
                @Override
                public void onPropertyChanged(final Object oldValue, final Object newValue) {
                }
            }, Direction2D.XyDirection);
    /**
     * Allowed resize directions. It is stored the same way as the drag directions and has no
     * listener behavior.
     */
    protected final SmartProperty<Direction2D> resizeDirectionsProperty = new SmartProperty<Direction2D>(
            new SmartProperty.IPropertyChangeListener() {
                @Override
                public void onPropertyChanged(final Object oldValue, final Object newValue) {
                }
            }, Direction2D.XyDirection);
    /**
     * Grip used for hit-testing and drawing the four corner handles. When a new grip is set while
     * the annotation is selected, the adorner layer is repainted so the change shows.
     * applyThemeProvider sets it as a weak value; setResizingGrip sets it as a strong value.
     */
    protected final SmartProperty<IResizingGrip> resizingGripProperty = new SmartProperty<IResizingGrip>(
            new SmartProperty.IPropertyChangeListener() {
                @Override
                public void onPropertyChanged(final Object oldValue, final Object newValue) {
                    if (isSelected()) {
                        final IAdornerLayer adornerLayer = getAdornerLayer();
                        if (adornerLayer != null) {
                            adornerLayer.postInvalidate();
                        }
                    }
                }
            });
    /**
     * Draws the selection outline. The listener is empty, but drawSelectionOverlayInternal reads
     * the current value on every adorner draw, so a change shows up on the next repaint.
     */
    protected final SmartProperty<IAnnotationSelectionDrawable> selectionDrawableProperty = new SmartProperty<IAnnotationSelectionDrawable>(
            new SmartProperty.IPropertyChangeListener() {
                @Override
                public void onPropertyChanged(final Object oldValue, final Object newValue) {

                }
            }, new DefaultAnnotationSelectionDrawable(Color.RED, 0.4F, 20.0F));

    /**
     * Copies the z index into the shared layoutParams and requests layout, so the next layout pass
     * reads the new value.
     */
    protected final SmartPropertyInteger zIndexProperty = new SmartPropertyInteger(
            new SmartPropertyInteger.IPropertyChangeListener() {
                @Override
                public void onPropertyChanged(final int oldValue, final int newValue) {
                    layoutParams.zIndex = newValue;
                    requestLayout();
                }
            }, 0);
    /**
     * Runnables built once and posted through Dispatcher.runOnUiThread on every visibility or
     * invalidation change, so no object is created per call.
     */
    private final Runnable invisibleRunnable = new Dispatcher.InvisibleRunnable(this);
    private final Runnable visibleRunnable = new Dispatcher.VisibleRunnable(this);
    protected final Runnable invalidateRunnable = new Dispatcher.InvalidateRunnable(this);
    /**
     * Holds this annotation's services. Its attached state is what isAttached reports, and
     * attachTo links it to the parent services.
     */
    private final AttachableServiceContainer serviceContainer = new AttachableServiceContainer();
    /**
     * Shared scratch holder for the two pixel points, the calculator offsets and the surface
     * bounds. update, moveAnnotation, the isHidden listener, placement, hit-testing and adorner
     * drawing all read or write this one instance, so each sees the most recently computed state.
     */
    protected final AnnotationCoordinates annotationCoordinates = new AnnotationCoordinates();
    /*
     * Used to position annotation within the surface. This layout params instance is attached to the annotation as its
     * LayoutParams. This guarantees that we won't create new layout params each time annotation is being positioned.
     */
    private final CanvasLayout.LayoutParams layoutParams = new CanvasLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT);

    /**
     * Every constructor calls registerServices after the superclass constructor, so the services,
     * the layout params and the license flag are set up in all four ways of creating the view.
     */
    protected AnnotationBase(final Context context) {
        super(context);
        registerServices();
    }

    protected AnnotationBase(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        registerServices();
    }

    protected AnnotationBase(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerServices();
    }

    protected AnnotationBase(final Context context, final AttributeSet attrs, final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        registerServices();
    }

    /**
     * Registers this object under both of its service interfaces, installs the reused layout
     * params, and sets isLicensed2d, which getSurfaceForEnum checks on every call.
     */
    private void registerServices() {
        serviceContainer.registerService(IAnnotation.class, this);
        serviceContainer.registerService(IAnnotationInteractionService.class, this);

        // The same LayoutParams object is later changed in place by the z-index listener and by
        // placementStrategy.placeAnnotation, so no new params are created on each placement.
        setLayoutParams(layoutParams);
        new AnnotationLicenseValidator().validate(this);
    }

    // region Properties
    @Override
    public final boolean isEditable() {
        // isEditable and getIsEditable return the same property value; both forms satisfy the
        // implemented interfaces.
        return isEditableProperty.getValue();
    }

    @Override
    public final boolean getIsEditable() {
        return isEditableProperty.getValue();
    }

    @Override
    public final void setIsEditable(final boolean isEditable) {
        isEditableProperty.setStrongValue(isEditable);
    }

    @Override
    public final boolean isSelected() {
        return isSelectedProperty.getValue();
    }

    @Override
    public final void setSelected(final boolean isSelected) {
        // Going through the property means the selection listener attaches or detaches the
        // adorners and notifies the listeners.
        isSelectedProperty.setStrongValue(isSelected);
    }

    @Override
    public final boolean isHidden() {
        return isHiddenProperty.getValue();
    }

    @Override
    public final void setIsHidden(final boolean isHidden) {
        // Same path as show() and hide(): the isHidden listener handles visibility only while the
        // annotation is attached.
        isHiddenProperty.setStrongValue(isHidden);
    }

    public final void setZIndex(final int zIndex) {
        // The listener writes the new value into the shared layout params and requests layout.
        zIndexProperty.setStrongValue(zIndex);
    }

    public final int getZIndex() {
        return zIndexProperty.getValue();
    }

    @Override
    public final void setResizeDirections(final Direction2D resizeDirections) {
        resizeDirectionsProperty.setStrongValue(resizeDirections);
    }

    @Override
    public final Direction2D getResizeDirections() {
        return resizeDirectionsProperty.getValue();
    }

    @Override
    public final void setDragDirections(final Direction2D dragDirections) {
        dragDirectionsProperty.setStrongValue(dragDirections);
    }

    @Override
    public final Direction2D getDragDirections() {
        return dragDirectionsProperty.getValue();
    }

    public final IResizingGrip getResizingGrip() {
        return resizingGripProperty.getValue();
    }

    public final void setResizingGrip(final IResizingGrip resizingGrip) {
        // When the annotation is selected, the grip listener posts an adorner-layer invalidate so
        // the new grip is drawn.
        this.resizingGripProperty.setStrongValue(resizingGrip);
    }

    public final IAnnotationSelectionDrawable getAnnotationSelectionDrawable() {
        return selectionDrawableProperty.getValue();
    }

    public final void setAnnotationSelectionDrawable(final IAnnotationSelectionDrawable annotationSelectionDrawable) {
        this.selectionDrawableProperty.setStrongValue(annotationSelectionDrawable);
    }

    @Override
    public final String getXAxisId() {
        return xAxisIdProperty.getValue();
    }

    @Override
    public final void setXAxisId(final String xAxisId) {
        // The new id goes through the property listener, which re-resolves cachedXAxis before
        // refreshing.
        xAxisIdProperty.setStrongValue(xAxisId);
    }

    @Override
    public final String getYAxisId() {
        return yAxisIdProperty.getValue();
    }

    @Override
    public final void setYAxisId(final String yAxisId) {
        yAxisIdProperty.setStrongValue(yAxisId);
    }

    @Override
    public final Comparable getX1() {
        return x1Property.getValue();
    }

    @Override
    public final void setX1(final Comparable x1) {
        // Each coordinate setter fires refreshListener. Inside moveBasePointTo and moveAnnotation
        // the updates are suspended, so these refreshes are dropped.
        x1Property.setStrongValue(x1);
    }

    @Override
    public final Comparable getY1() {
        return y1Property.getValue();
    }

    @Override
    public final void setY1(final Comparable y1) {
        y1Property.setStrongValue(y1);
    }

    @Override
    public final Comparable getX2() {
        return x2Property.getValue();
    }

    @Override
    public final void setX2(final Comparable x2) {
        x2Property.setStrongValue(x2);
    }

    @Override
    public final Comparable getY2() {
        return y2Property.getValue();
    }

    @Override
    public final void setY2(final Comparable y2) {
        y2Property.setStrongValue(y2);
    }

    public final AnnotationCoordinateMode getCoordinateMode() {
        return coordinateModeProperty.getValue();
    }

    public final void setCoordinateMode(final AnnotationCoordinateMode coordinateMode) {
        // Switching the mode leaves the stored X/Y values unchanged and only changes how they are
        // read. For example, a value of 0.5 moves from a data value to half the surface size on
        // the next refresh.
        coordinateModeProperty.setStrongValue(coordinateMode);
    }

    @Override
    public final AnnotationSurfaceEnum getAnnotationSurface() {
        return annotationSurfaceProperty.getValue();
    }

    @Override
    public final void setAnnotationSurface(final AnnotationSurfaceEnum annotationSurface) {
        // When attached, the listener moves the view between the old and new surfaces before
        // refreshing.
        annotationSurfaceProperty.setStrongValue(annotationSurface);
    }
    // endregion

    // region Touch dispatching
    /*
     * Touch events that happen outside the annotation's bounds are neither dispatched nor handled by the annotation's
     * view.
     */
    @Override
    protected boolean dispatchGenericPointerEvent(final MotionEvent event) {
        // The check is made in this view's own coordinates. An event outside the bounds returns
        // false without reaching the children or this view's handlers.
        return isPointWithinBounds(event.getX(), event.getY()) && super.dispatchGenericPointerEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        return isPointWithinBounds(ev.getX(), ev.getY()) && super.dispatchTouchEvent(ev);
    }

    /**
     * Delegates the rectangle test for this view to ViewUtil.
     */
    protected boolean isPointWithinBounds(final float eventX, final float eventY) {
        return ViewUtil.isPointWithinBounds(this, eventX, eventY);
    }

    /**
     * Variant that also takes a hit-testable reference; the Cartesian strategy passes the adorner
     * layer so the test runs in that layer's coordinates.
     */
    protected boolean isPointWithinBounds(final float eventX, final float eventY, final IHitTestable hitTestable) {
        return ViewUtil.isPointWithinBounds(this, eventX, eventY, hitTestable);
    }
    // endregion

    // region Attaching
    @Override
    public void attachTo(IServiceContainer parentServices) {
        // revalidate licensing on attach
        new AnnotationLicenseValidator().validate(this);
        // The container is attached first, so isAttached turns true and IStrategyManager can be
        // looked up before any step below needs them.
        serviceContainer.attachTo(parentServices);
        // This must be set before getSurface runs, because getSurfaceForEnum returns null while
        // the field is null.
        ixveVioSurface = parentServices.getService(IIxveVioSurface.class);

        // The strategy must exist before the surface is added and any refresh runs, because update
        // and placement call into it.
        onStrategyManagerChanged(serviceContainer.getService(IStrategyManager.class));

        // The theme provider comes from the surface's theme. If one is found, it supplies the
        // default resizing grip as a weak value.
        final IThemeProvider themeProvider = ThemeManager.getThemeProvider(ixveVioSurface.getTheme());
        if (themeProvider != null) {
            applyThemeProvider(themeProvider);
        }

        final IAnnotationSurface surface = getSurface();
        if (surface != null) {
            // Annotation is made invisible before it is added to surface
            makeInvisible();
            surface.safeAdd(this);
        }
        // An annotation selected while unattached had no adorner layer, because getAdornerLayer
        // needs ixveVioSurface, so its adorners are added here.
        if (isSelected()) {
            // Ensure to attach any selection adorner that can be displayed
            attachSelectionAdorners();
        }
    }

    /**
     * Does nothing when no adorner layer is reachable, for example when ixveVioSurface is null.
     */
    private void attachSelectionAdorners() {
        final IAdornerLayer adornerLayer = getAdornerLayer();
        if (adornerLayer != null) {
            attachAdorners(adornerLayer);
        }
    }

    @Override
    public void onStrategyManagerChanged(final IStrategyManager strategyManager) {
        if (strategyManager == null) {
            placementStrategy = null;
        } else {
            placementStrategy = initPlacementStrategy(strategyManager.getCurrentCoordinateSystem());
        }
    }

    /**
     * Teardown mirrors attachTo: adorners and surface are removed while ixveVioSurface is still
     * set, because getSurface and getAdornerLayer need it.
     */
    @Override
    public void detach() {
        if (isSelected()) {
            detachSelectionAdorners();
        }
        final IAnnotationSurface surface = getSurface();
        if (surface != null) {
            surface.safeRemove(this);
        }
        onStrategyManagerChanged(null);
        ixveVioSurface = null;
        // Detaching the container last makes isAttached false, so refresh and the axis lookups
        // stop doing work from here on.
        serviceContainer.detach();
    }

    private void detachSelectionAdorners() {
        final IAdornerLayer adornerLayer = getAdornerLayer();
        if (adornerLayer != null) {
            detachAdorners(adornerLayer);
        }
    }

    @Override
    public final boolean isAttached() {
        return serviceContainer.isAttached();
    }

    @Override
    public void onAnnotationSelected() {
    }

    @Override
    public void onAnnotationUnselected() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Any refresh requested before window attachment was dropped, so the flag is set here and
        // a refresh follows straight away.
        markWindowAttached();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag is cleared before the superclass runs its detach handling, so refreshes made
        // during that teardown already return early.
        markWindowDetached();
        super.onDetachedFromWindow();
    }

    private void markWindowAttached() {
        isWindowAttached = true;
        refresh();
    }

    private void markWindowDetached() {
        isWindowAttached = false;
    }

    @Override
    public final boolean onTrySelectAnnotationContainer() {
        // Selection is possible only for an editable, attached annotation, and the parent's
        // annotation collection decides whether it is accepted. Any false result lets onTouchEvent
        // fall back to the default handling.
        return getIsEditable() && ixveVioSurface != null && ixveVioSurface.getAnnotations().trySelectAnnotation(this);
    }

    // endregion

    // region ServiceContainer
    @Override
    public final IIxveVioSurface getParentSurface() {
        return ixveVioSurface;
    }

    @Override
    public final IServiceContainer getServices() {
        return serviceContainer;
    }
    // endregion

    // region Axes
    /**
     * Returns the actual x-axis associated with this annotation
     */
    @Override
    public IAxis getXAxis() {
        // Uses the cached axis when there is one; otherwise it looks the axis up by the current
        // id, which gives null while unattached.
        return cachedXAxis != null ? cachedXAxis : getXAxis(xAxisIdProperty.getValue());
    }

    /**
     * Returns null before service attachment. Otherwise it returns the parent's x-axis collection
     * lookup for the id, or null when the surface has no x-axis collection.
     */
    protected final IAxis getXAxis(String xAxisId) {
        if (!serviceContainer.isAttached()) {
            return null;
        }
        AxisCollection xAxes = ixveVioSurface.getXAxes();
        return xAxes != null ? xAxes.getAxisById(xAxisId) : null;
    }

    /**
     * Returns the actual y-axis associated with this annotation
     */
    @Override
    public IAxis getYAxis() {
        return cachedYAxis != null ? cachedYAxis : getYAxis(yAxisIdProperty.getValue());
    }

    /**
     * Same lookup as getXAxis(String), but against the parent's y-axis collection.
     */
    protected final IAxis getYAxis(String yAxisId) {
        if (!serviceContainer.isAttached()) {
            return null;
        }
        AxisCollection yAxes = ixveVioSurface.getYAxes();
        return yAxes != null ? yAxes.getAxisById(yAxisId) : null;
    }
    // endregion

    protected final IAdornerLayer getAdornerLayer() {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        final IIxveVioSurface parentSurface = ixveVioSurface;
        return parentSurface != null ? parentSurface.getAdornerLayer() : null;
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        // Only the default grip is taken from the theme. It is set weakly, while setResizingGrip
        // uses a strong value.
        this.resizingGripProperty.setWeakValue(themeProvider.getDefaultAnnotationGrip());
    }

    // region IUpdatable
    @Override
    public final boolean getIsSuspended() {
        // Suspension state is tracked by UpdateSuspender for this object. While it is true,
        // refresh logs and returns without doing anything.
        return UpdateSuspender.getIsSuspended(this);
    }

    @Override
    public final IUpdateSuspender suspendUpdates() {
        // Each call creates a new suspender. moveBasePointTo and moveAnnotation dispose theirs in
        // a finally block.
        return new UpdateSuspender(this);
    }

    @Override
    public void resumeUpdates(IUpdateSuspender suspender) {
        // Resuming runs one refresh, so a batch of property changes made while suspended leads to
        // a single layout update.
        refresh();
    }

    @Override
    public void decrementSuspend() {
    }
    // endregion

    // region Listeners
    @Override
    public void setOnAnnotationIsHiddenChangeListener(OnAnnotationIsHiddenChangeListener listener) {
        // Only one listener is kept. Setting another replaces the previous one, and null disables
        // the notifications.
        this.isHiddenListener = listener;
    }

    @Override
    public void setOnAnnotationSelectionChangeListener(OnAnnotationSelectionChangeListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public void setOnAnnotationDragListener(OnAnnotationDragListener listener) {
        this.dragListener = listener;
    }
    // endregion

    // region Drawing
    @Override
    public void onDrawAdorner(Canvas canvas) {
        // Adorner drawing is left entirely to the placement strategy.
        placementStrategy.drawAdorner(canvas);
    }

    @Override
    public void updateAdorner() {
        // postInvalidate schedules the adorner-layer repaint, so this works from any thread. It
        // does nothing when no adorner layer is reachable.
        final IAdornerLayer adornerLayer = getAdornerLayer();
        if (adornerLayer != null) {
            adornerLayer.postInvalidate();
        }
    }

    // endregion

    private IAnnotationAdornerAction currentAdornerAction;

    // region Listeners
    @Override
    public boolean onDragStarted(float xCoord, float yCoord, IAdornerLayer parentAdornerLayer) {
        // The strategy returns a resize action for a corner grip, a move action for a hit on the
        // body, or null. The action is kept in currentAdornerAction until onDragEnded, and the
        // return value tells the caller whether this annotation took the drag.
        currentAdornerAction = placementStrategy.selectAdornerActionForPoint(xCoord, yCoord, parentAdornerLayer);
        final boolean isDragStarted = currentAdornerAction != null;
        if (isDragStarted) {
            currentAdornerAction.onAdornerDragStarted(xCoord, yCoord);
            notifyOnDragStarted();
        }
        return isDragStarted;
    }

    protected final void notifyOnDragStarted() {
        final OnAnnotationDragListener dragListener = this.dragListener;
        if (dragListener != null) {
            dragListener.onDragStarted(this);
        }
    }

    @Override
    public final boolean onDragDelta(float dxCoord, float dyCoord) {
        // A field snapshot is used for the call. Deltas that arrive without a started drag are
        // ignored and return false.
        final IAnnotationAdornerAction currentAdornerAction = this.currentAdornerAction;
        if (currentAdornerAction != null) {
            currentAdornerAction.onAdornerDragDelta(dxCoord, dyCoord);
            notifyOnDragDelta(dxCoord, dyCoord);
            return true;
        }
        return false;
    }

    protected final void notifyOnDragDelta(float dxCoord, float dyCoord) {
        final OnAnnotationDragListener dragListener = this.dragListener;
        if (dragListener != null) {
            dragListener.onDragDelta(this, dxCoord, dyCoord);
        }
    }

    @Override
    public final void onDragEnded() {
        // The finally block clears the action even if a callback throws, so the next drag always
        // starts without a leftover action.
        try {
            final IAnnotationAdornerAction currentAdornerAction = this.currentAdornerAction;
            if (currentAdornerAction != null) {
                currentAdornerAction.onAdornedDragEnded();
                notifyOnDragEnded();
            }
        } finally {
            this.currentAdornerAction = null;
        }
    }

    protected final void notifyOnDragEnded() {
        final OnAnnotationDragListener dragListener = this.dragListener;
        if (dragListener != null) {
            dragListener.onDragEnded(this);
        }
    }

    private void notifyAnnotationSelected() {
        // The subclass hook runs before the external listener, so subclass state is ready when the
        // listener sees it.
        onAnnotationSelected();
        final OnAnnotationSelectionChangeListener selectionListener = this.selectionListener;
        if (selectionListener != null) {
            selectionListener.onSelected(this);
        }
    }

    private void notifyAnnotationUnselected() {
        onAnnotationUnselected();
        final OnAnnotationSelectionChangeListener selectionListener = this.selectionListener;
        if (selectionListener != null) {
            selectionListener.onUnselected(this);
        }
    }

    private void notifyIsHiddenChanged() {
        final OnAnnotationIsHiddenChangeListener isHiddenListener = this.isHiddenListener;
        if (isHiddenListener != null) {
            isHiddenListener.onIsHiddenChanged(this);
        }
    }

    // endregion

    // region Updating
    @Override
    public final void show() {
        // Showing is only a property change; the isHidden listener does the real work, and only
        // once the annotation is attached.
        isHiddenProperty.setStrongValue(false);
    }

    @Override
    public final void hide() {
        isHiddenProperty.setStrongValue(true);
    }

    @Override
    public final void refresh() {
        // While suspended, refresh calls are logged and dropped rather than queued; resumeUpdates
        // later performs a single refresh.
        if (getIsSuspended()) {
            IxveVioDebugLogger.instance().writeLine("Annotation", "IsSuspended=true. Ignoring refresh() call");
            return;
        }
        // Both attachments are needed: the window, so the view can be laid out, and the services,
        // so the axes and surfaces can be resolved.
        if (!isWindowAttached || !serviceContainer.isAttached()) {
            return;
        }
        final IAxis xAxis = getXAxis();
        final ICoordinateCalculator xCoordinateCalculator = xAxis != null ? xAxis.getCurrentCoordinateCalculator()
                : null;
        final IAxis yAxis = getYAxis();
        final ICoordinateCalculator yCoordinateCalculator = yAxis != null ? yAxis.getCurrentCoordinateCalculator()
                : null;
        // tryUpdate skips the update when either axis or its calculator is missing, which can
        // happen when an axis id matches no axis.
        tryUpdate(xCoordinateCalculator, yCoordinateCalculator);
    }

    protected void tryUpdate(ICoordinateCalculator xCoordinateCalculator, ICoordinateCalculator yCoordinateCalculator) {
        // Both calculators must be present, because update and updateAnnotationCoordinates
        // dereference them.
        if (xCoordinateCalculator != null && yCoordinateCalculator != null) {
            update(xCoordinateCalculator, yCoordinateCalculator);
        }
    }

    @Override
    public void update(IAxis xAxis, IAxis yAxis) {
        // The axes passed in replace the cached ones. Callers must pass non-null axes, since both
        // are dereferenced right away.
        cachedXAxis = xAxis;
        cachedYAxis = yAxis;
        update(xAxis.getCurrentCoordinateCalculator(), yAxis.getCurrentCoordinateCalculator());
    }

    protected void update(ICoordinateCalculator xCoordinateCalculator, ICoordinateCalculator yCoordinateCalculator) {
        // The surface is null when the annotation is unattached, unlicensed, or has an axis
        // surface it cannot resolve; the update is then skipped.
        final IAnnotationSurface surface = getSurface();
        if (surface == null) {
            return;
        }

        final AnnotationCoordinates annotationCoordinates = this.annotationCoordinates;
        // The shared coordinates are cleared and recomputed on every update, so nothing from the
        // previous layout carries over.
        annotationCoordinates.clear();
        updateAnnotationCoordinates(annotationCoordinates, surface, xCoordinateCalculator, yCoordinateCalculator);
        // If the strategy finds the points in bounds and the annotation is not hidden, it is
        // placed and then shown. Out of bounds, it is made invisible whatever its hidden state. A
        // hidden annotation that is in bounds is left unchanged.
        if (isWithinSurfaceBounds(annotationCoordinates, surface)) {
            if (!isHidden()) {
                // Update annotation placement
                updateAnnotationPlacement();
                makeVisible();
            }
        } else {
            makeInvisible();
        }
    }

    protected void updateAnnotationCoordinates(AnnotationCoordinates annotationCoordinates,
            IAnnotationSurface surface, ICoordinateCalculator xCoordinateCalculator,
            ICoordinateCalculator yCoordinateCalculator) {
        // The surface's layout rectangle is stored so strategies can convert between
        // surface-relative points and adorner-layer coordinates.
        annotationCoordinates.annotationsSurfaceBounds.set(surface.getLayoutRect());

        final Comparable x1 = x1Property.getValue();
        final Comparable y1 = y1Property.getValue();
        final Comparable x2 = x2Property.getValue();
        final Comparable y2 = y2Property.getValue();

        final PointF src = annotationCoordinates.pt1;
        final PointF dst = annotationCoordinates.pt2;

        // pt1 always comes from X1/Y1 and pt2 from X2/Y2, so the corner indexes used later refer
        // to these two points.
        updatePointCoordinates(src, x1, y1, surface, xCoordinateCalculator, yCoordinateCalculator);
        updatePointCoordinates(dst, x2, y2, surface, xCoordinateCalculator, yCoordinateCalculator);

        // The offsets come from the calculators and are stored with the points for use by
        // placement strategies.
        annotationCoordinates.offset.set(xCoordinateCalculator.getCoordinatesOffset(),
                yCoordinateCalculator.getCoordinatesOffset());
    }

    protected void updatePointCoordinates(PointF dst, Comparable x, Comparable y, IAnnotationSurface surface,
            ICoordinateCalculator xCoordinateCalculator, ICoordinateCalculator yCoordinateCalculator) {
        final float x1Coord = calculateCoordinate(x, surface, xCoordinateCalculator);
        final float y1Coord = calculateCoordinate(y, surface, yCoordinateCalculator);
        // When the x calculator is vertical, as on a rotated chart, the x data value maps to a
        // vertical pixel, so the pair is swapped. For example, X giving 120 along the height and Y
        // giving 40 along the width produces the point (40, 120).
        if (xCoordinateCalculator == null || xCoordinateCalculator.isHorizontalAxisCalculator()) {
            dst.set(x1Coord, y1Coord);
        } else {
            dst.set(y1Coord, x1Coord);
        }
    }

    /**
     * Uses the surface width for a horizontal calculator and the height otherwise, and returns 0
     * when no calculator is given. The parameter serves both the x and the y axis despite its
     * name.
     */
    private float calculateCoordinate(final Comparable coord, final IAnnotationSurface surface,
            final ICoordinateCalculator xCoordinateCalculator) {
        float coordinate = 0;
        final Direction2D direction;
        final int surfaceSize;
        if (xCoordinateCalculator == null) {
            return coordinate;
        }
        if (xCoordinateCalculator.isHorizontalAxisCalculator()) {
            direction = Direction2D.XDirection;
            surfaceSize = surface.getLayoutWidth();
        } else {
            direction = Direction2D.YDirection;
            surfaceSize = surface.getLayoutHeight();
        }

        coordinate = toCoordinate(coord, surfaceSize, xCoordinateCalculator, direction);
        return coordinate;
    }

    protected float toCoordinate(Comparable value, int surfaceSize, ICoordinateCalculator coordinateCalculator,
            Direction2D direction) {
        // A null data value becomes NaN. NaN fails every comparison in isInBounds and
        // isCoordinateValid, and internalMoveAnnotationTo replaces it in its clamp arithmetic.
        if (value == null) {
            return Float.NaN;
        }

        final AnnotationCoordinateMode coordMode = getCoordinateMode();
        // Relative mode applies to both directions, or only to the direction named by RelativeX or
        // RelativeY. In relative mode the value is a fraction of the surface size: 0.25 on a
        // surface 800 wide gives 200 px. Otherwise the axis calculator maps the numeric value to a
        // pixel.
        if (coordMode == AnnotationCoordinateMode.Relative
                || (coordMode == AnnotationCoordinateMode.RelativeX && direction == Direction2D.XDirection)
                || (coordMode == AnnotationCoordinateMode.RelativeY && direction == Direction2D.YDirection)) {
            final double coord = ComparableUtil.toDouble(value);
            return (float) (coord * surfaceSize);
        } else {
            final double coord = ComparableUtil.toDouble(value);
            return coordinateCalculator.getCoordinate(coord);
        }
    }

    private boolean isWithinSurfaceBounds(AnnotationCoordinates annotationCoordinates, IAnnotationSurface surface) {
        // The bounds test is left to the strategy, so each coordinate system decides what counts
        // as visible.
        return placementStrategy.isInBounds(annotationCoordinates, surface);
    }

    @Override
    public void makeVisible() {
        // The visibility change is posted as a runnable, so this can be called off the UI thread.
        Dispatcher.runOnUiThread(visibleRunnable);
    }

    protected void updateAnnotationPlacement() {
        // The strategy writes the pixel position into the shared layoutParams, and the adorner
        // layer is then repainted so the grips follow the moved view.
        placementStrategy.placeAnnotation(annotationCoordinates, layoutParams);
        updateAdorner();
    }

    @Override
    public void makeInvisible() {
        Dispatcher.runOnUiThread(invisibleRunnable);
    }

    // endregion

    // region InteractionServices
    protected void detachAdorners(final IAdornerLayer adornerLayer) {
        // Removal goes through the layer's safe remove method.
        adornerLayer.safeRemoveAdorner(this);
    }

    protected void attachAdorners(final IAdornerLayer adornerLayer) {
        // Adding goes through the layer's safe add method; the layer then calls onDrawAdorner on
        // this annotation.
        adornerLayer.safeAddAdorner(this);
    }

    // endregion

    // region Movement Logic
    @Override
    public final void moveBasePointTo(final float xCoord, final float yCoord, final int pointIndex) {
        // Edits are ignored for a non-editable annotation. The suspender turns the several
        // property sets that follow into one refresh when it is disposed.
        if (!getIsEditable()) {
            return;
        }
        final IUpdateSuspender suspender = suspendUpdates();
        try {
            placementStrategy.moveBasePointTo(xCoord, yCoord, pointIndex);
        } finally {
            suspender.dispose();
        }
    }

    protected void moveBasePointTo(final float xCoord, final float yCoord, final int pointIndex, final IAxis xAxis,
            final IAxis yAxis) {
        final Comparable xValue;
        final Comparable yValue;
        // Mirrors updatePointCoordinates. When the x axis is vertical, the vertical pixel feeds
        // the x axis and the horizontal pixel feeds the y axis.
        if (xAxis.isHorizontalAxis()) {
            xValue = fromCoordinate(xCoord, xAxis);
            yValue = fromCoordinate(yCoord, yAxis);
        } else {
            xValue = fromCoordinate(yCoord, xAxis);
            yValue = fromCoordinate(xCoord, yAxis);
        }

        setXYPropertiesFromIndex(xValue, yValue, pointIndex);
    }

    protected void setXYPropertiesFromIndex(Comparable xValue, Comparable yValue, int pointIndex) {
        // Corner indexes: 0 is (X1,Y1), 1 is (X2,Y1), 2 is (X2,Y2) and 3 is (X1,Y2), the same
        // order used by getResizingGripHitIndex and drawResizingGrips. Dragging corner 1, for
        // example, changes only X2 and Y1. Other indexes are ignored.
        switch (pointIndex) {
            case 0:
                setX1(xValue);
                setY1(yValue);
                break;
            case 1:
                setX2(xValue);
                setY1(yValue);
                break;
            case 2:
                setX2(xValue);
                setY2(yValue);
                break;
            case 3:
                setX1(xValue);
                setY2(yValue);
                break;
            default:
                break;
        }
    }

    protected Comparable fromCoordinate(final float coord, final IAxis axis) {
        final Direction2D direction = axis.isHorizontalAxis() ? Direction2D.XDirection : Direction2D.YDirection;
        final AnnotationCoordinateMode coordMode = getCoordinateMode();
        // Uses the same relative-mode test as toCoordinate, so a point converted to pixels and
        // back keeps its meaning in either mode.
        if (coordMode == AnnotationCoordinateMode.Relative
                || (coordMode == AnnotationCoordinateMode.RelativeX && direction == Direction2D.XDirection)
                || (coordMode == AnnotationCoordinateMode.RelativeY && direction == Direction2D.YDirection)) {
            return fromRelativeCoordinate(coord, axis);
        } else {
            return axis.getDataValue(coord);
        }
    }

    /**
     * The inverse of relative mode: 200 px on a surface 800 wide gives 0.25, returned as a Double.
     * It uses the width for a horizontal axis and the height otherwise.
     */
    protected Comparable fromRelativeCoordinate(final float coord, final IAxis axis) {
        final IAnnotationSurface surface = getSurface();
        final int size;
        if (axis.isHorizontalAxis()) {
            size = surface.getLayoutWidth();
        } else {
            size = surface.getLayoutHeight();
        }
        return (double) (coord / size);
    }

    protected final IAnnotationSurface getSurface() {
        // Resolves the surface for the current annotation surface setting each time; nothing is
        // cached.
        return getSurfaceForEnum(getAnnotationSurface());
    }

    private IAnnotationSurface getSurfaceForEnum(final AnnotationSurfaceEnum surfaceEnum) {
        final IAnnotationSurface surface;
        // Returns null while unattached or unlicensed. Otherwise AboveChart maps to the overlay,
        // BelowChart to the underlay, and the axis options to the modifier surface of the
        // currently resolved axis, or null when that axis is missing.
        if (ixveVioSurface == null || !isLicensed2d) {
            surface = null;
        } else {
            switch (surfaceEnum) {
                case AboveChart:
                    surface = ixveVioSurface.getAnnotationOverlaySurface();
                    break;
                case BelowChart:
                    surface = ixveVioSurface.getAnnotationUnderlaySurface();
                    break;
                case XAxis:
                    final IAxis xAxis = getXAxis();
                    surface = xAxis != null ? xAxis.getAxisModifierSurface() : null;
                    break;
                case YAxis:
                    final IAxis yAxis = getYAxis();
                    surface = yAxis != null ? yAxis.getAxisModifierSurface() : null;
                    break;
                default:
                    throw new IllegalArgumentException(String.format("Cannot get an annotation surface for %s",
                            surfaceEnum.name()));
            }
        }
        return surface;
    }

    @Override
    public final void moveAnnotation(float dx, float dy) {
        // Ignored when not editable. The move is wrapped in a suspender so that writing both
        // points causes only one refresh.
        if (!isEditableProperty.getValue()) {
            return;
        }
        final IUpdateSuspender suspender = suspendUpdates();
        try {
            // Both axes must resolve here, because their calculators are read without a null
            // check.
            final IAxis xAxis = getXAxis();
            final ICoordinateCalculator xCoordinateCalculator = xAxis.getCurrentCoordinateCalculator();
            final IAxis yAxis = getYAxis();
            final ICoordinateCalculator yCoordinateCalculator = yAxis.getCurrentCoordinateCalculator();
            final IAnnotationSurface surface = getSurface();
            // The coordinates are recomputed from the current properties, so the delta is applied
            // to up-to-date pixel points rather than whatever the last update left behind.
            updateAnnotationCoordinates(annotationCoordinates, surface, xCoordinateCalculator, yCoordinateCalculator);
            placementStrategy.moveAnnotationTo(annotationCoordinates, dx, dy, surface);
        } finally {
            suspender.dispose();
        }
    }

    // region Miscellaneous
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // A touch that selects the annotation is consumed; otherwise the default view handling
        // decides.
        boolean handle = onTrySelectAnnotationContainer();
        return handle || super.onTouchEvent(event);
    }

    @Override
    public void invalidateElement() {
        // Invalidation is posted through Dispatcher, just like the visibility changes.
        Dispatcher.runOnUiThread(invalidateRunnable);
    }

    @Override
    public void onYAxesDrasticallyChanged() {
        // After a drastic change the cached axis is looked up again by id, so the cache matches
        // the new collection.
        cachedYAxis = getYAxis(getYAxisId());
    }

    @Override
    public void onXAxesDrasticallyChanged() {
        cachedXAxis = getXAxis(getXAxisId());
    }

    @Override
    public void onYAxesCollectionChanged(CollectionChangedEventArgs<IAxis> yAxesCollectionChangedEventArgs) {
        // Any change to the y-axes collection re-resolves the cached y axis by the current id.
        cachedYAxis = getYAxis(getYAxisId());
    }

    @Override
    public void onXAxesCollectionChanged(CollectionChangedEventArgs<IAxis> xAxesCollectionChangedEventArgs) {
        // Any change to the x-axes collection re-resolves the cached x axis by the current id.
        cachedXAxis = getXAxis(getXAxisId());
    }

    public boolean isCoordinateValid(float value, int size) {
        // A half-open range [0, size). With size 800, 0 and 799.5 are valid and 800 is not. NaN is
        // never valid, because both comparisons fail.
        return value >= 0 && value < size;
    }

    @Override
    public void onAxisAlignmentChanged(IAxis axis, AxisAlignment previous, AxisAlignment newAlignment) {
    }

    /**
     * Hook for subclasses, called after cachedXAxis is updated and before the refresh.
     */
    protected void onXAxisIdChanged() {
    }

    /**
     * Hook for subclasses, called after cachedYAxis is updated and before the refresh.
     */
    protected void onYAxisIdChanged() {
    }

    /**
     * Creates the placement strategy used for the given coordinate system.
     */
    protected abstract IAnnotationPlacementStrategy initPlacementStrategy(CoordinateSystem coordinateSystem);

    // endregion

    private static final class AnnotationLicenseValidator extends Credentials implements ILicenseProvider {

        /**
         * Sets isLicensed2d on the target from the license check and the 2D feature. Objects that
         * are not annotations are ignored. It runs at construction and again on every attach.
         */
        @Override
        public void validate(final Object target) {
            if (target instanceof AnnotationBase) {
                final AnnotationBase thiz = (AnnotationBase) target;
                thiz.isLicensed2d = isLicenseValid() && hasFeature(FEATURE_2D);
            }
        }
    }

    // endregion
    protected abstract static class CartesianAnnotationPlacementStrategyBase<T extends AnnotationBase> extends
            AnnotationPlacementStrategyBase<T> {

        /**
         * Reused for every adorner draw and rewound after each one, so no new path is created per
         * frame.
         */
        protected final Path selectionPath = new Path();

        /**
         * When true, drawAdorner clips all adorner output to the surface bounds.
         */
        private final boolean clipToSurface;

        protected CartesianAnnotationPlacementStrategyBase(final T annotation, final boolean clipToSurface) {
            super(annotation);
            this.clipToSurface = clipToSurface;
        }

        @Override
        public boolean isInBounds(AnnotationCoordinates annotationCoordinates, IAnnotationSurface surface) {
            final float x1 = annotationCoordinates.pt1.x;
            final float y1 = annotationCoordinates.pt1.y;
            final float x2 = annotationCoordinates.pt2.x;
            final float y2 = annotationCoordinates.pt2.y;
            final int surfaceWidth = surface.getLayoutWidth();
            final int surfaceHeight = surface.getLayoutHeight();
            final boolean isOutside = x1 < 0 && x2 < 0 || x1 > surfaceWidth && x2 > surfaceWidth || y1 < 0 && y2 < 0
                    || y1 > surfaceHeight && y2 > surfaceHeight;
            return !isOutside;
        }

        @Override
        public void moveBasePointTo(float xCoord, float yCoord, int pointIndex) {
            final T annotation = this.annotation;
            annotation.moveBasePointTo(xCoord, yCoord, pointIndex, annotation.getXAxis(), annotation.getYAxis());
        }

        @Override
        public void moveAnnotationTo(AnnotationCoordinates annotationCoordinates, float dCoordX, float dCoordY,
                IAnnotationSurface surface) {
            // Delegates to the overridable internal method, so subclasses can change the movement
            // rule while this entry point stays the same.
            internalMoveAnnotationTo(annotationCoordinates, dCoordX, dCoordY, surface);
        }

        protected void internalMoveAnnotationTo(AnnotationCoordinates annotationCoordinates, float dCoordX,
                float dCoordY, IAnnotationSurface surface) {
            final float x1 = annotationCoordinates.pt1.x;
            final float x2 = annotationCoordinates.pt2.x;
            final float y1 = annotationCoordinates.pt1.y;
            final float y2 = annotationCoordinates.pt2.y;

            float tempX1 = x1 + dCoordX;
            float tempX2 = x2 + dCoordX;
            float tempY1 = y1 + dCoordY;
            float tempY2 = y2 + dCoordY;
            final int surfaceHeight = surface.getLayoutHeight();
            final int surfaceWidth = surface.getLayoutWidth();
            // Clamping runs only when some shifted coordinate leaves [0, size). NaN values are
            // replaced (x1 with 0, x2 with x1, and the same for y), but only for the clamp
            // arithmetic; the final points below are recomputed from the originals.
            if (!isCoordinateValid(tempX1, surfaceWidth) || !isCoordinateValid(tempY1, surfaceHeight)
                    || !isCoordinateValid(tempX2, surfaceWidth) || !isCoordinateValid(tempY2, surfaceHeight)) {
                if (Float.isNaN(tempX1)) {
                    tempX1 = 0;
                }
                if (Float.isNaN(tempX2)) {
                    tempX2 = tempX1;
                }
                if (Float.isNaN(tempY1)) {
                    tempY1 = 0;
                }
                if (Float.isNaN(tempY2)) {
                    tempY2 = tempY1;
                }

                final float maxX = Math.max(tempX1, tempX2);
                final float minX = Math.min(tempX1, tempX2);
                // The delta is reduced only when the whole annotation would leave one side. For
                // x1=10, x2=60 and dx=-100, the shifted values are -90 and -40, maxX is -40, so dx
                // becomes -60 and the new points are -50 and 0, leaving one edge on the surface.
                if (maxX < 0) {
                    dCoordX -= maxX;
                }
                // On the far side: width 800, x1=700, x2=750 and dx=200 give minX 900, so dx drops
                // by 101 to 99, and the points land at 799 and 849.
                if (minX > surfaceWidth) {
                    dCoordX -= minX - (surfaceWidth - 1);
                }

                final float maxY = Math.max(tempY1, tempY2);
                final float minY = Math.min(tempY1, tempY2);
                if (maxY < 0) {
                    dCoordY -= maxY;
                }
                if (minY > surfaceHeight) {
                    dCoordY -= minY - (surfaceHeight - 1);
                }
            }

            final float newX1 = x1 + dCoordX;
            final float newX2 = x2 + dCoordX;
            final float newY1 = y1 + dCoordY;
            final float newY2 = y2 + dCoordY;

            final IAxis xAxis = annotation.getXAxis();
            final IAxis yAxis = annotation.getYAxis();

            // Writing corner 0 and corner 2 moves the whole annotation, setting X1/Y1 and then
            // X2/Y2. moveAnnotation has suspended updates, so this leads to one refresh.
            annotation.moveBasePointTo(newX1, newY1, 0, xAxis, yAxis);
            annotation.moveBasePointTo(newX2, newY2, 2, xAxis, yAxis);
        }

        protected final boolean isCoordinateValid(float coord, int surfaceSize) {
            // Goes through the annotation, so an override of isCoordinateValid there also changes
            // the clamping here.
            return annotation.isCoordinateValid(coord, surfaceSize);
        }

        @Override
        public IAnnotationAdornerAction selectAdornerActionForPoint(float x, float y, IAdornerLayer adornerLayer) {
            final AnnotationCoordinates annotationCoordinates = annotation.annotationCoordinates;
            final Rect annotationsSurfaceBounds = annotationCoordinates.annotationsSurfaceBounds;
            // The touch arrives in adorner-layer coordinates while the points are relative to the
            // surface. With the surface at left 50, top 20, a touch at (150,120) is tested as
            // (100,100). Grips are tested first, so a grip over the body wins; otherwise a body
            // hit gives a move action, and a miss gives null.
            final int dx = -annotationsSurfaceBounds.left;
            final int dy = -annotationsSurfaceBounds.top;
            IAnnotationAdornerAction result = null;
            final int resizingGripHitIndex = getResizingGripHitIndex(x + dx, y + dy, annotationCoordinates);
            if (resizingGripHitIndex != -1) {
                result = createAdornerActionForResizingGripWithIndex(resizingGripHitIndex, dx, dy);
            } else if (annotation.isPointWithinBounds(x, y, adornerLayer)) {
                result = createAdornerActionForAnnotationHit();
            }
            return result;
        }

        protected int getResizingGripHitIndex(float touchX, float touchY, AnnotationCoordinates annotationCoordinates) {
            // Returns -1 when no grip is hit. The corners are tested in index order, so where
            // grips overlap, as when x1 equals x2, the lower index wins.
            int resizingGripHitIndex = -1;

            final float x1 = annotationCoordinates.pt1.x;
            final float x2 = annotationCoordinates.pt2.x;
            final float y1 = annotationCoordinates.pt1.y;
            final float y2 = annotationCoordinates.pt2.y;
            final IResizingGrip resizingGrip = annotation.getResizingGrip();

            if (resizingGrip.isHit(touchX, touchY, x1, y1)) {
                resizingGripHitIndex = 0;
            } else if (resizingGrip.isHit(touchX, touchY, x2, y1)) {
                resizingGripHitIndex = 1;
            } else if (resizingGrip.isHit(touchX, touchY, x2, y2)) {
                resizingGripHitIndex = 2;
            } else if (resizingGrip.isHit(touchX, touchY, x1, y2)) {
                resizingGripHitIndex = 3;
            }
            return resizingGripHitIndex;
        }

        protected IAnnotationAdornerAction createAdornerActionForResizingGripWithIndex(int resizingGripHitIndex, int dx,
                int dy) {
            // The resize action receives the offsets that convert layer touches into
            // surface-relative points.
            return new ResizingGripAdornerAction<T>(annotation, resizingGripHitIndex, dx, dy);
        }

        protected IAnnotationAdornerAction createAdornerActionForAnnotationHit() {
            // A hit on the body produces a move action for the annotation.
            return new AnnotationHitAdornerAction(annotation);
        }

        @Override
        public final void drawAdorner(Canvas canvas) {
            final AnnotationCoordinates annotationCoordinates = this.annotation.annotationCoordinates;
            // The clip is placed between save and restore, so it does not carry over to other
            // adorners drawn on the same canvas.
            if (clipToSurface) {
                canvas.save();
                canvas.clipRect(annotationCoordinates.annotationsSurfaceBounds);
                drawAdornerInternal(canvas, annotationCoordinates);
                canvas.restore();
            } else {
                drawAdornerInternal(canvas, annotationCoordinates);
            }
        }

        protected void drawAdornerInternal(final Canvas canvas, final AnnotationCoordinates annotationCoordinates) {
            // The selection outline is drawn first and the grips on top of it.
            drawSelectionOverlayInternal(canvas, annotationCoordinates);
            drawResizingGrips(canvas, annotationCoordinates);
        }

        protected final void drawSelectionOverlayInternal(Canvas canvas, AnnotationCoordinates annotationCoordinates) {
            try {
                updateSelectionOverlay(selectionPath, annotationCoordinates);
            } finally {
                // draw the path to the canvas, even in case of exceptions.
                annotation.getAnnotationSelectionDrawable().onDraw(canvas, selectionPath);
                // Rewinding empties the shared path but keeps its storage for the next draw.
                selectionPath.rewind();
            }
        }

        /**
         * The overlay is this view's own rectangle, expressed in adorner-layer coordinates. A new
         * RectF is created on every call.
         */
        protected void updateSelectionOverlay(Path pathToUpdate, AnnotationCoordinates annotationCoordinates) {
            final RectF tempRect = new RectF();
            ViewUtil.getBoundsRelativeTo(annotation, annotation.getAdornerLayer(), tempRect);
            pathToUpdate.addRect(tempRect, Path.Direction.CW);
        }

        protected void drawResizingGrips(Canvas canvas, AnnotationCoordinates annotationCoordinates) {
            // annotation coordinates are relative to the surface bounds, so offset them by the bounds' origin
            final Rect rect = annotationCoordinates.annotationsSurfaceBounds;

            final int dx = rect.left;
            final int dy = rect.top;
            // For example, with bounds left=50 and top=20, a pt1 at (100,100) is drawn at
            // (150,120), matching the shift used in selectAdornerActionForPoint.
            final float x1 = annotationCoordinates.pt1.x + dx;
            final float x2 = annotationCoordinates.pt2.x + dx;
            final float y1 = annotationCoordinates.pt1.y + dy;
            final float y2 = annotationCoordinates.pt2.y + dy;

            final IResizingGrip resizingGrip = annotation.getResizingGrip();
            // The four grips are drawn at corners 0 to 3 in the same order that
            // getResizingGripHitIndex tests them.
            resizingGrip.onDraw(canvas, x1, y1);
            resizingGrip.onDraw(canvas, x2, y1);
            resizingGrip.onDraw(canvas, x2, y2);
            resizingGrip.onDraw(canvas, x1, y2);
        }
    }
}
