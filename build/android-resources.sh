#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): unpacks the AARs that Maven copied to
# target/aars, compiles and links the app's and the libraries' resources with Debian's aapt2,
# writes R classes to target/generated-sources/r and the Robolectric config to target/test-classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aapt

# 1. Classes of each AAR: the old support library first, so the androidx copies of shared classes win.
if [ ! -f $T/aar/.done ]; then
  rm -rf $T/aar && mkdir -p $T/aar/main $T/aar/test
  for scope in main test; do
    for aar in $(ls $T/aars/$scope/*.aar | awk '/support-/{print; next} {rest=rest $0 "\n"} END {printf "%s", rest}'); do
      name=$(basename "$aar" .aar)
      [ $scope = test ] && [ -f $T/aars/main/$name.aar ] && continue
      dir=$T/aar/$scope/$name
      mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
      out=$T/classes; [ $scope = test ] && out=$T/test-classes
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d $out -x 'META-INF/*' 2>/dev/null || true; fi
      done
    done
  done
  touch $T/aar/.done
fi

# 2. Resources: each library's res (not the old support library's, which would clash), then the app's.
overlays=()
packages=()
for dir in $T/aar/main/*/; do
  name=$(basename "$dir")
  case $name in support-*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f $T/aapt/$name.zip ] || aapt2 compile --dir "$dir/res" -o $T/aapt/$name.zip
    overlays+=(-R $T/aapt/$name.zip)
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -s "$dir/R.txt" ] && [ "$pkg" != androidx.cardview ]; then
    packages+=("$pkg")
  fi
done
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
extra=$(IFS=:; echo "${packages[*]}"):com.solneto.xbqcore
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --auto-add-overlay "${overlays[@]}" -R $T/aapt/app.zip \
  --java $T/generated-sources/r --extra-packages "$extra" \
  --stable-ids build/stable-ids.txt -o $T/resources.ap_

# 3. Robolectric finds the app through this file.
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.bj.questionbank
EOF
