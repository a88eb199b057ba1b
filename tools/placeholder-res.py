#!/usr/bin/env python3
"""placeholder-res.py [PROJECT]: writes a plain placeholder for each resource that the code uses
(R.type.name in src/main/java, @type/name in src/main/res) and that no file of src/main/res defines: strings holding their
own name, colours, dimensions, ids, styles, styleables with their attrs' formats from the getters,
one solid 16 px image per drawable or mipmap, simple anims, FileProvider paths, and layouts with
just the views that the code looks up (of the class it casts to or names). Not run by the build:
run it after a build (it reads the AARs' R.txt under target/) when code or resources change. Its
own earlier output (marked, or the very image it would write) is replaced; a file someone wrote
or edited (and unmarked) is left alone, and its names are not written again.
"""
import os, re, sys, zlib, struct, hashlib, collections, json
PROJ = sys.argv[1] if len(sys.argv) > 1 else '.'
SRC = os.path.join(PROJ, 'src/main/java')
RES = os.path.join(PROJ, 'src/main/res')
MARK = '<!-- placeholder: tools/placeholder-res.py -->'

def png(rgb, size=16):
    raw = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))
    def chunk(t, d): return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0)) + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')

def art(name):
    h = hashlib.md5(name.encode()).digest()
    return png((64 + h[0] % 160, 64 + h[1] % 160, 64 + h[2] % 160))

# our earlier output (the marker, or the very bytes we would write) goes first; an edited file stays
for d, _, fs in os.walk(RES):
    for f in fs:
        p = os.path.join(d, f)
        data = open(p, 'rb').read()
        if MARK.encode() in data or (f.endswith('.png') and data == art(f[:-4])) or (os.path.basename(d) == 'raw' and not data):
            os.remove(p)

# ---- what src/main/res defines now (without our output) ----
defined = collections.defaultdict(set)
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr', 'declare-styleable': 'styleable',
              'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'integer': 'integer', 'bool': 'bool', 'plurals': 'plurals', 'drawable': 'drawable', 'fraction': 'fraction'}
for d, _, fs in os.walk(RES):
    folder = os.path.basename(d).split('-')[0]
    for f in fs:
        p = os.path.join(d, f)
        if folder == 'values':
            s = open(p, encoding='utf-8', errors='replace').read()
            for m in re.finditer(r'<(\w[\w-]*)\s+(?:[^>]*?\s)?name="([^"]+)"(?:[^>]*?\stype="(\w+)")?', s):
                tag, name, typ = m.group(1), m.group(2), m.group(3)
                if tag == 'item' and typ: defined[typ].add(name.replace('.', '_'))
                elif tag in VALUE_TAGS: defined[VALUE_TAGS[tag]].add(name.replace('.', '_'))
            for m in re.finditer(r'@\+id/(\w+)', s): defined['id'].add(m.group(1))
        else:
            defined[folder].add(f.split('.')[0])
            if f.endswith('.xml'):
                s = open(p, encoding='utf-8', errors='replace').read()
                for m in re.finditer(r'@\+id/(\w+)', s): defined['id'].add(m.group(1))
import glob, zipfile
lib = collections.defaultdict(set)   # what the AARs define (attrs, styles ...): needs a build first
for rt in glob.glob(os.path.join(PROJ, 'target/aar/main/*/R.txt')):
    for line in open(rt):
        p = line.split()
        if len(p) >= 3: lib[p[1]].add(p[2])

# ---- what the code uses ----
def ant(pattern):  # an Ant pattern of build/sources-exclude.txt as a regular expression
    out = ''
    for part in re.split(r'(\*\*/?|\*|\?)', pattern):
        out += {'**/': '(?:.*/)?', '**': '.*', '*': '[^/]*', '?': '[^/]'}.get(part, re.escape(part))
    return re.compile(out + '$')
# the start's whole (build/sources-blob-exclude.txt) leaves out fewer files than main's list
EXCL = next(f for f in ('build/sources-blob-exclude.txt', 'build/sources-exclude.txt') if os.path.exists(os.path.join(PROJ, f)))
excluded = [ant(l.strip()) for l in open(os.path.join(PROJ, EXCL)) if l.strip() and not l.startswith('#')]
files = {}
for d, _, fs in os.walk(SRC):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), SRC)
        if f.endswith(('.java', '.kt')) and not any(x.match(rel) for x in excluded):
            # a reference split over lines (R.styleable\n    .Name) is read as one
            files[os.path.join(d, f)] = re.sub(r'\bR\s*\.\s*(\w+)\s*\.\s*(\w+)', r'R.\1.\2', open(os.path.join(d, f), encoding='utf-8', errors='replace').read())
used = collections.defaultdict(set)
for p, s in files.items():
    for m in re.finditer(r'R\.(\w+)\.(\w+)', s): used[m.group(1)].add(m.group(2))
# and what the resource files themselves refer to
for d, _, fs in os.walk(RES):
    for f in fs:
        if f.endswith('.xml'):
            for m in re.finditer(r'"@(string|color|dimen|drawable|mipmap|style|anim|layout|array|integer|bool|xml|raw)/([\w.]+)"', open(os.path.join(d, f), encoding='utf-8', errors='replace').read()):
                used[m.group(1)].add(m.group(2).replace('.', '_'))

def missing(t):
    return sorted(n for n in used[t] if n not in defined[t] and n not in lib.get(t, ()))

out_files = []
def write(rel, data, mode='w'):
    p = os.path.join(PROJ, rel); os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, mode + ('b' if isinstance(data, bytes) else ''), **({} if isinstance(data, bytes) else {'encoding': 'utf-8'})) as f: f.write(data)
    out_files.append(rel)

def colour(name):
    n = name.lower()
    fixed = [('transparent', '#00000000'), ('white', '#FFFFFF'), ('black', '#000000'), ('red', '#E53935'), ('green', '#43A047'),
             ('blue', '#1E88E5'), ('orange', '#FB8C00'), ('yellow', '#FDD835'), ('gray', '#9E9E9E'), ('grey', '#9E9E9E'),
             ('text', '#333333'), ('bg', '#F5F5F5'), ('background', '#F5F5F5'), ('line', '#E0E0E0'), ('divider', '#E0E0E0'),
             ('main', '#1E88E5'), ('theme', '#1E88E5'), ('primary', '#1E88E5')]
    for k, v in fixed:
        if k in n: return v
    h = hashlib.md5(name.encode()).digest()
    return '#%02X%02X%02X' % (64 + h[0] % 160, 64 + h[1] % 160, 64 + h[2] % 160)

def dimen(name):
    n = name.lower(); m = re.search(r'(\d+)', n)
    v = int(m.group(1)) if m else 8
    unit = 'sp' if ('sp' in n.split('_') or 'text' in n or 'font' in n or n.startswith('sp')) else 'dp'
    return f'{v}{unit}'

def esc(s): return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')

# ---- styleable attrs and their formats from the getters ----
styleables = collections.defaultdict(dict)   # name -> attr -> format
sty_names = set(used['styleable'])
GETTER_FORMAT = {'getColor': 'color', 'getColorStateList': 'color|reference', 'getDimension': 'dimension', 'getDimensionPixelSize': 'dimension',
                 'getDimensionPixelOffset': 'dimension', 'getLayoutDimension': 'dimension', 'getBoolean': 'boolean', 'getInt': 'integer',
                 'getInteger': 'integer', 'getFloat': 'float', 'getString': 'string', 'getText': 'string', 'getNonResourceString': 'string',
                 'getResourceId': 'reference', 'getDrawable': 'reference', 'getFraction': 'fraction'}
bases = sorted((n for n in sty_names if not any(n.startswith(b + '_') for b in sty_names)), key=len, reverse=True)
for p, s in files.items():
    for m in re.finditer(r'(\w+)\s*\(\s*R\.styleable\.(\w+)', s):
        getter, full = m.group(1), m.group(2)
        if full in sty_names and not any(full.startswith(b + '_') for b in sty_names if b != full and b in sty_names and not any(b.startswith(c + '_') for c in ())):
            pass
    for m in re.finditer(r'R\.styleable\.(\w+)', s):
        full = m.group(1)
        base = next((b for b in bases if full.startswith(b + '_')), None)
        if base is None:
            styleables.setdefault(full, {})
            continue
        attr = full[len(base) + 1:]
        g = re.search(r'(\w+)\s*\(\s*[^()]*$', s[max(0, m.start() - 60):m.start()])
        fmt = GETTER_FORMAT.get(g.group(1)) if g else None
        styleables[base].setdefault(attr, fmt)

# ---- values ----
v = ['<?xml version="1.0" encoding="utf-8"?>', MARK, '<!-- Resources that the code uses and no other file defines (a string holds its own name). -->', '<resources>']
for n in missing('string'): v.append(f'    <string name="{n}">{esc(n)}</string>')
for n in missing('color'): v.append(f'    <color name="{n}">{colour(n)}</color>')
for n in missing('dimen'): v.append(f'    <dimen name="{n}">{dimen(n)}</dimen>')
for n in missing('integer'): v.append(f'    <integer name="{n}">0</integer>')
for n in missing('bool'): v.append(f'    <bool name="{n}">false</bool>')
for n in missing('array'): v.append(f'    <string-array name="{n}"><item>{n}</item></string-array>')
for n in missing('style'):
    low = n.lower()
    parent = ' parent="Theme.AppCompat.Light.Dialog"' if 'dialog' in low else (' parent="Theme.AppCompat.Light.NoActionBar"' if 'theme' in low else '')
    v.append(f'    <style name="{n}"{parent} />')
attrs_defined_here = set()
for base, attrs in sorted(styleables.items()):
    if base in defined['styleable'] or base in lib.get('styleable', ()): continue
    v.append(f'    <declare-styleable name="{base}">')
    for a, fmt in sorted(attrs.items()):
        if a.startswith('android_'):
            v.append(f'        <attr name="android:{a[8:]}" />')
        elif a in defined['attr'] or a in lib.get('attr', ()) or a in attrs_defined_here:
            v.append(f'        <attr name="{a}" />')
        else:
            attrs_defined_here.add(a)
            v.append(f'        <attr name="{a}" format="{fmt or "reference|string|color|dimension|integer|boolean|float"}" />')
    v.append('    </declare-styleable>')
for n in missing('attr'):
    if n not in attrs_defined_here: v.append(f'    <attr name="{n}" format="reference|color|dimension|integer|boolean|string" />')
# ids that no layout below defines are added after the layouts are made
v_tail = []

# ---- layouts ----
FRAMEWORK_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
FRAMEWORK = set(zipfile.ZipFile(glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar'))[0]).namelist())
import_re = re.compile(r'^\s*import\s+([\w.]+)\s*;?\s*$', re.M)
def resolve(cls, s, pkg):
    if '.' in cls: return cls
    for imp in import_re.findall(s):
        if imp.endswith('.' + cls):
            return cls if any(imp == fp + cls for fp in FRAMEWORK_PKGS) else imp
    for fp in FRAMEWORK_PKGS:
        if (fp + cls).replace('.', '/') + '.class' in FRAMEWORK: return cls
    # same package?
    if os.path.exists(os.path.join(SRC, pkg.replace('.', '/'), cls + '.java')) or os.path.exists(os.path.join(SRC, pkg.replace('.', '/'), cls + '.kt')):
        return pkg + '.' + cls
    return None
layouts_of = collections.defaultdict(set)
ids_of = {}          # file -> {layout or None: {id: class}}
root_of = {}
for p, s in files.items():
    ls = set(re.findall(r'R\.layout\.(\w+)', s))
    inflated = {}    # variable -> layout
    for m in re.finditer(r'(\w+)\s*=\s*[^;=\n]*?inflate\s*\(\s*(?:[\w.]+,\s*)?R\.layout\.(\w+)', s): inflated[m.group(1)] = m.group(2)
    content = ls - set(inflated.values()) or ls
    pkgm = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    pkg = pkgm.group(1) if pkgm else ''
    per = collections.defaultdict(dict)
    binding = 'ViewBindings.findChildViewById' in s
    if binding:
        r = re.search(r'public final (\w+) rootView;', s)
        if r and len(ls) == 1: root_of[next(iter(ls))] = resolve(r.group(1), s, pkg)
    for m in re.finditer(r'R\.id\.(\w+)', s):
        i = m.group(1)
        before = s[max(0, m.start() - 120):m.start()]; after = s[m.end():m.end() + 120]
        cls = None; recv = None
        if binding:
            c = re.match(r';\s*(\w+)\s+\w+\s*=\s*ViewBindings\.findChildViewById', after)
            if c: cls = c.group(1)
        r = re.search(r'(\w+)\s*\.\s*(?:findViewById|findView|getView|requireViewById)\s*(?:<[^<>]*>)?\s*\(\s*$', before)
        if r: recv = r.group(1)
        c = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*(?:[\w.]+\s*\.\s*)?(?:findViewById|findView|getView)\s*\(\s*$', before)
        if not cls and c: cls = c.group(1)
        if not cls:
            c = re.search(r'(?:findViewById|findView|getView|requireViewById)\s*<\s*([A-Z][\w.]*)\s*>\s*\(\s*$', before)
            if c: cls = c.group(1)
        if not cls:
            c = re.search(r'(\w+)\s*=\s*(?:\([^()]*\)\s*)?(?:[\w.]+\s*\.\s*)?(?:findViewById|findView|getView|requireViewById)\s*\(\s*$', before)
            if c:
                var = c.group(1)
                d1 = re.search(r'\b([A-Z][\w.]*)(?:<[^<>]*>)?\s+' + re.escape(var) + r'\s*[;=,)]', s)
                d2 = re.search(r'\b(?:val|var)\s+' + re.escape(var) + r'\s*:\s*([A-Z][\w.]*)', s)
                d = d1 or d2
                if d and d.group(1) not in ('View', 'Object', 'T'): cls = d.group(1)
        if not cls and re.search(r'\.\s*(?:add|replace)\s*\(\s*$', before): cls = 'FrameLayout'  # a fragment's container
        if cls == 'View': cls = None  # findViewById<View> tells nothing; another use may
        if not cls:
            c = re.search(r'\b(setText|setTextColor|setImageResource|setImageBitmap|setImageDrawable|setChecked)\s*\(\s*$', before)
            if c: cls = 'TextView' if c.group(1).startswith('setText') else ('CheckBox' if c.group(1) == 'setChecked' else 'ImageView')
        res = resolve(cls.split('<')[0], s, pkg) if cls else None
        targets = [inflated[recv]] if recv in inflated else (sorted(content) or [None])
        for t in targets:
            if res or i not in per[t]: per[t][i] = res or per[t].get(i)
    ids_of[p] = per
    for l in ls: layouts_of[l].add(p)
# a class whose layout its caller passes in (an adapter's item: new FooAdapter(R.layout.x, ...)) binds its ids in x
passed = collections.defaultdict(set)
for t in files.values():
    for m in re.finditer(r'\b([A-Z]\w*)\s*(?:<[^<>()]*>)?\s*\(\s*R\.layout\.(\w+)', t): passed[m.group(1)].add(m.group(2))
for p, s in files.items():
    if not re.search(r'R\.layout\.', s):
        for l in passed.get(os.path.basename(p).rsplit('.', 1)[0], ()): layouts_of[l].add(p)
# owner files: Foo$1.java belongs to Foo.java
for p in list(files):
    b = os.path.basename(p)
    if '$' in b:
        owner = os.path.join(os.path.dirname(p), b.split('$')[0] + '.' + b.rsplit('.', 1)[1])
        if owner in files:
            for l, fs in layouts_of.items():
                if owner in fs: fs.add(p)
ids_in_layouts = set()
for l in missing('layout'):
    views = {}
    for p in sorted(layouts_of.get(l, ())):
        per = ids_of.get(p, {})
        for key in ([l] if l in per else [None]):
            for i, c in per.get(key, {}).items():
                if c or i not in views: views[i] = c or views.get(i)
    body = ['<?xml version="1.0" encoding="utf-8"?>', MARK,
            f'<{root_of.get(l) or "LinearLayout"} xmlns:android="http://schemas.android.com/apk/res/android"',
            '    android:layout_width="match_parent"', '    android:layout_height="match_parent"', '    android:orientation="vertical">']
    for i, c in sorted(views.items()):
        c = c or 'View'
        if c in ('ViewGroup', 'AbsListView', 'AdapterView', 'ViewStub', 'Space', 'SurfaceView', 'TextureView') and c != 'ViewStub': c = {'ViewGroup': 'FrameLayout', 'AbsListView': 'ListView', 'AdapterView': 'ListView'}.get(c, c)
        if c == 'ViewStub': c = 'FrameLayout'
        extra = ''
        if c.endswith('Button') or c == 'Button': extra = f'\n        android:text="{i}"'
        fill = re.search(r'(Pager|RecyclerView|ListView|WebView|ScrollView|Pager2)$', c)
        height = 'android:layout_height="0dp"\n        android:layout_weight="1"' if fill else 'android:layout_height="wrap_content"'
        body.append(f'    <{c}\n        android:id="@+id/{i}"\n        android:layout_width="match_parent"\n        {height}{extra} />')
        ids_in_layouts.add(i)
    body.append(f'</{root_of.get(l) or "LinearLayout"}>')
    write(f'src/main/res/layout/{l}.xml', '\n'.join(body) + '\n')
for n in missing('id'):
    if n not in ids_in_layouts: v.append(f'    <item type="id" name="{n}" />')
v.append('</resources>')
write('src/main/res/values/gen_values.xml', '\n'.join(v) + '\n')

# ---- art, anims, raw, xml ----
for t in ('drawable', 'mipmap'):
    for n in missing(t):
        write(f'src/main/res/{t}/{n}.png', art(n))
def anim(n):
    n = n.lower()
    tr = None
    if ('in' in n.split('_') or n.endswith('_in') or '_in_' in n) and 'right' in n: tr = ('fromXDelta', '100%', '0')
    elif ('in' in n.split('_') or '_in' in n) and 'left' in n: tr = ('fromXDelta', '-100%', '0')
    elif 'out' in n and 'left' in n: tr = ('fromXDelta', '0', '-100%')
    elif 'out' in n and 'right' in n: tr = ('fromXDelta', '0', '100%')
    elif ('in' in n or 'enter' in n) and ('bottom' in n or 'up' in n): tr = ('fromYDelta', '100%', '0')
    elif ('out' in n or 'exit' in n) and ('bottom' in n or 'down' in n): tr = ('fromYDelta', '0', '100%')
    if tr:
        to = tr[0].replace('from', 'to')
        return f'<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:{tr[0]}="{tr[1]}" android:{to}="{tr[2]}" />\n'
    a = ('0', '1') if ('in' in n or 'enter' in n or 'show' in n) else ('1', '0') if ('out' in n or 'exit' in n or 'hide' in n) else ('1', '1')
    return f'<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromAlpha="{a[0]}" android:toAlpha="{a[1]}" />\n'
for n in missing('anim'): write(f'src/main/res/anim/{n}.xml', '<?xml version="1.0" encoding="utf-8"?>\n' + MARK + '\n' + anim(n))
for n in missing('raw'): write(f'src/main/res/raw/{n}', b'')
for n in missing('xml'): write(f'src/main/res/xml/{n}.xml', '<?xml version="1.0" encoding="utf-8"?>\n' + MARK + '\n<paths>\n    <external-path name="external" path="." />\n    <cache-path name="cache" path="." />\n    <files-path name="files" path="." />\n</paths>\n')
print({t: len(missing(t)) for t in used}, len(out_files), 'files')
