/*
 * Produces tick deltas for logarithmic axes by running a new logarithmic calculation per request
 * with the configured base, which starts at 10.
 */
package com.ixvevio.charting.numerics.deltaCalculators;

public class LogarithmicDeltaCalculator extends NumericDeltaCalculatorBase {
	private double logBase;
	
	public LogarithmicDeltaCalculator() {
		logBase = 10.0;
	}
	
	public final double getLogarithmicBase() {
		return logBase;
	}
	
	public final void setLogarithmicBase(final double logarithmicBase) {
		logBase = logarithmicBase;
	}
	
	/**
	 * The base is read at call time, so setLogarithmicBase affects only later calculations.
	 */
	@Override
	protected IAxisDelta<Double> calculateDeltaInternal(double min, double max, int maxMinorTicks, int maxMajorTicks) {
		final LogarithmicDeltaCalculation logarithmicDeltaCalculation = new LogarithmicDeltaCalculation(min, max, logBase, maxMinorTicks, maxMajorTicks);
		logarithmicDeltaCalculation.calculate();
		return logarithmicDeltaCalculation.getDelta();
	}
	
}
