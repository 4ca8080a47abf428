/*
 * Combines several chart modifiers so they act as one. The group owns a ChartModifierCollection
 * and attaches and detaches it together with itself. It forwards touch, generic motion, theme,
 * enabled state, resize, render, and axis, series, annotation and selection notifications to the
 * children. Touch events reach each child in collection order through one shared args object, so a
 * child that marks the event handled keeps later children that do not accept handled events from
 * seeing it. Children are attached with the services of the group's parent surface, so they become
 * live only once the group itself is attached.
 */
package com.ixvevio.charting.modifiers;

import androidx.annotation.NonNull;

import com.ixvevio.charting.model.ChartModifierCollection;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.utility.ChangeListenerHelpers;
import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeriesCore;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.touch.IReceiveMotionEventGroup;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

import java.util.Arrays;

public class ModifierGroup extends ChartModifierBase implements IReceiveMotionEventGroup {

    /**
     * Group name reported through IReceiveMotionEventGroup; it starts empty and changes only
     * through setMotionEventGroup.
     */
    @NonNull
    private String motionEventGroup = "";

    private ChartModifierCollection childModifiers;

    /**
     * Rejects a null array and any null element, naming the index in the message (a null third
     * entry fails with "childModifiers[2]"), before wrapping the array in a new collection.
     */
    public ModifierGroup(@NonNull IChartModifier... childModifiers) {
        Guard.notNull(childModifiers, "childModifiers");

        for (int i = 0; i < childModifiers.length; i++) {
            Guard.notNull(childModifiers[i], String.format("childModifiers[%d]", i));
        }
        setChildModifiers(new ChartModifierCollection(Arrays.asList(childModifiers)));
    }

    /**
     * Creates a group with an empty child collection; children can be added through
     * getChildModifiers or the whole collection replaced via setChildModifiers.
     */
    public ModifierGroup() {
        this(new IChartModifier[0]);
    }

    @NonNull
    @Override
    public final String getMotionEventGroup() {
        return this.motionEventGroup;
    }

    @Override
    public IHitTestable getEventsSource() {
        return getModifierSurface();
    }

    public final void setMotionEventGroup(@NonNull String motionEventGroup) {
        this.motionEventGroup = motionEventGroup;
    }

    @NonNull
    public final ChartModifierCollection getChildModifiers() {
        return this.childModifiers;
    }

    /**
     * Linear search in collection order: the first child whose events group tag compares equal to
     * the tag wins, and null is returned when none match or the group is empty.
     */
    public final IChartModifier getChildModifierByTag(String tag) {
        for (IChartModifier modifier : childModifiers) {
            if (modifier.getEventsGroupTag().compareTo(tag) == 0) {
                return modifier;
            }
        }
        return null;
    }

    /**
     * Passing the current collection again does nothing. Otherwise the old collection is detached
     * first so its children stop using the surface's services. The new one is attached at once
     * only if the group is already attached; if not, attachTo does it later.
     */
    public final void setChildModifiers(@NonNull ChartModifierCollection value) {
        if (this.childModifiers == value) {
            return;
        }

        if (this.childModifiers != null) {
            this.childModifiers.detach();
        }

        this.childModifiers = value;

        if (value != null && isAttached()) {
            this.childModifiers.attachTo(getParentSurface().getServices(), false);
        }
    }

    @Override
    public void attachTo(@NonNull IServiceContainer services) {
        // The base attach runs first so that isAttached reflects the new state before the children
        // receive the same services.
        super.attachTo(services);
        if (isAttached()) {
            this.childModifiers.attachTo(services, false);
        }
    }

    @Override
    public void detach() {
        // Children are detached while the group still counts as attached, before the base class
        // tears down its own state.
        if (isAttached()) {
            this.childModifiers.detach();
        }
        super.detach();
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        for (IChartModifier modifier : this.childModifiers) {
            modifier.applyThemeProvider(themeProvider);
        }
    }

    @Override
    public void onTouch(ModifierTouchEventArgs args) {
        // The size is read once, so the loop covers the children present when dispatch starts.
        final int count = this.childModifiers.size();

        for (int i = 0; i < count; i++) {
            IChartModifier modifier = this.childModifiers.get(i);

            if (isTouchArgsValidForModifier(args, modifier)) {
                modifier.onTouch(args);
            }
        }
    }

    @Override
    public void onGenericMotion(ModifierTouchEventArgs args) {
        final int count = this.childModifiers.size();

        for (int i = 0; i < count; i++) {
            IChartModifier modifier = this.childModifiers.get(i);

            if (isTouchArgsValidForModifier(args, modifier)) {
                modifier.onGenericMotion(args);
            }
        }
    }

    /**
     * A child gets the event only when it is enabled and, if isHandled is already set, only when
     * it opts into handled events. For example, an enabled child that does not receive handled
     * events, with isHandled true, gives false and is skipped.
     */
    protected boolean isTouchArgsValidForModifier(ModifierTouchEventArgs args, IChartModifier modifier) {
        return modifier.getIsEnabled()
                && (modifier.getReceiveHandledEvents() || !args.isHandled);
    }

    @Override
    protected void onIsEnabledChanged(boolean isEnabled) {
        // Enabling or disabling the group sets the same state on every child, overwriting any
        // per-child setting.
        for (IChartModifier child : this.childModifiers) {
            child.setIsEnabled(isEnabled);
        }
    }

    @Override
    public void onParentSurfaceResized(ResizedMessage message) {
        this.childModifiers.onParentSurfaceResized(message);
    }

    @Override
    public void onRenderSurfaceRendered(RenderedMessage message) {
        this.childModifiers.onRenderSurfaceRendered(message);
    }

    @Override
    public void onXAxesDrasticallyChanged() {
        // Axis, series and selection changes go through ChangeListenerHelpers with the child
        // collection. Resize, render and annotation notifications go to the collection's own
        // methods instead.
        ChangeListenerHelpers.onXAxesDrasticallyChanged(this.childModifiers);
    }

    @Override
    public void onYAxesDrasticallyChanged() {
        ChangeListenerHelpers.onYAxesDrasticallyChanged(this.childModifiers);
    }

    @Override
    public void onRenderableSeriesDrasticallyChanged() {
        ChangeListenerHelpers.onRenderableSeriesDrasticallyChanged(this.childModifiers);
    }

    @Override
    public void onAnnotationsDrasticallyChanged() {
        this.childModifiers.onAnnotationsDrasticallyChanged();
    }

    @Override
    public void onXAxesCollectionChanged(CollectionChangedEventArgs<IAxis> args) {
        ChangeListenerHelpers.onXAxesCollectionChanged(this.childModifiers, args);
    }

    @Override
    public void onYAxesCollectionChanged(CollectionChangedEventArgs<IAxis> args) {
        ChangeListenerHelpers.onYAxesCollectionChanged(this.childModifiers, args);
    }

    @Override
    public void onRenderableSeriesCollectionChanged(CollectionChangedEventArgs<? extends IRenderableSeriesCore> args) {
        ChangeListenerHelpers.onRenderableSeriesCollectionChanged(this.childModifiers, args);
    }

    @Override
    public void onAnnotationsCollectionChanged(CollectionChangedEventArgs<IAnnotation> args) {
        this.childModifiers.onAnnotationsCollectionChanged(args);
    }

    @Override
    public void onSelectedSeriesCollectionChanged(CollectionChangedEventArgs<? extends IRenderableSeriesCore> args) {
        ChangeListenerHelpers.onSelectedSeriesCollectionChanged(this.childModifiers, args);
    }
}
