#!/usr/bin/env bash
# Android build steps Maven can't do: put AAR classes on the class paths, compile resources with aapt
# (R classes + resource apk for Robolectric) and write Robolectric's test_config.properties.
set -euo pipefail
T=${2:-target} FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "missing aapt: run .ci/setup.sh (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
mkdir -p $T/classes $T/test-classes/com/android/tools $T/gen
# self-signed certificate of the API stand-in (stubs/server): its key store and the clients' trust store
[ -f $T/standin.p12 ] || "${1:-${JAVA_HOME:-/usr}}/bin/keytool" -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 36500 \
  -storetype PKCS12 -keystore $T/standin.p12 -storepass changeit -dname CN=standin \
  -ext SAN=dns:api.themoviedb.org,dns:image.tmdb.org,dns:img.youtube.com 2>/dev/null
unpack() {  # $1/x.aar -> $1/x/{classes.jar,res,...}; classes go to $2
  for a in "$1"/*.aar; do [ -d "${a%.aar}" ] || unzip -qo "$a" -d "${a%.aar}"; done
  # aapt1 can't read these aapt2-isms found in AAR values: <id name=x/> and android: attrs re-declared with a format
  find "$1" -path '*/res/values*' -name '*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
  # ...and forward references to ids that a later @+id in the same layout creates
  find "$1" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  for j in "$1"/*/classes.jar "$1"/*/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null; done; true
}
unpack $T/aar $T/classes
unpack $T/aar-test $T/test-classes
res=(-S src/main/res) pkgs=()
for d in $T/aar/*/; do
  [ -d $d/res ] || continue
  res+=(-S $d/res)
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
echo "aapt --extra-packages $extra"
aapt package -f -m --auto-add-overlay --no-version-vectors -I $FW -M src/main/AndroidManifest.xml \
  "${res[@]}" -A src/main/assets -J $T/gen --extra-packages "$extra" -F $T/resources.ap_
"${1:-${JAVA_HOME:-/usr}}/bin/javac" -nowarn -d $T/classes $(find $T/gen -name R.java)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=tvseries.watchtvshows.newseasonreleases.tv
P
