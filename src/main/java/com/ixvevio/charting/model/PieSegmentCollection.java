/*
 * A typed, lockable, observable list of pie segments. Its three constructors pass an initial
 * capacity, nothing, or an existing collection straight to LockableObservableCollection.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.utility.LockableObservableCollection;
import com.ixvevio.charting.visuals.renderableSeries.IPieSegment;

import java.util.Collection;

public class PieSegmentCollection extends LockableObservableCollection<IPieSegment>
{
    @SuppressWarnings("unused")
    public PieSegmentCollection(int capacity)
    {
        super(capacity);
    }

    public PieSegmentCollection()
    {
        super();
    }

    @SuppressWarnings("unused")
    public PieSegmentCollection(Collection<? extends IPieSegment> collection)
    {
        super(collection);
    }
}
