#!/bin/bash
# Build step run by Maven in generate-sources: unpacks each AAR's classes onto the class path
# (target/classes), then links the app's resources with every AAR's resources in one aapt run,
# writing R for the app, for each com.jalnerex.* package that reads its own R, and for the AARs.
set -e
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="$BASE/target"
AARS="$T/aar-files"
WORK="$T/aar-unpacked"
mkdir -p "$T/classes" "$WORK" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# unzip exits 11 when the excluded META-INF is absent; that is not an error here.
unjar() { unzip -q -o "$1" -d "$T/classes" -x 'META-INF/*' || [ $? -eq 11 ]; }

RES_ARGS=()
PKGS=()
for aar in "$AARS"/*.aar; do
  [ -e "$aar" ] || continue
  name="$(basename "$aar" .aar)"
  dir="$WORK/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  if [ -f "$dir/classes.jar" ]; then
    unjar "$dir/classes.jar"
  fi
  for jar in "$dir"/libs/*.jar; do
    [ -e "$jar" ] && unjar "$jar"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done

# The app's own packages that read an R of their own.
APP_PKGS=$(grep -rhoE "com\.jalnerex(\.[a-z_]+)+\.R\b" "$BASE/src/main/java" | sed 's/\.R$//' | sort -u)
for p in $APP_PKGS; do PKGS+=("$p"); done

EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" \
  --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
# The app's own com/jalnerex/Manifest.java is built; aapt's copy of that class stays out.
rm -f "$T/generated-sources/r/com/jalnerex/Manifest.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.jalnerex
PROPS
