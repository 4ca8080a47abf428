/*
 * Hands out integer entity ids, preferring released ids over new ones; every method locks the
 * instance, so concurrent callers never receive the same fresh id.
 */
package com.ixvevio.charting3d.visuals.primitives;

import com.ixvevio.core.framework.ICleanable;
import com.ixvevio.core.model.IntegerValues;

public class DefaultEntityIdProvider implements IEntityIdProvider, ICleanable {

	private final IntegerValues releasedIds = new IntegerValues();
	private int lastEntityId = 0;

	@Override
	public synchronized int getEntityId() {
		int entityId;
		// Released ids are reused last-in first-out: releasing 3 then 5 yields 5, then 3, then
		// fresh ids counting up from the highest issued.
		if (releasedIds.size() > 0) {
			entityId = releasedIds.get(releasedIds.size() - 1);
			releasedIds.remove(releasedIds.size() - 1);
		} else {
			entityId = lastEntityId + 1;
			lastEntityId = entityId;
		}
		return entityId;
	}

	@Override
	public synchronized void releaseEntityId(int entityId) {
		releasedIds.add(entityId);
	}

	@Override
	public synchronized void clear() {
		releasedIds.clear();
		lastEntityId = -1;
	}

}
