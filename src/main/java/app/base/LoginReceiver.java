/*
 * Broadcast receiver bound to one BaseActivity. On the login broadcast it opens the login screen
 * in a fresh task, carries over the tips text and finishes that activity.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

public class LoginReceiver extends BroadcastReceiver {

    public final BaseActivity activity;

    public LoginReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the "RenveRio_LOGIN_ACTION" broadcast is handled; any other action is ignored.
        if ("RenveRio_LOGIN_ACTION".equals(intent.getAction())) {
            Intent i = new Intent(activity.activityContext, LoginMainActivity.class);
            // NEW_TASK with CLEAR_TASK clears the activities already in the task, so the login
            // screen starts alone in it.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The tips extra is passed through unchanged and is null when the broadcast lacks it.
            i.putExtra("tips", intent.getStringExtra("tips"));
            activity.startActivity(i);
            activity.finish();
        }
    }

}
