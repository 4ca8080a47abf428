/*
 * Collects diagnostics and axis notifications during a render pass and releases them on dispose.
 * Warnings and errors gather in thread-safe lists, and axes whose data range changed gather in a
 * set. dispose first tells each of those axes that its data range changed, then logs the warnings
 * and the errors as one joined message each.
 */
package com.ixvevio.charting.visuals.rendering;

import com.ixvevio.charting.visuals.axes.IAxisCore;
import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.core.utility.StringUtil;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class RenderPassStateCore extends DisposableBase {

    /**
     * Shared by both joins and cleared at the start of each one, so the string from one join is
     * taken out with toString before the next join begins.
     */
    private final StringBuilder messageBuffer = new StringBuilder();

    private final List<String> warnings = new CopyOnWriteArrayList<>();
    private final List<String> errors = new CopyOnWriteArrayList<>();

    /**
     * A set, so an axis reported several times is notified only once; notifyDataRangeChanged skips
     * null axes.
     */
    private final Set<IAxisCore> changedAxes = new CopyOnWriteArraySet<>();

    private void flushMessages() {
        final String warningMessages = joinMessages(warnings);
        // An empty list joins to "", so nothing is logged when there are no warnings; the same
        // holds for errors below.
        if (!StringUtil.isNullOrEmpty(warningMessages)) {
            IxveVioDebugLogger.instance().logWarning("IxveVio Rendering Warnings", warningMessages);
        }

        final String errorMessages = joinMessages(errors);

        if (!StringUtil.isNullOrEmpty(errorMessages)) {
            IxveVioDebugLogger.instance().logError("IxveVio Rendering Errors", errorMessages);
        }
    }

    @Override
    public void dispose() {

        notifyAxesDataRangeChanged();

        flushMessages();
    }

    private void notifyAxesDataRangeChanged() {
        for (IAxisCore changedAxis : changedAxes) {
            changedAxis.onDataRangeChanged();
        }
    }

    public final void notifyDataRangeChanged(final IAxisCore axis) {
        if (axis != null) {
            changedAxes.add(axis);
        }
    }

    private String joinMessages(final List<String> entries) {
        final StringBuilder messageBuffer = this.messageBuffer;

        messageBuffer.setLength(0);

        // Each entry gets a trailing newline, so the entries "a" and "b" join to "a\nb\n".
        for (int i = 0, size = entries.size(); i < size; i++) {
            messageBuffer.append(entries.get(i)).append("\n");
        }

        return messageBuffer.toString();
    }

    public void addWarning(String warning) {
        warnings.add(warning);
    }

    public void addError(String error) {
        errors.add(error);
    }

    public final List<String> getErrors() {
        return errors;
    }

    public final List<String> getWarnings() {
        return warnings;
    }
}
