#!/usr/bin/env python3
"""Copies the resources of the AARs (TARGET/aar/NAME/res, where R.txt is not empty) to
TARGET/lib-res/NAME in a form that Debian's aapt (v1) reads against its older framework-res.apk,
and writes TARGET/lib-res/aapt-args.txt: the -S and --extra-packages arguments for aapt.

Only what aapt v1 can't read is rewritten; every other file is copied as it is:
- <id name="x"/> becomes <item type="id" name="x"/>, <dimen name="x">30%</dimen> becomes
  <item name="x" type="dimen" format="fraction">30%</item>;
- <macro name="m">v</macro> goes, and v is written where @macro/m or ?macro/m stood;
- the child of an inline <aapt:attr name="android:a"> goes to a file of its own (NAME__N.xml);
- @id/x before the @+id/x of the same file becomes @+id/x (aapt v1 only knows ids it has met);
- an attr named twice in one declare-styleable keeps its first entry, and a framework attr named
  in a declare-styleable loses its format (it is the framework's), and so does an attr that an
  earlier library gave another format (aapt v1 takes one format per attr);
- what names a framework resource that the framework-res.apk doesn't make public (android:lStar,
  @android:color/system_accent1_10, ...) is dropped and printed: an android: attribute of an XML
  file, a style item, a styleable entry, a value; a whole file or value under a -vNN directory
  newer than that framework, and then what refers to it there too.
TARGET/lib-res/types/values/public.xml gives each resource type that the app's public.xml leaves
out a type id of its own (aapt v1 would put the first one at 0x01, where it wants attr).
The -S list puts a library before the ones it depends on (its R.txt holds theirs).
After aapt, `--r` mends the R.java files it wrote: a styleable entry dropped above comes back with
the attr's id from ANDROID_JAR's android.R.attr (library code reads R.styleable.X_android_lStar),
and each library's R keeps only the symbols of its R.txt; those missing are printed.

usage: lib-res.py TARGET_DIR FRAMEWORK_RES_APK APP_RES_DIR     (before aapt)
       lib-res.py --r TARGET_DIR R_JAVA_DIR ANDROID_JAR         (after aapt -J R_JAVA_DIR)
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ANDROID = '{http://schemas.android.com/apk/res/android}'
AAPT_ATTR = '{http://schemas.android.com/aapt}attr'
# a reference to a framework resource: @android:type/name, ?android:attr/name, ?android:name
FW_REF = re.compile(r'\s*([@?])\+?\*?android:(?:([a-z-]+)/)?([\w.]+)\s*$')
LOCAL_REF = re.compile(r'\s*[@?]\+?([a-z-]+)/([\w.]+)\s*$')
MACRO_REF = re.compile(r'\s*[@?]macro/([\w.]+)\s*$')
INLINE_TYPES = {'objectAnimator': 'animator', 'animator': 'animator', 'set': 'animator',
                'propertyValuesHolder': 'animator'}
VALUE_TYPES = {'string-array': 'array', 'integer-array': 'array'}


def framework(apk):
    """the (type, name) of every public resource of the framework, and its API level"""
    dump = subprocess.run(['aapt', 'dump', 'resources', apk], check=True,
                          capture_output=True, text=True).stdout
    public = {(m.group(1), m.group(2)) for m in
              re.finditer(r'spec resource 0x\w+ android:([\w-]+)/(\S+): flags=0x(\w+)', dump)
              if int(m.group(3), 16) & 0x40000000}
    badging = subprocess.run(['aapt', 'dump', 'badging', apk], capture_output=True, text=True).stdout
    level = re.search(r"platformBuildVersionCode='(\d+)'", badging)
    return public, int(level.group(1)) if level else 29


def parse(path):
    for _, (prefix, uri) in ET.iterparse(path, events=['start-ns']):
        if not re.match(r'ns\d+$', prefix):  # ElementTree makes up those itself
            ET.register_namespace(prefix, uri)
    return ET.parse(path, ET.XMLParser(target=ET.TreeBuilder(insert_comments=True)))


def value_key(el):
    kind = el.get('type') if el.tag == 'item' else VALUE_TYPES.get(el.tag, el.tag)
    return kind, el.get('name')


class File:
    def __init__(self, lib, src, dest, folder, tree=None):
        self.lib, self.src, self.dest, self.folder = lib, src, dest, folder
        self.kind = folder.split('-')[0]
        version = re.search(r'-v(\d+)$', folder)
        self.version = int(version.group(1)) if version else 0
        self.key = (self.kind, os.path.basename(src).split('.')[0])
        self.tree = tree or (parse(src) if src.endswith('.xml') else None)
        self.changed = False
        self.gone = False

    def prolog(self):
        """what stands before the root element (declaration, licence comment)"""
        if not os.path.exists(self.src):
            return '<?xml version="1.0" encoding="utf-8"?>\n'
        with open(self.src, encoding='utf-8') as f:
            text = f.read()
        return text[:re.search(r'<(?![?!])', text).start()]


class Resources:
    def __init__(self, fw, fw_level):
        self.fw, self.fw_level = fw, fw_level
        self.files = []
        self.macros = {}
        self.dropped = set()  # (type, name) dropped somewhere
        self.styleable = set()  # (styleable, android:attr) dropped from a declare-styleable
        self.formats = {}  # attr name -> the format the first library gave it
        self.log = []

    # -- what aapt can't resolve

    def missing(self, value):
        """the reference in value to a framework resource that isn't there, or to a dropped one"""
        m = FW_REF.match(value or '')
        if m:
            kind = m.group(2) or ('attr' if m.group(1) == '?' else None)
            if kind and (kind, m.group(3)) not in self.fw:
                return value.strip()
            return None
        m = LOCAL_REF.match(value or '')
        if m and (m.group(1), m.group(2)) in self.undefined:
            return value.strip()
        return None

    def missing_attr(self, name):
        name = name or ''
        for prefix in (ANDROID, 'android:'):
            if name.startswith(prefix):
                return ('attr', name[len(prefix):]) not in self.fw
        return False

    def macro(self, value):
        seen = set()
        m = MACRO_REF.match(value or '')
        while m and m.group(1) not in seen:
            seen.add(m.group(1))
            value = self.macros[m.group(1)]
            m = MACRO_REF.match(value)
        return value

    # -- rewriting

    def rewrite(self, f):
        """what aapt v1 can't read at all"""
        root = f.tree.getroot()
        if f.kind == 'values':
            for el in list(root):
                if el.tag == 'macro':
                    root.remove(el)
                    f.changed = True
                    continue
                if el.tag == 'id':
                    el.tag = 'item'
                    el.attrib = dict([('type', 'id')] + list(el.attrib.items()))
                    f.changed = True
                if el.tag == 'attr' and el.get('format'):
                    self.formats.setdefault(el.get('name'), el.get('format'))
                if el.tag == 'dimen' and (el.text or '').strip().endswith('%'):
                    # a fraction given as a dimen: aapt v1 takes it written out as an item
                    el.tag, el.attrib = 'item', dict(list(el.attrib.items()) + [('type', 'dimen'), ('format', 'fraction')])
                    f.changed = True
                seen = set()
                for node in [el] + list(el):
                    if isinstance(node.tag, str) and MACRO_REF.match(node.text or ''):
                        node.text = self.macro(node.text)
                        f.changed = True
                    if el.tag != 'declare-styleable' or node is el or node.tag != 'attr':
                        continue
                    name = node.get('name')
                    if name in seen:
                        self.log.append('%s: repeated <attr name="%s"> in declare-styleable %s'
                                        % (f.where, name, el.get('name')))
                        el.remove(node)
                        f.changed = True
                    seen.add(name)
                    if name.startswith('android:') and node.get('format'):
                        del node.attrib['format']
                        f.changed = True
                    elif node.get('format') and self.formats.setdefault(name, node.get('format')) != node.get('format'):
                        del node.attrib['format']
                        f.changed = True
            return []
        values = [v for el in f.tree.iter() for v in el.attrib.values()]
        forward = {v[5:] for i, v in enumerate(values)
                   if v.startswith('@+id/') and '@id/' + v[5:] in values[:i]}
        extracted = []
        self.inline(f, root, None, f.folder, f.key[1], forward, extracted)
        return extracted

    def inline(self, f, el, parent, folder, base, forward, extracted):
        if el.tag == AAPT_ATTR:
            child = [c for c in el if isinstance(c.tag, str)][0]
            child.tail = None
            kind = INLINE_TYPES.get(child.tag, 'drawable')
            new_folder = kind + folder[len(folder.split('-')[0]):]
            name = '%s__%d' % (base, len(extracted))
            prefix, attr = el.get('name').split(':', 1)
            parent.set(ANDROID + attr if prefix == 'android' else attr, '@%s/%s' % (kind, name))
            parent.remove(el)
            new = File(f.lib, os.path.join(os.path.dirname(os.path.dirname(f.src)), new_folder, name + '.xml'),
                       os.path.join(os.path.dirname(os.path.dirname(f.dest)), new_folder, name + '.xml'),
                       new_folder, ET.ElementTree(child))
            new.changed = True
            extracted.append(new)
            f.changed = True
            self.inline(new, child, None, new_folder, name, forward, extracted)
            return
        for key, value in list(el.attrib.items()):
            if MACRO_REF.match(value):
                el.set(key, self.macro(value))
                f.changed = True
            elif value.startswith('@id/') and value[4:] in forward:
                el.set(key, '@+id/' + value[4:])
                f.changed = True
        for child in list(el):
            if isinstance(child.tag, str):
                self.inline(f, child, el, folder, base, forward, extracted)

    def prune(self, f):
        """drops what names a missing resource; True when something went"""
        root = f.tree.getroot()
        before = len(self.log)
        if f.kind == 'values':
            for el in list(root):
                if not isinstance(el.tag, str):
                    continue
                parent = el.get('parent') or ''
                bad = self.missing(el.text) or self.missing(
                    '@android:style/' + parent[8:] if parent.startswith('android:') else parent)
                if bad or (el.tag == 'attr' and self.missing_attr(el.get('name'))):
                    self.log.append('%s: <%s name="%s"> (%s)' % (f.where, el.tag, el.get('name'), bad or el.get('name')))
                    root.remove(el)
                    self.dropped.add(value_key(el))
                    continue
                for child in list(el):
                    if not isinstance(child.tag, str):
                        continue
                    name = child.get('name')
                    bad = (el.tag in ('declare-styleable', 'style') and self.missing_attr(name) and name) \
                        or self.missing(child.text)
                    if bad:
                        self.log.append('%s: <%s name="%s"> of %s %s (%s)'
                                        % (f.where, child.tag, name, el.tag, el.get('name'), bad))
                        el.remove(child)
                        if el.tag == 'declare-styleable':
                            self.styleable.add((el.get('name'), name))
        else:
            bad = []
            for el in root.iter():
                for key, value in list(el.attrib.items()):
                    what = (self.missing_attr(key) and key) or self.missing(value)
                    if what:
                        bad.append((el, key, '%s="%s" of <%s>' % (key.replace(ANDROID, 'android:'), value, el.tag)))
            if bad and f.version > self.fw_level:
                self.log.append('%s: the file (%s)' % (f.where, ', '.join(b[2] for b in bad)))
                f.gone = True
                self.dropped.add(f.key)
            else:
                for el, key, what in bad:
                    self.log.append('%s: %s' % (f.where, what))
                    del el.attrib[key]
        if len(self.log) > before:
            f.changed = True
            return True
        return False

    def defined(self):
        found = set()
        for f in self.files:
            if f.gone:
                continue
            if f.kind != 'values':
                found.add(f.key)
            elif f.tree is not None:
                found.update(value_key(el) for el in f.tree.getroot() if isinstance(el.tag, str))
        return found

    def run(self, libs, out):
        for lib, res in libs:
            for dirpath, _, names in os.walk(res):
                for n in sorted(names):
                    src = os.path.join(dirpath, n)
                    f = File(lib, src, os.path.join(out, lib, os.path.relpath(src, res)), os.path.basename(dirpath))
                    f.where = '%s: %s' % (lib, os.path.relpath(src, res))
                    self.files.append(f)
                    if f.kind == 'values':
                        for el in f.tree.getroot().iter('macro'):
                            self.macros.setdefault(el.get('name'), el.text or '')
        for f in list(self.files):
            if f.tree is not None:
                for new in self.rewrite(f):
                    new.where = '%s: %s/%s.xml' % (new.lib, new.folder, new.key[1])
                    self.files.append(new)
        self.undefined = set()
        while any([self.prune(f) for f in self.files if f.tree is not None and not f.gone]):
            self.undefined = self.dropped - self.defined()
        for f in self.files:
            if f.gone:
                continue
            os.makedirs(os.path.dirname(f.dest), exist_ok=True)
            if f.changed:
                with open(f.dest, 'w', encoding='utf-8') as out_file:
                    out_file.write(f.prolog() + ET.tostring(f.tree.getroot(), encoding='unicode') + '\n')
            else:
                shutil.copy2(f.src, f.dest)


def type_ids(app_res, dirs):
    """a public.xml that pins each resource type of the libraries that the app's doesn't pin"""
    taken = {}
    for f in sorted(os.listdir(os.path.join(app_res, 'values'))):
        for el in ET.parse(os.path.join(app_res, 'values', f)).getroot().iter('public'):
            taken[el.get('type')] = int(el.get('id'), 16) >> 16 & 0xff
    first = {}
    for d in dirs:
        for folder in os.listdir(d):
            kind = folder.split('-')[0]
            if kind != 'values':
                for f in os.listdir(os.path.join(d, folder)):
                    name = f.split('.')[0]
                    first[kind] = min(first.get(kind, name), name)
    free = (i for i in range(2, 0x100) if i not in taken.values())
    lines = ['    <public type="%s" name="%s" id="0x7f%02x0000"/>' % (kind, first[kind], next(free))
             for kind in sorted(set(first) - set(taken))]
    return '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines)


def int_fields(jar, cls):
    """the int constants of a class in a jar (android.R.attr of a newer android.jar)"""
    with zipfile.ZipFile(jar) as z:
        data = z.read(cls.replace('.', '/') + '.class')
    pos, pool, i = 10, {}, 1
    count = struct.unpack_from('>H', data, 8)[0]
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack_from('>H', data, pos + 1)[0]
            pool[i] = data[pos + 3:pos + 3 + n].decode('utf-8', 'replace')
            pos += 3 + n
        else:
            if tag == 3:
                pool[i] = struct.unpack_from('>i', data, pos + 1)[0]
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    pos += 6
    pos += 2 + 2 * struct.unpack_from('>H', data, pos)[0]
    fields = {}
    count, pos = struct.unpack_from('>H', data, pos)[0], pos + 2
    for _ in range(count):
        _, name, _, attrs = struct.unpack_from('>HHHH', data, pos)
        pos += 8
        for _ in range(attrs):
            attr, length = struct.unpack_from('>HI', data, pos)
            if pool.get(attr) == 'ConstantValue':
                fields[pool[name]] = pool.get(struct.unpack_from('>H', data, pos + 6)[0])
            pos += 6 + length
    return fields


def fix_r(target, r_dir, android_jar):
    """library code reads R.styleable.X_android_y also where y is newer than this framework-res:
    each R gets y back in X (with the id from the android.jar of the tests), and the indices after it
    move up by one"""
    with open(os.path.join(target, 'lib-res', 'styleable-drops.txt')) as f:
        drops = [line.split() for line in f if line.strip()]
    ids = drops and int_fields(android_jar, 'android.R$attr')
    for dirpath, _, names in os.walk(r_dir):
        if 'R.java' not in names:
            continue
        path = os.path.join(dirpath, 'R.java')
        with open(path) as f:
            java = f.read()
        for styleable, attr in drops:
            attr_id = ids[attr[len('android:'):]]
            array = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % styleable, java)
            if not array:  # not an R that aapt wrote
                continue
            values = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', array.group(2))]
            at = sum(1 for v in values if v < attr_id)
            values.insert(at, attr_id)
            body = '\n            ' + ', '.join('0x%08x' % v for v in values) + '\n        '
            java = java[:array.start(2)] + body + java[array.end(2):]
            arrays = re.findall(r'public static final int\[\] (\w+) =', java)

            def move(m):
                owner = max((a for a in arrays if m.group(1).startswith(a + '_')), key=len, default=None)
                index = int(m.group(2))
                return m.group(0) if owner != styleable or index < at else \
                    'public static final int %s = %d;' % (m.group(1), index + 1)
            java = re.sub(r'public static final int (%s_\w+) = (\d+);' % styleable, move, java)
            end = java.index('};', java.index('public static final int[] %s = {' % styleable)) + 2
            java = java[:end] + '\n        public static final int %s_android_%s = %d;' % (
                styleable, attr[len('android:'):], at) + java[end:]
        with open(path, 'w') as f:
            f.write(java)
    trim_r(target, r_dir)


def trim_r(target, r_dir):
    """aapt writes every package's R with all the resources: a library's keeps the symbols of its
    R.txt (its own and those of the libraries under it), as its classes were compiled against"""
    symbols = {}
    for name in os.listdir(os.path.join(target, 'aar')):
        rtxt = os.path.join(target, 'aar', name, 'R.txt')
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            with open(os.path.join(target, 'aar', name, 'AndroidManifest.xml')) as f:
                package = re.search(r'package\s*=\s*"([^"]+)"', f.read()).group(1)
            with open(rtxt) as f:
                symbols.setdefault(package, set()).update(tuple(line.split()[1:3]) for line in f if line.strip())
    missing = set()
    for package, wanted in symbols.items():
        path = os.path.join(r_dir, *package.split('.'), 'R.java')
        with open(path) as f:
            java = f.read()
        out = ['/* from the R that aapt wrote, cut to the symbols of R.txt (lib-res.py) */',
               'package %s;' % package, '', 'public final class R {']
        found = set()
        heads = list(re.finditer(r'public static final class (\w+) \{', java))
        for i, head in enumerate(heads):
            body = java[head.end():heads[i + 1].start() if i + 1 < len(heads) else len(java)]
            kind = head.group(1)
            fields = ['        public static final int %s=%s;' % (m.group(1), m.group(2)) for m in
                      re.finditer(r'public static final int (\w+)\s*=\s*(\w+);', body) if (kind, m.group(1)) in wanted]
            fields += ['        public static final int[] %s={%s};' % (m.group(1), ' '.join(m.group(2).split()))
                       for m in re.finditer(r'public static final int\[\] (\w+)\s*=\s*\{([^}]*)\};', body)
                       if (kind, m.group(1)) in wanted]
            found.update((kind, re.search(r'int(?:\[\])? (\w+)=', f).group(1)) for f in fields)
            if fields:
                out += ['    public static final class %s {' % kind] + sorted(fields) + ['    }']
        with open(path, 'w') as f:
            f.write('\n'.join(out + ['}', '']))
        missing.update('%s.R.%s.%s' % (package, k, n) for k, n in wanted - found)
    for m in sorted(missing):
        print('lib-res: not in R (dropped here, or not in this version of the library): ' + m)


def main():
    if sys.argv[1] == '--r':
        fix_r(*sys.argv[2:5])
        return
    target, framework_apk, app_res = sys.argv[1:4]
    libs = []
    for name in sorted(os.listdir(os.path.join(target, 'aar'))):
        rtxt = os.path.join(target, 'aar', name, 'R.txt')
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            with open(rtxt) as f:
                size = sum(1 for _ in f)
            with open(os.path.join(target, 'aar', name, 'AndroidManifest.xml')) as f:
                package = re.search(r'package\s*=\s*"([^"]+)"', f.read()).group(1)
            libs.append((-size, name, package))
    libs.sort()
    out = os.path.join(target, 'lib-res')
    shutil.rmtree(out, ignore_errors=True)
    with_res = [(name, os.path.join(target, 'aar', name, 'res')) for _, name, _ in libs
                if os.path.isdir(os.path.join(target, 'aar', name, 'res'))]
    resources = Resources(*framework(framework_apk))
    resources.run(with_res, out)
    for line in resources.log:
        print('lib-res: dropped ' + line)
    print('lib-res: %d libraries with resources, %d packages, %d drops (framework API %d)'
          % (len(with_res), len(libs), len(resources.log), resources.fw_level))
    dirs = [os.path.join(out, name) for name, _ in with_res]
    types = os.path.join(out, 'types')
    os.makedirs(os.path.join(types, 'values'))
    with open(os.path.join(types, 'values', 'public.xml'), 'w') as f:
        f.write(type_ids(app_res, dirs))
    with open(os.path.join(out, 'styleable-drops.txt'), 'w') as f:
        f.write(''.join('%s %s\n' % d for d in sorted(resources.styleable)))
    with open(os.path.join(out, 'aapt-args.txt'), 'w') as f:
        f.write(' '.join('-S ' + d for d in [types] + dirs) + ' --extra-packages '
                + ':'.join(dict.fromkeys(p for _, _, p in libs)) + '\n')


if __name__ == '__main__':
    main()
