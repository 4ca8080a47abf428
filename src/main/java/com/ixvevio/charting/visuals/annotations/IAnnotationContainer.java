package com.ixvevio.charting.visuals.annotations;

/**
 * The view that hosts an annotation on its surface: it is shown, hidden, invalidated and selected.
 */
public interface IAnnotationContainer {
    void makeVisible();

    void makeInvisible();

    void invalidateElement();

    /**
     * Returns whether the container accepted the selection.
     */
    boolean onTrySelectAnnotationContainer();

    void onAnnotationSelected();

    void onAnnotationUnselected();
}
