#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the
# class path (target/classes; the test-only monitor in target/test-classes) and makes R and
# resources.ap_ with Debian's aapt. Arguments: the build directory, framework-res.apk.
set -e
target=$1
cd "$target/aar"
for aar in *.aar; do
  name=${aar%.aar}
  rm -rf "$name" && mkdir "$name" && (cd "$name" && jar xf "../$aar")
  out=$target/classes
  [ "$name" = monitor ] && out=$target/test-classes
  mkdir -p "$out" && (cd "$out" && jar xf "$target/aar/$name/classes.jar" && rm -rf META-INF)
done
mkdir -p "$target/generated-sources/r"
cd "$target/.."
aapt package -f -m --auto-add-overlay \
  --extra-packages androidx.constraintlayout.widget:androidx.recyclerview:androidx.core \
  -M src/main/AndroidManifest.xml -S src/main/res \
  -S "$target/aar/constraintlayout/res" -S "$target/aar/recyclerview/res" -S "$target/aar/core/res" \
  -I "$2" -J "$target/generated-sources/r" -F "$target/resources.ap_"
