/*
 * Lets the user browse folders under external storage, pick music files and return them to the
 * caller. loadDirectory scans a path through MusicRepository and showFolder puts the result on
 * screen. Each later scan pushes the folder it leaves onto folderStack, and popDirectory pops to
 * go back without a new scan. The adapter holds the folder rows and also the picked music that
 * getItems returns. confirmSelection resolves the picks into MusicBean objects and finishes with
 * them as the result.
 */
package com.renverio.renverio.module.music.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.adapter.RvMusicExplorerAdapter;

import app.common.core.module.music.repository.MusicRepository;
import app.common.core.module.music.model.LocalMusicItem;
import app.common.core.module.music.model.ScanResult;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * 本地音乐选择器
 */
@Route(path = "/music/explorer")
public class MusicExplorerActivity extends BaseActivity {

    /**
     * Read once when the class loads; it bounds back navigation and the parent popup.
     */
    public static final String rootPath = Environment.getExternalStorageDirectory()
            .getAbsolutePath();

    public ImageView mIvBarBack;
    public TextView mTvBarAll;
    public ImageView mIvBackParent;
    public TextView mTvCurrentDir;
    public ImageView mIvBarArrow;
    public TextView mTvBarTitle;
    public RecyclerView mRvFile;
    public Button mBtnOk;
    public LinearLayout mLayoutCurrentDir;

    /**
     * Folders left by drilling in or by the popup, newest on top; going back reuses them without a
     * rescan.
     */
    public BlockingDeque<ScanResult> folderStack = new LinkedBlockingDeque<>();
    public RvMusicExplorerAdapter explorerAdapter;
    /**
     * Null until the first scan delivers.
     */
    public ScanResult currentFolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_explorer);

        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        setupRecyclerView();
        initData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with initCache in initData.
        MusicRepository.getInstance().clearCache();
    }

    public final void initData() {
        MusicRepository.getInstance().initCache();
        loadDirectory(rootPath);
    }

    public final void loadDirectory(String dir) {
        // The folder on screen is pushed once the new scan delivers. The first load has no folder,
        // so nothing is pushed.
        disposables.add(MusicRepository.getInstance().scanLocalMusic(dir)
                .subscribe(folder -> {
                    if (currentFolder != null) {
                        folderStack.push(currentFolder);
                    }
                    showFolder(folder);
                }, this::logError));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.tv_bar_all:
                // Select-all toggle: if every music file of the folder is already picked, the pick
                // is cleared; otherwise all are picked. E.g. 5 of 5 picked clears, 3 of 5 picks
                // all 5.
                if (explorerAdapter.getItems().size() == currentFolder.getMusics().size()) {
                    explorerAdapter.clear();
                } else {
                    explorerAdapter.setItems(currentFolder.getMusics());
                }
                break;
            case R.id.iv_back_parent:
                popDirectory();
                break;
            case R.id.layout_current_dir:
                showParentDirPopup();
                break;
            case R.id.btn_ok:
                confirmSelection();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // At the root or before the first scan, back leaves the activity; otherwise it goes up one
        // folder.
        if (!popDirectory()) {
            super.onBackPressed();
        }
    }

    public final boolean popDirectory() {
        if (currentFolder == null || rootPath.equals(currentFolder.getPath())) {
            return false;
        }
        // The parent is the last folder pushed by loadDirectory, shown exactly as it was scanned.
        ScanResult parent = folderStack.pop();
        showFolder(parent);
        return true;
    }

    public final void setupRecyclerView() {
        mRvFile.setLayoutManager(new LinearLayoutManager(activityContext));
        explorerAdapter = new RvMusicExplorerAdapter(activityContext);
        explorerAdapter.setOnItemClickListener((item, position) -> {
            // 1: folder, 2: music file
            if (item.getType() == 1) {
                loadDirectory(item.getPath());
            } else if (item.getType() == 2) {
                // A click on a music file toggles it in the pick; any other type does nothing.
                explorerAdapter.toggleSelection(item, position);
            }
        });
        mRvFile.setAdapter(explorerAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(mRvFile, 0);
    }

    public final void confirmSelection() {
        ArrayList<LocalMusicItem> items = explorerAdapter.getItems();
        // With nothing picked, the activity finishes without setting a result.
        if (items.size() == 0) {
            finish();
            return;
        }
        ArrayList<MusicBean> musics = new ArrayList<>();
        showToastRes(R.string.str_music_explorer_activity);
        disposables.add(Observable.fromIterable(items)
                .flatMap(item -> MusicRepository.getInstance().resolveLocalMusic(item))
                .subscribe(item -> musics.add(item.getMusic()), this::logError, () -> {
                    Intent intent = new Intent();
                    ArrayList<MusicBean> result = new ArrayList<>();
                    // The result holds at most 2000 beans: e.g. with 2500 resolved, the first 2000
                    // collected are kept.
                    if(musics.size() > 2000){
                        result.addAll(musics.subList(0, 2000));
                    }else {
                        result.addAll(musics);
                    }
                    // The caller reads the beans under EXTRA_MUSIC_DATA with RESULT_OK.
                    intent.putParcelableArrayListExtra("EXTRA_MUSIC_DATA", result);
                    setResult(RESULT_OK, intent);
                    finish();
                }));
    }

    public final void showParentDirPopup() {
        // No parent popup at the root or before the first scan.
        if (currentFolder != null && !rootPath.equals(currentFolder.getPath())) {
            File current = new File(currentFolder.getPath());
            // The popup is built for the parent of the current path. A chosen file goes through
            // loadDirectory, so the current folder is pushed as on a normal drill-in.
            MusicParentDirPopupWindow popup = new MusicParentDirPopupWindow(activityContext, current.getParent());
            popup.setWidth(mLayoutCurrentDir.getWidth());
            popup.setListener(file -> loadDirectory(file.getPath()));
            // Same width as the path row and shifted up by its height, so the popup starts over
            // the row.
            popup.showAsDropDown(mLayoutCurrentDir, 0, -mLayoutCurrentDir.getHeight());
        }
    }

    public final void showFolder(ScanResult folder) {
        currentFolder = folder;
        mTvCurrentDir.setText(currentFolder.getPath());
        // clearData empties the rows and clear empties the pick, so entering a folder drops
        // earlier picks.
        explorerAdapter.clearData();
        explorerAdapter.clear();
        explorerAdapter.addData(folder.getItems());

        // Select-all and OK show only when isFound is true; otherwise they hide with animation,
        // and OK becomes GONE so it frees its layout space.
        mTvBarAll.setVisibility(folder.isFound() ? View.VISIBLE : View.INVISIBLE);
        mBtnOk.setVisibility(folder.isFound() ? View.VISIBLE : View.GONE);
        if (folder.isFound()) {
            ViewUtils.showAnimated(mBtnOk);
            ViewUtils.showAnimated(mTvBarAll);
        } else {
            ViewUtils.hideAnimatedDown(mBtnOk);
            ViewUtils.hideAnimatedUp(mTvBarAll);
        }
    }
}
