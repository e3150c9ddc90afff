// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAParser): reads .svga animations from assets, URLs or streams on a
// background thread and hands the result to the caller on the main thread. It reads the deflated protobuf form (2.x) and
// the zip form with movie.spec or movie.binary (1.x): sizes, frame rate, frames, images and each image layer's frames.
// What it cannot read is reported through onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.utils.SVGARect;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final Context mContext;
    public final Handler mMainHandler = new Handler(Looper.getMainLooper());
    public int mFrameWidth;
    public int mFrameHeight;

    public SVGAParser(Context context) {
        mContext = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Bitmaps wider or taller than this are decoded down to it; 0 keeps the full size. */
    public void setFrameSize(int frameWidth, int frameHeight) {
        mFrameWidth = frameWidth;
        mFrameHeight = frameHeight;
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        EXECUTOR.execute(() -> {
            try (InputStream in = mContext.getAssets().open(name)) {
                deliver(decode(readAll(in)), callback);
            } catch (Exception e) {
                deliver(null, callback);
            }
        });
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        EXECUTOR.execute(() -> {
            File cache = mContext == null ? null
                    : new File(new File(mContext.getCacheDir(), "svga"), SVGACache.INSTANCE.buildCacheKey(url.toString()));
            try {
                byte[] bytes;
                if (cache != null && cache.isFile()) {
                    try (InputStream in = new FileInputStream(cache)) {
                        bytes = readAll(in);
                    }
                } else {
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(20000);
                    connection.setReadTimeout(20000);
                    try (InputStream in = connection.getInputStream()) {
                        bytes = readAll(in);
                    } finally {
                        connection.disconnect();
                    }
                    if (cache != null && (cache.getParentFile().isDirectory() || cache.getParentFile().mkdirs())) {
                        try (OutputStream out = new FileOutputStream(cache)) {
                            out.write(bytes);
                        }
                    }
                }
                deliver(decode(bytes), callback);
            } catch (Exception e) {
                deliver(null, callback);
            }
        });
    }

    public final void deliver(final SVGAVideoEntity entity, final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        mMainHandler.post(() -> {
            if (entity != null) {
                callback.onComplete(entity);
            } else {
                callback.onError();
            }
        });
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Returns null when the bytes hold no animation this reader understands. */
    public final SVGAVideoEntity decode(byte[] bytes) {
        try {
            if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
                return decodeZip(bytes);
            }
            Inflater inflater = new Inflater();
            inflater.setInput(bytes);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
            inflater.end();
            return decodeMovie(out.toByteArray(), null);
        } catch (Exception e) {
            return null;
        }
    }

    public final SVGAVideoEntity decodeZip(byte[] bytes) throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (!entry.isDirectory() && !entry.getName().contains("..")) {
                    files.put(new File(entry.getName()).getName(), readAll(zip));
                }
            }
        }
        if (files.containsKey("movie.binary")) {
            return decodeMovie(files.get("movie.binary"), files);
        }
        byte[] spec = files.get("movie.spec");
        return spec == null ? null : decodeSpec(new JSONObject(new String(spec, StandardCharsets.UTF_8)), files);
    }

    public final Bitmap bitmap(byte[] data, Map<String, byte[]> files) {
        Bitmap bitmap = decodeBitmap(data);
        if (bitmap == null && files != null && data != null) {
            String name = new String(data, StandardCharsets.UTF_8);
            byte[] file = files.get(name.endsWith(".png") ? name : name + ".png");
            bitmap = decodeBitmap(file);
        }
        return bitmap;
    }

    public final Bitmap decodeBitmap(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (mFrameWidth > 0 && mFrameHeight > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= mFrameWidth && options.outHeight / (sample * 2) >= mFrameHeight) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /** The 1.x JSON form. */
    public final SVGAVideoEntity decodeSpec(JSONObject spec, Map<String, byte[]> files) throws Exception {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        JSONObject movie = spec.optJSONObject("movie");
        if (movie != null) {
            JSONObject viewBox = movie.optJSONObject("viewBox");
            if (viewBox != null) {
                entity.videoSize = new SVGARect(0, 0, viewBox.optDouble("width", 0), viewBox.optDouble("height", 0));
            }
            entity.FPS = movie.optInt("fps", 20);
            entity.frames = movie.optInt("frames", 0);
        }
        JSONObject images = spec.optJSONObject("images");
        if (images != null) {
            for (Iterator<String> keys = images.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Bitmap bitmap = bitmap(images.optString(key).getBytes(StandardCharsets.UTF_8), files);
                if (bitmap != null) {
                    entity.images.put(key, bitmap);
                }
            }
        }
        JSONArray sprites = spec.optJSONArray("sprites");
        for (int i = 0; sprites != null && i < sprites.length(); i++) {
            JSONObject s = sprites.getJSONObject(i);
            SVGAVideoEntity.SpriteEntity sprite = new SVGAVideoEntity.SpriteEntity();
            sprite.imageKey = s.optString("imageKey", null);
            JSONArray frames = s.optJSONArray("frames");
            for (int j = 0; frames != null && j < frames.length(); j++) {
                JSONObject f = frames.getJSONObject(j);
                SVGAVideoEntity.FrameEntity frame = new SVGAVideoEntity.FrameEntity();
                frame.alpha = (float) f.optDouble("alpha", 0);
                JSONObject layout = f.optJSONObject("layout");
                if (layout != null) {
                    frame.x = (float) layout.optDouble("x", 0);
                    frame.y = (float) layout.optDouble("y", 0);
                    frame.width = (float) layout.optDouble("width", 0);
                    frame.height = (float) layout.optDouble("height", 0);
                }
                JSONObject t = f.optJSONObject("transform");
                if (t != null) {
                    frame.a = (float) t.optDouble("a", 1);
                    frame.b = (float) t.optDouble("b", 0);
                    frame.c = (float) t.optDouble("c", 0);
                    frame.d = (float) t.optDouble("d", 1);
                    frame.tx = (float) t.optDouble("tx", 0);
                    frame.ty = (float) t.optDouble("ty", 0);
                }
                // Shapes and clip paths in the JSON frames are not read, unlike in the library.
                sprite.frames.add(frame);
            }
            entity.sprites.add(sprite);
        }
        return entity;
    }

    /** The protobuf form: MovieEntity { version 1, params 2, images 3 (map), sprites 4, audios 5 }. */
    public final SVGAVideoEntity decodeMovie(byte[] data, Map<String, byte[]> files) {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        ProtoReader movie = new ProtoReader(data);
        boolean any = false;
        while (movie.next()) {
            any = true;
            switch (movie.field) {
                case 2: {
                    ProtoReader params = movie.message();
                    float w = 0, h = 0;
                    while (params.next()) {
                        if (params.field == 1) {
                            w = params.float32();
                        } else if (params.field == 2) {
                            h = params.float32();
                        } else if (params.field == 3) {
                            entity.FPS = (int) params.varint();
                        } else if (params.field == 4) {
                            entity.frames = (int) params.varint();
                        } else {
                            params.skip();
                        }
                    }
                    entity.videoSize = new SVGARect(0, 0, w, h);
                    break;
                }
                case 3: {
                    ProtoReader pair = movie.message();
                    String key = null;
                    byte[] value = null;
                    while (pair.next()) {
                        if (pair.field == 1) {
                            key = new String(pair.bytes(), StandardCharsets.UTF_8);
                        } else if (pair.field == 2) {
                            value = pair.bytes();
                        } else {
                            pair.skip();
                        }
                    }
                    Bitmap bitmap = key == null ? null : bitmap(value, files);
                    if (bitmap != null) {
                        entity.images.put(key, bitmap);
                    }
                    break;
                }
                case 4:
                    entity.sprites.add(sprite(movie.message()));
                    break;
                // The version and audio entries fall here and are skipped, so the entity carries
                // no sound; the library loads the audio for playback.
                default:
                    movie.skip();
                    break;
            }
        }
        return any && movie.ok ? entity : null;
    }

    public final SVGAVideoEntity.SpriteEntity sprite(ProtoReader reader) {
        SVGAVideoEntity.SpriteEntity sprite = new SVGAVideoEntity.SpriteEntity();
        while (reader.next()) {
            if (reader.field == 1) {
                sprite.imageKey = new String(reader.bytes(), StandardCharsets.UTF_8);
            } else if (reader.field == 2) {
                ProtoReader f = reader.message();
                SVGAVideoEntity.FrameEntity frame = new SVGAVideoEntity.FrameEntity();
                while (f.next()) {
                    if (f.field == 1) {
                        frame.alpha = f.float32();
                    } else if (f.field == 2) {
                        ProtoReader l = f.message();
                        while (l.next()) {
                            float v = l.wireType == 5 ? l.float32() : skipped(l);
                            if (l.field == 1) frame.x = v;
                            else if (l.field == 2) frame.y = v;
                            else if (l.field == 3) frame.width = v;
                            else if (l.field == 4) frame.height = v;
                        }
                    } else if (f.field == 3) {
                        ProtoReader t = f.message();
                        frame.a = 0;
                        frame.d = 0;
                        while (t.next()) {
                            float v = t.wireType == 5 ? t.float32() : skipped(t);
                            if (t.field == 1) frame.a = v;
                            else if (t.field == 2) frame.b = v;
                            else if (t.field == 3) frame.c = v;
                            else if (t.field == 4) frame.d = v;
                            else if (t.field == 5) frame.tx = v;
                            else if (t.field == 6) frame.ty = v;
                        }
                    } else {
                        // Any other frame field is skipped, such as the clip path and shapes that
                        // the library reads for masks and vector drawing.
                        f.skip();
                    }
                }
                sprite.frames.add(frame);
            } else {
                // Any other sprite field is skipped, such as the matte key the library uses for
                // masking.
                reader.skip();
            }
        }
        return sprite;
    }

    public static float skipped(ProtoReader reader) {
        reader.skip();
        return 0f;
    }

    /** Reads protobuf wire format: call next(), look at field/wireType, then read or skip the value. */
    public static final class ProtoReader {
        public final byte[] data;
        public int pos;
        public final int end;
        public int field;
        public int wireType;
        public boolean ok = true;

        public ProtoReader(byte[] data) {
            this(data, 0, data.length);
        }

        public ProtoReader(byte[] data, int start, int end) {
            this.data = data;
            this.pos = start;
            this.end = end;
        }

        public boolean next() {
            if (!ok || pos >= end) {
                return false;
            }
            long tag = varint();
            field = (int) (tag >>> 3);
            wireType = (int) (tag & 7);
            return ok && field > 0;
        }

        public long varint() {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    ok = false;
                    return 0;
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            ok = false;
            return 0;
        }

        public float float32() {
            if (wireType != 5 || pos + 4 > end) {
                skip();
                return 0f;
            }
            int bits = (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8 | (data[pos + 2] & 0xff) << 16 | (data[pos + 3] & 0xff) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        public byte[] bytes() {
            if (wireType != 2) {
                skip();
                return new byte[0];
            }
            int length = (int) varint();
            if (length < 0 || pos + length > end) {
                ok = false;
                return new byte[0];
            }
            byte[] out = new byte[length];
            System.arraycopy(data, pos, out, 0, length);
            pos += length;
            return out;
        }

        public ProtoReader message() {
            if (wireType != 2) {
                skip();
                return new ProtoReader(data, 0, 0);
            }
            int length = (int) varint();
            if (length < 0 || pos + length > end) {
                ok = false;
                return new ProtoReader(data, 0, 0);
            }
            ProtoReader reader = new ProtoReader(data, pos, pos + length);
            pos += length;
            return reader;
        }

        public void skip() {
            switch (wireType) {
                case 0:
                    varint();
                    break;
                case 1:
                    pos += 8;
                    break;
                case 2:
                    int length = (int) varint();
                    pos += Math.max(length, 0);
                    break;
                case 5:
                    pos += 4;
                    break;
                default:
                    ok = false;
                    break;
            }
            if (pos > end) {
                ok = false;
            }
        }
    }
}
