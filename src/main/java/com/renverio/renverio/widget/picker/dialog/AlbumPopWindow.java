/*
 * Shows a full-width popup that lists albums; tapping a row passes that album to the listener and
 * closes the popup. The constructor inflates the layout, binds its views through ButterKnife and
 * wires the list. setAlbums later supplies the list that both the adapter and the click handler
 * read, so it must run before any row can be tapped.
 */
package com.renverio.renverio.widget.picker.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.renverio.renverio.R;

import lib.common.app.widget.picker.adapter.AlbumAdapter;
import lib.common.app.widget.picker.model.Album;

import java.util.List;

public class AlbumPopWindow extends PopupWindow {

    // bound by AlbumPopWindow_ViewBinding
    public ListView albumListView;

    public Context context;
    public OnAlbumSelectListener listener;
    public List<Album> albums;

    public AlbumAdapter adapter;

    public AlbumPopWindow(Context context, OnAlbumSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        init();
    }

    public final void init() {
        View pop = LayoutInflater.from(context).inflate(R.layout.layout_pop_gift_album, null);
        // Binding fills albumListView, so it has to come before the click listener is set on the
        // next line.
        ButterKnife.bind(this, pop);
        albumListView.setOnItemClickListener((parent, view, position, id) -> {
            // The row position indexes straight into albums, the same list the adapter was built
            // from in setAlbums.
            listener.onAlbumSelected(albums.get(position));
            dismiss();
        });
        setContentView(pop);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that the outside-touch setting below can dismiss the
        // popup.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
    }

    // called by AlbumPopWindow_ViewBinding when the bound view is clicked
    public void onViewClicked() {
        dismiss();
    }

    public void setAlbums(List<Album> albums) {
        this.albums = albums;
        this.adapter = new AlbumAdapter(context, this.albums);
        albumListView.setAdapter(adapter);
    }

    public interface OnAlbumSelectListener {
        void onAlbumSelected(Album album);
    }
}
