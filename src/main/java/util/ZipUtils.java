/*
 * Extracts a zip archive entry by entry from one stream into a target folder, creating folders as
 * it goes. The String overload only wraps the path in a File. The copy helper moves each entry's
 * bytes through a single buffer, which is reused for the whole archive.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks zip archives into a folder.
 */
public class ZipUtils {

    public static void unzip(String zipPath, String targetDir) throws IOException {
        unzip(new File(zipPath), targetDir);
    }

    /**
     * Writes every entry under targetDir, keeping the folders of the archive.
     */
    public static void unzip(File zipFile, String targetDir) throws IOException {
        File root = new File(targetDir);
        // The canonical form resolves ".." and symbolic links, so the check below compares real
        // paths.
        String rootPath = root.getCanonicalPath();
        byte[] buffer = new byte[8192];
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(root, entry.getName());
                String outPath = out.getCanonicalPath();
                // An entry such as "../x" or "a/../../x" resolves outside the root, and the whole
                // extraction stops with an IOException; files already written stay. Appending the
                // separator stops "/data/out2" from passing as being inside "/data/out".
                if (!outPath.equals(rootPath) && !outPath.startsWith(rootPath + File.separator)) {
                    throw new IOException("Entry is outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // FileOutputStream replaces any existing file at that path.
                try (OutputStream os = new FileOutputStream(out)) {
                    copy(in, os, buffer);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int read;
        // ZipInputStream returns -1 at the end of the current entry, not of the archive, so the
        // outer loop can go on with getNextEntry.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
