/*
 * Stand-in for the native 3D engine of the chart library (libixvevio3d.so), which cannot be had.
 * It lets the Java 3D code run and renders nothing. It holds the natives of
 * com.ixvevio.charting3d.interop.IxveVio3DNativeJNI and those of com.android.twister.TwisterJNILIB
 * that the code calls (init, shutdown, RegisterAsset):
 *  - The JNI class's static initialiser calls swig_module_init(), which reflects over the class and
 *    registers each of its other natives to a generic function or to a trampoline that knows which
 *    native it stands for. Trampolines take the register arguments of the x86-64 and AArch64 calling
 *    conventions and use those the native's descriptor says it passes.
 *  - Every native object is one kind of record: a reference count, named values and 16 floats.
 *    new_* makes one, delete_* releases it, *_SWIGUpcast hands back the same record.
 *  - Field and property accessors (X_f_get/X_f_set, X_getF/X_isF/X_setF) store and return what was
 *    set. An object-valued one read on an object before it was set makes the sub-object then (so
 *    descriptors, cameras and callbacks are never 0); plain values start at 0, text at "".
 *  - TSRVector2/3/4, TSRColor3/4 and TSRMatrix4 keep their components in the floats; the vector
 *    and colour arithmetic (assign, add, subtract, cross, dot, mag, normalize, scaling) is real.
 *  - The device has vertex textures (SCRTCallbacks_isVertexTexturesSupported), so mesh series build
 *    their data.
 *  - Everything else does nothing and answers 0, false, "", an empty array or null. The engine's
 *    calls back into Java (SwigDirector_*) are never made, so no entity is updated or drawn.
 *  - The licence check is not here: the core library (ixveviocore.c) still refuses every licence.
 * Build: gcc -shared -fPIC -O2 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux
 *        -o libixvevio3d.so ixvevio3d.c
 */
#include <ctype.h>
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct Obj Obj;

typedef union {
    jlong l;
    jfloat f;
    jdouble d;
    char *t;
    Obj *o;
} Val;

/* A named value; kind 'O' holds a reference to an object, 'T' owns a text, 'P' is plain. */
typedef struct {
    int key;
    char kind;
    Val u;
} Slot;

struct Obj {
    int refs, n, cap;
    Slot *slots;
    float v[16];
};

enum { OTHER, GET, SET, NEW, DELETE, UPCAST, OP };
enum { ASSIGN, ADD, SUBTRACT, CROSS, INCREMENT, DECREMENT, MULTIPLY, DIVIDE, NEGATE, NORMALIZE,
       NORMALIZED, DOT, MAG, MAG_SQUARED, OPS };
static const char *const opNames[OPS] = { "assign", "add", "subtract", "cross", "incrementBy",
    "decrementBy", "multiplyBy", "divideBy", "negate", "normalize", "normalized", "dot", "mag",
    "magSquared" };

#define ALL 16      /* Meth.vi: the whole float array (v, c or d) */
#define MAX_ARGS 48

/*
 * What one native does. ret and val are descriptor letters, with 'T' for String, 'O' for an object
 * argument (its address and proxy) and '[' for arrays (elem is the element letter).
 */
typedef struct {
    char kind, op, ret, elem, val, stat, prim, owned;
    int key, vi, n, count;
} Meth;

typedef struct {
    int n, dims[MAX_ARGS];
    char t[MAX_ARGS], ret, elem, self[160];
} Sig;

#define NA 1024
#define NF 256
#define ND 64
#define NB 32
static Meth meths[NA + NF + ND + NB];
static int used[4];

static char *keys[4096];
static char primKey[4096];
static int nkeys;

static Obj root = { .refs = 1 };
static const Obj zero = { .refs = 1 };
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static Obj *obj(jlong p) {
    return (Obj *) (intptr_t) p;
}

static jlong ref(void *p) {
    return (jlong) (intptr_t) p;
}

static Obj *newObj(void) {
    Obj *o = calloc(1, sizeof(Obj));
    if (o != NULL) o->refs = 1;
    return o;
}

static void release(Slot *s);

static void unref(Obj *o) {
    if (o == NULL || --o->refs > 0) return;
    for (int i = 0; i < o->n; i++) release(&o->slots[i]);
    free(o->slots);
    free(o);
}

static void release(Slot *s) {
    if (s->kind == 'O') unref(s->u.o);
    if (s->kind == 'T') free(s->u.t);
    s->kind = 'P';
}

static Slot *find(Obj *o, int key, int create) {
    for (int i = 0; i < o->n; i++)
        if (o->slots[i].key == key) return &o->slots[i];
    if (!create) return NULL;
    if (o->n == o->cap) {
        Slot *slots = realloc(o->slots, (o->cap ? o->cap * 2 : 4) * sizeof(Slot));
        if (slots == NULL) return NULL;
        o->slots = slots;
        o->cap = o->cap ? o->cap * 2 : 4;
    }
    Slot *s = &o->slots[o->n++];
    memset(s, 0, sizeof(Slot));
    s->key = key;
    s->kind = 'P';
    return s;
}

/* The answer of a native that has nothing to give; the natives return arrays of these three. */
static Val none(JNIEnv *e, const Meth *m) {
    Val r = { 0 };
    if (m->ret == 'T') r.l = ref((*e)->NewStringUTF(e, ""));
    if (m->ret == '[' && m->elem == 'F') r.l = ref((*e)->NewFloatArray(e, 0));
    if (m->ret == '[' && m->elem == 'D') r.l = ref((*e)->NewDoubleArray(e, 0));
    if (m->ret == '[' && m->elem == 'J') r.l = ref((*e)->NewLongArray(e, 0));
    return r;
}

static Val get(JNIEnv *e, const Meth *m, Obj *s) {
    Val r = { 0 };
    if (m->vi == ALL) {
        jfloatArray a = (*e)->NewFloatArray(e, m->n);
        if (a != NULL) (*e)->SetFloatArrayRegion(e, a, 0, m->n, s->v);
        r.l = ref(a);
        return r;
    }
    if (m->vi >= 0) {
        r.f = s->v[m->vi];
        return r;
    }
    Slot *sl = find(s, m->key, 0);
    if (m->ret == 'T') {
        r.l = ref((*e)->NewStringUTF(e, sl != NULL && sl->kind == 'T' ? sl->u.t : ""));
    } else if (m->ret == '[') {
        r = none(e, m);
    } else if (m->ret == 'J' && !m->prim && !primKey[m->key]) {
        if (sl == NULL && (sl = find(s, m->key, 1)) != NULL && (sl->u.o = newObj()) != NULL) sl->kind = 'O';
        if (sl != NULL) r = sl->u;
        /* A getter that returns by value hands over a copy that Java deletes; one reference each. */
        if (sl != NULL && sl->kind == 'O' && m->owned && r.o != NULL) r.o->refs++;
    } else if (sl != NULL) {
        r = sl->u;
    }
    return r;
}

static void set(JNIEnv *e, const Meth *m, Obj *s, const jlong *a, jfloat f, jdouble d) {
    if (m->vi == ALL) {
        if (a[0] == 0) return;
        jsize n = (*e)->GetArrayLength(e, (jarray) (intptr_t) a[0]);
        (*e)->GetFloatArrayRegion(e, (jfloatArray) (intptr_t) a[0], 0, n < m->n ? n : m->n, s->v);
        return;
    }
    if (m->vi >= 0) {
        s->v[m->vi] = f;
        return;
    }
    if (m->val == '[') return;
    Val u = { 0 };
    switch (m->val) {
    case 'O': if ((u.o = obj(a[0])) != NULL) u.o->refs++; break;
    case 'T':
        if (a[0] != 0) {
            const char *c = (*e)->GetStringUTFChars(e, (jstring) (intptr_t) a[0], NULL);
            if (c != NULL) {
                u.t = strdup(c);
                (*e)->ReleaseStringUTFChars(e, (jstring) (intptr_t) a[0], c);
            }
        }
        break;
    case 'F': u.f = f; break;
    case 'D': u.d = d; break;
    case 'Z': u.l = (jboolean) a[0]; break;
    case 'B': u.l = (jbyte) a[0]; break;
    case 'C': u.l = (jchar) a[0]; break;
    case 'S': u.l = (jshort) a[0]; break;
    case 'I': u.l = (jint) a[0]; break;
    default: u.l = a[0];
    }
    Slot *sl = find(s, m->key, 1);
    if (sl == NULL) return;
    release(sl);
    sl->kind = m->val == 'O' || m->val == 'T' ? m->val : 'P';
    sl->u = u;
}

static Obj *create(const Meth *m, const jlong *a, const jfloat *f) {
    Obj *o = newObj();
    if (o != NULL && m->val == 'F') memcpy(o->v, f, m->count * sizeof(float));
    if (o != NULL && m->val == 'O') {
        if (a[0] != 0) memcpy(o->v, obj(a[0])->v, m->n * sizeof(float));
        if (m->count) o->v[m->n] = f[0];
    }
    return o;
}

static float dot(const float *p, const float *q, int n) {
    float sum = 0;
    for (int i = 0; i < n; i++) sum += p[i] * q[i];
    return sum;
}

static void scale(float *v, int n, float by) {
    for (int i = 0; i < n; i++) v[i] *= by;
}

/* Vector arithmetic on the first n components; a zero address stands for the zero vector. */
static Val op(const Meth *m, Obj *s, const jlong *a, const jfloat *f) {
    Val r = { 0 };
    const float *x = m->val == 'O' && a[2] ? obj(a[2])->v : zero.v;
    const float *y = m->val == 'O' && a[4] ? obj(a[4])->v : zero.v;
    float *v = s->v, c[3];
    int n = m->n;
    switch (m->op) {
    case ASSIGN: memcpy(v, m->val == 'F' ? f : x, (m->val == 'F' ? m->count : n) * sizeof(float)); break;
    case ADD: for (int i = 0; i < n; i++) v[i] = x[i] + y[i]; break;
    case SUBTRACT: for (int i = 0; i < n; i++) v[i] = x[i] - y[i]; break;
    case CROSS:
        c[0] = x[1] * y[2] - x[2] * y[1];
        c[1] = x[2] * y[0] - x[0] * y[2];
        c[2] = x[0] * y[1] - x[1] * y[0];
        memcpy(v, c, sizeof c);
        break;
    case INCREMENT: for (int i = 0; i < n; i++) v[i] += x[i]; break;
    case DECREMENT: for (int i = 0; i < n; i++) v[i] -= x[i]; break;
    case MULTIPLY: for (int i = 0; i < n; i++) v[i] *= m->val == 'F' ? f[0] : x[i]; break;
    case DIVIDE: for (int i = 0; i < n; i++) v[i] /= m->val == 'F' ? f[0] : x[i]; break;
    case NEGATE: scale(v, n, -1); break;
    case DOT: r.f = dot(v, x, n); break;
    case MAG_SQUARED: r.f = dot(v, v, n); break;
    case MAG: r.f = sqrtf(dot(v, v, n)); break;
    case NORMALIZE:
        /* Returns the length it had; a zero vector stays as it is. */
        if ((r.f = sqrtf(dot(v, v, n))) > 0) scale(v, n, 1 / r.f);
        break;
    case NORMALIZED:
        if ((r.o = newObj()) != NULL) {
            memcpy(r.o->v, v, n * sizeof(float));
            if (dot(v, v, n) > 0) scale(r.o->v, n, 1 / sqrtf(dot(v, v, n)));
        }
        return r;
    }
    /* The compound assignments return the object itself. */
    if (m->ret == 'J') r.o = s;
    return r;
}

static Val run(int i, JNIEnv *e, const jlong *a, const jfloat *f, jdouble d) {
    const Meth *m = &meths[i];
    Val r = { 0 };
    pthread_mutex_lock(&lock);
    Obj *s = m->stat ? &root : obj(a[0]);
    if (m->kind == NEW) r.o = create(m, a, f);
    else if (m->kind == GET && s != NULL) r = get(e, m, s);
    else if (m->kind == SET && s != NULL) set(e, m, s, m->stat ? a : a + 2, f[0], d);
    else if (m->kind == OP && s != NULL) r = op(m, s, a, f);
    else r = none(e, m);
    pthread_mutex_unlock(&lock);
    return r;
}

/* Natives whose answer does not depend on which one was called. */
static jlong answerZero(JNIEnv *e, jclass c) {
    return 0;
}

static jfloat answerZeroF(JNIEnv *e, jclass c) {
    return 0;
}

static jdouble answerZeroD(JNIEnv *e, jclass c) {
    return 0;
}

static jstring answerEmpty(JNIEnv *e, jclass c) {
    return (*e)->NewStringUTF(e, "");
}

static jboolean answerTrue(JNIEnv *e, jclass c) {
    return JNI_TRUE;
}

static jlong construct(JNIEnv *e, jclass c) {
    return ref(newObj());
}

static jlong upcast(JNIEnv *e, jclass c, jlong p) {
    return p;
}

static void destroy(JNIEnv *e, jclass c, jlong p) {
    pthread_mutex_lock(&lock);
    unref(obj(p));
    pthread_mutex_unlock(&lock);
}

/* Trampoline families for the natives whose answer depends on which one was called: A returns a
 * long (or an int-like value, an object or nothing), F a float, D a double, and B takes three
 * objects. Each slot has its own function, so the slot tells run() which native it stands for. */
#define ARGS JNIEnv *e, jclass c, jlong a0, jlong a1, jlong a2, jlong a3
#define FLOATS jfloat f0, jfloat f1, jfloat f2, jfloat f3
#define TA(n) static jlong A##n(ARGS, FLOATS) { \
    jlong a[6] = { a0, a1, a2, a3 }; jfloat f[4] = { f0, f1, f2, f3 }; \
    return run(0##n, e, a, f, 0).l; }
#define TF(n) static jfloat F##n(ARGS, FLOATS) { \
    jlong a[6] = { a0, a1, a2, a3 }; jfloat f[4] = { f0, f1, f2, f3 }; \
    return run(NA + 0##n, e, a, f, 0).f; }
#define TD(n) static jdouble D##n(ARGS, jdouble d) { \
    jlong a[6] = { a0, a1, a2, a3 }; jfloat f[4] = { 0 }; \
    return run(NA + NF + 0##n, e, a, f, d).d; }
#define TB(n) static void B##n(ARGS, jlong a4, jlong a5, jfloat f0) { \
    jlong a[6] = { a0, a1, a2, a3, a4, a5 }; jfloat f[4] = { f0 }; \
    run(NA + NF + ND + 0##n, e, a, f, 0); }
#define PA(n) (void *) A##n,
#define PF(n) (void *) F##n,
#define PD(n) (void *) D##n,
#define PB(n) (void *) B##n,
#define O8(m, p) m(p##0) m(p##1) m(p##2) m(p##3) m(p##4) m(p##5) m(p##6) m(p##7)
#define O64(m, p) O8(m, p##0) O8(m, p##1) O8(m, p##2) O8(m, p##3) \
    O8(m, p##4) O8(m, p##5) O8(m, p##6) O8(m, p##7)
#define O512(m, p) O64(m, p##0) O64(m, p##1) O64(m, p##2) O64(m, p##3) \
    O64(m, p##4) O64(m, p##5) O64(m, p##6) O64(m, p##7)

O512(TA, 0) O512(TA, 1)
O64(TF, 0) O64(TF, 1) O64(TF, 2) O64(TF, 3)
O64(TD, )
O8(TB, 0) O8(TB, 1) O8(TB, 2) O8(TB, 3)

static void *const tabA[NA] = { O512(PA, 0) O512(PA, 1) };
static void *const tabF[NF] = { O64(PF, 0) O64(PF, 1) O64(PF, 2) O64(PF, 3) };
static void *const tabD[ND] = { O64(PD, ) };
static void *const tabB[NB] = { O8(PB, 0) O8(PB, 1) O8(PB, 2) O8(PB, 3) };

/* Number of float components of the value types, 0 for any other class. */
static int dimOf(const char *cls) {
    static const char *const names[] = { "TSRVector2", "TSRVector3", "TSRVector4", "TSRColor3",
        "TSRColor4", "TSRMatrix4" };
    static const int dims[] = { 2, 3, 4, 3, 4, 16 };
    for (int i = 0; i < 6; i++)
        if (!strcmp(cls, names[i])) return dims[i];
    return 0;
}

/* Where a value type keeps a field: x y z w, r g b a, s t, _11 .. _44, or all of v, c and d. */
static int slotOf(const char *field) {
    const char *p = field[0] && !field[1] ? strchr("xyzwrgbast", field[0]) : NULL;
    if (p != NULL) return (int) (p - "xyzwrgbast") % 4;
    if (!strcmp(field, "v") || !strcmp(field, "c") || !strcmp(field, "d")) return ALL;
    if (field[0] == '_' && field[1] >= '1' && field[1] <= '4' && field[2] >= '1' && field[2] <= '4' && !field[3])
        return (field[1] - '1') * 4 + field[2] - '1';
    return -1;
}

static int intern(const char *key) {
    for (int i = 0; i < nkeys; i++)
        if (!strcmp(keys[i], key)) return i;
    if (nkeys == 4096) return 0;
    keys[nkeys] = strdup(key);
    return nkeys++;
}

/* Reads one type descriptor into its letter and, for a class, its dimension and simple name. */
static const char *parseType(const char *p, char *t, int *dim, char *elem, char *name) {
    if (*p == '[') {
        *t = '[';
        *elem = *++p;
        return *p == 'L' ? strchr(p, ';') + 1 : p + 1;
    }
    if (*p != 'L') {
        *t = *p;
        return p + 1;
    }
    const char *end = strchr(p, ';'), *b = p + 1;
    char simple[160] = "";
    for (const char *q = b; q < end; q++)
        if (*q == '/') b = q + 1;
    if (end - b < (long) sizeof simple) memcpy(simple, b, end - b), simple[end - b] = 0;
    *t = strncmp(p, "Ljava/lang/String;", 18) ? 'L' : 'T';
    *dim = dimOf(simple);
    if (name != NULL) strcpy(name, simple);
    return end + 1;
}

static void parseSig(const char *p, Sig *g) {
    int dim;
    memset(g, 0, sizeof *g);
    for (p++; *p != ')' && g->n < MAX_ARGS; g->n++)
        p = parseType(p, &g->t[g->n], &g->dims[g->n], &g->elem, g->n == 1 ? g->self : NULL);
    g->elem = 0;
    parseType(p + 1, &g->ret, &dim, &g->elem, NULL);
}

static int endsWith(const char *s, const char *end) {
    size_t n = strlen(s), k = strlen(end);
    return n >= k && !strcmp(s + n - k, end);
}

/* Works out from a native's name and descriptor what it does. */
static void parse(Meth *m, const char *name, const char *sig) {
    Sig g;
    char field[256] = "";
    parseSig(sig, &g);
    memset(m, 0, sizeof *m);
    m->ret = g.ret;
    m->elem = g.elem;
    m->vi = -1;
    size_t cl = strlen(g.self);
    int inst = g.n >= 2 && g.t[0] == 'J' && g.t[1] == 'L' && cl && !strncmp(name, g.self, cl) && name[cl] == '_';
    const char *rest = inst ? name + cl + 1 : name, *v = g.t + (inst ? 2 : 0);
    int dim = inst ? dimOf(g.self) : 0, extra = g.n - (inst ? 2 : 0), setter = -1, method = 0;
    m->stat = !inst;
    if (!strncmp(name, "new_", 4)) {
        m->kind = NEW;
        char cls[256];
        snprintf(cls, sizeof cls, "%s", name + 4);
        if (strstr(cls, "__SWIG") != NULL) *strstr(cls, "__SWIG") = 0;
        int d = dimOf(cls), i = 0;
        while (i < g.n && g.t[i] == 'F') i++;
        if (d > 0 && d <= 4 && g.n > 0 && i == g.n) {
            m->val = 'F';
            m->count = g.n < d ? g.n : d;
        } else if (d > 0 && d <= 4 && g.n >= 2 && g.t[1] == 'L' && g.dims[1] > 0) {
            m->val = 'O';
            m->n = g.dims[1] < d ? g.dims[1] : d;
            m->count = g.n > 2 && g.t[2] == 'F' && m->n < 4;
        }
        return;
    }
    if (!strncmp(name, "delete_", 7)) m->kind = DELETE;
    if (endsWith(name, "_SWIGUpcast")) m->kind = UPCAST;
    if (m->kind != OTHER) return;
    if (endsWith(rest, "_get") || endsWith(rest, "_set")) {
        snprintf(field, sizeof field, "%.*s", (int) strlen(rest) - 4, rest);
        setter = endsWith(rest, "_set");
    } else {
        const char *b = inst || strrchr(name, '_') == NULL ? rest : strrchr(name, '_') + 1;
        int pl = !strncmp(b, "get", 3) || !strncmp(b, "set", 3) ? 3 : !strncmp(b, "is", 2) ? 2 : 0;
        if (pl && isupper((unsigned char) b[pl])) {
            snprintf(field, sizeof field, "%.*s%s", (int) (b - rest), rest, b + pl);
            setter = b[0] == 's';
            method = 1;
        }
    }
    if (setter == 0 && extra == 0) {
        m->kind = GET;
        m->owned = method;
        /* Long getters of counts and sizes answer numbers, not objects. */
        m->prim = endsWith(field, "Count") || endsWith(field, "Size") || endsWith(field, "Length")
            || endsWith(field, "Width") || endsWith(field, "Height") || endsWith(field, "ID")
            || endsWith(field, "Data");
    } else if (setter == 1 && (extra == 1 || (extra == 2 && v[0] == 'J' && v[1] == 'L'))) {
        m->kind = SET;
        m->val = extra == 2 ? 'O' : v[0];
    }
    if (m->kind == GET || m->kind == SET) {
        m->key = intern(field);
        if (m->kind == SET && m->val == 'J') primKey[m->key] = 1;
        if (dim > 0) m->vi = slotOf(field);
        m->n = dim;
        return;
    }
    for (int op = 0; op < OPS && inst && dim > 0 && dim <= 4; op++) {
        size_t k = strlen(opNames[op]);
        if (strncmp(rest, opNames[op], k) || (rest[k] && strncmp(rest + k, "__SWIG", 6))) continue;
        m->kind = OP;
        m->op = op;
        m->n = dim;
        for (int i = 2; i < g.n; i++)
            if (g.t[i] == 'L' && g.dims[i] > 0 && g.dims[i] < m->n) m->n = g.dims[i];
        for (int i = 0; i < extra && v[i] == 'F'; i++) m->count = i + 1;
        m->val = extra == 0 ? 0 : v[0] == 'F' ? 'F' : 'O';
        if (m->count > m->n) m->count = m->n;
    }
}

/* Picks the function for a native: a trampoline of the right family when its answer depends on
 * which native it is and one is free, else the generic one for its kind and return type. */
static void *bind(const char *name, const char *sig) {
    Meth m;
    parse(&m, name, sig);
    if (!strcmp(name, "SCRTCallbacks_isVertexTexturesSupported")) return answerTrue;
    if (m.kind == DELETE) return destroy;
    if (m.kind == UPCAST) return upcast;
    if (m.kind == NEW && m.val == 0) return construct;
    int family = m.ret == 'F' ? 1 : m.ret == 'D' || m.val == 'D' ? 2
        : m.kind == OP && (m.op == ADD || m.op == SUBTRACT || m.op == CROSS) ? 3 : 0;
    static const int base[] = { 0, NA, NA + NF, NA + NF + ND }, size[] = { NA, NF, ND, NB };
    static void *const *const tabs[] = { tabA, tabF, tabD, tabB };
    if ((m.kind != OTHER || m.ret == '[') && used[family] < size[family]) {
        meths[base[family] + used[family]] = m;
        return tabs[family][used[family]++];
    }
    if (m.kind != OTHER) fprintf(stderr, "ixvevio3d stand-in: no trampoline left for %s\n", name);
    return m.ret == 'T' ? (void *) answerEmpty : m.ret == 'F' ? (void *) answerZeroF
        : m.ret == 'D' ? (void *) answerZeroD : (void *) answerZero;
}

/* Calls a no-argument Java method that returns an object; NULL if it threw. */
static jobject call(JNIEnv *e, jobject o, jmethodID method) {
    jobject r = (*e)->CallObjectMethod(e, o, method);
    return (*e)->ExceptionCheck(e) ? NULL : r;
}

/* Appends a Java string to out. */
static void append(JNIEnv *e, jstring js, char *out, size_t cap) {
    const char *s = js != NULL ? (*e)->GetStringUTFChars(e, js, NULL) : NULL;
    size_t n = strlen(out);
    if (s == NULL) return;
    snprintf(out + n, cap - n, "%s", s);
    (*e)->ReleaseStringUTFChars(e, js, s);
}

/* Appends the JNI descriptor of a java.lang.Class to out. */
static void descriptor(JNIEnv *e, jmethodID getName, jobject cls, char *out, size_t cap) {
    static const char *const prims[] = { "boolean", "byte", "char", "short", "int", "long", "float",
        "double", "void" };
    char name[512] = "";
    append(e, call(e, cls, getName), name, sizeof name);
    size_t n = strlen(out);
    for (int i = 0; i < 9; i++)
        if (!strcmp(name, prims[i])) snprintf(out + n, cap - n, "%c", "ZBCSIJFDV"[i]);
    if (strlen(out) == n) snprintf(out + n, cap - n, name[0] == '[' ? "%s" : "L%s;", name);
    for (char *p = out + n; *p; p++)
        if (*p == '.') *p = '/';
}

JNIEXPORT void JNICALL Java_com_ixvevio_charting3d_interop_IxveVio3DNativeJNI_swig_1module_1init(JNIEnv *e, jclass cls) {
    jclass classClass = (*e)->FindClass(e, "java/lang/Class");
    jclass methodClass = (*e)->FindClass(e, "java/lang/reflect/Method");
    if (classClass == NULL || methodClass == NULL) return;
    jmethodID declared = (*e)->GetMethodID(e, classClass, "getDeclaredMethods", "()[Ljava/lang/reflect/Method;");
    jmethodID className = (*e)->GetMethodID(e, classClass, "getName", "()Ljava/lang/String;");
    jmethodID methodName = (*e)->GetMethodID(e, methodClass, "getName", "()Ljava/lang/String;");
    jmethodID modifiers = (*e)->GetMethodID(e, methodClass, "getModifiers", "()I");
    jmethodID params = (*e)->GetMethodID(e, methodClass, "getParameterTypes", "()[Ljava/lang/Class;");
    jmethodID returns = (*e)->GetMethodID(e, methodClass, "getReturnType", "()Ljava/lang/Class;");
    jobjectArray all = call(e, cls, declared);
    jsize count = all != NULL ? (*e)->GetArrayLength(e, all) : 0;
    JNINativeMethod *reg = calloc(count + 1, sizeof(JNINativeMethod));
    int n = 0;
    for (jsize i = 0; reg != NULL && i < count && (*e)->PushLocalFrame(e, 64) == 0; i++) {
        jobject method = (*e)->GetObjectArrayElement(e, all, i);
        /* 0x100 is java.lang.reflect.Modifier.NATIVE. */
        jint mods = (*e)->CallIntMethod(e, method, modifiers);
        char name[256] = "", sig[2048] = "(";
        jobjectArray types = !(*e)->ExceptionCheck(e) && (mods & 0x100) ? call(e, method, params) : NULL;
        if (types != NULL) {
            append(e, call(e, method, methodName), name, sizeof name);
            for (jsize j = 0; j < (*e)->GetArrayLength(e, types); j++)
                descriptor(e, className, (*e)->GetObjectArrayElement(e, types, j), sig, sizeof sig);
            strcat(sig, ")");
            descriptor(e, className, call(e, method, returns), sig, sizeof sig);
        }
        if (types != NULL && strcmp(name, "swig_module_init") != 0) {
            reg[n].fnPtr = bind(name, sig);
            reg[n].name = strdup(name);
            reg[n++].signature = strdup(sig);
        }
        (*e)->PopLocalFrame(e, NULL);
    }
    if (n > 0) (*e)->RegisterNatives(e, cls, reg, n);
    for (int i = 0; i < n; i++) {
        free(reg[i].name);
        free(reg[i].signature);
    }
    free(reg);
}

/* The engine shell: no engine runs, so starting, stopping and assets are accepted and dropped. */
#define TWISTER(f) JNIEXPORT void JNICALL Java_com_android_twister_TwisterJNILIB_##f(JNIEnv *e, jclass c) {}
TWISTER(init)
TWISTER(shutdown)
TWISTER(RegisterAsset)
