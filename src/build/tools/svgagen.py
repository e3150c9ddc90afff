#!/usr/bin/env python3
"""Placeholder SVGA animations for the svga/*.svga assets the code loads (src/main/assets/svga).

Each is SVGA 2.x (a zlib-deflated protobuf MovieEntity): one image, a solid circle in a colour of its own, shown in
every frame of a one-second clip, so that an animation plays and ends. No art: a plain shape each.
Names come from the code's "svga/<name>.svga" literals, and EXTRA for those it builds with String.format.
Run from the repository root: python3 src/build/tools/svgagen.py
"""
import colorsys, os, re, struct, zlib

SRC, OUT = 'src/main/java', 'src/main/assets/svga'
EXTRA = ['room_auction_520', 'room_auction_5200']   # RoomLiveHeaderAuctionHolder.playSvga: "svga/%s.svga"
SIZE, FPS, FRAMES, PX = 300.0, 20, 20, 16


def varint(n):
    out = b''
    while True:
        b = n & 0x7f
        n >>= 7
        if n:
            out += bytes([b | 0x80])
        else:
            return out + bytes([b])


def field(num, wire, payload):
    key = varint(num << 3 | wire)
    if wire == 2:
        return key + varint(len(payload)) + payload
    return key + payload


def f32(num, v):
    return field(num, 5, struct.pack('<f', v))


def png_circle(rgb):
    rows = b''
    c = (PX - 1) / 2
    for y in range(PX):
        rows += b'\x00' + b''.join(bytes(rgb) + (b'\xff' if (x - c) ** 2 + (y - c) ** 2 <= (PX / 2) ** 2 else b'\x00')
                                   for x in range(PX))

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', PX, PX, 8, 6, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b'')


def movie(rgb):
    params = f32(1, SIZE) + f32(2, SIZE) + field(3, 0, varint(FPS)) + field(4, 0, varint(FRAMES))
    image = field(1, 2, b'shape') + field(2, 2, png_circle(rgb))
    frame = f32(1, 1.0) + field(2, 2, f32(1, 0) + f32(2, 0) + f32(3, SIZE) + f32(4, SIZE))
    sprite = field(1, 2, b'shape') + b''.join(field(2, 2, frame) for _ in range(FRAMES))
    return field(1, 2, b'2.0.0') + field(2, 2, params) + field(3, 2, image) + field(4, 2, sprite)


names = set(EXTRA)
for dp, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith('.java'):
            code = [l for l in open(os.path.join(dp, f), encoding='utf-8') if not l.lstrip().startswith(('*', '//'))]
            names |= set(re.findall(r'"svga/(\w+)\.svga"', ''.join(code)))
os.makedirs(OUT, exist_ok=True)
names = sorted(names)
for i, name in enumerate(names):
    r, g, b = colorsys.hls_to_rgb(i / len(names), 0.55, 0.7)
    with open('%s/%s.svga' % (OUT, name), 'wb') as out:
        out.write(zlib.compress(movie((int(r * 255), int(g * 255), int(b * 255))), 9))
print(len(names), 'placeholders in', OUT)
