/*
 * Raw Iterable holding a start, end and selector. Each iterator() call creates a new RangeIterator
 * that is given this instance.
 */
package com.ixvevio.core.utility;

import com.ixvevio.core.common.Func1;

import java.util.Iterator;

final class RangeIterable implements Iterable
{
	final int start;
	final int end;
	final Func1 selector;

	RangeIterable(int start, int end, Func1 selector)
	{
		this.start = start;
		this.end = end;
		this.selector = selector;
	}
	
	@Override
	public Iterator iterator()
	{
		return new RangeIterator(this);
	}
}
