#!/usr/bin/env python3
"""Builds the resource apk that Robolectric reads, with Debian's aapt.

usage: build_res.py ROOT AAR_RES OUT

- ROOT/src/main/res and the manifest are compiled together with every library's res under AAR_RES
  (written by libs/extract_aars.py) into OUT/resources.ap_, app res first so that it wins.
- The given R.java (ROOT/src/main/java/.../R.java) pins the ids: values/public.xml and ids.xml are
  written from it into a copy of the app res, for every resource that res/ defines (every id).
  aapt's ids are checked against the given R.java, which is the app's R that is compiled. Each
  library's R class (OUT/gen) holds the names of that library's R.txt with this apk's ids.
- stubs/res (the stand-ins' attributes) goes into the same run; its R class is written for the
  package that stubs/AndroidManifest.xml names.
- android:lStar (API 31) is missing from the API-29 framework apk: a tiny extension apk declares it
  at its real id.
- OUT/test-config/com/android/tools/test_config.properties tells Robolectric where all this is.
"""
import os, re, shutil, subprocess, sys

root, aar_res, out = sys.argv[1:4]
PACKAGE = 'com.bralenia.girlchat.gf'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
main = os.path.join(root, 'src', 'main')
r_java = os.path.join(main, 'java', *PACKAGE.split('.'), 'R.java')
manifest = os.path.join(main, 'AndroidManifest.xml')
assets = os.path.join(main, 'assets')

shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)


def given_ids():
    ids, kind = {}, None
    for line in open(r_java, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static (?:final )?int (\w+) = (-?\d+);', line)
        if m and kind != 'styleable':
            ids[(kind, m.group(1))] = int(m.group(2)) & 0xffffffff
    return ids


LIBRARY_TYPES = [('anim', 'abc_fade_in', 0x16), ('animator', 'design_appbar_state_list_animator', 0x17),
                 ('bool', 'abc_action_bar_embed_tabs', 0x04), ('dimen', 'abc_action_bar_content_inset_material', 0x06),
                 ('integer', 'abc_config_activityDefaultDur', 0x0a),
                 ('interpolator', 'btn_checkbox_checked_mtrl_animation_interpolator_0', 0x0b),
                 ('menu', 'creative_debugger_displayed_ad_activity_menu', 0x0e),
                 ('plurals', 'mtrl_badge_content_description', 0x10), ('raw', 'applovin_consent_flow_unified_cmp', 0x11)]
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'bool': 'bool', 'integer': 'integer', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'plurals': 'plurals', 'drawable': 'drawable'}


def defined(res_dir):
    """(type, name in R) -> the resource's own name (a style's dots are underscores in R)"""
    found = {}
    if not os.path.isdir(res_dir):
        return found
    for folder in os.listdir(res_dir):
        kind = folder.split('-')[0]
        for name in os.listdir(os.path.join(res_dir, folder)):
            path = os.path.join(res_dir, folder, name)
            if kind == 'values':
                text = open(path, encoding='utf-8').read()
                for tag, name_ in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', text):
                    if tag == 'item':
                        continue
                    if tag in VALUE_TAGS:
                        found[(VALUE_TAGS[tag], name_.replace('.', '_'))] = name_
                for attrs in re.findall(r'<item\s([^>]*)>', text):
                    t = re.search(r'type="(\w+)"', attrs)
                    n = re.search(r'name="([^"]+)"', attrs)
                    if t and n:
                        found[(t.group(1), n.group(1))] = n.group(1)
                for block in re.findall(r'<declare-styleable[^>]*>(.*?)</declare-styleable>', text, re.S):
                    for name_ in re.findall(r'<attr\s[^>]*?name="([^":]+)"', block):
                        found[('attr', name_)] = name_
            else:
                found[(kind, name.split('.')[0])] = name.split('.')[0]
    return found


# the app res, with public.xml and ids.xml from the given R.java
ids = given_ids()
app_res = os.path.join(out, 'res')
if os.path.isdir(os.path.join(main, 'res')):
    shutil.copytree(os.path.join(main, 'res'), app_res)
os.makedirs(os.path.join(app_res, 'values'), exist_ok=True)
have = defined(app_res)
with open(os.path.join(app_res, 'values', 'ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for kind, name in sorted(ids):
        if kind == 'id' and ('id', name) not in have:
            f.write(f'    <item type="id" name="{name}"/>\n')
    f.write('</resources>\n')
with open(os.path.join(app_res, 'values', 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (kind, name), value in sorted(ids.items(), key=lambda item: item[1]):
        if kind == 'id' or (kind, name) in have:
            f.write(f'    <public type="{kind}" name="{have.get((kind, name), name)}" id="0x{value:08x}"/>\n')
    # aapt1 wants attr as its first type and fills free type ids with unpinned types first: the
    # libraries' other types are pinned past the app's (at the ids aapt2 gives them where free).
    for kind, name, type_id in LIBRARY_TYPES:
        f.write(f'    <public type="{kind}" name="{name}" id="0x7f{type_id:02x}0000"/>\n')
    f.write('</resources>\n')

# android:lStar at its real id, in an extension apk
ext = os.path.join(out, 'ext')
os.makedirs(os.path.join(ext, 'res', 'values'))
with open(os.path.join(ext, 'AndroidManifest.xml'), 'w') as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
with open(os.path.join(ext, 'res', 'values', 'values.xml'), 'w') as f:
    f.write('<resources>\n  <attr name="lStar" format="float"/>\n'
            '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(ext, 'AndroidManifest.xml'),
                '-S', os.path.join(ext, 'res'), '-I', FRAMEWORK, '-F', os.path.join(out, 'ext.apk')], check=True)

# one aapt run: app res first, then the stand-ins' res (stubs/), then every library's res
lib_dirs, libs = [], {}
stubs = os.path.join(root, 'stubs')
if os.path.isdir(os.path.join(stubs, 'res')):
    lib_dirs += ['-S', os.path.join(stubs, 'res')]
    stub_package = re.search(r'package="([^"]+)"', open(os.path.join(stubs, 'AndroidManifest.xml')).read()).group(1)
    names = libs.setdefault(stub_package, set())
    for kind, name in defined(os.path.join(stubs, 'res')):
        names.add((kind, name))
    for values in os.listdir(os.path.join(stubs, 'res')):
        if values.startswith('values'):
            for path in os.listdir(os.path.join(stubs, 'res', values)):
                text = open(os.path.join(stubs, 'res', values, path), encoding='utf-8').read()
                for styleable, block in re.findall(r'<declare-styleable\s+name="([^"]+)"[^>]*>(.*?)</declare-styleable>', text, re.S):
                    names.add(('styleable', styleable))
                    for attr in re.findall(r'<attr\s[^>]*?name="([^"]+)"', block):
                        names.add(('styleable', styleable + '_' + attr.replace(':', '_')))
for name in sorted(os.listdir(aar_res)):
    if os.path.isdir(os.path.join(aar_res, name, 'res')):
        lib_dirs += ['-S', os.path.join(aar_res, name, 'res')]
    package = open(os.path.join(aar_res, name, 'package')).read().strip()
    names = libs.setdefault(package, set())
    for line in open(os.path.join(aar_res, name, 'R.txt'), encoding='utf-8'):
        parts = line.split()
        if len(parts) >= 3:
            names.add((parts[1], parts[2]))
os.makedirs(os.path.join(out, 'aapt-r'))
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
           '-I', os.path.join(out, 'ext.apk'), '-S', app_res] + lib_dirs + [
           '-J', os.path.join(out, 'aapt-r'), '--output-text-symbols', out, '-F', os.path.join(out, 'resources.ap_')]
if os.path.isdir(assets):
    command += ['-A', assets]
subprocess.run(command, check=True)

# every id aapt gave (R.txt: "int type name value" or "int[] styleable name { ... }")
made = {}
for line in open(os.path.join(out, 'R.txt'), encoding='utf-8'):
    java_type, kind, name, value = line.rstrip('\n').split(' ', 3)
    made[(kind, name)] = (java_type, value)

# the app's R is the given one: check that aapt gave every resource it names its id
wrong = [f'{k}.{n}: R.java 0x{v:08x}, aapt {made[(k, n)][1] if (k, n) in made else "none"}'
         for (k, n), v in ids.items() if (k, n) not in made or int(made[(k, n)][1], 16) != v]
if wrong:
    sys.exit('aapt did not keep the ids of R.java:\n' + '\n'.join(wrong))

# each library's R class, with the names of its own R.txt and the ids of this apk
gen = os.path.join(out, 'gen')
for package, names in libs.items():
    if package == PACKAGE:
        continue
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for kind in sorted({k for k, _ in names}):
            f.write(f'    public static final class {kind} {{\n')
            for k, name in sorted(names):
                if k == kind and (k, name) in made:
                    java_type, value = made[(k, name)]
                    f.write(f'        public static final {java_type} {name} = {value};\n')
            f.write('    }\n')
        f.write('}\n')

config = os.path.join(out, 'test-config', 'com', 'android', 'tools')
os.makedirs(config)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write(f'android_resource_apk={os.path.abspath(os.path.join(out, "resources.ap_"))}\n')
    f.write(f'android_merged_manifest={os.path.abspath(manifest)}\n')
    f.write(f'android_merged_assets={os.path.abspath(assets)}\n')
    f.write(f'android_custom_package={PACKAGE}\n')
