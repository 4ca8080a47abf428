/*
 * Scene entity that creates an SCRTFpsEntity when constructed, keeps a reference to it and adds it
 * as a child entity.
 */
package com.ixvevio.charting3d.visuals.annotations;

import com.ixvevio.charting3d.interop.SCRTFpsEntity;
import com.ixvevio.charting3d.visuals.primitives.BaseSceneEntity;

public class FpsPresenter extends BaseSceneEntity {

    private final SCRTFpsEntity fpsEntity;

    public FpsPresenter() {
        fpsEntity = new SCRTFpsEntity();
        addChildEntityInternal(fpsEntity);
    }
}
