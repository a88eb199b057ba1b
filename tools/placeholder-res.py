#!/usr/bin/env python3
"""placeholder-res.py [PROJECT]: writes a plain placeholder for each resource that the code uses
(R.type.name in src/main/java, @type/name in src/main/res) and that no file of src/main/res defines: strings holding their
own name, colours, dimensions, ids, styles, styleables with their attrs' formats from the getters,
one solid 16 px image per drawable or mipmap, simple anims, FileProvider paths, and layouts with
just the views that the code looks up, and those that its base classes look up in it, each of the
type the code gives it (a cast, the field that receives it, a typed lookup, the method it is handed
to, a helper's setter), inside the layout its layout params are cast to; a row's layout wraps its
content; a screen's fills it: with lists (and fragment containers), its other views sit in one
scrolling row above them and the lists, inside the refresh layout that wraps one, share the rest;
with none, it scrolls. A view of no told kind, an image and a tab indicator are small; a clicked one
carries a word; an id that the code only compares is no view. A string that the code formats holds
one placeholder per argument. Not run by the build:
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

# ---- strings that the code formats: one placeholder per argument after the name ----
def arg_count(s, i):  # the arguments from i (after an opening parenthesis or a comma) to the closing one
    depth, n, quote = 0, 1, None
    for j in range(i, min(len(s), i + 400)):
        ch = s[j]
        if quote:
            if ch == quote and s[j - 1] != '\\': quote = None
        elif ch in '"\'': quote = ch
        elif ch in '([{': depth += 1
        elif ch in ')]}':
            if depth == 0: return n
            depth -= 1
        elif ch == ',' and depth == 0: n += 1
    return 0
formatted = collections.defaultdict(int)   # name -> arguments
for s in files.values():
    for m in re.finditer(r'getString\s*\(\s*R\.string\.(\w+)\s*([,)])', s):
        n, rest = 0, s[m.end():m.end() + 40]
        if m.group(2) == ',': n = arg_count(s, m.end())                  # getString(R.string.x, a, b)
        elif re.search(r'format\s*\(\s*(?:[\w.]+\s*,\s*)?(?:[\w.]+(?:\(\s*\))?\s*\.\s*)*getString\s*\(\s*$', s[max(0, m.start() - 100):m.start() + 10]) and re.match(r'\s*,', rest):
            n = arg_count(s, m.end() + re.match(r'\s*,', rest).end())     # String.format(getString(R.string.x), a, b)
        elif re.match(r'\s*\.\s*format\s*\(', rest): n = arg_count(s, m.end() + re.match(r'\s*\.\s*format\s*\(', rest).end())  # getString(R.string.x).format(a)
        formatted[m.group(1)] = max(formatted[m.group(1)], n)

# ---- values ----
v = ['<?xml version="1.0" encoding="utf-8"?>', MARK, '<!-- Resources that the code uses and no other file defines (a string holds its own name). -->', '<resources>']
for n in missing('string'): v.append(f'    <string name="{n}">{esc(n)}' + ''.join(f' %{k}$s' for k in range(1, formatted[n] + 1)) + '</string>')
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
def package(s):
    m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    return m.group(1) if m else ''
# where each class is declared, and the base class of each file's own class
declared, base_of = {}, {}
for p, s in files.items():
    own = os.path.basename(p).rsplit('.', 1)[0]
    for m in re.finditer(r'\bclass\s+(\w+)', s):
        declared.setdefault(package(s) + '.' + m.group(1), p)
        if m.group(1) == own:
            e = s.find('{', m.end()); head = s[m.end():e if e > 0 else len(s)]
            for _ in range(3): head = re.sub(r'<[^<>]*>|\([^()]*\)', '', head)
            b = re.search(r'\bextends\s+([\w.]+)|(?<!:):\s*([\w.]+)', head)
            if b: base_of[p] = resolve(b.group(1) or b.group(2), s, package(s))
def ancestors(p):
    out = []
    while declared.get(base_of.get(p)) not in (None, p, *out):
        p = declared[base_of[p]]; out.append(p)
    return out
def view_like(c): return c and re.search(r'(View|Layout|Text|Image|Button|Bar|Box|Pager\d?|Group|Indicator)$', c) and c != 'View'
# the parameter types of the methods that the files declare: a looked-up view handed to one takes its type
params = collections.defaultdict(list)
for p, s in files.items():
    for m in re.finditer(r'\b(\w+)\s*\(([^()]*)\)\s*(?::\s*[\w.<>?]+\s*)?(?:throws\s+[\w., ]+)?\{', s):
        ts = []
        for a in re.split(r',(?![^<>]*>)', m.group(2)) if m.group(2).strip() else []:
            t = re.fullmatch(r'\s*(?:final\s+)?(?:@[\w.]+\s+)*([\w.]+)(?:<.*>)?\s+\w+\s*|\s*\w+\s*:\s*([\w.]+)\??(?:<.*>)?\??\s*', a)
            if not t: break
            n = t.group(1) or t.group(2)
            ts.append(resolve(n, s, package(s)) if view_like(n) else n)
        else:
            if ts: params[m.group(1)].append(ts)
def argument_of(s, i):  # the call whose argument list holds position i (inside a lookup's parentheses), and the argument's index
    depth, n, opened = 0, 0, 0
    for j in range(i - 1, max(0, i - 400), -1):
        ch = s[j]
        if ch in ')]': depth += 1
        elif ch in '([':
            if depth: depth -= 1
            elif opened == 0: opened = 1          # the lookup's own parenthesis
            else:
                name = re.search(r'(\w+)\s*(?:<[^<>]*>)?\s*$', s[max(0, j - 60):j])
                return (name.group(1), n) if name else (None, 0)
        elif ch in ';{}' and depth == 0: break
        elif ch == ',' and depth == 0 and opened: n += 1
    return None, 0
# a helper that sets or reads a view by its id tells its kind (helper.setText(R.id.x, ...))
HELPERS = [(r'setText|setTextColor|setTextColorRes|setTypeface|linkify|setHint', 'TextView'), (r'setImage\w*', 'ImageView'),
           (r'setChecked', 'CheckBox'), (r'setProgress|setMax', 'ProgressBar'), (r'setRating', 'RatingBar')]
CLICK = r'setOnClickListener|setOnLongClickListener|performClick'
layouts_of = collections.defaultdict(set)
ids_of = {}          # file -> {layout or None: {id: class}}
clicked = collections.defaultdict(set)  # file -> ids that the code clicks
containers = set()   # the ids of fragments' containers: they fill like lists
parent_of = {}       # id -> the layout that the code expects around it
root_of = {}
pages = set()        # layouts that are a screen (an activity's or fragment's content): they fill it; others wrap their content
for p, s in files.items():
    ls = set(re.findall(r'R\.layout\.(\w+)', s))
    inflates = [(m.start(), m.group(1), m.group(2)) for m in re.finditer(r'(\w+)\s*=\s*[^;=\n]*?inflate\s*\(\s*(?:[\w.]+,\s*)?R\.layout\.(\w+)', s)]
    inflated = {v: l for _, v, l in inflates}
    own = set()      # the layouts of this file's screen
    for m in re.finditer(r'R\.layout\.(\w+)', s):
        inflate = re.search(r'(return\s+)?[\w.()]*inflate\s*\(\s*(?:[\w.]+\s*,\s*)?$', s[max(0, m.start() - 80):m.start()])
        if (re.search(r'(?:getLayoutI[dD]|layoutId|getLayoutRes\w*|ContentView|createView|onCreateView)\b[^}]*$', s[max(0, m.start() - 300):m.start()])
                and (not inflate or inflate.group(1))) or re.match(r'\s*,\s*container\b', s[m.end():]):
            pages.add(m.group(1)); own.add(m.group(1))
            for a in ancestors(p): layouts_of[m.group(1)].add(a)   # the views that a base class looks up in its subclass's layout
    content = own or ls - set(inflated.values()) or ls   # where a lookup with no inflated receiver looks: the screen, not its rows
    pkg = package(s)
    per = collections.defaultdict(dict)
    binding = 'ViewBindings.findChildViewById' in s
    if binding:
        r = re.search(r'public final (\w+) rootView;', s)
        if r and len(ls) == 1: root_of[next(iter(ls))] = resolve(r.group(1), s, pkg)
    for m in re.finditer(r'R\.id\.(\w+)', s):
        i = m.group(1)
        before = s[max(0, m.start() - 120):m.start()]; after = s[m.end():m.end() + 120]
        cls = res = None; recv = var = None
        if re.search(r'[sg]etTag\s*\(\s*$', before): continue   # a tag key, not a view
        if re.search(r'(?:[=!]=|\bcase)\s*$', before) or re.match(r'\s*(?:->|[=!]=|:(?!:)|,\s*R\.id\.\w+\s*(?:,|->))', after):
            clicked[p].add(i); continue      # compared with a clicked view's id: the view is where it is looked up
        if binding:
            c = re.match(r';\s*(\w+)\s+\w+\s*=\s*ViewBindings\.findChildViewById', after)
            if c: cls = c.group(1)
        lookup = re.search(r'(?:(\w+)\s*(?:\?|!!)?\.\s*)?(?:<\s*([A-Z][\w.]*)\s*>\s*)?(?:findViewById|findView|getView|requireViewById)\s*(?:<\s*([\w.]+)\??\s*>)?\s*\(\s*$', before)
        if lookup:
            recv = lookup.group(1); cls = cls or lookup.group(2) or lookup.group(3)    # typed lookup: findViewById<T>, this.<T>findViewById
            if not cls:
                c = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*(?:[\w.]+\s*\.\s*)?\w+\s*\(\s*$', before) or re.match(r'\s*\)\s*as\??\s+([A-Z][\w.]*)', after)  # a cast
                if c: cls = c.group(1)
            c = re.search(r'(?:\b|\.)(\w+)\s*(?::\s*([A-Z][\w.]*)\??\s*)?=\s*(?:\([^()]*\)\s*)?(?:[\w.]+\s*(?:\?|!!)?\.\s*)?(?:<[^<>]*>\s*)?(?:findViewById|findView|getView|requireViewById)\s*(?:<[^<>]*>)?\s*\(\s*$', before)
            if c:
                var = c.group(1); cls = cls or c.group(2)
                if not cls:   # the declared type of the field or variable that receives it
                    d = re.search(r'\b([A-Z][\w.]*)(?:<[^<>\n]*>)?[ \t]+(?:\w+[ \t]*,[ \t]*)*' + re.escape(var) + r'\s*[;=,)]', s) or re.search(r'\b(?:val|var)\s+' + re.escape(var) + r'\s*:\s*([A-Z][\w.]*)', s)
                    if d and d.group(1) not in ('View', 'Object', 'T'): cls = d.group(1)
            if not cls:   # handed to a method whose parameter has a view type (Glide's into takes an ImageView)
                name, k = argument_of(s, m.start())
                if name == 'into': res = 'ImageView'
                kinds = {ts[k] for ts in params.get(name, ()) if len(ts) > k and view_like(ts[k])}
                if len(kinds) == 1: res = kinds.pop()
        if not cls and re.search(r'\.\s*(?:add|replace)\s*\(\s*$', before): cls = 'FrameLayout'; containers.add(i)  # a fragment's container
        if cls == 'View': cls = None  # findViewById<View> tells nothing; another use may
        if not cls and not res:
            c = re.search(r'\b(\w+)\s*\(\s*$', before)
            cls = next((k for f, k in HELPERS if c and re.fullmatch(f, c.group(1))), None)
        if (re.match(r'\s*\)\s*(?:\?|!!)?\.\s*(?:' + CLICK + ')', after) or re.search(r'(?:addOnClickListener|setOnClickListener)\s*\(\s*$', before)
                or (var and re.search(r'\b' + re.escape(var) + r'\s*(?:\?|!!)?\.\s*(?:' + CLICK + ')', s))):
            clicked[p].add(i)
        if var:   # the code casts its layout params to its parent's: it sits in such a parent
            g = re.search(r'\(\s*(?:[\w.]*\.)?(ConstraintLayout|RelativeLayout|FrameLayout)\.LayoutParams\s*\)\s*(?:this\.)?' + re.escape(var) + r'\s*\.\s*getLayoutParams'
                          r'|\b' + re.escape(var) + r'\s*\.\s*layoutParams\s+as\??\s+(?:[\w.]*\.)?(ConstraintLayout|RelativeLayout|FrameLayout)\.LayoutParams', s)
            if g: parent_of[i] = g.group(1) or g.group(2)
        res = res or (resolve(cls.split('<')[0], s, pkg) if cls else None)
        if not lookup:   # a holder's helper (helper.setText(R.id.x, ...)) sets a view of its row
            h = re.search(r'(\w+)\s*\.\s*(?:set\w+|add\w*ClickListener|getView)\s*\(\s*$', before)
            recv = h and h.group(1)
        prior = [l for q, v, l in inflates if v == recv and q < m.start()] or [l for q, v, l in inflates if v == recv]
        rows = sorted(ls - own) if recv and re.search(r'(?i)holder|helper|itemView|convertView', recv) else []
        targets = prior[-1:] or rows or sorted(content) or [None]
        for t in targets:
            if res or i not in per[t]: per[t][i] = res or per[t].get(i)
    ids_of[p] = per
    for l in ls: layouts_of[l].add(p)
pages |= {l for l in used['layout'] if re.match(r'(?:kt_|ktc_)?(?:activity|fragment|act|frag)_', l)}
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
def measures_nothing(c):  # a view of the project drawn on a plain View with no onMeasure takes all the room it is offered
    p, seen = declared.get(c), set()
    while p and p not in seen:
        seen.add(p)
        if 'onMeasure' in files[p]: return False
        if base_of.get(p) in ('View', 'SurfaceView', 'TextureView'): return True
        p = declared.get(base_of.get(p))
    return False
attr_format = dict(re.findall(r'<attr\s+name="(\w+)"\s+format="([^"]+)"', ''.join(open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                   for d, _, fs in os.walk(RES) if os.path.basename(d).startswith('values') for f in fs)))
attr_format.update({a: f or 'string|color' for attrs in styleables.values() for a, f in attrs.items() if a in attrs_defined_here})
def colours_read(c):  # the colour attributes that a custom view reads with no default (setTextColor(null) fails)
    out = []
    for m in re.finditer(r'\bgetColorStateList\s*\(\s*R\.styleable\.(\w+)\s*\)', files.get(declared.get(c), '')):
        base = next((b for b in bases if m.group(1).startswith(b + '_')), None)
        a = m.group(1)[len(base) + 1:] if base else ''
        if a and not a.startswith('android_') and 'color' in attr_format.get(a, 'color'): out.append(a)
    return out
PLAIN_GROUPS = ('LinearLayout', 'FrameLayout', 'RelativeLayout', 'androidx.constraintlayout.widget.ConstraintLayout', 'androidx.cardview.widget.CardView')
SMALL = '24dp'   # the height of a view whose kind nothing tells, of a tab indicator, and of an image (a loaded one takes no more)
ids_in_layouts = set()
for l in missing('layout'):
    views, click = {}, set()
    for p in sorted(layouts_of.get(l, ())):
        per = ids_of.get(p, {})
        click |= clicked[p]
        for key in ([l] if l in per else [None]):
            for i, c in per.get(key, {}).items():
                if c or i not in views: views[i] = c or views.get(i)
    root = root_of.get(l) or 'LinearLayout'
    def view(i, c, size, indent, inner=None):   # size: the width and height attributes
        extra = ''.join(f'\n{indent}    app:{a}="#333333"' for a in colours_read(c))
        button = i in click or re.search(r'(?i)btn|button|go_?pay|to_?pay|submit|confirm|sure|cancel', i)
        if c.endswith('Button') or (c.endswith('TextView') and button): extra += f'\n{indent}    android:text="{i}"'   # a button carries a word
        elif i in click and c in PLAIN_GROUPS and not inner:   # so does a clicked container, on a text inside it
            inner = f'{indent}    <TextView\n{indent}        android:layout_width="wrap_content"\n{indent}        android:layout_height="wrap_content"\n{indent}        android:text="{i}" />'
        out = (f'{indent}<{c}\n{indent}    android:id="@+id/{i}"' + ''.join(f'\n{indent}    android:layout_{a}' for a in size) + extra
               + (f'>\n{inner}\n{indent}</{c}>' if inner else ' />'))
        if i not in parent_of: return out
        p = {'ConstraintLayout': 'androidx.constraintlayout.widget.ConstraintLayout'}.get(parent_of[i], parent_of[i])
        return f'{indent}<{p}\n{indent}    android:layout_width="wrap_content"\n{indent}    android:layout_height="wrap_content">\n' + '\n'.join('    ' + x for x in out.split('\n')) + f'\n{indent}</{p}>'
    kinds = {i: {'ViewGroup': 'FrameLayout', 'AbsListView': 'ListView', 'AdapterView': 'ListView', 'ViewStub': 'FrameLayout'}.get(c, c) if c else ('TextView' if i in click else 'View') for i, c in views.items()}
    fill = [i for i, c in sorted(kinds.items()) if re.search(r'(Pager|RecyclerView|ListView|WebView|ScrollView|Pager2)$', c) or (i in containers and c == 'FrameLayout')]
    held = {}        # a refresh layout holds the list whose id is most like its own
    for r in sorted(i for i, c in kinds.items() if c.endswith('RefreshLayout')):
        free = [f for f in fill if f not in held.values()]
        if free: held[r] = max(free, key=lambda f: (len(os.path.commonprefix([f, r])), -free.index(f)))
    strip = l in pages and fill   # a screen with lists: its other views in one scrolling row above them, the lists share the rest
    body, row = [], []
    for i, c in sorted(kinds.items()):
        if i in held.values(): continue
        small = c == 'View' or re.search(r'(Indicator|ImageView|PhotoView)$', c) or measures_nothing(c)
        if i in held or i in fill:
            body.append(view(i, c, ['width="match_parent"', 'height="0dp"', 'weight="1"'], '    ',
                             view(held[i], kinds[held[i]], ['width="match_parent"', 'height="match_parent"'], '        ') if i in held else None))
        elif strip: row.append(view(i, c, [f'width="{SMALL if small else "wrap_content"}"', f'height="{SMALL if small else "wrap_content"}"'], ' ' * 12))
        else: body.append(view(i, c, ['width="match_parent"', f'height="{SMALL if small else "wrap_content"}"'], '    '))
        ids_in_layouts.add(i)
    ids_in_layouts.update(held.values())
    if row: body[:0] = ['    <HorizontalScrollView\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content">',
                        '        <LinearLayout\n            android:layout_width="wrap_content"\n            android:layout_height="wrap_content"\n            android:orientation="horizontal">'] + row + ['        </LinearLayout>', '    </HorizontalScrollView>']
    app = ' xmlns:app="http://schemas.android.com/apk/res-auto"' if any('app:' in b for b in body) else ''
    head = [f'<{root} xmlns:android="http://schemas.android.com/apk/res/android"{app}', '    android:layout_width="match_parent"',
            f'    android:layout_height="{"match_parent" if l in pages else "wrap_content"}"', '    android:orientation="vertical">']
    tail = [f'</{root}>']
    if l in pages and not fill and l not in root_of:   # a screen with no list scrolls, so that each of its views can be reached
        head = [f'<ScrollView xmlns:android="http://schemas.android.com/apk/res/android"{app}', '    android:layout_width="match_parent"',
                '    android:layout_height="match_parent">', '<LinearLayout', '    android:layout_width="match_parent"',
                '    android:layout_height="wrap_content"', '    android:orientation="vertical">']
        tail = ['</LinearLayout>', '</ScrollView>']
    write(f'src/main/res/layout/{l}.xml', '\n'.join(['<?xml version="1.0" encoding="utf-8"?>', MARK] + head + body + tail) + '\n')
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
