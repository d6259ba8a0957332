#!/usr/bin/env python3
"""Points the class files of a pre-AndroidX library (dagger-android-support, as Maven Central serves it) at AndroidX,
as Gradle's Jetifier would: rewrites the android.support names in each class's constant pool.
usage: jetify.py DIR   (rewrites every .class below DIR in place)"""
import os, struct, sys

MAP = [(b'android/support/v4/app/DialogFragment', b'androidx/fragment/app/DialogFragment'),
       (b'android/support/v4/app/FragmentActivity', b'androidx/fragment/app/FragmentActivity'),
       (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
       (b'android/support/v7/app/AppCompatActivity', b'androidx/appcompat/app/AppCompatActivity'),
       (b'android/support/v7/app/AppCompatDialogFragment', b'androidx/appcompat/app/AppCompatDialogFragment'),
       (b'android/support/annotation/', b'androidx/annotation/')]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in MAP:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


for root, _, files in os.walk(sys.argv[1]):
    for name in files:
        if name.endswith('.class'):
            path = os.path.join(root, name)
            with open(path, 'rb') as f:
                data = f.read()
            with open(path, 'wb') as f:
                f.write(rewrite(data))
