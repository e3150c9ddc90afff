package app.core.lib.cache;

/**
 * The folder the app keeps its files under when it may not use shared storage; the path ends
 * with a separator so names can be appended.
 */
public class StoragePaths {
    public static String rootPath;

    public static void setRootPath(String path) {
        rootPath = path;
    }
}
