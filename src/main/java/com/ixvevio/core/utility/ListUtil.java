/*
 * Query helpers over Lists that walk elements by index and test them with Predicate.select or map
 * them with Func1.func. Null doubles as the "no match" result, so the first/single variants wrap
 * the OrDefault ones and throw when they get null. A null element that matches therefore looks the
 * same as no match.
 */
package com.ixvevio.core.utility;

import com.ixvevio.core.common.Func1;
import com.ixvevio.core.common.Predicate;

import java.util.ArrayList;
import java.util.List;

public class ListUtil
{
	public static <T> boolean isNullOrEmpty(List<T> collection)
	{
		return collection == null || collection.isEmpty();
	}
	
	/**
	 * An empty list gives null. A null list throws NullPointerException from isEmpty.
	 */
	public static <T> T firstOrDefault(List<T> list)
	{
		if (list.isEmpty())
		{
			return null;
		}
		else
		{
			return list.get(0);
		}
	}

	public static <T> T firstOrDefault(List<T> list, Predicate<T> predicate)
	{
		int size = list.size();

		for (int i = 0; i < size; i++)
		{
			T element = list.get(i);

			if (predicate.select(element))
			{
				return element;
			}
		}

		return null;
	}

	/**
	 * A list whose first element is null also throws: for [null, "a"], firstOrDefault returns null
	 * and this reports no match.
	 */
	public static <T> T first(List<T> list)
	{
		T result = firstOrDefault(list);

		if (result == null)
		{
			throw new UnsupportedOperationException("There is no match");
		}

		return result;
	}
	
	public static <T> T first(List<T> list, Predicate<T> predicate)
	{
		T result = firstOrDefault(list, predicate);

		if (result == null)
		{
			throw new UnsupportedOperationException("There is no match");
		}

		return result;
	}
	
	/**
	 * Scans the whole list and throws on a second match. A matching null leaves result null, so it
	 * is not counted. With [null, "x"] and a predicate that is always true, the result is "x".
	 */
	public static <T> T singleOrDefault(List<T> list, Predicate<T> predicate)
	{
		int size = list.size();

		T result = null;

		for (int i = 0; i < size; i++)
		{
			T element = list.get(i);

			if (predicate.select(element))
			{
				if (result != null)
				{
					throw new UnsupportedOperationException("There is more than on element");
				}

				result = element;
			}
		}

		return result;
	}
	
	public static <T> T single(List<T> list, Predicate<T> predicate)
	{
		T result = singleOrDefault(list, predicate);

		if (result == null)
		{
			throw new UnsupportedOperationException("There is no match");
		}

		return result;
	}
	
	public static <T> boolean any(List<T> list, Predicate<T> predicate)
	{
		int size = list.size();

		for (int i = 0; i < size; i++)
		{
			T item = list.get(i);

			if (predicate.select(item))
			{
				return true;
			}
		}

		return false;
	}
	
	/**
	 * An empty list gives true, because no element can fail.
	 */
	public static <T> boolean all(List<T> list, Predicate<T> predicate)
	{
		int size = list.size();

		for (int i = 0; i < size; i++)
		{
			T item = list.get(i);

			if (!predicate.select(item))
			{
				return false;
			}
		}

		return true;
	}

	public static <T> List<T> where(List<T> source, Predicate<T> predicate)
	{
		List<T> result = new ArrayList<T>();
		where(result, source, predicate);
		
		return result;
	}
	
	/**
	 * Appends to destination without clearing it, so earlier contents are kept.
	 */
	public static <T> void where(List<T> destination, List<T> source, Predicate<T> predicate)
	{
		for (int i = 0, size = source.size(); i < size; i++)
		{
			T item = source.get(i);

			if (predicate.select(item))
			{
				destination.add(item);
			}
		}
	}
	
	public static <T> int count(List<T> list, Predicate<T> predicate)
	{
		int result = 0;
		int sourceSize = list.size();

		for (int i = 0; i < sourceSize; i++)
		{
			T item = list.get(i);

			if (predicate.select(item))
			{
				result++;
			}
		}

		return result;
	}
	
	public static <T, TResult> List<TResult> select(List<T> source, Func1<T, TResult> selector)
	{
		// Sized to the source up front because exactly one result is added per item.
		List<TResult> result = new ArrayList<TResult>(source.size());
		select(result, source, selector);
		return result;
	}

	public static <T, TResult> void select(List<TResult> destination, List<T> source, Func1<T, TResult> selector)
	{
		for (int i = 0, size = source.size(); i < size; i++)
		{
			T item = source.get(i);
			destination.add(selector.func(item));
		}
	}

	/**
	 * contains compares with equals in a linear scan, so an equal item already present is not
	 * added again.
	 */
	public static <T> void safeAdd(List<T> list, T item)
	{
		if (!list.contains(item))
		{
			list.add(item);
		}
	}
}
