/*
 * Built-in mesh shapes, each carrying the integer id that AssetManager.getMesh sends to the native
 * template lookup.
 */
package com.ixvevio.charting3d.visuals.rendering;

public enum IxveVioMeshTemplate {
    Cube(0),
    Sphere(1),
    Pyramid(2),
    Cylinder(3);

    final int templateId;

    IxveVioMeshTemplate(int templateId) {
        this.templateId = templateId;
    }
}
