package com.ixvevio.charting.themes;

import android.content.Context;
import android.util.SparseArray;

import com.ixvevio.charting.R;

/**
 * Applies the theme styles IxveVio.* to chart elements. A theme is read from its style once, the
 * first time it is applied, and is then also available by id alone.
 */
public final class ThemeManager {
    public static final int DEFAULT_THEME = R.style.IxveVio_BaseStyle;

    /**
     * Shared across threads; every access locks on this array itself.
     */
    private static final SparseArray<IThemeProvider> themeProviders = new SparseArray<>();

    private ThemeManager() {
    }

    /**
     * @return the provider of a theme that has been applied before, else null
     */
    public static IThemeProvider getThemeProvider(int themeId) {
        synchronized (themeProviders) {
            return themeProviders.get(themeId);
        }
    }

    public static void applyTheme(IThemeable themeable, int themeId, Context context) {
        IThemeProvider themeProvider;
        // The lookup and the insert happen under one lock, so each theme is read from its style at
        // most once.
        synchronized (themeProviders) {
            themeProvider = themeProviders.get(themeId);
            if (themeProvider == null) {
                // The first context passed builds the cached provider, and later calls for the
                // same id ignore their context.
                themeProvider = new ThemeProvider(context, themeId);
                themeProviders.put(themeId, themeProvider);
            }
        }
        // Applied outside the lock, so restyling a themeable never blocks lookups by other
        // threads.
        themeable.applyThemeProvider(themeProvider);
    }

    public static void applyDefaultTheme(IThemeable themeable, Context context) {
        applyTheme(themeable, DEFAULT_THEME, context);
    }
}
