#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run at generate-sources.

1. Unpacks each AAR from target/aars and puts its classes into target/aar-classes (read by kotlinc)
   and target/classes.
2. Compiles the AARs' and the app's resources with Debian's aapt2 and links them into
   target/resources.ap_, keeping the ids of the three committed R classes (stable ids).
3. Writes one R class per library package with the final ids, compiled into target/classes.
4. Writes Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
APP_PKG = 'com.elnevik.marijayasales'
COMMITTED_R = ['src/main/java/com/elnevik/marijayasales/R.java',
               'src/main/java/com/elnevik/core/R.java',
               'src/main/java/androidx/navigation/common/R.java']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def run(*cmd):
    subprocess.run(cmd, check=True)


def unpack_aars():
    libs = []
    classes = os.path.join(T, 'aar-classes')
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        stamp = os.path.join(out, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if n.endswith('.kotlin_module') or
                                               n.endswith('.class') and not n.endswith('module-info.class')])
            open(stamp, 'w').close()
        libs.append((name, out))
    return libs


def fix_library_res(src, dst):
    """Copies a library's res for Debian's aapt2: no -v30+ folders, macros expanded in place."""
    shutil.rmtree(dst, ignore_errors=True)
    for d in os.listdir(src):
        m = re.search(r'-v(\d+)', d)
        if not (m and int(m.group(1)) >= 30):
            shutil.copytree(os.path.join(src, d), os.path.join(dst, d))
    macros = {}
    for f in glob.glob(os.path.join(dst, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()):
            macros[name] = value.strip()
    if not macros:
        return
    for f in glob.glob(os.path.join(dst, '*', '*.xml')):
        text = open(f).read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        while '@macro/' in new:
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        if new != text:
            open(f, 'w').write(new)


def compile_res(libs):
    os.makedirs(os.path.join(T, 'res'), exist_ok=True)
    flats = []
    for name, out in libs:
        if not os.path.isdir(os.path.join(out, 'res')) or not os.listdir(os.path.join(out, 'res')):
            continue
        flat = os.path.join(T, 'res', name + '.zip')
        if not os.path.exists(flat):
            fixed = os.path.join(T, 'res', name)
            fix_library_res(os.path.join(out, 'res'), fixed)
            run('aapt2', 'compile', '--dir', fixed, '-o', flat)
        flats.append(flat)
    app = os.path.join(T, 'res', 'app.zip')
    run('aapt2', 'compile', '--dir', 'src/main/res', '-o', app)
    return flats + [app]


def lstar_stub():
    """android:attr/lStar (API 31) is missing from the API 29 framework-res.apk."""
    d = os.path.join(T, 'lstar')
    apk = os.path.join(d, 'stub.apk')
    if os.path.exists(apk):
        return apk
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(d, 'res', 'values', 'values.xml'), 'w').write(
        '<resources><attr name="lStar" format="float"/>'
        '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    run('aapt2', 'compile', '--dir', os.path.join(d, 'res'), '-o', os.path.join(d, 'res.zip'))
    run('aapt2', 'link', '-x', '-o', apk, '--manifest', os.path.join(d, 'AndroidManifest.xml'),
        os.path.join(d, 'res.zip'))
    return apk


def stable_ids():
    """APP_PKG:type/name = id for every int of the committed R classes outside styleable."""
    styles = {}
    for f in glob.glob('src/main/res/values*/*.xml'):
        for name in re.findall(r'<style name="([^"]+)"', open(f).read()):
            styles[name.replace('.', '_')] = name
    ids = {}
    for path in COMMITTED_R:
        kind = None
        for line in open(path):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'static int (\w+) = (\d+);', line)
            if m and kind != 'styleable':
                name = styles.get(m.group(1), m.group(1)) if kind == 'style' else m.group(1)
                ids[(kind, name)] = int(m.group(2))
    path = os.path.join(T, 'stable-ids.txt')
    with open(path, 'w') as f:
        for (kind, name), value in sorted(ids.items()):
            f.write(f'{APP_PKG}:{kind}/{name} = 0x{value:08x}\n')
    return path


def link(flats, stub, ids):
    cmd = ['aapt2', 'link', '-o', os.path.join(T, 'resources.ap_'),
           '--manifest', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-I', stub,
           '--auto-add-overlay', '--no-version-vectors', '--stable-ids', ids,
           '--output-text-symbols', os.path.join(T, 'R.txt')]
    for flat in flats:
        cmd += ['-R', flat]
    run(*cmd)


def library_r_classes(libs):
    final = {}
    for line in open(os.path.join(T, 'R.txt')):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        final[(typ, name)] = (kind, value)
    skip = {APP_PKG, 'com.elnevik.core', 'androidx.navigation.common'}
    packages = {}
    for _, out in libs:
        rtxt = os.path.join(out, 'R.txt')
        if not os.path.exists(rtxt) or not os.path.getsize(rtxt):
            continue
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
        if pkg in skip:
            continue
        for line in open(rtxt):
            _, typ, name, _ = line.split(' ', 3)
            if (typ, name) in final:
                packages.setdefault(pkg, {}).setdefault(typ, {})[name] = final[(typ, name)]
    src = os.path.join(T, 'library-r')
    shutil.rmtree(src, ignore_errors=True)
    files = []
    for pkg, types in packages.items():
        body = [f'package {pkg};\n\npublic final class R {{']
        for typ in sorted(types):
            body.append(f'  public static final class {typ} {{')
            for name, (kind, value) in sorted(types[typ].items()):
                if kind == 'int[]':
                    body.append(f'    public static final int[] {name} = {value};')
                else:
                    body.append(f'    public static final int {name} = {value};')
            body.append('  }')
        body.append('}\n')
        path = os.path.join(src, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('\n'.join(body))
        files.append(path)
    run('javac', '-nowarn', '-d', os.path.join(T, 'aar-classes'), *files)
    shutil.copytree(os.path.join(T, 'aar-classes'), os.path.join(T, 'classes'), dirs_exist_ok=True)


def robolectric_config():
    assets = os.path.join(T, 'assets')
    os.makedirs(assets, exist_ok=True)
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={T}/resources.ap_\n'
                f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
                f'android_merged_assets={assets}\n'
                f'android_custom_package={APP_PKG}\n')


libs = unpack_aars()
link(compile_res(libs), lstar_stub(), stable_ids())
library_r_classes(libs)
robolectric_config()
