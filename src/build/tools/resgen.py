#!/usr/bin/env python3
"""Resource generator (lead). Reads every Java file of the tree, collects the resources the code names
(R.type.name and numeric 0x7fTTxxxx ids), derives names for numeric ids from the code that uses them,
and writes what is missing into src/main/res: public pins, ids, layouts (the views each class looks up or
binds, of the bound types), values, placeholder art. Files it writes start with GEN_MARK and are rewritten
on each run; other res files are read and respected (their names and pins stand).
usage: python3 src/build/tools/resgen.py [--report]   (from the project root)"""
import os, re, sys, collections, json, zlib, struct, hashlib

ROOT = 'src/main/java'
RES = 'src/main/res'
GEN_MARK = '<!-- made from the names and ids the code uses -->'
TYPES = {0x01: 'anim', 0x03: 'array', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'id',
         0x0c: 'layout', 0x0e: 'mipmap', 0x10: 'raw', 0x11: 'string', 0x12: 'style'}

def snake(name):
    s = re.sub(r'(?<=[a-z0-9])(?=[A-Z])', '_', name)
    s = re.sub(r'(?<=[A-Z])(?=[A-Z][a-z])', '_', s)
    s = re.sub(r'(?<=[A-Za-z])(?=[0-9])', '_', s)
    return s.lower()

def field_to_name(f):
    if re.match(r'^m[A-Z]', f):
        f = f[1:]
    return snake(f)

# ---------------------------------------------------------------- read the tree
files = {}
for dp, _, fs in os.walk(ROOT):
    for f in fs:
        if f.endswith('.java'):
            p = os.path.join(dp, f)
            files[p] = open(p, encoding='utf-8', errors='replace').read()
for dp, _, fs in os.walk('stubs'):
    for f in fs:
        if f.endswith('.java'):
            p = os.path.join(dp, f)
            files[p] = open(p, encoding='utf-8', errors='replace').read()

def cls_of(p):
    return os.path.basename(p)[:-5].split('.')[0]

def owner_of(p):
    """the class whose layout a file's views belong to: X_ViewBinding / X$Holder_ViewBinding -> X"""
    c = cls_of(p)
    if c.endswith('_ViewBinding'):
        c = c[:-len('_ViewBinding')]
    return c.split('$')[0]

pkg_of = {}
for p, s in files.items():
    m = re.search(r'^package\s+([\w.]+);', s, re.M)
    pkg_of[p] = m.group(1) if m else ''

# simple class name -> fqns (for layout tags)
class_fqn = collections.defaultdict(set)
extends = {}
for p, s in files.items():
    for m in re.finditer(r'^(?:public\s+)?(?:abstract\s+|final\s+)*class\s+(\w+)(?:<[^>{]*>)?\s+extends\s+([\w.]+)', s, re.M):
        extends[m.group(1)] = m.group(2).split('.')[-1]
    class_fqn[cls_of(p)].add(pkg_of[p] + '.' + cls_of(p))

FRAMEWORK = {'View', 'ViewGroup', 'TextView', 'ImageView', 'EditText', 'Button', 'ImageButton', 'CheckBox',
             'RadioButton', 'RadioGroup', 'LinearLayout', 'RelativeLayout', 'FrameLayout', 'ScrollView',
             'HorizontalScrollView', 'ListView', 'GridView', 'ProgressBar', 'SeekBar', 'Switch', 'ToggleButton',
             'CheckedTextView', 'Space', 'TableLayout', 'TableRow', 'ViewFlipper', 'ViewAnimator', 'ViewSwitcher',
             'TextSwitcher', 'ImageSwitcher', 'Chronometer', 'RatingBar', 'VideoView', 'SurfaceView', 'TextureView',
             'WebView', 'ViewStub', 'AutoCompleteTextView', 'CompoundButton', 'AbsoluteLayout', 'NumberPicker',
             'DatePicker', 'TimePicker', 'CalendarView', 'GridLayout', 'Toolbar', 'Spinner'}

def resolve_type(p, t):
    t = t.strip()
    if '.' in t:
        return t
    s = files[p]
    m = re.search(r'^import\s+([\w.]+\.' + re.escape(t) + r');', s, re.M)
    if m:
        fq = m.group(1)
        if fq.startswith('android.widget.') or fq.startswith('android.view.') or fq.startswith('android.webkit.'):
            return t
        return fq
    if t in FRAMEWORK:
        return t
    same = pkg_of[p] + '.' + t
    if same in class_fqn.get(t, ()):
        return same
    if len(class_fqn.get(t, ())) == 1:
        return next(iter(class_fqn[t]))
    return None

# ---------------------------------------------------------------- collect references
named = collections.defaultdict(set)           # type -> names used as R.type.name
numeric = collections.defaultdict(set)         # type -> numbers
num_users = collections.defaultdict(list)      # number -> [(file, line)]
for p, s in files.items():
    for m in re.finditer(r'\bR\.(\w+)\s*\.\s*(\w+)', s):
        named[m.group(1)].add(m.group(2))
    for i, line in enumerate(s.split('\n')):
        for n in re.findall(r'\b(21\d{8})\b', line):
            v = int(n)
            if (v >> 24) != 0x7f:
                continue
            t = TYPES.get((v >> 16) & 0xff)
            if t:
                numeric[t].add(v)
                num_users[v].append((p, line))

# existing hand-written res: names and pins
existing = collections.defaultdict(set)
pins = {}
pin_file = {}
for dp, _, fs in os.walk(RES):
    for f in fs:
        path = os.path.join(dp, f)
        if f.endswith('.xml') and GEN_MARK in open(path, encoding='utf-8').read():
            continue
        folder = os.path.basename(dp).split('-')[0]
        if folder == 'values':
            x = open(path, encoding='utf-8').read()
            for m in re.finditer(r'<public\s+type="(\w+)"\s+name="(\w+)"\s+id="(0x[0-9a-f]+)"', x):
                pins[int(m.group(3), 16)] = (m.group(1), m.group(2))
                pin_file[int(m.group(3), 16)] = f
            for m in re.finditer(r'<(string|color|dimen|style|string-array|integer-array|array|declare-styleable|attr|item type="(\w+)")\s+name="(\w+)"', x):
                kind = m.group(2) or {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(m.group(1), m.group(1))
                existing[kind].add(m.group(3))
        else:
            existing[folder].add(f.split('.')[0])

# ---------------------------------------------------------------- names for numbers
pinned_name = {}          # number -> name
taken = collections.defaultdict(dict)   # type -> name -> number
for v, (t, n) in pins.items():
    pinned_name[v] = n
    taken[t][n] = v
# comment pins: R.id.name /*2131297829*/
for p, s in files.items():
    for m in re.finditer(r'\bR\.(\w+)\.(\w+)\s*/\*(\d+)\*/', s):
        v = int(m.group(3))
        if v not in pinned_name and m.group(2) not in taken[m.group(1)]:
            pinned_name[v] = m.group(2); taken[m.group(1)][m.group(2)] = v

def layout_name_for(cls):
    for suf, pre in (('Activity', 'activity'), ('Fragment', 'fragment'), ('Dialog', 'dialog'),
                     ('PopupWindow', 'popup'), ('Popup', 'popup'), ('Window', 'window'), ('Adapter', 'item'),
                     ('ViewHolder', 'item'), ('Holder', 'item'), ('View', 'view'), ('Layout', 'layout')):
        if cls.endswith(suf) and len(cls) > len(suf):
            return pre + '_' + snake(cls[:-len(suf)])
    return 'layout_' + snake(cls)

def name_candidates(t, v):
    users = num_users[v]
    c = []
    for p, line in users:
        if t == 'id':
            m = re.search(r'"field \'(\w+)\'', line) or re.search(r'"method \'(\w+)\'', line)
            if m and "field" in m.group(0):
                c.append(field_to_name(m.group(1))); continue
            m = re.search(r'(\w+)\s*=\s*(?:\(\w+\)\s*)?[\w.()]*findViewById\(\s*' + str(v), line)
            if m:
                c.append(field_to_name(m.group(1))); continue
        elif t == 'layout':
            c.append(layout_name_for(cls_of(p).split('$')[-1].replace('_ViewBinding', '')))
            continue
        else:
            m = re.search(r'(\w+)\s*=\s*[^;]*\b' + str(v), line)
            if m and m.group(1) not in ('int', 'return'):
                pre = {'color': 'color', 'dimen': 'dimen', 'drawable': 'ic', 'mipmap': 'ic', 'raw': 'sound',
                       'string': 'str', 'array': 'array', 'style': 'style', 'anim': 'anim'}[t]
                base = field_to_name(m.group(1))
                c.append(base if base.startswith(pre) else pre + '_' + base)
                continue
    return c

def fallback(t, v):
    users = num_users[v]
    owner = snake(owner_of(users[0][0])) if users else 'res'
    pre = {'id': 'id', 'layout': 'layout', 'color': 'color', 'dimen': 'dimen', 'drawable': 'ic', 'mipmap': 'ic',
           'raw': 'sound', 'string': 'str', 'array': 'array', 'style': 'Style', 'anim': 'anim'}[t]
    return '%s_%s' % (pre, owner)

for t in sorted(numeric):
    for v in sorted(numeric[t]):
        if v in pinned_name:
            continue
        cands = name_candidates(t, v) or [fallback(t, v)]
        best = collections.Counter(cands).most_common(1)[0][0]
        if t == 'style':
            best = ''.join(w.capitalize() for w in best.split('_'))
        name, k = best, 2
        # a view id may share its name with an R.id name the code uses: one resource serves both
        while name in taken[t] or (t != 'id' and name in named.get(t, ())) or name in existing.get(t, ()):
            name = '%s_%d' % (best, k); k += 1
        pinned_name[v] = name
        taken[t][name] = v

# ---------------------------------------------------------------- views per class -> layouts
def ref_name(t, tok):
    if tok.isdigit():
        return pinned_name.get(int(tok))
    m = re.search(r"\bR\.\w+\.(\w+)$", tok)
    return m.group(1) if m else None

# R.id of the app or of a stand-in's R class (butterknife.R, com.netease.nim.uikit.R ...), not android.R
IDTOK = r'((?<![\w.])(?!android\.R\.)(?:[a-z]\w*(?:\.\w+)*\.)?R\.id\.\w+|21\d{8})'
class_layouts = collections.defaultdict(list)   # owner class -> [layout names]
class_views = collections.defaultdict(dict)     # owner class -> {id name: tag}
holder_views = collections.defaultdict(dict)    # Outer$Holder -> {id name: tag}
holder_layouts = []                             # (Outer$Holder, layout name)
root_type = {}                                  # layout name -> the type the code casts the inflated root to
holder_root = {}                                # Outer$Holder -> the type its constructor casts its row to
hz_adapters = set()                             # adapters of horizontal lists
FW_PARENT = {'EditText': 'TextView', 'AutoCompleteTextView': 'EditText', 'Button': 'TextView', 'CheckedTextView': 'TextView',
             'CompoundButton': 'Button', 'CheckBox': 'CompoundButton', 'RadioButton': 'CompoundButton',
             'Switch': 'CompoundButton', 'ToggleButton': 'CompoundButton', 'SwitchCompat': 'CompoundButton',
             'ImageButton': 'ImageView', 'AppCompatTextView': 'TextView', 'AppCompatEditText': 'EditText',
             'AppCompatButton': 'Button', 'AppCompatImageView': 'ImageView', 'AppCompatImageButton': 'ImageButton',
             'AppCompatCheckBox': 'CheckBox', 'AppCompatRadioButton': 'RadioButton'}

def chain(t):
    """a type's simple name and its superclasses' (the tree's own and the framework's)"""
    c = [t.split('.')[-1]]
    while len(c) < 12 and (FW_PARENT.get(c[-1]) or extends.get(c[-1], c[-1])) != c[-1]:
        c.append(FW_PARENT.get(c[-1]) or extends[c[-1]])
    return c

def pick(old, new):
    """of two casts of one view, the one that serves both (EditText over TextView), else the first"""
    return new if old in (None, 'View') or (new != 'View' and old.split('.')[-1] in chain(new)[1:]) else old
for p, s in files.items():
    owner = owner_of(p)
    for m in re.finditer(r'(R\.layout\.\w+|\b21\d{8}\b)', s):
        tok = m.group(1)
        if tok.isdigit() and ((int(tok) >> 16) & 0xff) != 0x0c:
            continue
        n = ref_name('layout', tok)
        if n and n not in class_layouts[owner]:
            class_layouts[owner].append(n)
    LAY = r'(R\.layout\.\w+|21\d{8})'
    for m in re.finditer(r'new\s+(\w+)\(\s*[\w.()]*?inflate\(\s*' + LAY, s):
        holder_layouts.append((owner + '$' + m.group(1), ref_name('layout', m.group(2))))
    for m in re.finditer(r'(\w+)\s*=\s*[\w.()]*?inflate\(\s*' + LAY + r'[^;]*;\s*(?:return\s+|\w+\s*=\s*)new\s+(\w+)\(\s*\1\s*[,)]', s):
        holder_layouts.append((owner + '$' + m.group(3), ref_name('layout', m.group(2))))
    for m in re.finditer(r'(?<!\()\(\s*([A-Z]\w*)\s*\)\s*(?=\w)[\w.()]*?\binflate\(\s*' + LAY, s):
        if m.group(1) not in ('View', 'ViewGroup'):
            root_type[ref_name('layout', m.group(2))] = resolve_type(p, m.group(1))
    # a holder that casts the row it is made on: TopicHolder(View view) { textView = (TextView) view; }
    for m in re.finditer(r'\b(\w+)\(\s*(?:final\s+)?View\s+(\w+)\s*\)\s*\{[^}]*?=\s*\(\s*([A-Z]\w*)\s*\)\s*(?:\2|itemView)\s*;', s):
        holder_root[owner + '$' + m.group(1)] = resolve_type(p, m.group(3))
    # the adapters of lists laid out side by side (a horizontal LinearLayoutManager or GridLayoutManager)
    HZ = r'new\s+\w*LayoutManager\([^;]*?(?:HORIZONTAL|,\s*0\s*,\s*(?:true|false)\s*\))'
    for m in re.finditer(r'(\w+)\.setLayoutManager\(\s*(?:' + '|'.join([HZ] + re.findall(r'(\w+)\s*=\s*' + HZ, s)) + r')', s):
        for new, var in re.findall(r'\b' + m.group(1) + r'\.setAdapter\(\s*(?:new\s+(\w+)|(\w+))', s):
            vm = new or re.search(r'\b' + var + r'\s*=\s*new\s+(\w+)', s) or re.search(r'\b([A-Z]\w*)(?:<[^>]*>)?\s+' + var + r'\s*[;=]', s)
            hz_adapters.add(new or (vm and vm.group(1)))
    def add(idtok, typ):
        n = ref_name('id', idtok)
        if not n:
            return
        tag = resolve_type(p, typ) if typ else 'View'
        class_views[owner][n] = pick(class_views[owner].get(n), tag or 'View')
        if '$' in cls_of(p):   # an adapter's holder: its own casts, for the layout it is made on
            h = cls_of(p).replace('_ViewBinding', '')
            holder_views[h][n] = pick(holder_views[h].get(n), tag or 'View')
    for m in re.finditer(r'find(?:Required|Optional)ViewAsType\(\s*\w+\s*,\s*' + IDTOK + r'\s*,\s*"[^"]*"(?:\s*\+\s*"[^"]*")*\s*,\s*([\w.]+)\.class', s):
        add(m.group(1), m.group(2))
    for m in re.finditer(r'castView\([^;]*?,\s*' + IDTOK + r'\s*,\s*"[^"]*"(?:\s*\+\s*"[^"]*")*\s*,\s*([\w.]+)\.class', s):
        add(m.group(1), m.group(2))
    for m in re.finditer(r'find(?:Required|Optional)View\(\s*\w+\s*,\s*' + IDTOK, s):
        add(m.group(1), None)
    for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*?findViewById\(\s*' + IDTOK + r'\s*\)', s):
        add(m.group(2), m.group(1))
    for m in re.finditer(r'\b([A-Z][\w.]*)(?:<[^>]*>)?\s+\w+\s*=\s*[\w.()]*?findViewById\(\s*' + IDTOK + r'\s*\)', s):
        add(m.group(2), m.group(1))
    for m in re.finditer(r'(?<![\w.])(\w+)\s*=\s*[\w.()]*?findViewById\(\s*' + IDTOK + r'\s*\)', s):
        fm = re.search(r'\b([A-Z][\w.]*)(?:<[^>]*>)?\s+' + m.group(1) + r'\s*[;=]', s)
        add(m.group(2), fm.group(1) if fm else None)
    for m in re.finditer(r'findViewById\(\s*' + IDTOK + r'\s*\)', s):
        add(m.group(1), None)

# a binding of a class with no layout of its own goes to its subclasses' layouts
for owner in list(class_views):
    if not class_layouts.get(owner):
        for sub, sup in extends.items():
            if sup == owner and class_layouts.get(sub):
                for n, tag in class_views[owner].items():
                    class_views[sub].setdefault(n, tag)

layout_views = collections.defaultdict(dict)
for owner, lays in class_layouts.items():
    for l in lays:
        for n, tag in class_views.get(owner, {}).items():
            layout_views[l][n] = pick(layout_views[l].get(n), tag)
held = collections.defaultdict(dict)
for h, l in holder_layouts:
    root_type[l] = root_type.get(l) or holder_root.get(h)
    for n, tag in holder_views.get(h, {}).items():
        held[l][n] = pick(held[l].get(n), tag)
for l, vs in held.items():
    for n, tag in vs.items():
        if n in layout_views.get(l, {}) and tag != 'View':
            layout_views[l][n] = tag

# ---------------------------------------------------------------- write
def gen_xml(path, body):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n' + GEN_MARK + '\n' + body)

# clear earlier generated files
for dp, _, fs in os.walk(RES):
    for f in fs:
        path = os.path.join(dp, f)
        if f.endswith('.xml') and GEN_MARK in open(path, encoding='utf-8').read():
            os.remove(path)
        elif f.endswith(('.png', '.wav')) and os.path.exists(path + '.gen'):
            pass

all_names = collections.defaultdict(set)
for t, ns in named.items():
    all_names[t] |= ns
for v, n in pinned_name.items():
    t = TYPES[(v >> 16) & 0xff]
    all_names[t].add(n)

# public pins (numbers the code names): kept once made (public_<type>s.xml is read back as it stands),
# new numbers are added to it
pub = collections.defaultdict(dict)
for v, n in sorted(pinned_name.items()):
    t = TYPES[(v >> 16) & 0xff]
    if t == 'anim' or (v in pins and pin_file[v] != 'public_%ss.xml' % t):
        continue
    pub[t][v] = '    <public type="%s" name="%s" id="0x%08x"/>' % (t, n, v)
for t, lines in pub.items():
    with open('%s/values/public_%ss.xml' % (RES, t), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(l for _, l in sorted(lines.items())) + '\n</resources>\n')

# ids
ids = sorted(all_names['id'] | set(n for l in layout_views.values() for n in l))
gen_xml(RES + '/values/ids.xml', '<resources>\n' + ''.join('    <item type="id" name="%s"/>\n' % n for n in ids
                                                          if n not in existing['id']) + '</resources>\n')

def hue_color(n, light=0.72):
    import colorsys
    h = int(hashlib.md5(n.encode()).hexdigest()[:4], 16) / 65535.0
    r, g, b = colorsys.hls_to_rgb(h, light, 0.55)
    return '#%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))

# layouts: the views in a column on a light ground, each sized so that it shows: a list, pager, page or fragment
# container shares the room left, a picture or plain view is a 48dp square on a placeholder colour, text is dark
# with a minimum height, and a control has a word (its id's, where the id says one)
A = 'xmlns:android="http://schemas.android.com/apk/res/android"'
KINDS = {'View': 'box', 'ImageView': 'image', 'TextView': 'text', 'EditText': 'edit', 'Button': 'button',
         'ProgressBar': 'plain', 'RatingBar': 'plain', 'NumberPicker': 'plain', 'Space': 'plain', 'Group': 'plain',
         'ViewStub': 'plain', 'HorizontalScrollView': 'group'}
KINDS.update(dict.fromkeys(('RecyclerView', 'ListView', 'GridView', 'ExpandableListView', 'ViewPager', 'ViewPager2',
                            'ScrollView', 'NestedScrollView', 'WebView', 'SurfaceView', 'TextureView', 'VideoView',
                            'JzvdStd', 'SmartRefreshLayout'), 'fill'))
WORDS = dict(close='关闭', cancel='取消', ok='确定', sure='确定', confirm='确定', submit='提交', commit='提交', send='发送',
             buy='购买', save='保存', delete='删除', share='分享', follow='关注', agree='同意', refuse='拒绝', reject='拒绝',
             accept='接受', join='加入', apply='申请', search='搜索', edit='编辑', add='添加', back='返回', start='开始',
             pay='支付', recharge='充值', report='举报', invite='邀请', more='更多', clear='清空', exit='退出', quit='退出',
             receive='领取', male='男', man='男', female='女', woman='女', all='全部', finish='完成', complete='完成',
             select='选择', copy='复制', reply='回复', release='发布', publish='发布', mute='静音', exchange='兑换',
             use='使用', upload='上传', retry='重试', rule='规则')
OPTIONS = dict(on='开启', off='关闭', yes='是', no='否', show='显示', hide='隐藏', random='随机', voice='语音', text='文字',
               friend='好友')
def word(n, default=None):   # the word of the id's last part (mTvOk: ok); a control's may be an option or a number
    w = re.split(r'_|(?<=[a-z])(?=[A-Z])', n)[-1].lower()
    return WORDS.get(w) or (default and (OPTIONS.get(w) or (w if w.isdigit() else default)))
def view_xml(n, tag, inner=''):
    c = chain(tag)
    kind = next((KINDS[t] for t in c if t in KINDS), 'group')
    if kind == 'group' and re.search(r'(^|_)(container|content|fragment)(_|$)', n):
        kind = 'fill'
    w, h, more = 'match_parent', 'wrap_content', ''
    if kind in ('box', 'image'):
        w = h = '48dp'
        more = '\n        android:background="%s"' % hue_color(n, 0.82)   # a light colour of its own
    elif kind == 'fill':
        h, more = '0dp', '\n        android:layout_weight="1"'
    elif kind == 'group':
        more = '\n        android:minHeight="48dp"'
    elif kind in ('text', 'edit', 'button'):
        text = word(n, None if kind == 'text' else '选项' if 'CompoundButton' in c else '按钮')
        more = '\n        android:minHeight="24dp"' + ('\n        android:textColor="#333333"' if kind != 'button' else '') + \
            ('\n        android:hint="请输入"' if kind == 'edit' else '\n        android:text="%s"' % text if text else '')
    if 'VipHeadView' in c:   # it sets its height from its width
        w = '48dp'
    if 'MagicIndicator' in c:   # its navigator fills the height
        h = '48dp'
    end = ' />\n' if not inner else '>\n' + inner.replace('\n', '\n    ').rstrip(' ') + '    </%s>\n' % tag
    return '\n    <%s\n        android:id="@+id/%s"\n        android:layout_width="%s"\n        android:layout_height="%s"%s%s' % (
        tag, n, w, h, more, end)
hz_rows = {l for a in hz_adapters for l in class_layouts.get(a, ())}   # a row side by side with others has a width of its own
for l in sorted(all_names['layout']):
    if l in existing['layout']:
        continue
    views = {n: {'ViewGroup': 'FrameLayout', 'com.scwang.smartrefresh.layout.api.RefreshLayout':   # an abstract class or
                 'com.scwang.smartrefresh.layout.SmartRefreshLayout'}.get(t, t)                   # an interface does not
             for n, t in layout_views.get(l, {}).items()}                                          # inflate
    root = root_type.get(l) or 'LinearLayout'
    if next((KINDS[t] for t in chain(root) if t in KINDS), 'group') in ('text', 'edit', 'button', 'image', 'box'):
        views = {}   # a row that is one view holds no others
    item = l.split('_')[0] in ('item', 'lv', 'rv', 'recycle', 'recycler', 'adapter', 'header') or l in hz_rows   # a list's row wraps
    body = '<%s %s\n    android:layout_width="%s"\n    android:layout_height="%s"\n    android:background="#FFFFFF"\n' \
        '    android:orientation="vertical">\n' % (root, A, '80dp' if l in hz_rows else 'match_parent', 'wrap_content' if item else 'match_parent')
    # one refresh layout holds the first list as its content
    refresh = [n for n, t in views.items() if 'SmartRefreshLayout' in chain(t)]
    lists = [n for n, t in sorted(views.items()) if {'RecyclerView', 'ListView', 'ScrollView', 'NestedScrollView'} & set(chain(t))]
    inner = lists[0] if len(refresh) == 1 and lists else None
    for n, tag in sorted(views.items()):
        if n != inner:
            body += view_xml(n, tag, view_xml(inner, views[inner]).replace('"0dp"', '"match_parent"').replace(
                '\n        android:layout_weight="1"', '') if inner and n == refresh[0] else '')
    body += '\n</%s>\n' % root
    gen_xml('%s/layout/%s.xml' % (RES, l), body)

# ---------------------------------------------------------------- values
def esc(t):
    return t.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')

def call_args(s, start):
    """number of top-level arguments after the first, from the '(' at start"""
    depth, n, i = 0, 0, start
    while i < len(s):
        ch = s[i]
        if ch in '([{':
            depth += 1
        elif ch in ')]}':
            depth -= 1
            if depth == 0:
                return n
        elif ch == ',' and depth == 1:
            n += 1
        elif ch == '"':
            i += 1
            while i < len(s) and s[i] != '"':
                i += 2 if s[i] == '\\' else 1
        i += 1
    return n

str_args = collections.defaultdict(int)
for p, src in files.items():
    for m in re.finditer(r'(?:getString|getText)\(\s*(R\.string\.\w+|21\d{8})\s*[,)]', src):
        n = ref_name('string', m.group(1))
        if n:
            str_args[n] = max(str_args[n], call_args(src, m.start() + m.group(0).index('(')))
    for m in re.finditer(r'String\.format\(\s*(?:Locale\.\w+\s*,\s*)?[\w.]*(?:getString|getResources\(\)\.getString)\(\s*(R\.string\.\w+|21\d{8})\s*\)', src):
        n = ref_name('string', m.group(1))
        if n:
            str_args[n] = max(str_args[n], call_args(src, m.start() + m.group(0).index('(')))
strings = []
for n in sorted(all_names['string'] - existing['string']):
    text = n.replace('_', ' ') + ''.join(' %%%d$s' % (i + 1) for i in range(str_args[n]))
    strings.append('    <string name="%s">%s</string>' % (n, esc(text)))
gen_xml(RES + '/values/strings_gen.xml', '<resources>\n' + '\n'.join(strings) + '\n</resources>\n')

NAMED_COLORS = {'white': '#FFFFFF', 'black': '#000000', 'transparent': '#00000000', 'red': '#F44336',
                'pink': '#FF5A8C', 'blue': '#2196F3', 'green': '#4CAF50', 'gray': '#999999', 'grey': '#999999',
                'yellow': '#FFC107', 'orange': '#FF9800', 'purple': '#9C27B0', 'gold': '#FFC94D', 'main': '#FF5A8C',
                'theme': '#FF5A8C', 'text': '#333333', 'bg': '#F5F5F5', 'background': '#F5F5F5', 'line': '#EEEEEE',
                'divider': '#EEEEEE'}
def color_value(n):
    m = re.search(r'(?:^|_)([0-9a-fA-F]{8}|[0-9a-fA-F]{6})(?:_|$)', n)
    if m:
        return '#' + m.group(1).upper()
    words = n.lower().split('_')
    if 'normal' in words or 'unselected' in words or 'unselect' in words or 'disable' in words or 'disabled' in words:
        return '#999999'
    for w in words:
        if w in NAMED_COLORS:
            return NAMED_COLORS[w]
    return hue_color(n, 0.5)
colors = ['    <color name="%s">%s</color>' % (n, color_value(n)) for n in sorted(all_names['color'] - existing['color'])]
gen_xml(RES + '/values/colors_gen.xml', '<resources>\n' + '\n'.join(colors) + '\n</resources>\n')

def dimen_value(n):
    m = re.match(r'^(?:dimen_)?(dp|sp|px)_?(\d+)(?:_(\d+))?$', n)
    if m:
        return m.group(2) + ('.' + m.group(3) if m.group(3) else '') + m.group(1)
    m = re.search(r'(\d+)\s*(dp|sp|px)', n)
    if m:
        return m.group(1) + m.group(2)
    m = n in named['dimen'] and re.search(r'^(?:([xy])(?=\d))?\D*(\d+)', n)   # the code's name carries its number (y234: px)
    if m:
        return m.group(2) + ('px' if m.group(1) else 'dp')
    return DIMEN_USES.get(n, '8dp')
# a size that shows where the code sizes a panel, popup, picture, page or text with a dimen whose name has no number
DIMEN_USES = dict(chat_panel_height='240dp', panel_height='240dp', panel_view_height='240dp', dimen_pop_width='200dp',
                  dimen_pop_height='240dp', dimen_player_height='64dp', dimen_tips_height='40dp', dimen_default_width='240dp',
                  dimen_default_height='80dp', dimen_hs='200dp', dimen_edge_margin_x='200dp', dimen_avatar_size='40dp',
                  dimen_image_size='40dp', dimen_image_size_2='90dp', dimen_single_image_size='160dp',
                  dimen_max_image_size='160dp', dimen_min_image_size='60dp', dimen_frame_size='60dp', dimen_bottom_margin='80dp',
                  dimen_gift_size='48dp', dimen_lucky_layout_size='32dp', room_banner_size='64dp', drawable_size='24dp',
                  dimen_start_icon_height='24dp', dimen_end_icon_height='24dp', dimen_end_icon_width='24dp',
                  trend_list_photo_default_width='160dp', trend_list_photo_default_height='120dp',
                  trend_list_video_play_icon_size='32dp', wave_radius_max='60dp', dimen_text_size='12sp',
                  dimen_room_dice_setting_fast_view='16dp')
dimens = ['    <dimen name="%s">%s</dimen>' % (n, dimen_value(n)) for n in sorted(all_names['dimen'] - existing['dimen'])]
gen_xml(RES + '/values/dimens_gen.xml', '<resources>\n' + '\n'.join(dimens) + '\n</resources>\n')

arrays = []
for n in sorted(all_names['array'] - existing['array']):
    arrays.append('    <string-array name="%s">\n        <item>%s 1</item>\n        <item>%s 2</item>\n    </string-array>' % (n, n, n))
gen_xml(RES + '/values/arrays_gen.xml', '<resources>\n' + '\n'.join(arrays) + '\n</resources>\n')

# styles: a dialog theme where the code gives it to a dialog, else a window animation style
theme_styles = set()
for p, src in files.items():
    for m in re.finditer(r'(?:super|Dialog|BottomSheetDialog|AlertDialog\.Builder|ContextThemeWrapper)\(\s*[\w.()]+\s*,\s*(R\.style\.\w+|21\d{8})', src):
        n = ref_name('style', m.group(1))
        if n:
            theme_styles.add(n)
    for m in re.finditer(r'setStyle\(\s*[\w.]+\s*,\s*(R\.style\.\w+|21\d{8})', src):
        n = ref_name('style', m.group(1))
        if n:
            theme_styles.add(n)
styles = []
for n in sorted(all_names['style'] - existing['style']):
    if n in theme_styles:
        styles.append('    <style name="%s" parent="Theme.AppCompat.Light.Dialog">\n        <item name="windowNoTitle">true</item>\n'
                      '        <item name="android:windowBackground">@android:color/transparent</item>\n    </style>' % n)
    else:
        styles.append('    <style name="%s" />' % n)
gen_xml(RES + '/values/styles_gen.xml', '<resources>\n' + '\n'.join(styles) + '\n</resources>\n')

# styleables: attrs with the format their reader implies
GETTERS = {'getColor': 'color', 'getColorStateList': 'reference|color', 'getDimension': 'dimension',
           'getDimensionPixelSize': 'dimension', 'getDimensionPixelOffset': 'dimension',
           'getLayoutDimension': 'dimension', 'getBoolean': 'boolean', 'getInt': 'integer',
           'getInteger': 'integer', 'getFloat': 'float', 'getString': 'string', 'getText': 'string',
           'getNonResourceString': 'string', 'getTextArray': 'reference', 'getResourceId': 'reference',
           'getDrawable': 'reference', 'getFraction': 'fraction'}
FMT_ORDER = ['reference', 'string', 'color', 'dimension', 'boolean', 'integer', 'float', 'fraction']
styleables = collections.defaultdict(set)
attr_fmt = {}
for p, src in files.items():
    for m in re.finditer(r'R\.styleable\.(\w+)', src):
        full = m.group(1)
        if full in named['styleable'] and '_' not in full:
            styleables[full]
    for m in re.finditer(r'\.(\w+)\(\s*R\.styleable\.(\w+?)_(\w+)\s*[,)]', src):
        styleables[m.group(2)].add(m.group(3))
        attr_fmt[m.group(3)] = GETTERS.get(m.group(1), 'string')
    for m in re.finditer(r'R\.styleable\.(\w+?)_(\w+)', src):
        styleables[m.group(1)].add(m.group(2))
        attr_fmt.setdefault(m.group(2), 'string')

# styleables read by index (a.getColor(2, ..)): index -> getters and the name the value goes to
by_index = collections.defaultdict(dict)      # styleable -> index -> {'fmts': set, 'names': [..]}
for p, src in sorted(files.items(), key=lambda kv: kv[0]):
    for m in re.finditer(r'(\w+)\s*=\s*[\w.()]*?obtainStyledAttributes\(\s*(?:\w+\s*,\s*)?[\w.]*?\bR\.styleable\.(\w+)\s*[,)]', src):
        var, st = m.group(1), m.group(2)
        end = src.find(var + '.recycle()', m.end())
        body = src[m.end():end if end > 0 else len(src)]
        for g in re.finditer(r'(?:(\w+)\s*=\s*|(\w+)\(\s*)?\b' + var + r'\.(get\w+)\(\s*(\d+)\s*[,)]', body):
            slot = by_index[st].setdefault(int(g.group(4)), {'fmts': set(), 'names': []})
            slot['fmts'].update(GETTERS.get(g.group(3), 'string').split('|'))
            name = g.group(1) or (g.group(2)[3:] if g.group(2) and g.group(2).startswith('set') else None)
            if name and name not in ('int', 'boolean', 'float'):
                name = name[1].lower() + name[2:] if re.match(r'^m[A-Z]', name) else name[0].lower() + name[1:]
                slot['names'].insert(len(slot['names']) if cls_of(p) != st else 0, name)   # the class's own first

# names already taken: the AARs' attrs (merged into the app's package) and the hand-written ones
lib_attrs = set()
import zipfile, glob
for aar in glob.glob('target/aar/*.aar'):
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if re.match(r'res/values[^/]*/[^/]+\.xml$', n):
                lib_attrs.update(re.findall(r'<attr\s[^>]*?name="(\w+)"', z.read(n).decode('utf-8', 'replace')))
if not lib_attrs:
    print('note: no target/aar/*.aar (build once first): attr names may clash with the libraries\'')
indexed = collections.OrderedDict()   # styleable -> [(attr name, format)] in index order
used = set(attr_fmt) | existing['attr']
for st in sorted(by_index):
    if st in existing['styleable']:
        continue
    lst = []
    pre = st[0].lower() + st[1:]
    for i in range(max(by_index[st]) + 1):
        slot = by_index[st].get(i, {'fmts': {'string'}, 'names': []})
        fmt = '|'.join(f for f in FMT_ORDER if f in slot['fmts'])
        base = slot['names'][0] if slot['names'] else 'attr%d' % i
        # an attr's id decides its index: a name of its own, declared here in index order, keeps that order
        name = base if slot['names'] and base not in lib_attrs and base not in used else pre + base[0].upper() + base[1:]
        k = 2
        while name in used or name in lib_attrs:
            name = '%s%d' % (pre + base[0].upper() + base[1:], k); k += 1
        used.add(name)
        lst.append((name, fmt))
    indexed[st] = lst
body = ''
for a in sorted(attr_fmt):
    body += '    <attr name="%s" format="%s" />\n' % (a, attr_fmt[a])
for st in sorted(styleables):
    if st in existing['styleable']:
        continue
    if st in indexed:
        body += '    <declare-styleable name="%s">\n' % st + ''.join(
            '        <attr name="%s" format="%s" />\n' % a for a in indexed[st]) + '    </declare-styleable>\n'
        continue
    body += '    <declare-styleable name="%s">\n' % st + ''.join('        <attr name="%s" />\n' % a for a in sorted(styleables[st])) + '    </declare-styleable>\n'
gen_xml(RES + '/values/attrs_gen.xml', '<resources>\n' + body + '</resources>\n')

# art: one solid shape each, a colour of its own per name
def png(path, w, h, rgb):
    raw = b''.join(b'\x00' + bytes(rgb) * w for _ in range(h))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b'')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if not glob.glob(path[:-len('.png')] + '.*'):   # a picture of that name in another form (a GIF) stands
        open(path, 'wb').write(data)
for t in ('drawable', 'mipmap', 'raw'):   # art and sound files are made by this script: drop what no code names (hand-written xml stands)
    d = '%s/%s' % (RES, t)
    for f in (os.listdir(d) if os.path.isdir(d) else []):
        if f.split('.')[0] not in all_names[t] and not f.endswith('.xml'):
            os.remove(os.path.join(d, f))
for t in ('drawable', 'mipmap'):
    for n in sorted(all_names[t]):
        c = hue_color(n, 0.62)
        png('%s/%s/%s.png' % (RES, t, n), 24, 24, (int(c[1:3], 16), int(c[3:5], 16), int(c[5:7], 16)))

# raw: a short plain tone each
def tone(path, freq):
    import wave, math
    if os.path.exists(path):
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    rate, n = 8000, 1200
    w = wave.open(path, 'wb'); w.setnchannels(1); w.setsampwidth(1); w.setframerate(rate)
    w.writeframes(bytes(int(128 + 60 * math.sin(2 * math.pi * freq * i / rate)) for i in range(n))); w.close()
for i, n in enumerate(sorted(all_names['raw'])):
    tone('%s/raw/%s.wav' % (RES, n), 440 + 40 * i)

if '--report' in sys.argv:
    json.dump({'pinned': {hex(k): v for k, v in pinned_name.items()},
               'layout_views': layout_views, 'named': {k: sorted(v) for k, v in named.items()}},
              open('target/resgen-report.json', 'w'), indent=1, default=list)
print('layouts', len(all_names['layout']), 'ids', len(ids), 'pins', sum(len(x) for x in pub.values()))
