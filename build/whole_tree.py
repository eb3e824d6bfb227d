#!/usr/bin/env python3
"""Compiles the whole tree, the build's excluded files too, and counts the errors per file and folder.

usage: python3 build/whole_tree.py [--log FILE]

kotlinc (K2) compiles all of src/main/java and stubs/ in one go and reports every Kotlin error.
javac runs in Maven only once Kotlin succeeds, so the Java files are then compiled here with javac
against the libraries and the classes of the last normal build (app/target/classes): a Java file
that calls a Kotlin class still out of the build counts those calls as errors.
The build itself (app/target) is left alone: this writes to app/target/whole-tree.
"""
import collections, os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, 'src', 'main', 'java')
out = os.path.join(root, 'app', 'target', 'whole-tree')
log = sys.argv[sys.argv.index('--log') + 1] if '--log' in sys.argv else os.path.join(out, 'kotlin.log')
os.makedirs(out, exist_ok=True)

mvn = ['mvn', '-B', '-f', os.path.join(root, 'pom.xml')]
kotlin = subprocess.run(mvn + ['-Dmain.src=' + src, '-Dbuild.dir=' + out, 'compile'],
                        capture_output=True, text=True)
with open(log, 'w') as f:
    f.write(kotlin.stdout + kotlin.stderr)

errors = collections.Counter()
seen = set()
for line in kotlin.stdout.splitlines():
    m = re.match(r'\[ERROR\] file://(\S+?\.kt):(\d+):(\d+) ', line)
    if m and line not in seen:
        seen.add(line)
        errors[os.path.relpath(m.group(1), root)] += 1

if kotlin.returncode != 0:
    classpath = open(os.path.join(out, 'classpath.txt')).read().strip()
    built = os.path.join(root, 'app', 'target', 'classes')
    gen = os.path.join(out, 'aapt', 'gen')
    java = [os.path.join(d, f) for top in (src, os.path.join(root, 'stubs'), gen)
            for d, _, fs in os.walk(top) for f in fs if f.endswith('.java')]
    javac = subprocess.run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8',
                            '-d', os.path.join(out, 'javac'), '-cp', classpath + os.pathsep + built] + java,
                           capture_output=True, text=True)
    with open(os.path.join(out, 'javac.log'), 'w') as f:
        f.write(javac.stdout + javac.stderr)
    for line in (javac.stdout + javac.stderr).splitlines():
        m = re.match(r'(/\S+?\.java):(\d+): error: ', line)
        if m:
            errors[os.path.relpath(m.group(1), root)] += 1

folders = collections.Counter()
for path, count in errors.items():
    folders[os.path.dirname(path)] += count
print('errors per file:')
for path, count in sorted(errors.items(), key=lambda item: (-item[1], item[0])):
    print(f'{count:6d}  {path}')
print('errors per folder:')
for path, count in sorted(folders.items(), key=lambda item: (-item[1], item[0])):
    print(f'{count:6d}  {path}')
print(f'total: {sum(errors.values())} errors in {len(errors)} files')
