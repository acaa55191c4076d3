#!/usr/bin/env python3
# Apply alias maps: `old.Fqn new.Fqn` lines, with `# member a -> b` lines for the block above.
import re, os, sys, glob
root, mapfiles = sys.argv[1], sys.argv[2:]
os.chdir(root)
blocks = []  # (olds dict old->new, members dict)
for mf in mapfiles:
    cur = None
    for line in open(mf):
        s = line.strip()
        if s.startswith('##'):
            cur = None; continue
        m = re.match(r'^([\w.$]+)\s+([\w.$]+)\s*$', s)
        if m and '.' in m.group(1):
            if cur is None or cur[1]:
                cur = ({}, {}); blocks.append(cur)
            cur[0][m.group(1)] = m.group(2); continue
        m = re.match(r'^#\s*member\s+(\w+)\s*->\s*(\w+)\s*(?:\(|$)', s)
        if m and cur is not None and not re.match(r'^#\s*member\s+\(', s):
            cur[1][m.group(1)] = m.group(2)
files = [f for f in glob.glob('src/main/java/**/*.*', recursive=True) if f.endswith(('.java', '.kt'))]
files += [f for f in glob.glob('stubs/**/*.*', recursive=True) if f.endswith(('.java', '.kt'))]
if os.environ.get('BUILT_ONLY'):
    ex = set('src/main/java/' + l.strip() for l in open('compile-excludes.txt'))
    files = [f for f in files if f not in ex]
changed = 0
for f in files:
    src = open(f).read(); new = src; kt = f.endswith('.kt')
    pm = re.search(r'^package\s+([\w.]+)', new, re.M); pkg = pm.group(1) if pm else ''
    decl = set(re.findall(r'\b(?:class|interface|object|enum)\s+(\w+)', new))
    for olds, members in blocks:
        touched_simple = set()
        for old, nw in olds.items():
            op, os_ = old.rsplit('.', 1); np_, ns = nw.rsplit('.', 1)
            imp = re.compile(r'^import\s+' + re.escape(old) + r'(\s*;?)[ \t]*$', re.M)
            uses_fq = re.search(r'(?<![\w.])' + re.escape(old) + r'\b', new)
            same_pkg = (pkg == op and os_ not in decl and re.search(r'(?<![\w.])' + os_ + r'\b', new))
            if not (imp.search(new) or uses_fq or same_pkg): continue
            if os.path.exists('src/main/java/' + old.replace('.', '/') + '.java') or os.path.exists('src/main/java/' + old.replace('.', '/') + '.kt'):
                continue  # in-tree class: not an alias
            # other import of a different class with the new simple name?
            clash = re.search(r'^import\s+(?!' + re.escape(nw) + r'\b)[\w.]+\.' + ns + r'\s*;?\s*$', new, re.M) and os_ != ns
            new = imp.sub(lambda m: 'import ' + nw + m.group(1), new, count=1)
            new = imp.sub('', new)
            new = re.sub(r'(?<![\w.])' + re.escape(old) + r'\b', nw, new)
            if same_pkg and not re.search(r'^import\s+' + re.escape(nw) + r'\b', new, re.M) and np_ != pkg:
                line = 'import ' + nw + ('' if kt else ';') + '\n'
                mm = re.search(r'^import\s', new, re.M)
                if mm: new = new[:mm.start()] + line + new[mm.start():]
                else:
                    mm = re.search(r'^package\s.*\n', new, re.M); new = new[:mm.end()] + '\n' + line + new[mm.end():]
            if os_ != ns:
                if clash:
                    new = re.sub(r'^import\s+' + re.escape(nw) + r'\s*;?[ \t]*\n', '', new, flags=re.M)
                    new = re.sub(r'(?<![\w.])' + os_ + r'\b', nw, new)
                else:
                    new = re.sub(r'(?<![\w.])' + os_ + r'\b', ns, new)
            touched_simple.add(nw if clash else ns)
        # de-duplicate imports
        seen = set(); out = []
        for l in new.split('\n'):
            k = l.strip().rstrip(';') if l.startswith('import ') else None
            if k and k in seen: continue
            if k: seen.add(k)
            out.append(l)
        new = '\n'.join(out)
        for s in touched_simple:
            for a, b in members.items():
                new = re.sub(r'(?<![\w.])' + re.escape(s) + r'\.' + a + r'\b', s + '.' + b, new)
    if new != src:
        open(f, 'w').write(new); changed += 1
print('files changed', changed)
