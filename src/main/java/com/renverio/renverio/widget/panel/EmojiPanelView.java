/*
 * Emoji picker panel built on a RecyclerView grid of the EmojiUtils emoji list. A tap notifies
 * emojiClickListener and, if an EditText is attached, inserts the emoji into it. A tools row holds
 * send and back controls routed through onViewClicked, and back also sends one delete key to the
 * EditText. Two styled attributes are read, and the trigger view id is reported to the panel
 * framework through IPanelView. ButterKnife.bind in the constructor must run before the list
 * setup, because it assigns mSystemView and mDp54.
 */
package com.renverio.renverio.widget.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;

import com.effective.android.panel.view.panel.IPanelView;
import app.callback.ValueCallback;
import app.callback.VoidCallback;
import app.flow.model.TreeNode;
import app.module.common.HeaderAdapterWrapper;
import app.ui.emoji.EmojiUtils;
import app.ui.panel.listeners.DrawableItemAdapter;
import app.ui.panel.listeners.EmojiSpanSizeLookup;

import java.util.List;

public class EmojiPanelView extends FrameLayout implements IPanelView {

    public VoidCallback sendListener;
    public VoidCallback backListener;

    /**
     * Resource id read from the styleable, or View.NO_ID when it is not given;
     * getBindingTriggerViewId returns it.
     */
    public int triggerViewId;

    public boolean showTools;

    public EditText editText;
    public ValueCallback<TreeNode> emojiClickListener;


    public View mLayoutTools;
    public RecyclerView mSystemView;
    public TextView mTvSend;

    public int mDp54;


    public EmojiPanelView(Context context) {
        this(context, null);
    }

    public EmojiPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public EmojiPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.EmojiPanelView);
        // Reads R.styleable.EmojiPanelView by index: index 1 defaults to false and index 0 to
        // NO_ID. Both are read before recycle returns the array to the framework pool.
        showTools = ta.getBoolean(1, false);
        triggerViewId = ta.getResourceId(0, View.NO_ID);
        ta.recycle();

        LayoutInflater.from(getContext()).inflate(R.layout.view_emoji_panel, this, true);
        ButterKnife.bind(this);

        List<TreeNode> emojiNodes = EmojiUtils.getInstance().getEmojiList();
        // Eight columns; EmojiSpanSizeLookup gets the same node list to decide each item's span.
        final GridLayoutManager mManager = new GridLayoutManager(getContext(), 8);
        mManager.setSpanSizeLookup(new EmojiSpanSizeLookup(this, emojiNodes));
        mSystemView.setLayoutManager(mManager);
        //去除外滑蓝色效果
        mSystemView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The listener runs first, and insertion is skipped when no EditText is attached.
        DrawableItemAdapter mAdapter = new DrawableItemAdapter(getContext(), emojiNodes, (view1, treeNode) -> {
            if (emojiClickListener != null) {
                emojiClickListener.onValue(treeNode);
            }
            if (editText == null) {
                return;
            }
            //这里直接做输入文本处理
            EmojiUtils.insertEmoji(editText, treeNode);
    });
        HeaderAdapterWrapper mAdapterWrapper = new HeaderAdapterWrapper(mAdapter);

        mSystemView.setAdapter(mAdapterWrapper);


        // Adds mDp54 of empty space after the last emoji row; mDp54 is already set because the
        // binding ran above.
        View footerView = new View(getContext());
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  mDp54));
        mAdapterWrapper.addFooterView(footerView);
        mSystemView.setAdapter(mAdapterWrapper);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (backListener != null) {
                    backListener.execute();
                }
                if (editText != null) {
                    // One DEL key-down removes a single character before the cursor, as a hardware
                    // backspace would.
                    editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
                break;
            case R.id.tv_send:
                if (sendListener != null) {
                    sendListener.execute();
                }
                break;
            default:
                break;
        }
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setOnSendClick(VoidCallback sendListener) {
        this.sendListener = sendListener;
    }

    public void setOnBackClick(VoidCallback backListener) {
        this.backListener = backListener;
    }

    public void setOnEmojiClickListener(ValueCallback<TreeNode> listener) {
        this.emojiClickListener = listener;
    }

    public EmojiPanelView setSendText(String text) {
        mTvSend.setText(text);
        return this;
    }

    @Override
    public int getBindingTriggerViewId() {
        return triggerViewId;
    }

    @Override
    public boolean isShowing() {
        // View.isShown is true only when this view and every ancestor are VISIBLE and attached to
        // a window.
        return isShown();
    }

    @Override
    public boolean isTriggerViewCanToggle() {
        return true;
    }



    /**
     * Uses GONE rather than INVISIBLE, so the hidden row takes no space.
     */
    public void setToolsVisible(boolean visible) {
        mLayoutTools.setVisibility(visible ? VISIBLE : GONE);
    }

}
