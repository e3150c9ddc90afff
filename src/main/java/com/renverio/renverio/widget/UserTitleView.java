/*
 * An image view that shows a user's title badge, looked up by id in the shared title cache.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.renverio.renverio.bean.title.TitleBean;

import app.util.ImageLoader;
import app.data.cache.TitleCache;
import app.util.ImageUrlUtils;

public class UserTitleView extends ResizableImageView {
    public UserTitleView(Context context) {
        this(context, null);
    }

    public UserTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUserTitle(String titleId){
        TitleBean title = TitleCache.getInstance().getTitleById(titleId);
        // A title with an empty image path hides the view with GONE so it takes no layout space;
        // otherwise the path is turned into a full URL and loaded into this view.
        if (TextUtils.isEmpty(title.getImg())){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
            ImageLoader.with(this)
                    .load(ImageUrlUtils.getTitleUrl(title.getImg()))
                    .into(this);
        }

    }
}
