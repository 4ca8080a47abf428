package com.ixvevio.charting3d.modifiers;

import android.content.Context;
import android.graphics.PointF;

import com.ixvevio.charting.modifiers.ChartModifierCore;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.visuals.IChartModifierSurface;
import com.ixvevio.charting3d.visuals.IIxveVioSurface3D;
import com.ixvevio.charting3d.visuals.camera.ICameraController;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IHitTestable;

/**
 * Base for modifiers of a 3D surface. The surface is looked up on attach and cleared on detach;
 * its camera, modifier surface and context read null while detached.
 */
public abstract class ChartModifierBase3D extends ChartModifierCore implements IChartModifier3D {
    private IIxveVioSurface3D parentSurface;

    public final IIxveVioSurface3D getParentSurface() {
        return parentSurface;
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        this.parentSurface = services.getService(IIxveVioSurface3D.class);

        // A modifier added after the surface was themed gets the surface's theme here.
        final IThemeProvider themeProvider = ThemeManager.getThemeProvider(parentSurface.getTheme());
        if (themeProvider != null) {
            applyThemeProvider(themeProvider);
        }
    }

    @Override
    public void detach() {
        this.parentSurface = null;
        super.detach();
    }

    public final ICameraController getCamera() {
        return services.isAttached() ? parentSurface.getCamera() : null;
    }

    @Override
    public final IChartModifierSurface getModifierSurface() {
        return services.isAttached() ? parentSurface.getModifierSurface() : null;
    }

    @Override
    public final Context getContext() {
        return services.isAttached() ? parentSurface.getContext() : null;
    }

    /**
     * Translates the point in place; the modifier must be attached.
     */
    public final boolean getPointRelativeTo(PointF point, IHitTestable relativeSurface) {
        return parentSurface.translatePoint(point, relativeSurface);
    }

    @Override
    public void onChartRendered() {
    }
}
