package com.ixvevio.charting.visuals.annotations;

public interface OnAnnotationIsHiddenChangeListener {
    /**
     * Called after the hidden state of the annotation changes.
     */
    void onIsHiddenChanged(IAnnotation annotation);
}
