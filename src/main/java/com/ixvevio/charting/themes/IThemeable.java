package com.ixvevio.charting.themes;

public interface IThemeable {
    /**
     * Called by ThemeManager with the provider for the requested theme id.
     */
    void applyThemeProvider(IThemeProvider themeProvider);
}
