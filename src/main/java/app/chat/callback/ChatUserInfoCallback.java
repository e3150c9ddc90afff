/*
 * Turns the first record from a user-info query into a UserInfoBean and hands it to the chat
 * activity. The extension JSON is parsed on a computation thread, the result comes back on the
 * main thread, and the subscription is added to the activity's disposables.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.List;

public class ChatUserInfoCallback extends RequestCallbackWrapper<List<NimUserInfo>> {

    public final ChatMessageActivity activity;
    
    public ChatUserInfoCallback(ChatMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
        // The code and exception are not checked here, so a null or empty result ends quietly
        // without calling the activity.
        if (result == null || result.size() <= 0) {
            return;
        }
        // Only index 0 is used, so any further records are ignored.
        activity.disposables.add(Observable
                .just(result.get(0))
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(r -> {
                    String extension = r.getExtension();
                    return App.getGson().fromJson(extension, UserInfoBean.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    activity.onUserInfoLoaded(s);
                }, (Consumer<Throwable>) Throwable::printStackTrace)
        );
    }
    
}
