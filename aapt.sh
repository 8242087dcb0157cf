#!/bin/bash
# Links the app's resources with those of the support library's AARs (copied by Maven) into
# R classes and a resource package for Robolectric, and puts the AARs' classes beside the app's.
set -e
cd target
res=() pkgs=
for a in $(find aar -name '*.aar'); do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && res+=(-S $d/res) && pkgs+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
mkdir -p r classes/com/android/tools
aapt package -f -m --auto-add-overlay --extra-packages ${pkgs#:} -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J r -F app.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' $(realpath ../src/main/AndroidManifest.xml app.ap_) \
  > classes/com/android/tools/test_config.properties
