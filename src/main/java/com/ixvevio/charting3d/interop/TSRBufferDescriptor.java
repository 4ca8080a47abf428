/*
 * A Java handle to a native buffer descriptor. Its size, usage, bind, CPU access, misc and stride
 * fields are read and written through IxveVio3DNativeJNI using this wrapper's address. The
 * no-argument constructor allocates and owns the native object, and delete releases it once and
 * zeroes the address.
 */
package com.ixvevio.charting3d.interop;

public
class TSRBufferDescriptor {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected TSRBufferDescriptor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(TSRBufferDescriptor obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void finalize() { delete(); }

  /**
   * This is synchronized so that a direct delete and finalize cannot both pass the checks and free
   * the same native object.
   */
  public synchronized void delete() {
    if(nativePtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRBufferDescriptor(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public
  void setM_uiSizeInBytes(int value) {
    IxveVio3DNativeJNI.TSRBufferDescriptor_m_uiSizeInBytes_set(nativePtr, this, value);
  }

  public
  int getM_uiSizeInBytes() {
    return IxveVio3DNativeJNI.TSRBufferDescriptor_m_uiSizeInBytes_get(nativePtr, this);
  }

  /**
   * This holds one usage value, such as those in TSRBufferUsage, not a combination of bits.
   */
  public
  void setM_Usage(int value) {
    IxveVio3DNativeJNI.TSRBufferDescriptor_m_Usage_set(nativePtr, this, value);
  }

  public
  int getM_Usage() {
    return IxveVio3DNativeJNI.TSRBufferDescriptor_m_Usage_get(nativePtr, this);
  }

  /**
   * This takes an OR-ed bit mask; with TSRBufferBindFlags, a vertex and constant buffer is
   * VertexBuffer | ConstantBuffer = 0x1 | 0x4 = 0x5.
   */
  public
  void setM_uiBindFlags(int value) {
    IxveVio3DNativeJNI.TSRBufferDescriptor_m_uiBindFlags_set(nativePtr, this, value);
  }

  public
  int getM_uiBindFlags() {
    return IxveVio3DNativeJNI.TSRBufferDescriptor_m_uiBindFlags_get(nativePtr, this);
  }

  /**
   * This is a mask of TSRBufferCPUAccessFlags bits, so read and write access together is 0x20000 |
   * 0x10000 = 0x30000.
   */
  public
  void setM_uiCPUAccessFlags(int value) {
    IxveVio3DNativeJNI.TSRBufferDescriptor_m_uiCPUAccessFlags_set(nativePtr, this, value);
  }

  public
  int getM_uiCPUAccessFlags() {
    return IxveVio3DNativeJNI.TSRBufferDescriptor_m_uiCPUAccessFlags_get(nativePtr, this);
  }

  public
  void setM_uiMiscFlags(int value) {
    IxveVio3DNativeJNI.TSRBufferDescriptor_m_uiMiscFlags_set(nativePtr, this, value);
  }

  public
  int getM_uiMiscFlags() {
    return IxveVio3DNativeJNI.TSRBufferDescriptor_m_uiMiscFlags_get(nativePtr, this);
  }

  public
  void setM_uiStructureByteStride(int value) {
    IxveVio3DNativeJNI.TSRBufferDescriptor_m_uiStructureByteStride_set(nativePtr, this, value);
  }

  public
  int getM_uiStructureByteStride() {
    return IxveVio3DNativeJNI.TSRBufferDescriptor_m_uiStructureByteStride_get(nativePtr, this);
  }

  public
  TSRBufferDescriptor() {
    this(IxveVio3DNativeJNI.new_TSRBufferDescriptor(), true);
  }
}
