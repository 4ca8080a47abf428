/*
 * Wraps a native model scene entity, a SCRTSceneEntity subclass created empty or from a file name.
 * It loads model data and textures, applies position, rotation, scale, color and texture, and
 * updates and renders. Static methods reach the native type descriptor, type name and link hook
 * without an instance. Instance methods pass this class's own address, kept apart from the upcast
 * address given to the base class, to matching native functions. The onRender, onNodeUpdated and
 * onRenderNodeTriangleSet methods forward raw handles and arrays. Native objects returned to Java
 * are wrapped without ownership, or become null for zero.
 */
package com.ixvevio.charting3d.interop;

public class SCRTModelSceneEntity extends SCRTSceneEntity {
	private transient long nativePtr;

	protected SCRTModelSceneEntity(long cPtr, boolean cMemoryOwn) {
		// The base class gets the address produced by the upcast call, while this class keeps cPtr
		// for its own calls. The two need not be equal.
		super(IxveVio3DNativeJNI.SCRTModelSceneEntity_SWIGUpcast(cPtr), cMemoryOwn);
		nativePtr = cPtr;
	}

	protected static long getCPtr(SCRTModelSceneEntity obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	@Override
	public synchronized void delete() {
		if (nativePtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				IxveVio3DNativeJNI.delete_SCRTModelSceneEntity(nativePtr);
			}
			nativePtr = 0;
		}
		super.delete();
	}

	@Override
	public SWIGTYPE_p_TSRObjectType getObjectType() {
		long cPtr = IxveVio3DNativeJNI.SCRTModelSceneEntity_getObjectType(
				nativePtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
	}

	public static String getObjectTypeName() {
		return IxveVio3DNativeJNI.SCRTModelSceneEntity_getObjectTypeName();
	}

	public static void forceLink() {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_forceLink();
	}

	public static SWIGTYPE_p_TSRObjectType staticClass() {
		long cPtr = IxveVio3DNativeJNI.SCRTModelSceneEntity_staticClass();
		return (cPtr == 0) ? null : new SWIGTYPE_p_TSRObjectType(cPtr, false);
	}

	public SCRTModelSceneEntity() {
		this(IxveVio3DNativeJNI.new_SCRTModelSceneEntity__SWIG_0(), true);
	}

	/**
	 * The file name string goes straight to the native constructor, and the resulting entity is
	 * owned by this wrapper.
	 */
	public SCRTModelSceneEntity(String fileName) {
		this(IxveVio3DNativeJNI.new_SCRTModelSceneEntity__SWIG_1(fileName), true);
	}

	@Override
	public void update(float deltaTime) {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_update(nativePtr, this, deltaTime);
	}

	@Override
	public void render() {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_render(nativePtr, this);
	}

	@Override
	public void renderRaw() {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_renderRaw(nativePtr, this);
	}

	@Override
	public void debugRender() {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_debugRender(nativePtr, this);
	}

	@Override
	public void updateVisibility(TSRCamera camera, long updateFrame) {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_updateVisibility(nativePtr, this,
				TSRCamera.getCPtr(camera), camera, updateFrame);
	}

	@Override
	public void setPosition(TSRVector3 position) {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_setPosition(nativePtr, this,
				TSRVector3.getCPtr(position), position);
	}

	@Override
	public void setRotation(TSRVector3 rotation, float angle) {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_setRotation(nativePtr, this,
				TSRVector3.getCPtr(rotation), rotation, angle);
	}

	@Override
	public void setScale(TSRVector3 scale) {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_setScale(nativePtr, this,
				TSRVector3.getCPtr(scale), scale);
	}

	public void resetTransformation() {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_resetTransformation(nativePtr,
				this);
	}

	public String getModelName() {
		return IxveVio3DNativeJNI.SCRTModelSceneEntity_getModelName(nativePtr,
				this);
	}

	public void reloadModel() {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_reloadModel(nativePtr, this);
	}

	public void loadModel(String fileName) {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_loadModel__SWIG_0(nativePtr, this,
				fileName);
	}

	/**
	 * This overload hands over data as a raw address with size beside the file name. Nothing here
	 * checks size against the data, and a null handle becomes zero.
	 */
	public void loadModel(String fileName, SWIGTYPE_p_unsigned_char data,
			int size) {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_loadModel__SWIG_1(nativePtr, this,
				fileName, SWIGTYPE_p_unsigned_char.getCPtr(data), size);
	}

	/**
	 * Same layout as the loadModel overload above: the texture data handle is unwrapped to an
	 * address and size is forwarded unchecked.
	 */
	public void loadTexture(String textureName, SWIGTYPE_p_unsigned_char textureData,
			int size) {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_loadTexture(nativePtr, this,
				textureName, SWIGTYPE_p_unsigned_char.getCPtr(textureData), size);
	}

	public void setTexture(TSRTexture texture) {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_setTexture(nativePtr, this,
				TSRTexture.getCPtr(texture), texture);
	}

	public void setDiffuseColor(TSRColor4 color) {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_setDiffuseColor(nativePtr, this,
				TSRColor4.getCPtr(color), color);
	}

	/**
	 * The model instance handle is unwrapped to its address with getCPtr, so a null handle reaches
	 * native code as zero.
	 */
	public void onRender(SWIGTYPE_p_TSRModelInstance modelInstance) {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_onRender(nativePtr, this,
				SWIGTYPE_p_TSRModelInstance.getCPtr(modelInstance));
	}

	/**
	 * transform is handed to native code as the Java float[] itself, with no length check here.
	 */
	public void onNodeUpdated(SWIGTYPE_p_TSRModelNode node, float[] transform) {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_onNodeUpdated(nativePtr, this,
				SWIGTYPE_p_TSRModelNode.getCPtr(node), transform);
	}

	/**
	 * triangleSetPtr is already a plain address and passes through unchanged. Geometry and both
	 * materials are unwrapped with getCPtr, each null handle becoming zero.
	 */
	public void onRenderNodeTriangleSet(long triangleSetPtr,
			SWIGTYPE_p_TSRModelGeometry geometry, SWIGTYPE_p_TSRModelMaterial material,
			SWIGTYPE_p_TSRModelMaterial overriddenMaterial) {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_onRenderNodeTriangleSet(nativePtr,
				this, triangleSetPtr,
				SWIGTYPE_p_TSRModelGeometry.getCPtr(geometry),
				SWIGTYPE_p_TSRModelMaterial.getCPtr(material),
				SWIGTYPE_p_TSRModelMaterial.getCPtr(overriddenMaterial));
	}

	@Override
	public SWIGTYPE_p_TSRBBox getBounds() {
		long cPtr = IxveVio3DNativeJNI.SCRTModelSceneEntity_getBounds(nativePtr,
				this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_TSRBBox(cPtr, false);
	}

	/**
	 * These accessors use separate native field getters and setters, not the setTexture and
	 * setDiffuseColor calls above.
	 */
	public void setM_pTexture(TSRTexture value) {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_m_pTexture_set(nativePtr, this,
				TSRTexture.getCPtr(value), value);
	}

	/**
	 * Returns a non-owning TSRTexture wrapper, or null when the native getter yields zero.
	 */
	public TSRTexture getM_pTexture() {
		long cPtr = IxveVio3DNativeJNI.SCRTModelSceneEntity_m_pTexture_get(
				nativePtr, this);
		return (cPtr == 0) ? null : new TSRTexture(cPtr, false);
	}

	public void setM_vDiffuseColor(TSRColor4 value) {
		IxveVio3DNativeJNI.SCRTModelSceneEntity_m_vDiffuseColor_set(nativePtr,
				this, TSRColor4.getCPtr(value), value);
	}

	/**
	 * Like the texture getter, the color wrapper is built with ownership false, and zero becomes
	 * null.
	 */
	public TSRColor4 getM_vDiffuseColor() {
		long cPtr = IxveVio3DNativeJNI.SCRTModelSceneEntity_m_vDiffuseColor_get(
				nativePtr, this);
		return (cPtr == 0) ? null : new TSRColor4(cPtr, false);
	}

	@Override
	public int getKind() {
		return IxveVio3DNativeJNI
				.SCRTModelSceneEntity_getKind(nativePtr, this);
	}

}
