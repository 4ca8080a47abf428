/*
 * Turns one pie segment into the CharSequence drawn as its label.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.framework.IAttachable;

public interface IPieSegmentLabelFormatter extends IAttachable {
	CharSequence formatLabel(IPieSegment segment);
}
