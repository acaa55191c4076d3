#!/bin/bash
# usage (in your worktree): /work/tmp/javac-errors.sh <name>
# Cuts the Kotlin files that fail (and what fails after them) until kotlinc passes, then writes
# javac's errors to /tmp/<name>-javac.log and the cut list to /tmp/<name>-cut.txt.
n=$1; cp compile-excludes.txt /tmp/$n-cut.txt
for i in $(seq 1 25); do
  mvn -B -o -q compile -Dmaven.compiler.proc=none -Dexcludes.file=/tmp/$n-cut.txt > /tmp/$n-javac.log 2>&1
  k=$(grep '^\[ERROR\] /.*\.kt' /tmp/$n-javac.log | sed 's/.*src-main\///; s/[:\[].*//; s/: (.*//' | sort -u)
  [ -z "$k" ] && break
  echo "$k" >> /tmp/$n-cut.txt
done
echo "javac error lines: $(grep -c '^\[ERROR\] /.*\.java' /tmp/$n-javac.log)  (log /tmp/$n-javac.log, cut /tmp/$n-cut.txt)"
