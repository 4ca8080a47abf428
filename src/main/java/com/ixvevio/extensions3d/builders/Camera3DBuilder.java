package com.ixvevio.extensions3d.builders;

import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.visuals.camera.Camera3D;

/**
 * A class you can use to create and configure instances of {@link Camera3D} using a fluent/chained syntax.
 *
 * @see Camera3D
 */
public class Camera3DBuilder {
    private final Camera3D camera;

    Camera3DBuilder() {
        // A single camera is created per builder and every setter acts on it directly.
        camera = new Camera3D();
    }

    /**
     * Returns the camera instance with requested settings made by {@link Camera3DBuilder}
     *
     * @return the configured {@link Camera3D} instance
     */
    public final Camera3D build() {
        // Returns the same camera instance that the with* methods modified, so calling build twice
        // yields one shared object, and further builder calls still change it.
        return camera;
    }

    /**
     * Specifies the position in 3D space where camera is located
     *
     * @param x x coordinate of the camera's position vector
     * @param y y coordinate of the camera's position vector
     * @param z z coordinate of the camera's position vector
     * @return this {@link Camera3DBuilder} instance
     */
    public final Camera3DBuilder withPosition(float x, float y, float z) {
        // The coordinates are packed into a new Vector3 and passed to the vector overload, so both
        // paths set the position the same way.
        return withPosition(new Vector3(x, y, z));
    }

    /**
     * Specifies the position in 3D space where camera is located
     *
     * @param position {@link Vector3} representing the camera's position vector
     * @return this {@link Camera3DBuilder} instance
     */
    public final Camera3DBuilder withPosition(final Vector3 position) {
        // The vector is handed to the camera as given; whether the camera keeps its own copy
        // depends on Camera3D.
        camera.setPosition(position);
        return this;
    }

    /**
     * Specifies the position in 3D space where camera is directed
     *
     * @param x x coordinate of the camera's target vector
     * @param y y coordinate of the camera's target vector
     * @param z z coordinate of the camera's target vector
     * @return this {@link Camera3DBuilder} instance
     */
    public final Camera3DBuilder withTarget(float x, float y, float z) {
        // Builds a Vector3 from the three coordinates and delegates, keeping one code path for
        // setting the target.
        return withTarget(new Vector3(x, y, z));
    }

    /**
     * Specifies the position in 3D space where camera is directed
     *
     * @param target {@link Vector3} representing the camera's target vector
     * @return this {@link Camera3DBuilder} instance
     */
    public final Camera3DBuilder withTarget(Vector3 target) {
        camera.setTarget(target);
        return this;
    }

    /**
     * Determines whether camera should perform zooming to series when it is attached to a surface
     *
     * @param value {@code true} to zoom on attach, {@code false} to not perform anything
     * @return this {@link Camera3DBuilder} instance
     */
    public final Camera3DBuilder withZoomToFitOnAttach(boolean value) {
        // This only records the flag; any zooming happens later when the camera is attached to a
        // surface.
        camera.setZoomToFitOnAttach(value);
        return this;
    }
}
