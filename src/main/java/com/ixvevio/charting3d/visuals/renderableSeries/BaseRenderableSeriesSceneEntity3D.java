/*
 * Scene-graph node that draws one 3D series from that series' render pass data. On attach it finds
 * the series in the service container, checks the pass data's type, listens for visibility changes
 * and takes an entity ID from the viewport's provider; detach gives these back. Frame update and
 * render run only when the pass data is valid, the license check has passed and the series is
 * visible. Update refreshes the native entity, rebuilds meshes only after
 * requestNativeMeshesUpdate, then copies lighting values into a shared material. Hit tests compare
 * the entity and vertex IDs decoded from a selection ID with this entity's ID.
 */
package com.ixvevio.charting3d.visuals.renderableSeries;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeriesCore;
import com.ixvevio.charting.visuals.renderableSeries.RenderableSeriesChangeListener;
import com.ixvevio.charting3d.interop.TSRColor4;
import com.ixvevio.charting3d.interop.TSRMaterial;
import com.ixvevio.charting3d.utility.SelectionPassManager;
import com.ixvevio.charting3d.visuals.primitives.BaseSceneEntity;
import com.ixvevio.charting3d.visuals.primitives.IEntityIdProvider;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.HitTestInfo3D;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.licensing.Credentials;
import com.ixvevio.core.licensing.ILicenseProvider;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.drawing.utility.ColorUtil;

public abstract class BaseRenderableSeriesSceneEntity3D<T extends ISeriesRenderPassData3D> extends BaseSceneEntity
		implements
			RenderableSeriesChangeListener,
			IAttachable
{
	/**
	 * Type the series' pass data is checked against on attach, before it is cast to T.
	 */
	private final Class<T> renderPassDataType;
	protected T currentRenderPassData;
	
	protected IRenderableSeries3D renderableSeries;
	
	/**
	 * Kept so the entity ID can be released on detach.
	 */
	private IEntityIdProvider idProvider;
	private boolean attached;
	
	/**
	 * Starts true so the first renderable update builds meshes; it is volatile because the series
	 * sets it and the frame update reads and clears it.
	 */
	private volatile boolean meshesDirty = true;

	/**
	 * One material object, refilled and reassigned on every renderable update.
	 */
	private final TSRMaterial material = new TSRMaterial();
	private boolean licenseValid;

	protected BaseRenderableSeriesSceneEntity3D(Class<T> renderPassDataType)
	{
		this.renderPassDataType = renderPassDataType;
		// The license is checked here and again on each attach; while licenseValid is false,
		// update and render do nothing.
		new LicenseValidator().validate(this);
	}

	@Override
	public void attachTo(IServiceContainer services)
	{
		new LicenseValidator().validate(this);
		
		renderableSeries = services.getService(IRenderableSeries3D.class);
		currentRenderPassData = (T) Guard.instanceOf(renderableSeries.getCurrentRenderPassData(), renderPassDataType);
		attached = true;

		renderableSeries.addIsVisibleChangeListener(this);
		
		idProvider = renderableSeries.getParentSurface().getViewport3D().getIdProvider();
		// A fresh ID for each attach; hitTest compares decoded entity IDs with it.
		setEntityId(idProvider.getEntityId());
	}
	
	@Override
	public void detach()
	{
		idProvider.releaseEntityId(getEntityId());
		idProvider = null;
		
		renderableSeries.removeIsVisibleChangeListener(this);
		
		renderableSeries = null;
		currentRenderPassData = null;
		attached = false;
	}
	
	@Override
	public final boolean isAttached()
	{
		return attached;
	}
	
	@Override
	public final void update(float delta)
	{
		if (isRenderable())
		{
			updateScene(currentRenderPassData);
			
			super.update(delta);
		}
	}

	/**
	 * @return true if the pass data is valid, the license allows 3D and the series is visible
	 */
	private boolean isRenderable()
	{
		return currentRenderPassData.isValid() && licenseValid && renderableSeries.getIsVisible();
	}

	protected void updateScene(T currentRenderPassData)
	{
		updateNativeEntity(currentRenderPassData);
			
		// update meshes only when requested
		if (meshesDirty)
		{
			// The finally block clears the flag even if the rebuild throws, so a failing rebuild
			// is not retried each frame until meshes are requested again.
			try
			{
				updateNativeMeshes(currentRenderPassData);
			}
			finally
			{
				meshesDirty = false;
			}
		}

		updateMaterial();
	}

	private void updateMaterial()
	{
		assignSpecularColor(material.getM_vSpecularColor(), renderableSeries.getSpecularColor(), renderableSeries.getSpecularStrength());
		assignDiffuseColor(material.getM_vDiffuseColor(), renderableSeries.getDiffuseColor(), renderableSeries.getOpacity());
		material.getM_vSpecularPowerBumpiness().setX(renderableSeries.getShininess());

		this.setMaterial(material);
	}

	private static void assignSpecularColor(TSRColor4 color, int argbColor, float specularOpacity)
	{
		// Each channel is divided by 255 and multiplied by strength. For example, 0x66 (102) with
		// strength 1 gives 0.4, and with strength 0.5 gives 0.2.
		final float scale = specularOpacity / 255f;
		// Specular alpha is fixed at 1; strength scales only the color channels.
		color.assign(ColorUtil.red(argbColor) * scale, // r
				ColorUtil.green(argbColor) * scale, // g
				ColorUtil.blue(argbColor) * scale, // b
				1f); // a
	}
	
	private static void assignDiffuseColor(TSRColor4 color, int argbColor, float opacity)
	{
		// Each channel is divided by 255 and alpha comes from the series opacity; for example,
		// channel 0xff with opacity 0.5 gives 1.0 and alpha 0.5.
		color.assign(ColorUtil.red(argbColor) / 255f, // r
				ColorUtil.green(argbColor) / 255f, // g
				ColorUtil.blue(argbColor) / 255f, // b
				opacity);
	}

	protected void renderScene(T currentRenderPassData)
	{
		// Override to provide rendering of entity
	}
	
	@Override
	public final void render()
	{
		if (isRenderable())
		{
			renderScene(currentRenderPassData);
			
			super.render();
		}
	}
	
	public void requestNativeMeshesUpdate()
	{
		meshesDirty = true;
	}

	protected abstract void updateNativeEntity(T currentRenderPassData);
	protected abstract void updateNativeMeshes(T currentRenderPassData);
	
	public void hitTest(HitTestInfo3D info, long selectionId)
	{
		int entityId = SelectionPassManager.getEntityId(selectionId);
		int vertexId = SelectionPassManager.getVertexId(selectionId);
		
		// The hit flag and both decoded IDs are written even when there is no hit.
		info.isHit = isHit(entityId, vertexId);
		info.entityId = entityId;
		info.vertexId = vertexId;
	}
	
	protected boolean isHit(int entityId, int vertexId)
	{
		// A negative vertex ID never counts as a hit, even when the entity ID matches.
		return vertexId >= 0 && this.getEntityId() == entityId;
	}

	@Override
	public void onRenderableSeriesChanged(IRenderableSeriesCore sender)
	{
		// Visibility is read again from the sender rather than cached, so the node follows the
		// series' current state.
		onVisibilityChanged(sender.getIsVisible());
	}

	protected void onVisibilityChanged(boolean isVisible)
	{
		setVisible(isVisible);
	}
	
	private static final class LicenseValidator extends Credentials implements ILicenseProvider
	{
		@Override
		public void validate(Object target)
		{
			// Only scene entities of this type get their flag set; any other target is ignored.
			if (target instanceof BaseRenderableSeriesSceneEntity3D)
			{
				BaseRenderableSeriesSceneEntity3D<?> entity3D = (BaseRenderableSeriesSceneEntity3D<?>) target;
				entity3D.licenseValid = isLicenseValid() && hasFeature(FEATURE_3D);
			}
		}
	}
}
