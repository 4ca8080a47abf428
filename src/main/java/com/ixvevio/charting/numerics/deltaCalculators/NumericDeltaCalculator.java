/*
 * Produces linear tick deltas by running a new linear calculation for each request.
 */
package com.ixvevio.charting.numerics.deltaCalculators;

public class NumericDeltaCalculator extends NumericDeltaCalculatorBase {
	@Override
	protected IAxisDelta<Double> calculateDeltaInternal(double min, double max, int maxMinorTicks, int maxMajorTicks) {
		final LinearDeltaCalculation linearDeltaCalculation = new LinearDeltaCalculation(min, max, maxMinorTicks, maxMajorTicks);
		linearDeltaCalculation.calculate();
		return linearDeltaCalculation.getDelta();
	}
}
