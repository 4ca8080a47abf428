package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixvevio.charting.strategyManager.CoordinateSystem;

/**
 * An annotation showing any view, anchored at X1/Y1.
 */
public class CustomAnnotation extends AnchorPointAnnotation {

    public CustomAnnotation(Context context) {
        super(context);
    }

    /**
     * Inflates the layout resource as the content, replacing the current one.
     */
    public void setContentId(int layoutId) {
        // Removing first leaves the inflated layout as the only content.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    /**
     * Any earlier content, including an inflated layout, is dropped first.
     */
    public void setContentView(View view) {
        removeAllViews();
        addView(view);
    }

    @Override
    protected IAnnotationPlacementStrategy initPlacementStrategy(CoordinateSystem coordinateSystem) {
        return new CartesianAnchorPointAnnotationPlacementStrategyBase<CustomAnnotation>(this, true) {
        };
    }
}
