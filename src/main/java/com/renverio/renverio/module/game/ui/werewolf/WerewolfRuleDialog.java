/*
 * Shows the game rules in a WebView inside a bottom-anchored dialog that takes most of the screen
 * height. BaseDialog drives the hooks: the window size and gravity come from applyLayoutParams and
 * applyWindow, the WebView settings from initViews, and onDialogShown loads a page from the
 * configured base address.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.view.Gravity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.session.AppPrefs;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.R;

public class WerewolfRuleDialog extends BaseDialog {

    public WebView mWebView;

    public FrameLayout mWebViewContainer;

    public WerewolfRuleDialog(Context context) {
        super(context);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // The height is 85% of the screen height, truncated to an int. For example, a 2000 px
        // screen gives 1700 px.
        layoutParams.height = (int) (ScreenUtil.screenHeight * 0.85d);
        // A width of -1 is MATCH_PARENT, so the dialog spans the full width.
        layoutParams.width = -1;
    }

    @Override
    public void applyWindow(Window window) {
        // The base window setup runs first, and the gravity and animation are layered on top of
        // it.
        super.applyWindow(window);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_werewolf_rule;
    }

    @Override
    public void initViews() {
        // JavaScript and DOM storage are turned on so the rules page can run its scripts and keep
        // local storage.
        this.mWebView.getSettings().setJavaScriptEnabled(true);
        this.mWebView.setHorizontalScrollBarEnabled(false);
        this.mWebView.setVerticalScrollBarEnabled(false);
        this.mWebView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void onDialogShown() {
        // The path is appended to the configured web base address. This runs each time the dialog
        // is shown, so reopening it loads the page again.
        this.mWebView.loadUrl(AppPrefs.getInstance().getConfig().getWebCos() + "/static_android/wolf.html");
    }
}
