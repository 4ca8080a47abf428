/*
 * Supplies a fixed piece of text as the label value and ignores the axis info it is given.
 */
package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.charting.visuals.axes.AxisInfo;

public final class TextFormattedValueProvider implements IFormattedValueProvider {
	private final CharSequence text;
	
	public TextFormattedValueProvider(final CharSequence text) {
		this.text = text;
	}

	@Override
	public CharSequence formatValue(AxisInfo axisInfo) {
		return text;
	}
}
