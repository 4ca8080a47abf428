/*
 * Lists the projection choices a tooltip modifier can hold.
 */
package com.ixvevio.charting3d.modifiers;

public enum ProjectionMode {
    None,
    Crosshair,
    Angular
}
