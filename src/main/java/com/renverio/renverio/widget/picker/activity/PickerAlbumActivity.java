/*
 * Reads its options from the intent, wires up the grid and bottom bar, and loads albums from the
 * media store on an io thread. showAlbums then receives them on the main thread and picks the
 * first, all-items album. The grid adapter reads currentAlbum and the shared selectedItems list
 * straight from the activity, so every selection change is followed by notifyDataSetChanged and
 * updateSelectViews. A tap either returns one item at once or toggles the item in selectedItems,
 * within the video and count limits. The preview screen can replace the selection and the original
 * flag, or ask to send. returnResult is the only place that sets RESULT_OK.
 */
package com.renverio.renverio.widget.picker.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.widget.picker.dialog.AlbumPopWindow;

import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;
import app.util.ImageLoader;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lib.common.app.widget.picker.model.Album;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册选择：按相册列出本机的图片（及视频），单选时点一张即返回，多选时勾选后发送；选中的条目放在结果的
 * EXTRA_RESULT_ITEMS 里，原图开关放在 is_original 里。
 */
public class PickerAlbumActivity extends BaseActivity implements AlbumPopWindow.OnAlbumSelectListener {

    /**
     * Request code for the preview screen; onActivityResult ignores any other code.
     */
    private static final int REQUEST_PREVIEW = 1;

    /**
     * Number of grid columns. The adapter also divides the width by it to make square cells.
     */
    private static final int COLUMNS = 4;

    // bound by PickerAlbumActivity_ViewBinding
    public LinearLayout llBar;
    public GridView pickerImageGridView;
    public TextView mTvBarTitle;
    public ImageView mIvBarTitleTip;
    public TextView mTvBarSelect;
    public RelativeLayout pickerBottomBar;
    public TextView pickerPreview;
    public TextView pickerSend;

    /**
     * Set from the intent in onCreate and read by the adapter to show or hide the selection
     * badges.
     */
    public boolean mutiSelectMode;
    /**
     * Defaults to 9 when the intent gives no limit. Both the add check and the count label use it.
     */
    public int mutiSelectLimit;
    public boolean supportOriginal;
    public boolean isNeedShowVideo;
    public int videoDurationMax;
    /**
     * Changed only by the preview result, and passed both to the preview and back with the result.
     */
    public boolean isOriginal;

    /**
     * Filled by showAlbums; index 0 is always the all-items album.
     */
    public final List<Album> albums = new ArrayList<>();
    /**
     * Kept in tap order. A cell's badge number is its index + 1, and entries are matched by path.
     */
    public final ArrayList<ImageItem> selectedItems = new ArrayList<>();
    /**
     * Null until loading finishes, so the adapter reports no items before then.
     */
    public Album currentAlbum;
    public ImageGridAdapter adapter;
    public AlbumPopWindow albumPopWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker_album);

        Intent intent = getIntent();
        mutiSelectMode = intent.getBooleanExtra("muti_select_mode", false);
        mutiSelectLimit = intent.getIntExtra("muti_select_size_limit", 9);
        supportOriginal = intent.getBooleanExtra("support_original", false);
        isNeedShowVideo = intent.getBooleanExtra("need_show_video", false);
        // in seconds; 0 puts no limit on the videos listed
        videoDurationMax = intent.getIntExtra("video_duration_max", 0);

        adapter = new ImageGridAdapter(this);
        pickerImageGridView.setNumColumns(COLUMNS);
        pickerImageGridView.setAdapter(adapter);
        pickerImageGridView.setOnItemClickListener((parent, view, position, id) -> onItemClicked(adapter.getItem(position)));

        // a single pick returns on the first tap, so only the multi-select mode has the bottom bar
        pickerBottomBar.setVisibility(mutiSelectMode ? View.VISIBLE : View.GONE);
        mTvBarSelect.setVisibility(mutiSelectMode ? View.VISIBLE : View.GONE);
        pickerPreview.setOnClickListener(v -> {
            if (!selectedItems.isEmpty()) {
                PickerAlbumPreviewActivity.start(this, selectedItems, supportOriginal, isOriginal, REQUEST_PREVIEW);
            }
        });
        pickerSend.setOnClickListener(v -> {
            if (!selectedItems.isEmpty()) {
                returnResult();
            }
        });
        updateSelectViews();
        mTvBarTitle.setText(isNeedShowVideo ? "图片和视频" : "所有图片");

        // The media query runs on an io thread. showAlbums and the error handler run on the main
        // thread, where the views may be touched.
        disposables.add(Single.fromCallable(this::loadAlbums)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAlbums, this::logError));
    }

    public void onViewClicked(View view) {
        // Return closes the screen without setting a result. The title bar opens the album list.
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_bar_title:
                showAlbumPopWindow();
                break;
        }
    }

    @Override
    public void onAlbumSelected(Album album) {
        currentAlbum = album;
        mTvBarTitle.setText(album.getName());
        adapter.notifyDataSetChanged();
        // Jumps the grid back to the first cell, since the new album's items start again at
        // position 0.
        pickerImageGridView.setSelection(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PREVIEW || resultCode != RESULT_OK || data == null) {
            return;
        }
        // the preview hands back what is still checked there, and whether it was sent
        List<ImageItem> checked = MediaPicker.getSelectedItems(data);
        // The preview's list replaces the local selection as a whole, so unchecking an item there
        // removes it here. A null list leaves the selection empty.
        selectedItems.clear();
        if (checked != null) {
            selectedItems.addAll(checked);
        }
        isOriginal = data.getBooleanExtra("is_original", false);
        // A send request with an empty selection falls through to a plain refresh.
        if (data.getBooleanExtra("RESULT_SEND", false) && !selectedItems.isEmpty()) {
            returnResult();
            return;
        }
        adapter.notifyDataSetChanged();
        updateSelectViews();
    }

    public final void showAlbumPopWindow() {
        // Before loading finishes there is nothing to list, so the tap does nothing.
        if (albums.isEmpty()) {
            return;
        }
        // The popup is built once and reused, and its dismiss listener turns the title arrow back.
        if (albumPopWindow == null) {
            albumPopWindow = new AlbumPopWindow(this, this);
            albumPopWindow.setOnDismissListener(() -> mIvBarTitleTip.setRotation(0));
        }
        albumPopWindow.setAlbums(albums);
        mIvBarTitleTip.setRotation(180);
        albumPopWindow.showAsDropDown(llBar);
    }

    public final void onItemClicked(ImageItem item) {
        if (!mutiSelectMode) {
            // In single mode any earlier selection is dropped and the tapped item is returned at
            // once.
            selectedItems.clear();
            selectedItems.add(item);
            returnResult();
            return;
        }
        int index = indexOfSelected(item);
        if (index >= 0) {
            selectedItems.remove(index);
        } else {
            // a video goes alone: it is neither mixed with images nor with another video
            boolean hasVideo = !selectedItems.isEmpty() && selectedItems.get(0).isVideo();
            // A video can only be added to an empty selection, so a selected video is always alone
            // at index 0, and checking get(0) is enough. For example, tapping a video while one
            // image is selected is rejected, and so is tapping an image while a video is selected.
            if (!selectedItems.isEmpty() && (item.isVideo() || hasVideo)) {
                showToast("视频只能单独选择一个");
                return;
            }
            // The limit is checked only when adding; a removal always succeeds.
            if (selectedItems.size() >= mutiSelectLimit) {
                showToast("最多只能选择" + mutiSelectLimit + "张");
                return;
            }
            selectedItems.add(item);
        }
        adapter.notifyDataSetChanged();
        updateSelectViews();
    }

    public final int indexOfSelected(ImageItem item) {
        // Compares by path, so two items with the same path count as one selection.
        for (int i = 0; i < selectedItems.size(); i++) {
            if (TextUtils.equals(selectedItems.get(i).getPath(), item.getPath())) {
                return i;
            }
        }
        return -1;
    }

    public final void updateSelectViews() {
        int count = selectedItems.size();
        mTvBarSelect.setText(count + "/" + mutiSelectLimit);
        pickerPreview.setEnabled(count > 0);
        pickerSend.setEnabled(count > 0);
        pickerSend.setText(count > 0 ? "发送(" + count + ")" : "发送");
    }

    public final void returnResult() {
        Intent data = new Intent();
        data.putExtra(MediaPicker.EXTRA_RESULT_ITEMS, new ArrayList<>(selectedItems));
        data.putExtra("is_original", isOriginal);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Reads the device's images, newest first, and with need_show_video its videos too; the first
     * album holds them all, the others one folder each.
     */
    public final List<Album> loadAlbums() {
        // items and buckets are parallel lists. query always adds to both together, so index i in
        // one matches index i in the other.
        List<ImageItem> items = new ArrayList<>();
        List<String> buckets = new ArrayList<>();
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, items, buckets);
        if (isNeedShowVideo) {
            // The media store keeps durations in milliseconds, so the limit in seconds is scaled.
            // For example, 15 becomes "15000", and the multiplication is done in long.
            String selection = videoDurationMax > 0 ? MediaStore.Video.Media.DURATION + " <= ?" : null;
            String[] args = videoDurationMax > 0 ? new String[]{String.valueOf(videoDurationMax * 1000L)} : null;
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, selection, args, items, buckets);
        }
        // The all-items album holds the images newest first, followed by the videos newest first,
        // because the two queries are appended one after the other.
        Album all = new Album(isNeedShowVideo ? "图片和视频" : "所有图片");
        // Insertion order keeps the folder albums in the order their newest item was first met.
        Map<String, Album> byBucket = new LinkedHashMap<>();
        for (int i = 0; i < items.size(); i++) {
            all.getImages().add(items.get(i));
            // Items with no folder name share one fallback album.
            String bucket = TextUtils.isEmpty(buckets.get(i)) ? "其他" : buckets.get(i);
            Album album = byBucket.get(bucket);
            if (album == null) {
                album = new Album(bucket);
                byBucket.put(bucket, album);
            }
            album.getImages().add(items.get(i));
        }
        List<Album> result = new ArrayList<>();
        result.add(all);
        result.addAll(byBucket.values());
        return result;
    }

    public final void query(Uri uri, String selection, String[] args, List<ImageItem> items, List<String> buckets) {
        // The columns are read by index below, so this order decides what getString(0) to
        // getString(3) return.
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
        // try-with-resources closes the cursor on every exit, including the early return for a
        // null cursor.
        try (Cursor cursor = getContentResolver().query(uri, projection, selection, args,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows without a path are skipped before either list is appended, which keeps both
                // lists the same length.
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                items.add(new ImageItem(path, cursor.getString(1), cursor.getString(2)));
                buckets.add(cursor.getString(3));
            }
        } catch (Exception e) {
            // runs off the main thread: an unreadable store lists nothing
            e.printStackTrace();
        }
    }

    public final void showAlbums(List<Album> loaded) {
        albums.clear();
        albums.addAll(loaded);
        // loadAlbums always puts the all-items album first, so index 0 exists even when the device
        // has no media.
        onAlbumSelected(albums.get(0));
    }

    /**
     * The grid of the current album: each cell shows the image, a mark for videos and, in the
     * multi-select mode, the item's place in the selection.
     */
    public static class ImageGridAdapter extends BaseAdapter {
        public final PickerAlbumActivity activity;

        public ImageGridAdapter(PickerAlbumActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            // Returns zero until an album is chosen, so the grid can be attached before loading
            // finishes.
            return activity.currentAlbum == null ? 0 : activity.currentAlbum.getImages().size();
        }

        @Override
        public ImageItem getItem(int position) {
            return activity.currentAlbum.getImages().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                Context context = parent.getContext();
                // Cells are square and a quarter of the grid width. For example, 1080 px gives 270
                // px cells with a 67 px badge. Before the grid is measured, the screen width is
                // used instead.
                int size = parent.getWidth() > 0 ? parent.getWidth() / COLUMNS
                        : context.getResources().getDisplayMetrics().widthPixels / COLUMNS;
                FrameLayout cell = new FrameLayout(context);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                holder = new ViewHolder();
                holder.image = new ImageView(context);
                holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(holder.image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                holder.video = new TextView(context);
                holder.video.setText("视频");
                holder.video.setTextColor(Color.WHITE);
                holder.video.setBackgroundColor(0x99000000);
                cell.addView(holder.video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
                holder.check = new TextView(context);
                holder.check.setGravity(Gravity.CENTER);
                holder.check.setTextColor(Color.WHITE);
                int checkSize = size / 4;
                cell.addView(holder.check, new FrameLayout.LayoutParams(checkSize, checkSize, Gravity.TOP | Gravity.END));
                // The holder is kept in the tag so a recycled cell skips building its children
                // again. A recycled cell keeps the size it was built with.
                cell.setTag(holder);
                convertView = cell;
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ImageItem item = getItem(position);
            // Every child is set on each bind, because the cell may be a recycled one that showed
            // another item.
            ImageLoader.loadImage(activity, item.getPath(), holder.image);
            holder.video.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
            holder.check.setVisibility(activity.mutiSelectMode ? View.VISIBLE : View.GONE);
            int index = activity.indexOfSelected(item);
            holder.check.setText(index >= 0 ? String.valueOf(index + 1) : "");
            // A selected cell gets a solid badge with its order number; any other cell gets a
            // translucent, empty badge.
            holder.check.setBackgroundColor(index >= 0 ? 0xFF3DBE5C : 0x66000000);
            return convertView;
        }

        public static class ViewHolder {
            public ImageView image;
            public TextView video;
            public TextView check;
        }
    }
}
