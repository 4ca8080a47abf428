/*
 * Counts the hit-test services that need the native selection pass. It turns the global native
 * flag on when the first service arrives and off when the last one leaves. It also splits the
 * selection ids read back from the native side into entity and vertex parts.
 */
package com.ixvevio.charting3d.utility;

import com.ixvevio.charting3d.interop.IxveVio3DNative;
import com.ixvevio.charting3d.visuals.IIxveVioSurface3D;
import com.ixvevio.core.utility.NativeLibraryHelper;

import java.util.HashSet;
import java.util.Set;

public class SelectionPassManager implements ISelectionPassManager {

    /**
     * Services that currently need the pass; because this is a set, a service added twice still
     * leaves after a single removal.
     */
    private final Set<Object> enabledPasses = new HashSet<Object>();
    private final IIxveVioSurface3D surface;

    public SelectionPassManager(IIxveVioSurface3D surface) {
        this.surface = surface;
    }

    @Override
    public final void tryEnableSelectionPassFor(Object hitTestService) {
        boolean passWasActive;
        synchronized (enabledPasses) {
            passWasActive = !enabledPasses.isEmpty();
            enabledPasses.add(hitTestService);
        }

        // Also re-enables the pass when other services were already registered but the native flag
        // was found off; in either case the surface is asked to redraw.
        if (!passWasActive || !IxveVio3DNative.getIsEnabledSelectionPass()) {
            IxveVio3DNative.setIsEnabledSelectionPass(true);
            surface.invalidateElement();
        }
    }

    @Override
    public synchronized final void tryDisableSelectionPassFor(Object hitTestService) {
        boolean canDisablePass;
        synchronized (enabledPasses) {
            enabledPasses.remove(hitTestService);
            canDisablePass = enabledPasses.isEmpty();
        }

        // only turn the pass off once no one needs it anymore
        if (canDisablePass && IxveVio3DNative.getIsEnabledSelectionPass()) {
            IxveVio3DNative.setIsEnabledSelectionPass(false);
        }
    }

    public static long getSelectionId(float x, float y) {
        return IxveVio3DNative.getSelectionID(Math.round(x), Math.round(y));
    }

    public static int getEntityId(long selectionId) {
        // The upper 32 bits hold the entity id, so 0x0000000500000007 gives 5.
        return (int)(selectionId >> 32);
    }

    public static int getVertexId(long selectionId) {
        // The lower 32 bits hold the vertex id, so the same id gives 7.
        return (int)selectionId;
    }

    static {
        // Loads the native library before any IxveVio3DNative call in this class can run.
        NativeLibraryHelper.tryLoadCharting3DLibrary();
    }
}
