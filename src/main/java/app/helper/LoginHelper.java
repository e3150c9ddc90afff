package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.widget.dialog.UpdateDialog;

import app.callback.VoidCallback;
import app.session.AppPrefs;
import app.session.SessionManager;
import com.app.core.util.ActivityNavigator;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The in-app update of the start config: when its jump URL names a package (.apk), the notice and
 * the version row show the update dialog, which downloads the package and installs it.
 */
public class LoginHelper {
    private static final LoginHelper INSTANCE = new LoginHelper();

    public static LoginHelper getInstance() {
        return INSTANCE;
    }

    public ConfigBean getConfig() {
        return AppPrefs.getInstance().getConfig();
    }

    /**
     * Whether the start config offers a package the app can download and install itself; any other
     * jump URL is opened outside the app.
     */
    public boolean isEnabled() {
        String url = getConfig().getJumpURL();
        return !TextUtils.isEmpty(url) && Uri.parse(url).getPath() != null
                && Uri.parse(url).getPath().endsWith(".apk");
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(AppPrefs.getInstance().getToken());
    }

    /**
     * Shows the start notice as an update dialog; the update is forced when the config lets nobody
     * enter. The callback runs when the user closes the dialog.
     */
    public void showNotice(Activity activity, VoidCallback callback) {
        ConfigBean config = getConfig();
        new UpdateDialog(activity)
                .setUpdateInfo(config.getShowMsg(), config.getJumpURL(), !config.isCanEnter(), callback)
                .show();
    }

    /**
     * Offers the newer version to a logged-in user: the update dialog when the package can be
     * installed from the app, else the store page.
     */
    public void login(Activity activity) {
        if (!isEnabled()) {
            ActivityNavigator.navigate(activity);
            return;
        }
        ConfigBean config = getConfig();
        String content = TextUtils.isEmpty(config.getShowMsg()) ? "" : config.getShowMsg();
        new UpdateDialog(activity)
                .setUpdateInfo(content, config.getJumpURL(), false, null)
                .show();
    }

    public File getPackageFile() {
        return new File(App.getInstance().getExternalCacheDir() != null
                ? App.getInstance().getExternalCacheDir() : App.getInstance().getCacheDir(), "update.apk");
    }

    /**
     * Downloads the package to getPackageFile, emitting the progress in percent.
     */
    public Observable<Integer> download(String url) {
        return Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                    OkHttpClient client = new OkHttpClient().newBuilder().build();
                    Request request = new Request.Builder().url(url).build();
                    Response response = client.newCall(request).execute();
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        response.close();
                        throw new Exception("安装包下载失败");
                    }
                    long total = body.contentLength();
                    File file = getPackageFile();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long read = 0;
                        int progress = -1;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            read += n;
                            int now = total > 0 ? (int) (read * 100 / total) : 0;
                            if (now != progress) {
                                progress = now;
                                emitter.onNext(progress);
                            }
                        }
                    }
                    emitter.onNext(100);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Hands the downloaded package to the system installer.
     */
    public void install(Context context) {
        File file = getPackageFile();
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
