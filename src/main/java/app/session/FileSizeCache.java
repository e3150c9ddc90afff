/*
 * LRU cache of decoded SVGA entities whose entry size is the byte length of the file at the key
 * path.
 */
package app.session;

import android.util.LruCache;

import java.io.File;

import com.opensource.svgaplayer.SVGAVideoEntity;

public class FileSizeCache extends LruCache<String,SVGAVideoEntity> {
    public final SvgaCache instance;
    public FileSizeCache(SvgaCache instance, int maxSize) {
        super(maxSize);
        this.instance = instance;
    }

    // 以键路径的文件大小作为条目大小
    @Override
    public int sizeOf(String key, SVGAVideoEntity value) {
        File file = new File(key);
        // File.length returns 0 for a path with no file, so such entries cost nothing against the
        // limit; the long is cast to int.
        return (int)file.length();
    }
}
