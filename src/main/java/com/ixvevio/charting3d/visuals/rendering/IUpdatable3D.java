/*
 * Lets scene elements, such as the renderable series passed to IxveVio3DRenderer.updateAll,
 * refresh themselves from the current frame's RenderPassState3D.
 */
package com.ixvevio.charting3d.visuals.rendering;

public interface IUpdatable3D {
    void update(RenderPassState3D renderPassState);
}
