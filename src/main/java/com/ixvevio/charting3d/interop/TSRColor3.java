/*
 * Gives Java code a handle on a native RGB colour, forwarding each accessor and operation to
 * IxveVio3DNativeJNI with the stored pointer. Delete and finalization free the native colour only
 * when this wrapper owns it. The arithmetic methods and the named-colour getters return non-owning
 * wrappers, so releasing those never frees native memory.
 */
package com.ixvevio.charting3d.interop;

public class TSRColor3 {
  /**
   * Ownership flag set by the constructor; the public constructors pass true. Delete clears it
   * before freeing, so the native colour cannot be freed twice through this object.
   */
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected TSRColor3(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(TSRColor3 obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Releases an owned native colour at garbage collection if delete was not called first. Once
   * nativePtr is 0, this has no further effect.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * There is no superclass state here, so cleanup ends once the pointer is zeroed.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRColor3(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setR(float value) {
    IxveVio3DNativeJNI.TSRColor3_r_set(nativePtr, this, value);
  }

  public float getR() {
    return IxveVio3DNativeJNI.TSRColor3_r_get(nativePtr, this);
  }

  public void setG(float value) {
    IxveVio3DNativeJNI.TSRColor3_g_set(nativePtr, this, value);
  }

  public float getG() {
    return IxveVio3DNativeJNI.TSRColor3_g_get(nativePtr, this);
  }

  public void setB(float value) {
    IxveVio3DNativeJNI.TSRColor3_b_set(nativePtr, this, value);
  }

  public float getB() {
    return IxveVio3DNativeJNI.TSRColor3_b_get(nativePtr, this);
  }

  /**
   * The channels go across as a Java float array, and getC returns them as a new array from the
   * native call.
   */
  public void setC(float[] value) {
    IxveVio3DNativeJNI.TSRColor3_c_set(nativePtr, this, value);
  }

  public float[] getC() {
    return IxveVio3DNativeJNI.TSRColor3_c_get(nativePtr, this);
  }

  public TSRColor3() {
    this(IxveVio3DNativeJNI.new_TSRColor3__SWIG_0(), true);
  }

  public TSRColor3(float red, float green, float blue) {
    this(IxveVio3DNativeJNI.new_TSRColor3__SWIG_1(red, green, blue), true);
  }

  public void assign(float sr, float sg, float sb)
  {
    IxveVio3DNativeJNI.TSRColor3_assign(nativePtr, this, sr, sg, sb);
  }

  /**
   * Takes the channels as ints, whereas assign takes floats; each forwards to its own native
   * routine.
   */
  public void assignRGB(int red, int green, int blue)
  {
    IxveVio3DNativeJNI.TSRColor3_assignRGB(nativePtr, this, red, green, blue);
  }

  public long makeWord()
  {
    return IxveVio3DNativeJNI.TSRColor3_makeWord(nativePtr, this);
  }

  public long toRGBA()
  {
    return IxveVio3DNativeJNI.TSRColor3_toRGBA(nativePtr, this);
  }

  public void assignRGBA(long rgba)
  {
    IxveVio3DNativeJNI.TSRColor3_assignRGBA(nativePtr, this, rgba);
  }

  public void saturate()
  {
    IxveVio3DNativeJNI.TSRColor3_saturate(nativePtr, this);
  }

  /**
   * The returned wrapper is non-owning and wraps whatever address the native call gives back.
   * Deleting it frees nothing, and it stays usable only while that native memory lives.
   */
  public TSRColor3 incrementBy(TSRColor3 v)
  {
    return new TSRColor3(IxveVio3DNativeJNI.TSRColor3_incrementBy__SWIG_0(nativePtr, this, TSRColor3.getCPtr(v), v), false);
  }

  public TSRColor3 decrementBy(TSRColor3 v)
  {
    return new TSRColor3(IxveVio3DNativeJNI.TSRColor3_decrementBy__SWIG_0(nativePtr, this, TSRColor3.getCPtr(v), v), false);
  }

  public TSRColor3 multiplyBy(float v)
  {
    return new TSRColor3(IxveVio3DNativeJNI.TSRColor3_multiplyBy(nativePtr, this, v), false);
  }

  public TSRColor3 divideBy(float v)
  {
    return new TSRColor3(IxveVio3DNativeJNI.TSRColor3_divideBy(nativePtr, this, v), false);
  }

  /**
   * An overload that takes a TSRVector3 instead of a colour. As with the colour version, it passes
   * the argument's address and wrapper together.
   */
  public TSRColor3 incrementBy(TSRVector3 v)
  {
    return new TSRColor3(IxveVio3DNativeJNI.TSRColor3_incrementBy__SWIG_1(nativePtr, this, TSRVector3.getCPtr(v), v), false);
  }

  public TSRColor3 decrementBy(TSRVector3 v)
  {
    return new TSRColor3(IxveVio3DNativeJNI.TSRColor3_decrementBy__SWIG_1(nativePtr, this, TSRVector3.getCPtr(v), v), false);
  }

  /**
   * Each call creates a new non-owning wrapper, or returns null if the native address is 0, so
   * deleting it leaves the native constant in place. The other named colours follow the same
   * pattern.
   */
  public static TSRColor3 getBlack() {
    long rawRes = IxveVio3DNativeJNI.TSRColor3_Black_get();

    return (rawRes == 0) ? null : new TSRColor3(rawRes, false);
  }

  public static TSRColor3 getGray() {
    long rawRes = IxveVio3DNativeJNI.TSRColor3_Gray_get();

    return (rawRes == 0) ? null : new TSRColor3(rawRes, false);
  }

  public static TSRColor3 getWhite() {
    long rawRes = IxveVio3DNativeJNI.TSRColor3_White_get();

    return (rawRes == 0) ? null : new TSRColor3(rawRes, false);
  }

  public static TSRColor3 getRed() {
    long rawRes = IxveVio3DNativeJNI.TSRColor3_Red_get();

    return (rawRes == 0) ? null : new TSRColor3(rawRes, false);
  }

  public static TSRColor3 getGreen() {
    long rawRes = IxveVio3DNativeJNI.TSRColor3_Green_get();

    return (rawRes == 0) ? null : new TSRColor3(rawRes, false);
  }

  public static TSRColor3 getBlue() {
    long rawRes = IxveVio3DNativeJNI.TSRColor3_Blue_get();

    return (rawRes == 0) ? null : new TSRColor3(rawRes, false);
  }

  public static TSRColor3 getMagenta() {
    long rawRes = IxveVio3DNativeJNI.TSRColor3_Magenta_get();

    return (rawRes == 0) ? null : new TSRColor3(rawRes, false);
  }

  public static TSRColor3 getCyan() {
    long rawRes = IxveVio3DNativeJNI.TSRColor3_Cyan_get();

    return (rawRes == 0) ? null : new TSRColor3(rawRes, false);
  }

  public static TSRColor3 getYellow() {
    long rawRes = IxveVio3DNativeJNI.TSRColor3_Yellow_get();

    return (rawRes == 0) ? null : new TSRColor3(rawRes, false);
  }

}
