package com.ixvevio.charting3d.visuals;

import static com.ixvevio.charting3d.visuals.Frames3D.values;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixvevio.charting3d.model.dataSeries.grid.GridDataSeries3D;
import com.ixvevio.charting3d.model.dataSeries.xyz.XyzDataSeries3D;
import com.ixvevio.charting3d.modifiers.OrbitModifier3D;
import com.ixvevio.charting3d.modifiers.ZoomExtentsModifier3D;
import com.ixvevio.charting3d.visuals.axes.IAxis3D;
import com.ixvevio.charting3d.visuals.axes.NumericAxis3D;
import com.ixvevio.charting3d.visuals.camera.Camera3D;
import com.ixvevio.charting3d.visuals.pointMarkers.SpherePointMarker3D;
import com.ixvevio.charting3d.visuals.renderableSeries.columns.ColumnRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.data.GradientColorPalette;
import com.ixvevio.charting3d.visuals.renderableSeries.pointLine.PointLineRenderPassData3D;
import com.ixvevio.charting3d.visuals.renderableSeries.pointLine.PointLineRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.scatter.ScatterRenderPassData3D;
import com.ixvevio.charting3d.visuals.renderableSeries.scatter.ScatterRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.surfaceMesh.SurfaceMeshRenderPassData3D;
import com.ixvevio.charting3d.visuals.renderableSeries.surfaceMesh.SurfaceMeshRenderableSeries3D;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/**
 * A 3D chart in a 300 x 200 x 300 world: scatter and point-line series over (1, 2, 3), (5, 10, -3),
 * (9, 4, 7) and a surface mesh over a 3 x 2 grid at x 0, 1, 2 and z 0, 2, flat but for a height of 5
 * at x 1, z 2. Needs the stand-in native libraries on java.library.path.
 */
@RunWith(RobolectricTestRunner.class)
public class Surface3DTest {
    private Activity activity;
    private IxveVioSurface3D surface;
    private Camera3D camera;
    private ScatterRenderableSeries3D scatter;
    private PointLineRenderableSeries3D pointLine;
    private SurfaceMeshRenderableSeries3D mesh;
    private boolean computedWhileGated;

    @Before
    public void attachAndDraw() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        surface = new IxveVioSurface3D(activity);
        camera = new Camera3D();
        surface.setCamera(camera);
        surface.setXAxis(new NumericAxis3D());
        surface.setYAxis(new NumericAxis3D());
        surface.setZAxis(new NumericAxis3D());

        final XyzDataSeries3D<Double, Double, Double> points = new XyzDataSeries3D<>(Double.class, Double.class, Double.class);
        points.append(1d, 2d, 3d);
        points.append(5d, 10d, -3d);
        points.append(9d, 4d, 7d);
        final SpherePointMarker3D marker = new SpherePointMarker3D();
        marker.setFill(Color.GREEN);
        scatter = new ScatterRenderableSeries3D();
        scatter.setPointMarker(marker);
        scatter.setDataSeries(points);
        pointLine = new PointLineRenderableSeries3D();
        pointLine.setStroke(Color.RED);
        pointLine.setDataSeries(points);

        final GridDataSeries3D<Double, Double, Double> grid = new GridDataSeries3D<>(Double.class, Double.class, Double.class, 3, 2, 0d, 1d, 0d, 2d);
        grid.updateYAt(1, 1, 5d);
        mesh = new SurfaceMeshRenderableSeries3D();
        mesh.setMeshColorPalette(new GradientColorPalette(new int[]{Color.BLUE, Color.RED}, new float[]{0f, 1f}));
        mesh.setDataSeries(grid);

        surface.getRenderableSeries().add(scatter);
        surface.getRenderableSeries().add(pointLine);
        surface.getRenderableSeries().add(mesh);
        surface.getChartModifiers().add(new OrbitModifier3D());
        surface.getChartModifiers().add(new ZoomExtentsModifier3D());
        activity.setContentView(surface);
        shadowOf(Looper.getMainLooper()).idle();

        final GLSurfaceView.Renderer gl = Frames3D.glRenderer(surface);
        gl.onSurfaceChanged(null, 400, 300);
        gl.onDrawFrame(null);
        computedWhileGated = scatter.getCurrentRenderPassData().isValid();
        Frames3D.draw(surface);
    }

    private static void assertRange(IAxis3D axis, double min, double max) {
        assertEquals(min, axis.getVisibleRange().getMinAsDouble(), 1e-9);
        assertEquals(max, axis.getVisibleRange().getMaxAsDouble(), 1e-9);
    }

    @Test
    public void pointSeriesGiveRangesTicksLabelsAndVertexDataPastTheLicenceCheck() {
        assertFalse(computedWhileGated);
        // the mesh's x 0..2 widens x; the world is 300 wide and 200 high
        assertRange(surface.getXAxis(), 0, 9);
        assertRange(surface.getYAxis(), 0, 10);
        assertRange(surface.getZAxis(), -3, 7);
        assertArrayEquals(new float[]{0, 100, 200, 300}, values(surface.getXAxis().getTickCoordinatesProvider().getTickCoordinates().getMajorTickCoordinates()), 1e-3f);
        assertArrayEquals(new float[]{0, 60, 120, 180}, values(surface.getYAxis().getTickCoordinatesProvider().getTickCoordinates().getMajorTickCoordinates()), 1e-3f);
        assertEquals(Arrays.asList("-3", "0", "3", "6"), surface.getZAxis().getLabelProvider().getFormattedTickLabels());

        final ScatterRenderPassData3D scatterData = (ScatterRenderPassData3D) scatter.getCurrentRenderPassData();
        assertTrue(scatterData.isValid());
        assertArrayEquals(new float[]{100 / 3f, 500 / 3f, 300}, values(scatterData.xCoords), 1e-3f);
        assertArrayEquals(new float[]{40, 200, 80}, values(scatterData.yCoords), 1e-3f);
        assertArrayEquals(new float[]{180, 0, 300}, values(scatterData.zCoords), 1e-3f);
        assertArrayEquals(new int[]{Color.GREEN, Color.GREEN, Color.GREEN}, Arrays.copyOf(scatterData.pointColors.getItemsArray(), 3));
        assertArrayEquals(new float[]{1, 1, 1}, values(scatterData.pointSizes), 0f);

        final PointLineRenderPassData3D lineData = (PointLineRenderPassData3D) pointLine.getCurrentRenderPassData();
        assertArrayEquals(values(scatterData.yCoords), values(lineData.yCoords), 0f);
        assertArrayEquals(new int[]{Color.RED, Color.RED, Color.RED}, Arrays.copyOf(lineData.lineColors.getItemsArray(), 3));

        activity.setContentView(new View(activity));
        assertFalse(surface.isAttachedToWindow());
    }

    @Test
    public void surfaceMeshGivesTheGridsSizeHeightsAndPaletteTexture() {
        final SurfaceMeshRenderPassData3D data = (SurfaceMeshRenderPassData3D) mesh.getCurrentRenderPassData();
        assertTrue(data.isValid());
        assertEquals(3, data.countX);
        assertEquals(2, data.countZ);
        assertEquals(1, data.meshResolution);
        assertArrayEquals(new float[]{0, 0, 0, 0, 100, 0}, values(data.yCoords), 1e-3f);
        assertArrayEquals(new float[]{0, 100 / 3f, 200 / 3f, 0, 100 / 3f, 200 / 3f}, values(data.xCoords), 1e-3f);
        assertArrayEquals(new float[]{90, 90, 90, 150, 150, 150}, values(data.zCoords), 1e-3f);
        assertNotNull(mesh.getColorMapTexture());
    }

    @Test
    public void columnsHiddenBeforeTheirFirstFrameShowWhenMadeVisible() throws Exception {
        final ColumnRenderableSeries3D columns = new ColumnRenderableSeries3D();
        columns.setDataSeries(scatter.getDataSeries());
        surface.getRenderableSeries().add(columns);
        columns.setIsVisible(false);
        Frames3D.draw(surface);
        assertFalse(columns.getCurrentRenderPassData().isValid());
        columns.setIsVisible(true);
        Frames3D.draw(surface);
        assertTrue(columns.getCurrentRenderPassData().isValid());
    }

    private void touch(long downTime, int action, float x, float y) {
        final MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        surface.dispatchTouchEvent(e);
        e.recycle();
        SystemClock.sleep(20);
    }

    private void tap() {
        final long downTime = SystemClock.uptimeMillis();
        touch(downTime, MotionEvent.ACTION_DOWN, 100, 100);
        touch(downTime, MotionEvent.ACTION_UP, 100, 100);
    }

    @Test
    public void orbitDragTurnsTheCameraAndADoubleTapZoomsItBackToFit() throws Exception {
        // the first frame fitted the camera to the world, looking level at its centre
        final float radius = camera.getRadius();
        final float x = camera.getPosition().getX();
        final float y = camera.getPosition().getY();
        assertEquals(45, camera.getOrbitalYaw(), 1e-3f);
        assertEquals(0, camera.getOrbitalPitch(), 1e-3f);

        final long downTime = SystemClock.uptimeMillis();
        touch(downTime, MotionEvent.ACTION_DOWN, 200, 150);
        for (int i = 1; i <= 4; i++) {
            touch(downTime, MotionEvent.ACTION_MOVE, 200 - 40 * i, 150 + 10 * i);
        }
        touch(downTime, MotionEvent.ACTION_UP, 40, 190);
        // 0.2 degree a pixel: 160 px left turns the yaw by 32, 40 px down the pitch by 8
        assertEquals(77, camera.getOrbitalYaw(), 1e-3f);
        assertEquals(8, camera.getOrbitalPitch(), 1e-3f);
        assertEquals(radius, camera.getRadius(), 1e-2f);
        Frames3D.draw(surface);
        assertEquals(Math.toRadians(77), surface.getViewport3D().getWorld().getMainCamera().getYaw(), 1e-5);

        tap();
        SystemClock.sleep(60);
        tap();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(45, camera.getOrbitalYaw(), 1e-3f);
        assertEquals(0, camera.getOrbitalPitch(), 1e-3f);
        assertEquals(x, camera.getPosition().getX(), 1e-2f);
        assertEquals(y, camera.getPosition().getY(), 1e-2f);

        // a camera taken off mid-zoom stops where it is
        final long again = SystemClock.uptimeMillis();
        touch(again, MotionEvent.ACTION_DOWN, 200, 150);
        touch(again, MotionEvent.ACTION_MOVE, 120, 150);
        touch(again, MotionEvent.ACTION_UP, 40, 150);
        final float turned = camera.getOrbitalYaw();
        tap();
        SystemClock.sleep(60);
        tap();
        surface.setCamera(new Camera3D());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(turned, camera.getOrbitalYaw(), 1e-3f);
    }
}
