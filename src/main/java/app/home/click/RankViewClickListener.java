package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankFragment;
import com.renverio.renverio.module.home.ui.HomeRankFragment_ViewBinding;

import e.a.b_2;

public class RankViewClickListener extends b_2 {
    public final HomeRankFragment_ViewBinding binding;
    public final HomeRankFragment fragment;

    public RankViewClickListener(HomeRankFragment_ViewBinding binding, HomeRankFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        // The clicked view is not passed on, so every view bound to this listener triggers the
        // same onViewClicked().
        this.fragment.onViewClicked();
    }
}
