#!/usr/bin/env python3
"""Writes RES_DIR/values/public.xml: pins each resource the build defines to the value that the
first commit's R constant files (R.java, R$type.java, R$type.N.java under SRC_DIR) give it.

usage: pin_resources.py SRC_DIR RES_DIR [AARS_DIR]

aapt 10 honours partial pins. A pinned id must be declared in values, so the ids pinned here are
also declared (values/public_ids.xml). attr can't be pinned (aapt wants attr at type 0x01), and
styleables are no resources, so both are left out. Where two names claim one value, or a type's
names disagree on the type byte, the first (by majority type byte, then by name) keeps it.
"""
import collections, os, re, sys

SRC, RES = sys.argv[1], sys.argv[2]
AARS = sys.argv[3] if len(sys.argv) > 3 else None
SKIP = {'attr', 'styleable'}

CONST = re.compile(r'public\s+static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
NESTED = re.compile(r'public\s+static\s+final\s+class\s+(\w+)\s*\{')

values = collections.defaultdict(dict)          # type -> name -> value
for root, _, files in os.walk(SRC):
    for f in files:
        m = re.match(r'R(?:\$(\w+))?(?:\.\d+)?\.java$', f)
        if not m:
            continue
        text = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
        if m.group(1):
            chunks = [(m.group(1), text)]
        else:
            heads = list(NESTED.finditer(text))
            chunks = [(h.group(1), text[h.end(): heads[i + 1].start() if i + 1 < len(heads) else len(text)])
                      for i, h in enumerate(heads)]
        for rtype, body in chunks:
            if rtype in SKIP:
                continue
            for name, val in CONST.findall(body):
                v = int(val, 0)
                if v >> 24 == 0x7f:
                    values[rtype].setdefault(name, v)

# what the build defines
defined = collections.defaultdict(set)
VALUE_ITEM = re.compile(r'<(string|color|dimen|style|bool|integer|array|string-array|integer-array|plurals|drawable|fraction)\s[^>]*?name="([^"]+)"')
TYPED_ITEM = re.compile(r'<item\s[^>]*?type="(\w+)"[^>]*?name="([^"]+)"|<item\s[^>]*?name="([^"]+)"[^>]*?type="(\w+)"')
NEW_ID = re.compile(r'@\+id/(\w+)')
KIND = {'string-array': 'array', 'integer-array': 'array'}


def scan(res):
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        path = os.path.join(res, d)
        if not os.path.isdir(path):
            continue
        rtype = d.split('-')[0]
        for f in os.listdir(path):
            fp = os.path.join(path, f)
            if rtype == 'values':
                text = open(fp, encoding='utf-8', errors='replace').read()
                for k, n in VALUE_ITEM.findall(text):
                    defined[KIND.get(k, k)].add(n.replace('.', '_'))
                for t1, n1, n2, t2 in TYPED_ITEM.findall(text):
                    defined[t1 or t2].add(n1 or n2)
            else:
                defined[rtype].add(f.split('.')[0])
                if f.endswith('.xml'):
                    defined['id'].update(NEW_ID.findall(open(fp, encoding='utf-8', errors='replace').read()))


scan(RES)
if AARS and os.path.isdir(AARS):
    for a in sorted(os.listdir(AARS)):
        scan(os.path.join(AARS, a, 'res'))

taken, rows, ids = set(), [], []
for rtype in sorted(defined):
    if rtype in SKIP or rtype not in values:
        continue
    names = sorted(n for n in defined[rtype] if n in values[rtype])
    bytes_ = collections.Counter(values[rtype][n] >> 16 for n in names)
    if not bytes_:
        continue
    typebyte = bytes_.most_common(1)[0][0]
    for n in names:
        v = values[rtype][n]
        if v >> 16 != typebyte or v in taken:
            continue
        taken.add(v)
        rows.append('    <public type="%s" name="%s" id="0x%08x" />' % (rtype, n, v))
        if rtype == 'id':
            ids.append('    <item type="id" name="%s" />' % n)

os.makedirs(os.path.join(RES, 'values'), exist_ok=True)
with open(os.path.join(RES, 'values', 'public.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(rows))
with open(os.path.join(RES, 'values', 'public_ids.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(ids))
print('pin_resources: %d pins' % len(rows))
