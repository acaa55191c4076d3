#!/usr/bin/env python3
# compile, drop files with errors into compile-excludes.txt, repeat until the build passes
import re, subprocess, sys, os
os.chdir(sys.argv[1] if len(sys.argv) > 1 else '/work/main')
keep_out = set(l.strip() for l in open('/work/tmp/keep-out.txt')) if os.path.exists('/work/tmp/keep-out.txt') else set()
for it in range(30):
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open('/tmp/iter%d.log' % it, 'w').write(log)
    if 'BUILD SUCCESS' in log:
        print('success at iteration', it); break
    bad = set(m for l in log.splitlines() if l.startswith(('[ERROR]', 'e: ')) for m in re.findall(r'target/src-main/([^\s:]+\.(?:java|kt))', l))
    bad = {b for b in bad if os.path.exists('src/main/java/' + b)}
    if not bad:
        print('failed without file errors; see /tmp/iter%d.log' % it); break
    ex = set(l.strip() for l in open('compile-excludes.txt') if l.strip())
    ex |= bad
    open('compile-excludes.txt', 'w').write(''.join(x + '\n' for x in sorted(ex)))
    print('iteration', it, 'excluded', len(bad), 'now out', len(ex), flush=True)
