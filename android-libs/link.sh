#!/bin/bash
# link <target> <src/main>: unpacks the AARs that Maven copied to <target>/aars, links the app's
#   and the libraries' resources with aapt 1 (R.java for the app package and for every library
#   package into <target>/generated-sources/r, and <target>/resources.ap_).
# classes <target>: puts the libraries' classes into <target>/classes (this module's jar).
set -euo pipefail
STEP=$1 T=$2
if [ "$STEP" = classes ]; then
    for d in "$T"/aar/*; do
        x=()
        # support-compat carries two androidx.core classes: core's own copies win
        [ "$(basename "$d")" = support-compat-28.0.0 ] && x=(-x 'androidx/*')
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" "${x[@]}"
        done
    done
    exit 0
fi
MAIN=$3
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r"
for f in "$T"/aars/*.aar; do
    n=$(basename "$f" .aar)
    unzip -q -o "$f" -d "$T/aar/$n"
done
# aapt 1 does not know <id name="x"/> (lifecycle-runtime, lifecycle-viewmodel, savedstate)
grep -rl '<id name=' "$T"/aar/*/res | xargs -r sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g'
RES=(-S "$MAIN/res")
PKGS=()
for d in "$T"/aar/*; do
    [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    # support-compat's res clashes with core's: its classes are enough
    [ -d "$d/res" ] && [ "$(basename "$d")" != support-compat-28.0.0 ] && RES+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M "$MAIN/AndroidManifest.xml" "${RES[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
