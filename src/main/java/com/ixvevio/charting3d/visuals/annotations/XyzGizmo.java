/*
 * Scene entity that creates an SCRTXyzGizmoEntity when constructed, keeps a reference to it and
 * adds it as a child entity.
 */
package com.ixvevio.charting3d.visuals.annotations;

import com.ixvevio.charting3d.interop.SCRTXyzGizmoEntity;
import com.ixvevio.charting3d.visuals.primitives.BaseSceneEntity;

public class XyzGizmo extends BaseSceneEntity {

    private final SCRTXyzGizmoEntity xyzGizmoEntity;

    public XyzGizmo() {
        xyzGizmoEntity = new SCRTXyzGizmoEntity();
        addChildEntityInternal(xyzGizmoEntity);
    }
}
