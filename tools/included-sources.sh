#!/usr/bin/env bash
# Copies src/main/java to target/src-included, leaving out every path listed in excluded-sources.txt
# (first field of each line; '#' starts a comment). Run by Maven (exec-maven-plugin, generate-sources).
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT=$BASE/target/src-included
rm -rf "$OUT" && mkdir -p "$OUT"
cd "$BASE/src/main/java"
find . -type f -printf '%P\n' \
  | grep -vxF -f <(sed -e 's/#.*//' "$BASE/excluded-sources.txt" | awk 'NF {sub("^src/main/java/", "", $1); print $1}'; echo /dev/null) \
  | tar -cf - -T - | tar -C "$OUT" -xf -
