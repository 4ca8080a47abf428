package com.ixvevio.core.utility;

/**
 * Loads the native libraries from java.library.path, each at most once per process. A library
 * that cannot be loaded is logged and not retried, and nothing is thrown, because the callers run
 * in static initialisers.
 */
public final class NativeLibraryHelper {

    private static final String CORE_LIBRARY = "ixveviocore";
    private static final String CHARTING3D_LIBRARY = "ixvevio3d";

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
            IxveVioDebugLogger.instance().logError("NativeLibraryHelper", "Cannot load native library " + name + ": " + t);
        }
    }
}
