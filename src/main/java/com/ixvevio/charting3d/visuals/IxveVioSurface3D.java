/*
 * An Android view group that hosts a 3D chart. Initialisation inflates a layout holding a modifier
 * surface and a render surface, adds a root scene entity to the render viewport's world and
 * installs the renderer. The surface holds the axes, series, modifiers, camera and viewport
 * manager, and swaps each one through attach/detach helpers against the shared service container.
 * Display flags are forwarded to the viewport or the root entity's axis cube, usually followed by
 * invalidation. Zoom-extents calls animate the chosen axes' visible ranges to their maximum
 * ranges.
 */
package com.ixvevio.charting3d.visuals;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.ixvevio.charting.layoutManagers.ILayoutable;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.utility.propertyHelpers.AttachableCollectionPropertyHelper;
import com.ixvevio.charting.utility.propertyHelpers.RenderableSeriesPropertyHelper;
import com.ixvevio.charting.visuals.IChartModifierSurface;
import com.ixvevio.charting.visuals.IxveVioSurfaceBase;
import com.ixvevio.charting.visuals.axes.IAxisCore;
import com.ixvevio.charting.visuals.changeListener.IChartListenerService;
import com.ixvevio.charting3d.R;
import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.model.ChartModifier3DCollection;
import com.ixvevio.charting3d.model.RenderableSeries3DCollection;
import com.ixvevio.charting3d.utility.ISelectionPassManager;
import com.ixvevio.charting3d.utility.SelectionPassManager;
import com.ixvevio.charting3d.utility.propertyHelpers.AxisPropertyHelper;
import com.ixvevio.charting3d.viewportManagers.DefaultViewportManager3D;
import com.ixvevio.charting3d.viewportManagers.IViewportManager3D;
import com.ixvevio.charting3d.visuals.axes.AxisDirection3D;
import com.ixvevio.charting3d.visuals.axes.AxisPlaneDrawLabelsMode;
import com.ixvevio.charting3d.visuals.axes.AxisPlaneVisibilityMode;
import com.ixvevio.charting3d.visuals.axes.IAxis3D;
import com.ixvevio.charting3d.visuals.camera.Camera3D;
import com.ixvevio.charting3d.visuals.camera.ICameraController;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.charting3d.visuals.rendering.IRenderSurface3D;
import com.ixvevio.charting3d.visuals.rendering.IViewport3D;
import com.ixvevio.charting3d.visuals.rendering.IxveVio3DRenderer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.licensing.Credentials;
import com.ixvevio.core.utility.AttachableHelper;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.NativeLibraryHelper;
import com.ixvevio.core.utility.IxveVioDebugLogger;

import java.io.InputStream;
import java.util.List;
import java.util.Scanner;

public class IxveVioSurface3D extends IxveVioSurfaceBase implements IIxveVioSurface3D {

  static {
    // Runs once when the class is loaded, so the native library load is attempted before any
    // instance is constructed.
    NativeLibraryHelper.tryLoadCharting3DLibrary();
  }

  /**
   * Created during field initialisation with this surface and installed on the render surface at
   * the end of initialize.
   */
  private final IxveVio3DRenderer renderer = new IxveVio3DRenderer(this);

  private IChartModifierSurface modifierSurface;
  private IRenderSurface3D renderSurface;
  private IxveVio3DRootSceneEntity rootSceneEntity;

  /**
   * Final and passed to the series helper, so getSelectedRenderableSeries returns the same
   * collection for the surface's whole life.
   */
  private final RenderableSeries3DCollection selectedRenderableSeries =
      new RenderableSeries3DCollection();

  /**
   * Each helper receives the old and new value whenever its property is replaced, so replacing the
   * series or an axis must go through the setters below.
   */
  private final AttachableCollectionPropertyHelper<IRenderableSeries3D> renderableSeriesHelper =
      new RenderableSeriesPropertyHelper<IRenderableSeries3D>(
          this, 0, selectedRenderableSeries, 1);
  private final AxisPropertyHelper xAxisHelper =
      new AxisPropertyHelper(this, 1, AxisDirection3D.XAxis);
  private final AxisPropertyHelper yAxisHelper =
      new AxisPropertyHelper(this, 2, AxisDirection3D.YAxis);
  private final AxisPropertyHelper zAxisHelper =
      new AxisPropertyHelper(this, 3, AxisDirection3D.ZAxis);

  private ICameraController camera;
  private RenderableSeries3DCollection renderableSeries;
  private IAxis3D xAxis;
  private IAxis3D yAxis;
  private IAxis3D zAxis;

  private ChartModifier3DCollection chartModifiers;
  private IViewportManager3D viewportManager;

  public IxveVioSurface3D(Context context) {
    super(context);
    // Every constructor runs initialize after the superclass constructor, so each construction
    // path produces the same child views and defaults.
    initialize(context);
  }

  public IxveVioSurface3D(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(context);
  }

  public IxveVioSurface3D(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initialize(context);
  }

  /*
   * Initializes IxveVioSurface3D.
   * @param context The parent application or activity context
   */
  private void initialize(Context context) {
    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // With attachToRoot set to true, the inflated views become children of this surface and the
    // returned view is this group. The casts below therefore require the layout's views to
    // implement the two interfaces, or a ClassCastException is thrown.
    View view = layoutInflater.inflate(R.layout.ixvevio_surface3d_layout, this, true);
    modifierSurface = (IChartModifierSurface) view.findViewById(R.id.chartModifierSurface3d);
    renderSurface = (IRenderSurface3D) view.findViewById(R.id.renderSurface3d);

    rootSceneEntity = new IxveVio3DRootSceneEntity(this);
    // The root entity has to be in the viewport's world before the axis-cube setters below
    // dereference rootSceneEntity.axisCube.
    renderSurface.getViewport().getWorld().addEntity(rootSceneEntity);

    Camera3D camera3D = new Camera3D();

    // The fields are still null here, so each setter's identity check passes and the initial
    // series, modifiers, viewport manager and camera are attached to the services.
    setRenderableSeries(new RenderableSeries3DCollection());
    setChartModifiers(new ChartModifier3DCollection());
    setViewportManager(new DefaultViewportManager3D());
    setCamera(camera3D);
    renderSurface.setRenderer(renderer);

    // The theme is applied after the series and modifier collections exist so they receive it; the
    // axes are still null at this point and are skipped.
    ThemeManager.applyDefaultTheme(this, context);
    setIsAxisCubeVisible(true);
    setIsFpsCounterVisible(true);
    setIsXyzGizmoVisible(true);
    setAxisPlaneVisibilityMode(AxisPlaneVisibilityMode.AxisPlaneVisibilityOneSide);

    // Runs last, once the view tree is built, because validation clears and refills this group's
    // overlay.
    new LicenseWatermark().validate(this);
  }

  @Override
  protected void registerServices(IServiceContainer services, Context context) {
    super.registerServices(services, context);

    // Registered services are handed to every component attached through tryAttachTo or attachTo,
    // such as the camera, viewport manager and modifiers.
    services.registerService(IIxveVioSurface3D.class, this);
    services.registerService(IChartListenerService.class, new DefaultChartChangeService3D());
    services.registerService(ISelectionPassManager.class, new SelectionPassManager(this));
  }

  public static void setRuntimeLicenseKey(String licenseKey) throws Exception {
    Credentials.setRuntimeLicenseKey(licenseKey);
  }

  public static void setRuntimeLicenseKeyFromResource(Context context, String stringId)
      throws Exception {
    // getIdentifier returns 0 when no raw resource has that name, and openRawResource(0) then
    // throws Resources.NotFoundException.
    int id = context.getResources().getIdentifier(stringId, "raw", context.getPackageName());
    setRuntimeLicenseKeyFromResource(context, id);
  }

  public static void setRuntimeLicenseKeyFromResource(Context context, int id) throws Exception {
    InputStream inputStream = context.getResources().openRawResource(id);
    // The "\A" delimiter matches only at the start of input, so next() returns the entire resource
    // as one token. An empty resource makes next() throw NoSuchElementException.
    Scanner s = new Scanner(inputStream).useDelimiter("\\A");
    String licenseKey = s.next();
    setRuntimeLicenseKey(licenseKey);
  }

  @Override
  public void applyThemeProvider(IThemeProvider themeProvider) {
    super.applyThemeProvider(themeProvider);

    // Null axes are skipped. Axes are also invalidated after theming, unlike the series and
    // modifier items below.
    applyThemeToAxis(xAxis, themeProvider);
    applyThemeToAxis(yAxis, themeProvider);
    applyThemeToAxis(zAxis, themeProvider);
    applyThemeToList(renderableSeries, themeProvider);
    applyThemeToList(chartModifiers, themeProvider);
  }

  private static void applyThemeToAxis(IAxis3D axis, IThemeProvider themeProvider) {
    if (axis != null) {
      axis.applyThemeProvider(themeProvider);
      axis.invalidateElement();
    }
  }

  private static void applyThemeToList(
      List<? extends IThemeable> list, IThemeProvider themeProvider) {
    // A null or empty collection is a no-op; items are themed in index order.
    if (list != null && !list.isEmpty()) {
      for (int i = 0, size = list.size(); i < size; i++) {
        IThemeable item = list.get(i);
        item.applyThemeProvider(themeProvider);
      }
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // After onDetachedFromWindow detaches the same collection, isAttached is false, so
    // attachChartModifiers does not take its early return and reattaches it.
    attachChartModifiers(chartModifiers);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    AttachableHelper.tryDetach(chartModifiers);
  }

  @Override
  public final Vector3 getWorldDimensions() {
    return getViewport3D().getWorldDimensions();
  }

  @Override
  public final IViewport3D getViewport3D() {
    return renderSurface.getViewport();
  }

  @Override
  public final IRootSceneEntity getRootSceneEntity() {
    return rootSceneEntity;
  }

  @Override
  public final IChartModifierSurface getModifierSurface() {
    return modifierSurface;
  }

  @Override
  public final IAxis3D getXAxis() {
    return xAxis;
  }

  public final void setXAxis(IAxis3D xAxis) {
    IAxis3D oldValue = this.xAxis;

    // Identity comparison: setting the same instance again returns without notifying the helper.
    if (oldValue == xAxis) {
      return;
    }

    this.xAxis = xAxis;
    xAxisHelper.onPropertyChanged(oldValue, xAxis);
  }

  @Override
  public final IAxis3D getYAxis() {
    return yAxis;
  }

  public void setYAxis(IAxis3D yAxis) {
    IAxis3D oldValue = this.yAxis;

    if (oldValue == yAxis) {
      return;
    }

    this.yAxis = yAxis;
    yAxisHelper.onPropertyChanged(oldValue, yAxis);
  }

  @Override
  public IAxis3D getZAxis() {
    return zAxis;
  }

  public final void setZAxis(IAxis3D zAxis) {
    IAxis3D oldValue = this.zAxis;

    if (oldValue == zAxis) {
      return;
    }

    this.zAxis = zAxis;
    zAxisHelper.onPropertyChanged(oldValue, zAxis);
  }

  @Override
  public final IViewportManager3D getViewportManager() {
    return viewportManager;
  }

  /**
   * An identical instance is ignored. Otherwise the old manager is detached before the new one is
   * attached, all while updates are suspended; the finally block releases the suspender even if
   * attaching throws.
   */
  public final void setViewportManager(IViewportManager3D viewportManager) {
    if (this.viewportManager == viewportManager) {
      return;
    }

    IUpdateSuspender suspender = suspendUpdates();
    try {
      AttachableHelper.tryDetach(this.viewportManager);

      this.viewportManager = viewportManager;

      AttachableHelper.tryAttachTo(services, this.viewportManager);

      invalidateElement();
    } finally {
      suspender.dispose();
    }
  }

  @Override
  public final ICameraController getCamera() {
    return camera;
  }

  /**
   * A null camera is allowed: the old camera is detached and nothing new is attached.
   */
  public final void setCamera(ICameraController camera) {
    if (this.camera == camera) {
      return;
    }

    IUpdateSuspender suspender = suspendUpdates();
    try {
      if (this.camera != null) {
        this.camera.detach();
      }

      this.camera = camera;

      if (camera != null) {
        camera.attachTo(services);
      }

    } finally {
      suspender.dispose();
    }
  }

  @Override
  public final RenderableSeries3DCollection getRenderableSeries() {
    return renderableSeries;
  }

  public final void setRenderableSeries(RenderableSeries3DCollection renderableSeries) {
    RenderableSeries3DCollection oldValue = this.renderableSeries;

    if (oldValue == renderableSeries) {
      return;
    }

    this.renderableSeries = renderableSeries;
    // The helper is given both collections, so it can act on the replaced collection and on the
    // new one.
    renderableSeriesHelper.onCollectionDrasticallyChanged(oldValue, renderableSeries);
  }

  @Override
  public RenderableSeries3DCollection getSelectedRenderableSeries() {
    return selectedRenderableSeries;
  }

  @Override
  public final ChartModifier3DCollection getChartModifiers() {
    return chartModifiers;
  }

  public final void setChartModifiers(ChartModifier3DCollection chartModifiers) {
    // Shares the attach path used on window attachment, so setting the same collection that is
    // already attached does nothing.
    attachChartModifiers(chartModifiers);
  }

  private void attachChartModifiers(ChartModifier3DCollection chartModifiers) {
    // Returns early only when the same non-null collection is already attached; a detached or
    // different collection goes through the full detach/attach sequence.
    if (this.chartModifiers == chartModifiers
        && this.chartModifiers != null
        && this.chartModifiers.isAttached()) {
      return;
    }

    AttachableHelper.tryDetach(this.chartModifiers);
    // The incoming collection is passed to tryDetach as well, so it is detached before being
    // attached to this surface's services.
    AttachableHelper.tryDetach(chartModifiers);

    this.chartModifiers = chartModifiers;

    AttachableHelper.tryAttachTo(services, this.chartModifiers);

    invalidateElement();
  }

  /**
   * The coordinate-handedness, FPS and gizmo flags live on the viewport; the axis-cube and plane
   * flags live on the root entity's axis cube. The setters write through and then invalidate.
   */
  public final boolean getIsLeftHandedCoordinateSystem() {
    return getViewport3D().getIsLeftHandedCoordinateSystem();
  }

  public final void setIsLeftHandedCoordinateSystem(boolean isLeftHandedCoordinateSystem) {
    getViewport3D().setIsLeftHandedCoordinateSystem(isLeftHandedCoordinateSystem);
    invalidateElement();
  }

  public final boolean getIsAxisCubeVisible() {
    return this.rootSceneEntity.axisCube.getIsAxisCubeVisible();
  }

  public final void setIsAxisCubeVisible(boolean isAxisCubeVisible) {
    this.rootSceneEntity.axisCube.setIsAxisCubeVisible(isAxisCubeVisible);
    invalidateElement();
  }

  public final boolean getIsFpsCounterVisible() {
    return renderSurface.getViewport().getIsFpsCounterVisible();
  }

  public final void setIsFpsCounterVisible(boolean fpsCounterVisible) {
    this.renderSurface.getViewport().setIsFpsCounterVisible(fpsCounterVisible);
    invalidateElement();
  }

  public final boolean getIsXyzGizmoVisible() {
    return renderSurface.getViewport().getIsXyzGizmoVisible();
  }

  public final void setIsXyzGizmoVisible(boolean isXyzGizmoVisible) {
    this.renderSurface.getViewport().setIsXyzGizmoVisible(isXyzGizmoVisible);
    invalidateElement();
  }

  public final AxisPlaneVisibilityMode getAxisPlaneVisibilityMode() {
    return this.rootSceneEntity.axisCube.getAxisPlaneVisibilityMode();
  }

  public final void setAxisPlaneVisibilityMode(
      AxisPlaneVisibilityMode axisPlaneVisibilityMode) {
    this.rootSceneEntity.axisCube.setAxisPlaneVisibilityMode(axisPlaneVisibilityMode);
    invalidateElement();
  }

  public final void setZxAxisPlaneDrawLabelsMode(AxisPlaneDrawLabelsMode axisPlaneLabelsMode) {
    this.rootSceneEntity.axisCube.setZxAxisPlaneDrawLabelsMode(axisPlaneLabelsMode);
    invalidateElement();
  }

  public final AxisPlaneDrawLabelsMode getZxAxisPlaneDrawLabelsMode() {
    return this.rootSceneEntity.axisCube.getZxAxisPlaneDrawLabelsMode();
  }

  /**
   * Unlike the ZX setter, this setter and the ZY setter change the axis cube without calling
   * invalidateElement.
   */
  public final void setXyAxisPlaneDrawLabelsMode(AxisPlaneDrawLabelsMode axisPlaneLabelsMode) {
    this.rootSceneEntity.axisCube.setXyAxisPlaneDrawLabelsMode(axisPlaneLabelsMode);
  }

  public final AxisPlaneDrawLabelsMode getXyAxisPlaneDrawLabelsMode() {
    return this.rootSceneEntity.axisCube.getXyAxisPlaneDrawLabelsMode();
  }

  public final void setZyAxisPlaneDrawLabelsMode(AxisPlaneDrawLabelsMode axisPlaneLabelsMode) {
    this.rootSceneEntity.axisCube.setZyAxisPlaneDrawLabelsMode(axisPlaneLabelsMode);
  }

  public final AxisPlaneDrawLabelsMode getZyAxisPlaneDrawLabelsMode() {
    return this.rootSceneEntity.axisCube.getZyAxisPlaneDrawLabelsMode();
  }

  // -- impl
  @Override
  protected void invalidateRenderSurface() {
    // Invalidation requests from the base class are redirected to the inner render surface.
    renderSurface.invalidateElement();
  }

    /*
     * This operation isn't supported in 3D Chart
     */
  @Override
  public Bitmap exportToBitmap() {
    // Always throws, whatever state the surface is in.
    throw new UnsupportedOperationException("export isn't supported by 3D Chart");
  }

  @Override
  public void zoomExtents() {
    // A duration of 0 is used for immediate zooming; the animate variants pass their duration
    // through. The three flags select the X, Y and Z axes.
    zoomExtentsAxes(0, true, true, true);
  }

  @Override
  public void animateZoomExtents(long zoomDuration) {
    zoomExtentsAxes(zoomDuration, true, true, true);
  }

  @Override
  public void zoomExtentsX() {
    zoomExtentsAxes(0, true, false, false);
  }

  @Override
  public void animateZoomExtentsX(long zoomDuration) {
    zoomExtentsAxes(zoomDuration, true, false, false);
  }

  @Override
  public void zoomExtentsY() {
    zoomExtentsAxes(0, false, true, false);
  }

  @Override
  public void animateZoomExtentsY(long zoomDuration) {
    zoomExtentsAxes(zoomDuration, false, true, false);
  }

  @Override
  public void zoomExtentsZ() {
    zoomExtentsAxes(0, false, false, true);
  }

  @Override
  public void animateZoomExtentsZ(long zoomDuration) {
    zoomExtentsAxes(zoomDuration, false, false, true);
  }

  private void zoomExtentsAxes(
      long zoomDuration, boolean zoomX, boolean zoomY, boolean zoomZ) {
    // Each field is read once into a local, so the null checks and the zoom calls use the same
    // axis instances.
    IAxis3D xAxis = this.xAxis;
    IAxis3D yAxis = this.yAxis;
    IAxis3D zAxis = this.zAxis;

    // All three axes must be set even when only one axis is zoomed; if any is null, an error is
    // logged and nothing changes.
    if (xAxis == null) {
      IxveVioDebugLogger.instance()
          .logError(
              "SciChartSurface3D",
              "IxveVio3DSurface didn't render, IxveVio3DSurface.XAxis property is null. Please ensure that the IxveVio3DSurface.XAxis, YAxis and ZAxis properties have been set");
      return;
    }

    if (yAxis == null) {
      IxveVioDebugLogger.instance()
          .logError(
              "SciChartSurface3D",
              "IxveVio3DSurface didn't render, IxveVio3DSurface.YAxis property is null. Please ensure that the IxveVio3DSurface.XAxis, YAxis and ZAxis properties have been set");
      return;
    }

    if (zAxis == null) {
      IxveVioDebugLogger.instance()
          .logError(
              "SciChartSurface3D",
              "IxveVio3DSurface didn't render, IxveVio3DSurface.ZAxis property is null. Please ensure that the IxveVio3DSurface.XAxis, YAxis and ZAxis properties have been set");
      return;
    }

    // Up to three visible-range changes are made while updates are suspended, and the finally
    // block releases the suspension.
    IUpdateSuspender suspender = suspendUpdates();
    try {
      if (zoomX) {
        animateAxisZoomExtents(xAxis, zoomDuration);
      }
      if (zoomY) {
        animateAxisZoomExtents(yAxis, zoomDuration);
      }
      if (zoomZ) {
        animateAxisZoomExtents(zAxis, zoomDuration);
      }

    } finally {
      suspender.dispose();
    }
  }

  private static void animateAxisZoomExtents(IAxisCore axis, long zoomDuration) {
    // Animates the visible range toward the axis's maximum range over the given duration.
    axis.animateVisibleRangeTo(axis.getMaximumRange(), zoomDuration);
  }

  @Override
  protected void layoutChild(View v, int width, int height) {
    // Every child fills the whole surface; children that implement ILayoutable also get their
    // layout rect set to the same bounds.
    v.layout(0, 0, width, height);

    ILayoutable layoutable = Guard.as(v, ILayoutable.class);
    if (layoutable != null) {
      layoutable.getLayoutRect().set(0, 0, width, height);
    }
  }

  @Override
  public void onChartRendered() {
    // Forwards the render notification to the modifiers when a collection is set.
    if (chartModifiers != null) {
      chartModifiers.onChartRendered();
    }
  }
}
