/*
 * Loads the bundled Open Sans fonts from assets once per font type and keeps them in a
 * process-wide map keyed by the CustomFont constant. getFont holds the map's lock for the whole
 * lookup, so concurrent callers load each font only once.
 */
package com.calvavel.powermon.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TypefaceFactory {
    @IntDef({
            OS_REGULAR, OS_BOLD
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomFont {}

    public static final SimpleArrayMap<Integer, Typeface> cache = new SimpleArrayMap<>();

    // Custom font types
    public static final int OS_REGULAR    = 0;
    public static final int OS_BOLD       = 1;

    public static @Nullable Typeface getFont(Context context, @CustomFont int fontType) {
        synchronized (cache) {
            if (!cache.containsKey(fontType)) {
                try {
                    Typeface t = null;
                    // An unknown fontType leaves t null, and that null is cached, so later calls
                    // for it return null without trying again.
                    switch (fontType) {
                        case OS_REGULAR:
                            t = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
                            break;
                        case OS_BOLD:
                            t = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
                            break;
                    }
                    cache.put(fontType, t);
                } catch (Exception e) {
                    // A failed asset load is not cached, so the next call tries to load it again.
                    return null;
                }
            }
            return cache.get(fontType);
        }
    }
}
