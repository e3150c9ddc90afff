/*
 * Filters the local music list live as the user types in the fragment's search box. Only
 * onTextChanged does any work.
 */
package app.music.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.music.ui.MusicLocalFragment;

public class MusicLocalSearchWatcher implements TextWatcher {

    public final MusicLocalFragment fragment;

    public MusicLocalSearchWatcher(MusicLocalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Reads the whole field, trimmed, rather than the changed slice, so leading or trailing
        // spaces never change the filter key.
        String key = fragment.mEtSearch.getText().toString().trim();
        // When no adapter is set yet, the keystroke is ignored.
        if (MusicLocalFragment.getAdapter(fragment) != null) {
            MusicLocalFragment.getAdapter(fragment).getFilter().filter(key);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
