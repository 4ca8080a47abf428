/*
 * An event-aggregator callback that casts each delivered value to ResizedMessage and hands it,
 * together with the stored listener list, to ChangeListenerHelpers.onParentSurfaceResized. The
 * list is kept by reference, so listeners added to it later also receive resizes.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.utility.ChangeListenerHelpers;
import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.IChartResizeListener;
import com.ixvevio.core.common.Action1;

import java.util.List;

final class ResizedListenerAction implements Action1
{
    private final List<? extends IChartResizeListener> listeners;

    ResizedListenerAction(List<? extends IChartResizeListener> listeners)
    {
        this.listeners = listeners;
    }

    @Override
    public void execute(Object value)
    {
        notifyResized((ResizedMessage) value);
    }

    public void notifyResized(ResizedMessage message)
    {
        ChangeListenerHelpers.onParentSurfaceResized(listeners, message);
    }
}
