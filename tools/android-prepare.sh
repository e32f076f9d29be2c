#!/usr/bin/env bash
# Android pre-step of the Maven build (exec-maven-plugin, phase generate-sources). It turns the AAR files
# that maven-dependency-plugin copied into target/aar-files/{main,test}/ into what kotlinc, javac and
# Robolectric can use:
#  1. unpacks each AAR into target/aars/<group.artifact-version>/ (test-only ones: target/test-aars/),
#     rewriting the few aapt2-only forms in its res/ that Debian's aapt 1 rejects;
#  2. extracts every AAR's classes.jar (and libs/*.jar), test-only ones too, into target/classes, which
#     Maven puts on the compile and test class paths (kotlinc writes elsewhere: see pom.xml);
#  3. runs aapt over the app's res/ plus every main AAR's res/: the app's R.java, its symbol table
#     (target/r-symbols/R.txt) and the binary resource table target/resources.ap_ that Robolectric loads;
#  4. writes one R.java per library package: the symbols its AAR's R.txt names, with the app's ids.
# Usage: android-prepare.sh <target dir> <AndroidManifest.xml> <app res dir> [<assets dir>...]
#   (the app's assets, then those that library jars carry under assets/, as a phone build packs them)
# Env: AAPT (default aapt), FRAMEWORK_RES (default Debian's android-framework-res, API 29).
set -euo pipefail
TARGET=$1; MANIFEST=$2; APP_RES=$3; shift 3; ASSETS=("$@")
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "android-prepare: $AAPT not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES not found (apt-get install android-framework-res)" >&2; exit 1; }

# The set of AARs changed (a version bump, a dependency added or removed): start over, so that no class
# or res/ of an AAR that is gone stays behind. target/classes is refilled by the compile phases.
LIST=$TARGET/aar-files.list
current=$(cd "$TARGET/aar-files" 2>/dev/null && find . -name '*.aar' | sort || true)
if [ "$current" != "$(cat "$LIST" 2>/dev/null || true)" ]; then
  rm -rf "$TARGET/aars" "$TARGET/test-aars" "$TARGET/classes" "$TARGET/resources.ap_"
fi

unpack() {  # <dir with .aar files> <unpack dir> <class output dir>
  local files=$1 out=$2 classes=$3 aar name dir jar
  [ -d "$files" ] || return 0
  mkdir -p "$out" "$classes"
  for aar in "$files"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$out/$name
    [ -f "$dir/.done" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    # exit code 11 = "no file matched" (an AAR without res/ or libs/)
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" || [ $? -eq 11 ]
    if [ -d "$dir/res" ]; then
      # aapt 1 takes neither <id name="x"/> (-> <item type="id" name="x"/>) nor a format on an android:
      # attribute inside a declare-styleable (constraintlayout 2.x) ...
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e '
        s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
        s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
        s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
      ' {} +
      # ... nor a forward reference "@id/x" to an id that the same layout only makes later (material 1.4)
      find "$dir/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    touch "$dir/.done"
  done
}
unpack "$TARGET/aar-files/main" "$TARGET/aars" "$TARGET/classes"
unpack "$TARGET/aar-files/test" "$TARGET/test-aars" "$TARGET/classes"
echo "$current" > "$LIST"

RES_ARGS=(-S "$APP_RES")
ASSET_ARGS=()
for dir in "${ASSETS[@]}"; do ASSET_ARGS+=(-A "$dir"); done
for dir in "$TARGET"/aars/*/; do
  [ -d "$dir/res" ] && RES_ARGS+=(-S "${dir%/}/res")
done

# Skip aapt when nothing it reads changed since resources.ap_ was written.
AP=$TARGET/resources.ap_
R_DIR=$TARGET/generated-sources/r
if [ -f "$AP" ] && [ -d "$R_DIR" ] && [ -z "$(find "$APP_RES" "$MANIFEST" "${ASSETS[@]}" -newer "$AP" -print -quit 2>/dev/null)" ]; then
  echo "android-prepare: resources up to date"
  exit 0
fi

rm -rf "$R_DIR" "$TARGET/r-symbols"; mkdir -p "$R_DIR" "$TARGET/r-symbols"
# -S order: the app first (it overrides), then the libraries; --auto-add-overlay lets the later -S dirs
# add resources. -I: the platform's public ids (API 29); they are the same ids on Robolectric's SDK 35.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$R_DIR" --output-text-symbols "$TARGET/r-symbols" \
  -F "$AP"

# An R class for every library package that has resource symbols, as AGP makes it: the symbols the
# AAR's R.txt names, with the ids aapt gave them in the app (target/r-symbols/R.txt). A symbol that the
# app's table lacks (R.txt of an old AAR names resources of its own dependencies' older versions) is
# left out. (aapt --extra-packages would put every symbol of the app into every library R: ~2 MB of Java
# per package, 96 MB here, and a build ~35 s slower.)
n=0
for dir in "$TARGET"/aars/*/; do
  dir=${dir%/}
  [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  out=$R_DIR/${pkg//.//}/R.java
  [ -f "$out" ] && continue   # the app's own package, or two AARs with one package: keep the first
  mkdir -p "$(dirname "$out")"
  sort -s -k2,2 "$dir/R.txt" | awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; t[k] = $1; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    FNR == 1 { print "/* Generated by tools/android-prepare.sh from the AAR R.txt and the app symbols. */"
               print "package " pkg ";"; print ""; print "public final class R {"; cur = "" }
    { k = $2 " " $3; if (!(k in val)) next
      if ($2 != cur) { if (cur != "") print "  }"; cur = $2; print "  public static final class " cur " {" }
      print "    public static final " t[k] " " $3 " = " val[k] ";" }
    END { if (cur != "") print "  }"; print "}" }
  ' "$TARGET/r-symbols/R.txt" - > "$out"
  n=$((n + 1))
done
echo "android-prepare: $(( ${#RES_ARGS[@]} / 2 )) res dirs; R classes for the app and $n library packages"
