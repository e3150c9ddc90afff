/*
 * Previews local images before sending: the shown paths and the matching original paths arrive as
 * extras built by initPreviewImageIntent, and the same helper builds the result. Its static
 * methods take the activity as an argument, so listener classes outside it can read and change its
 * state. Each page change posts a runnable with the new position; at start the pager is posted a
 * scroll runnable and an update for the last index. The confirm dialog is kept in a field so that
 * both selectImage and onDestroy can close it.
 */
package com.renverio.renverio.widget.picker.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.picker.listeners.LocalPreviewDismissClick;
import app.picker.listeners.LocalPreviewScrollRunnable;
import app.picker.listeners.LocalPreviewSelectClick;
import app.picker.listeners.LocalPreviewShowClick;
import app.picker.listeners.LocalPreviewToggleClick;
import app.picker.listeners.LocalPreviewUpdateRunnable;
import app.util.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发送前预览本地图片：翻看 initPreviewImageIntent 给出的图片，可切换原图；发送时交回同样形式的 Intent，
 * 另带 RESULT_SEND。
 */
public class PreviewImageFromLocalActivity extends BaseActivity {

    public ViewPager viewPager;
    public TextView mTvBarTitle;
    public TextView pickerOriginal;
    public TextView pickerSend;

    /**
     * The images shown and sent, and beside them the original file of each.
     */
    public ArrayList<String> imageList;
    /**
     * Same order as imageList; without the extra it is a copy of imageList, so sizes are then
     * measured on the shown files.
     */
    public ArrayList<String> origImageList;

    /**
     * Whether the originals are sent.
     */
    public boolean toggled;

    /**
     * The send-originals dialog last opened, or null; stored so it can be closed before the window
     * goes.
     */
    public EasyAlertDialog confirmDialog;

    /**
     * The intent that starts this preview and, with RESULT_SEND added, carries its result back.
     */
    public static Intent initPreviewImageIntent(ArrayList<String> imageList, ArrayList<String> origImageList, boolean isOrig) {
        // No component is set: the bare intent serves as result data in selectImage, and a caller
        // starting the preview has to add the target itself.
        Intent intent = new Intent();
        intent.putStringArrayListExtra("scaled_image_list", imageList);
        intent.putStringArrayListExtra("orig_image_list", origImageList);
        intent.putExtra("is_original", isOrig);
        return intent;
    }

    public static List<String> getImageList(PreviewImageFromLocalActivity activity) {
        return activity.imageList;
    }

    public static boolean isToggled(PreviewImageFromLocalActivity activity) {
        return activity.toggled;
    }

    public static void setToggled(PreviewImageFromLocalActivity activity, boolean toggled) {
        activity.toggled = toggled;
    }

    /**
     * When on, the label adds the summed size of the originals; files of 1,000,000 and 500,000
     * bytes count as 1,500,000 bytes before formatting.
     */
    public static void onToggleChanged(PreviewImageFromLocalActivity activity, boolean toggled) {
        activity.pickerOriginal.setSelected(toggled);
        activity.pickerOriginal.setText(toggled ? "● 原图(" + Formatter.formatFileSize(activity, getOrigSize(activity)) + ")" : "○ 原图");
    }

    /**
     * Sending the originals asks first, showing how large they are together.
     */
    public static void onToggledSelect(PreviewImageFromLocalActivity activity) {
        EasyAlertDialog dialog = new EasyAlertDialog(activity);
        dialog.setMessage("原图共" + Formatter.formatFileSize(activity, getOrigSize(activity)) + "，确定发送原图？");
        // Listeners are attached to the button views after show(), as getButton is read from the
        // shown dialog.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "发送", (DialogInterface.OnClickListener) null);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new LocalPreviewShowClick(activity));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new LocalPreviewDismissClick(activity, dialog));
        activity.confirmDialog = dialog;
    }

    public static void selectImage(PreviewImageFromLocalActivity activity, boolean isOrig) {
        // A send started from the dialog closes it first, so it isn't left over a finishing
        // activity.
        if (activity.confirmDialog != null && activity.confirmDialog.isShowing()) {
            activity.confirmDialog.dismiss();
        }
        // Both full lists go back unchanged; only isOrig and the added RESULT_SEND differ from the
        // start intent.
        Intent intent = initPreviewImageIntent(activity.imageList, activity.origImageList, isOrig);
        intent.putExtra("RESULT_SEND", true);
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Sums the lengths of all originals; a missing file counts as 0, as File.length gives 0 for
     * it.
     */
    public static long getOrigSize(PreviewImageFromLocalActivity activity) {
        long size = 0;
        for (String path : activity.origImageList) {
            size += new File(path).length();
        }
        return size;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image_from_local);

        Intent intent = getIntent();
        imageList = intent.getStringArrayListExtra("scaled_image_list");
        // A missing list becomes empty, so the pager has no pages and the title stays blank.
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        origImageList = intent.getStringArrayListExtra("orig_image_list");
        if (origImageList == null) {
            origImageList = new ArrayList<>(imageList);
        }
        toggled = intent.getBooleanExtra("is_original", false);

        viewPager = findViewById(R.id.view_pager);
        mTvBarTitle = findViewById(R.id.tv_bar_title);
        pickerOriginal = findViewById(R.id.picker_original);
        pickerSend = findViewById(R.id.picker_send);
        // This button only finishes, setting no result, unlike send.
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        pickerOriginal.setOnClickListener(new LocalPreviewToggleClick(this));
        pickerSend.setOnClickListener(new LocalPreviewSelectClick(this));
        // Draws the toggle label from the incoming flag before any tap.
        onToggleChanged(this, toggled);

        viewPager.setAdapter(new PreviewAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Deferred to the pager's message queue, so it runs after the page change itself
                // has been handled.
                viewPager.post(new LocalPreviewUpdateRunnable(PreviewImageFromLocalActivity.this, position));
            }
        });
        // the newest image, the last one, is shown first
        viewPager.post(new LocalPreviewScrollRunnable(this));
        // With n images this updates index n-1; with none it is -1, which updateCurrentImageView
        // turns into a blank title.
        viewPager.post(new LocalPreviewUpdateRunnable(this, imageList.size() - 1));
    }

    /**
     * Shows the page's place in the title and loads its image into the page's view.
     */
    public void updateCurrentImageView(int index) {
        if (index < 0 || index >= imageList.size()) {
            mTvBarTitle.setText("");
            return;
        }
        mTvBarTitle.setText((index + 1) + "/" + imageList.size());
        // Pages carry their position as a tag, so only a page the pager currently holds is found;
        // otherwise nothing loads.
        View page = viewPager.findViewWithTag(index);
        if (page instanceof ImageView) {
            ImageLoader.loadImage(this, imageList.get(index), (ImageView) page);
        }
    }

    @Override
    public void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        super.onDestroy();
    }

    public class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageList.size();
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
            // The boxed Integer that findViewWithTag compares against in updateCurrentImageView.
            imageView.setTag(position);
            ImageLoader.loadImage(PreviewImageFromLocalActivity.this, imageList.get(position), imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
