#!/bin/bash
# Mirror src/main/java into target/src-main as symlinks, leaving out the paths listed in tools/leave-out.txt
# (files or folders, relative to src/main/java; '#' starts a comment). The list only shrinks.
set -euo pipefail
ROOT=$(cd "$1" && pwd); SRC=$ROOT/src/main/java; OUT=$2/src-main
rm -rf "$OUT"; mkdir -p "$OUT"
(cd "$SRC" && find . -type f \( -name '*.kt' -o -name '*.java' \)) | sed 's|^\./||' | sort > "$2/all-sources.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$ROOT/tools/leave-out.txt" | sed 's|/$||' > "$2/leave-out.clean"
awk 'NR==FNR { out[$0]=1; next } { p=$0; keep=1; while (p != "") { if (p in out) { keep=0; break }
  if (index(p, "/") == 0) break; sub(/\/[^\/]*$/, "", p) } if (keep) print }' "$2/leave-out.clean" "$2/all-sources.txt" > "$2/included.txt"
while read -r f; do mkdir -p "$OUT/$(dirname "$f")"; ln -s "$SRC/$f" "$OUT/$f"; done < "$2/included.txt"
echo "sources: $(wc -l < "$2/included.txt") of $(wc -l < "$2/all-sources.txt") files in the build"
