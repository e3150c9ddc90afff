#!/bin/bash
# AAR handling for Maven (Maven puts no AAR on a class path).
#   aars.sh main <basedir> <builddir>: target/aar/*.aar -> classes into target/classes, then
#        aapt: target/resources.ap_ + R.java of the app + an R.java per AAR package (from its R.txt)
#   aars.sh test <basedir> <builddir>: target/aar-test/*.aar -> classes into target/test-classes
set -euo pipefail
MODE=$1 B=$2 T=$3
FW=/usr/share/android-framework-res/framework-res.apk   # API 29
if [ "$MODE" = test ]; then SRC=$T/aar-test OUT=$T/test-classes; else SRC=$T/aar OUT=$T/classes; fi
X=$SRC/x; rm -rf "$X"; mkdir -p "$X" "$OUT"
for f in "$SRC"/*.aar; do
  [ -e "$f" ] || continue
  d=$X/$(basename "$f" .aar); mkdir -p "$d"
  unzip -q -o "$f" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || [ $? -eq 11 ]
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -e "$j" ] || continue
    # 11: "excluded filename not matched" (jar without a manifest); 1: a warning (bugly's classes.jar is empty)
    unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' -d "$OUT" 2>/dev/null || case $? in 1|11) ;; *) exit 1 ;; esac
  done
done
# AARs built against the old support library (e.g. arouter-api): rename android.support.* classes
java "$B/src/build/Jetify.java" "$OUT"
[ "$MODE" = test ] && exit 0

L=$T/aar-res GEN=$T/generated-sources/r
rm -rf "$L" "$GEN" "$T/rtxt"; mkdir -p "$L" "$GEN" "$T/rtxt"
# Library R classes: like AGP, only the symbols in each AAR's own R.txt, with the final ids from
# the app's R.txt (aapt --extra-packages would copy ALL ids into every package: ~2 MB of R.java each)
lib_r() {
  for d in "$X"/*/; do
    [ -s "$d/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ "$pkg" = "$APP_PKG" ] && continue
    mkdir -p "$GEN/${pkg//.//}"
    awk -v pkg="$pkg" '
      FNR==NR { k=$2" "$3; jt[k]=$1; $1=$2=$3=""; v[k]=substr($0,4); next }
      { k=$2" "$3; if (k in v) { if (!($2 in body)) order[++n]=$2
          body[$2]=body[$2] "    public static final " jt[k] " " $3 " = " v[k] ";\n" } }
      END { print "package " pkg ";\n\npublic final class R {"
            for (i=1;i<=n;i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
            print "}" }' "$T/rtxt/R.txt" "$d/R.txt" > "$GEN/${pkg//.//}/R.java"
  done
}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
A=(); [ -d "$B/src/main/assets" ] && A=(-A "$B/src/main/assets")

# Debian aapt v1 (API 29 framework). It aborts with "First type is not attr!" unless attr is type 0x01,
# so no anim id is pinned: the few lines that name anim numbers take R.anim names (README).
S=(-S "$B/src/main/res")
for d in "$X"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  r=$L/$n; cp -r "$d/res" "$r"
  # aapt v1 vs. AARs made for aapt2:
  # 1) drop -v30+ qualifiers (attrs/colors newer than framework-res API 29)
  find "$r" -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
  # 2) forward references '@id/x' before any '@+id/x' -> '@+id/x'
  find "$r" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  # 3) <id name=".."/> -> <item type="id" ../>; no format= on android: attrs in styleables;
  #    fraction dimens (30%) -> <item type="dimen" format="fraction">
  find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  S+=(-S "$r")
done
# left-most -S wins: app res first, then the libraries (overlays)
# the built manifest and the resources carry the application id com.renverio.cpdd, the package the app runs as
# (a picture loaded by its id resolves under it); the code's package stays com.renverio.renverio (R, relative
# class names); the stand-ins' R classes that the code names take the app's resources
sed -e "s/package=\"$APP_PKG\"/package=\"com.renverio.cpdd\"/" -e "s/android:name=\"\./android:name=\"$APP_PKG./" \
  "$B/src/main/AndroidManifest.xml" > "$T/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --custom-package "$APP_PKG" \
  --extra-packages com.netease.nim.uikit:butterknife:com.tencent.smtt.sdk:com.mobile.auth:com.huawei.hms.stats \
  -M "$T/AndroidManifest.xml" "${S[@]}" "${A[@]}" -I "$FW" \
  -J "$GEN" --output-text-symbols "$T/rtxt" \
  -F "$T/resources.ap_" > "$T/aapt.log" 2>&1 || { cat "$T/aapt.log" >&2; exit 1; }
lib_r
