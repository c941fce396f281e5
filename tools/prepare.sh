#!/usr/bin/env bash
# Build step (generate-sources): unzips the AARs that Maven copied to target/aars, compiles the
# resources with Debian's aapt2 (each AAR's res once, into target/aar/<name>/res.zip) and links them
# into R classes and a resource apk (src/main/res over the AARs' res; its values/public.xml pins the
# numbers of the three given R classes), writes Robolectric's test_config.properties, and stages
# src/main/java less the files in tools/left-out.txt.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$root/target}
fw=/usr/share/android-framework-res/framework-res.apk
aars=$target/aars unz=$target/aar rdir=$target/generated-sources/r
mkdir -p "$unz" "$rdir" "$target/classes" "$target/test-classes/com/android/tools"

res_args=() pkgs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar) dir=$unz/$name
  if [ ! -f "$dir/.unzipped" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    out=$target/classes; case $name in monitor-*) out=$target/test-classes;; esac
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/MANIFEST.MF' || [ $? -eq 11 ]; fi
    touch "$dir/.unzipped"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$dir/res.zip" ] || aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    # aapt2 -R: the last given wins, so the AARs go in reverse order and src/main/res last
    res_args=(-R "$dir/res.zip" "${res_args[@]}")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
# R packages that the code imports, less the three given R classes
pkgs+=(com.torrelia.care.viewer com.torrelia.hubiotmodule com.torrelia.framwork com.torrelia.scene_mode
  com.torrelia.prompttone com.torrelia.login com.torrelia.care com.torrelia.pay com.hm.adbase
  com.hm.adforeign com.hm.base)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.torrelia.care.viewer' | paste -sd: -)
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
rm -rf "$rdir"; mkdir -p "$rdir"
aapt2 compile --dir "$root/src/main/res" -o "$target/res.zip"
aapt2 link --auto-add-overlay --no-version-vectors --manifest "$root/src/main/AndroidManifest.xml" \
  "${res_args[@]}" -R "$target/res.zip" "${assets[@]}" -I "$fw" --extra-packages "$extra" \
  --java "$rdir" -o "$target/resources.ap_"
# the three given R classes stay as they are in the sources
rm -f "$rdir/com/evlevio/smarthome/viewer/R.java" "$rdir/com/torrelia/carepro/resourcesmodule/R.java" "$rdir/com/hm/xpopup/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.torrelia.care.viewer
PROPS

# staged sources: src/main/java less the left-out files and folders (first column of
# tools/left-out.txt, paths under src/main/java, globs allowed)
staged=$target/staged/java
rm -rf "$staged"; mkdir -p "$(dirname "$staged")"; cp -r "$root/src/main/java" "$staged"
cd "$staged"
grep -v '^#' "$root/tools/left-out.txt" | cut -f1 | sed '/^$/d' | while read -r p; do rm -rf $p; done
