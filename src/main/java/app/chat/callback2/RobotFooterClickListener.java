/*
 * Routes a click on a robot message's footer to the adapter's event listener as onFooterClick with
 * that row's message. If no listener is set, the click does nothing.
 */
package app.chat.callback2;

import android.view.View;

import com.renverio.renverio.module.chat.viewholder.MsgViewHolderRobot;

public class RobotFooterClickListener implements android.view.View.OnClickListener {

    public final MsgViewHolderRobot holder;

    public RobotFooterClickListener(MsgViewHolderRobot holder) {
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        if (holder.getMsgAdapter().getEventListener() != null) {
            holder.getMsgAdapter().getEventListener().onFooterClick(holder.message);
        }
    }
}
