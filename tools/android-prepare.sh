#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase process-sources) after maven-dependency-plugin
# copied the AARs into target/aar-files/{main,all} (main = compile+runtime scope,
# all = also test scope). It unpacks each into target/aar/{main,all}/<file name>/, then
#   1. puts the classes of every AAR (classes.jar, libs/*.jar) into target/classes
#      (test-only AARs into target/test-classes), so javac, kotlinc and surefire see them;
#      classes that use the old support library are rewritten to AndroidX (tools/jetify.py);
#   2. runs Debian's aapt on src/main/res + the AARs' res (rewritten for aapt v1/API 29 by
#      tools/sanitize-res.py): resources apk + R.java (all resources) for the manifest package
#      and EXTRA_PACKAGES; tools/lib-r.py writes each AAR's R from its R.txt;
#   3. writes com/android/tools/test_config.properties for Robolectric (binary resources).
# Env from the pom: BASEDIR TARGET FRAMEWORK_RES EXTRA_PACKAGES BRAND; optional AAPT2 (default aapt2).
set -euo pipefail
cd "$BASEDIR"

AAPT2=${AAPT2:-aapt2}
command -v "$AAPT2" >/dev/null || { echo "android-prepare: $AAPT2 not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

MAIN=$TARGET/aar/main ALL=$TARGET/aar/all OUT=$TARGET/android GEN=$TARGET/generated-sources/r
mkdir -p "$TARGET/classes" "$TARGET/test-classes/com/android/tools" "$OUT" "$GEN"

# ---- 0. unpack the AARs (only new or changed ones) ------------------------------------
for scope in main all; do
  mkdir -p "$TARGET/aar/$scope"
  for f in "$TARGET/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d="$TARGET/aar/$scope/$(basename "$f" .aar)"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || true
      touch "$d"
    fi
  done
done

# ---- 1. AAR classes ---------------------------------------------------------------
jars() { (cd "$1" && find . \( -name classes.jar -o -path '*/libs/*.jar' \) | sort); }
stamp=$TARGET/classes/.aar-classes.stamp
# the stamp holds the list of AARs: a new AAR's jar keeps its old date, so dates alone miss it
aars=$(ls "$TARGET/aar-files/main" "$TARGET/aar-files/all" 2>/dev/null)
if [ ! -f "$stamp" ] || [ "$BASEDIR/tools/jetify.py" -nt "$stamp" ] || [ "$aars" != "$(cat "$stamp")" ] || [ -n "$(find "$MAIN" "$ALL" -name '*.jar' -newer "$stamp" | head -1)" ]; then
  n=0
  for j in $(jars "$MAIN"); do unzip -qo "$MAIN/$j" -d "$TARGET/classes"; n=$((n+1)); done
  t=0
  for j in $(comm -23 <(jars "$ALL") <(jars "$MAIN")); do unzip -qo "$ALL/$j" -d "$TARGET/test-classes"; t=$((t+1)); done
  # pre-AndroidX libraries (android.support.*, e.g. arouter-api): rewrite to AndroidX like Jetifier
  (cd "$MAIN" && python3 "$BASEDIR/tools/jetify.py" "$TARGET/classes" $(jars .))
  printf '%s' "$aars" > "$stamp"
  echo "android-prepare: unpacked $n main and $t test-only AAR jars"
fi

# annotation processors built for the support library (arouter-compiler looks up
# android.support.v4.app.Fragment): jetified copies of their classes go to processor-classes,
# first on javac's -processorpath (pom.xml)
if [ -d "$TARGET/processor" ] && [ -n "$(find "$TARGET/processor" -name '*.jar' -newer "$TARGET/processor-classes" 2>/dev/null | head -1)$([ -d "$TARGET/processor-classes" ] || echo new)" ]; then
  rm -rf "$TARGET/processor-classes"; mkdir -p "$TARGET/processor-classes"
  python3 "$BASEDIR/tools/jetify.py" "$TARGET/processor-classes" "$TARGET"/processor/*.jar
fi

# ---- 2. aapt ------------------------------------------------------------------------
# No manifest merger: the manifest is src/main/AndroidManifest.xml plus, when present, the
# <application> children of src/test/AndroidManifest.xml (activities that tests start, e.g.
# androidx.activity.ComponentActivity for compose's createComposeRule()).
SRC_MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
TEST_MANIFEST=$BASEDIR/src/test/AndroidManifest.xml
APP_MANIFEST=$OUT/AndroidManifest.xml
python3 - "$SRC_MANIFEST" "$TEST_MANIFEST" "$APP_MANIFEST.new" <<'PY'
import os, re, sys
main, test, out = sys.argv[1:]
text = open(main, encoding='utf-8').read()
if os.path.exists(test):
    m = re.search(r'<application\b[^>]*?(?:/>|>(.*)</application>)', open(test, encoding='utf-8').read(), re.S)
    extra = (m.group(1) or '') if m else ''
    text = text.replace('</application>', extra + '</application>', 1)
open(out, 'w', encoding='utf-8').write(text)
PY
if cmp -s "$APP_MANIFEST.new" "$APP_MANIFEST"; then rm "$APP_MANIFEST.new"; else mv "$APP_MANIFEST.new" "$APP_MANIFEST"; fi
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP_MANIFEST" | head -1)
lib_r=()   # PACKAGE=R.txt of each AAR with resources: R classes like AGP's library R
# optional escape hatch: AARs (folder names under target/aar/main, one a line) whose res
# aapt should not see; their R classes are still written, with ids 0
SKIP_RES=${SKIP_RES:-$BASEDIR/build/aar-res-skip.txt}
lib_res=()
while read -r m; do
  d=$(dirname "$m")
  name=$(basename "$d")
  # R class even when its res are skipped (ids 0): its classes still load
  if [ -s "$d/R.txt" ]; then lib_r+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)=$d/R.txt"); fi
  if [ -f "$SKIP_RES" ] && sed 's/#.*//' "$SKIP_RES" | grep -qxF "$name"; then continue; fi
  if [ -d "$d/res" ]; then lib_res+=("$d/res"); fi
done < <(find "$MAIN" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | sort)
# AAR res are written for aapt2 and API 30+: rewrite what aapt (v1, API 29) rejects
res_args=(-S "$BASEDIR/src/main/res")
if [ ${#lib_res[@]} -gt 0 ]; then
  while read -r r; do res_args+=(-S "$r"); done < <(python3 "$BASEDIR/tools/sanitize-res.py" "$FRAMEWORK_RES" "$TARGET/aar-res" "${lib_res[@]}")
fi
# the packages whose R the code imports (see used-r.py below)
extra=${EXTRA_PACKAGES:-}

# the brand built (BRAND, the pom's brand property): its flavor code and biz label overlay those
# of src/main/res/values/app.xml; the file changes with the brand, and then the apk is linked again
BRAND_XML=$OUT/brand-res/values/brand.xml
mkdir -p "$(dirname "$BRAND_XML")"
printf '<resources>\n  <string name="flavor_code" translatable="false">%s</string>\n  <string name="biz_label" translatable="false">%s</string>\n</resources>\n' \
    "${BRAND:-yhj}" "${BRAND:-yhj}" > "$BRAND_XML.new"
if cmp -s "$BRAND_XML.new" "$BRAND_XML"; then rm "$BRAND_XML.new"; else mv "$BRAND_XML.new" "$BRAND_XML"; fi

apk=$OUT/resources.apk
newer=""
if [ -f "$apk" ]; then
  newer=$(find "$BASEDIR/src/main/res" "$BASEDIR/src/main/assets" "$APP_MANIFEST" "$TARGET/aar-res" "$BASEDIR/pom.xml" "$BRAND_XML" -newer "$apk" -print -quit 2>/dev/null || true)
fi
if [ ! -f "$apk" ] || [ -n "$newer" ]; then
  rm -rf "$GEN" && mkdir -p "$GEN"
  assets=()
  [ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
  start=$(date +%s)
  # aapt2 (Debian's aapt package): compile each res folder (the AARs' once), then link them,
  # the app's res last (overlays that come later win). The original ids of the first commit's
  # decompiled R.java files are kept through --stable-ids (tools/public-ids.py).
  FLAT=$TARGET/aapt2-flat
  mkdir -p "$FLAT"
  links=()
  i=0
  for ((k=1; k<${#res_args[@]}; k+=2)); do
    r=${res_args[$k]}; i=$((i+1))
    z=$FLAT/$(printf %03d $i)-$(basename "$(dirname "$r")").zip
    [ "$r" = "$BASEDIR/src/main/res" ] && z=$FLAT/app.zip
    if [ "$r" = "$BASEDIR/src/main/res" ] || [ ! -f "$z" ] || [ -n "$(find "$r" -newer "$z" -print -quit)" ]; then
      rm -f "$z"; "$AAPT2" compile --dir "$r" -o "$z"
    fi
    [ "$r" = "$BASEDIR/src/main/res" ] || links+=(-R "$z")
  done
  "$AAPT2" compile "$BRAND_XML" -o "$FLAT"
  python3 "$BASEDIR/tools/public-ids.py" "$BASEDIR/src/main/java" "$APP_PKG" > "$OUT/stable-ids.txt"
  "$AAPT2" link --auto-add-overlay --no-version-vectors --stable-ids "$OUT/stable-ids.txt" \
      --manifest "$APP_MANIFEST" -I "$FRAMEWORK_RES" "${links[@]}" -R "$FLAT/app.zip" -R "$FLAT/values_brand.arsc.flat" "${assets[@]}" \
      --output-text-symbols "$OUT/R.txt" \
      -o "$apk.tmp" 2> >(grep -v ': warn: \|: note: ' >&2)
  mv "$apk.tmp" "$apk"
  # library R classes: only each AAR's own symbols (R.txt), with the final ids
  keep=":$APP_PKG:$extra:"
  args=()
  for x in "${lib_r[@]}"; do case "$keep" in *":${x%%=*}:"*) ;; *) args+=("$x");; esac; done
  [ ${#args[@]} -gt 0 ] && python3 "$BASEDIR/tools/lib-r.py" "$OUT/R.txt" "$GEN" "${args[@]}"
  echo "android-prepare: aapt2: $(( ${#res_args[@]} / 2 )) res folders; ${#args[@]} AAR R.txt; $(( $(date +%s) - start ))s"
fi
# the R classes of the app's packages: the symbols that the selected sources use (tools/used-r.py)
used=$(python3 "$BASEDIR/tools/used-r.py" "$OUT/R.txt" "$OUT/used-r" "$APP_PKG${extra:+:$extra}" \
    "$TARGET/selected-src" "$BASEDIR/stubs" "$BASEDIR/src/test/java")
python3 "$BASEDIR/tools/lib-r.py" "$OUT/R.txt" "$GEN" $used
# a hand-written R.java among the compiled sources would clash with (and shadow) the generated one
clash=$(cd "$GEN" && find . -name R.java | while read -r r; do [ -e "$TARGET/selected-src/$r" ] && echo "${r#./}"; done || true)
if [ -n "$clash" ]; then
  echo "android-prepare: these R.java files are generated; exclude them from the sources (build/sources-exclude.txt: **/R.java):" >&2
  echo "$clash" >&2; exit 1
fi

# ---- 3. Robolectric ----------------------------------------------------------------
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$apk
android_merged_manifest=$OUT/AndroidManifest.xml
android_custom_package=$APP_PKG
EOF
