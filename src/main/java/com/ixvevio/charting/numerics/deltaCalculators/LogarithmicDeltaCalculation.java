/*
 * Applies the linear nice-number steps to the span of exponents instead of raw values. The major
 * delta is expressed in exponents, and the minor delta comes from the base raised to that
 * exponent. The range ends at the base raised to the outer max exponent and reaches down the
 * fitted exponent count.
 */
package com.ixvevio.charting.numerics.deltaCalculators;

import com.ixvevio.core.utility.DoubleUtil;

class LogarithmicDeltaCalculation extends LinearDeltaCalculation {
	private final double logBase;
	
	LogarithmicDeltaCalculation(double min, double max, double logarithmicBase, int maxMinorTicks, int maxMajorTicks) {
		super(min, max, maxMinorTicks, maxMajorTicks);
		this.logBase = logarithmicBase;
	}
	
	@Override
	public void calculate() {
		double _max = DoubleUtil.log(max, logBase);
		double logMax;
		if (_max > 0) {
			logMax = Math.ceil(_max);
		} else {
			logMax = Math.floor(_max);
		}
		
		// The min exponent uses the magnitude of min, so a negative min contributes its exponent
		// with its sign flipped in the sum below.
		double logMin = Math.floor(DoubleUtil.log(Math.abs(min), logBase));
		double expRange;
		if (Math.signum(min) == -1) {
			expRange = logMax + logMin;
		} else {
			expRange = logMax - logMin;
		}
		
		double abs = Math.abs(expRange);
		// At least one exponent is always spanned, so equal bounds still produce a range.
		double maxExp = Math.max(abs, 1);
		
		double currentRange = niceNumber(maxExp, false);
		double d = currentRange / (double)majorIntervals;

		double currentMajorDelta = niceNumber(d, true);

		// Example in base 10: exponents 0 to 4 with 3 ticks span 4, divided over 2 intervals. That
		// gives a major delta of 2 exponents, and the minor delta is (100 - 1) / minorsPerMajor.
		double currentMajorDeltaLog = Math.pow(logBase, currentMajorDelta) - 1.0;

		delta.setMinorMajorDelta(currentMajorDeltaLog / (double)minorsPerMajor, currentMajorDelta);

		double v = Math.pow(logBase,logMax);
		double v2 = Math.pow(logBase,maxExp);
		// For that example the range is 10^4 / 10^4 = 1 up to 10^4.
		double currentMin = v / v2;
		
		range.setMinMaxDouble(currentMin, v);
	}
}
