/*
 * Routes clicks to the audio play view's onViewClicked, passing the clicked view unchanged; the
 * ButterKnife debouncing base class drops rapid repeat clicks and calls doClick for the accepted
 * one.
 */
package app.module.common;

import android.view.View;

import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.AudioPlayView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AudioPlayClickListener extends DebouncingOnClickListener {
    public final AudioPlayView view;
    public final AudioPlayView_ViewBinding binding;

    public AudioPlayClickListener(AudioPlayView_ViewBinding binding, AudioPlayView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
