/*
 * Holds a Context together with its display metrics, read once at construction, and hands out new
 * pen and font builders that share those metrics, so their dp and sp values convert for the same
 * screen.
 */
package com.ixvevio.extensions.builders.base;

import android.content.Context;
import android.util.DisplayMetrics;

public abstract class IxveVioBuilderBase {
    protected final DisplayMetrics displayMetrics;
    protected final Context context;

    protected IxveVioBuilderBase(Context context) {
        this.context = context;
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    public PenStyleBuilder.SolidPenStyleBuilder newPen() {
        return new PenStyleBuilder.SolidPenStyleBuilder(displayMetrics);
    }

    public FontStyleBuilder newFont() {
        return new FontStyleBuilder(displayMetrics);
    }
}
