#!/bin/bash
# Builds TrackNext and runs Maven with the given goals (default: test).
#   build/build.sh [maven goals and options]      BUILD_DIR=other/dir build/build.sh  (default: target)
# 1. fetches the AARs named in build/aars.txt and puts each classes.jar into a file repository
#    (BUILD_DIR/aar-repo, groupId aar.<group>), which pom.xml reads;
# 2. compiles src/main/res with the AARs' res through Debian's aapt into BUILD_DIR/resources.ap_ and
#    generates R (com.norvalia.fieldforce and each library's package) and BuildConfig;
# 3. mirrors the files named in the source list (build/sources.txt, or the list files in SOURCES) into
#    BUILD_DIR/src, which both compilers read: a path under src/main/java, or stubs/<part>/<path> for a
#    replacement in stubs/, mirrored as <path>;
# 4. runs Maven.
set -e
cd "$(dirname "$0")/.."
ROOT=$PWD
T=${BUILD_DIR:-target}
mkdir -p "$T"; T=$(cd "$T" && pwd)
AARS=$T/aars

# 1. AARs
if [ ! -f "$AARS/done" ] || [ build/aars.txt -nt "$AARS/done" ]; then
  rm -rf "$AARS" "$T/aar-repo"; mkdir -p "$AARS/dl" "$AARS/x"
  {
    echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>tracknext</groupId><artifactId>aar-fetch</artifactId><version>1</version><packaging>pom</packaging><dependencies>'
    grep -vE '^\s*(#|$)' build/aars.txt | while IFS=: read -r g a v; do
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'
  } > "$AARS/fetch-pom.xml"
  mvn -q -B -f "$AARS/fetch-pom.xml" dependency:copy-dependencies -DoutputDirectory="$AARS/dl" -Dmdep.prependGroupId=true
  : > "$AARS/res-dirs.txt"; : > "$AARS/packages.txt"
  grep -vE '^\s*(#|$)' build/aars.txt | while IFS=: read -r g a v; do
    d=$AARS/x/$g-$a-$v; mkdir -p "$d"; unzip -q -o "$AARS/dl/$g.$a-$v.aar" -d "$d"
    rd=$T/aar-repo/aar/${g//.//}/$a/$v; mkdir -p "$rd"
    if [ -f "$d/classes.jar" ]; then cp "$d/classes.jar" "$rd/$a-$v.jar"; else (cd "$d" && mkdir -p e && jar cf "$rd/$a-$v.jar" -C e .); fi
    printf '<project><modelVersion>4.0.0</modelVersion><groupId>aar.%s</groupId><artifactId>%s</artifactId><version>%s</version></project>\n' "$g" "$a" "$v" > "$rd/$a-$v.pom"
    # res navigation is unknown to aapt 1 (only amplify core's developer menu has one)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [ ! -d "$d/res/navigation" ]; then
      echo "$d/res" >> "$AARS/res-dirs.txt"
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> "$AARS/packages.txt"
    fi
  done
  touch "$AARS/done"
fi

# 2. resources, R and BuildConfig
GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN/com/norvalia/fieldforce" "$T/generated-test-resources/com/android/tools"
RES=(-S src/main/res); while read -r d; do RES+=(-S "$d"); done < "$AARS/res-dirs.txt"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$GEN" \
  --extra-packages "$(paste -sd: "$AARS/packages.txt")" -F "$T/resources.ap_"
vcode=$(sed -n 's/.*android:versionCode="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
vname=$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
cat > "$GEN/com/norvalia/fieldforce/BuildConfig.java" <<EOF
package com.norvalia.fieldforce;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.norvalia.fieldforce";
  public static final int VERSION_CODE = $vcode;
  public static final String VERSION_NAME = "$vname";
}
EOF
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.norvalia.fieldforce
EOF

# 3. the source mirror: exactly the listed files, plus the generated R and BuildConfig
rm -rf "$T/src" "$T/classes" "$T/test-classes"; mkdir -p "$T/src"
cat ${SOURCES:-build/sources.txt} | grep -vE '^\s*(#|$)' | sort -u | while read -r f; do
  case "$f" in
    stubs/*) src=$ROOT/$f; f=${f#stubs/*/} ;;
    *) src=$ROOT/src/main/java/$f ;;
  esac
  mkdir -p "$T/src/$(dirname "$f")"; ln -s "$src" "$T/src/$f"
done
cp -r "$GEN"/. "$T/src/"

# 4. Maven; tests run on a JDK of 21 or newer (Robolectric's SDK 35)
TEST_JDK=${TEST_JDK:-$(ls -d /usr/lib/jvm/temurin-2[1-9]* 2>/dev/null | tail -1)}
exec mvn -B -Dbuild.dir="$T" -Dtest.jvm="$TEST_JDK/bin/java" "${@:-test}"
