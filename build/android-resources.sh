#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied into target/aar: their classes go into
# target/classes, and aapt makes R for the app and for each AAR from all their resources.
set -e
cd "$(dirname "$0")/.."
unpacked=target/aar-unpacked
resources="-S src/main/res"
packages=com.raltalor.purple.android.app.tracking.appboy
rm -rf $unpacked
mkdir -p $unpacked target/classes target/generated-sources/r
for aar in target/aar/*.aar; do
    dir=$unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d target/classes
    fi
    if [ -d "$dir/res" ]; then
        resources="$resources -S $dir/res"
    fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk $resources \
    --extra-packages "$packages" -J target/generated-sources/r -F target/resources.ap_
