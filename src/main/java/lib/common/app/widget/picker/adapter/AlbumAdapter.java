/*
 * Builds each album row in code with no layout file: a horizontal LinearLayout holding a 56dp
 * square cover, the name and the image count in parentheses. getView creates a row only when no
 * recycled view is given and stores its three child views in a ViewHolder set as the row's tag. On
 * reuse it reads them back from the tag, then fills all three from the Album at that position. dp
 * turns density-independent sizes into pixels for every size used here.
 */
package lib.common.app.widget.picker.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.common.app.widget.picker.model.Album;

import app.util.ImageLoader;

import java.util.List;

/**
 * The rows of the album list: each album's cover, then its name and how many images it holds.
 */
public class AlbumAdapter extends BaseAdapter {
    public final Context context;
    public final List<Album> albums;

    public AlbumAdapter(Context context, List<Album> albums) {
        this.context = context;
        this.albums = albums;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows; getItem has no such check.
        return albums == null ? 0 : albums.size();
    }

    @Override
    public Album getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // At a display density of 2, the padding is 20 px and the cover is 112 px square.
            int pad = dp(10);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            holder = new ViewHolder();
            holder.cover = new ImageView(context);
            holder.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(holder.cover, new LinearLayout.LayoutParams(dp(56), dp(56)));
            holder.name = new TextView(context);
            holder.name.setTextSize(15);
            holder.name.setPadding(pad, 0, pad, 0);
            row.addView(holder.name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.count = new TextView(context);
            holder.count.setTextSize(13);
            row.addView(holder.count, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The tag keeps the holder, so a recycled row reaches its children without searching
            // its hierarchy.
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Album album = getItem(position);
        holder.name.setText(album.getName());
        // An album of 12 images shows "(12)".
        holder.count.setText(String.format("(%d)", album.getImages().size()));
        // The cover is set on every bind, reused rows too; the path is null for an album with no
        // images.
        ImageLoader.loadImage(context, album.getCoverPath(), holder.cover);
        return convertView;
    }

    public final int dp(float value) {
        // applyDimension multiplies by the display density and the cast drops the fraction, e.g.
        // 10 at density 1.75 gives 17.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public static class ViewHolder {
        public ImageView cover;
        public TextView name;
        public TextView count;
    }
}
