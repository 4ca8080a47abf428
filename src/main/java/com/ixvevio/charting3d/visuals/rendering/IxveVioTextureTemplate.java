/*
 * Built-in texture shapes, each carrying the integer id that AssetManager.getTexture sends to the
 * native template lookup.
 */
package com.ixvevio.charting3d.visuals.rendering;

public enum IxveVioTextureTemplate {
    Default(0),
    Circle(1),
    Square(2),
    Triangle(3);

    final int templateId;

    IxveVioTextureTemplate(int templateId) {
        this.templateId = templateId;
    }
}
