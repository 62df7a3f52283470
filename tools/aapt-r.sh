#!/bin/bash
# Unpacks the AARs copied by maven-dependency-plugin (target/aar/{main,test}/*.aar):
# classes.jar + libs/*.jar -> target/classes (main) or target/test-classes (test),
# then runs Debian's aapt over app res + every AAR's res to make R.java for the app
# and each library package (those with a non-empty R.txt) and a binary resource apk.
set -euo pipefail
T=${1:-target}; APP=${2:-.}
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar/x" "$T/generated-sources/r"; mkdir -p "$T/aar/x" "$T/generated-sources/r" "$T/classes" "$T/test-classes" "$T/r"
RES=(); PKGS=()
for scope in main test; do
  out="$T/classes"; [ $scope = test ] && out="$T/test-classes"
  for a in "$T/aar/$scope"/*.aar; do
    [ -e "$a" ] || continue
    d="$T/aar/x/$(basename "$a" .aar)"
    unzip -qo "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qo "$j" -d "$out" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.version' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]; }  # 11 = an -x pattern matched nothing
    done
    [ $scope = main ] || continue
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
      PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$APP/src/main/AndroidManifest.xml" -S "$APP/src/main/res" "${RES[@]}" \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/r/resources.ap_" \
  --extra-packages "$EXTRA"
