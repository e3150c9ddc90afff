/*
 * Static helpers over java.io.File for plain paths: existence checks, folder creation, recursive
 * deletion, stream copying, UTF-8 text, bitmap saving, gallery scans, zip extraction and sizes.
 * Most writes go through writeStream, which makes the parent folders first, so callers need not
 * prepare them. Caught I/O errors come back as false, an empty array or an empty string. Many
 * methods are plain aliases of another.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Local file helpers: checks, folders, copies, reading and writing, saving pictures, archives and
 * sizes. Paths are plain file paths; methods that can fail say so by their result rather than by
 * throwing.
 */
public class FileUtils {

    // checks

    public static boolean exists(String path) {
        // Also true for folders; fileExists below is true only for regular files.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public static boolean isFileExists(String path) {
        return fileExists(path);
    }

    public static boolean dirExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isDirectory();
    }

    /** Whether the file is a moving picture, a video or a sound, by its extension (the uploads that keep their name without .jpg). */
    public static boolean isMedia(String path) {
        // A name without a dot, such as "clip", is never media.
        if (TextUtils.isEmpty(path) || path.lastIndexOf('.') < 0) {
            return false;
        }
        // The text after the last dot is lowercased, so "a.MP4" gives "mp4" and matches.
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return Arrays.asList("gif", "mp4", "mov", "3gp", "webm", "aac", "mp3", "m4a", "amr", "wav").contains(ext);
    }

    // folders and files

    public static boolean mkdirs(String dir) {
        File file = new File(dir);
        // isDirectory is checked first because mkdirs returns false for a folder that already
        // exists. A path that is an existing regular file gives false.
        return file.isDirectory() || file.mkdirs();
    }

    public static boolean createDir(String dir) {
        return mkdirs(dir);
    }

    public static boolean ensureDir(String dir) {
        return mkdirs(dir);
    }

    /** Makes the folders a file path needs. */
    public static boolean createDirs(String filePath) {
        File parent = new File(filePath).getParentFile();
        // A bare name with no parent folder counts as success.
        return parent == null || parent.isDirectory() || parent.mkdirs();
    }

    public static boolean prepareFile(String filePath) {
        return createDirs(filePath);
    }

    public static boolean prepareFile(File file) {
        return prepareFile(file.getAbsolutePath());
    }

    /** Makes the file, and its folders, unless it is there. */
    public static boolean createOrExistsFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            // An existing path counts only when it is a regular file, so a folder with that name
            // gives false.
            return file.isFile();
        }
        // The result is ignored; if the folders cannot be made, createNewFile throws and the
        // method returns false.
        createDirs(filePath);
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean ensureFile(String filePath) {
        return createOrExistsFile(filePath);
    }

    public static List<File> listFiles(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a non-folder or on an I/O error; either way the caller gets
        // an empty, modifiable list.
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    public static boolean delete(String path) {
        return deleteFile(path);
    }

    public static boolean delete(String path, boolean keepParent) {
        return deleteFile(path, keepParent);
    }

    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // Folders are emptied and removed through deleteDir.
        return file.isDirectory() ? deleteDir(path) : file.delete();
    }

    /** Deletes a file; with keepParent false its folder goes too once it is empty. */
    public static boolean deleteFile(String path, boolean keepParent) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (path.startsWith("file://")) {
            path = Uri.parse(path).getPath();
        }
        File file = new File(path);
        boolean deleted = file.delete();
        File parent = file.getParentFile();
        if (!keepParent && parent != null) {
            // The folder is removed only when it can be listed and is empty, so a file that failed
            // to delete keeps its folder.
            String[] left = parent.list();
            if (left != null && left.length == 0) {
                parent.delete();
            }
        }
        return deleted;
    }

    public static boolean deleteDir(String dir) {
        return deleteDir(dir, true);
    }

    /** Deletes what a folder holds, and with deleteSelf the folder itself. */
    public static boolean deleteDir(String dir, boolean deleteSelf) {
        if (TextUtils.isEmpty(dir)) {
            return false;
        }
        File root = new File(dir);
        File[] children = root.listFiles();
        boolean ok = true;
        if (children != null) {
            for (File child : children) {
                // The &= keeps going after a failure, so as much as possible is deleted, while the
                // result turns false if any child failed.
                ok &= child.isDirectory() ? deleteDir(child.getAbsolutePath(), true) : child.delete();
            }
        }
        // With deleteSelf, root.delete() is tried even after a child failed; it fails while
        // anything remains inside.
        return deleteSelf ? root.delete() && ok : ok;
    }

    // copying, reading, writing

    public static boolean copyFile(String from, String to) {
        // A missing source throws FileNotFoundException, an IOException, and gives false; the
        // input stream is closed here.
        try (InputStream in = new FileInputStream(from)) {
            return writeStream(new File(to), in, false);
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies an asset to a file; an existing file is kept unless overwrite. */
    public static Boolean copyAsset(AssetManager assets, String assetName, String to, boolean overwrite) {
        // An existing target counts as success without opening the asset.
        if (!overwrite && new File(to).exists()) {
            return true;
        }
        try (InputStream in = assets.open(assetName)) {
            return writeStream(new File(to), in, false);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The stream is read to its end but not closed; the caller owns it, which lets unzip go on
     * reading later entries.
     */
    public static boolean writeStream(File file, InputStream in, boolean append) {
        // The result is ignored; when the folders are missing, FileOutputStream throws and false
        // is returned.
        createDirs(file.getAbsolutePath());
        try (OutputStream out = new FileOutputStream(file, append)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static byte[] readBytes(File file) {
        try (InputStream in = new FileInputStream(file); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            // A failed read gives an empty array, the same as an empty file.
            return new byte[0];
        }
    }

    public static String readText(String path) {
        File file = new File(path);
        // A missing path or a folder gives "".
        return file.isFile() ? new String(readBytes(file), StandardCharsets.UTF_8) : "";
    }

    public static boolean writeText(String path, String text) {
        // A null text writes an empty file.
        byte[] bytes = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
        return writeStream(new File(path), new java.io.ByteArrayInputStream(bytes), false);
    }

    // pictures

    /** Writes a bitmap as PNG, or as JPEG when the path ends in .jpg or .jpeg. */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return false;
        }
        createDirs(path);
        String lower = path.toLowerCase(Locale.ROOT);
        // Any other ending, such as ".webp" or none, is written as PNG.
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (OutputStream out = new FileOutputStream(path)) {
            // Quality 100; PNG is lossless and ignores it. A false result from compress is passed
            // back.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Lets the gallery know about a new file. */
    public static void scanFile(Context context, String path) {
        // The application context is passed, and no completion callback is asked for.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }

    public static void notifyImageSaved(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    // archives

    /** Unpacks a zip archive into a folder; entries that would leave the folder are skipped. */
    public static boolean unzip(String zipPath, String dir) {
        File root = new File(dir);
        // The result is ignored; if the folder cannot be made, the first write fails and unzip
        // returns false.
        root.mkdirs();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(root, entry.getName());
                // The separator is appended so that only paths inside the folder pass. With dir
                // /data/out, the entry "../outer/x" resolves to /data/outer/x, which does not
                // start with "/data/out/", so it is skipped.
                if (!target.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else if (!writeStream(target, zip, false)) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // sizes

    /** A file's size in KB. */
    public static long fileSize(String path) {
        // Integer division: 1500 bytes gives 1 and anything under 1024 bytes gives 0; a missing
        // file has length 0.
        return TextUtils.isEmpty(path) ? 0 : new File(path).length() / 1024;
    }

    /** A file's size in KB. */
    public static long getFileSize(String path) {
        return fileSize(path);
    }

    /**
     * Returns bytes, unlike fileSize's KB, summing files through every subfolder.
     */
    public static long getFolderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** A size in bytes as B, KB, MB or GB with one decimal. */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        // Divides until below 1024 or at GB: 1536 bytes gives "1.5KB", while 5 TB stays
        // "5120.0GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.CHINA keeps the decimal point as ".".
        return String.format(Locale.CHINA, "%.1f%s", size, units[unit]);
    }
}
