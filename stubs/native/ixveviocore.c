/*
 * Stand-in for the native core library of the chart library (libixveviocore.so), which cannot be
 * had. It implements every native of com.ixvevio.core.cpp.IxveVioCoreNativeJNI:
 *  - IntVector: a growable vector of ints (new, delete, size, capacity, reserve, isEmpty, clear,
 *    add, get, set); a bad index throws IndexOutOfBoundsException.
 *  - NativeCredentials: a licence check that always refuses. No licence is valid, there is no
 *    trial, the type is "no licence" (0), no feature is held, and every runtime key is rejected
 *    (true, which Credentials reads as "rejected").
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux
 *        -o libixveviocore.so ixveviocore.c
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

#define JNI_FN(name) JNICALL Java_com_ixvevio_core_cpp_IxveVioCoreNativeJNI_##name

typedef struct {
    jint *data;
    jlong size;
    jlong capacity;
} IntVector;

static IntVector *vec(jlong ptr) {
    return (IntVector *) (intptr_t) ptr;
}

static int throwNew(JNIEnv *env, const char *className, const char *message) {
    jclass cls = (*env)->FindClass(env, className);
    if (cls != NULL) (*env)->ThrowNew(env, cls, message);
    return 0;
}

/* Grows the storage to hold at least n items; returns 0 after throwing OutOfMemoryError. */
static int reserve(JNIEnv *env, IntVector *v, jlong n) {
    if (n <= v->capacity) return 1;
    jint *data = realloc(v->data, (size_t) n * sizeof(jint));
    if (data == NULL) return throwNew(env, "java/lang/OutOfMemoryError", "IntVector");
    v->data = data;
    v->capacity = n;
    return 1;
}

static int checkIndex(JNIEnv *env, IntVector *v, jint i) {
    if (i >= 0 && i < v->size) return 1;
    return throwNew(env, "java/lang/IndexOutOfBoundsException", "vector index out of range");
}

/* A vector of n zeros; 0 after throwing OutOfMemoryError. */
static jlong newVector(JNIEnv *env, jlong n) {
    IntVector *v = calloc(1, sizeof(IntVector));
    if (v == NULL) return throwNew(env, "java/lang/OutOfMemoryError", "IntVector");
    if (n > 0 && !reserve(env, v, n)) {
        free(v);
        return 0;
    }
    for (jlong i = 0; i < n; i++) v->data[i] = 0;
    v->size = n > 0 ? n : 0;
    return (jlong) (intptr_t) v;
}

JNIEXPORT jlong JNI_FN(new_1IntVector_1_1SWIG_10)(JNIEnv *env, jclass cls) {
    return newVector(env, 0);
}

JNIEXPORT jlong JNI_FN(new_1IntVector_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong n) {
    return newVector(env, n);
}

JNIEXPORT void JNI_FN(delete_1IntVector)(JNIEnv *env, jclass cls, jlong ptr) {
    IntVector *v = vec(ptr);
    if (v != NULL) {
        free(v->data);
        free(v);
    }
}

JNIEXPORT jlong JNI_FN(IntVector_1size)(JNIEnv *env, jclass cls, jlong ptr, jobject self) {
    return vec(ptr)->size;
}

JNIEXPORT jlong JNI_FN(IntVector_1capacity)(JNIEnv *env, jclass cls, jlong ptr, jobject self) {
    return vec(ptr)->capacity;
}

JNIEXPORT void JNI_FN(IntVector_1reserve)(JNIEnv *env, jclass cls, jlong ptr, jobject self, jlong n) {
    reserve(env, vec(ptr), n);
}

JNIEXPORT jboolean JNI_FN(IntVector_1isEmpty)(JNIEnv *env, jclass cls, jlong ptr, jobject self) {
    return vec(ptr)->size == 0;
}

/* Keeps the capacity, as std::vector does. */
JNIEXPORT void JNI_FN(IntVector_1clear)(JNIEnv *env, jclass cls, jlong ptr, jobject self) {
    vec(ptr)->size = 0;
}

/* Appends, doubling the capacity from 4 when full. */
JNIEXPORT void JNI_FN(IntVector_1add)(JNIEnv *env, jclass cls, jlong ptr, jobject self, jint x) {
    IntVector *v = vec(ptr);
    if (v->size == v->capacity && !reserve(env, v, v->capacity == 0 ? 4 : v->capacity * 2)) return;
    v->data[v->size++] = x;
}

JNIEXPORT jint JNI_FN(IntVector_1get)(JNIEnv *env, jclass cls, jlong ptr, jobject self, jint i) {
    IntVector *v = vec(ptr);
    return checkIndex(env, v, i) ? v->data[i] : 0;
}

JNIEXPORT void JNI_FN(IntVector_1set)(JNIEnv *env, jclass cls, jlong ptr, jobject self, jint i, jint x) {
    IntVector *v = vec(ptr);
    if (checkIndex(env, v, i)) v->data[i] = x;
}

/* Licence check: every key is rejected and nothing is licensed. */

JNIEXPORT jboolean JNI_FN(NativeCredentials_1setRuntimeLicenseKey)(JNIEnv *env, jclass cls, jstring key) {
    return JNI_TRUE;
}

JNIEXPORT jboolean JNI_FN(NativeCredentials_1setRuntimeLicenseKeyW)(JNIEnv *env, jclass cls, jstring key) {
    return JNI_TRUE;
}

JNIEXPORT jboolean JNI_FN(NativeCredentials_1mergeRuntimeLicenseKey)(JNIEnv *env, jclass cls, jstring key) {
    return JNI_TRUE;
}

JNIEXPORT jboolean JNI_FN(NativeCredentials_1mergeRuntimeLicenseKeyW)(JNIEnv *env, jclass cls, jstring key) {
    return JNI_TRUE;
}

JNIEXPORT void JNI_FN(NativeCredentials_1resetRuntimeLicense)(JNIEnv *env, jclass cls) {
}

JNIEXPORT jboolean JNI_FN(NativeCredentials_1checkLicenseValid)(JNIEnv *env, jclass cls) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNI_FN(NativeCredentials_1checkTrial)(JNIEnv *env, jclass cls) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNI_FN(NativeCredentials_1checkMachineIdValid)(JNIEnv *env, jclass cls) {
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

JNIEXPORT jboolean JNI_FN(NativeCredentials_1getAllowDebugging)(JNIEnv *env, jclass cls) {
    return JNI_FALSE;
}

JNIEXPORT jstring JNI_FN(NativeCredentials_1getExpiryDate)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNI_FN(NativeCredentials_1dump)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "No licence (stand-in core library)");
}

/* Instances hold no state; the pointer only has to be non-zero and freeable. */
JNIEXPORT jlong JNI_FN(new_1NativeCredentials)(JNIEnv *env, jclass cls) {
    return (jlong) (intptr_t) malloc(1);
}

JNIEXPORT void JNI_FN(delete_1NativeCredentials)(JNIEnv *env, jclass cls, jlong ptr) {
    free((void *) (intptr_t) ptr);
}

JNIEXPORT jstring JNI_FN(NativeCredentials_1getLicenseFeatureNameWpf2d)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "wpf2d");
}

JNIEXPORT jstring JNI_FN(NativeCredentials_1getLicenseFeatureNameWpf3d)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "wpf3d");
}

JNIEXPORT jstring JNI_FN(NativeCredentials_1getLicenseFeatureNameEnterprise)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "enterprise");
}

JNIEXPORT jstring JNI_FN(NativeCredentials_1getLicenseFeatureNameIos2d)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "ios2d");
}

JNIEXPORT jstring JNI_FN(NativeCredentials_1getLicenseFeatureNameIos3d)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "ios3d");
}

JNIEXPORT jstring JNI_FN(NativeCredentials_1getLicenseFeatureNameAndroid2d)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "android2d");
}

JNIEXPORT jstring JNI_FN(NativeCredentials_1getLicenseFeatureNameAndroid3d)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "android3d");
}
