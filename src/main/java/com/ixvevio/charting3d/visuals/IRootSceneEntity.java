/*
 * Top-level scene entity of a 3D chart that accepts and drops child entities.
 */
package com.ixvevio.charting3d.visuals;

import com.ixvevio.charting3d.visuals.primitives.IBaseSceneEntity;

public interface IRootSceneEntity extends IBaseSceneEntity {
    void addEntity(IBaseSceneEntity entity);

    void removeEntity(IBaseSceneEntity entity);
}
