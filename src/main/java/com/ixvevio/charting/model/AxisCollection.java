/*
 * An observable list of axes that picks one primary axis and supports lookup by axis id. After
 * each collection change the observer picks a primary axis. It tries a new item that matches
 * PRIMARY_AXIS_PREDICATE first, then the first existing match, and otherwise marks the first item
 * primary. It then clears the flag on every other axis. getAxisById expects ids to be unique and
 * rethrows a lookup exception with a message naming the id. getDefault looks up the fixed id
 * "DefaultAxisId" without throwing.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.utility.Predicates;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.common.Predicate;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.utility.ListUtil;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class AxisCollection extends ObservableCollection<IAxis>
{
    @SuppressWarnings("UnusedDeclaration")
    public AxisCollection()
    {
        super();
        // Field initializers such as axisObserver run before this body, so the observer already
        // exists when initialize registers it.
        initialize();
    }

    @SuppressWarnings("WeakerAccess")
    public AxisCollection(Collection<? extends IAxis> collection)
    {
        super(collection);
        initialize();
    }

    /**
     * New items take precedence, so adding an axis that already matches the primary predicate
     * demotes the previous primary axis.
     */
    private final ICollectionObserver<IAxis> axisObserver = new ICollectionObserver<IAxis>()
    {
        @SuppressWarnings("unchecked")
        @Override
        public void onCollectionChanged(ObservableCollection<IAxis> sender, CollectionChangedEventArgs<IAxis> args) throws Exception
        {
            final List<IAxis> newItems = args.getNewItems();

            IAxis primaryAxis = null;

            if (newItems != null)
            {
                primaryAxis = ListUtil.firstOrDefault(newItems, Predicates.PRIMARY_AXIS_PREDICATE);
            }

            if (primaryAxis == null)
            {
                primaryAxis = getPrimaryAxis();

                if (primaryAxis == null)
                {
                    // Fallback when nothing matches: the first axis becomes primary. On an empty
                    // collection this stays null and the loop below does nothing.
                    primaryAxis = ListUtil.firstOrDefault(sender);

                    if (primaryAxis != null)
                    {
                        primaryAxis.setIsPrimaryAxis(true);
                    }
                }
            }

            // Compared by reference, so only the chosen instance keeps its primary flag.
            for (IAxis axis : sender)
            {
                if (axis != primaryAxis)
                {
                    axis.setIsPrimaryAxis(false);
                }
            }
        }
    };

    protected final IAxis getPrimaryAxis()
    {
        return ListUtil.firstOrDefault(this, Predicates.PRIMARY_AXIS_PREDICATE);
    }

    protected final boolean hasPrimaryAxis()
    {
        return ListUtil.any(this, Predicates.PRIMARY_AXIS_PREDICATE);
    }

    /**
     * Gets the default axis with Id="DefaultAxisId"
     */
    public final IAxis getDefault()
    {
        // Returns null both for an empty collection and when no axis has that id, because
        // throwIfNotFound is false.
        return this.size() > 0 ? getAxisById("DefaultAxisId", false) : null;
    }

    @SuppressWarnings("WeakerAccess")
    public IAxis getAxisById(final String axisId)
    {
        try
        {
            return ListUtil.singleOrDefault(this, new Predicate()
            {
                @Override
                public boolean select(Object item)
                {
                    return matchesAxisId((IAxis) item);
                }

                @SuppressWarnings("unused")
                public boolean matchesAxisId(IAxis axis)
                {
                    // Objects.equals lets a null axisId match axes whose id is null.
                    return Objects.equals(axis.getAxisId(), axisId);
                }
            });
        }
        catch (UnsupportedOperationException e)
        {
            // Objects.toString prints "null" for a null id instead of throwing.
            final String axisIdText = Objects.toString(axisId);
            throw new UnsupportedOperationException(String.format(
                    "AxisCollection.getAxisById('%s') returned more than one axis with the ID=%s. " +
                            "Please check you have assigned correct axis Ids when you have multiple axes in IxveVio",
                    axisIdText, axisIdText));
        }
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public IAxis getAxisById(String axisId, boolean throwIfNotFound)
    {
        IAxis axis = getAxisById(axisId);
        // Throws only when asked to; otherwise a missing id returns null.
        if (throwIfNotFound && axis == null)
        {
            final String axisIdText = Objects.toString(axisId);
            throw new UnsupportedOperationException(String.format(
                    "AxisCollection.getAxisById('%s') returned no axis with ID=%s. Please check you have added an axis with this Id to the AxisCollection",
                    axisIdText, axisIdText));
        }

        return axis;
    }

    private void initialize()
    {
        // Removing before adding guards against registering the same observer twice.
        this.removeObserver(axisObserver);
        this.addObserver(axisObserver);

        // Applies the observer's fallback to the starting contents. Unlike the observer, it does
        // not clear the flag on other axes, so several starting axes may still match the primary
        // predicate.
        IAxis defaultAxis = ListUtil.firstOrDefault(this);
        if (!hasPrimaryAxis() && defaultAxis != null)
        {
            defaultAxis.setIsPrimaryAxis(true);
        }
    }
}
