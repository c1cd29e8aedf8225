#!/usr/bin/env bash
# Runs before compilation: copies src/main/java without the files listed in build/sources-out.txt into
# target/main-java, puts the AARs' classes on the class path (target/classes, or target/test-classes for
# test-only AARs), compiles src/main/res with the AARs' resources through Debian's aapt v1 into R classes
# (the app's and each library package's, final ids) and a resources apk, and writes Robolectric's
# test_config.properties.
set -euo pipefail
BASE=$1; APP_PKG=$2
T=$BASE/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Sources: everything under src/main/java except the files still out of the build.
rm -rf "$T/main-java"; mkdir -p "$T/main-java"
(cd "$BASE/src/main/java" && find . -type f | sed 's#^\./##' | LC_ALL=C sort) \
  | LC_ALL=C comm -23 - <(LC_ALL=C sort "$BASE/build/sources-out.txt") \
  | tar -C "$BASE/src/main/java" -cf - -T - | tar -C "$T/main-java" -xf -

rm -rf "$T/aar/x" "$T/generated-sources/r" "$T/aapt"
mkdir -p "$T/aar/x" "$T/generated-sources/r" "$T/aapt/assets" "$T/classes" "$T/test-classes/com/android/tools"

# Make aapt2-era AAR resources digestible for aapt v1 with the API-29 framework-res.
fix_res() {
  local r=$1 macros
  # qualifiers -v30 and up need framework resources newer than API 29
  find "$r" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
  # aapt2 lets @id/x name an id that no file declares with @+id/x; aapt v1 doesn't
  find "$r" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
  find "$r" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar"/>#' -e 's/ android:lStar="[^"]*"//g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # <macro name="m">value</macro> (aapt2 only): inline every @macro/m, then drop the definitions
  macros=$(mktemp)
  { grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$r" || true; } \
    | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s%@macro/\1([^a-z0-9_]|$)%\2\\1%g#' > "$macros"
  if [ -s "$macros" ]; then
    { grep -rlE '@macro/|<macro ' "$r" || true; } | xargs -r sed -i -E -f "$macros" -e '/<macro name=/d'
  fi
  rm -f "$macros"
}

read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }   # build-classpath output, one path a line
mapfile -t MAIN < <(read_list "$T/aar/main.txt")
mapfile -t ALL  < <(read_list "$T/aar/test.txt")

RES_ARGS=()
[ -d "$BASE/src/main/res" ] && RES_ARGS=(-S "$BASE/src/main/res")
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")
PKGS=()
i=0
for aar in "${ALL[@]}"; do
  i=$((i+1))
  d="$T/aar/x/$(printf %03d $i)-$(basename "$aar" .aar)"
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  dest="$T/test-classes"
  # grep reads the whole list: with -q it may quit first, and pipefail would take printf's SIGPIPE for "not found"
  printf '%s\n' "${MAIN[@]}" | grep -xF "$aar" >/dev/null && dest="$T/classes"
  # Keep META-INF/*.kotlin_module: without it kotlinc can't see the AARs' top-level functions.
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qq -o "$j" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' 'META-INF/*.SF' \
      'META-INF/*.RSA' 'META-INF/*.DSA' -d "$dest" >/dev/null 2>&1 || [ $? -eq 11 ]  # 11: an -x pattern matched nothing
  done
  [ "$dest" = "$T/classes" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    fix_res "$d/res"
    RES_ARGS+=(-S "$d/res")
  fi
done

# API-31 framework attrs named in libraries' declare-styleables (androidx.core: ColorStateListItem_android_lStar)
# become local attrs with the same R field name; the code finds the field, and the value is never set.
mkdir -p "$T/aapt/compat-res/values"
echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$T/aapt/compat-res/values/compat_attrs.xml"
RES_ARGS+=(-S "$T/aapt/compat-res")

# com.tormeria.beauty: the beauty SDK's own files read their icons and strings through its R.
PKGS+=(com.tormeria.beauty)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vxF "$APP_PKG" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$T/aapt/resources.apk"

ASSETS=$T/aapt/assets
[ -d "$BASE/src/main/assets" ] && ASSETS=$BASE/src/main/assets
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/aapt/resources.apk
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_custom_package=$APP_PKG
PROPS
echo "prepare.sh: $(wc -l < "$BASE/build/sources-out.txt") first-commit sources still out; ${#ALL[@]} AARs, ${#PKGS[@]} R packages"
