/*
 * Drop-down popup that lists the immediate subdirectories of a given path, sorted, under a header
 * showing that path. initViews reads the directory, sizes the popup from the folder count, rotates
 * the arrow and gives the list to the adapter. Tapping a row hands the chosen item to the optional
 * listener and closes the popup.
 */
package com.renverio.renverio.module.music.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BasePopupWindow;
import com.renverio.renverio.module.music.adapter.RvMusicParentDirAdapter;

import app.callback.ItemCallback;
import app.common.core.module.music.model.LocalMusicItem;
import app.util.ResourceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MusicParentDirPopupWindow extends BasePopupWindow {
    public List<LocalMusicItem> dirs = new ArrayList<>();
    public String dirPath;
    public ItemCallback<LocalMusicItem> listener;
    public RvMusicParentDirAdapter adapter;

    public TextView mTvCurrentDir;
    public ImageView mIvArrow;
    public RecyclerView mRvDir;

    public MusicParentDirPopupWindow(Context context, String dirPath) {
        super(context);
        // initViews reads dirPath, so the path is assigned before initPopup() starts setup.
        this.dirPath = dirPath;
        initPopup();
    }

    @Override
    public void initViews() {
        // 获取目录内容
        File[] files = new File(dirPath).listFiles();
        // listFiles() returns null when the path is not a readable directory, which leaves the
        // list empty; only subdirectories are kept and plain files are skipped.
        dirs.clear();
        if (files != null) {
            for (File node : files) {
                if (node.isDirectory()) {
                    LocalMusicItem item = new LocalMusicItem();
                    item.setPath(node.getAbsolutePath());
                    item.setName(node.getName());
                    dirs.add(item);
                }
            }
        }
        // Sorting uses LocalMusicItem's natural order, so it must implement Comparable.
        Collections.sort(dirs);

        // 计算弹窗高度
        if (dirs.size() < 5) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(ResourceUtils.dpToPx(context, 200f));
        }

        // 执行展开动画
        mIvArrow.animate().rotation(180f).setDuration(500).start();

        // 设置当前目录的路径
        mTvCurrentDir.setText(dirPath);

        // 设置适配器
        mRvDir.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvMusicParentDirAdapter(context);
        // The listener is read at click time, so one set later through setListener still applies;
        // the popup dismisses after every tap, with or without a listener.
        adapter.setOnItemClickListener((item, position) -> {
            if (listener != null) {
                listener.onItem(item);
            }
            dismiss();
        });
        mRvDir.setAdapter(adapter);
        adapter.setData2(dirs);
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public MusicParentDirPopupWindow setListener(ItemCallback<LocalMusicItem> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_music_parent_dir;
    }
}
