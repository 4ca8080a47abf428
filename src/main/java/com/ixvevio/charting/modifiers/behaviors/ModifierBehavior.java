/*
 * Base for modifier behaviors. attachTo pulls the modifier (checked against modifierType) and the
 * parent surface from a service container. The behavior keeps an enabled flag and the last update
 * point, with NaN meaning no point. Update callbacks record the point and clear resets it. The
 * static attachTo attaches, applies the surface theme and sets the enabled state, in that order.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.IChartModifierCore;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.visuals.IIxveVioSurfaceBase;
import com.ixvevio.core.AttachableServiceContainer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.utility.Guard;

public abstract class ModifierBehavior<T extends IChartModifierCore> implements IThemeable, IAttachable {
    protected final AttachableServiceContainer services = new AttachableServiceContainer();
    protected final Class<T> modifierType;
    protected T modifier;
    protected IIxveVioSurfaceBase parentSurface;

    /**
     * NaN in either component means no point has been recorded; isLastPointValid checks both
     * components.
     */
    protected PointF lastUpdatePoint = new PointF(Float.NaN, Float.NaN);

    private boolean isEnabled;

    protected ModifierBehavior(Class<T> modifierType) {
        this.modifierType = modifierType;
    }

    public final boolean getIsEnabled() {
        return isEnabled;
    }

    public final void setIsEnabled(boolean enabled) {
        // Setting the same value is a no-op, so subclasses are not notified twice.
        if (this.isEnabled == enabled) return;

        this.isEnabled = enabled;
        // A toggle drops the recorded point before subclasses react to the change.
        this.lastUpdatePoint = new PointF(Float.NaN, Float.NaN);

        onIsEnabledChanged(enabled);
    }

    protected void onIsEnabledChanged(boolean enabled) {
        // Enabling with a valid point replays a begin-update from it; every other case clears.
        if (enabled && isLastPointValid()) {
            onBeginUpdate(lastUpdatePoint, true);
        } else {
            clear();
        }
    }

    protected boolean isLastPointValid() {
        return !Float.isNaN(lastUpdatePoint.x) && !Float.isNaN(lastUpdatePoint.y);
    }


    @Override
    public void attachTo(IServiceContainer services) {
        this.services.attachTo(services);
        // The modifier is looked up as IChartModifierCore and checked against modifierType before
        // the unchecked cast to T.
        this.modifier = (T) Guard.instanceOf(services.getService(IChartModifierCore.class), modifierType);
        this.parentSurface = services.getService(IIxveVioSurfaceBase.class);

        // The reset keeps a point from an earlier attachment from being treated as current.
        resetLastUpdatePoint();
    }

    protected final void resetLastUpdatePoint() {
        lastUpdatePoint.set(Float.NaN, Float.NaN);
    }

    @Override
    public void detach() {
        // clear runs before the references are nulled because subclass overrides of clear may
        // still use the modifier or the surface.
        clear();

        modifier = null;
        parentSurface = null;

        this.services.detach();
    }

    @Override
    public final boolean isAttached() {
        return services.isAttached();
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {

    }

    public void onBeginUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        lastUpdatePoint.set(xyPoint);
    }

    public void onUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        lastUpdatePoint.set(xyPoint);
    }

    public void onEndUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        lastUpdatePoint.set(xyPoint);
    }

    public void clear() {
        resetLastUpdatePoint();
    }

    /**
     * Does nothing when the modifier is not attached. Attaching first makes the services and the
     * surface available for the theme lookup, and the enabled state is applied last.
     */
    public static void attachTo(ModifierBehavior modifierBehavior, IChartModifierCore modifier, boolean isEnabled) {
        if (!modifier.isAttached()) return;

        final IServiceContainer services = modifier.getServices();

        modifierBehavior.attachTo(services);
        modifierBehavior.applyThemeProvider(ThemeManager.getThemeProvider(services.getService(IIxveVioSurfaceBase.class).getTheme()));
        modifierBehavior.setIsEnabled(isEnabled);
    }
}
