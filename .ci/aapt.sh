#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path and
# makes R and the resource apk with Debian's aapt (see ../shared/BUILD.md).
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/assets
RES=() PKGS=()
for a in $T/aars/*.aar; do
    d=$T/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || true; done
    [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
    if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
        find "$d/res" -name '*.xml' -exec sed -i -E \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' \
            -e 's/android:lStar/android_lStar/g' {} +
        RES+=(-S "$d/res")
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        [ "$p" != androidx.cardview ] && PKGS+=("$p")
    fi
done
# androidx.core's android:lStar (API 31) is not in framework-res.apk: a local attr of the same R name
grep -q android_lStar $T/aar/androidx.core.core/res/values/values.xml && \
    sed -i 's#<resources>#<resources><attr format="float" name="android_lStar"/>#' $T/aar/androidx.core.core/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${RES[@]}" -A $T/assets \
    -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=musically.musically.musically
P
