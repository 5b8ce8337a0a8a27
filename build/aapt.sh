#!/bin/sh
# Unpacks each AAR that Maven fetched (target/aar/NAME.aar into target/aar/NAME), then links src/main/res
# with the res/ of every AAR by Debian's aapt:
# R classes for the app, its own packages that name an R, and each AAR's package go to target/src;
# the packed resources go to target/app.ap_, which Robolectric loads (src/test/resources/com/android/tools).
set -e
cd "$(dirname "$0")/.."
own=unnamed:br.com.caldador.ui:com.selrabex.ui:com.selrabex.register:com.selrabex.home.profile:com.selrabex.pay.home:com.selrabex.speedmanagement:com.selrabex.vision:com.selrabex.webview:grin.com.bleconnection:mobi.evraren.veriff:com.grin
for file in target/aar/*.aar; do
  dir=${file%.aar}
  [ -f "$dir/classes.jar" ] || unzip -qo "$file" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || [ -f "$dir/classes.jar" ]
done
libs=""
packages=""
for aar in target/aar/*/; do
  if [ -d "$aar/res" ] && [ -n "$(ls "$aar/res")" ]; then
    libs="$libs -S $aar/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)"
  fi
done
mkdir -p target/src
aapt package -f -m --auto-add-overlay --no-version-vectors -J target/src -M src/main/AndroidManifest.xml \
  -S src/main/res $libs -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ \
  --extra-packages "$own$packages"
