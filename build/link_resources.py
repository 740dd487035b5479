#!/usr/bin/env python3
"""Links the app's and the libraries' Android resources with Debian's aapt (v1).

Run by Maven in generate-sources, after copy-dependencies has put every AAR in target/aars:
- puts each AAR's classes.jar (and libs/*.jar) into target/classes for the compiler and the tests;
- copies each AAR's res/ with the three rewrites aapt v1 needs and links them all with the app's
  res/ and the stand-ins' res/ into target/resources.ap_, generating R.java for the app and for
  every library package into target/generated-sources/r;
- writes com/android/tools/test_config.properties so that Robolectric finds the linked resources.
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_RES = [os.path.join(ROOT, 'src/main/res')] + sorted(glob.glob(os.path.join(ROOT, 'stubs', '*', 'res')))
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
ASSETS = os.path.join(ROOT, 'src/main/assets')


def rewrite(path, text):
    """The three mechanical rewrites that let aapt v1 read these libraries' resources."""
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    if os.sep + 'layout' in path:
        text = text.replace('"@id/', '"@+id/')
    return text


def unpack(aar, classes, res_root):
    name = os.path.basename(aar)[:-4]
    package = None
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                    for member in jar.namelist():
                        if not member.startswith('META-INF/') and not member.endswith('/'):
                            jar.extract(member, classes)
            elif entry == 'AndroidManifest.xml':
                package = re.search(r'package="([^"]+)"', z.read(entry).decode('utf8')).group(1)
            elif entry.startswith('res/') and not entry.endswith('/'):
                out = os.path.join(res_root, name, entry)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                data = z.read(entry)
                if entry.endswith('.xml'):
                    data = rewrite(out, data.decode('utf8')).encode('utf8')
                with open(out, 'wb') as f:
                    f.write(data)
    res = os.path.join(res_root, name, 'res')
    return package, (res if os.path.isdir(res) else None)


def main():
    aars = sorted(os.path.join(TARGET, 'aars', f) for f in os.listdir(os.path.join(TARGET, 'aars')) if f.endswith('.aar'))
    classes = os.path.join(TARGET, 'classes')
    res_root = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    packages, lib_res = [], []
    for aar in aars:
        package, res = unpack(aar, classes, res_root)
        if package and package not in packages and package != 'ir.norsanex':
            packages.append(package)
        if res:
            lib_res.append(res)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '--extra-packages', ':'.join(packages)]
    for res in APP_RES + lib_res:
        if os.path.isdir(res):
            cmd += ['-S', res]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    result = subprocess.run(cmd)
    if result.returncode:
        sys.exit(result.returncode)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=ir.norsanex\n'
                % (apk, MANIFEST))


if __name__ == '__main__':
    main()
