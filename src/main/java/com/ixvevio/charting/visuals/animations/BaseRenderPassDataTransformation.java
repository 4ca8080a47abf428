/*
 * Base for transformations that change a series' render pass data in place while an animation
 * runs. attachTo resolves the series from the service container and saves the original data under
 * the data's read lock when that data is valid. onAnimationStart seeds the progress and applies
 * the transformation once, and transform applies it on each render. onRenderPassDataChanged saves
 * and adapts newly arrived data, but only while animating. detach restores the saved data through
 * discardTransformation. Subclasses read progress as deltas, so each application adds only the
 * change since the previous one.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.Guard;

public abstract class BaseRenderPassDataTransformation<TRenderPassData extends ISeriesRenderPassData>
        implements IRenderPassDataTransformation {
    /**
     * Passed to Guard.instanceOf in attachTo; its result is stored as the typed renderPassData.
     */
    private final Class<TRenderPassData> renderPassDataType;
    private IRenderableSeries renderableSeries;
    protected TRenderPassData renderPassData;
    private float currentProgress;
    /**
     * Progress seen by the last getCurrentDelta call, used to turn absolute progress into
     * per-application steps.
     */
    private float previousProgress;
    private boolean attached;
    private boolean animating;

    protected BaseRenderPassDataTransformation(Class<TRenderPassData> renderPassDataType) {
        this.renderPassDataType = renderPassDataType;
    }

    @Override
    public final void setCurrentProgress(float value) {
        this.currentProgress = value;
    }

    /**
     * Stateful: every call consumes the delta. With previous 0.2 and current 0.5 it returns 0.3,
     * and a second call at once returns 0, so call it only once per application.
     */
    public final float getCurrentDelta() {
        final float delta = currentProgress - previousProgress;
        previousProgress = currentProgress;
        return delta;
    }

    public final float getCurrentTransformationValue() {
        return currentProgress;
    }

    @Override
    public void onAnimationStart(float initialTransformationValue) {
        // previousProgress is not reset here, so the first delta is this value minus the previous
        // one, which is 0 after construction or after an attached end.
        currentProgress = initialTransformationValue;
        animating = true;

        // renderPassData is only set while attached, so nothing is applied before attachTo.
        if (attached) {
            final IReadWriteLock lock = this.renderPassData.getLock();

            lock.readLock();
            try {
                applyTransformation();
            } finally {
                lock.readUnlock();
            }
        }
    }

    @Override
    public void onAnimationEnd() {
        animating = false;
        if (attached) {
            // Clearing both values makes the next animation's deltas start from 0.
            currentProgress = 0f;
            previousProgress = 0f;
        }
    }

    protected abstract void applyTransformation();

    @Override
    public final void transform() {
        if (attached) {
            applyTransformation();
        }
    }

    @Override
    public final void onRenderPassDataChanged() {
        // Data changes outside an animation are ignored; the data is then shown as the series
        // produced it.
        if (attached && animating) {
            saveOriginalData();
            onInternalRenderPassDataChanged();
        }
    }

    protected abstract void saveOriginalData();

    protected abstract void onInternalRenderPassDataChanged();

    @Override
    public void attachTo(IServiceContainer services) {
        renderableSeries = services.getService(IRenderableSeries.class);
        final ISeriesRenderPassData renderPassData = renderableSeries.getCurrentRenderPassData();
        this.renderPassData = Guard.instanceOf(renderPassData, this.renderPassDataType);

        attached = true;

        // Invalid data is not saved, so the saved buffers keep whatever they held before.
        if (renderPassData.isValid()) {
            IReadWriteLock lock = this.renderPassData.getLock();

            lock.readLock();
            try {
                saveOriginalData();
            } finally {
                lock.readUnlock();
            }
        }
    }

    @Override
    public void detach() {
        // Uses renderPassData without a check, so detach must only follow attachTo.
        IReadWriteLock lock = renderPassData.getLock();

        lock.readLock();
        try {
            // Writes the saved copies back into the live data before the references are dropped.
            discardTransformation();
        } finally {
            lock.readUnlock();
        }

        renderableSeries = null;
        renderPassData = null;

        attached = false;
    }

    protected abstract void discardTransformation();

    @Override
    public final boolean isAttached() {
        return attached;
    }
}
