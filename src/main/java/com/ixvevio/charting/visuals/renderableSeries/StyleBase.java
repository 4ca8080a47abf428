/*
 * Applies and removes a style on objects of one type, and keeps a map of saved property values for
 * each styled object. Each public try-call checks the argument's type through Guard. It then runs
 * the subclass's apply or discard hook while the object's updates are suspended, and disposes the
 * suspend token even if the hook throws. applyStyle creates the object's empty property map before
 * its hook runs, so a subclass can save values with putPropertyValue while applying and read them
 * back with getPropertyValue while discarding. discardStyle drops the map only after its hook has
 * run.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.framework.ISuspendable;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.utility.Guard;

import java.util.HashMap;

public abstract class StyleBase<T extends ISuspendable> implements IStyle
{
    public static final String ERROR_MESSAGE = "Expected styleable object of type %s";

    /**
     * Saved values for each styled object, keyed by the object's equals and hashCode and then by
     * property name; an entry exists from applyStyle until discardStyle.
     */
    private final HashMap<T, HashMap<String, Object>> propertyValues = new HashMap<T, HashMap<String, Object>>();
    private final Class<T> styleableType;

    protected StyleBase(Class<T> styleableType)
    {
        this.styleableType = styleableType;
    }

    @Override
    public final Class<? extends T> getStyleableObjectType()
    {
        return styleableType;
    }

    @Override
    public final void tryApplyStyle(Object styleable)
    {
        applyStyle(Guard.instanceOf(styleable, styleableType, ERROR_MESSAGE));
    }

    private void applyStyle(T styleable)
    {
        final HashMap<String, Object> styleProperties = this.propertyValues.get(styleable);
        // The map is created only when none exists, so applying the style again to the same object
        // keeps values saved earlier.
        if (styleProperties == null)
        {
            this.propertyValues.put(styleable, new HashMap<String, Object>());
        }

        // The hook runs inside a suspend token so that the changes it makes are grouped, and
        // finally disposes the token even when the hook throws.
        final IUpdateSuspender token = styleable.suspendUpdates();
        try
        {
            applyStyleInternal(Guard.instanceOf(styleable,styleableType));
        }
        finally
        {
            token.dispose();
        }
    }

    @Override
    public final void tryDiscardStyle(Object styleable)
    {
        discardStyle(Guard.instanceOf(styleable,styleableType, ERROR_MESSAGE));
    }

    private void discardStyle(T styleable)
    {
        final IUpdateSuspender token = styleable.suspendUpdates();
        try
        {
            discardStyleInternal(Guard.instanceOf(styleable, styleableType));
        }
        finally
        {
            token.dispose();
        }

        // The map is removed only after the discard hook, because the hook may still need the
        // saved values through getPropertyValue.
        HashMap<String, Object> styleProperties = this.propertyValues.get(styleable);
        if (styleProperties != null)
        {
            styleProperties.clear();
            this.propertyValues.remove(styleable);
        }
    }

    protected abstract void applyStyleInternal(T styleable);

    protected abstract void discardStyleInternal(T styleable);

    protected final <TProperty> void putPropertyValue(T styleable, String key, TProperty propertyValue)
    {
        // Precondition: applyStyle has already run for this object, because the map lookup returns
        // null otherwise and the put call then throws NullPointerException.
        this.propertyValues.get(styleable).put(key, propertyValue);
    }

    protected final <TProperty> TProperty getPropertyValue(T styleable, String key, Class<TProperty> propertyType)
    {
        final HashMap<String, Object> properties = this.propertyValues.get(styleable);
        if(properties != null)
        {
            return Guard.as(properties.get(key), propertyType);
        }

        // Null means no map exists, either because the style was never applied or because it has
        // already been discarded.
        return null;
    }
}
