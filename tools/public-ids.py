#!/usr/bin/env python3
"""public-ids.py SRC_DIR PACKAGE > stable-ids.txt

The first commit holds decompiled R.java files with the resource ids of the original build; code
may hold those numbers. This prints them in aapt2's --stable-ids form, so that each of those
resources that is defined gets its original id. R turns a style's dots into underscores: the
style names are given back their dots.
"""
import os, re, sys

src, package = sys.argv[1:]
ids = {}
for d, _, files in os.walk(src):
    if 'R.java' not in files:
        continue
    kind = None
    for line in open(os.path.join(d, 'R.java'), encoding='utf-8'):
        m = re.search(r'class (\w+) \{', line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r'static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
        if m and kind and kind != 'styleable':
            name = m.group(1).replace('_', '.') if kind == 'style' else m.group(1)
            ids[(kind, name)] = int(m.group(2), 0)
for (kind, name), value in sorted(ids.items(), key=lambda x: x[1]):
    print(f'{package}:{kind}/{name} = 0x{value:08x}')
