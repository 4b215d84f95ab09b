#!/bin/bash
# aapt: compile app + all AAR resources into one resource table -> R.java (app + every library package)
# and target/resources.ap_ ; then point Robolectric (binary resources mode) at it via test_config.properties.
set -euo pipefail
MOD=$(cd "$1" && pwd); APP=$MOD/..; AARS=$APP/android-libs/target/aars; OUT=$MOD/target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$OUT/generated-sources/r" "$OUT/aar-res"; mkdir -p "$OUT/generated-sources/r" "$OUT/aar-res" "$OUT/test-classes/com/android/tools"
pkgs=(); resargs=()
for d in "$AARS"/*/; do
  n=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$OUT/aar-res/$n"; resargs+=(-S "$OUT/aar-res/$n")
  fi
done
# Debian's framework-res.apk is API 29: drop attributes it does not know
grep -rl 'android:lStar' "$OUT/aar-res" | xargs -r sed -i -e 's/ android:lStar="[^"]*"//g' -e '/<attr name="android:lStar"\/>/d'
# ...and aapt1 does not know the <id name=".."/> short form
grep -rl '<id ' "$OUT/aar-res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP/src/main/AndroidManifest.xml" | head -1)" | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$APP/src/main/AndroidManifest.xml" -S "$APP/src/main/res" "${resargs[@]}" \
  -I "$FW" -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_" --extra-packages "$extra"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$APP/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP/src/main/AndroidManifest.xml" | head -1)
PROPS
