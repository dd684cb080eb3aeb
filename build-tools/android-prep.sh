#!/usr/bin/env bash
# Android steps of the Maven build; exec-maven-plugin runs it in generate-sources, in the project dir.
#  0. the app's sources: src/main/java minus what build-tools/left-out.txt lists -> target/app-sources
#  1. AarPrep.java: classes of every aar (+ android.arch relocated from androidx 2.0.0) -> target/classes,
#     res/ + AndroidManifest.xml + R.txt of every aar -> target/aar/NNN-name/ (Maven's dependency order);
#     kotlin-android-extensions.jar un-shaded for kotlin-maven-plugin
#  2. aapt: R.java for the app package and for every library package that has resources,
#     and target/resources.ap_ (binary resources + manifest + assets) that Robolectric loads
#  3. javac the R classes into target/classes
# Needs: aapt and android-framework-res (apt-get install aapt android-framework-res).
set -euo pipefail
PKG="$1"
T=target
TOOLS=$T/build-tools
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "android-prep: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES not found (apt-get install android-framework-res)" >&2; exit 1; }

# 0. sources in the build: every file of src/main/java but those build-tools/left-out.txt names
#    (LEFT_OUT=another-list mvn ... tries a build with another list)
#    (a path relative to src/main/java: a file, or a folder ending in /)
rm -rf "$T/app-sources"
mkdir -p "$T/app-sources"
( cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort ) |
  awk 'NR == FNR { if ($0 !~ /^(#|$)/) out[++n] = $0; next }
       { for (i = 1; i <= n; i++) if ($0 == out[i] || (out[i] ~ /\/$/ && index($0, out[i]) == 1)) next; print }' \
  "${LEFT_OUT:-build-tools/left-out.txt}" - > "$T/app-sources.txt"
tar -C src/main/java -cf - -T "$T/app-sources.txt" | tar -C "$T/app-sources" -xf -
echo "android-prep: $(wc -l < "$T/app-sources.txt") source files in the build"

# 1. aar classes and resources
rm -rf "$T/aar"
mkdir -p "$T/classes" "$T/aar"
ASM_CP="$TOOLS/asm.jar:$TOOLS/asm-commons.jar"
java -cp "$ASM_CP" build-tools/AarPrep.java aars \
  "$T/classes" "$T/aar" "$(cat "$T/aars.txt")" --relocate "$TOOLS"/relocate/*
# Kotlin Android Extensions compiler plugin, un-shaded for kotlin-maven-plugin's (non-embeddable) compiler
java -cp "$ASM_CP" build-tools/AarPrep.java unshade \
  "$TOOLS/kotlin-android-extensions.jar" "$TOOLS/kotlin-android-extensions-unshaded.jar"

# 2. aapt. -S order = priority (first wins): app res first, then aars in Maven's nearest-first order.
ARGS=(-S src/main/res)
EXTRA=()
for d in "$T"/aar/*/; do
  [ -d "${d}res" ] && ARGS+=(-S "${d}res")
  if [ -s "${d}R.txt" ]; then
    EXTRA+=("$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
[ -d src/main/assets ] && ARGS+=(-A src/main/assets)
[ ${#EXTRA[@]} -gt 0 ] && ARGS+=(--extra-packages "$(IFS=:; echo "${EXTRA[*]}")")
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
( set -x; aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" "${ARGS[@]}" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" )

# 3. R classes (app + library packages) -> target/classes
find "$T/generated-sources/r" -name R.java > "$T/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 8 -d "$T/classes" @"$T/r-sources.txt"
echo "android-prep: R for $PKG + ${#EXTRA[@]} library packages, resources in $T/resources.ap_"
