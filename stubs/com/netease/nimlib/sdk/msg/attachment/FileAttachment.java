// Stand-in for the NetEase IM SDK's FileAttachment: a message's file, kept on this machine (the URL is the local file's).
package com.netease.nimlib.sdk.msg.attachment;

import android.net.Uri;
import android.text.TextUtils;

import com.netease.nimlib.local.NimStore;

import java.io.File;

public class FileAttachment implements MsgAttachment {

    protected String path;
    protected long size;
    protected String md5;
    protected String url;
    protected String displayName;
    protected String extension;

    public FileAttachment() {
    }

    public FileAttachment(File file) {
        setPath(file.getPath());
    }

    public String getPath() {
        return path != null && new File(path).exists() ? path : null;
    }

    public void setPath(String path) {
        this.path = path;
        if (path != null) {
            File file = new File(path);
            size = file.length();
            if (displayName == null) {
                displayName = file.getName();
            }
            int dot = file.getName().lastIndexOf('.');
            if (extension == null && dot >= 0) {
                extension = file.getName().substring(dot + 1);
            }
            if (url == null && file.exists()) {
                url = Uri.fromFile(file).toString();
            }
        }
    }

    public String getPathForSave() {
        return NimStore.get().fileFor("file", getFileName());
    }

    public String getThumbPath() {
        return getPath();
    }

    public String getThumbPathForSave() {
        return NimStore.get().fileFor("thumb", getFileName());
    }

    public String getFileName() {
        if (!TextUtils.isEmpty(md5)) {
            return md5;
        }
        return path != null ? new File(path).getName() : String.valueOf(url == null ? 0 : url.hashCode());
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String toJson(boolean send) {
        // Writes only url, size and ext, and leaves url and ext unescaped; the SDK's attachment
        // JSON also carries fields such as md5 and name.
        return "{\"url\":\"" + (url == null ? "" : url) + "\",\"size\":" + size + ",\"ext\":\"" + (extension == null ? "" : extension) + "\"}";
    }
}
