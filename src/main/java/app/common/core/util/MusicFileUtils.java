package app.common.core.util;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.renverio.renverio.bean.MusicBean;

import util.hash.Md5Utils;

import java.io.File;
import java.util.Locale;

/**
 * 本地音乐文件：按扩展名识别，读出歌名、时长与 MD5
 */
public class MusicFileUtils {
    private static final String[] MUSIC_EXTENSIONS = {"mp3", "aac", "m4a", "wav", "flac", "ogg"};

    public static boolean isMusicFile(String path) {
        int dot = path.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        String extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String musicExtension : MUSIC_EXTENSIONS) {
            if (musicExtension.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The music of a local file: its title tag, or the file name without extension when it has
     * none, its length in seconds, its path and the MD5 of its bytes. Null when the file cannot be
     * read as audio.
     */
    public static MusicBean parseMusicFile(String path) {
        File file = new File(path);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            MusicBean music = new MusicBean();
            if (TextUtils.isEmpty(title)) {
                String name = file.getName();
                int dot = name.lastIndexOf('.');
                title = dot > 0 ? name.substring(0, dot) : name;
            }
            music.setName(title);
            music.setSeconds(TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration) / 1000);
            music.setLocalPath(path);
            music.setMd5value(Md5Utils.getFileMd5(path));
            return music;
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
