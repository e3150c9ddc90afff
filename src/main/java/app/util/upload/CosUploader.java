package app.util.upload;

import android.text.TextUtils;

import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.util.ImageUrlUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Puts files on the app's file store and fetches them back, by key ("/music/abc"). Calls block,
 * so callers run them off the main thread. The store is reached over HTTP at the address
 * ImageUrlUtils builds urls on: PUT stores, GET fetches, HEAD asks whether a key is there.
 */
public class CosUploader {

    /** Told the bytes done and the bytes in all as a transfer goes on. */
    public interface ProgressListener {
        void onProgress(Long complete, Long total);
    }

    /** A progress listener with plain numbers. */
    public interface OnUploadListener extends ProgressListener {
        void onProgress(long current, long total);

        @Override
        default void onProgress(Long complete, Long total) {
            onProgress(complete.longValue(), total.longValue());
        }
    }

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final OkHttpClient client = new OkHttpClient();

    public static CosUploader getInstance() {
        return Holder.INSTANCE;
    }

    public String getUrl(String key) {
        return ImageUrlUtils.buildUrl(key);
    }

    public CosXmlResult upload(String localPath, String key) {
        return upload(new File(localPath), key);
    }

    public CosXmlResult upload(File file, String key) {
        return put(key, RequestBody.create(OCTET_STREAM, file));
    }

    public CosXmlResult upload(byte[] data, String key) {
        return put(key, RequestBody.create(OCTET_STREAM, data));
    }

    public CosXmlResult uploadBytes(byte[] data, String key) {
        return upload(data, key);
    }

    /** With a local folder first: fetches the key into that folder, as download does. */
    public CosXmlResult upload(String dir, String key, ProgressListener listener) {
        return download(dir, key, listener);
    }

    /** Fetches key into dir, under the key's last name; the listener hears the bytes as they come. */
    public CosXmlResult download(String dir, String key, ProgressListener listener) {
        Request request = new Request.Builder().url(getUrl(key)).get().build();
        try (Response response = client.newCall(request).execute()) {
            CosXmlResult result = result(response);
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return result;
            }
            File target = new File(dir, key.substring(key.lastIndexOf('/') + 1));
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (listener != null) {
                        listener.onProgress(done, total < 0 ? done : total);
                    }
                }
            }
            if (listener != null && done == 0) {
                listener.onProgress(0L, 0L);
            }
            return result;
        } catch (IOException e) {
            return failure(e);
        }
    }

    public boolean exists(String key) {
        Request request = new Request.Builder().url(getUrl(key)).head().build();
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful();
        } catch (IOException e) {
            return false;
        }
    }

    public boolean isObjectExist(String key) {
        return exists(key);
    }

    /** Stores under targetKey a copy of what sourceKey holds. */
    public CosXmlResult copy(String targetKey, String sourceKey) {
        Request request = new Request.Builder().url(getUrl(sourceKey)).get().build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return result(response);
            }
            return upload(body.bytes(), targetKey);
        } catch (IOException e) {
            return failure(e);
        }
    }

    private CosXmlResult put(String key, RequestBody body) {
        if (TextUtils.isEmpty(key)) {
            return failure(new IOException("empty key"));
        }
        Request request = new Request.Builder().url(getUrl(key)).put(body).build();
        try (Response response = client.newCall(request).execute()) {
            return result(response);
        } catch (IOException e) {
            return failure(e);
        }
    }

    private CosXmlResult result(Response response) {
        CosXmlResult result = new CosXmlResult();
        result.httpCode = response.code();
        result.httpMessage = response.message();
        result.accessUrl = response.request().url().toString();
        return result;
    }

    private CosXmlResult failure(IOException e) {
        CosXmlResult result = new CosXmlResult();
        result.httpCode = -1;
        result.httpMessage = e.getMessage();
        return result;
    }

    private static class Holder {
        static final CosUploader INSTANCE = new CosUploader();
    }
}
