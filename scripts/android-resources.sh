#!/bin/bash
# Build step called by Maven (generate-sources): unpacks the AAR dependencies, makes R and the
# resource apk with Debian's aapt, builds the native stand-ins in stubs/native with gcc and
# writes the Robolectric test configuration. Run from the project root.
set -e
B=target
rm -rf $B/aar $B/generated-sources/r
mkdir -p $B/tmp $B/aar $B/classes $B/generated-sources/r $B/native $B/test-classes/com/android/tools

RES_ARGS=""
PACKAGES="com.ixvevio.charting:com.ixvevio.charting3d"
for f in $B/aars/*.aar; do
    n=$(basename $f .aar)
    unzip -qo $f -d $B/aar/$n
    if [ -f $B/aar/$n/classes.jar ]; then
        unzip -qo $B/aar/$n/classes.jar -d $B/classes -x 'META-INF/*'
    fi
    if [ -d $B/aar/$n/res ]; then
        sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' $B/aar/$n/res/values*/*.xml 2>/dev/null || true
        RES_ARGS="$RES_ARGS -S $B/aar/$n/res"
    fi
    if [ -s $B/aar/$n/R.txt ]; then
        PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $B/aar/$n/AndroidManifest.xml | head -1)"
    fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res $RES_ARGS -A src/main/assets \
    --extra-packages $PACKAGES -J $B/generated-sources/r -F $B/resources.ap_

JAVA_HOME=${JAVA_HOME:-$(dirname $(dirname $(readlink -f $(which javac))))}
for c in stubs/native/*.c; do
    gcc -shared -fPIC -O2 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
        -o $B/native/lib$(basename $c .c).so $c
done

# ObjectBox unpacks its JNI library into the working directory unless a copy of the same size and
# time (the jar's, in whole seconds) is there; unpacked once here, the parallel test forks don't
# write it while another loads it.
OBX=$1
if [ "$(uname -m)" = x86_64 ] && [ -f "$OBX" ]; then
    unzip -qoj "$OBX" native/libobjectbox-jni-linux-x64.so
    touch -d @$(stat -c %Y "$OBX") libobjectbox-jni-linux-x64.so
fi

cat > $B/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$B/resources.ap_
android_custom_package=com.calvavel.powermon
PROPS
