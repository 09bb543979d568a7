#!/bin/bash
# Run by the pom in generate-sources, after maven-dependency-plugin copied the AAR files to
# target/aars (compile and runtime scope) and target/test-aars (test only).
# 1) puts every AAR's classes.jar (and libs/*.jar) on the classpath: extracted into target/classes,
#    test-only AARs into target/test-classes;
# 2) runs aapt over the app's res and every library's res: R.java for the app and each library
#    package, and the resources APK that Robolectric reads.
set -euo pipefail
BASE=$1 TARGET=$2 FRAMEWORK=$3
GEN=$TARGET/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN" "$TARGET/classes" "$TARGET/test-classes"

extract_classes() { # $1 = unpacked aar folder, $2 = destination folder
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  return 0
}

for a in "$TARGET"/aars/*.aar "$TARGET"/test-aars/*.aar; do
  [ -f "$a" ] && rm -rf "${a%.aar}" && unzip -qo "$a" -d "${a%.aar}"
done

res_args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$TARGET"/aars/*/; do
  extract_classes "$d" "$TARGET/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
for d in "$TARGET"/test-aars/*/; do
  [ -d "$d" ] && extract_classes "$d" "$TARGET/test-classes"
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"
