package com.renverio.renverio.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.CommentListBean;

import app.module.common.CommentReplyClickSpan;
import app.module.common.CommentUserClickSpan;

import butterknife.ButterKnife;

/**
 * The text of one comment. A reply starts with its author's name and, when it answers another
 * user, a "回复" link to that user; both open the user's page. A collapsed comment shows three
 * lines and a tap on the text opens or closes the rest.
 */
public class CommentView extends LinearLayout {
    public TextView mTvContent;

    /**
     * Link colour of the name spans, filled in by the view binding.
     */
    public int mColorLink;

    public CommentListBean.CommentBean comment;
    public boolean expanded;

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_comment_view, this, true);
        ButterKnife.bind(this);
    }

    public static CommentListBean.CommentBean getComment(CommentView view) {
        return view.comment;
    }

    /**
     * fullText shows the whole comment from the start; withName puts the author (and the replied
     * user) before the text, as replies under a comment show.
     */
    public void setComment(CommentListBean.CommentBean comment, boolean fullText, boolean withName) {
        this.comment = comment;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (withName && comment.getUserData() != null) {
            builder.append(comment.getUserData().getNickname(), new CommentUserClickSpan(this), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!TextUtils.isEmpty(comment.getReplyUid())) {
                builder.append(" ");
                builder.append("回复", new CommentReplyClickSpan(this), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builder.append("：");
        }
        if (!TextUtils.isEmpty(comment.getContent())) {
            builder.append(comment.getContent());
        }
        mTvContent.setText(builder);
        mTvContent.setMovementMethod(withName ? LinkMovementMethod.getInstance() : null);
        setExpanded(fullText);
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        mTvContent.setMaxLines(expanded ? Integer.MAX_VALUE : 3);
        mTvContent.setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_content) {
            setExpanded(!expanded);
        }
    }
}
