#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that the first commit's id tables
(R$*.java, *Ids.java, *Resources.java, *Res.java, ...) name to the id they give, for every
such resource that is defined, in src/main/res or in an AAR (target/R.txt of an earlier build).
Run from the project root after adding resources; then build."""
import collections, glob, os, re

# aapt v1 keeps type 0x01 for attr, so the anim table (0x01) and attr ids (0x04) are not pinned
TYPES = {0x06: 'color', 0x08: 'drawable', 0x09: 'id', 0x0c: 'layout', 0x0f: 'mipmap', 0x12: 'string'}
TABLE = re.compile(r'^(R\$\w+|\w*(Ids?|Resources|Res)\d?)\.java$')
SKIP = 'app/weather/ui/LayoutIds.java'  # type byte 0x7f0d: its callers use app/resources/LayoutIds

ids = {}
for f in sorted(glob.glob('src/main/java/**/*.java', recursive=True)):
    if not TABLE.search(os.path.basename(f)) or f.endswith(SKIP):
        continue
    for name, value in re.findall(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)', open(f).read()):
        value = int(value, 0)
        if (value >> 16) & 0xff in TYPES:
            ids[(TYPES[(value >> 16) & 0xff], name)] = value

defined = collections.defaultdict(set)
if os.path.exists('target/R.txt'):
    for line in open('target/R.txt'):
        kind, rtype, name = line.split()[:3]
        if kind == 'int':
            defined[rtype].add(name)
for f in glob.glob('src/main/res/*/*'):
    folder, base = os.path.basename(os.path.dirname(f)), os.path.basename(f)
    if folder.startswith('values'):
        for rtype, name in re.findall(r'<(\w+)\s+name="(\w+)"', open(f).read()):
            rtype = {'item': None}.get(rtype, rtype)
            for t in ([rtype] if rtype else TYPES.values()):
                defined[t].add(name)
        for name in re.findall(r'@\+id/(\w+)', open(f).read()):
            defined['id'].add(name)
    else:
        defined[folder.split('-')[0]].add(base.split('.')[0])
        if base.endswith('.xml'):
            for name in re.findall(r'@\+id/(\w+)', open(f).read()):
                defined['id'].add(name)

with open('src/main/res/values/public.xml', 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/public-ids.py -->\n<resources>\n')
    for (rtype, name), value in sorted(ids.items(), key=lambda e: e[1]):
        if name in defined[rtype]:
            out.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (rtype, name, value))
    out.write('</resources>\n')
