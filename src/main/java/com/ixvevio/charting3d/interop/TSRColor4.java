/*
 * Wraps a native four-channel float color (r, g, b, a) whose address is held in nativePtr. Each
 * instance method passes that address to IxveVio3DNativeJNI, whether it reads a channel, packs the
 * color into a word or does arithmetic. Public constructors allocate a native color that the
 * wrapper owns and frees on delete or finalization. The protected constructor, the arithmetic
 * methods and the named-color getters wrap addresses without taking ownership. Calls made after
 * delete pass a zero address to the native side.
 */
package com.ixvevio.charting3d.interop;

public class TSRColor4 {
  /**
   * Native address of the wrapped color; it is zero after delete has run, or when the wrapper was
   * built from a zero address.
   */
  private transient long nativePtr;
  /**
   * True only when this wrapper must free the native color itself; delete clears it before
   * freeing, so the free happens at most once.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing address. With cMemoryOwn false, delete drops the address without freeing it,
   * as the arithmetic results and named colors below do.
   */
  protected TSRColor4(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  /**
   * Unwraps the object for native calls; a null wrapper becomes address zero instead of throwing.
   */
  protected static long getCPtr(TSRColor4 obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Lets garbage collection release an owned native color that was never deleted explicitly.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

    /**
     * Synchronized, so an explicit delete and a finalizer cannot both see ownership and free
     * twice. Repeated calls do nothing because nativePtr has been zeroed.
     */
    public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRColor4(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setR(float value) {
    // Passing this along with the address keeps the wrapper reachable for the whole native call,
    // so finalization cannot free the color in the middle of it.
    IxveVio3DNativeJNI.TSRColor4_r_set(nativePtr, this, value);
  }

  public float getR() {
    return IxveVio3DNativeJNI.TSRColor4_r_get(nativePtr, this);
  }

  public void setG(float value) {
    IxveVio3DNativeJNI.TSRColor4_g_set(nativePtr, this, value);
  }

  public float getG() {
    return IxveVio3DNativeJNI.TSRColor4_g_get(nativePtr, this);
  }

  public void setB(float value) {
    IxveVio3DNativeJNI.TSRColor4_b_set(nativePtr, this, value);
  }

  public float getB() {
    return IxveVio3DNativeJNI.TSRColor4_b_get(nativePtr, this);
  }

  public void setA(float value) {
    IxveVio3DNativeJNI.TSRColor4_a_set(nativePtr, this, value);
  }

  public float getA() {
    return IxveVio3DNativeJNI.TSRColor4_a_get(nativePtr, this);
  }

  /**
   * Array form of the channel data, exchanged with the native side as a float[] rather than four
   * separate floats.
   */
  public void setC(float[] value) {
    IxveVio3DNativeJNI.TSRColor4_c_set(nativePtr, this, value);
  }

  public float[] getC() {
    return IxveVio3DNativeJNI.TSRColor4_c_get(nativePtr, this);
  }

  /**
   * Each public constructor allocates a new native color and owns it, so it must be deleted or
   * left to finalization.
   */
  public TSRColor4() {
    this(IxveVio3DNativeJNI.new_TSRColor4__SWIG_0(), true);
  }

  public TSRColor4(float _r, float _g, float _b, float _a) {
    this(IxveVio3DNativeJNI.new_TSRColor4__SWIG_1(_r, _g, _b, _a), true);
  }

  /**
   * A null _c3 reaches the native constructor as address zero through TSRColor3.getCPtr.
   */
  public TSRColor4(TSRColor3 _c3, float _a) {
    this(IxveVio3DNativeJNI.new_TSRColor4__SWIG_2(TSRColor3.getCPtr(_c3), _c3, _a), true);
  }

  public TSRColor4(TSRColor3 _c3) {
    this(IxveVio3DNativeJNI.new_TSRColor4__SWIG_3(TSRColor3.getCPtr(_c3), _c3), true);
  }

  /**
   * Builds the color from one packed long; the native side decides how the channels are unpacked.
   */
  public TSRColor4(long _packedColor) {
    this(IxveVio3DNativeJNI.new_TSRColor4__SWIG_4(_packedColor), true);
  }

  public void assign(float _r, float _g, float _b, float _a) {
    IxveVio3DNativeJNI.TSRColor4_assign(nativePtr, this, _r, _g, _b, _a);
  }

  /**
   * Integer counterpart of assign, taking each channel as an int instead of a float.
   */
  public void assignRGB(int _r, int _g, int _b, int _a) {
    IxveVio3DNativeJNI.TSRColor4_assignRGB(nativePtr, this, _r, _g, _b, _a);
  }

  public long makeWord() {
    return IxveVio3DNativeJNI.TSRColor4_makeWord(nativePtr, this);
  }

  public long makeRGBAWord() {
    return IxveVio3DNativeJNI.TSRColor4_makeRGBAWord(nativePtr, this);
  }

  public long makeWordSafe() {
    return IxveVio3DNativeJNI.TSRColor4_makeWordSafe(nativePtr, this);
  }

  public void saturate() {
    IxveVio3DNativeJNI.TSRColor4_saturate(nativePtr, this);
  }

  /**
   * Returns a non-owning wrapper around the address the native operation returns, so deleting the
   * result never frees native memory. The same holds for the other arithmetic methods below.
   */
  public TSRColor4 incrementBy(TSRColor4 rhs) {
    return new TSRColor4(IxveVio3DNativeJNI.TSRColor4_incrementBy(nativePtr, this, TSRColor4.getCPtr(rhs), rhs), false);
  }

  public TSRColor4 decrementBy(TSRColor4 rhs) {
    return new TSRColor4(IxveVio3DNativeJNI.TSRColor4_decrementBy(nativePtr, this, TSRColor4.getCPtr(rhs), rhs), false);
  }

  public TSRColor4 multiplyBy(TSRColor4 rhs) {
    return new TSRColor4(IxveVio3DNativeJNI.TSRColor4_multiplyBy__SWIG_0(nativePtr, this, TSRColor4.getCPtr(rhs), rhs), false);
  }

  public TSRColor4 divideBy(TSRColor4 rhs) {
    return new TSRColor4(IxveVio3DNativeJNI.TSRColor4_divideBy__SWIG_0(nativePtr, this, TSRColor4.getCPtr(rhs), rhs), false);
  }

  /**
   * Scalar overload; it calls a different native entry point than the TSRColor4 overload of the
   * same name.
   */
  public TSRColor4 multiplyBy(float rhs) {
    return new TSRColor4(IxveVio3DNativeJNI.TSRColor4_multiplyBy__SWIG_1(nativePtr, this, rhs), false);
  }

  public TSRColor4 divideBy(float rhs) {
    return new TSRColor4(IxveVio3DNativeJNI.TSRColor4_divideBy__SWIG_1(nativePtr, this, rhs), false);
  }

  public void modulate(TSRColor4 c, TSRColor4 t) {
    IxveVio3DNativeJNI.TSRColor4_modulate(nativePtr, this, TSRColor4.getCPtr(c), c, TSRColor4.getCPtr(t), t);
  }

  /**
   * Each call builds a fresh non-owning wrapper, or returns null if the native side reports
   * address zero. The other named colors follow the same pattern.
   */
  public static TSRColor4 getBlack() {
    long cPtr = IxveVio3DNativeJNI.TSRColor4_Black_get();
    return (cPtr == 0) ? null : new TSRColor4(cPtr, false);
  }

  public static TSRColor4 getGray() {
    long cPtr = IxveVio3DNativeJNI.TSRColor4_Gray_get();
    return (cPtr == 0) ? null : new TSRColor4(cPtr, false);
  }

  public static TSRColor4 getWhite() {
    long cPtr = IxveVio3DNativeJNI.TSRColor4_White_get();
    return (cPtr == 0) ? null : new TSRColor4(cPtr, false);
  }

  public static TSRColor4 getRed() {
    long cPtr = IxveVio3DNativeJNI.TSRColor4_Red_get();
    return (cPtr == 0) ? null : new TSRColor4(cPtr, false);
  }

  public static TSRColor4 getGreen() {
    long cPtr = IxveVio3DNativeJNI.TSRColor4_Green_get();
    return (cPtr == 0) ? null : new TSRColor4(cPtr, false);
  }

  public static TSRColor4 getBlue() {
    long cPtr = IxveVio3DNativeJNI.TSRColor4_Blue_get();
    return (cPtr == 0) ? null : new TSRColor4(cPtr, false);
  }

  public static TSRColor4 getMagenta() {
    long cPtr = IxveVio3DNativeJNI.TSRColor4_Magenta_get();
    return (cPtr == 0) ? null : new TSRColor4(cPtr, false);
  }

  public static TSRColor4 getCyan() {
    long cPtr = IxveVio3DNativeJNI.TSRColor4_Cyan_get();
    return (cPtr == 0) ? null : new TSRColor4(cPtr, false);
  }

  public static TSRColor4 getYellow() {
    long cPtr = IxveVio3DNativeJNI.TSRColor4_Yellow_get();
    return (cPtr == 0) ? null : new TSRColor4(cPtr, false);
  }

}
