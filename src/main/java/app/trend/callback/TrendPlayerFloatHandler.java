/*
 * Runs on the supplied looper and makes the floating player fade out when a message with what
 * equal to 1 arrives; other message codes are ignored.
 */
package app.trend.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renverio.renverio.module.trend.ui.TrendPlayerFloatView;

public class TrendPlayerFloatHandler extends Handler {
  public final TrendPlayerFloatView view;

  public TrendPlayerFloatHandler(TrendPlayerFloatView view, Looper looper) {
    super(looper);
    this.view = view;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == 1) {
      view.fadeOut();
    }
  }
}
