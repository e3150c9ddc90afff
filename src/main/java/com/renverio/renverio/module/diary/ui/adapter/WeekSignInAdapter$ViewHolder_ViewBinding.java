/*
 * Binds the three views of one WeekSignInAdapter row to the holder's fields by id: the sign-in
 * image, the heart overlay and the week label. unbind releases all three by setting each field
 * back to null.
 */
package com.renverio.renverio.module.diary.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class WeekSignInAdapter$ViewHolder_ViewBinding implements Unbinder {
    public WeekSignInAdapter.ViewHolder target;

    public WeekSignInAdapter$ViewHolder_ViewBinding(WeekSignInAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the row layout lacks the id or holds a view of another
        // type, so layout changes must keep these ids and view types.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_item_diary_week_sign_in, "field 'imageView'", ImageView.class);
        target.imageViewHeart = Utils.findRequiredViewAsType(source, R.id.iv_item_diary_week_heart, "field 'imageViewHeart'", ImageView.class);
        target.textViewWeek = Utils.findRequiredViewAsType(source, R.id.tv_item_diary_week, "field 'textViewWeek'", TextView.class);
    }

    @Override
    public void unbind() {
        WeekSignInAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.imageViewHeart = null;
        target.textViewWeek = null;
    }
}
