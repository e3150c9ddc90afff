/*
 * Shows the chosen images one per page in a ViewPager and keeps a checked flag for each, all
 * starting true, plus one flag for originals. The select label, the original label and every page
 * change flip that state and then call updateViews, which redraws the title, both labels and the
 * send count from the state alone. Tapping an image runs toggleBars, which slides both bars and
 * drops further taps while animating is set. Back, the return button and send all go through
 * finishWithResult, so the caller gets RESULT_OK with the checked subset in each case.
 */
package com.renverio.renverio.widget.picker.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.picker.listeners.AlbumPreviewEndA;
import app.picker.listeners.AlbumPreviewEndB;
import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 预览已选的图片：逐张翻看，可取消勾选、切换原图；点图片收起或放出上下栏。返回时把仍勾选的条目放在
 * EXTRA_RESULT_ITEMS 里交回相册，点发送时另带 RESULT_SEND。
 */
public class PickerAlbumPreviewActivity extends BaseActivity {

    public View llBar;
    public View pickerBottomBar;
    public TextView mTvBarTitle;
    public TextView mTvBarSelect;
    public TextView pickerOriginal;
    public TextView pickerSend;
    public ViewPager viewPager;

    public List<ImageItem> items;
    /**
     * Parallel to items: checked[i] says whether items.get(i) is still chosen; it is sized once in
     * onCreate to the same length as items.
     */
    public boolean[] checked;
    /**
     * Seeded from the is_original extra and passed back in the result even when the toggle is
     * hidden.
     */
    public boolean isOriginal;

    /**
     * Whether the bars are in view; a tap while they move is ignored.
     */
    public boolean showing = true;
    /**
     * Set true only in toggleBars; in the code here only setAnimating can clear it again.
     */
    public boolean animating;

    /**
     * Writes the same keys onCreate reads back: EXTRA_RESULT_ITEMS, support_original and
     * is_original.
     */
    public static void start(Activity activity, ArrayList<ImageItem> items, boolean supportOriginal,
                             boolean isOriginal, int requestCode) {
        Intent intent = new Intent(activity, PickerAlbumPreviewActivity.class);
        intent.putExtra(MediaPicker.EXTRA_RESULT_ITEMS, new ArrayList<>(items));
        intent.putExtra("support_original", supportOriginal);
        intent.putExtra("is_original", isOriginal);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void setShowing(PickerAlbumPreviewActivity activity, boolean showing) {
        activity.showing = showing;
    }

    /**
     * Lets code outside the class release the tap lock; toggleBars stays locked until this is
     * called with false.
     */
    public static void setAnimating(PickerAlbumPreviewActivity activity, boolean animating) {
        activity.animating = animating;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker_album_preview);

        // A missing list becomes empty, so the adapter, the checked array and the title all work
        // with zero pages.
        items = MediaPicker.getSelectedItems(getIntent());
        if (items == null) {
            items = new ArrayList<>();
        }
        // Every incoming item starts checked, so leaving at once returns all the items the caller
        // passed, in their order.
        checked = new boolean[items.size()];
        Arrays.fill(checked, true);
        isOriginal = getIntent().getBooleanExtra("is_original", false);

        llBar = findViewById(R.id.ll_bar);
        pickerBottomBar = findViewById(R.id.picker_bottom_bar);
        mTvBarTitle = findViewById(R.id.tv_bar_title);
        mTvBarSelect = findViewById(R.id.tv_bar_select);
        pickerOriginal = findViewById(R.id.picker_original);
        pickerSend = findViewById(R.id.picker_send);
        viewPager = findViewById(R.id.view_pager);

        findViewById(R.id.ll_return).setOnClickListener(v -> onBackPressed());
        // Hidden unless the caller allowed originals.
        pickerOriginal.setVisibility(getIntent().getBooleanExtra("support_original", false) ? View.VISIBLE : View.GONE);
        pickerOriginal.setOnClickListener(v -> {
            isOriginal = !isOriginal;
            updateViews();
        });
        mTvBarSelect.setOnClickListener(v -> {
            int index = viewPager.getCurrentItem();
            // Guards the zero-page case, where getCurrentItem gives 0 but checked is empty.
            if (index < checked.length) {
                checked[index] = !checked[index];
                updateViews();
            }
        });
        pickerSend.setOnClickListener(v -> finishWithResult(true));

        viewPager.setAdapter(new PreviewAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateViews();
            }
        });
        // Draws the first state before any page change fires; with five items on page 0 the title
        // reads 1/5.
        updateViews();
    }

    @Override
    public void onBackPressed() {
        // Back is reported as RESULT_OK with send false, so unchecks made here still come back;
        // only RESULT_SEND tells back from send.
        finishWithResult(false);
    }

    public final void updateViews() {
        int index = viewPager.getCurrentItem();
        // One-based title: on the third of five pages index 2 gives 3/5, and with no items it is
        // blank.
        mTvBarTitle.setText(items.isEmpty() ? "" : (index + 1) + "/" + items.size());
        boolean isChecked = index < checked.length && checked[index];
        mTvBarSelect.setSelected(isChecked);
        mTvBarSelect.setText(isChecked ? "已选" : "选择");
        pickerOriginal.setSelected(isOriginal);
        pickerOriginal.setText(isOriginal ? "● 原图" : "○ 原图");
        // At zero checked items the send button is disabled, so it can't finish with an empty
        // list; with two checked it shows the count 2.
        int count = getCheckedItems().size();
        pickerSend.setEnabled(count > 0);
        pickerSend.setText(count > 0 ? "发送(" + count + ")" : "发送");
    }

    /**
     * Builds a fresh list of the checked items in their original order; relies on checked being as
     * long as items.
     */
    public final ArrayList<ImageItem> getCheckedItems() {
        ArrayList<ImageItem> result = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (checked[i]) {
                result.add(items.get(i));
            }
        }
        return result;
    }

    public final void finishWithResult(boolean send) {
        Intent data = new Intent();
        data.putExtra(MediaPicker.EXTRA_RESULT_ITEMS, getCheckedItems());
        data.putExtra("is_original", isOriginal);
        data.putExtra("RESULT_SEND", send);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Slides the top bar up and the bottom bar down out of view, or back; the end listeners set
     * showing once the bars have arrived.
     */
    public final void toggleBars() {
        // Drops taps while a slide runs; the start values are fixed, so a second slide started
        // half-way would make the bars jump.
        if (animating) {
            return;
        }
        animating = true;
        AnimatorSet set = new AnimatorSet();
        if (showing) {
            // Heights are read at tap time, so each bar moves by exactly its own height: a 120 px
            // top bar goes from 0 to -120.
            set.playTogether(ObjectAnimator.ofFloat(llBar, "translationY", 0, -llBar.getHeight()),
                    ObjectAnimator.ofFloat(pickerBottomBar, "translationY", 0, pickerBottomBar.getHeight()));
            set.addListener(new AlbumPreviewEndA(this));
        } else {
            set.playTogether(ObjectAnimator.ofFloat(llBar, "translationY", -llBar.getHeight(), 0),
                    ObjectAnimator.ofFloat(pickerBottomBar, "translationY", pickerBottomBar.getHeight(), 0));
            set.addListener(new AlbumPreviewEndB(this));
        }
        set.setDuration(200);
        set.start();
    }

    /**
     * Creates one full-screen ImageView per page on demand; the view itself is the page key, which
     * is why isViewFromObject compares by identity.
     */
    public class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setBackgroundColor(Color.BLACK);
            // Each page takes taps to hide or show the bars.
            imageView.setOnClickListener(v -> toggleBars());
            ImageLoader.loadImage(PickerAlbumPreviewActivity.this, items.get(position).getPath(), imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
