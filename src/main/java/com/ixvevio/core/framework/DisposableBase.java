/*
 * Gives disposable types a close() that just calls dispose(), so they can be used in
 * try-with-resources. Static helpers dispose a single object, or every element of a List,
 * SparseArray or Map, skipping null elements.
 */
package com.ixvevio.core.framework;

import android.util.SparseArray;

import java.util.List;
import java.util.Map;

public abstract class DisposableBase implements IDisposable {

    @Override
    public final void close() throws Exception {
        dispose();
    }

    public static void tryDispose(IDisposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public static <T extends IDisposable> void tryDispose(List<T> list) {
        for (int i = 0, length = list.size(); i < length; i++) {
            tryDispose(list.get(i));
        }
        // Emptied afterwards so the list holds no element that has already been disposed; a null
        // list itself throws at size().
        list.clear();
    }

    public static <T extends IDisposable> void tryDispose(SparseArray<T> list) {
        for (int i = 0, length = list.size(); i < length; i++) {
            tryDispose(list.valueAt(i));
        }
        list.clear();
    }

    public static <T extends IDisposable> void tryDispose(Map<?, T> map) {
        for (T disposable : map.values()) {
            tryDispose(disposable);
        }
        map.clear();
    }
}
