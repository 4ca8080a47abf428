package com.ixvevio.charting.visuals.annotations;

public interface OnAnnotationSelectionChangeListener {
    /**
     * Called when the annotation becomes selected; onUnselected when it stops being selected.
     */
    void onSelected(IAnnotation annotation);

    void onUnselected(IAnnotation annotation);
}
