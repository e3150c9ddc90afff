/*
 * Gives every screen a shared frame layout, lifecycle bookkeeping and app-wide popups. onCreate
 * builds the disposable set and the main-thread Handler, registers the login receiver and
 * subscribes to EventBus events for gifts, lucky zodiac and wish notices, item gains and new
 * titles; onDestroy undoes each of these. The resumed flag, set in onResume and cleared in
 * onPause, gates every event subscription, so events that arrive while the screen is paused are
 * dropped rather than queued. setContentView wraps the subclass layout inside activity_base. The
 * tip, action and back-button helpers work on the frame views found there, so a content view must
 * be set before they are used.
 */
package com.renverio.renverio.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.base.BaseFragment;
import app.base.LoginReceiver;
import app.callback.ValueCallback;
import app.session.ActivityTracker;
import app.ui.toast.ToastUtils;
import app.ui.toast.ToastView;
import app.core.shared.data.AppState;
import app.core.shared.data.api.GiftApi;
import app.core.shared.module.item.ItemGainNotifier;
import app.dialog.title.TitleDialogQueue;
import app.core.shared.util.ActivitySetup;
import app.session.AppLogger;
import app.util.EventBus;
import app.util.ViewUtils;
import app.util.view.keyboard.KeyboardUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.lifecycle.Lifecycle;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventGiftData;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.wish.WishResultBean;
import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacDialog;
import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacNotifyView;
import com.renverio.renverio.module.wish.ui.WishMainDialog;
import com.renverio.renverio.module.wish.ui.WishNotifyView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.ShowGiftDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public abstract class BaseActivity extends AppCompatActivity {
    public Context activityContext;
    /**
     * True between onResume and onPause; read by the event filters, sendGiftWithCallback and
     * isPageResumed.
     */
    public boolean resumed;
    /**
     * Set by inflateContent from ButterKnife and released in onDestroy; stays null if no content
     * view was ever set.
     */
    public Unbinder unbinder;
    /**
     * Created in onCreate and disposed in onDestroy; it holds the event subscriptions, gift
     * requests and scheduleDelayed tasks, so those calls fail on null before onCreate.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Main-looper Handler behind runOnMainSafely and runOnMainDelayed; onDestroy removes all of
     * its pending callbacks.
     */
    public Handler mainHandler;
    public ShowGiftDialog giftDialog;
    /**
     * Fragment last shown by switchFragment; compared by reference so that switching to the same
     * fragment does nothing.
     */
    public BaseFragment currentFragment;
    /**
     * Non-null while a notice view is on screen, which blocks a second one of the same kind from
     * being added.
     */
    public LuckyZodiacNotifyView luckyZodiacView;
    public WishNotifyView wishNotifyView;
    /**
     * Reused by showLoading until dismissLoading clears it.
     */
    public ToastView loadingPopup;
    public BaseLoadingDialog loadingDialog;
    public View statusBar;
    public ViewGroup contentRoot;
    public FrameLayout contentFrame;
    public ImageView backButton;
    public View tipView;
    public TextView actionText;
    public ImageView actionIcon;
    public TextView tipText;

    /**
     * Registered in onCreate for the login action and unregistered in onDestroy.
     */
    public BroadcastReceiver loginReceiver = new LoginReceiver(this);

    /**
     * Compares the running platform level with the given one; for example, isCompatible(26) is
     * true on Android 8.0 and later.
     */
    public boolean isCompatible(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetup.apply(this, AppState.getInstance().getConfig());

        // Created before any subscription is added, since each one below goes into this set.
        disposables = new io.reactivex.disposables.CompositeDisposable();
        mainHandler = new Handler(Looper.getMainLooper());
        activityContext = this;

        // The requested orientation is reset only on API 26 itself, and only for translucent or
        // floating windows; every other level and every opaque activity keeps its orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucent()) {
                boolean fixResult = fixOrientation();
                com.socks.library.KLog.d("onCreate fixOrientation when Oreo, result =" + fixResult);
            }
        }

        // Each created activity instance registers its own receiver, matched by the unregister in
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("RenveRio_LOGIN_ACTION");
        this.registerReceiver(loginReceiver, intentFilter);

        // The handler reads the gift id, content and count from the event data and passes the
        // content field as sendGift's fromUser argument.
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_RECEIVE_GIFT"))
                .filter((Predicate<Event>) event -> resumed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ("EVENT_TYPE_RECEIVE_GIFT".equals(event.getType())) {
                        EventGiftData eventGiftData = event.getData();
                        sendGift(eventGiftData.getGiftId(), eventGiftData.getContent(), eventGiftData.getCount());
                    }
                }));

        // Skipped while the lucky zodiac dialog reports itself showing; showLuckyZodiacNotify also
        // ignores repeats while its view is up.
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_LUCKY_ZODIAC_OPEN"))
                .filter((Predicate<Event>) event -> resumed)
                .filter((Predicate<Event>) event -> !LuckyZodiacDialog.showing)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> showLuckyZodiacNotify()));

        // Same pattern for wish notices: dropped while paused or while the wish dialog is showing;
        // otherwise the event data goes to showWishNotify.
        disposables.add(EventBus.getInstance().toObservable(Event.class).filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_WISH_NOTIFY"))
                .filter((Predicate<Event>) event -> resumed)
                .filter((Predicate<Event>) event -> !WishMainDialog.sShowing)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> showWishNotify(event.getData())));

        // Item-gain events pass the string form of their data to ItemGainNotifier, with this
        // activity as host.
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter((Predicate<Event>) event -> resumed)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_GAIN_ITEM"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> ItemGainNotifier.getInstance().show(BaseActivity.this, event.getData().toString())));

        // Unlike the subscriptions above, this chain has no AndroidSchedulers.mainThread() step. getData's string is
        // wrapped in org.json.JSONObject, and its "title" value is passed to TitleDialogQueue.
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter((Predicate<Event>) event -> resumed)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_GET_NEW_TITLE"))
                .subscribe(event -> {
                    String data = event.getData();
                    org.json.JSONObject json;
                    // Malformed JSON ends the handler after printing the stack trace, so no title
                    // is queued.
                    try {
                        json = new org.json.JSONObject(data);
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    // optString returns a default instead of throwing when the title key is
                    // missing.
                    String title = json.optString("title");
                    TitleDialogQueue.getInstance().enqueue(this, title);
                }));
    }

    @Override
    public void onDestroy() {
        // Pairs with registerReceiver in onCreate; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(loginReceiver);
        if (disposables != null) {
            // Ends every event subscription, pending gift request and scheduleDelayed task.
            disposables.dispose();
        }
        if (mainHandler != null) {
            // A null token removes every pending post, including the 30-second lucky zodiac
            // dismissal, so none of them runs after destruction.
            mainHandler.removeCallbacksAndMessages(null);
        }
        // Closes the loading popup and the gift dialog while the window still exists.
        dismissLoading();
        dismissGiftDialog();
        if (unbinder != null) {
            // Releases the ButterKnife bindings made in inflateContent.
            unbinder.unbind();
        }
        super.onDestroy();
        System.gc();
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here on, the event filters drop incoming events.
        resumed = false;
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        ActivityTracker.getInstance().onActivityStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityTracker.getInstance().onActivityStopped(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every subclass layout goes through inflateContent in non-full-screen mode, which keeps
        // the status-bar spacer visible.
        inflateContent(layoutResID, false);
    }

    /**
     * Looks up the frame views of activity_base. It must run after that layout is set; otherwise
     * each lookup returns null and setting the back listener throws.
     */
    public final void initFrameViews() {
        contentRoot = findViewById(R.id.ll_root);
        statusBar = findViewById(R.id.v_status_bar);
        contentFrame = findViewById(R.id.fl_content);
        tipView = findViewById(R.id.ll_tip);
        backButton = findViewById(R.id.btn_back);
        tipText = findViewById(R.id.tv_tip);
        actionIcon = findViewById(R.id.iv_action);
        actionText = findViewById(R.id.tv_action);

        // The back button calls finish directly and does not go through onBackPressed.
        backButton.setOnClickListener(view -> finish());
    }

    /**
     * fullScreen true hides the status-bar spacer and turns on fitsSystemWindows for the root;
     * false does the reverse, which is the mode setContentView uses.
     */
    public void inflateContent(int layoutResID, boolean fullScreen) {
        // The shared frame layout replaces any earlier content, and its views are looked up before
        // the subclass layout goes into fl_content.
        super.setContentView(R.layout.activity_base);
        ViewUtils.prepareView(getWindow().getDecorView());
        initFrameViews();

        contentRoot.setFitsSystemWindows(fullScreen);
        statusBar.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        // When a parent is given, View.inflate attaches the layout to contentFrame and returns
        // contentFrame, so ButterKnife binds against the frame that holds the inflated views.
        View root = View.inflate(this, layoutResID, contentFrame);
        unbinder = ButterKnife.bind(this, root);
        // Tapping the bare content area hides the soft keyboard.
        ViewUtils.getContentView(this).setOnClickListener(v -> hideKeyboard());
    }

    // Asks the hidden ActivityInfo.isTranslucentOrFloating through reflection
    public final boolean isTranslucent() {
        boolean isTranslucent = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field styleableField = styleableClass.getField("Window");
            // The field is static, hence the null receiver. A missing class, field or method lands
            // in the catch, and the method returns false.
            int[] styleable = (int[]) styleableField.get(null);
            TypedArray typedArray = obtainStyledAttributes(styleable);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            isTranslucent = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }

    // Resets the requested screen orientation through the private mActivityInfo field
    public final boolean fixOrientation() {
        try {
            Field field = android.app.Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            // The field is read from this activity, so the change applies only to this instance's
            // ActivityInfo.
            ActivityInfo info = (ActivityInfo) field.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isPageResumed() {
        return resumed;
    }

    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(view);
    }

    /**
     * Shows targetFragment in the given container and hides the current one, adding the target
     * once under its class name as tag. It returns silently when the container is missing or the
     * target is already current. Any exception, including one from a null target, is printed and
     * leaves currentFragment unchanged.
     */
    public void switchFragment(int frameLayoutId, BaseFragment targetFragment) {
        try {
            if (findViewById(frameLayoutId) == null) {
                return;
            }

            if (currentFragment == targetFragment) {
                return;
            }

            androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!targetFragment.isAdded()) {
                transaction.add(frameLayoutId, targetFragment, targetFragment.getClass().getName());
            }
            if (currentFragment != null) {
                transaction.hide(currentFragment);
                // The hidden fragment is capped at STARTED, so only the shown fragment reaches
                // RESUMED.
                transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED);
            }
            transaction.show(targetFragment);
            transaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED);
            // commit is asynchronous, so the fragment changes land later, while currentFragment is
            // updated at once.
            transaction.commit();
            currentFragment = targetFragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToast(final String text) {
        ToastUtils.show(text);
    }

    public void showToastRes(final int textResId) {
        ToastUtils.showResource(textResId);
    }

    public void logError(Throwable throwable) {
        ToastUtils.showErrorMessage(throwable);
    }

    /**
     * Posts even when already on the main thread, so the task runs after the current message; an
     * exception is logged instead of propagating.
     */
    public void runOnMainSafely(Runnable task) {
        mainHandler.post(() -> {
            try {
                task.run();
            } catch (Exception e) {
                AppLogger.getInstance().error("BaseActivity", "runOnUIThread:" + this, e);
            }
        });
    }

    /**
     * The first call creates the popup through ToastUtils; later calls reuse it with the new
     * message until dismissLoading clears the field.
     */
    public void showLoading(String message) {
        if (loadingPopup == null) {
            loadingPopup = ToastUtils.showLoading(message);
        } else {
            loadingPopup.setMessage(message);
            loadingPopup.show();
        }
    }

    public void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.cancel();
        }
        // Cleared even when nothing was showing, so the next showLoading builds a new popup.
        loadingPopup = null;
    }

    /**
     * This and the tip and action helpers below touch the frame views directly, so they need
     * initFrameViews to have run.
     */
    public void showTip() {
        tipView.setVisibility(View.VISIBLE);
    }

    public void hideTip() {
        tipView.setVisibility(View.GONE);
    }

    public void showTipText(String message) {
        tipText.setText(message);
        tipView.setVisibility(View.VISIBLE);
    }

    public void setRootBackgroundColor(int color) {
        contentRoot.setBackgroundColor(color);
    }

    public void setTipTextColor(int textColorResId) {
        tipText.setTextColor(getResources().getColor(textColorResId));
    }

    public void setTipBackground(int tipBgRes) {
        tipView.setBackgroundResource(tipBgRes);
    }

    public void setActionEnabled(boolean enabled) {
        actionText.setEnabled(enabled);
    }

    public void showTipWithBackButton(String message, boolean hasBack) {
        showTipText(message);

        backButton.setVisibility(hasBack ? View.VISIBLE : View.GONE);
    }

    public void setBackIcon(int backIconRes) {
        backButton.setImageResource(backIconRes);
    }

    /**
     * Unlike showActionLink, this leaves the visibility of actionText as it was.
     */
    public void showActionButton(String message, int iconRes, View.OnClickListener listener) {
        showTipText(message);
        actionIcon.setVisibility(View.VISIBLE);
        actionIcon.setImageResource(iconRes);
        actionIcon.setOnClickListener(listener);
    }

    /**
     * Shows the text action and hides the icon, so only one of the two is visible.
     */
    public void showActionLink(String message, View.OnClickListener listener) {
        actionText.setVisibility(View.VISIBLE);
        actionIcon.setVisibility(View.GONE);
        actionText.setText(message);
        actionText.setOnClickListener(listener);
    }

    public void showActionText(String message) {
        actionText.setVisibility(View.VISIBLE);
        actionIcon.setVisibility(View.GONE);
        actionText.setText(message);
    }

    public void showActionColored(String message, int color, View.OnClickListener listener) {
        actionText.setVisibility(View.VISIBLE);
        actionIcon.setVisibility(View.GONE);
        actionText.setText(message);
        actionText.setTextColor(color);
        actionText.setOnClickListener(listener);
    }

    public void showTipAndAction(String tip, String action, View.OnClickListener listener) {
        showTipText(tip);
        showActionLink(action, listener);
    }

    /**
     * Uses the loading popup, not BaseLoadingDialog, with a fixed message.
     */
    public void showSubmitting() {
        showLoading("正在提交");
    }

    /**
     * The dialog is built once and reused; show is skipped while it is already showing, so
     * repeated calls don't stack.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new BaseLoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Keeps the instance for reuse, unlike dismissLoading, which drops its popup.
     */
    public void dismissProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getCurrentFocus());
    }

    /**
     * Adds at most one notice view to the root. The listener clears the field so a later event can
     * show another one, and a timer dismisses the view if it is still referenced.
     */
    public final void showLuckyZodiacNotify() {
        if (luckyZodiacView == null) {
            luckyZodiacView = new LuckyZodiacNotifyView(activityContext);
            luckyZodiacView.setListener(view -> luckyZodiacView = null);
            contentRoot.addView(luckyZodiacView);
            // 30 * 1000 ms is 30 seconds; the null check skips the dismiss when the listener has
            // already cleared the field.
            runOnMainDelayed(() -> {
                if (luckyZodiacView != null) {
                    luckyZodiacView.dismiss();
                }
            }, 30 * 1000);
        }
    }

    public void sendGift(String giftId, String fromUser, int count) {
        sendGiftWithCallback(giftId, fromUser, count, null);
    }

    /**
     * Fetches the gift by id only while resumed; a paused screen ignores the call. A null bean
     * shows nothing, and errors are shown through logError and printed.
     */
    public void sendGiftWithCallback(String giftId, String fromUser, int count, ValueCallback<Integer> callback) {
        if (resumed) {
            disposables.add(GiftApi.getInstance().getGift(giftId)
                    .subscribe(giftBean -> {
                        if (giftBean != null) {
                            showGiftDialog(giftBean, fromUser, count, callback);
                        }
                    }, throwable -> {
                        logError(throwable);
                        throwable.printStackTrace();
                    }));
        }
    }

    public void showGiftDialog(GiftBean giftBean, String fromUser, int count, ValueCallback<Integer> callback) {
        if (giftDialog == null) {
            giftDialog = new ShowGiftDialog(this);
        }
        // Each call hands the gift to enqueueGift on the same instance, then replaces the callback
        // and shows the dialog.
        giftDialog.enqueueGift(giftBean, fromUser, count);
        // The second argument is coin times count divided by 10, using integer division: a coin of
        // 25 and a count of 3 give 75 / 10 = 7.
        giftDialog.setCallback(callback, giftBean.getCoin() * count / 10);
        giftDialog.show();
    }

    /**
     * The field is cleared only when the dialog was showing; a hidden dialog is kept for reuse.
     */
    public void dismissGiftDialog() {
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
            giftDialog = null;
        }
    }

    /**
     * Same error-logging wrapper as runOnMainSafely, delayed by delay ms; onDestroy cancels it if
     * it is still pending.
     */
    public void runOnMainDelayed(Runnable task, long delay) {
        mainHandler.postDelayed(() -> {
            try {
                task.run();
            } catch (Exception e) {
                AppLogger.getInstance().error("BaseActivity", "runOnUIThread:" + this, e);
            }
        }, delay);
    }

    /**
     * delay waits on RxJava's computation scheduler, then the task moves to the main thread. The
     * returned Disposable cancels this task alone, the shared set cancels it on destroy, and
     * errors are only printed.
     */
    public io.reactivex.disposables.Disposable scheduleDelayed(Runnable task, long delay) {
        io.reactivex.disposables.Disposable disposable = Observable.just(task)
                .delay(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run, (io.reactivex.functions.Consumer<Throwable>) Throwable::printStackTrace);
        disposables.add(disposable);
        return disposable;
    }

    /**
     * Shows one wish notice at a time. There is no timer here, so the field is cleared only by the
     * view's callback.
     */
    public final void showWishNotify(WishResultBean resultBean) {
        if (wishNotifyView == null) {
            wishNotifyView = new WishNotifyView(activityContext);
            wishNotifyView.setWishResult(resultBean);
            wishNotifyView.setCallback(view -> wishNotifyView = null);
            contentRoot.addView(wishNotifyView);
        }
    }

    /**
     * Rationale dialog for a PermissionsDispatcher request: confirm calls proceed, and cancel
     * calls cancel on the request.
     */
    public void showConfirmDialog(String message, permissions.dispatcher.PermissionRequest rationaleCallback) {
        new CustomAlertDialog(activityContext)
                .setContent(message)
                .setCancelText(ViewUtils.getString(R.string.str_room_live_fragment_10))
                .setConfirmText(ViewUtils.getString(R.string.str_base_activity))
                .setOnConfirmListener((CustomAlertDialog.OnConfirmListener) rationaleCallback::proceed)
                .setOnCancelListener((CustomAlertDialog.OnCancelListener) rationaleCallback::cancel)
                .show();
    }
}
