#!/usr/bin/env python3
"""used-r.py APP_R_TXT OUT_DIR PACKAGES SOURCE_DIR...

The code imports the R classes of many packages (PACKAGES, ':'-separated). A copy of every
resource in each of them would be hundreds of MB of source; instead each gets the symbols that
the compiled sources refer to through it (R.type.name with the package's R imported, written out
in full, or unqualified in a file of that package), as an R.txt-style list in OUT_DIR/PACKAGE.txt
for tools/lib-r.py. A symbol that the resource table lacks is left out, so that the compiler
names it. Prints PACKAGE=FILE for each package.
"""
import collections, os, re, sys

app_r, out, packages = sys.argv[1], sys.argv[2], sys.argv[3].split(':')
table = {}
for line in open(app_r, encoding='utf-8'):
    parts = line.split(None, 3)
    if len(parts) == 4:
        table[(parts[1], parts[2])] = line
index_fields = collections.defaultdict(list)
arrays = {name for (typ, name), line in table.items() if typ == 'styleable' and line.startswith('int[]')}
for (typ, name), line in table.items():
    if typ == 'styleable' and line.startswith('int styleable'):
        parts = name.split('_')
        for k in range(len(parts) - 1, 0, -1):
            if '_'.join(parts[:k]) in arrays:
                index_fields['_'.join(parts[:k])].append(name)
                break
pkgs = set(packages)
used = collections.defaultdict(set)
ref = re.compile(r'(?:\b((?:[a-z_][\w]*\.)+)|(?<![\w.]))R\.(\w+)\.(\w+)')
for root in sys.argv[4:]:
    for d, _, files in os.walk(root):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            s = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
            own = m.group(1) if m else ''
            imported = re.findall(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', s, re.M)
            local = imported[0] if imported else own
            for m in ref.finditer(s):
                pkg = m.group(1)[:-1] if m.group(1) else local
                if pkg in pkgs:
                    used[pkg].add((m.group(2), m.group(3)))
            # Kotlin's "import x.y.R as Alias"
            for pkg, alias in re.findall(r'^\s*import\s+([\w.]+)\.R\s+as\s+(\w+)\s*$', s, re.M):
                if pkg in pkgs:
                    used[pkg].update(re.findall(r'(?<![\w.])' + alias + r'\.(\w+)\.(\w+)', s))
os.makedirs(out, exist_ok=True)
for pkg in packages:
    lines = []
    for typ, name in sorted(used[pkg]):
        if (typ, name) in table:
            lines.append(table[(typ, name)])
            if typ == 'styleable':
                # an array brings its index fields, an index field its array (names may hold '_')
                parts = name.split('_')
                arrays = [b for b in ('_'.join(parts[:k]) for k in range(len(parts), 0, -1))
                          if table.get((typ, b), '').startswith('int[]')]
                if arrays:
                    base = arrays[0]
                    lines.append(table[(typ, base)])
                    lines.extend(table[(typ, a)] for a in index_fields[base])
    path = os.path.join(out, pkg + '.txt')
    with open(path, 'w', encoding='utf-8') as f:
        f.write(''.join(dict.fromkeys(lines)))
    print(f'{pkg}={path}')
