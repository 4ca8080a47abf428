/*
 * Extends the TSRMesh wrapper for a native indexed mesh, keeping its own pointer beside the
 * base-class one that the constructor derives through TSRIndexedMesh_SWIGUpcast. The render
 * overrides and the range, fill and index-count methods forward this subclass pointer to
 * IxveVio3DNativeJNI. delete frees through the subclass pointer first and then calls the base
 * delete.
 */
package com.ixvevio.charting3d.interop;

public class TSRIndexedMesh extends TSRMesh {
	
	  /**
	   * Kept apart from the pointer held by TSRMesh, which receives the upcast form instead.
	   */
	  private transient long nativePtr;
	  
	  protected TSRIndexedMesh(long cPtr, boolean ownMemory) {
	    // The base class needs the pointer converted to its own type, so it is upcast natively
	    // inside the super call; the unconverted pointer is stored afterwards because Java allows
	    // no field assignment before super.
	    super(IxveVio3DNativeJNI.TSRIndexedMesh_SWIGUpcast(cPtr), ownMemory);
	    nativePtr= cPtr;
	  }

	  protected static long getCPtr(TSRIndexedMesh obj) {
	    return (obj == null) ? 0 : obj.nativePtr;
	  }

	  @SuppressWarnings("deprecation")
	  protected void finalize() {
	    delete();
	  }

	  /**
	   * swigCMemOwn comes from TSRMesh; clearing it before delete_TSRIndexedMesh makes this
	   * wrapper free the native mesh once, then super.delete() runs on the base handle. Zeroing
	   * nativePtr makes a second call skip the native free.
	   */
	  @Override
	  public synchronized void delete() {
	    if (nativePtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        IxveVio3DNativeJNI.delete_TSRIndexedMesh(nativePtr);
	      }
	      nativePtr = 0;
	    }
	    super.delete();
	  }

	  /**
	   * Each constructor calls a distinct native constructor and owns the result; decl is passed
	   * as both pointer and object.
	   */
	  public TSRIndexedMesh(long nVerticesCount, TSRShaderEffect decl, int nShaderFlags) {
	    this(IxveVio3DNativeJNI.new_TSRIndexedMesh__SWIG_0(nVerticesCount, TSRShaderEffect.getCPtr(decl), decl, nShaderFlags), true);
	  }

	  public TSRIndexedMesh(long nVerticesCount, TSRShaderEffect decl) {
	    this(IxveVio3DNativeJNI.new_TSRIndexedMesh__SWIG_1(nVerticesCount, TSRShaderEffect.getCPtr(decl), decl), true);
	  }

	  public TSRIndexedMesh(SWIGTYPE_p_TSRVertexDeclaration inputLayout, int nIndexesCount) {
	    this(IxveVio3DNativeJNI.new_TSRIndexedMesh__SWIG_2(SWIGTYPE_p_TSRVertexDeclaration.getCPtr(inputLayout), nIndexesCount), true);
	  }

	  public TSRIndexedMesh(SWIGTYPE_p_TSRVertexDeclaration inputLayout) {
	    this(IxveVio3DNativeJNI.new_TSRIndexedMesh__SWIG_3(SWIGTYPE_p_TSRVertexDeclaration.getCPtr(inputLayout)), true);
	  }

	  @Override
	  public void render() {
	    IxveVio3DNativeJNI.TSRIndexedMesh_render(nativePtr, this);
	  }

	  @Override
	  public void renderInstances(TSRMesh pMesh, SWIGTYPE_p_TSRVertexDeclaration pDeclaration, long nInstanceCount) {
	    IxveVio3DNativeJNI.TSRIndexedMesh_renderInstances(nativePtr, this, TSRMesh.getCPtr(pMesh), pMesh, SWIGTYPE_p_TSRVertexDeclaration.getCPtr(pDeclaration), nInstanceCount);
	  }

	  public void renderIndexTrianglesRange(long nTriangleBase, long nTriangleRangeFirst, long nTriangleRangeLast) {
	    IxveVio3DNativeJNI.TSRIndexedMesh_renderIndexTrianglesRange__SWIG_0(nativePtr, this, nTriangleBase, nTriangleRangeFirst, nTriangleRangeLast);
	  }

	  public void renderIndexTrianglesRange(long nFirstTri, long nLastTri) {
	    IxveVio3DNativeJNI.TSRIndexedMesh_renderIndexTrianglesRange__SWIG_1(nativePtr, this, nFirstTri, nLastTri);
	  }

	  public void renderIndexRange(long nFirstIndex, long nIndexCount, int renderMode) {
	    IxveVio3DNativeJNI.TSRIndexedMesh_renderIndexRange(nativePtr, this, nFirstIndex, nIndexCount, renderMode);
	  }

	  public void processIndexedVertices(SWIGTYPE_p_f_float_float_float__void posCallback, SWIGTYPE_p_f_float_float__void texCenterCallback, SWIGTYPE_p_f_float_float_float__void normalCallback, SWIGTYPE_p_f_float_float_float__void tangentCallback) {
	    IxveVio3DNativeJNI.TSRIndexedMesh_processIndexedVertices(nativePtr, this, SWIGTYPE_p_f_float_float_float__void.getCPtr(posCallback), SWIGTYPE_p_f_float_float__void.getCPtr(texCenterCallback), SWIGTYPE_p_f_float_float_float__void.getCPtr(normalCallback), SWIGTYPE_p_f_float_float_float__void.getCPtr(tangentCallback));
	  }

	  public void fill(SWIGTYPE_p_TSRCPUIndexedMesh pMesh) {
	    IxveVio3DNativeJNI.TSRIndexedMesh_fill(nativePtr, this, SWIGTYPE_p_TSRCPUIndexedMesh.getCPtr(pMesh));
	  }

	  public void lockFill(SWIGTYPE_p_TSRCPUIndexedMesh pMesh) {
	    IxveVio3DNativeJNI.TSRIndexedMesh_lockFill(nativePtr, this, SWIGTYPE_p_TSRCPUIndexedMesh.getCPtr(pMesh));
	  }

	  public void fillRaw(SWIGTYPE_p_unsigned_char pVertexData, long nVertexDataSize, SWIGTYPE_p_unsigned_char pIndexData, long nIndexDataSize, int nIndexType) {
	    IxveVio3DNativeJNI.TSRIndexedMesh_fillRaw(nativePtr, this, SWIGTYPE_p_unsigned_char.getCPtr(pVertexData), nVertexDataSize, SWIGTYPE_p_unsigned_char.getCPtr(pIndexData), nIndexDataSize, nIndexType);
	  }

	  public long getIndexCount() {
	    return IxveVio3DNativeJNI.TSRIndexedMesh_getIndexCount(nativePtr, this);
	  }

	}
