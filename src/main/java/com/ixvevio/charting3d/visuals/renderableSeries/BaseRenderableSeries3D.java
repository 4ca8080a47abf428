/*
 * Base class for a 3D chart series that watches a data series, collects its change flags and turns
 * the data into render pass data under a write lock, which its scene entity then draws. Data
 * series changes and replacements OR bits into a synchronized flag holder and ask the parent
 * surface to redraw. updateRenderPassData takes those flags once and decides whether work is
 * needed from the flags, metadata invalidation or changed axis calculators. It then calls the
 * subclass hooks in a fixed order: begin update, fill data, end update, fill metadata. attachTo
 * must run before drawing: it fetches the parent surface, adds the scene entity to the root scene,
 * applies the theme and attaches the entity and providers, and detach undoes this in reverse.
 */
package com.ixvevio.charting3d.visuals.renderableSeries;

import android.content.Context;

import com.ixvevio.charting.model.dataSeries.IDataSeriesCore;
import com.ixvevio.charting.model.dataSeries.IDataSeriesObserver;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.visuals.renderableSeries.RenderableSeriesCore;
import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.charting3d.utility.SelectionPassManager;
import com.ixvevio.charting3d.visuals.IIxveVioSurface3D;
import com.ixvevio.charting3d.visuals.axes.IAxis3D;
import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.HitTestInfo3D;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.ISeriesInfo3DProvider;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IFillMetadataProvider3D;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IMetadataProvider3D;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IPointMetadataProvider3D;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IStrokeMetadataProvider3D;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.ISurfaceMeshMetadataProvider3D;
import com.ixvevio.charting3d.visuals.rendering.RenderPassState3D;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.core.framework.SmartPropertyInteger;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.core.utility.AttachableHelper;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.IxveVioDebugLogger;

import java.util.Arrays;

public abstract class BaseRenderableSeries3D extends RenderableSeriesCore implements IDataSeriesObserver, IRenderableSeries3D
{
	protected static final String TAG = "RenderableSeries3D";

	/**
	 * Pass data this series keeps for its whole life; it is written only under its own write lock
	 * in updateRenderPassData and cleared when an update fails or its preconditions fail.
	 */
	private final ISeriesRenderPassData3D renderPassData;

	/**
	 * Added to the surface's root scene on attach and removed on detach; its meshes are rebuilt
	 * only after requestNativeMeshesUpdate.
	 */
	private final BaseRenderableSeriesSceneEntity3D sceneEntity;

	private IDataSeries3D dataSeries;

	private BasePointMarker3D pointMarker;

	private ISeriesInfo3DProvider seriesInfoProvider;

	private IMetadataProvider3D metadataProvider;

	/**
	 * Lighting defaults: shininess 64, specular strength 1, specular color 0xff666666, and diffuse
	 * and selected-vertex colors 0xffffffff; changes report through the inherited
	 * invalidateElementCallback.
	 */
	protected final SmartPropertyFloat shininessProperty = new SmartPropertyFloat(invalidateElementCallback, 64f);
	protected final SmartPropertyFloat specularStrengthProperty = new SmartPropertyFloat(invalidateElementCallback, 1f);
	protected final SmartPropertyInteger specularColorProperty = new SmartPropertyInteger(invalidateElementCallback, 0xff666666);
	protected final SmartPropertyInteger diffuseColorProperty = new SmartPropertyInteger(invalidateElementCallback, 0xffffffff);
	protected final SmartPropertyInteger selectedVertexColorProperty = new SmartPropertyInteger(invalidateElementCallback, 0xffffffff);

	private IIxveVioSurface3D parentSurface;

	/**
	 * Change-type bits from data series callbacks, kept here until the next render pass takes
	 * them.
	 */
	private final RenderPassDirtyFlags dirtyFlags = new RenderPassDirtyFlags();

	/**
	 * Set by metadata changes and read in isUpdateOfRenderPassDataRequired, so a metadata-only
	 * change forces one rebuild; cleared after each update attempt that passes the early checks.
	 */
	private volatile boolean metadataInvalidated;

	/**
	 * Listener that subclasses can attach to geometry-related properties so a change rebuilds
	 * native meshes rather than only redrawing.
	 */
	protected final InvalidateMeshCallback invalidateMeshCallback = new InvalidateMeshCallback(this);

	protected BaseRenderableSeries3D(final ISeriesRenderPassData3D passData, BaseRenderableSeriesSceneEntity3D sceneEntity)
	{
		renderPassData = passData;
		this.sceneEntity = sceneEntity;
		// The scene entity looks this series up from the same container in its attachTo, so
		// registration must happen before the entity is attached.
		services.registerService(IRenderableSeries3D.class, this);
	}

	@Override
	public final void setDataSeries(final IDataSeries3D newSeries)
	{
		// Setting the current series again returns early, so it does not mark everything dirty or
		// re-notify the provider.
		if (dataSeries == newSeries)
		{
			return;
		}

		// null is always accepted; any other series must pass isOfValidType, and a rejected one
		// throws before observers move, so the old series stays connected.
		final boolean isValid = newSeries == null || isOfValidType(newSeries);
		if (!isValid)
			throw new UnsupportedOperationException(String.format("%s is not valid DataSeries type", newSeries.getClass().getSimpleName()));

		// The old series stops being observed before the new one is observed, so change callbacks
		// come only from the current series.
		IDataSeries3D oldValue = dataSeries;
		if (oldValue != null)
		{ // remove old listener
			oldValue.removeObserver(this);
		}
		this.dataSeries = newSeries;
		if (newSeries != null)
		{ // add new listener
			newSeries.addObserver(this);
		}

		notifyDataSeriesReplaced(newSeries);
	}
	
	/**
	 * Passes -1, whose bits are all set in two's complement, so the next updateRenderPassData sees
	 * nonzero flags carrying every change-type bit; the metadata provider gets a drastic-change
	 * notice before the redraw request.
	 */
	private void notifyDataSeriesReplaced(IDataSeriesCore dataSeries)
	{
		// mark every change type as dirty
		dirtyFlags.addFlags(-1);

		// Read once so a concurrent setMetadataProvider cannot change the reference between the
		// null check and the call.
		final IMetadataProvider3D provider = metadataProvider;
		if (provider != null)
		{
			provider.onDataSeriesDrasticallyChanged(dataSeries);
		}

		invalidateElement();
	}

	@Override
	public void onDataSeriesChanged(IDataSeriesCore dataSeries, int dataSeriesChangeType)
	{
		// OR keeps bits from several changes made between passes; for example 0b01 then 0b10 leave
		// 0b11 for the next takeFlags.
		dirtyFlags.addFlags(dataSeriesChangeType);

		final IMetadataProvider3D provider = metadataProvider;
		if (provider != null)
		{
			provider.onDataSeriesChanged(dataSeries, dataSeriesChangeType);
		}

		invalidateElement();
	}

	@Override
	public final IDataSeries3D getDataSeries()
	{
		return dataSeries;
	}

	@Override
	public final boolean hasDataSeries()
	{
		return dataSeries != null;
	}

	@Override
	public final IReadWriteLock getDataSeriesLock()
	{
		// Dereferences the series directly, so it throws NullPointerException when no series is
		// set; hasDataSeries tells whether one is.
		return dataSeries.getLock();
	}

	@Override
	public IReadWriteLock getRenderPassDataLock()
	{
		return renderPassData.getLock();
	}

	@Override
	public final BasePointMarker3D getPointMarker()
	{
		return pointMarker;
	}

	@Override
	public final void setPointMarker(BasePointMarker3D value)
	{
		BasePointMarker3D oldValue = pointMarker;
		if (oldValue == value)
			return;

		// The old marker is detached before the new one is attached; invalidateMeshes then flags
		// the entity's meshes for rebuild and requests a redraw.
		AttachableHelper.tryDetachFrom(this, oldValue);

		pointMarker = value;

		AttachableHelper.tryAttachTo(this, value);

		invalidateMeshes();
	}

	@Override
	public final IMetadataProvider3D getMetadataProvider()
	{
		return metadataProvider;
	}

	@Override
	public final void setMetadataProvider(IMetadataProvider3D metadataProvider)
	{
		IMetadataProvider3D oldProvider = this.metadataProvider;
		if (oldProvider == metadataProvider)
			return;

		AttachableHelper.tryDetachFrom(this, oldProvider);

		this.metadataProvider = metadataProvider;

		AttachableHelper.tryAttachTo(this, metadataProvider);

		// Forces the next updateRenderPassData to refill metadata even when no data changed and
		// the calculators are the same.
		metadataInvalidated = true;
		invalidateElement();
	}

	@Override
	public final ISeriesInfo3DProvider getSeriesInfoProvider()
	{
		return seriesInfoProvider;
	}

	@Override
	public final void setSeriesInfoProvider(ISeriesInfo3DProvider value)
	{
		ISeriesInfo3DProvider oldValue = seriesInfoProvider;
		if (oldValue == value)
			return;

		AttachableHelper.tryDetachFrom(this, oldValue);

		seriesInfoProvider = value;

		AttachableHelper.tryAttachTo(this, value);
		invalidateElement();
	}

	@Override
	public final void setShininess(float value)
	{
		shininessProperty.setStrongValue(value);
	}

	@Override
	public final float getShininess()
	{
		return shininessProperty.getValue();
	}

	@Override
	public final void setSpecularStrength(float value)
	{
		specularStrengthProperty.setStrongValue(value);
	}

	@Override
	public final float getSpecularStrength()
	{
		return specularStrengthProperty.getValue();
	}

	@Override
	public final void setDiffuseColor(int color)
	{
		diffuseColorProperty.setStrongValue(color);
	}

	@Override
	public final int getDiffuseColor()
	{
		return diffuseColorProperty.getValue();
	}

	@Override
	public final void setSpecularColor(int color)
	{
		specularColorProperty.setStrongValue(color);
	}

	@Override
	public final int getSpecularColor()
	{
		return specularColorProperty.getValue();
	}

	public final void setSelectedVertexColor(int color)
	{
		selectedVertexColorProperty.setStrongValue(color);
	}

	public final int getSelectedVertexColor()
	{
		return selectedVertexColorProperty.getValue();
	}

	@Override
	public final ISeriesRenderPassData3D getCurrentRenderPassData()
	{
		return renderPassData;
	}

	@Override
	public void attachTo(final IServiceContainer services)
	{
		super.attachTo(services);

		// The container must hold an IIxveVioSurface3D, since the result is dereferenced on the
		// next line without a check.
		this.parentSurface = services.getService(IIxveVioSurface3D.class);
		parentSurface.getRootSceneEntity().addEntity(sceneEntity);

		IThemeProvider themeProvider = ThemeManager.getThemeProvider(parentSurface.getTheme());
		if (themeProvider != null)
		{
			applyThemeProvider(themeProvider);
		}

		// The scene entity is attached only after the surface is known and this series is
		// registered, because the entity reads both the series and the surface's viewport.
		AttachableHelper.tryAttachTo(this, sceneEntity);
		AttachableHelper.tryAttachTo(this, seriesInfoProvider);
		AttachableHelper.tryAttachTo(this, metadataProvider);
	}

	@Override
	public void detach()
	{
		// Reverse of attachTo; parentSurface is still needed to remove the entity, so it is
		// cleared only afterwards, and super.detach runs last.
		AttachableHelper.tryDetachFrom(this, metadataProvider);
		AttachableHelper.tryDetachFrom(this, seriesInfoProvider);
		AttachableHelper.tryDetachFrom(this, sceneEntity);

		parentSurface.getRootSceneEntity().removeEntity(sceneEntity);
		parentSurface = null;
		super.detach();
	}

	@Override
	public void invalidateElement()
	{
		// While suspended, redraw requests are logged and dropped, but dirty flags and
		// metadataInvalidated still accumulate for the next pass.
		if (getIsSuspended())
		{
			IxveVioDebugLogger.instance().writeLine(TAG, "IsSuspended=true. Ignoring InvalidateElement() call");
			return;
		}

		// Read once so the null check and the call use the same reference.
		final IIxveVioSurface3D surface = parentSurface;
		if (surface != null)
			surface.invalidateElement();
	}

	@Override
	public final void invalidateMetadata()
	{
		metadataInvalidated = true;
		invalidateElement();
	}

	public final void invalidateMeshes()
	{
		sceneEntity.requestNativeMeshesUpdate();
		invalidateElement();
	}

	@Override
	public final BaseRenderableSeriesSceneEntity3D getSceneEntity()
	{
		return sceneEntity;
	}

	@Override
	public final Context getContext()
	{
		final IIxveVioSurface3D surface = parentSurface;
		return (surface != null) ? surface.getContext() : null;
	}

	@Override
	public final IIxveVioSurface3D getParentSurface()
	{
		return parentSurface;
	}

	@Override
	public boolean isValidForUpdate()
	{
		final IDataSeries3D series = dataSeries;
		// Needs a series with values and a visible series; isValidForDrawing also needs valid pass
		// data.
		return series != null && series.getHasValues() && getIsVisible();
	}

	@Override
	public boolean isValidForDrawing()
	{
		return renderPassData.isValid() && isValidForUpdate();
	}

	@Override
	public final void updateRenderPassData(final IAxis3D xAxis, final IAxis3D yAxis, final IAxis3D zAxis,
			final RenderPassState3D passState)
	{
		// If a subclass returns false, the method returns before takeFlags, so dirty flags are
		// kept for a later pass.
		if (!canUpdateRenderPassData(passState))
		{
			return;
		}

		ICoordinateCalculator xCalc = xAxis.getCurrentCoordinateCalculator();
		ICoordinateCalculator yCalc = yAxis.getCurrentCoordinateCalculator();
		ICoordinateCalculator zCalc = zAxis.getCurrentCoordinateCalculator();

		// takeFlags reads and resets in one step, so changes that arrive afterwards wait for the
		// next pass. Nonzero flags always make an update required, so the early return below never
		// drops taken flags.
		final int dataSeriesDirtyFlags = dirtyFlags.takeFlags();
		// Calculators are compared by reference with those renderPassData reports; for example,
		// with zero flags and clean metadata, a new xCalc instance from the axis still triggers
		// the update.
		final boolean updateRequired = isUpdateOfRenderPassDataRequired(xCalc, yCalc, zCalc, dataSeriesDirtyFlags);

		if (!updateRequired)
		{
			return;
		}

		// Read once before locking so the whole update uses one series and one provider even if
		// the setters run meanwhile.
		final IDataSeries3D dataSeries = this.getDataSeries();
		final IMetadataProvider3D metadataProvider = this.getMetadataProvider();

		{ // lock pass data only!
			// Only the pass-data write lock is held here; the data series lock is not taken.
			IReadWriteLock lock = renderPassData.getLock();
			lock.writeLock();
			try
			{
				// The x and y calculators must be non-null with a viewport dimension over 1, and
				// the pass data must accept the series and calculators; otherwise the pass data is
				// cleared.
				if (isValidForUpdate() && isCalculatorValid(xCalc) && isCalculatorValid(yCalc)
						&& renderPassData.isValidForUpdate(dataSeries, xCalc, yCalc, zCalc))
				{
					try
					{
						// Order matters: begin receives the calculators and flags, the subclass
						// fills the data, end finalizes it, and metadata is filled from the
						// finished data. Any exception is logged and the pass data cleared.
						renderPassData.onBeginDataUpdate(xCalc, yCalc, zCalc, dataSeriesDirtyFlags);

						internalUpdateRenderPassData(renderPassData, dataSeries, dataSeriesDirtyFlags);

						renderPassData.onEndDataUpdate();

						internalUpdateRenderPassMetadata(renderPassData, metadataProvider);
					}
					catch (Exception e)
					{
						IxveVioDebugLogger.instance().handleException(e);
						renderPassData.clear();
					}
				}
				else
				{
					renderPassData.clear();
				}
			}
			finally
			{
				lock.writeUnlock();
			}
		}
		// Cleared after the lock is released, even if the update failed or the pass data was
		// cleared; the meshes are then flagged so the entity rebuilds them on its next update.
		metadataInvalidated = false;

		sceneEntity.requestNativeMeshesUpdate();
	}

	protected boolean isUpdateOfRenderPassDataRequired(ICoordinateCalculator xCalc, ICoordinateCalculator yCalc, ICoordinateCalculator zCalc,
			int dataSeriesDirtyFlags)
	{
		return (dataSeriesDirtyFlags != 0) || metadataInvalidated || renderPassData.getXCoordinateCalculator() != xCalc
				|| renderPassData.getYCoordinateCalculator() != yCalc || renderPassData.getZCoordinateCalculator() != zCalc;
	}

	private static boolean isCalculatorValid(ICoordinateCalculator xCalc)
	{
		// A viewport dimension of 0 or 1 is rejected, as is a null calculator.
		return xCalc != null && xCalc.getViewportDimension() > 1;
	}

	protected boolean canUpdateRenderPassData(RenderPassState3D passState)
	{
		return true;
	}

	@Override
	public final void update(RenderPassState3D passState)
	{
		// The incremental hook runs only while the pass data is valid, and it runs whether or not
		// this pass rebuilt it.
		if (renderPassData.isValid())
		{
			internalUpdate(passState);
		}
	}

	@Override
	public final void hitTest(final HitTestInfo3D hitInfo, final float screenX, final float screenY)
	{
		// The screen point becomes a selection ID, which the scene entity splits into entity and
		// vertex IDs.
		long selection = SelectionPassManager.getSelectionId(screenX, screenY);
		this.sceneEntity.hitTest(hitInfo, selection);
	}

	@Override
	public final void hitTest(final HitTestInfo3D hitInfo, final long selection)
	{
		this.sceneEntity.hitTest(hitInfo, selection);
	}

	@Override
	public void applyThemeProvider(IThemeProvider themeProvider)
	{
	}

	/**
	 * With a point provider, the provider fills colors and sizes. Otherwise both lists are resized
	 * and filled with defaults; for example, size 3 gives three default colors and three default
	 * sizes.
	 */
	protected static void updatePointMetadata(IMetadataProvider3D metadataProvider, IntegerValues colors, FloatValues sizes, int defaultColor,
			float defaultSize, int size)
	{
		IPointMetadataProvider3D md = Guard.as(metadataProvider, IPointMetadataProvider3D.class);
		if (md != null)
		{
			md.updatePointMetadata(colors, sizes, defaultColor, defaultSize);
		}
		else
		{
			fillIntegerValues(colors, defaultColor, size);
			sizes.setSize(size);

			float[] items = sizes.getItemsArray();
			for (int i = 0; i < size; i++)
				items[i] = defaultSize;
		}
	}

	protected static void updateStrokeMetadata(IMetadataProvider3D metadataProvider, IntegerValues colors, int defaultColor, int size)
	{
		// Guard.as gives the provider only if it has the stroke role; otherwise every one of the
		// size colors is the default.
		IStrokeMetadataProvider3D md = Guard.as(metadataProvider, IStrokeMetadataProvider3D.class);
		if (md != null)
		{
			md.updateStrokeColors(colors, defaultColor);
		}
		else
		{
			fillIntegerValues(colors, defaultColor, size);
		}
	}

	protected static void updateFillMetadata(IMetadataProvider3D metadataProvider, IntegerValues colors, int defaultColor, int size)
	{
		IFillMetadataProvider3D md = Guard.as(metadataProvider, IFillMetadataProvider3D.class);
		if (md != null)
		{
			md.updateFillColors(colors, defaultColor);
		}
		else
		{
			fillIntegerValues(colors, defaultColor, size);
		}
	}

	protected static void updateMeshColors(IMetadataProvider3D metadataProvider, IntegerValues colors)
	{
		// Unlike the other helpers, there is no default color here: without a mesh provider, the
		// list's items are disposed.
		ISurfaceMeshMetadataProvider3D md = Guard.as(metadataProvider, ISurfaceMeshMetadataProvider3D.class);
		if (md != null)
		{
			md.updateMeshColors(colors);
		}
		else
		{
			// clear previous settings
			colors.disposeItems();
		}
	}

	/**
	 * The size is set before the backing array is read, and only indexes 0 to size-1 are filled.
	 */
	private static void fillIntegerValues(IntegerValues colors, int defaultColor, int size)
	{
		colors.setSize(size);

		int[] items = colors.getItemsArray();
		Arrays.fill(items, 0, size, defaultColor);
	}

	/**
	 * Called on update while the render pass data is valid; override to make incremental updates.
	 */
	protected void internalUpdate(RenderPassState3D passState)
	{
	}

	/**
	 * Is called while the render pass data is write-locked and valid for update.
	 *
	 * @param currentRenderPassData - pass data to modify and update from dataSeries
	 * @param dataSeries - dataSeries to transform into pass data
	 * @param dataSeriesDirtyFlags - accumulated data series change type bits
	 */
	protected abstract void internalUpdateRenderPassData(ISeriesRenderPassData3D currentRenderPassData, IDataSeries3D<?, ?, ?> dataSeries,
			int dataSeriesDirtyFlags);

	/**
	 * Is invoked after pass data is ready to fill metadata.
	 *
	 * @param renderPassData
	 * @param md
	 */
	protected abstract void internalUpdateRenderPassMetadata(ISeriesRenderPassData3D renderPassData, IMetadataProvider3D md);

	/**
	 * setDataSeries calls this only for a non-null series; returning false makes it throw
	 * UnsupportedOperationException.
	 */
	protected abstract boolean isOfValidType(IDataSeries3D dataSeries);

	/**
	 * Synchronized so data series callbacks and the render pass can share the flags without losing
	 * bits.
	 */
	private static final class RenderPassDirtyFlags
	{
		private int flags = 0;

		final synchronized void addFlags(int dataSeriesChangeType)
		{
			flags |= dataSeriesChangeType;
		}

		/**
		 * Reading and resetting happen in one synchronized block, so no bit set between the two is
		 * lost.
		 */
		synchronized int takeFlags()
		{
			int result = this.flags;
			this.flags = 0;
			return result;
		}
	}

	/**
	 * One listener for boolean, float, int and object properties; every change, whatever the old
	 * and new values, calls invalidateMeshes on the owner.
	 */
	public static class InvalidateMeshCallback
			implements
				SmartProperty.IPropertyChangeListener,
				SmartPropertyBoolean.IPropertyChangeListener,
				SmartPropertyFloat.IPropertyChangeListener,
				SmartPropertyInteger.IPropertyChangeListener
	{
		private final BaseRenderableSeries3D owner;

		InvalidateMeshCallback(BaseRenderableSeries3D owner)
		{
			this.owner = owner;
		}

		@Override
		public void onPropertyChanged(boolean oldValue, boolean newValue)
		{
			owner.invalidateMeshes();
		}

		@Override
		public void onPropertyChanged(float oldValue, float newValue)
		{
			owner.invalidateMeshes();
		}

		@Override
		public void onPropertyChanged(Object oldValue, Object newValue)
		{
			owner.invalidateMeshes();
		}

		@Override
		public void onPropertyChanged(int oldValue, int newValue)
		{
			owner.invalidateMeshes();
		}
	}
}
