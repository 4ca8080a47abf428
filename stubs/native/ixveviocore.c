/*
 * Stand-in for the native core library of the chart library (libixveviocore.so), which cannot be
 * had. It implements the natives of com.ixvevio.core.cpp.IxveVioCoreNativeJNI that Credentials and
 * NativeLicenseType reach: a licence check that always refuses. No licence is valid, there is no
 * trial, the type is "no licence" (0), no feature is held, and every runtime key is rejected
 * (true, which Credentials reads as "rejected").
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux
 *        -o libixveviocore.so ixveviocore.c
 */
#include <jni.h>

#define JNI_FN(name) JNICALL Java_com_ixvevio_core_cpp_IxveVioCoreNativeJNI_##name

JNIEXPORT jboolean JNI_FN(NativeCredentials_1mergeRuntimeLicenseKeyW)(JNIEnv *env, jclass cls, jstring key) {
    return JNI_TRUE;
}

JNIEXPORT jboolean JNI_FN(NativeCredentials_1checkLicenseValid)(JNIEnv *env, jclass cls) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNI_FN(NativeCredentials_1checkTrial)(JNIEnv *env, jclass cls) {
    return JNI_FALSE;
}

/* NativeLicenseType.LICENSE_TYPE_NO_LICENSE */
JNIEXPORT jint JNI_FN(NativeCredentials_1getLicenseType)(JNIEnv *env, jclass cls) {
    return 0;
}

JNIEXPORT jstring JNI_FN(NativeCredentials_1getProductCode)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "");
}

/* The no-licence code for every feature. */
JNIEXPORT jint JNI_FN(NativeCredentials_1hasFeature)(JNIEnv *env, jclass cls, jstring feature) {
    return 0;
}

JNIEXPORT jint JNI_FN(NativeCredentials_1getLicenseDaysRemaining)(JNIEnv *env, jclass cls) {
    return 0;
}

JNIEXPORT jstring JNI_FN(NativeCredentials_1getLicenseFeatureNameAndroid2d)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "android2d");
}

JNIEXPORT jstring JNI_FN(NativeCredentials_1getLicenseFeatureNameAndroid3d)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "android3d");
}
