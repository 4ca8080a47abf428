package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.annotations.IAnnotation;

/**
 * Creates an annotation of the given type code for a surface.
 */
public interface IAnnotationFactory {
    IAnnotation createAnnotation(IIxveVioSurface surface, int type);
}
