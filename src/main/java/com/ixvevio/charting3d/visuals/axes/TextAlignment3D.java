/*
 * Lists 3D text alignment modes, each carrying a fixed integer code in nativeAlignment.
 */
package com.ixvevio.charting3d.visuals.axes;

public enum TextAlignment3D {

    Default(2),

    Camera(3),

    ScreenHorizontal(0),

    ScreenAutoRotated(1),
    ;

    public final int nativeAlignment;

    private TextAlignment3D(int nativeAlignment) {
        this.nativeAlignment = nativeAlignment;
    }
}
