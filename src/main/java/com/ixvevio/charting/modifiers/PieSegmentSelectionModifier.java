/*
 * Toggles a pie segment's selection on a single tap, clears all selection on a long press, and
 * applies an optional selected-segment style. A tap is converted into modifier-surface coordinates
 * and hit-tested series by series; the first segment hit is flipped and the search stops. When the
 * selected-segments collection gains items, or the style is replaced, the style is pushed to each
 * selected segment of each selected series that has no style of its own yet.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.ixvevio.charting.model.PieRenderableSeriesCollection;
import com.ixvevio.charting.model.PieSegmentCollection;
import com.ixvevio.charting.visuals.ISciPieChartSurface;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.IPieSegment;
import com.ixvevio.charting.visuals.renderableSeries.IStyle;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieHitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieSeriesInfo;
import com.ixvevio.core.common.Func1;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.utility.ListUtil;

import java.util.ArrayList;

public class PieSegmentSelectionModifier extends PieChartGestureModifierBase
{
    /**
     * Maps a series to the series info that its provider reports.
     */
    private static final Func1<IPieRenderableSeries, PieSeriesInfo> SERIES_INFO_FUNC = new Func1<IPieRenderableSeries, PieSeriesInfo>()
    {
        @Override
        public PieSeriesInfo func(IPieRenderableSeries element)
        {
            return element.getSeriesInfoProvider().getSeriesInfo();
        }
    };               
    
    private IStyle selectedStyle;

    /**
     * Reused on every tap to avoid allocation; it holds NaN until the first tap.
     */
    private final PointF tapPoint = new PointF(Float.NaN, Float.NaN);
    /**
     * Shared hit-test result, overwritten by each series' hitTest in turn.
     */
    private final PieHitTestInfo hitTestInfo = new PieHitTestInfo();


    public final IStyle getSelectedSegmentStyle()
    {
        return selectedStyle;
    }

    public final void setSelectedSegmentStyle(final IStyle selectedSegmentStyle)
    {
        // Setting the same instance again, including null twice, skips the restyling pass.
        if (this.selectedStyle == selectedSegmentStyle)
        {
            return;
        }

        this.selectedStyle = selectedSegmentStyle;
        
        applySelectedStyle();
    }

    /**
     * Does nothing before a parent surface exists. Only series in the surface's selected
     * collection are visited, and within them only their selected segments.
     */
    private void applySelectedStyle()
    {
        final ISciPieChartSurface parentSurface = getParentSurface();      
        if (parentSurface != null)
        {
            final ObservableCollection<IPieRenderableSeries> selectedRenderableSeries = parentSurface.getSelectedRenderableSeries();
            
            for (IPieRenderableSeries rSeries : selectedRenderableSeries)
            {
                final ObservableCollection<IPieSegment> collection = rSeries.getSelectedSegmentsCollection();
                
                for (IPieSegment segment : collection)
                {
                    trySetStyle(segment);
                } 
            }
        }
    }
    
    /**
     * A segment gets the style only if it has none yet and its class is the style's styleable type
     * or a subtype of it. An explicitly styled segment keeps its own style, and a null style
     * changes nothing.
     */
    protected void trySetStyle(IPieSegment segment)
    {
        if (selectedStyle != null)
        {
            final Class<?> styleableObjectType = selectedStyle.getStyleableObjectType();
            final boolean isSuitable = styleableObjectType.isAssignableFrom(segment.getClass());
            
            if (segment.getSelectedSegmentStyle() == null && isSuitable)
            {
                segment.setSelectedSegmentStyle(selectedStyle);
            }
        }
    }


    @Override
    public boolean onSingleTapConfirmed(final MotionEvent e)
    {
        tapPoint.set(e.getX(), e.getY());

        // Converts the raw event coordinates in place into coordinates relative to the modifier
        // surface before hit-testing.
        getPointRelativeTo(tapPoint, getModifierSurface());
        
        tryPerformSelection(tapPoint);
        
        // Returns true even when nothing was hit, so the tap always counts as consumed.
        return true;
    }

    protected void tryPerformSelection(final PointF point)
    {
        final ISciPieChartSurface parentSurface = getParentSurface();
        
        if (parentSurface != null)
        {
            final PieRenderableSeriesCollection rSeries = parentSurface.getRenderableSeries();
            if (rSeries != null)
            {
                // Series are tested in collection order; where two overlap at the point, the
                // earlier one wins because of the return below.
                for (int index = 0; index < rSeries.size(); index++)
                {
                    final IPieRenderableSeries series = rSeries.get(index);
                   
                    series.hitTest(hitTestInfo, point.x, point.y);
                    
                    if (isHitPointValid(hitTestInfo))
                    {
                        final int segmentIndex = hitTestInfo.segmentIndex;
                        final PieSegmentCollection segmentsCollection = series.getSegmentsCollection();
                        if (segmentsCollection != null)
                        {
                            IPieSegment segment = segmentsCollection.get(segmentIndex);
                            // Flips the state, so tapping a selected segment deselects it. A hit
                            // series with no segments collection lets the loop go on to the next
                            // series.
                            segment.setIsSelected(!segment.getIsSelected());      
                            return;
                        }
                    }
                }    
            } 
        }
    }

    protected boolean isHitPointValid(final PieHitTestInfo hitTestInfo)
    {
        // A hit needs both a non-empty result and isHit set.
        return !hitTestInfo.isEmpty() && hitTestInfo.isHit;
    }

    @Override
    public void onLongPress(final MotionEvent e)
    {
        super.onLongPress(e);
        
        deselectAll();
    }

    protected void deselectAll()
    {
        // Requires an attached parent surface. The loop runs over a copy, so changes to the
        // selected collection made while deselecting do not disturb it.
        final ObservableCollection<IPieRenderableSeries> collection = getParentSurface().getSelectedRenderableSeries();
        
        ArrayList<IPieRenderableSeries> list = new ArrayList<>(collection);
        
        if (list.isEmpty())
        {
            return;
        }

        for (int index = 0, size = list.size(); index < size; index++)
        {
            IPieRenderableSeries series = list.get(index);
            
            series.setIsSelected(false);
            // Every segment of the series is deselected, not only the selected ones.
            clearSegmentSelection(series);
        }
    }

    private void clearSegmentSelection(IPieRenderableSeries series)
    {
        final PieSegmentCollection segmentsCollection = series.getSegmentsCollection();
        if (ListUtil.isNullOrEmpty(segmentsCollection)) 
        {
            return;
        } 
        for (int index = 0, size = segmentsCollection.size(); index < size; index++)
        {
            final IPieSegment pieSegment = segmentsCollection.get(index);
            pieSegment.setIsSelected(false);
        }
    }
    
    @Override
    public void onSelectedSegmentsCollectionChanged(CollectionChangedEventArgs<IPieSegment> args)
    {
        super.onSelectedSegmentsCollectionChanged(args);
        
        // Only additions trigger a restyle; removals leave existing styles on their segments.
        if (!ListUtil.isNullOrEmpty(args.getNewItems()))
        {
            applySelectedStyle();
        }
    }

}
