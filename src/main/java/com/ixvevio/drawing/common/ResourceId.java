package com.ixvevio.drawing.common;

/**
 * Identity key of a resource stored in an IAssetManager2D.
 */
public final class ResourceId {
}
