/*
 * Renders the identification history list, one IdentifyLogBean per row. For each row,
 * bindItemViewHolder decides what kind of entry it is and picks the tag image, title and icon. It
 * uses the attached test data when the entry is of type "test" and has test data, and otherwise
 * falls back to a fixed title and a bundled icon. The icon is then loaded with rounded corners,
 * and the entry's time in seconds is formatted for display. R here is the imported uikit R class,
 * so the layout, dimension and mipmap ids all resolve through it.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.identify.IdentifyLogBean;
import com.renverio.renverio.bean.identify.IdentifyTestBean;

import app.util.ImageUrlUtils;
import app.common.core.util.TimeUtils;
import app.util.ImageLoader;

public class RvIdentifyLogAdapter extends BaseRvAdapter<IdentifyLogBean, RvIdentifyLogAdapter.ViewHolder> {

    /**
     * Corner radius in pixels handed to loadRoundedImage, read once from the dp_10 dimension so
     * every bind reuses it.
     */
    public final int iconSize;

    public RvIdentifyLogAdapter(Context context) {
        super(context);
        iconSize = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_identify_log, viewGroup, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder viewHolder, int i) {
        IdentifyLogBean data = this.data.get(i);

        // Rows are recycled, so the time view is made visible on every bind rather than relying on
        // its state from a previous row.
        viewHolder.mTvTime.setVisibility(View.VISIBLE);

        IdentifyTestBean testData = data.getTestData();
        // Test data counts only when the entry type is "test" and the data is non-null; an
        // "imitation" entry with test data still uses the fallback title and icon.
        boolean hasTest = TextUtils.equals(data.getType(), "test") && testData != null;
        // Without usable test data the description is cleared to empty, so a recycled row never
        // keeps an older description.
        String desc = "";
        if (hasTest) {
            desc = testData.getDesc();
        }
        String title;
        // Holds either the value from ImageUrlUtils.toImageUrl or a boxed mipmap resource id;
        // ImageLoader.loadRoundedImage receives both through this Object.
        Object icon;

        // The "imitation" check reads getType, while the branches after it read getTestType, so an
        // imitation entry wins no matter what its test type is.
        if (TextUtils.equals(data.getType(), "imitation")) {
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_rv_identify_log_adapter_31);
            // For example, a "test" entry with test data titled "X" shows "X" with that data's
            // head image; the same entry without test data shows the fixed title and icon_39.
            title = hasTest ? testData.getTitle() : "伪音测试";
            icon = hasTest ? ImageUrlUtils.toImageUrl(testData.getHead()) : Integer.valueOf(R.mipmap.icon_39);
        } else if (TextUtils.equals(data.getTestType(), "voice")) {
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_rv_identify_log_adapter_35);
            title = hasTest ? testData.getTitle() : "声音测试";
            icon = hasTest ? ImageUrlUtils.toImageUrl(testData.getHead()) : Integer.valueOf(R.mipmap.icon_43);
        } else if (TextUtils.equals(data.getTestType(), "love")) {
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_rv_identify_log_adapter_32);
            title = hasTest ? testData.getTitle() : "爱情测试";
            icon = hasTest ? ImageUrlUtils.toImageUrl(testData.getHead()) : Integer.valueOf(R.mipmap.icon_40);
        } else if (TextUtils.equals(data.getTestType(), "career")) {
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_rv_identify_log_adapter_29);
            title = hasTest ? testData.getTitle() : "事业测试";
            icon = hasTest ? ImageUrlUtils.toImageUrl(testData.getHead()) : Integer.valueOf(R.mipmap.icon_37);
        } else if (TextUtils.equals(data.getTestType(), "psychology")) {
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_rv_identify_log_adapter_33);
            title = hasTest ? testData.getTitle() : "心理测试";
            icon = hasTest ? ImageUrlUtils.toImageUrl(testData.getHead()) : Integer.valueOf(R.mipmap.icon_41);
        } else if (TextUtils.equals(data.getTestType(), "social")) {
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_rv_identify_log_adapter_34);
            title = hasTest ? testData.getTitle() : "社交测试";
            icon = hasTest ? ImageUrlUtils.toImageUrl(testData.getHead()) : Integer.valueOf(R.mipmap.icon_42);
        } else {
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_rv_identify_log_adapter_30);
            title = hasTest ? testData.getTitle() : "性格测试";
            icon = hasTest ? ImageUrlUtils.toImageUrl(testData.getHead()) : Integer.valueOf(R.mipmap.icon_38);
        }

        ImageLoader.loadRoundedImage(context, icon, viewHolder.mIvIcon, iconSize);
        viewHolder.mTvTitle.setText(title);
        viewHolder.mTvDesc.setText(desc);
        // getTime is in seconds and formatTime receives milliseconds; for example, 60 becomes
        // 60000. The 1000L makes the product a long, so large second counts do not overflow int.
        viewHolder.mTvTime.setText(TimeUtils.formatTime(1000L * data.getTime()));
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView mIvIcon;
        public TextView mTvTitle;
        public ImageView mIvTag;
        public TextView mTvDesc;
        public TextView mTvTime;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
