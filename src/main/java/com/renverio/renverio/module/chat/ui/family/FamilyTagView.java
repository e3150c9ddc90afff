/*
 * Horizontal row of up to three tag labels for a family. Each shown tag id is resolved to a name
 * through FamilyTagRepository. The label's rounded background color is picked from three bound
 * colors by hashing that name, so a given name always gets the same color. Labels left without an
 * id are hidden.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.family.FamilyTagBean;

import app.data.cache.FamilyTagRepository;

import java.util.List;
import com.renverio.renverio.R;

public class FamilyTagView extends LinearLayout {

    public TextView mTvTag1;
    public TextView mTvTag2;
    public TextView mTvTag3;

    /**
     * The three colors and mDp4, the corner radius in pixels, are filled in by the view binding
     * during ButterKnife.bind.
     */
    public int mColorTag1;
    public int mColorTag2;
    public int mColorTag3;
    public int mDp4;
    public TextView[] tagViews;
    public int[] tagColors;

    public FamilyTagView(Context context) {
        this(context, null);
    }

    public FamilyTagView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FamilyTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_family_tag, this, true);
        ButterKnife.bind(this);
        // Built after bind because the int values are copied into the array; building it earlier
        // would capture the unset zeros.
        tagColors = new int[]{mColorTag1, mColorTag2, mColorTag3};
        tagViews = new TextView[]{mTvTag1, mTvTag2, mTvTag3};
    }

    public void setTags(List<String> ids) {
        updateTags(ids, false);
    }

    // With isStar set only the first tag is shown; otherwise one view per tag id.
    public void updateTags(List<String> tag_ids, boolean isStar) {
        // A null or empty list skips to the final loop, which hides all three labels.
        if (tag_ids != null) {
            if (tag_ids.size() != 0) {
                for (int i = 0; i < tagViews.length; i++) {
                    TextView vTview = tagViews[i];
                    // Without isStar, two ids fill labels 0 and 1 and hide label 2, and any ids
                    // past the third are ignored; with isStar, only label 0 is filled, from the
                    // first id.
                    if ((isStar && i == 0) || (!isStar && i < tag_ids.size())) {
                        FamilyTagBean tag = FamilyTagRepository.getInstance().getTag(tag_ids.get(i));
                        vTview.setText(tag.getName());
                        vTview.setBackground(createTagBackground(tag.getName()));
                        vTview.setVisibility(View.VISIBLE);
                    } else {
                        vTview.setVisibility(View.GONE);
                    }
                }
                return;
            }
        }
        for (TextView vTag : tagViews) {
            vTag.setVisibility(View.GONE);
        }
    }

    public final Drawable createTagBackground(String tagName) {
        // Math.abs is applied after the modulo, so the index is 0, 1 or 2 even for negative hash
        // codes: a hash of -10 gives -10 % 3 = -1, then 1. A null name is hashed as an empty
        // string so it still gets a color.
        int index = Math.abs((tagName == null ? "" : tagName).hashCode() % tagColors.length);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(mDp4);
        background.setColor(tagColors[index]);
        return background;
    }

}
