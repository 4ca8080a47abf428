/*
 * Root of a 3D chart's scene. It builds the axis cube, gizmo and FPS display as children and draws
 * the background. It runs the base update and render only when the licence check made at
 * construction succeeds.
 */
package com.ixvevio.charting3d.visuals;

import android.content.Context;

import com.ixvevio.charting3d.interop.SCRTSceneEntity;
import com.ixvevio.charting3d.visuals.annotations.FpsPresenter;
import com.ixvevio.charting3d.visuals.annotations.XyzGizmo;
import com.ixvevio.charting3d.visuals.axes.AxisCubeEntity;
import com.ixvevio.charting3d.visuals.primitives.BaseSceneEntity;
import com.ixvevio.charting3d.visuals.primitives.IBaseSceneEntity;
import com.ixvevio.core.licensing.Credentials;
import com.ixvevio.core.licensing.ILicenseProvider;

public final class IxveVio3DRootSceneEntity extends BaseSceneEntity implements IRootSceneEntity {

    public final AxisCubeEntity axisCube;
    public final XyzGizmo xyzGizmo;
    public final FpsPresenter fpsPresenter;

    private final IxveVioSurface3D surface;
    private final BackgroundRenderer renderHelper;

    /**
     * False until the validator sets it at the end of the constructor; while false, update and
     * render do nothing.
     */
    private boolean licensed;

    public IxveVio3DRootSceneEntity(IxveVioSurface3D surface) {
        this.surface = surface;
        this.renderHelper = new BackgroundRenderer(surface);

        // Scale taken from the horizontal dpi and passed to the axis cube.
        float dpiScale = getDpiScale(surface.getContext());

        axisCube = new AxisCubeEntity(dpiScale);
        xyzGizmo = new XyzGizmo();
        fpsPresenter = new FpsPresenter();

        this.addChildEntityInternal(axisCube);
        this.addChildEntityInternal(xyzGizmo);
        this.addChildEntityInternal(fpsPresenter);

        new LicenseValidator().validate(this);
    }

    @Override
    public final void update(float parentScale) {
        if (licensed) {
            // The axis cube is refreshed from the surface's current axes before the base update
            // runs.
            axisCube.update(surface.getXAxis(), surface.getYAxis(), surface.getZAxis());
            super.update(parentScale);
        }
    }

    @Override
    public final void render() {
        if (licensed) {
            renderHelper.renderBackground();
            super.render();
        }
    }

    @Override
    public final void addEntity(IBaseSceneEntity entity) {
        // The cast throws ClassCastException for an entity that is not an SCRTSceneEntity.
        addChildEntityInternal((SCRTSceneEntity) entity);
    }

    @Override
    public final void removeEntity(IBaseSceneEntity entity) {
        removeChildEntityInternal((SCRTSceneEntity) entity);
    }

    private static float getDpiScale(Context context) {
        float dpi = context.getResources().getDisplayMetrics().xdpi;
        float screenDpi = 96.f;

        // Ratio to a 96 dpi baseline: 192 xdpi gives 2.0 and 96 gives 1.0.
        return dpi / screenDpi;
    }

    private static final class LicenseValidator extends Credentials implements ILicenseProvider {
        @Override
        public void validate(Object obj) {
            if (obj instanceof IxveVio3DRootSceneEntity) {
                IxveVio3DRootSceneEntity root = (IxveVio3DRootSceneEntity) obj;
                // Objects of any other type are ignored; the root counts as licensed only when the
                // licence is valid and includes the 3D feature.
                root.licensed = isLicenseValid() && hasFeature(FEATURE_3D);
            }
        }
    }
}
