/*
 * Wraps a native shader effect built from a named effect with flags and an optional macro
 * resolver, from shader source with an entry point and macros, from a compiled blob, or empty.
 * load takes the same file, flags and resolver arguments as the first constructor. activate and
 * refreshConstant then act on the native effect. Every public constructor owns its native object.
 */
package com.ixvevio.charting3d.interop;

public class TSRShaderEffect {
    private transient long effectPtr;
    protected transient boolean swigCMemOwn;

    protected TSRShaderEffect(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.effectPtr = cPtr;
    }

    protected static long getCPtr(TSRShaderEffect obj) {
        return obj == null ? 0L : obj.effectPtr;
    }

    protected void finalize() {
        synchronized(this) {
            delete();
        }
    }

    public synchronized void delete() {
        if (this.effectPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                IxveVio3DNativeJNI.delete_TSRShaderEffect(this.effectPtr);
            }

            this.effectPtr = 0L;
        }
    }

    public TSRShaderEffect(String effectName, long effectFlags, SWIGTYPE_p_TSRShaderMacroResolver macroResolver) {
        // The shorter named-effect constructors call their own native entry points rather than
        // passing default values from Java.
        this(IxveVio3DNativeJNI.new_TSRShaderEffect__SWIG_0(effectName, effectFlags, SWIGTYPE_p_TSRShaderMacroResolver.getCPtr(macroResolver)), true);
    }

    public TSRShaderEffect(String effectName, long effectFlags) {
        this(IxveVio3DNativeJNI.new_TSRShaderEffect__SWIG_1(effectName, effectFlags), true);
    }

    public TSRShaderEffect(String effectName) {
        this(IxveVio3DNativeJNI.new_TSRShaderEffect__SWIG_2(effectName), true);
    }

    public TSRShaderEffect(String shaderCode, String entryPoint, SWIGTYPE_p_TSRShaderMacro macros) {
        // Source form: the shader code, the entry point name and a macro pointer passed by
        // address.
        this(IxveVio3DNativeJNI.new_TSRShaderEffect__SWIG_3(shaderCode, entryPoint, SWIGTYPE_p_TSRShaderMacro.getCPtr(macros)), true);
    }

    public TSRShaderEffect(SWIGTYPE_p_unsigned_char blob, long blobSize) {
        // blob is a native byte pointer, with its length passed separately as blobSize.
        this(IxveVio3DNativeJNI.new_TSRShaderEffect__SWIG_4(SWIGTYPE_p_unsigned_char.getCPtr(blob), blobSize), true);
    }

    public TSRShaderEffect() {
        // Creates an effect with no source; load is the shown way to fill it.
        this(IxveVio3DNativeJNI.new_TSRShaderEffect__SWIG_5(), true);
    }

    public void load(String effectFile, long effectFlags, SWIGTYPE_p_TSRShaderMacroResolver macroResolver) {
        IxveVio3DNativeJNI.TSRShaderEffect_load(this.effectPtr, this, effectFile, effectFlags, SWIGTYPE_p_TSRShaderMacroResolver.getCPtr(macroResolver));
    }

    public void activate() {
        IxveVio3DNativeJNI.TSRShaderEffect_activate(this.effectPtr, this);
    }

    public void refreshConstant(long constantId) {
        // constantId is passed through as a long.
        IxveVio3DNativeJNI.TSRShaderEffect_refreshConstant(this.effectPtr, this, constantId);
    }
}
