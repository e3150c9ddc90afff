/*
 * Switches one row between two layouts depending on who sent the robot message, then routes taps
 * inside the robot's reply to the row's own click handling. bindContentView picks the branch and
 * passes this holder to the reply layout in bindContent as its listener; addClickableChildView
 * then hooks the named views to onItemClick.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.robot.model.RobotResponseContent;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.renverio.renverio.R;
import com.renverio.renverio.module.chat.viewholder.robot.RobotContentLinearLayout;

import app.chat.callback2.RobotFooterClickListener;

/**
 * Robot message row. A question to the robot shows as text; the robot's reply is laid out from
 * its elements, with a footer that continues the talk with the robot.
 */
public class MsgViewHolderRobot extends MsgViewHolderBase implements RobotContentLinearLayout.ClickableChildListener {

    public TextView textView;
    public RobotContentLinearLayout robotContent;
    public View footer;

    public MsgViewHolderRobot(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_robot;
    }

    @Override
    public void inflateContentView() {
        textView = findViewById(R.id.nim_message_item_text_body);
        robotContent = findViewById(R.id.robot_out_content);
        footer = findViewById(R.id.robot_footer);
    }

    @Override
    public void bindContentView() {
        // The cast assumes the row is used only for messages carrying a RobotAttachment; any other
        // attachment throws ClassCastException here.
        RobotAttachment attachment = (RobotAttachment) message.getAttachment();
        // Both branches set all three visibilities because rows are recycled. A row last used for
        // a robot reply must hide its reply views when it is reused for a question, and a question
        // row must show them again when reused for a reply.
        if (attachment.isRobotSend()) {
            textView.setVisibility(View.GONE);
            robotContent.setVisibility(View.VISIBLE);
            footer.setVisibility(View.VISIBLE);
            robotContent.bindContent(this, new RobotResponseContent(attachment.getResponse()));
            footer.setOnClickListener(new RobotFooterClickListener(this));
        } else {
            textView.setVisibility(View.VISIBLE);
            robotContent.setVisibility(View.GONE);
            footer.setVisibility(View.GONE);
            textView.setText(message.getContent());
        }
    }

    @Override
    public void addClickableChildView(Class<? extends View> clazz, int id) {
        // The view class is not used. The lookup goes by id within the reply only, and an id
        // missing from it is skipped without a listener.
        View view = robotContent.findViewById(id);
        if (view != null) {
            view.setOnClickListener(v -> onItemClick());
        }
    }
}
