#!/usr/bin/env python3
# Point the code's missing resource-holder classes at R.<type> (one resource namespace).
import re, os, sys, glob, collections
root = sys.argv[1]
only = set(sys.argv[2:])  # optional: paths (relative to the worktree) to limit it to
os.chdir(root)
H = {}
def add(t, names):
    for n in names.split(): H[n] = t
add('id', 'app.ids.ResourceIds app.resources.ViewIds app.resources3.CommonIds app.resources3.CommonViewIds app.weather.ui.RadarViewIds carditem.CardResourceIds com.fenvaro.weather.R$id dialog.DialogIds jma.JmaIds moonphase.ResourceIds promores.PromoId radar.RadarMapIds res.ResourceIds resources.ResourceIds weatherbase.Ids weatherinfo.ResourceIds')
add('layout', 'app.ids.LayoutIds app.resources3.LoadingLayoutIds dialog.DialogLayouts jma.JmaLayouts layouts.LayoutIds res.LayoutIds resources.LayoutIds ui.LayoutIds weatherbase.Layouts weatherlib.LayoutIds com.fenvaro.weather.R$layout')
add('string', 'app.res.CommonStrings app.res2.StringIds app.resources.StringIds app.resources2.StringResources app.resources3.LibStrings app.resources3.StringIds app.resources3.Strings com.fenvaro.weather.base.R$string commonres.CommonStrings commonres.StringIds fenvaro.lib.weather.weather_data.StringIds fh.WidgetEnvironment jpres.JpStrings res.Strings resources.CommonStrings resources.LibStrings weatherbase.Strings weatherlib.LibraryStrings com.fenvaro.weather.R$string')
add('drawable', 'app.moonres.Drawables app.resources3.DrawableIds app.resources3.Drawables com.fenvaro.weather.R$drawable com.fenvaro.weather.base.R$drawable promores.PromoDrawable res.Drawables wallpaper.WallpaperDrawables weatherbase.Drawables app.weather.ui.RadarResourceIds')
add('styleable', 'app.resources.StyleIds app.resources3.LibStyles app.resources3.WidgetEnvironment')
add('color', 'app.resources3.ColorIds app.resources3.ColorResources commonres.CommonColors jpres.ColorIds res.ColorIds com.fenvaro.weather.R$color')
add('anim', 'app.resources3.AnimIds app.resources3.Animations promores.PromoAnim com.fenvaro.weather.base.R$anim')
add('raw', 'fenvaro.lib.weather.weather_data.CityResources')
add('dimen', 'touchhelper.DimenIds')
add('array', 'promotionres.ArrayIds')
APP_R = set('alvavio app.resources app.splash app.weather.ui com.fenvaro.weather com.fenvaro.weather.base com.fenvaro.weather.smart common commonapi commonres fenvaro.iab.lib.vip horoscope iabcommon promotionres res resources rg uicomponent weather.forecast.alerts widgets'.split())
files = [f for f in glob.glob('src/main/java/**/*.*', recursive=True) if f.endswith(('.java', '.kt'))]
intree_all = list(files)
if only: files = [f for f in files if f in only]
intree = {f[len('src/main/java/'):].rsplit('.', 1)[0].replace('/', '.') for f in intree_all}
used = collections.defaultdict(set)
changed = 0
for f in files:
    src = open(f).read()
    m = re.search(r'^package\s+([\w.]+)', src, re.M)
    pkg = m.group(1) if m else ''
    kt = f.endswith('.kt')
    new = src
    for fq, t in H.items():
        hp, hs = fq.rsplit('.', 1)
        if fq in intree: continue
        imp = re.compile(r'^import\s+' + re.escape(fq) + r'\s*;?[ \t]*\n', re.M)
        has_imp = imp.search(new)
        # alias import in Kotlin: import x.y.Z as A
        alias = re.search(r'^import\s+' + re.escape(fq) + r'\s+as\s+(\w+)\s*\n', new, re.M)
        names = []
        if has_imp or (pkg == hp): names.append(hs)
        if alias: names.append(alias.group(1))
        fq_re = re.compile(re.escape(fq) + r'\.(\w+)')
        if not names and not fq_re.search(new): continue
        new = imp.sub('', new)
        if alias: new = new.replace(alias.group(0), '')
        new = fq_re.sub(lambda m: 'com.fenvaro.weather.R.%s.%s' % (t, m.group(1)), new)
        for n in names:
            new = re.sub(r'(?<![\w.$])' + re.escape(n) + r'\.(\w+)', lambda m: '__R__.%s.%s' % (t, m.group(1)), new)
    if new != src:
        for m in re.finditer(r'__R__\.(\w+)\.(\w+)', new): used[m.group(1)].add(m.group(2))
        for m in re.finditer(r'com\.fenvaro\.weather\.R\.(\w+)\.(\w+)', new): used[m.group(1)].add(m.group(2))
        other_r = [x for x in re.findall(r'^import\s+([\w.]+)\.R\s*;?\s*$', new, re.M)]
        if '__R__' in new:
            if any(o not in APP_R for o in other_r):
                new = new.replace('__R__', 'com.fenvaro.weather.R')
            else:
                if not other_r and pkg not in APP_R:
                    line = 'import com.fenvaro.weather.R' + ('' if kt else ';') + '\n'
                    mm = re.search(r'^import\s', new, re.M)
                    if mm: new = new[:mm.start()] + line + new[mm.start():]
                    else:
                        mm = re.search(r'^package\s.*\n', new, re.M)
                        new = new[:mm.end()] + '\n' + line + new[mm.end():]
                new = new.replace('__R__', 'R')
        open(f, 'w').write(new); changed += 1
print('files changed', changed)
with open('/tmp/holder-names.txt', 'w') as out:
    for t, ns in sorted(used.items()):
        for n in sorted(ns): out.write('%s %s\n' % (t, n))
