#!/bin/bash
# The progress meter (not run by CI): compiles the whole tree (src/main/java + stubs) and prints the
# error count per folder; javac goes on past the first phase's errors, so every file's errors show.
#   mvn -Pwhole-tree generate-sources     (after one build also: bash src/build/whole-tree.sh [outdir [file|folder ...]])
# With files or folders named, only they are compiled (the rest of the tree serves as source path).
# Output: <outdir>/errors.txt (javac's report), <outdir>/per-folder.txt; the counts on stdout.
set -uo pipefail
B=$(cd "$(dirname "$0")/../.." && pwd) T=$B/target
O=$(realpath -m "${1:-$T/whole-tree}"); shift || true
rm -rf "$O"; mkdir -p "$O/classes"
ROOTS=("$B/src/main/java" "$B/stubs" "$T/generated-sources/r" "$B/src/build/stubs")
# stubs/objectbox is ObjectBox's stand-in, built only where the real package is not on the class path (Arm)
OB=$B/stubs/objectbox; grep -q objectbox-java/ "$T/classpath.txt" || OB=/none
if [ $# -gt 0 ]; then
  find $(realpath "$@") -name "*.java" > "$O/files.txt"
  SP=$(IFS=:; echo "${ROOTS[*]}")
else
  find "${ROOTS[@]}" -path "$OB" -prune -o -name '*.java' -print > "$O/files.txt"
  SP=""
fi
ALL=$(ls ~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar)
# at most two whole compiles at once on this machine (memory)
exec 9>/tmp/whole-tree.lock.$(( $# > 0 ? 2 : 1 ))
flock 9
cd "$O"   # javac writes its crash report (javac.*.args) to the current folder
# Glide's processor makes GlideApp (the app's @GlideModule); no other processor runs here
GP=$(ls ~/.m2/repository/com/github/bumptech/glide/compiler/4.12.0/compiler-4.12.0.jar ~/.m2/repository/com/github/bumptech/glide/annotations/4.12.0/annotations-4.12.0.jar | tr '\n' :)
mkdir -p "$O/generated"
javac -J-Xmx5g -J--add-exports=jdk.compiler/com.sun.tools.javac.code=ALL-UNNAMED -processorpath "$GP" -s "$O/generated" -nowarn -encoding UTF-8 -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW -implicit:none \
  -cp "$T/classes:$(cat "$T/classpath.txt"):$ALL${EXTRA_CP:+:$EXTRA_CP}" -sourcepath "$SP" -d "$O/classes" @"$O/files.txt" > "$O/errors.txt" 2>&1
grep -E '^/.*\.java:[0-9]+: error:' "$O/errors.txt" | sed -E "s#^$B/##; s#\.java:.*##" \
  | sed -E 's#^src/main/java/##' | awk -F/ '{ n = ($1 == "com" ? 5 : 2); d=$1; for (i=2; i<NF && i<=n; i++) d=d"/"$i; print d }' | sort | uniq -c | sort -rn > "$O/per-folder.txt"
cat "$O/per-folder.txt"
grep -q '^printing javac parameters' "$O/errors.txt" && echo "javac crashed (see $O/errors.txt): the count is incomplete"
echo "errors: $(grep -cE '^/.*\.java:[0-9]+: error:' "$O/errors.txt")  files with errors: $(grep -E '^/.*\.java:[0-9]+: error:' "$O/errors.txt" | cut -d: -f1 | sort -u | wc -l)"
