#!/usr/bin/env bash
# Prepares Android inputs for a plain Maven build (no Gradle, no Android SDK):
#   1. unpacks every AAR Maven resolved (lists written by dependency:build-classpath,
#      in Maven's dependency order),
#   2. copies each AAR's classes.jar and libs/*.jar *contents* into target/classes
#      (test-only AARs, e.g. androidx.test:monitor from Robolectric: target/test-classes)
#      so that javac, kotlinc and surefire all see them (the output directories are on
#      every Maven classpath; a plain .aar never is),
#   3. runs Debian's aapt over the app res + every main AAR's res: R.java for the app
#      package and for every library package whose bytecode uses its R
#      (--extra-packages), and the resource apk (.ap_) that Robolectric loads in binary
#      resource mode.
#
# Called by exec-maven-plugin in generate-sources; every input comes from the pom as an
# environment variable:
#   AAR_LIST        ':'-separated .aar paths, compile+runtime scope
#   AAR_TEST_LIST   ':'-separated .aar paths, all scopes (test-only ones = this - AAR_LIST)
#   MANIFEST        src/main/AndroidManifest.xml
#   APP_RES         src/main/res
#   FRAMEWORK_RES   /usr/share/android-framework-res/framework-res.apk (aapt -I)
#   GEN_DIR         R.java output (a source root)
#   RES_APK         resource apk for Robolectric (android_resource_apk)
#   CLASSES_DIR     target/classes          TEST_CLASSES_DIR  target/test-classes
#   WORK            scratch dir             APP_PACKAGE       com.fenrotor.skins
#   MIN_SDK / TARGET_SDK (default 21 / 29)
#   ANDROID_R_FOR_ALL=1  R.java for every AAR with a non-empty R.txt (safe, slower)
set -euo pipefail
: "${AAR_LIST:?}" "${AAR_TEST_LIST:?}" "${MANIFEST:?}" "${APP_RES:?}" "${FRAMEWORK_RES:?}"
: "${GEN_DIR:?}" "${RES_APK:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${WORK:?}" "${APP_PACKAGE:?}"
MIN_SDK=${MIN_SDK:-21}
TARGET_SDK=${TARGET_SDK:-29}

die() { echo "android-prepare: $*" >&2; exit 1; }
command -v aapt  >/dev/null || die "aapt not found: apt-get install -y aapt android-framework-res"
command -v unzip >/dev/null || die "unzip not found: apt-get install -y unzip"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES missing: apt-get install -y android-framework-res"
[ -f "$AAR_LIST" ]      || die "$AAR_LIST missing (dependency:build-classpath did not run?)"
[ -f "$AAR_TEST_LIST" ] || die "$AAR_TEST_LIST missing (dependency:build-classpath did not run?)"

# The sources compiled are a copy of src/main/java without the files the pom's exclusion
# list names (files that do not compile yet).
if [ -n "${SRC_DIR:-}" ] && [ -n "${SRC_COPY:-}" ]; then
  rm -rf "$SRC_COPY"; cp -r "$SRC_DIR" "$SRC_COPY"
  for f in ${EXCLUDES:-}; do rm -f "$SRC_COPY/$f"; done
fi

mkdir -p "$WORK/aars" "$GEN_DIR" "$CLASSES_DIR" "$TEST_CLASSES_DIR" "$(dirname "$RES_APK")"

# unpack_aar <aar> <dir>: unzip once per AAR version, patching res for aapt v1
unpack_aar() {
  local aar=$1 dir=$2
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt (v1) does not know the <id name=".."/> shorthand that newer AARs use
    # (lifecycle 2.3, savedstate 1.1): rewrite it to <item type="id" name=".."/>
    if [ -d "$dir/res" ]; then
      { grep -rlE '<id name=' "$dir/res" --include='*.xml' || true; } \
        | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    fi
    touch "$dir/.stamp"
  fi
}

# The app's res is compiled from a copy, adapted to aapt v1:
#  - aapt v1 knows no "navigation" resource type (only aapt2 does): nav graphs are compiled
#    as res/xml and @navigation/ references point at @xml/ (code must use R.xml.<graph>);
#  - aapt v1 rejects forward references to ids that are declared later (nav graphs'
#    app:startDestination, RelativeLayout rules): "@id/x" becomes "@+id/x" outside values/.
rm -rf "$WORK/app-res"; cp -r "$APP_RES" "$WORK/app-res"
if [ -d "$WORK/app-res/navigation" ]; then
  mkdir -p "$WORK/app-res/xml"
  for f in "$WORK/app-res/navigation"/*; do
    [ -e "$WORK/app-res/xml/$(basename "$f")" ] && die "res/xml/$(basename "$f") clashes with res/navigation/$(basename "$f")"
    mv "$f" "$WORK/app-res/xml/"
  done
  rmdir "$WORK/app-res/navigation"
fi
find "$WORK/app-res" -name '*.xml' -not -path '*/values*' -print0 \
  | xargs -0 -r sed -i -e 's#@navigation/#@xml/#g' -e 's#"@id/#"@+id/#g'
find "$WORK/app-res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
APP_RES="$WORK/app-res"

res_args=(-S "$APP_RES")
: > "$WORK/r-refs.txt"
IFS=':' read -r -a aars <<< "$(tr -d '\n' < "$AAR_LIST")"
n=0
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  n=$((n + 1))
  # directory name keeps Maven's order (= resource priority) and is unique per G:A:V
  name=$(printf '%03d-%s' "$n" "$(basename "$aar" .aar)")
  dir="$WORK/aars/$name"
  unpack_aar "$aar" "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -q -o "$jar" -d "$CLASSES_DIR"
      # which R classes does this library's bytecode use? ("<pkg>/R$<type>" in the constant pool)
      unzip -p "$jar" '*.class' 2>/dev/null \
        | { grep -aoE '[A-Za-z0-9_/]+/R\$[a-z]+' || true; } \
        | sed -E 's#/R\$[a-z]+$##; s#^[^a-z]+##' | tr / . >> "$WORK/r-refs.txt"
    fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
done

# test-only AARs (in AAR_TEST_LIST but not in AAR_LIST): classes for the test classpath only
IFS=':' read -r -a test_aars <<< "$(tr -d '\n' < "$AAR_TEST_LIST")"
for aar in "${test_aars[@]}"; do
  [ -n "$aar" ] || continue
  case ":$(tr -d '\n' < "$AAR_LIST"):" in *":$aar:"*) continue ;; esac
  dir="$WORK/aars-test/$(basename "$aar" .aar)"
  unpack_aar "$aar" "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$TEST_CLASSES_DIR"; fi
  done
done

# R.java is generated for every package whose R the libraries' bytecode references
# (about half of the AARs; the others never touch their R, so skipping them halves javac time).
# ANDROID_R_FOR_ALL=1 instead generates one for every AAR with a non-empty R.txt.
if [ "${ANDROID_R_FOR_ALL:-0}" = 1 ]; then
  for dir in "$WORK"/aars/*/; do
    if [ -s "$dir/R.txt" ]; then
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1 >> "$WORK/r-refs.txt"
    fi
  done
fi
app_re=$(printf '%s' "$APP_PACKAGE" | sed 's/\./\\./g')
extra=$(sort -u "$WORK/r-refs.txt" | { grep -vxE "android|com\.android\..*|$app_re" || true; } | paste -sd: -)
rm -rf "$GEN_DIR"; mkdir -p "$GEN_DIR"
echo "android-prepare: $n AARs (+ ${#test_aars[@]} incl. test scope), $(( ${#res_args[@]} / 2 )) res dirs," \
     "R for $APP_PACKAGE + $(echo "$extra" | tr ':' '\n' | grep -c .) library packages"

# -S order = priority (first wins): app res, then AARs in Maven dependency order.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN_DIR" \
  ${extra:+--extra-packages "$extra"} \
  -F "$RES_APK"
