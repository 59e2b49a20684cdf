#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, runs Debian's aapt over the app's and the AARs' resources
# (R classes and the binary resource table), puts the AARs' classes on the class paths and tells
# Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=${1:-target}
fresh=
[ -d $t/aar-classes ] || fresh=1
mkdir -p $t/classes $t/aar-classes $t/test-classes/com/android/tools $t/generated-sources/r
res_args=(-S src/main/res)
packages=com.dalnora.pack:com.dalnora.pack.video.adapter:com.tencent.ysdkshell:com.kwad.sdk:com.liquid.union.sdk:com.liquid.adx.sdk:com.vivo.mobad:com.bytedance.sdk.dp.dpsdk_lite
for aar in $t/aar/*.aar; do
  dir=${aar%.aar}
  if [ -n "$fresh" ] || [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    out=$t/classes
    case "$aar" in */monitor-*) out=$t/test-classes ;; esac
    if [ -f "$dir/classes.jar" ]; then
      unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*' >/dev/null
      [ "$out" = $t/classes ] && unzip -q -o "$dir/classes.jar" -d $t/aar-classes -x 'META-INF/*' >/dev/null
    fi
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$packages" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$root/$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.velbelia.hsdj
PROPS
