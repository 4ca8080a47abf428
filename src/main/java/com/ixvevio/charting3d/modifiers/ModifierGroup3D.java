package com.ixvevio.charting3d.modifiers;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting3d.model.ChartModifier3DCollection;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

/**
 * A 3D modifier that forwards attach and detach, theme, touches and rendered frames to its child
 * modifiers, so the children act as one modifier.
 */
public class ModifierGroup3D extends ChartModifierBase3D {

    /**
     * Created with the group and never replaced, so callers may keep the returned collection.
     */
    private final ChartModifier3DCollection childModifiers = new ChartModifier3DCollection();

    public final ChartModifier3DCollection getChildModifiers() {
        return childModifiers;
    }

    @Override
    public void attachTo(IServiceContainer services) {
        // The group attaches before its children, and detach undoes this in reverse order.
        super.attachTo(services);
        // The group receives the motion events and passes them on, so children do not subscribe.
        childModifiers.attachTo(services, false);
    }

    @Override
    public void detach() {
        // The guard skips detaching children that were never attached because attachTo was not
        // called.
        if (childModifiers.isAttached()) {
            childModifiers.detach();
        }
        super.detach();
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        for (IChartModifier3D modifier : childModifiers) {
            modifier.applyThemeProvider(themeProvider);
        }
    }

    @Override
    public void onTouch(ModifierTouchEventArgs args) {
        // Children get the same args in order, so one that handles the event hides it from later
        // children that do not receive handled events.
        for (int i = 0; i < childModifiers.size(); i++) {
            final IChartModifier3D modifier = childModifiers.get(i);
            if (isTouchArgsValidForModifier(args, modifier)) {
                modifier.onTouch(args);
            }
        }
    }

    /**
     * A disabled child gets nothing. An enabled child gets handled events only if it asks for
     * them.
     */
    protected boolean isTouchArgsValidForModifier(ModifierTouchEventArgs args, IChartModifier3D modifier) {
        return modifier.getIsEnabled() && (modifier.getReceiveHandledEvents() || !args.isHandled);
    }

    @Override
    public void onChartRendered() {
        super.onChartRendered();
        // Children are told after the group itself.
        childModifiers.onChartRendered();
    }
}
