/*
 * Wraps a native mesh object held by address, using the same ownership scheme as the matrix
 * wrapper. Public constructors create owning wrappers, getCPtr maps null to zero, and delete frees
 * only owned objects before zeroing the address. Arguments of wrapped types such as meshes,
 * matrices and effects are passed both as an address and as the Java object. Opaque pointer
 * wrappers are passed by address only. The accessors for the vertex declaration and the vertex
 * buffer return non-owning views, or null when the address is zero.
 */
package com.ixvevio.charting3d.interop;

public class TSRMesh {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected TSRMesh(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(TSRMesh obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and clears the ownership flag before the native free, so repeated or concurrent
   * calls free the object at most once.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRMesh(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setM_RenderMode(int value) {
    IxveVio3DNativeJNI.TSRMesh_m_RenderMode_set(nativePtr, this, value);
  }

  public int getM_RenderMode() {
    return IxveVio3DNativeJNI.TSRMesh_m_RenderMode_get(nativePtr, this);
  }

  /**
   * Only the declaration's address is stored natively; Java keeps no reference to value.
   */
  public void setM_pVertexDeclaration(SWIGTYPE_p_TSRVertexDeclaration value) {
    IxveVio3DNativeJNI.TSRMesh_m_pVertexDeclaration_set(nativePtr, this, SWIGTYPE_p_TSRVertexDeclaration.getCPtr(value));
  }

  public SWIGTYPE_p_TSRVertexDeclaration getM_pVertexDeclaration() {
    long cPtr = IxveVio3DNativeJNI.TSRMesh_m_pVertexDeclaration_get(nativePtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRVertexDeclaration(cPtr, false);
  }

  /**
   * pEffect may be null, in which case address zero is sent.
   */
  public TSRMesh(long renderMode, TSRShaderEffect pEffect) {
    this(IxveVio3DNativeJNI.new_TSRMesh__SWIG_0(renderMode, TSRShaderEffect.getCPtr(pEffect), pEffect), true);
  }

  public TSRMesh(SWIGTYPE_p_TSRVertexDeclaration pVertexDecl) {
    this(IxveVio3DNativeJNI.new_TSRMesh__SWIG_1(SWIGTYPE_p_TSRVertexDeclaration.getCPtr(pVertexDecl)), true);
  }

  public void render() {
    IxveVio3DNativeJNI.TSRMesh_render(nativePtr, this);
  }

  /**
   * start and length are passed without checks; the three-argument overload below calls a separate
   * native entry point.
   */
  public void renderRange(long start, long length) {
    IxveVio3DNativeJNI.TSRMesh_renderRange__SWIG_0(nativePtr, this, start, length);
  }

  public void renderRange(long start, long length, int nTemperory0) {
    IxveVio3DNativeJNI.TSRMesh_renderRange__SWIG_1(nativePtr, this, start, length, nTemperory0);
  }

  public void renderFan(long start, long length) {
    IxveVio3DNativeJNI.TSRMesh_renderFan(nativePtr, this, start, length);
  }

  public void renderTriangles(long start, long length) {
    IxveVio3DNativeJNI.TSRMesh_renderTriangles(nativePtr, this, start, length);
  }

  public void renderStrip(long start, long length) {
    IxveVio3DNativeJNI.TSRMesh_renderStrip(nativePtr, this, start, length);
  }

  /**
   * nInstances and both base arguments go through unchecked; a null mesh or declaration arrives as
   * zero.
   */
  public void renderInstances(TSRMesh pBaseMesh, SWIGTYPE_p_TSRVertexDeclaration pVertexDecl, long nInstances) {
    IxveVio3DNativeJNI.TSRMesh_renderInstances(nativePtr, this, TSRMesh.getCPtr(pBaseMesh), pBaseMesh, SWIGTYPE_p_TSRVertexDeclaration.getCPtr(pVertexDecl), nInstances);
  }

  public void enable() {
    IxveVio3DNativeJNI.TSRMesh_enable(nativePtr, this);
  }

  /**
   * fill and lockFill both hand over only the source's address, and lockFill calls a separate
   * native entry point.
   */
  public void fill(SWIGTYPE_p_TSRCPUMesh pSrc) {
    IxveVio3DNativeJNI.TSRMesh_fill(nativePtr, this, SWIGTYPE_p_TSRCPUMesh.getCPtr(pSrc));
  }

  public void lockFill(SWIGTYPE_p_TSRCPUMesh pSrc) {
    IxveVio3DNativeJNI.TSRMesh_lockFill(nativePtr, this, SWIGTYPE_p_TSRCPUMesh.getCPtr(pSrc));
  }

  /**
   * byteCount is not compared against the source on this side; the native call relies on it as
   * given.
   */
  public void fillRaw(SWIGTYPE_p_unsigned_char pSrc, long byteCount) {
    IxveVio3DNativeJNI.TSRMesh_fillRaw(nativePtr, this, SWIGTYPE_p_unsigned_char.getCPtr(pSrc), byteCount);
  }

  public void lockFillRaw(SWIGTYPE_p_unsigned_char pSrc, long byteCount) {
    IxveVio3DNativeJNI.TSRMesh_lockFillRaw(nativePtr, this, SWIGTYPE_p_unsigned_char.getCPtr(pSrc), byteCount);
  }

  public void setupAsStreamOutput(TSRMesh pMesh) {
    IxveVio3DNativeJNI.TSRMesh_setupAsStreamOutput(nativePtr, this, TSRMesh.getCPtr(pMesh), pMesh);
  }

  /**
   * The bone matrix arguments are single wrappers passed by address and object; no Java array is
   * built here.
   */
  public void performMeshSkinning(TSRMesh pBaseMesh, long nBonesPerVertex, TSRMatrix4 pBoneMatrices, long nFrame, TSRMatrix4 pInvBoneMatrices) {
    IxveVio3DNativeJNI.TSRMesh_performMeshSkinning(nativePtr, this, TSRMesh.getCPtr(pBaseMesh), pBaseMesh, nBonesPerVertex, TSRMatrix4.getCPtr(pBoneMatrices), pBoneMatrices, nFrame, TSRMatrix4.getCPtr(pInvBoneMatrices), pInvBoneMatrices);
  }

  /**
   * Each of the four function pointers is passed by address only, so a null wrapper becomes zero.
   */
  public void processVertices(SWIGTYPE_p_f_float_float_float__void func, SWIGTYPE_p_f_float_float__void func1, SWIGTYPE_p_f_float_float_float__void func2, SWIGTYPE_p_f_float_float_float__void func3) {
    IxveVio3DNativeJNI.TSRMesh_processVertices(nativePtr, this, SWIGTYPE_p_f_float_float_float__void.getCPtr(func), SWIGTYPE_p_f_float_float__void.getCPtr(func1), SWIGTYPE_p_f_float_float_float__void.getCPtr(func2), SWIGTYPE_p_f_float_float_float__void.getCPtr(func3));
  }

  /**
   * Non-owning view: releasing it never frees the native buffer.
   */
  public SWIGTYPE_p_TSRPlatformVertexBuffer getVertexBuffer() {
    long cPtr = IxveVio3DNativeJNI.TSRMesh_getVertexBuffer(nativePtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TSRPlatformVertexBuffer(cPtr, false);
  }
}
