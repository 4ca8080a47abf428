package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.core.observable.ObservableCollection;

/**
 * The labels of a line annotation; the annotation observes it to attach added labels.
 */
public class AnnotationLabelCollection extends ObservableCollection<AnnotationLabel> {
}
