#!/usr/bin/env bash
# Does the Android build's part that Maven can't: unpacks the AARs (classes where javac and
# surefire see them, resources for aapt), makes R and the resources apk with Debian's aapt v1,
# and tells Robolectric where they are.
# Usage: aapt.sh <main AAR list> <test AAR list>, each ':'-separated in Maven's order.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=(-S "$root/src/main/res")
packages=()
n=0
unpack() { # aar, classes dir
  n=$((n + 1))
  local dir=$target/aar/$n
  unzip -qo "$1" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2"; done
  return 0
}
IFS=: read -ra main < <(cat "$1"; echo)
for aar in "${main[@]}"; do
  [ -n "$aar" ] || continue
  unpack "$aar" "$target/classes"
  res=$target/aar/$n/res
  [ -d "$res" ] || continue
  # aapt v1 reads no resources newer than API 29, no <id name=.../> and no format on android: attrs.
  find "$res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  find "$res" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
  res_args+=(-S "$res")
  manifest=$target/aar/$n/AndroidManifest.xml
  packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$manifest" | head -1)")
done
IFS=: read -ra tests < <(cat "$2"; echo)
for aar in "${tests[@]}"; do
  [ -n "$aar" ] && unpack "$aar" "$target/test-classes"
done

# Every @+id of all resource folders, declared once, so that a reference before its @+id links.
ids=$target/aar/ids/values
mkdir -p "$ids"
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$root/src/main/res" "$target"/aar/*/res | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'
} > "$ids/ids.xml"
res_args+=(-S "$target/aar/ids")

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd: -)
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" -I "$framework" \
  -J "$target/generated-sources/r" --custom-package com.lorvadex.innsimulation \
  --extra-packages "$extra" -F "$target/resources.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.lorvadex.innsimulation
EOF
