/*
 * Keeps a zipped resource bundle in the app data directory matched to a remote MD5 text file, and
 * unpacks the bundle into a res folder when it is refreshed. checkAndDownload waits on a shared
 * busy flag, fetches the remote hash, compares it with the local zip, refreshes the zip if needed
 * and then emits an empty ResponseBean on the main thread. openWeb opens the web route tagged
 * peldanex.
 */
package app.peldanex;

import android.os.SystemClock;

import com.renverio.renverio.bean.ResponseBean;

import config.AppConfig;
import config.AppPaths;
import app.util.FileUtils;
import app.util.ImageUrlUtils;
import util.ZipUtils;
import util.hash.Md5Utils;
import app.util.upload.CosUploader;

import com.alibaba.android.arouter.launcher.ARouter;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PeldaNexLoader {

    private static class PeldaNexLoaderHolder {
        private static final PeldaNexLoader INSTANCE = new PeldaNexLoader();

        public static PeldaNexLoader get() {
            return INSTANCE;
        }
    }

    /**
     * Only the synchronized tryStartDownloading sets this flag, so two waiting subscribers cannot
     * both claim it. The stream callbacks clear it.
     */
    private volatile boolean downloading;

    private PeldaNexLoader() {
    }

    public static PeldaNexLoader getInstance() {
        return PeldaNexLoader.PeldaNexLoaderHolder.get();
    }

    private synchronized boolean tryStartDownloading() {
        if (downloading) {
            return false;
        }
        downloading = true;
        return true;
    }


    public void openWeb(String url) {
        ARouter.getInstance().build("/user/web/").withString("id", url)
                .withString("flag", "peldanex").navigation();
    }


    public Observable<ResponseBean> checkAndDownload() {
        // Debug builds use their own bundle name here and their own hash file in fetchMd5Text.
        String zipName = AppConfig.isDebug() ? "peldanex-debug.zip" : "peldanex.zip";
        Observable<String> checkObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // wait until a running check has finished
                // Polls every 100 ms until a running check clears the flag. This blocks
                // whatever thread the subscription runs on.
                while (!tryStartDownloading()) {
                    SystemClock.sleep(100);
                }
                // Runs on an io thread because of the subscribeOn later in the chain. The single
                // value emitted is the remote hash text, which may be empty.
                e.onNext(fetchMd5Text());
            }
        });
        return checkObservable.map(new Function<String, String>() {
            @Override
            public String apply(String remoteMd5) throws Exception {
                KLog.e("checkPeldaNexRes:" + remoteMd5);
                boolean needUpdate = false;
                String localZipPath = AppPaths.dataDir + zipName;
                File zipFile = new File(localZipPath);
                // An update is needed when the zip is missing, or when a non-empty remote hash
                // differs from the local file's hash, ignoring case. An empty hash, which
                // fetchMd5Text returns on failure, skips the comparison, so an existing zip is
                // kept.
                if (!zipFile.exists() || (!remoteMd5.isEmpty() && !remoteMd5.equalsIgnoreCase(Md5Utils.getFileMd5(localZipPath)))) {
                    needUpdate = true;
                }
                if (needUpdate) {
                    try {
                        FileUtils.deleteFile(localZipPath);
                        KLog.e("checkPeldaNexRes: needUpdate");
                        String key = "/file/peldanex/" + zipName;
                        String dataDir = AppPaths.dataDir;
                        CosUploader.getInstance().upload(dataDir, key, new CosUploader.OnUploadListener() {
                            @Override
                            public void onProgress(long current, long total) {

                            }
                        });
                        // The refresh counts only if the zip now exists and its MD5 equals the
                        // remote hash; otherwise nothing is unpacked.
                        boolean success = new File(localZipPath).exists() && remoteMd5.equalsIgnoreCase(Md5Utils.getFileMd5(localZipPath));
                        if (!success) {
                            throw new Exception("资源下载失败，请重试~");
                        }

                        String resDir = AppPaths.dataDir + "res";
                        // The res folder is wiped before unpacking so no files from an older
                        // bundle are left beside the new ones.
                        FileUtils.deleteDir(resDir);
                        ZipUtils.unzip(AppPaths.dataDir + zipName, resDir);
                    } catch (Exception e) {
                        // Any failure in the block, including the hash check above, reaches the
                        // subscriber as this one message.
                        throw new Exception("资源下载失败，请重试~");
                    }
                }
                // The emitted string carries no data; the flatMap at the end swaps it for a new
                // ResponseBean delivered on the main thread.
                return "";
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                // The flag is also cleared on disposal, on error and on the single emission, so
                // each way the stream finishes frees the next waiting call.
                downloading = false;
            }
        }).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                downloading = false;
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                downloading = false;
            }
        }).doOnNext(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                downloading = false;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<String, ObservableSource<? extends ResponseBean>>() {
            @Override
            public ObservableSource<? extends ResponseBean> apply(String s) throws Exception {
                return Observable.just(new ResponseBean());
            }
        });
    }

    private String fetchMd5Text() {
        // The millisecond count after ? makes each request URL different. The URL then goes
        // through ImageUrlUtils.addSignature before the request is built.
        String url = (AppConfig.isDebug() ? "md5-debug.txt?" : "md5.txt?") + System.currentTimeMillis();
        url = ImageUrlUtils.addSignature(url);
        OkHttpClient client = new OkHttpClient();
        OkHttpClient.Builder builder = client.newBuilder();
        Request.Builder requestBuilder = new Request.Builder();
        Request request = requestBuilder.url(url).build();
        try {
            Response response = builder.build().newCall(request).execute();
            // Only HTTP 200 with a body yields text. Any other status, or an IOException, falls
            // through to the empty string.
            if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                return response.body().string();
            }
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }


}
