package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.core.framework.IHitTestable;

/**
 * The layer above the chart on which selected annotations draw their adorners.
 */
public interface IAdornerLayer extends IHitTestable {
    void safeAddAdorner(IAdornerProvider adorner);

    void safeRemoveAdorner(IAdornerProvider adorner);

    /**
     * Requests a redraw of the layer after adorners change.
     */
    void postInvalidate();
}
