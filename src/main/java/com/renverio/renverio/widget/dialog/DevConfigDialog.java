/*
 * Developer dialog for editing the scheme, server and port of a connection config, which is stored
 * as JSON through AppPrefs. On show it parses the stored JSON into a ConfigBean and fills the
 * three fields. Two preset buttons overwrite the fields without saving. Confirm builds a new
 * ConfigBean from the fields, saves it as JSON, dismisses, and calls forceLogout with a message.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.ConfigBean;

import app.session.AppPrefs;

/**
 * 开发者选项
 */

public class DevConfigDialog extends BaseDialog {


    @Override
    public int getLayoutId() {
        return R.layout.dialog_dev_config;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public void initViews() {

    }

    public EditText mEtScheme;
    public EditText mEtServer;
    public EditText mEtPort;

    public ConfigBean config;

    public DevConfigDialog(Context context) {
        super(context);
    }

    @Override
    public void onDialogShown() {
        String config = AppPrefs.getInstance().getSecret();
        // If nothing is stored, Gson returns null for null input and the fields keep whatever text
        // the layout gives them.
        this.config = App.getGson().fromJson(config, ConfigBean.class);
        if (this.config != null) {
            mEtScheme.setText(this.config.getScheme());
            mEtServer.setText(this.config.getServer());
            mEtPort.setText(String.valueOf(this.config.getPort()));
        }
    }

    public void onViewClicked() {
        String scheme = mEtScheme.getText().toString();
        String server = mEtServer.getText().toString();
        String port = mEtPort.getText().toString();
        // Only scheme, server and port are set on the new bean; nothing else from the loaded
        // config is carried over.
        ConfigBean configBean = new ConfigBean();
        configBean.setScheme(scheme);
        configBean.setServer(server);
        // The port field must hold an integer; empty or non-numeric text is rejected
        // before anything is saved.
        try {
            configBean.setPort(Integer.parseInt(port));
        } catch (NumberFormatException e) {
            return;
        }
        // Saving comes before dismiss and forceLogout, so the new config is already stored when
        // they run.
        AppPrefs.getInstance().saveSecret(App.getGson().toJson(configBean));
        dismiss();
        App.getInstance().forceLogout("重启App以生效");
    }

    /**
     * Presets only fill the fields; nothing is stored until the confirm button runs the
     * no-argument onViewClicked.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_default:
                mEtScheme.setText("https");
                mEtServer.setText("app.server.example");
                mEtPort.setText(String.valueOf(443));
                break;
            case R.id.tv_test:
                mEtScheme.setText("https");
                mEtServer.setText("test.server.example");
                mEtPort.setText(String.valueOf(443));
                break;
        }
    }
}
