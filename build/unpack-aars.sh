#!/usr/bin/env bash
# Puts the classes of every AAR that maven-dependency-plugin copied to $1/aars into $1/aar-classes
# (the build copies them into a fresh $1/classes before it compiles, so no stale class of the
# project stays there),
# and keeps each AAR's resources under $1/aar/NAME for the R classes of the libraries.
set -euo pipefail
target=$1
mkdir -p "$target/aar-classes" "$target/aar"
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -e "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$target/aar-classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    touch "$dir/.done"
  fi
done
