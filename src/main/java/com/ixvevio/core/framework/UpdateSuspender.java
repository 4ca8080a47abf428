/*
 * Counts nested suspensions for each ISuspendable in a static map guarded by one lock. Each
 * UpdateSuspender adds one to the count when constructed and removes one when disposed. When the
 * count reaches zero the entry is dropped, and the target's resumeUpdates is called with that
 * suspender, unless its setResumeTargetOnClose(false) was used. using() runs an action inside
 * suspendUpdates() through try-with-resources and passes any exception to the debug logger.
 */
package com.ixvevio.core.framework;

import com.ixvevio.core.utility.IxveVioDebugLogger;

import java.util.HashMap;
import java.util.Map;

public final class UpdateSuspender extends DisposableBase implements IUpdateSuspender {

    private static final Object LOCK = new Object();

    /**
     * An entry exists only while its count is non-zero; keys match by the suspendable's equals and
     * hashCode.
     */
    private static final Map<ISuspendable, Integer> suspendCounts = new HashMap<>();

    private final ISuspendable suspendable;
    private boolean resumeOnClose = true;

    public UpdateSuspender(ISuspendable suspendable) {
        this.suspendable = suspendable;
        resumeOnClose = true;
        synchronized (LOCK) {
            if (!suspendCounts.containsKey(suspendable)) {
                suspendCounts.put(suspendable, 0);
            }
            incrementSuspendCount(suspendable);
        }
    }

    public static boolean getIsSuspended(ISuspendable suspendable) {
        synchronized (LOCK) {
            final Integer count = suspendCounts.get(suspendable);
            return count != null && count != 0;
        }
    }

    public final boolean getResumeTargetOnClose() {
        return resumeOnClose;
    }

    public final void setResumeTargetOnClose(boolean value) {
        resumeOnClose = value;
    }

    private static void incrementSuspendCount(ISuspendable suspendable) {
        suspendCounts.put(suspendable,suspendCounts.get(suspendable)+1);
    }

    private static int decrementSuspendCount(ISuspendable suspendable) {
        final int count = suspendCounts.get(suspendable) - 1;
        suspendCounts.put(suspendable, count);
        return count;
    }

    public boolean isSuspended() {
        return getIsSuspended(suspendable);
    }

    @Override
    public void dispose() {
        synchronized (LOCK) {
            // Called on every dispose, before the count check and regardless of resumeOnClose.
            suspendable.decrementSuspend();

            if (decrementSuspendCount(suspendable) == 0) {
                suspendCounts.remove(suspendable);

                if (resumeOnClose) {
                    suspendable.resumeUpdates(this);
                }
            }
        }
    }

    public static void using(ISuspendable suspendable, Runnable action){
        try (final IUpdateSuspender suspender = suspendable.suspendUpdates()) {
            action.run();
        } catch (Exception e) {
            IxveVioDebugLogger.instance().handleException(e);
        }
    }
}
