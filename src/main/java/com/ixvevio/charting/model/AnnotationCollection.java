package com.ixvevio.charting.model;

import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.core.observable.ObservableCollection;

/**
 * The annotations of a chart; at most one of them is selected at a time.
 */
public class AnnotationCollection extends ObservableCollection<IAnnotation> {
    /**
     * Selects the annotation and deselects all others. Returns false if it is not in this
     * collection.
     */
    public boolean trySelectAnnotation(IAnnotation annotation) {
        // An annotation that is not in the collection leaves every selection as it was.
        if (!contains(annotation)) {
            return false;
        }

        for (int i = 0, size = size(); i < size; i++) {
            final IAnnotation item = get(i);
            // Every item is written, so any earlier selection is cleared in the same pass.
            item.setSelected(item == annotation);
        }
        return true;
    }
}
