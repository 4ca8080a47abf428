/*
 * Combines the three capabilities the property helpers call on their holder: service lookup,
 * invalidation and update suspension.
 */
package com.ixvevio.charting.utility.propertyHelpers;

import com.ixvevio.core.IServiceProvider;
import com.ixvevio.core.framework.IInvalidatableElement;
import com.ixvevio.core.framework.ISuspendable;

public interface IPropertyHolder extends IServiceProvider, IInvalidatableElement, ISuspendable {
}
