#!/usr/bin/env bash
# Build step run by maven-antrun (see pom.xml), from the project root.
#   resources: unpack the AARs that maven-dependency-plugin copied to target/aars, make their
#              resources readable to Debian's aapt (v1), link the app's resources with them into
#              target/ulduzum.ap_, write the app's R and one R class per library package.
#   classes:   unzip every AAR's classes.jar and libs/*.jar into target/classes, and write the
#              test_config.properties through which Robolectric finds the resources.
set -euo pipefail
T=target
A=$T/aar
G=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

resources() {
  if [ -f $T/ulduzum.ap_ ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml pom.xml build -newer $T/ulduzum.ap_ | head -1)" ]; then
    return
  fi
  rm -rf $A $G $T/r
  mkdir -p $A $G $T/r
  local res=()
  for f in $T/aars/*.aar; do
    local d=$A/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    [ -d "$d/res" ] || continue
    # aapt2-only forms that aapt v1 rejects
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/(<attr name="android:[^"]*")\s+format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
  done
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I $FRAMEWORK -J $G --output-text-symbols $T/r -F $T/ulduzum.ap_
  # An R class for each library package, holding the names of its R.txt with the app's ids.
  for d in $A/*/; do
    [ -s "$d/R.txt" ] || continue
    local pkg
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -f "$G/${pkg//.//}/R.java" ] && continue
    mkdir -p "$G/${pkg//.//}"
    sort -u -k2,2 -k3,3 "$d/R.txt" | awk -v pkg="$pkg" '
      NR == FNR { k = $2 " " $3; $1 = $2 = $3 = ""; v[k] = substr($0, 4); next }
      { k = $2 " " $3; if (!(k in v)) next
        if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
        jt = ($1 == "int[]") ? "int[]" : "int"
        print "    public static final " jt " " $3 " = " v[k] ";" }
      BEGIN { print "package " pkg ";\npublic final class R {" }
      END { if (type != "") print "  }"; print "}" }' $T/r/R.txt - > "$G/${pkg//.//}/R.java"
  done
}

classes() {
  mkdir -p $T/classes $T/test-classes/com/android/tools
  for d in $A/*/; do
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    for j in "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
  done
  cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/ulduzum.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=az.bakcell.ulduzum
PROPS
}

"$1"
