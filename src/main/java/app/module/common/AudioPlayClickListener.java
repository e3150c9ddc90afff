package app.module.common;

import android.view.View;

import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.AudioPlayView_ViewBinding;

import e.a.b_2;

public class AudioPlayClickListener extends b_2 {
    public final AudioPlayView view;
    public final AudioPlayView_ViewBinding binding;

    public AudioPlayClickListener(AudioPlayView_ViewBinding binding, AudioPlayView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void a(View v) {
        // Every click is forwarded unchanged; onViewClicked decides what to do with v.
        view.onViewClicked(v);
    }
}
