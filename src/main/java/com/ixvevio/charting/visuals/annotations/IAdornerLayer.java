package com.ixvevio.charting.visuals.annotations;

/**
 * The layer above the chart on which selected annotations draw their adorners.
 */
public interface IAdornerLayer {
    void safeAddAdorner(IAdornerProvider adorner);

    void safeRemoveAdorner(IAdornerProvider adorner);

    void postInvalidate();
}
