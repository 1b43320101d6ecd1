#!/bin/bash
# Android resource step of the Maven build (generate-sources), run by exec-maven-plugin.
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes into target/classes, as
# an APK bundles them, so that they are on the compile and test classpaths; makes R and the resource package with Debian's aapt, and writes the
# test_config.properties that Robolectric reads.
set -euo pipefail

target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

for aar in "$target"/aar/*.aar "$target"/aar-test/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        # aapt takes ids in values only as <item type="id" .../>.
        if [ -f "$dir/res/values/values.xml" ]; then
            sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$dir/res/values/values.xml"
        fi
    fi
done

mkdir -p "$target/classes"
res_args=()
packages=()
for dir in "$target"/aar/*/; do
    dir=${dir%/}
    if [ -f "$dir/classes.jar" ]; then
        unzip -qq -o "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

generated="$target/generated-sources/aapt"
mkdir -p "$generated" "$target/test-config/com/android/tools"
# The libraries' manifests and version files are not the app's.
rm -rf "$target/classes/META-INF"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -0 "" \
    -M "$base/src/main/AndroidManifest.xml" \
    -I "$framework" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -A "$base/src/main/assets" \
    -J "$generated" \
    -F "$target/resources.ap_" \
    --extra-packages "$extra"

cat > "$target/test-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=jalvitra.wastickerapp.friendship.stickersforwhatsapp
EOF
