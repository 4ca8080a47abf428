/*
 * Wraps a start, end and selector in a RangeIterable, and copies iterables into lists or into
 * arrays typed at runtime.
 */
package com.ixvevio.core.utility;

import com.ixvevio.core.common.Func1;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class IterableUtil
{
	public static <T> Iterable<T> range(final int start, final int end, Func1<Integer, T> selector)
	{
		return new RangeIterable(start, end,  selector);
	}
	
	public static <T> T[] toArray(Iterable<T> source, Class<T> arrayType)
	{
		List<T> list = null;
		
		// A List source is used as is, and only other iterables are copied first.
		if (source instanceof List)
		{
			list = (List<T>)source; 
		}
		else
		{
			list = toList(source);
		}
		
		// The array is built with the exact size and runtime type, so toArray fills this array and
		// returns it as T[] rather than as Object[].
		T[] result = (T[])Array.newInstance(arrayType, list.size());

		return list.toArray(result);
	}

	public static <T> List<T> toList(Iterable<T> source)
	{
		ArrayList<T> result = new ArrayList<T>();

		for (T item : source)
		{
			result.add(item);
		}

		return result;
	}
}
