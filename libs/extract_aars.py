#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied: classes into one class folder, res/ into one folder each.

usage: extract_aars.py AAR_DIR CLASSES_DIR RES_DIR

Each AAR's classes.jar and libs/*.jar go into CLASSES_DIR (META-INF/*.kotlin_module kept, since
kotlinc needs them for top-level functions). Each AAR that has resource symbols gets RES_DIR/<name>
with its package (file package), its R.txt (the names its own R class holds) and its res/, rewritten where Debian's aapt (aapt1) can't read it:
macros inlined, <id> as <item type="id">, no format on android: attrs in a styleable, @id as @+id
outside values, percent dimens as fractions, -v30 and newer folders left out. The old
com.android.support AARs (pulled in by ucrop) clash with appcompat's attrs: their res is left out.
"""
import io, os, re, shutil, sys, zipfile

aar_dir, classes_dir, res_dir = sys.argv[1:4]
shutil.rmtree(res_dir, ignore_errors=True)
os.makedirs(classes_dir, exist_ok=True)
os.makedirs(res_dir, exist_ok=True)


def unpack_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.upper().startswith('META-INF/') and not name.endswith('.kotlin_module'):
                continue
            target = os.path.join(classes_dir, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as out:
                out.write(jar.read(entry))


def api_level(folder):
    for part in folder.split('-')[1:]:
        if re.fullmatch(r'v\d+', part):
            return int(part[1:])
    return 0


def rewrite_values(text, macros):
    text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def inline_macros(text, macros):
    for _ in range(5):
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


for aar in sorted(os.listdir(aar_dir)):
    if not aar.endswith('.aar'):
        continue
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
        names = z.namelist()
        for entry in names:
            if entry == 'classes.jar' or re.fullmatch(r'libs/[^/]+\.jar', entry):
                unpack_jar(z.read(entry))
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        symbols = z.read('R.txt') if 'R.txt' in names else b''
        if not symbols.strip() or name.startswith('com.android.support.'):
            continue
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        texts = {n: z.read(n) for n in res}
    base = os.path.join(res_dir, name)
    os.makedirs(base)
    with open(os.path.join(base, 'package'), 'w') as out:
        out.write(package)
    with open(os.path.join(base, 'R.txt'), 'wb') as out:
        out.write(symbols)
    macros = {}
    for n, data in texts.items():
        if n.endswith('.xml') and b'<macro' in data:
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', data.decode('utf-8'), re.S):
                macros[m.group(1)] = m.group(2).strip()
    for n, data in texts.items():
        folder = n.split('/')[1]
        if api_level(folder) >= 30:
            continue
        if n.endswith('.xml'):
            text = inline_macros(data.decode('utf-8'), macros)
            if folder.startswith('values'):
                text = rewrite_values(text, macros)
            else:
                text = text.replace('"@id/', '"@+id/')
            data = text.encode('utf-8')
        target = os.path.join(base, n)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        with open(target, 'wb') as out:
            out.write(data)
