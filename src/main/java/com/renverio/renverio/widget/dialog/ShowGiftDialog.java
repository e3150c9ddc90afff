/*
 * Shows a full-screen overlay that takes no touches and plays gift animations one after another
 * from a first-in, first-out queue. enqueueGift starts playback at once when the dialog is showing
 * and idle; otherwise it queues the item. Showing the dialog starts the queue, and the view's
 * end-of-show listener pulls the next item. When the queue is empty, the optional callback
 * receives resultCode and the dialog dismisses. Dismissing clears the queue and the playing flag.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.view.WindowManager;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.widget.ShowGiftView;

import app.callback.ValueCallback;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class ShowGiftDialog extends BaseDialog {

    public ValueCallback<Integer> callback;
    public int resultCode;

    /**
     * Set to true when a gift starts; in the shown code it is reset only in runDismissCallback,
     * not between gifts.
     */
    public boolean playing;
    public List<GiftItem> giftQueue;

    public ShowGiftView mShowGiftView;

    public ShowGiftDialog(Context context) {
        super(context);
        giftQueue = new ArrayList<>();
    }

    public void setCallback(ValueCallback<Integer> callback, int resultCode) {
        this.callback = callback;
        this.resultCode = resultCode;
    }

    @Override
    public void onDialogShown() {
        if (!playing) {
            showNextGift();
        }
    }

    @Override
    public void initViews() {
        // Each finished animation calls showNextGift, which chains through the queue.
        mShowGiftView.setOnShowEndListener(this::showNextGift);
    }

    @Override
    public void runDismissCallback() {
        super.runDismissCallback();
        playing = false;
        // Clearing the queue here discards any gift that was enqueued but never played.
        giftQueue.clear();
    }

    // Plays the next queued gift, or reports the result and closes when the queue is empty
    public final void showNextGift() {
        if (giftQueue.size() > 0) {
            // remove(0) keeps arrival order; gifts A then B enqueued while the dialog is hidden
            // play A first once it shows.
            GiftItem item = giftQueue.remove(0);
            playing = true;
            mShowGiftView.showGift(item.gift, item.userName, item.count);
        } else {
            if (callback != null) {
                callback.onValue(resultCode);
            }
            dismiss();
        }
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // NOT_TOUCHABLE and NOT_FOCUSABLE let touches and key input reach the window beneath, so
        // the overlay does not block the screen.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Zero turns off the window's enter and exit animations.
        window.setWindowAnimations(0);
    }

    public void enqueueGift(GiftBean gift, String userName, int count) {
        GiftItem item = new GiftItem(gift, userName, count);
        // A showing, idle dialog plays the gift at once and skips the queue; a hidden or busy one
        // queues it, so gifts sent while hidden build up a backlog that onDialogShown starts.
        if (isShowing() && !playing) {
            playing = true;
            mShowGiftView.showGift(item.gift, item.userName, item.count);
        } else {
            giftQueue.add(item);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_show_gift;
    }

    public static class GiftItem {

        public GiftBean gift;
        public String userName;
        public int count;

        public GiftItem(GiftBean gift, String userName, int count){
            this.gift = gift;
            this.userName = userName;
            this.count = count;
        }
    }
}
