#!/usr/bin/env bash
# generate-sources step. Input: target/aar/*.aar (copied by maven-dependency-plugin). Needs: unzip, aapt, android-framework-res.
set -eu
cd "$(dirname "$0")/.."
T=$PWD/target; APP_PKG=app.solterix.android; FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools"

# 0) explode each AAR into target/aar/<groupId.artifactId>/  (exit 11 = some pattern had no match)
for a in "$T"/aar/*.aar; do
  d="${a%.aar}"; rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$a" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || [ $? -eq 11 ]
done
# 1) AAR classes -> target/classes (on kotlinc, javac and surefire classpaths without further config)
for j in "$T"/aar/*/classes.jar "$T"/aar/*/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
rm -f "$T/classes/META-INF/MANIFEST.MF"

# 1b) make AAPT2-era library resources digestible for Debian's aapt v1 (API 29 framework)
for v in "$T"/aar/*/res/values/values.xml; do      # <macro> (material 1.12): inline @macro/x, drop definitions
  if grep -q '<macro ' "$v"; then
    sed -n 's#^ *<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([\"<]\\)|\2\\1|g#p' "$v" > "$T/macros.sed"
    grep -rl "@macro/" "$(dirname "$(dirname "$v")")" | xargs -r sed -i -f "$T/macros.sed"
    sed -i '/<macro /d' "$v"
  fi
done
# <id name="x"/> -> <item type="id" name="x"/>;  <attr format=".." name="android:x"/> inside declare-styleable -> no format
grep -rlE '<id name=|<attr format="[^"]*" name="android:' "$T"/aar/*/res/values* | xargs -r sed -i \
  -e 's#<id name="\([^"]*\)"#<item type="id" name="\1"#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
# <dimen>30%</dimen> -> <item type="dimen">30%</item>
grep -rl '%</dimen>' "$T"/aar/*/res/values* | xargs -r sed -i 's#<dimen name="\([^"]*\)">\([^<]*%\)</dimen>#<item name="\1" type="dimen">\2</item>#g'
# forward id references in layouts: "@id/x" -> "@+id/x"
grep -rl '"@id/' "$T"/aar/*/res/layout* | xargs -r sed -i 's#"@id/#"@+id/#g'
# android:lStar (API 31) in androidx.core's ColorStateListItem styleable: placeholder attr, R field renamed back below
grep -rl '<attr name="android:lStar"/>' "$T"/aar/*/res/values* | xargs -r sed -i 's#<attr name="android:lStar"/>#<attr name="android:windowSplashscreenContent"/>#'
# -v30+ qualifier dirs need API 30+ framework attrs/colors (android:lStar, @android:color/system_neutral1_600, ...)
rm -rf "$T"/aar/*/res/*-v3[0-9]*

# 2) aapt: app res first (wins), then every library res dir as auto-added overlay
RES=(-S src/main/res); PKGS=()
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_"

# library R classes: app R.<type> made non-final; each library package gets R.<type> extends app R.<type>
# (JVM resolves getstatic androidx/core/R$attr.x via the superclass; avoids 2 MB of R.java per --extra-packages entry)
APP_R="$T/generated-sources/r/${APP_PKG//.//}/R.java"
sed -i -e 's/public static final class /public static class /' \
  -e 's/ColorStateListItem_android_windowSplashscreenContent/ColorStateListItem_android_lStar/g' "$APP_R"
TYPES=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [ "$p" = "$APP_PKG" ] && continue
  f="$T/generated-sources/r/${p//.//}/R.java"; mkdir -p "$(dirname "$f")"
  { echo "package $p; public final class R {"
    for t in $TYPES; do echo "  public static class $t extends $APP_PKG.R.$t {}"; done; echo "}"; } > "$f"
done

# 3) Robolectric build-system API (binary resources mode)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
