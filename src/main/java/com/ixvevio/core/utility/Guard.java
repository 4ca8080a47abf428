/*
 * Argument checks that throw when a condition fails: plain condition and null checks throw
 * IllegalArgumentException, while type and real-number checks throw UnsupportedOperationException.
 * Type checks return the value already cast to the requested class, and a non-throwing variant
 * returns null instead.
 */
package com.ixvevio.core.utility;

public class Guard
{
	public static void isTrue(boolean expression, String message)
	{
		if(!expression)
		{
			throw new IllegalArgumentException(message);
		}
	}
	
	public static void notNull(Object value, String message)
	{
		if(value == null)
		{
			throw new IllegalArgumentException(message);
		}
	}
	
	public static <T> T instanceOf(Object obj, Class<T> type)
	{
		return instanceOf(obj, type, "Expected instance of %s");
	}
	
	/**
	 * The message is a format string whose %s receives the type's simple name. A null obj fails
	 * isInstance, so null also throws here.
	 */
	public static <T> T instanceOf(Object obj, Class<T> type, String message)
	{
		if (!type.isInstance(obj))
		{
			message = String.format(message, type.getSimpleName());
			throw new UnsupportedOperationException(message);
		}
		
		return type.cast(obj);
	}
	
	/**
	 * A null would already fail inside instanceOf; checking it first only gives null its own
	 * message.
	 */
	public static <T> T instanceOfAndNotNull(Object obj, Class<T> type)
	{
		if (obj == null)
		{
			throw new UnsupportedOperationException(String.format("Expected non null instance of %s", type.getSimpleName()));
		}
		
		return instanceOf(obj, type);
	}
	
	/**
	 * Returns null for both a null obj and a wrong type, so callers cannot tell these cases apart.
	 */
	public static <T> T as(Object obj, Class<T> type)
	{
		return type.isInstance(obj) ? type.cast(obj) : null;
	}

	/**
	 * Which values count as real is decided by DoubleUtil.isRealNumber.
	 */
	public static void argumentIsRealNumber(double value)
	{
		if(!DoubleUtil.isRealNumber(value))
			throw new UnsupportedOperationException(String.format("Value %s is not a real number",Double.toString(value)));
	}
	
	public static void argumentIsNotNan(double value)
	{
		if(Double.isNaN(value))
			throw new IllegalArgumentException("Value is Double.NaN");
	}
}
