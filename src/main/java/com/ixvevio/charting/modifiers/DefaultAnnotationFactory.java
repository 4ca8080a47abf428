/*
 * Creates chart annotations from integer type codes by looking up a per-type factory in a
 * SparseArray and delegating to it. The constructor registers factories for five of the eight
 * listed codes. setFactoryForAnnotationType adds or replaces an entry, and createAnnotation throws
 * when a code has no factory.
 */
package com.ixvevio.charting.modifiers;

import android.util.SparseArray;

import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.annotations.AxisMarkerAnnotation;
import com.ixvevio.charting.visuals.annotations.HorizontalLineAnnotation;
import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.annotations.LineAnnotation;
import com.ixvevio.charting.visuals.annotations.LineArrowAnnotation;
import com.ixvevio.charting.visuals.annotations.VerticalLineAnnotation;

import java.util.Locale;

public class DefaultAnnotationFactory implements IAnnotationFactory {

    /**
     * These type codes are used as keys; only LINE, LINE_ARROW, AXIS_MARKER, HORIZONTAL_LINE and
     * VERTICAL_LINE get a built-in factory, so BOX, CUSTOM and TEXT fail in createAnnotation until
     * a factory is registered for them.
     */
    public static final int BOX_ANNOTATION = 0;
    public static final int LINE_ANNOTATION = 1;
    public static final int LINE_ARROW_ANNOTATION = 2;
    public static final int AXIS_MARKER_ANNOTATION = 3;
    public static final int CUSTOM_ANNOTATION = 4;
    public static final int TEXT_ANNOTATION = 5;
    public static final int HORIZONTAL_LINE_ANNOTATION = 6;
    public static final int VERTICAL_LINE_ANNOTATION = 7;
    
    private final SparseArray<IAnnotationFactory> annotationFactories;

    public DefaultAnnotationFactory() {
        annotationFactories = new SparseArray<IAnnotationFactory>();
        
        // Each built-in factory ignores the type argument and returns a new annotation built from
        // the surface's context on every call.
        annotationFactories.put(LINE_ANNOTATION, new IAnnotationFactory() {
            @Override
            public IAnnotation createAnnotation(IIxveVioSurface surface, int type) {
                return new LineAnnotation(surface.getContext());
            }
        });
        
        annotationFactories.put(LINE_ARROW_ANNOTATION, new IAnnotationFactory() {
            @Override
            public IAnnotation createAnnotation(IIxveVioSurface surface, int type) {
                return new LineArrowAnnotation(surface.getContext());
            }
        });

        annotationFactories.put(AXIS_MARKER_ANNOTATION, new IAnnotationFactory() {
            @Override
            public IAnnotation createAnnotation(IIxveVioSurface surface, int type) {
                return new AxisMarkerAnnotation(surface.getContext());
            }
        });
        
        annotationFactories.put(HORIZONTAL_LINE_ANNOTATION, new IAnnotationFactory() {
            @Override
            public IAnnotation createAnnotation(IIxveVioSurface surface, int type) {
                return new HorizontalLineAnnotation(surface.getContext());
            }
        });

        annotationFactories.put(VERTICAL_LINE_ANNOTATION, new IAnnotationFactory() {
            @Override
            public IAnnotation createAnnotation(IIxveVioSurface surface, int type) {
                return new VerticalLineAnnotation(surface.getContext());
            }
        });
    }
    
    public final void setFactoryForAnnotationType(int annotationType, IAnnotationFactory factory) {
        // SparseArray.put overwrites any existing entry, so this can also replace a built-in
        // factory; any int works as a key, not just the listed codes, and storing a null factory
        // makes that type throw.
        annotationFactories.put(annotationType, factory);
    }

    @Override
    public IAnnotation createAnnotation(IIxveVioSurface surface, int type) {
        IAnnotationFactory factory = annotationFactories.get(type);
        if (factory == null) {
            throw new UnsupportedOperationException(String.format(Locale.getDefault(),
                "There is no factory for %d annotation type. Look for annotationType in DefaultAnnotationFactory", type));
        }
        // The type is passed through so that one factory registered under several codes can tell
        // them apart.
        return factory.createAnnotation(surface, type);
    }

}
