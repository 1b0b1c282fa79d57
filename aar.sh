#!/bin/sh
# Called by the build with every AAR: unpacks them, puts their classes in target/classes and makes the
# R classes of the app and the libraries with Debian's aapt.
set -e
rm -rf target/aar target/r
mkdir -p target/aar target/r target/classes
res=
pkgs=
for a in "$@"; do
  d=target/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ ! -f "$j" ] || unzip -qo "$j" -d target/classes -x 'META-INF/*'
  done
  if [ -d "$d/res" ]; then
    # This aapt takes <item name="x" type="id"/> where newer tools write <id name="x"/>.
    find "$d/res" -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"/>|<item name="\1" type="id"/>|' {} +
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
  --extra-packages "${pkgs#:}" -J target/r -F target/resources.ap_
javac -nowarn -d target/classes $(find target/r -name R.java)
