/*
 * Connects a WerewolfRuleDialog to the FrameLayout container and the WebView in its layout,
 * following ButterKnife's Unbinder contract. The constructor stores both typed views in the
 * dialog. unbind() nulls them and the target.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.R;

public class WerewolfRuleDialog_ViewBinding implements Unbinder {
    public WerewolfRuleDialog target;

    public WerewolfRuleDialog_ViewBinding(WerewolfRuleDialog werewolfRuleDialog, View view) {
        this.target = werewolfRuleDialog;
        werewolfRuleDialog.mWebViewContainer = Utils.findRequiredViewAsType(view, R.id.web_view_container, "field 'mWebViewContainer'", FrameLayout.class);
        // The WebView is the one from com.tencent.smtt.sdk, so the layout must declare that class
        // for the type check to pass.
        werewolfRuleDialog.mWebView = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'mWebView'", WebView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WerewolfRuleDialog werewolfRuleDialog = this.target;
        if (werewolfRuleDialog != null) {
            this.target = null;
            // Clearing both fields drops the dialog's references to these views. The WebView
            // itself is not otherwise released here.
            werewolfRuleDialog.mWebViewContainer = null;
            werewolfRuleDialog.mWebView = null;
            return;
        }
        // This is reached only on a second unbind() call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
