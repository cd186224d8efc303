#!/usr/bin/env python3
"""The build's source switch (run by maven-antrun-plugin in generate-sources).

Lays target/src-in/ anew: a symbolic link to every .kt and .java file under src/main/java and
stubs/, except the files named in sources-left-out.txt (one path a line, relative to the project
root; blank lines and lines starting with # are skipped). kotlinc and javac compile target/src-in.
Usage: python3 tools/sources.py <project root> <output dir>
"""
import os, shutil, sys

root, out = (os.path.abspath(a) for a in sys.argv[1:3])
left_out = set()
listing = os.path.join(root, "sources-left-out.txt")
if os.path.isfile(listing):
    for line in open(listing, encoding="utf-8"):
        line = line.strip()
        if line and not line.startswith("#"):
            left_out.add(line)
if os.path.isdir(out):
    shutil.rmtree(out)
count = 0
for top in ("src/main/java", "stubs"):
    for dirpath, _, files in os.walk(os.path.join(root, top)):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            rel = os.path.relpath(os.path.join(dirpath, f), root)
            if rel in left_out:
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(root, rel), dst)
            count += 1
print(f"[sources.py] {count} source files in the build, {len(left_out)} left out (sources-left-out.txt)")
