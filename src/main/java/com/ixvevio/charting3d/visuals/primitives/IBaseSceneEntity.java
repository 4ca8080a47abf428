/*
 * Contract for a disposable scene entity that exposes its collection of child entities.
 */
package com.ixvevio.charting3d.visuals.primitives;

import com.ixvevio.charting3d.model.SceneEntitiesCollection;
import com.ixvevio.core.framework.IDisposable;

public interface IBaseSceneEntity extends IDisposable {
	public SceneEntitiesCollection getChildren();
}
