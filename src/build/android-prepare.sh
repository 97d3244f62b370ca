#!/usr/bin/env bash
# Android build steps that plain Maven cannot do, run by exec-maven-plugin at generate-sources.
#   1. explode every AAR that maven-dependency-plugin copied to target/aars/{main,all}
#   2. put their classes on Maven's class path: main AARs -> target/classes,
#      test-only AARs (e.g. androidx.test:monitor from Robolectric) -> target/test-classes
#   3. patch library res for Debian's aapt 10 (aapt2-only syntax)
#   4. aapt package: R.java for the app package and every library package that has resources,
#      plus the resources apk that Robolectric (binary resources mode) loads
#   5. write com/android/tools/test_config.properties for Robolectric
#   0. copy src/main/java into target/app-src, less the files the build file still leaves out
# usage: android-prepare.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK [EXCLUDED-LIST]
set -euo pipefail
base=$1; target=$2; framework=${3:-/usr/share/android-framework-res/framework-res.apk}; excluded=${4:-}
manifest=$base/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

# ---- 0: the sources in the build: every file of src/main/java but the globs of the list ------
rm -rf "$target/app-src"; mkdir -p "$target/app-src"
mapfile -t globs < <(printf '%s\n' "$excluded" | sed -e 's/ : .*//' -e 's/^[[:space:]]*//' -e 's/[[:space:]]*$//' | grep -v '^$' || true)
shopt -s globstar extglob
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | while read -r f; do
  for g in "${globs[@]}"; do [[ $f == $g ]] && continue 2; done
  mkdir -p "$target/app-src/$(dirname "$f")"; cp "$base/src/main/java/$f" "$target/app-src/$f"
done
mkdir -p "$base/stubs"

exploded=$target/aar
rm -rf "$exploded" "$target/generated-sources/r" "$target/generated-test-resources/android"
mkdir -p "$exploded" "$target/classes" "$target/test-classes" "$target/generated-sources/r" \
         "$target/generated-test-resources/android/com/android/tools"

# ---- 1+2: explode AARs, unpack their classes -------------------------------------------------
declare -A is_main=()
for f in "$target"/aars/main/*.aar; do [ -e "$f" ] && is_main[$(basename "$f")]=1; done
res_args=(); asset_args=(); pkgs=()
for f in "$target"/aars/all/*.aar; do
  [ -e "$f" ] || continue
  name=$(basename "$f" .aar); d=$exploded/$name
  mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  if [ -n "${is_main[$name.aar]:-}" ]; then out=$target/classes; else out=$target/test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out"  # META-INF kept: *.kotlin_module files are needed by kotlinc
  done
  # only AARs on the main class path contribute resources to the app
  [ -n "${is_main[$name.aar]:-}" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs+=("$pkg")
  fi
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
done

# ---- 3: aapt (v1, Debian's 10.0.0) cannot read some aapt2-era syntax found in AAR res ---------
#   <id name="x"/>                       -> <item type="id" name="x"/>
#   <attr format=".." name="android:x"/> -> <attr name="android:x"/>   (inside declare-styleable)
#   "@id/x" forward references           -> "@+id/x"
find "$exploded" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e \
  's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g'
find "$exploded" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'

# ---- 4: aapt package ---------------------------------------------------------------------------
app_res=(); [ -d "$base/src/main/res" ] && app_res=(-S "$base/src/main/res")
app_assets=(); [ -d "$base/src/main/assets" ] && app_assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${app_res[@]}" "${res_args[@]}" "${app_assets[@]}" "${asset_args[@]}" \
  -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

# ---- 5: Robolectric build-system API (read by org.robolectric.internal.DefaultManifestFactory) --
app_pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
cat > "$target/generated-test-resources/android/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$app_pkg
EOF
echo "android-prepare: $(ls "$target"/aars/all/*.aar 2>/dev/null | wc -l) AARs, R for $app_pkg + ${#pkgs[@]} library packages, $target/resources.ap_"
