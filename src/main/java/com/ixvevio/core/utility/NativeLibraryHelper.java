package com.ixvevio.core.utility;

/**
 * Loads the native libraries from java.library.path, each at most once per process. The callers
 * run in static initialisers, so nothing is thrown: a library that cannot be loaded is reported on
 * System.err, which works even where android.util.Log has no native side, and is not retried.
 */
public final class NativeLibraryHelper {

    private static final String CORE_LIBRARY = "ixveviocore";
    private static final String CHARTING3D_LIBRARY = "ixvevio3d";

    /**
     * Set before the load attempt, so a failed load is never retried. Guarded by the class lock of
     * the synchronized methods.
     */
    private static boolean coreTried;
    private static boolean charting3DTried;

    public static synchronized void tryLoadCoreLibrary() {
        if (!coreTried) {
            coreTried = true;
            tryLoad(CORE_LIBRARY);
        }
    }

    public static synchronized void tryLoadCharting3DLibrary() {
        if (!charting3DTried) {
            charting3DTried = true;
            tryLoad(CHARTING3D_LIBRARY);
        }
    }

    private static void tryLoad(String name) {
        try {
            System.loadLibrary(name);
        } catch (Throwable t) {
            System.err.println("NativeLibraryHelper: cannot load native library " + name + ": " + t);
        }
    }
}
