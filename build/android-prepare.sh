#!/usr/bin/env bash
# Build step for Maven (generate-sources): unpacks the AARs that target/aars.txt lists, puts their
# classes on the class path, and makes R and the resource table with Debian's aapt.
# Usage: android-prepare.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
T=$1; FW=$2; B=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(); pkgs=()
IFS=: read -ra AARS < "$T/aars.txt" || true
for aar in "${AARS[@]}"; do
  d=$T/aar/$(basename "$aar" .aar)
  case "$aar" in */androidx/test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*' 2>/dev/null || true
    done
    if [ -d "$d/res" ]; then
      # aapt v1 reads no aapt2 syntax: <id name>, format= on android: attrs, forward @id refs
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
      find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  [ "$out" = "$T/classes" ] || continue
  case "$aar" in */com/android/support/*|*/android/arch/*) continue ;; esac  # classes only
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$B/src/main/res" "${res[@]}" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.jalvelor.salesforceapp
PROPS
