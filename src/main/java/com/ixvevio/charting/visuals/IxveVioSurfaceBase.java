/*
 * Provides the shared base for chart surfaces: a view group that owns a service container, a theme
 * id, a list of motion event dispatchers and a deferred-redraw flag. Each constructor opens an
 * update suspension and registers the default services, and the suspension is released when the
 * view is first attached to a window. While updates are suspended, invalidateElement only records
 * that a redraw is wanted, and resumeUpdates performs it later through the abstract
 * invalidateRenderSurface. Touch and generic motion events go to the superclass first and then to
 * every registered dispatcher, and the event counts as handled if any of them handled it.
 */
package com.ixvevio.charting.visuals;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.utility.DisplayMetricsTransformer;
import com.ixvevio.charting.utility.IDisplayMetricsTransformer;
import com.ixvevio.charting.visuals.layout.LayoutableViewGroup;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.ServiceContainer;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.core.utility.ViewUtil;
import com.ixvevio.core.utility.messaging.EventAggregator;
import com.ixvevio.core.utility.messaging.IEventAggregator;
import com.ixvevio.core.utility.touch.IMotionEventDispatcher;
import com.ixvevio.core.utility.touch.IMotionEventManager;
import com.ixvevio.core.utility.touch.MotionEventManager;

import java.util.ArrayList;

public abstract class IxveVioSurfaceBase extends LayoutableViewGroup implements IIxveVioSurfaceBase {
    /**
     * Guarded by synchronizing on the list itself; add, remove and both dispatch loops take that
     * lock.
     */
    private final ArrayList<IMotionEventDispatcher> motionEventDispatchers = new ArrayList<>();
    /**
     * Suspension opened in the constructor and held until onAttachedToWindow disposes it, so
     * invalidations requested during construction and setup are deferred; null once released.
     */
    private IUpdateSuspender initialize;
    private int theme = ThemeManager.DEFAULT_THEME;
    /**
     * Set by invalidateElement and cleared only after invalidateRenderSurface runs; volatile so a
     * value written on one thread is seen on another.
     */
    private volatile boolean invalidatePending = false;
    protected final IServiceContainer services = new ServiceContainer();

    public IxveVioSurfaceBase(Context context) {
        super(context);
        initialize(context);
    }

    public IxveVioSurfaceBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public IxveVioSurfaceBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public IxveVioSurfaceBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    private void initialize(Context context) {
        // Runs inside this class's constructor, so any subclass override of registerServices
        // executes before the subclass's own field initializers have run.
        initialize = suspendUpdates();

        registerServices(services, context);
    }

    /**
     * Subclasses can override to add services; calling super keeps the surface itself, the event
     * aggregator, the motion event manager and the display metrics transformer registered.
     */
    protected void registerServices(IServiceContainer services, Context context) {
     services.registerService(IIxveVioSurfaceBase.class, this);

        services.registerService(IEventAggregator.class, new EventAggregator());
        services.registerService(IMotionEventManager.class, new MotionEventManager());
        services.registerService(IDisplayMetricsTransformer.class, new DisplayMetricsTransformer(context));
    }

    public final void setTheme(int theme) {
        if (this.theme == theme) {
            return;
        }

        // The theme is applied inside a suspension, and any exception is logged rather than
        // thrown. The stored id changes only through applyThemeProvider.
        try (IUpdateSuspender ignored = suspendUpdates()) {
            ThemeManager.applyTheme(this, theme, getContext());
         } catch (Exception e) {
            IxveVioDebugLogger.instance().handleException(e);
        }
    }

    @Override
    public final int getTheme() {
        return theme;
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        theme = themeProvider.getThemeId();

        setBackgroundResource(themeProvider.getIxveVioSurfaceBackground());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // release the suspension taken during construction
        IUpdateSuspender suspender = initialize;
        if (suspender != null) {
            suspender.dispose();
            // Cleared so that a later attach after a detach does not dispose the same suspender a
            // second time.
            initialize = null;
        }
    }

    @Override
    public final boolean getIsSuspended() {
        return UpdateSuspender.getIsSuspended(this);
    }

    @Override
    public final IUpdateSuspender suspendUpdates() {
        return new UpdateSuspender(this);
    }

    @Override
    public void resumeUpdates(IUpdateSuspender suspender) {
        // Only a redraw requested while suspended is replayed; if nothing called invalidateElement
        // in the meantime, resuming draws nothing.
        if (invalidatePending) {
            performInvalidate();
        }
    }

    @Override
    public void decrementSuspend() {
    }

    @Override
    public void invalidateElement() {
        // The flag is set before the suspension check so that a call made while suspended is
        // remembered and replayed by resumeUpdates.
        invalidatePending = true;

        if (getIsSuspended()) {
            IxveVioDebugLogger.instance().writeLine("IxveVioSurfaceBase", "IsSuspended=true. Ignoring InvalidateElement() call");
        } else {
            performInvalidate();
        }
    }

    private void performInvalidate() {
        try {
            invalidateRenderSurface();
        } finally {
            // In finally so that a throwing invalidateRenderSurface still clears the flag and
            // later resumes do not retry it.
            invalidatePending = false;
        }
    }

    @Override
    public final IServiceContainer getServices() {
        return services;
    }

    @Override
    public final void addMotionEventDispatcher(IMotionEventDispatcher motionEventDispatcher) {
        Guard.notNull(motionEventDispatcher, "dispatcher");

        synchronized (motionEventDispatchers) {
            motionEventDispatchers.add(motionEventDispatcher);
        }
    }

    @Override
    public final void removeMotionEventDispatcher(IMotionEventDispatcher motionEventDispatcher) {
        synchronized (motionEventDispatchers) {
            motionEventDispatchers.remove(motionEventDispatcher);
        }
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean eventHandled = super.onTouchEvent(event);

        synchronized (motionEventDispatchers) {
            // Iterates a copy, so a dispatcher that adds or removes dispatchers during its own
            // callback on the same thread does not disturb the loop.
            final ArrayList<IMotionEventDispatcher> dispatchers = new ArrayList<>(motionEventDispatchers);
            int size = dispatchers.size();
            for (int i = 0; i < size; i++)
                eventHandled |= dispatchers.get(i).onTouchEvent(event);
        }

        return eventHandled;
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        boolean eventHandled = super.onGenericMotionEvent(event);

        synchronized (motionEventDispatchers) {
            int size = motionEventDispatchers.size();
            for (int i = 0; i < size; i++)
                eventHandled |= motionEventDispatchers.get(i).onGenericMotionEvent(event);
        }

        return eventHandled;
    }

    @Override
    public final boolean isPointWithinBounds(float x, float y, IHitTestable relativeTo) {
        return ViewUtil.isPointWithinBounds(this, x, y, relativeTo);
    }

    @Override
    public final boolean isPointWithinBounds(float x, float y) {
        return ViewUtil.isPointWithinBounds(this, x, y);
    }

    @Override
    public final boolean getBoundsRelativeTo(Rect rect, IHitTestable relativeTo) {
        return ViewUtil.getBoundsRelativeTo(this, relativeTo, rect);
    }

    @Override
    public final boolean getBoundsRelativeTo(RectF rect, IHitTestable relativeTo) {
        return ViewUtil.getBoundsRelativeTo(this, relativeTo, rect);
    }

    @Override
    public final boolean translatePoint(PointF pt, IHitTestable relativeTo) {
        return ViewUtil.translatePoint(this, pt, relativeTo);
    }

    /**
     * Called to perform the actual redraw once no suspension is active; each concrete surface
     * decides how.
     */
    protected abstract void invalidateRenderSurface();
}
