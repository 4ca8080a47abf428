package com.ixvevio.charting.visuals.annotations;

/**
 * Holds the annotation that a placement strategy works on.
 */
public abstract class AnnotationPlacementStrategyBase<T extends AnnotationBase> implements IAnnotationPlacementStrategy {
    /**
     * Set once at construction; one strategy serves a single annotation.
     */
    protected final T annotation;

    protected AnnotationPlacementStrategyBase(T annotation) {
        this.annotation = annotation;
    }
}
