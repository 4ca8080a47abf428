/*
 * Common parent for linear numeric providers, fixing the delta calculator type to
 * NumericDeltaCalculator.
 */
package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.charting.numerics.deltaCalculators.NumericDeltaCalculator;

public abstract class NumericTickProviderBase extends DeltaTickProvider<NumericDeltaCalculator>
{
    protected NumericTickProviderBase(final NumericDeltaCalculator deltaCalculator)
    {
        super(deltaCalculator);
    }
}
