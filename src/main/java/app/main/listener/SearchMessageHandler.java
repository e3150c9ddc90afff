/*
 * Runs a MainSearchActivity search for each message it receives, on the thread of the looper given
 * at construction.
 */
package app.main.listener;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renverio.renverio.module.main.ui.MainSearchActivity;

public class SearchMessageHandler extends Handler {

    public final MainSearchActivity activity;

    public SearchMessageHandler(MainSearchActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a String or null; any other type throws ClassCastException here.
        String keyword = (String) msg.obj;
        MainSearchActivity.search(activity, keyword);
    }
}
