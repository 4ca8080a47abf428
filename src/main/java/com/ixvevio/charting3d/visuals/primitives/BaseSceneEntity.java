/*
 * Base for native-backed scene entities that keeps the native scene graph in step with an
 * observable child collection: each removal or addition is routed through detachChild or
 * attachChild to the native calls. It also builds line, point and solid meshes, choosing the point
 * mesh class by marker type.
 */
package com.ixvevio.charting3d.visuals.primitives;

import com.ixvevio.charting3d.interop.SCRTSceneEntity;
import com.ixvevio.charting3d.model.SceneEntitiesCollection;
import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.primitives.mesh.ILinesMesh;
import com.ixvevio.charting3d.visuals.primitives.mesh.IPointsMesh;
import com.ixvevio.charting3d.visuals.primitives.mesh.ISolidMesh;
import com.ixvevio.charting3d.visuals.primitives.mesh.LinesMesh;
import com.ixvevio.charting3d.visuals.primitives.mesh.PointsInstancesMesh;
import com.ixvevio.charting3d.visuals.primitives.mesh.PointsMesh;
import com.ixvevio.charting3d.visuals.primitives.mesh.PointsPixelsMesh;
import com.ixvevio.charting3d.visuals.primitives.mesh.SolidMesh;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.NativeLibraryHelper;

import java.util.List;

public abstract class BaseSceneEntity extends SCRTSceneEntity implements IBaseSceneEntity {
	
	private final SceneEntitiesCollection children = new SceneEntitiesCollection();
	
	static {
		// Loads the native charting library at class initialization, before any native-backed
		// instance exists.
		NativeLibraryHelper.tryLoadCharting3DLibrary();
	}
	
	protected BaseSceneEntity() {
		// Field initializers run before this constructor body, so childrenObserver is already
		// assigned here although it is declared further down.
		children.addObserver(childrenObserver);
	}
	
	@Override
	public final SceneEntitiesCollection getChildren() {
		return children;
	}
	
	@Override
	public final void close() throws Exception {
		dispose();
	}
	
	@Override
	public void dispose() {
	}
	
	private final ICollectionObserver<IBaseSceneEntity> childrenObserver=new ICollectionObserver<IBaseSceneEntity>(){

		@Override
		public void onCollectionChanged(ObservableCollection<IBaseSceneEntity> sender, CollectionChangedEventArgs<IBaseSceneEntity> args) throws Exception {
			// Old items are processed before new ones, so a replace detaches the outgoing entity
			// first; an item that is not a BaseSceneEntity makes the cast throw
			// ClassCastException.
			List<IBaseSceneEntity> oldItems = args.getOldItems();
			List<IBaseSceneEntity> newItems = args.getNewItems();
			for(int i=0,len=oldItems.size();i<len;++i)
			{
				detachChild((BaseSceneEntity)oldItems.get(i));
			}
			for(int i=0,len=newItems.size();i<len;++i)
			{
				attachChild((BaseSceneEntity)newItems.get(i));
			}
		}};
	
	protected void detachChild(BaseSceneEntity childEntity)
	{
		removeChildEntityInternal(childEntity);
	}
	
	protected void attachChild(BaseSceneEntity childEntity)
	{
		addChildEntityInternal(childEntity);
	}
	
	public final ILinesMesh beginLines(float thickness, boolean antialiasing, boolean depthTest) {
		return new LinesMesh(thickness, antialiasing, depthTest);
	}
	
	public final IPointsMesh beginPoints(float size, BasePointMarker3D marker) {
		Guard.notNull(marker, "pointMarker");

		// Pixel markers get a mesh that ignores size and marker; a marker type not listed reaches
		// the exception below, and a null markerType throws NullPointerException at the switch.
		switch (marker.markerType) {
		case Pixel:
			return new PointsPixelsMesh();
		case TexturedQuad:
			return new PointsMesh(size, marker);
		case InstancedMesh:
			return new PointsInstancesMesh(size, marker);
		}
		throw new java.lang.UnsupportedOperationException("Unsupported marker type");
	}

	public final ISolidMesh beginSolidMesh(boolean depthTest) {
		return new SolidMesh(depthTest);
	}
}
