package com.ixvevio.charting3d.interop;
import java.nio.ByteBuffer;

/**
 * Every method here is a static native entry point. An object is passed as a pair: a long holding
 * its native address, then its Java proxy. The proxy argument keeps that Java object reachable for
 * the whole call, so its native memory cannot be released while the native side is still using the
 * address.
 */
public class IxveVio3DNativeJNI {

    /**
     * Enumerated settings such as address, filter and compare modes cross the boundary as plain
     * ints. Java does not check the value, so an int outside the native enumeration is passed
     * through unchanged.
     */
    public final static native int TSRSamplerDescriptor_m_AddressModeU_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_AddressModeU_set(long jarg1, TSRSamplerDescriptor jarg1_, int jarg2);
    public final static native int TSRSamplerDescriptor_m_AddressModeV_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_AddressModeV_set(long jarg1, TSRSamplerDescriptor jarg1_, int jarg2);
    public final static native int TSRSamplerDescriptor_m_AddressModeW_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_AddressModeW_set(long jarg1, TSRSamplerDescriptor jarg1_, int jarg2);
    /**
     * Fields of struct type come back as a long address, not as a Java object. The caller wraps
     * the address in a proxy before use. A zero result stands for a null native pointer and should
     * not be wrapped.
     */
    public final static native long TSRSamplerDescriptor_m_BorderColor_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_BorderColor_set(long jarg1, TSRSamplerDescriptor jarg1_, long jarg2, TSRColor4 jarg2_);
    public final static native int TSRSamplerDescriptor_m_CompareFunc_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_CompareFunc_set(long jarg1, TSRSamplerDescriptor jarg1_, int jarg2);
    public final static native int TSRSamplerDescriptor_m_MagFilter_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_MagFilter_set(long jarg1, TSRSamplerDescriptor jarg1_, int jarg2);
    public final static native int TSRSamplerDescriptor_m_MinFilter_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_MinFilter_set(long jarg1, TSRSamplerDescriptor jarg1_, int jarg2);
    public final static native int TSRSamplerDescriptor_m_MipFilter_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_MipFilter_set(long jarg1, TSRSamplerDescriptor jarg1_, int jarg2);
    public final static native float TSRSamplerDescriptor_m_fMaxLod_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_fMaxLod_set(long jarg1, TSRSamplerDescriptor jarg1_, float jarg2);
    public final static native float TSRSamplerDescriptor_m_fMinLod_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_fMinLod_set(long jarg1, TSRSamplerDescriptor jarg1_, float jarg2);
    public final static native float TSRSamplerDescriptor_m_fMipMapLodBias_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_fMipMapLodBias_set(long jarg1, TSRSamplerDescriptor jarg1_, float jarg2);
    public final static native int TSRSamplerDescriptor_m_uiMaxAnisotropy_get(long jarg1, TSRSamplerDescriptor jarg1_);
    public final static native void TSRSamplerDescriptor_m_uiMaxAnisotropy_set(long jarg1, TSRSamplerDescriptor jarg1_, int jarg2);
    /**
     * This fills the sampler state at jarg1 from the descriptor at jarg2, so the descriptor's
     * fields should be set before this call.
     */
    public final static native void TSRSamplerState_create(long jarg1, TSRSamplerState jarg1_, long jarg2, TSRSamplerDescriptor jarg2_);
    /**
     * This converts a derived-class address into the address of its base class. The base address
     * can differ from the input, so only the returned value may be used where the base type is
     * expected.
     */
    public final static native long TSRSceneEntity_SWIGUpcast(long jarg1);
    public final static native void TSRSceneEntity_debugRender(long jarg1, TSRSceneEntity jarg1_);
    /**
     * This takes no arguments and returns nothing; only its native side effect matters.
     */
    public final static native void TSRSceneEntity_forceLink();
    public final static native long TSRSceneEntity_getObjectType(long jarg1, TSRSceneEntity jarg1_);
    /**
     * Static queries like this take no instance address, because they describe the type rather
     * than one object.
     */
    public final static native String TSRSceneEntity_getObjectTypeName();
    public final static native long TSRSceneEntity_getPosition(long jarg1, TSRSceneEntity jarg1_);
    public final static native long TSRSceneEntity_m_BoundBox_get(long jarg1, TSRSceneEntity jarg1_);
    /**
     * Here the value goes in as a bare long with no proxy argument. Nothing on the Java side keeps
     * whatever owns that memory alive during the call, so the caller must.
     */
    public final static native void TSRSceneEntity_m_BoundBox_set(long jarg1, TSRSceneEntity jarg1_, long jarg2);
    public final static native long TSRSceneEntity_m_Transform_get(long jarg1, TSRSceneEntity jarg1_);
    public final static native void TSRSceneEntity_m_Transform_set(long jarg1, TSRSceneEntity jarg1_, long jarg2, TSRMatrix4 jarg2_);
    public final static native void TSRSceneEntity_render(long jarg1, TSRSceneEntity jarg1_);
    public final static native void TSRSceneEntity_renderRaw(long jarg1, TSRSceneEntity jarg1_);
    public final static native void TSRSceneEntity_setPosition(long jarg1, TSRSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_);
    public final static native void TSRSceneEntity_setRotation(long jarg1, TSRSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_, float jarg3);
    public final static native void TSRSceneEntity_setScale(long jarg1, TSRSceneEntity jarg1_, long jarg2, TSRVector3 jarg2_);
    public final static native long TSRSceneEntity_staticClass();
    public final static native void TSRSceneEntity_update(long jarg1, TSRSceneEntity jarg1_, float jarg2);
    /**
     * jarg3 is a bare long with no proxy, so it is passed to native code as a raw value rather
     * than as a wrapped object.
     */
    public final static native void TSRSceneEntity_updateVisibility(long jarg1, TSRSceneEntity jarg1_, long jarg2, TSRCamera jarg2_, long jarg3);
    public final static native int TSRSelectionHelper_decodeSelectionID(long jarg1, TSRSelectionHelper jarg1_, int jarg2);
    public final static native int TSRSelectionHelper_encodeSelectionID(long jarg1, TSRSelectionHelper jarg1_, int jarg2);
    public final static native int TSRSelectionHelper_encodeSelectionIDAsVertexColor(long jarg1, TSRSelectionHelper jarg1_, int jarg2);
    public final static native int TSRSelectionHelper_getCount(long jarg1, TSRSelectionHelper jarg1_);
    public final static native void TSRSelectionHelper_setEntity(long jarg1, TSRSelectionHelper jarg1_, long jarg2, TSRSceneEntity jarg2_);
    public final static native long TSRSelectionInfo_m_pEntity_get(long jarg1, TSRSelectionInfo jarg1_);
    public final static native void TSRSelectionInfo_m_pEntity_set(long jarg1, TSRSelectionInfo jarg1_, long jarg2, TSRSceneEntity jarg2_);
    public final static native int TSRSelectionInfo_m_uiSelectionIndex_get(long jarg1, TSRSelectionInfo jarg1_);
    public final static native void TSRSelectionInfo_m_uiSelectionIndex_set(long jarg1, TSRSelectionInfo jarg1_, int jarg2);
    /**
     * Singleton getters take no instance address. The returned long is the shared native object's
     * address, and zero means none is available.
     */
    public final static native long TSRSelectionManager_getInstance();
    public final static native long TSRSelectionManager_getSelectionInfo(long jarg1, TSRSelectionManager jarg1_, int jarg2);
    /**
     * The result is the native address of the new helper. Pass the same address to
     * unregisterHelper, otherwise the manager keeps the registration.
     */
    public final static native long TSRSelectionManager_registerHelper(long jarg1, TSRSelectionManager jarg1_, long jarg2, TSRSceneEntity jarg2_, int jarg3);
    public final static native void TSRSelectionManager_unregisterHelper(long jarg1, TSRSelectionManager jarg1_, long jarg2, TSRSelectionHelper jarg2_);
    public final static native long TSRSelectionPass_SWIGUpcast(long jarg1);
    public final static native long TSRSelectionPass_getInstance();
    public final static native long TSRSelectionPass_getRenderTarget(long jarg1, TSRSelectionPass jarg1_);
    public final static native long TSRSelectionPass_m_SelectionImage_get(long jarg1, TSRSelectionPass jarg1_);
    public final static native void TSRSelectionPass_m_SelectionImage_set(long jarg1, TSRSelectionPass jarg1_, long jarg2);
    public final static native void TSRSelectionPass_onResize(long jarg1, TSRSelectionPass jarg1_, long jarg2, long jarg3);
    /**
     * The two coordinates arrive as longs, while readPixels takes ints. Callers reading one point
     * and a block must therefore convert differently.
     */
    public final static native int TSRSelectionPass_readPixel(long jarg1, TSRSelectionPass jarg1_, long jarg2, long jarg3);
    /**
     * Results come back in the Java int array, and the boolean reports whether the read succeeded.
     * When it is false, the array contents should not be relied on.
     */
    public final static native boolean TSRSelectionPass_readPixels(long jarg1, TSRSelectionPass jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int[] jarg6);
    public final static native void TSRSelectionPass_submitRendering(long jarg1, TSRSelectionPass jarg1_, long jarg2);
    public final static native void TSRSelectionPass_update(long jarg1, TSRSelectionPass jarg1_, float jarg2);
    /**
     * The __SWIG_N suffix only tells overloads of one native function apart. The number follows
     * the parameter list, not any meaning, so pick by the arguments you have.
     */
    public final static native void TSRShaderConstant_bindToName__SWIG_0(long jarg1, TSRShaderConstant jarg1_, String jarg2, long jarg3);
    public final static native void TSRShaderConstant_bindToName__SWIG_1(long jarg1, TSRShaderConstant jarg1_, String jarg2);
    /**
     * This is static and takes the constant type as an int, so it can be queried without any
     * shader constant object.
     */
    public final static native int TSRShaderConstant_getConstantByteSize(int jarg1);
    public final static native String TSRShaderConstant_getConstantTypeName(int jarg1);
    public final static native long TSRShaderConstant_getRawData(long jarg1, TSRShaderConstant jarg1_);
    /**
     * Both arguments after the proxy are bare longs. They are handed to native code as they are,
     * with no Java-side check on their values.
     */
    public final static native void TSRShaderConstant_setRaw(long jarg1, TSRShaderConstant jarg1_, long jarg2, long jarg3);
    public final static native void TSRShaderConstant_setTexture(long jarg1, TSRShaderConstant jarg1_, long jarg2, TSRTexture jarg2_);
    public final static native void TSRShaderConstant_setZeros(long jarg1, TSRShaderConstant jarg1_, long jarg2);
    public final static native void TSRShaderConstant_set__SWIG_0(long jarg1, TSRShaderConstant jarg1_, float jarg2);
    public final static native void TSRShaderConstant_set__SWIG_1(long jarg1, TSRShaderConstant jarg1_, long jarg2, TSRVector4 jarg2_);
    public final static native void TSRShaderEffect_activate(long jarg1, TSRShaderEffect jarg1_);
    public final static native void TSRShaderEffect_load(long jarg1, TSRShaderEffect jarg1_, String jarg2, long jarg3, long jarg4);
    public final static native void TSRShaderEffect_refreshConstant(long jarg1, TSRShaderEffect jarg1_, long jarg2);
    public final static native int TSRSimpleBlendDescriptor_BlendOpAlpha_get(long jarg1, TSRSimpleBlendDescriptor jarg1_);
    public final static native void TSRSimpleBlendDescriptor_BlendOpAlpha_set(long jarg1, TSRSimpleBlendDescriptor jarg1_, int jarg2);
    public final static native int TSRSimpleBlendDescriptor_BlendOp_get(long jarg1, TSRSimpleBlendDescriptor jarg1_);
    public final static native void TSRSimpleBlendDescriptor_BlendOp_set(long jarg1, TSRSimpleBlendDescriptor jarg1_, int jarg2);
    public final static native int TSRSimpleBlendDescriptor_DestBlendAlpha_get(long jarg1, TSRSimpleBlendDescriptor jarg1_);
    public final static native void TSRSimpleBlendDescriptor_DestBlendAlpha_set(long jarg1, TSRSimpleBlendDescriptor jarg1_, int jarg2);
    public final static native int TSRSimpleBlendDescriptor_DestBlend_get(long jarg1, TSRSimpleBlendDescriptor jarg1_);
    public final static native void TSRSimpleBlendDescriptor_DestBlend_set(long jarg1, TSRSimpleBlendDescriptor jarg1_, int jarg2);
    /**
     * This flag is carried as a byte rather than a boolean, so callers convert to and from Java
     * booleans themselves.
     */
    public final static native byte TSRSimpleBlendDescriptor_Enabled_get(long jarg1, TSRSimpleBlendDescriptor jarg1_);
    public final static native void TSRSimpleBlendDescriptor_Enabled_set(long jarg1, TSRSimpleBlendDescriptor jarg1_, byte jarg2);
    public final static native int TSRSimpleBlendDescriptor_SrcBlendAlpha_get(long jarg1, TSRSimpleBlendDescriptor jarg1_);
    public final static native void TSRSimpleBlendDescriptor_SrcBlendAlpha_set(long jarg1, TSRSimpleBlendDescriptor jarg1_, int jarg2);
    public final static native int TSRSimpleBlendDescriptor_SrcBlend_get(long jarg1, TSRSimpleBlendDescriptor jarg1_);
    public final static native void TSRSimpleBlendDescriptor_SrcBlend_set(long jarg1, TSRSimpleBlendDescriptor jarg1_, int jarg2);
    public final static native void TSRSimpleBlendDescriptor_fill(long jarg1, TSRSimpleBlendDescriptor jarg1_, long jarg2, TSRBlendDescriptor jarg2_);
    public final static native long TSRSpotLight_m_Color_get(long jarg1, TSRSpotLight jarg1_);
    public final static native void TSRSpotLight_m_Color_set(long jarg1, TSRSpotLight jarg1_, long jarg2, TSRColor4 jarg2_);
    public final static native long TSRSpotLight_m_Direction_get(long jarg1, TSRSpotLight jarg1_);
    public final static native void TSRSpotLight_m_Direction_set(long jarg1, TSRSpotLight jarg1_, long jarg2, TSRVector4 jarg2_);
    public final static native long TSRSpotLight_m_Position_get(long jarg1, TSRSpotLight jarg1_);
    public final static native void TSRSpotLight_m_Position_set(long jarg1, TSRSpotLight jarg1_, long jarg2, TSRVector4 jarg2_);
    public final static native long TSRSpotLight_m_SpotAngles_get(long jarg1, TSRSpotLight jarg1_);
    public final static native void TSRSpotLight_m_SpotAngles_set(long jarg1, TSRSpotLight jarg1_, long jarg2, TSRVector4 jarg2_);
    /**
     * Bitmap data is exposed only as a native address. Java cannot read the pixels through this
     * long without further native access.
     */
    public final static native long TSRTextureLayer_m_pucBitmapData_get(long jarg1, TSRTextureLayer jarg1_);
    public final static native void TSRTextureLayer_m_pucBitmapData_set(long jarg1, TSRTextureLayer jarg1_, long jarg2);
    /**
     * Java strings are converted at the boundary, so setting the name passes the text, not the
     * Java String object.
     */
    public final static native String TSRTextureLayer_m_strFileName_get(long jarg1, TSRTextureLayer jarg1_);
    public final static native void TSRTextureLayer_m_strFileName_set(long jarg1, TSRTextureLayer jarg1_, String jarg2);
    public final static native int TSRTextureLayer_m_uiHeight_get(long jarg1, TSRTextureLayer jarg1_);
    public final static native void TSRTextureLayer_m_uiHeight_set(long jarg1, TSRTextureLayer jarg1_, int jarg2);
    public final static native int TSRTextureLayer_m_uiWidth_get(long jarg1, TSRTextureLayer jarg1_);
    public final static native void TSRTextureLayer_m_uiWidth_set(long jarg1, TSRTextureLayer jarg1_, int jarg2);
    /**
     * These three overloads trim arguments from the end. Overload 1 drops the trailing boolean and
     * overload 2 also drops the int, leaving the native defaults for whatever is left out.
     */
    public final static native long TSRTextureManager_aquire__SWIG_0(long jarg1, TSRTextureManager jarg1_, String jarg2, int jarg3, boolean jarg4);
    public final static native long TSRTextureManager_aquire__SWIG_1(long jarg1, TSRTextureManager jarg1_, String jarg2, int jarg3);
    public final static native long TSRTextureManager_aquire__SWIG_2(long jarg1, TSRTextureManager jarg1_, String jarg2);
    public final static native long TSRTextureManager_createArrayTexture(long jarg1, TSRTextureManager jarg1_, long jarg2, int jarg3, int jarg4, boolean jarg5);
    public final static native long TSRTextureManager_createGradientTexture(long jarg1, TSRTextureManager jarg1_, long jarg2, boolean jarg3, long jarg4);
    /**
     * Heightmap values travel as a Java float array, and jarg2 and jarg3 come alongside as bare
     * longs. The shown code does not check that the array length matches them.
     */
    public final static native long TSRTextureManager_createHeightmapOffsetsTexture(long jarg1, TSRTextureManager jarg1_, long jarg2, long jarg3, float[] jarg4);
    public final static native long TSRTextureManager_createHeightmapTexture(long jarg1, TSRTextureManager jarg1_, long jarg2, long jarg3, float[] jarg4, long jarg5, TSRVector4 jarg5_);
    public final static native long TSRTextureManager_createInternalTexture__SWIG_0(long jarg1, TSRTextureManager jarg1_, String jarg2);
    public final static native long TSRTextureManager_createInternalTexture__SWIG_1(long jarg1, TSRTextureManager jarg1_, long jarg2, int jarg3);
    public final static native long TSRTextureManager_getBlack(long jarg1, TSRTextureManager jarg1_);
    public final static native long TSRTextureManager_getDefaultNormal(long jarg1, TSRTextureManager jarg1_);
    public final static native long TSRTextureManager_getInstance();
    public final static native long TSRTextureManager_getQueueLength(long jarg1, TSRTextureManager jarg1_);
    public final static native long TSRTextureManager_getWhite(long jarg1, TSRTextureManager jarg1_);
    public final static native void TSRTextureManager_update(long jarg1, TSRTextureManager jarg1_);
    /**
     * The boolean result reports whether the existing texture was updated. Callers should check it
     * rather than assume the new values took effect.
     */
    public final static native boolean TSRTextureManager_updateHeightmapOffsetTexture(long jarg1, TSRTextureManager jarg1_, long jarg2, TSRTexture jarg2_, float[] jarg3);
    public final static native boolean TSRTextureManager_updateHeightmapTexture(long jarg1, TSRTextureManager jarg1_, long jarg2, TSRTexture jarg2_, float[] jarg3, long jarg4, TSRVector4 jarg4_);
    public final static native void TSRTexture_copyToTexture(long jarg1, TSRTexture jarg1_, long jarg2, TSRTexture jarg2_);
    public final static native void TSRTexture_create__SWIG_0(long jarg1, TSRTexture jarg1_, String jarg2);
    /**
     * Pixel data is passed as a ByteBuffer, not a Java array, together with four ints and a
     * boolean.
     */
    public final static native void TSRTexture_create__SWIG_1(long jarg1, TSRTexture jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, ByteBuffer jarg6, boolean jarg7);
    public final static native void TSRTexture_fillPixelData(long jarg1, TSRTexture jarg1_, int jarg2, int jarg3, int jarg4, long jarg5);
    public final static native int TSRTexture_getFormat(long jarg1, TSRTexture jarg1_);
    public final static native long TSRTexture_getHeight(long jarg1, TSRTexture jarg1_);
    public final static native long TSRTexture_getInfo(long jarg1, TSRTexture jarg1_);
    public final static native long TSRTexture_getWidth(long jarg1, TSRTexture jarg1_);
    public final static native boolean TSRTexture_isLoaded(long jarg1, TSRTexture jarg1_);
    public final static native void TSRTexture_readPixels(long jarg1, TSRTexture jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, long jarg7);
    public final static native void TSRTexture_setSamplerState(long jarg1, TSRTexture jarg1_, long jarg2, TSRSamplerState jarg2_);
    /**
     * Static constant getters like this return the address of a shared native value and take no
     * instance.
     */
    public final static native long TSRVector2_Zero_get();
    public final static native void TSRVector2_add(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_, long jarg3, TSRVector2 jarg3_);
    public final static native float TSRVector2_angle(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_);
    public final static native void TSRVector2_assign__SWIG_0(long jarg1, TSRVector2 jarg1_, float jarg2, float jarg3);
    public final static native long TSRVector2_assign__SWIG_1(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector3 jarg2_);
    /**
     * The last three arguments are bare longs with no proxies, so they are raw native addresses,
     * not wrapped vectors. The boolean reports success, and the values behind those addresses
     * should only be used when it is true.
     */
    public final static native boolean TSRVector2_calculateBarycentricCoords(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_, long jarg3, TSRVector2 jarg3_, long jarg4, TSRVector2 jarg4_, long jarg5, long jarg6, long jarg7);
    public final static native long TSRVector2_decrementBy(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_);
    public final static native long TSRVector2_divideBy(long jarg1, TSRVector2 jarg1_, float jarg2);
    public final static native float TSRVector2_dot(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_);
    public final static native long TSRVector2_incrementBy(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_);
    public final static native float TSRVector2_mag(long jarg1, TSRVector2 jarg1_);
    public final static native float TSRVector2_magSquared(long jarg1, TSRVector2 jarg1_);
    public final static native long TSRVector2_multiplyBy(long jarg1, TSRVector2 jarg1_, float jarg2);
    public final static native void TSRVector2_negate(long jarg1, TSRVector2 jarg1_);
    public final static native void TSRVector2_normalize(long jarg1, TSRVector2 jarg1_);
    public final static native void TSRVector2_rotateAround(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_, float jarg3);
    public final static native float TSRVector2_s_get(long jarg1, TSRVector2 jarg1_);
    public final static native void TSRVector2_s_set(long jarg1, TSRVector2 jarg1_, float jarg2);
    public final static native void TSRVector2_subtract(long jarg1, TSRVector2 jarg1_, long jarg2, TSRVector2 jarg2_, long jarg3, TSRVector2 jarg3_);
    public final static native float TSRVector2_t_get(long jarg1, TSRVector2 jarg1_);
    public final static native void TSRVector2_t_set(long jarg1, TSRVector2 jarg1_, float jarg2);
    /**
     * The returned float array is a separate Java object. Writing into it does not change the
     * native vector; pass the array back through v_set to store it.
     */
    public final static native float[] TSRVector2_v_get(long jarg1, TSRVector2 jarg1_);
    public final static native void TSRVector2_v_set(long jarg1, TSRVector2 jarg1_, float[] jarg2);
    public final static native float TSRVector2_x_get(long jarg1, TSRVector2 jarg1_);
    public final static native void TSRVector2_x_set(long jarg1, TSRVector2 jarg1_, float jarg2);
    public final static native float TSRVector2_y_get(long jarg1, TSRVector2 jarg1_);
    public final static native void TSRVector2_y_set(long jarg1, TSRVector2 jarg1_, float jarg2);
    public final static native long TSRVector3_Zero_get();
    public final static native long TSRVector3_absolute(long jarg1, TSRVector3 jarg1_);
    /**
     * Binary operations take three vector addresses with proxies, and each proxy must stay alive
     * until the call returns.
     */
    public final static native void TSRVector3_add(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_);
    public final static native void TSRVector3_addLerp(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_, float jarg4);
    public final static native void TSRVector3_addWeighted(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, float jarg3);
    public final static native long TSRVector3_addv(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
    public final static native void TSRVector3_assign__SWIG_0(long jarg1, TSRVector3 jarg1_, float jarg2, float jarg3, float jarg4);
    public final static native long TSRVector3_assign__SWIG_1(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector4 jarg2_);
    public final static native long TSRVector3_assign__SWIG_2(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
    /**
     * Axis queries return an int index rather than a vector.
     */
    public final static native int TSRVector3_closestAxis(long jarg1, TSRVector3 jarg1_);
    public final static native void TSRVector3_cross(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_, long jarg3, TSRVector3 jarg3_);
    public final static native long TSRVector3_decrementBy(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
    /**
     * The __SWIG_0, _1 and _2 variants divide by a scalar, a TSRVector3 or a TSRVector4. They are
     * told apart only by their parameter types.
     */
    public final static native long TSRVector3_divideBy__SWIG_0(long jarg1, TSRVector3 jarg1_, float jarg2);
    public final static native long TSRVector3_divideBy__SWIG_1(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
    public final static native long TSRVector3_divideBy__SWIG_2(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector4 jarg2_);
    public final static native float TSRVector3_dot(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
    public final static native void TSRVector3_fromYawPitchAngles(long jarg1, TSRVector3 jarg1_, float jarg2, float jarg3);
    public final static native int TSRVector3_furthestAxis(long jarg1, TSRVector3 jarg1_);
    public final static native long TSRVector3_i_get();
    public final static native long TSRVector3_incrementBy(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
    public final static native long TSRVector3_j_get();
    public final static native long TSRVector3_k_get();
    public final static native float TSRVector3_mag(long jarg1, TSRVector3 jarg1_);
    public final static native float TSRVector3_magSquared(long jarg1, TSRVector3 jarg1_);
    public final static native int TSRVector3_maxAxis(long jarg1, TSRVector3 jarg1_);
    public final static native int TSRVector3_minAxis(long jarg1, TSRVector3 jarg1_);
    /**
     * Multiplying by a matrix takes the matrix address with its proxy and returns a long address,
     * which is zero when the native side yields a null pointer.
     */
    public final static native long TSRVector3_mult(long jarg1, TSRVector3 jarg1_, long jarg2, TSRMatrix4 jarg2_);
    public final static native long TSRVector3_multiplyBy__SWIG_0(long jarg1, TSRVector3 jarg1_, float jarg2);
    public final static native long TSRVector3_multiplyBy__SWIG_1(long jarg1, TSRVector3 jarg1_, long jarg2, TSRVector3 jarg2_);
}
