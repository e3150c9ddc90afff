/*
 * Shows the result card for a dice fight with several results. ButterKnife fills the public view
 * fields once the layout is inflated. setData builds a headline from the fight type and the result
 * count, shows the requesting user's name and avatar, and passes the full result list to a
 * RecyclerView adapter. A tap anywhere on the card detaches it and then calls the listener.
 * onViewClicked saves a screenshot of the whole activity window as a PNG.
 */
package com.renverio.renverio.module.room.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.module.room.adapter.RvRoomDicePkMultiAdapter;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.callback.VoidCallback;
import app.config.AppConstants;
import app.core.main.util.DiceTextHelper;
import app.util.FileUtils;

import java.util.List;

public class RoomDicePkMultiResultView extends FrameLayout {

    /**
     * 头像
     */
    public VipHeadView mIvAvatar;

    /**
     * 昵称
     */
    public VipTextView mTvName;

    /**
     * 战
     */
    public TextView mTvFight;

    /**
     * 结果列表
     */
    public RecyclerView mRvItems;

    /**
     * 内容布局
     */
    public LinearLayout mLayoutContent;

    /**
     * 图标
     */
    public ImageView mIvIcon;


    /**
     * 保存
     */
    public Button mBtnSave;

    /**
     * Created once in the constructor; setData passes it the result list and the bean on every
     * call.
     */
    public RvRoomDicePkMultiAdapter adapter;
    /**
     * Optional. It runs after a tap on the card; when it is null, a tap only removes the view.
     */
    public VoidCallback listener;

    public RoomDicePkMultiResultView(@NonNull Context context) {
        this(context, null);
    }

    public RoomDicePkMultiResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDicePkMultiResultView(@NonNull Context context,
                                     @Nullable AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates into this view itself (attachToRoot true), so the layout's children are
        // children of this FrameLayout before ButterKnife looks them up by id.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_pk_multi_result, this, true);
        // Must come after the inflate, because the binding resolves each field by id among the
        // inflated children.
        ButterKnife.bind(this);

        // A tap anywhere on the card closes it.
        setOnClickListener(v -> {
            final ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this);
            }
            // The listener runs whether or not a ViewGroup parent was found to remove the view
            // from.
            if (listener != null) {
                listener.execute();
            }
        });


        // A RecyclerView shows nothing without a layout manager; this one lists rows vertically.
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvRoomDicePkMultiAdapter(context);
        mRvItems.setAdapter(adapter);
    }

    /**
     * Captures the whole activity window, not just this card. The context must be an Activity, or
     * the cast below throws ClassCastException.
     */
    public void onViewClicked() {
        // Hidden first so the button is absent from the captured image. INVISIBLE keeps its space,
        // so the layout does not shift between capture and restore.
        mBtnSave.setVisibility(View.INVISIBLE);

        final Activity activity = (Activity) getContext();
        // The decor view covers the entire window, so the bitmap also holds anything drawn behind
        // or over this card.
        View v = activity.getWindow().getDecorView();
        // The drawing cache is switched on only for this capture and is released again once the
        // file is written.
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap b = v.getDrawingCache();
        // Names the file after the current time in milliseconds. For example, a count of 12345
        // gives IMAGE_SAVE_PATH followed by 12345.png.
        String filePath = AppConstants.IMAGE_SAVE_PATH + System.currentTimeMillis() + ".png";
        FileUtils.saveBitmap(b, filePath);
        v.destroyDrawingCache();
        v.setDrawingCacheEnabled(false);
        // Here the scan runs after the drawing cache is already released, so it needs only the
        // activity and the path.
        FileUtils.scanFile(activity, filePath);

        // Restores the button once saving and scanning have returned.
        mBtnSave.setVisibility(View.VISIBLE);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public RoomDicePkMultiResultView setListener(VoidCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置数据
     */
    public void setData(RoomDiceResultBean resultBean) {

        // Neither list is checked for null. results must be non-null because its size is read, and
        // users must be non-null to loop over it.
        List<RoomDiceResultBean.UserInfo> users = resultBean.getUsers();
        List<RoomDiceResultBean.Result> results = resultBean.getResults();

        // The headline is the type text, then the result count, then 人. For example, 3 results
        // give the type text followed by 3人.
        mTvFight.setText(String.format("%s%d人", DiceTextHelper.getTypeText(resultBean.getOpenType()), results.size()));

        // Only a user whose id equals getWhoRequest fills the name and avatar. Null entries and
        // entries without a user are skipped. If several users match, the last one wins; if none
        // match, the previous name and avatar stay.
        for (RoomDiceResultBean.UserInfo user : users) {
            if (user == null
                    || user.getUser() == null) continue;
            BasicUserInfoBean bean = user.getUser();
            if (TextUtils.equals(bean.get_id(), resultBean.getWhoRequest())) {
                mTvName.setVipInfo(bean.getNickname(), bean.getVip());
                mIvAvatar.setHeadInfo(bean.getHead(), bean.getHeadFrame());
            }
        }

        // The adapter gets the whole bean as well as the result list.
        adapter.setData(results, resultBean);
    }
}
