package com.ixvevio.charting.numerics;

import com.ixvevio.core.framework.IAttachable;

/**
 * A helper that attaches to an axis and works on its current state.
 */
public interface IAxisProviderBase extends IAttachable {
}
