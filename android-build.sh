#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after maven-dependency-plugin copied every AAR into
#   target/aars/main-files/<group>.<artifact>-<version>.aar   (compile scope)
#   target/aars/all-files/<group>.<artifact>-<version>.aar    (all scopes, incl. test)
# It
#  0. unzips each into target/aars/{main,all}/<group>.<artifact>-<version>/
#  1. extracts each main (compile+runtime scope) AAR's classes.jar + libs/*.jar into target/classes (on compile + test classpath),
#     and each test-only AAR's jars into target/test-classes (test classpath only);
#  2. runs aapt (aapt1, Debian) over src/main/res + every AAR's res, producing the R sources for the app
#     package and every library package, and a resources apk;
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
set -euo pipefail
PKG="$1"
BASE="$(cd "$(dirname "$0")" && pwd)"
T="$BASE/target"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt}"
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r" "$T/generated-test-resources/android/com/android/tools" "$T/android"

extract_jars() { # $1 = unpacked aar dir, $2 = destination classes dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$2"
  done
  rm -rf "$2/META-INF/MANIFEST.MF" "$2/module-info.class" "$2/META-INF/versions" "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
}

SCRIPT_SUM="$(md5sum < "$0" | cut -d' ' -f1)"
# unzip the AARs (removing unpacked dirs whose .aar is no longer a dependency)
for scope in main all; do
  mkdir -p "$T/aars/$scope"
  for d in "$T/aars/$scope"/*/; do
    d="${d%/}"; [ -d "$d" ] || continue
    [ -f "$T/aars/$scope-files/$(basename "$d").aar" ] || rm -rf "$d"
  done
  for f in "$T/aars/$scope-files"/*.aar; do
    [ -f "$f" ] || continue
    d="$T/aars/$scope/$(basename "$f" .aar)"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ] || [ "$(cat "$d/.unpacked-by" 2>/dev/null || true)" != "$SCRIPT_SUM" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; echo "$SCRIPT_SUM" > "$d/.unpacked-by"
      # AAR res is written for aapt2; make it acceptable to aapt1:
      #  - <id name="x"/>  ->  <item type="id" name="x"/>
      #  - no format= on android: attrs inside declare-styleable ("Attribute android:alpha has already been defined")
      #  - <dimen>30%</dimen> ("Fraction types not allowed") -> <item type="dimen" format="fraction">
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
          s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
          s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
          s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
          s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
          s{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
        ' {} +
        #  - resource dirs for API >= 31 (reference android: resources that API-29 framework-res lacks): dropped,
        #    so Robolectric (SDK 35) uses the default-qualifier values of those libraries
        find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
        #  - forward references "@id/x" in layouts: aapt2 accepts them, aapt1 needs "@+id/x"
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
      fi
    fi
  done
done

# library classes: extracted into target/classes (main AARs) and target/test-classes (test-only AARs).
# When the set of AARs changes, both dirs are wiped first so no class of an old version lingers
# (the compilers run after this phase and rebuild them).
STAMP="$(cd "$T/aars" && ls main-files all-files | md5sum | cut -d' ' -f1)"
if [ "$(cat "$T/classes/.aar-classes.stamp" 2>/dev/null || true)" != "$STAMP" ]; then
  rm -rf "$T/classes" "$T/test-classes"
  mkdir -p "$T/classes" "$T/test-classes"
  for d in "$T"/aars/main/*/; do extract_jars "${d%/}" "$T/classes"; done
  for d in "$T"/aars/all/*/; do
    d="${d%/}"
    [ -d "$T/aars/main/$(basename "$d")" ] && continue   # test-only AAR, e.g. androidx.test:monitor
    extract_jars "$d" "$T/test-classes"
  done
  echo "$STAMP" > "$T/classes/.aar-classes.stamp"
fi

RES_ARGS=()
EXTRA_PKGS=()
ASSET_ARGS=()
for d in "$T"/aars/main/*/; do
  d="${d%/}"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then ASSET_ARGS+=(-A "$d/assets"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  # the R classes of these packages stand in src/main/java (their ids fixed by res/values/public.xml): not made twice
  case "$p" in ""|"$PKG"|androidx.cardview|androidx.lifecycle.runtime|androidx.lifecycle.viewmodel.savedstate) continue ;; esac
  EXTRA_PKGS+=("$p")
done

EXTRA=$(printf '%s\n' "${EXTRA_PKGS[@]}" | sort -u | paste -sd: -)
APP_RES="$BASE/src/main/res"
APP_ASSETS="$BASE/src/main/assets"
mkdir -p "$T/android/assets"
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS" "${ASSET_ARGS[@]}")
APK="$T/android/resources.ap_"
rm -f "$APK"
# first -S wins: app res, then libraries (order of unpack dirs), overlays merged with --auto-add-overlay
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$APP_RES" "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$APK"

cat > "$T/generated-test-resources/android/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$APP_RES
android_merged_assets=$T/android/assets
android_resource_apk=$APK
android_custom_package=$PKG
EOF
echo "android-build: $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages, apk $(stat -c %s "$APK") bytes"
