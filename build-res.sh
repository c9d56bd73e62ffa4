#!/bin/bash
# generate-sources helper: unpack AARs, put their jars into target/classes,
# link all resources with aapt (v1), emit R.java for app + every library package,
# and write Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

res=() pkgs=()
for a in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  mkdir -p "$d" && unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-isms that aapt v1 rejects: <id name=.../> and format= on android: attrs in styleables
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt v1 needs ids declared before use: turn forward "@id/x" references into "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
PROPS
