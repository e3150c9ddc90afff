/*
 * Shows the title picked by titleId, loading its image and spinning a background ring once the
 * dialog is on screen, and offers two buttons: one closes the dialog and one opens the title list.
 * The view fields are filled in by GetNewTitleDialog_ViewBinding, and onDialogShown reads them, so
 * binding must happen before the dialog is shown.
 */
package com.renverio.renverio.module.title.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.widget.ResizableImageView;

import app.util.ImageLoader;
import app.session.SessionManager;
import app.data.cache.TitleCache;
import app.util.ImageUrlUtils;

public class GetNewTitleDialog extends BaseDialog {

    public String titleId;
    public ResizableImageView mIvTitle;
    public TextView mTvView;
    public TextView mTvOk;
    public ImageView mIvTitleBg;

    public GetNewTitleDialog(Context context, String titleId) {
        super(context);
        this.titleId = titleId;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_get_new_title;
    }

    @Override
    public void onDialogShown() {
        // Subscribes to the cached title and keeps the subscription in disposables. Both the image
        // load and the spin wait for an emission, and every later emission runs the whole body
        // again.
        disposables.add(TitleCache.getInstance().observeById(titleId).subscribe(titleEntity -> {
            // An empty or null image path skips the load and leaves mIvTitle as it was laid out.
            if (!TextUtils.isEmpty(titleEntity.getImg())) {
                ImageLoader.with(mIvTitle)
                        .load(ImageUrlUtils.getFullUrl(titleEntity.getImg()))
                        .into(mIvTitle);
            }
            // Turns the background from 0 to 360 degrees every 2000 ms, with infinite repeats and
            // a linear interpolator, so the speed stays constant and there is no pause where one
            // turn joins the next.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mIvTitleBg, "rotation", 0f, 360f);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setDuration(2000);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
        }));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                this.dismiss();
                break;
            case R.id.tv_set:
                this.dismiss();
                // Opens the route that TitleMainActivity registers, passing the signed-in user's
                // id so that screen treats the list as the user's own. The cast requires the
                // dialog to have been built with an Activity context.
                ARouter.getInstance()
                        .build("/title/main")
                        .withString("id", SessionManager.getInstance().getUserInfo().get_id())
                        .navigation((Activity) context, 0);
                break;
            default:
                break;
        }
    }
}
