/*
 * ARouter interceptor that blocks navigation to six fixed routes while a conflicting session is
 * active, and otherwise lets navigation go on. process matches the postcard path exactly, then
 * runs in-progress checks for the other activities in a fixed order. The first check that returns
 * true has already shown its toast, and navigation stops with onInterrupt(null). Each check reads
 * one App flag and shows a toast as a side effect. When no check fires, five of the routes also
 * stop TrendVoiceService and HomeVoiceService playback before continuing.
 */
package app.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.renverio.renverio.App;
import com.renverio.renverio.service.HomeVoiceService;
import com.renverio.renverio.service.TrendVoiceService;

import app.ui.toast.ToastUtils;

/**
 * 路由拦截器，检查娱乐状态
 */
@Interceptor(priority = 0)
public class RouteGuardInterceptor implements IInterceptor {

    /**
     * No setup is needed, because every check reads App.getInstance() at the moment process runs.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // TextUtils.equals accepts null, so a null path, a path with extra segments or a different
        // letter case matches no branch and goes straight to onContinue.
        String path = postcard.getPath();

        // Each route skips the check whose toast names its own activity: /room/live skips the
        // party check, /chat/avchat the call check, /game/draw the draw check, /game/spy the spy
        // check and /game/wolf the wolf check.
        if (TextUtils.equals("/room/live", path)) {
            // Checks return at the first hit, so at most one toast appears. For example, on
            // /game/draw with isRecentlyMatched and isRecentlyActive both true, the party check
            // fails, the call check fires, and the spy check never runs.
            if (isCallInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isDrawGameInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isSpyGameInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isWolfGameInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            // Reached only when none of the four checks fired; playback in either voice service is
            // stopped with the App instance as context before the route continues.
            if (TrendVoiceService.isPlaying()) {
                TrendVoiceService.stop(App.getInstance());
            }
            if (HomeVoiceService.isPlaying()) {
                HomeVoiceService.stopVoice(App.getInstance());
            }
        } else if (TextUtils.equals("/chat/avchat", path)) {
            if (isPartyInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isDrawGameInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isSpyGameInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isWolfGameInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (TrendVoiceService.isPlaying()) {
                TrendVoiceService.stop(App.getInstance());
            }
            if (HomeVoiceService.isPlaying()) {
                HomeVoiceService.stopVoice(App.getInstance());
            }
        } else if (TextUtils.equals("/game/draw", path)) {
            if (isPartyInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isCallInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isSpyGameInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isWolfGameInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (TrendVoiceService.isPlaying()) {
                TrendVoiceService.stop(App.getInstance());
            }
            if (HomeVoiceService.isPlaying()) {
                HomeVoiceService.stopVoice(App.getInstance());
            }
        } else if (TextUtils.equals("/game/spy", path)) {
            if (isPartyInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isCallInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isDrawGameInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isWolfGameInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (TrendVoiceService.isPlaying()) {
                TrendVoiceService.stop(App.getInstance());
            }
            if (HomeVoiceService.isPlaying()) {
                HomeVoiceService.stopVoice(App.getInstance());
            }
        } else if (TextUtils.equals("/game/wolf", path)) {
            if (isPartyInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isCallInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isDrawGameInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isSpyGameInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (TrendVoiceService.isPlaying()) {
                TrendVoiceService.stop(App.getInstance());
            }
            if (HomeVoiceService.isPlaying()) {
                HomeVoiceService.stopVoice(App.getInstance());
            }
        } else if (TextUtils.equals("/solromex/identify", path)) {
            if (isPartyInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isCallInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isDrawGameInProgress()) {
                callback.onInterrupt(null);
                return;
            }
            if (isSpyGameInProgress()) {
                callback.onInterrupt(null);
                return;
            }
        }
        // Every interrupting branch returns before this line, so the callback gets exactly one
        // answer: onInterrupt or onContinue.
        callback.onContinue(postcard);
    }

    /**
     * Public and final, so any caller gets the toast too; shows a toast saying a party is in
     * progress and returns true when App.isRecentlyInRoom() is true.
     */
    public final boolean isPartyInProgress() {
        if (App.getInstance().isRecentlyInRoom()) {
            ToastUtils.show("当前正在派对中");
            return true;
        }
        return false;
    }

    /**
     * Uses App.isRecentlyMatched(); its toast says a call is in progress.
     */
    public final boolean isCallInProgress() {
        if (App.getInstance().isRecentlyMatched()) {
            ToastUtils.show("当前正在通话中");
            return true;
        }
        return false;
    }

    /**
     * Uses App.isRecentlyInvited(); its toast names the draw-and-guess game.
     */
    public final boolean isDrawGameInProgress() {
        if (App.getInstance().isRecentlyInvited()) {
            ToastUtils.show("当前正在玩你画我猜");
            return true;
        }
        return false;
    }

    /**
     * Uses App.isRecentlyActive(); its toast names the who-is-the-spy game.
     */
    public final boolean isSpyGameInProgress() {
        if (App.getInstance().isRecentlyActive()) {
            ToastUtils.show("当前正在玩谁是卧底");
            return true;
        }
        return false;
    }

    /**
     * Uses App.isRecentlyChatted(); its toast names the werewolf game.
     */
    public final boolean isWolfGameInProgress() {
        if (App.getInstance().isRecentlyChatted()) {
            ToastUtils.show("当前正在玩狼人杀");
            return true;
        }
        return false;
    }
}
