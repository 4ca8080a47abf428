/*
 * Contract for issuing integer entity ids, returning them for reuse, and resetting.
 */
package com.ixvevio.charting3d.visuals.primitives;

import com.ixvevio.core.framework.ICleanable;

public interface IEntityIdProvider extends ICleanable{
	int getEntityId();
	void releaseEntityId(int entityId);
}
