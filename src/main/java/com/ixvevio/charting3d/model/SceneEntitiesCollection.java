package com.ixvevio.charting3d.model;

import com.ixvevio.charting3d.visuals.primitives.IBaseSceneEntity;
import com.ixvevio.core.observable.ObservableCollection;

/**
 * Observable list of the child entities of a scene entity.
 */
public class SceneEntitiesCollection extends ObservableCollection<IBaseSceneEntity> {
}
