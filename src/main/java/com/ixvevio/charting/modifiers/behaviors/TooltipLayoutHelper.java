/*
 * Keeps a full-size TooltipLayout on the modifier surface and one inflated tooltip container that
 * holds the per-series tooltips. attachTo must run before updates. It creates the layout and the
 * container and registers the container as ITooltipContainer in a child service container that
 * every tooltip attaches to. An observer on the tooltip collection places new tooltips into the
 * container and detaches removed ones. On each touch update, updateTooltip asks the callback to
 * refresh each tooltip and keeps only those that succeed. The container is shown only if at least
 * one succeeded, and positionTooltip anchors it at the touch point according to tooltipPosition.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;

import com.ixvevio.charting.modifiers.IChartModifierCore;
import com.ixvevio.charting.modifiers.TooltipPosition;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.visuals.IChartModifierSurface;
import com.ixvevio.charting.visuals.IIxveVioSurfaceBase;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeriesCore;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltipCore;
import com.ixvevio.core.AttachableServiceContainer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.observable.ProjectionCollection;
import com.ixvevio.core.utility.Guard;

public class TooltipLayoutHelper<TRenderableSeries extends IRenderableSeriesCore, TSeriesTooltip extends ISeriesTooltipCore> implements IThemeable, IAttachable {

    private IIxveVioSurfaceBase surface;
    private TooltipLayout layout;
    /**
     * Inflated root view from layoutId; it exists only between attachTo and detach.
     */
    private ITooltipContainer tooltipContainer;

    private IChartModifierCore modifierCore;

    private final int layoutId;

    private final ProjectionCollection<TSeriesTooltip, TRenderableSeries> tooltips;

    private final SeriesTooltipCallback<TSeriesTooltip> callback;

    /**
     * One instance set on the container in attachTo and then changed in place by positionTooltip
     * on every update.
     */
    private CanvasLayout.LayoutParams tooltipLayoutParams = new CanvasLayout.LayoutParams(CanvasLayout.LayoutParams.WRAP_CONTENT, CanvasLayout.LayoutParams.WRAP_CONTENT);
    /**
     * Makes the tooltip layout cover the whole modifier surface, so the container can be placed
     * anywhere on it.
     */
    private CanvasLayout.LayoutParams fillLayoutParams = new CanvasLayout.LayoutParams(CanvasLayout.LayoutParams.MATCH_PARENT, CanvasLayout.LayoutParams.MATCH_PARENT);

    private TooltipPosition tooltipPosition = TooltipPosition.TopRight;

    /**
     * Child of the container passed to attachTo; tooltips attach here so they can resolve
     * ITooltipContainer.
     */
    protected final AttachableServiceContainer services = new AttachableServiceContainer();

    public TooltipLayoutHelper(
            int layoutId,
            ProjectionCollection<TSeriesTooltip, TRenderableSeries> tooltips,
            SeriesTooltipCallback<TSeriesTooltip> callback) {

        this.layoutId = layoutId;
        this.tooltips = tooltips;
        this.callback = callback;

        // Removed tooltips leave the container before they detach, and new ones attach before
        // placement so their services are available when placed.
        tooltips.addObserver(new ICollectionObserver<TSeriesTooltip>() {
            @Override
            public void onCollectionChanged(ObservableCollection<TSeriesTooltip> sender, CollectionChangedEventArgs<TSeriesTooltip> args) throws Exception {

                for (TSeriesTooltip oldItem : args.getOldItems()) {
                    oldItem.removeFrom(tooltipContainer);
                    oldItem.detach();
                }

                for (TSeriesTooltip newItem : args.getNewItems()) {
                    newItem.attachTo(services);
                    newItem.placeInto(tooltipContainer);
                }

                // One layout and redraw request for the whole change, not one per item.
                tooltipContainer.requestLayout();
                tooltipContainer.invalidate();
            }
        });
    }

    public final TooltipPosition getTooltipPosition() {
        return tooltipPosition;
    }

    public final void setTooltipPosition(TooltipPosition tooltipPosition) {
        this.tooltipPosition = tooltipPosition;
    }

    /**
     * The observer installed in the constructor handles the add and remove events this replacement
     * produces.
     */
    public final void setObservableSeries(ObservableCollection<TRenderableSeries> observableSeries) {
        tooltips.setSourceCollection(observableSeries);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        // Attaches the child container first so the lookups and the registration below run against
        // a live container.
        this.services.attachTo(services);
        this.surface = services.getService(IIxveVioSurfaceBase.class);
        this.modifierCore = services.getService(IChartModifierCore.class);

        Context context = surface.getContext();
        IChartModifierSurface modifierSurface = surface.getModifierSurface();

        layout = createTooltipLayout(context);
        // Inflation uses layoutId; Guard.instanceOf requires the inflated root view to implement
        // ITooltipContainer.
        tooltipContainer = createTooltip(context);
        
        this.services.registerService(ITooltipContainer.class, tooltipContainer);

        modifierSurface.safeAdd(layout, fillLayoutParams);
        // Set here because inflating with a null root applies no layout params from the XML root.
        tooltipContainer.setLayoutParams(tooltipLayoutParams);
    }

    @Override
    public void detach() {
        
        // Must run before layout and tooltipContainer are nulled, because hideTooltip uses both.
        hideTooltip();
        
        services.deregisterService(ITooltipContainer.class);

        modifierCore.getModifierSurface().safeRemove(layout);

        layout = null;
        tooltipContainer = null;

        this.surface = null;
        this.modifierCore = null;

        services.detach();
    }

    @Override
    public final boolean isAttached() {
        // Attached state follows the child service container, so the public entry points do
        // nothing before attachTo and after detach.
        return services.isAttached();
    }

    protected TooltipLayout createTooltipLayout(Context context) {
        return new TooltipLayout(context);
    }

    @SuppressWarnings("ConstantConditions")
    protected ITooltipContainer createTooltip(Context context) {
        // With a null root, layout_ attributes on the XML root are ignored; the params come from
        // tooltipLayoutParams instead.
        return Guard.instanceOf(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null), ITooltipContainer.class);
    }

    @Override
    public void applyThemeProvider(IThemeProvider theme) {

        // Before attach there is no container to theme, so the theme is skipped.
        if (!isAttached()) {
            return;
        }

        tooltipContainer.applyThemeProvider(theme);
    }

    private void showTooltip() {
        // Runs on every successful update, so the container is added again even when it is already
        // showing.
        layout.safeAdd(tooltipContainer.getView());
    }

    private void hideTooltip() {
        layout.safeRemove(tooltipContainer.getView());
        // postInvalidate queues the redraw, so this can also be called off the UI thread.
        layout.postInvalidate();
    }

    /**
     * Order matters: refresh the contents first, then move the anchor, then request layout so the
     * container is measured with its new contents.
     */
    public void tryUpdateTooltip(PointF point) {

        if (!isAttached()) {
            return;
        }

        updateTooltip(point.x, point.y, callback);

        positionTooltip(point);
        
        tooltipContainer.requestLayout();
        tooltipContainer.invalidate();
    }

    private void positionTooltip(PointF point) {

        // Defaults used by any tooltipPosition without its own case below; TopRight, for example,
        // keeps VERTICAL_ALIGNMENT_BOTTOM and only switches the horizontal alignment to
        // HORIZONTAL_ALIGNMENT_LEFT.
        int horizontalAlignment = CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_RIGHT;
        int verticalAlignment = CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_BOTTOM;

        switch (tooltipPosition) {
            case BottomRight:
                horizontalAlignment = CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_LEFT;
                verticalAlignment = CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_TOP;
                break;
            case TopRight:
                horizontalAlignment = CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_LEFT;
                break;
            case BottomLeft:
                verticalAlignment = CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_TOP;
                break;
            default:
                break;
        }

        // The casts truncate toward zero: a touch at x = 10.7 anchors at 10.
        tooltipLayoutParams.setLeftWithAlignment((int) point.x, horizontalAlignment);
        tooltipLayoutParams.setTopWithAlignment((int) point.y, verticalAlignment);
    }

    public void tryRemoveTooltip() {

        if (!isAttached()) {
            return;
        }

        // Clears every tooltip, not only the visible ones, before hiding the container.
        for (TSeriesTooltip tooltip : tooltips) {
            tooltip.clear();
        }

        hideTooltip();
    }

    protected void updateTooltip(float x, float y, SeriesTooltipCallback<TSeriesTooltip> tryUpdateTooltip) {

        final boolean tooltipVisible;

        // With no series there is nothing to update, so the container is hidden without being
        // cleared.
        if (tooltips.isEmpty()) {

            tooltipVisible = false;

        } else {

            boolean anyAreUpdated = false;

            // Emptied before each pass; only tooltips whose callback succeeds are placed back.
            tooltipContainer.clear();

            final int size = tooltips.size();

            for (int i = 0; i < size; i++) {

                final TSeriesTooltip seriesTooltip = tooltips.get(i);

                if (tryUpdateTooltip.tryUpdateTooltip(seriesTooltip, x, y)) {
                    anyAreUpdated = true;
                    // update tooltip if everything is fine
                    seriesTooltip.placeInto(tooltipContainer);
                    seriesTooltip.requestLayout();
                    seriesTooltip.invalidate();
                } else {
                    // otherwise clean up
                    seriesTooltip.removeFrom(tooltipContainer);
                    seriesTooltip.clear();
                }
            }

            // True if one or more series produced a valid hit at this point.
            tooltipVisible = anyAreUpdated;
        }

        if (tooltipVisible) {
            showTooltip();
        } else {
            hideTooltip();
        }
    }

    /**
     * Implementations return true when the tooltip now holds valid data for the point; true places
     * it into the container, and false removes and clears it.
     */
    public interface SeriesTooltipCallback<T extends ISeriesTooltipCore> {
        boolean tryUpdateTooltip(T seriesTooltip, float x, float y);
    }

}
