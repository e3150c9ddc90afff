/*
 * Lists room backgrounds in a three-column grid: a leading add entry, four built-in themes, then
 * pages of uploaded backgrounds fetched by loadThemes. Tapping a built-in or an approved custom
 * item builds a RoomThemeItem and ends RoomThemeActivity through finishWithTheme. The add entry
 * opens PayDialog; its dismissal stores the pay type and launches the image picker with request
 * code 3. The picked file comes back through onActivityResult as an upload-marked theme returned
 * to the activity. When the argument theme is marked as uploaded, applyCurrentTheme either reopens
 * the picker or compresses, uploads and registers the image, then reloads the list.
 */
package com.renverio.renverio.module.room.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomThemeBean;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.module.room.adapter.RvRoomThemeCustomAdapter;
import com.renverio.renverio.utils.CompressHelper;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.PayDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import app.base.BaseFragment;
import app.callback.ItemCallback;
import app.config.AppConstants;
import app.room.socket.RoomRemoteManager;
import app.room.listener.ThemeCustomRefreshListener;
import app.room.listener.ThemeListLoadCallback;
import app.session.SessionManager;
import app.util.upload.CosUploader;
import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 房间主题-自定义列表
 **/
public class RoomThemeCustomFragment extends BaseFragment implements ItemCallback<RoomThemeBean> {
    public SmartRefreshLayout mRefresh;
    public RecyclerView mRvTheme;
    public RvRoomThemeCustomAdapter adapter;
    public List<RoomThemeBean> themeList;

    /**
     * Theme passed in through the "EXTRA_THEME" argument; null when none was given.
     */
    public RoomThemeItem currentTheme;
    /**
     * Value handed to PayDialog.setPrice each time the upload dialog opens.
     */
    public int selectedPosition = 99;
    public CustomAlertDialog alertDialog;
    public PayDialog payDialog;
    /**
     * Set from the argument theme or from the PayDialog choice, then copied into the picked item
     * and sent with uploadTheme.
     */
    public String payType;
    /**
     * Current page of the server list; loadThemes either resets it to 1 or advances it.
     */
    public int page = 1;

    public static RoomThemeCustomFragment newInstance() {
        return new RoomThemeCustomFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_room_custom_theme);
    }

    @Override
    public void initView() {
        initView5();
        // Runs after initView5 because it reads the currentTheme and payType that initView5 takes
        // from the arguments.
        applyCurrentTheme();//应用当前主题
    }

    public final void initView5() {
        if (getArguments() != null) {
            currentTheme = getArguments().getParcelable("EXTRA_THEME");
            if (currentTheme != null) {
                payType = currentTheme.getPayType();
            }
        }
        mRefresh.setOnMultiPurposeListener(new ThemeCustomRefreshListener(this));//刷新监听
        mRvTheme.setLayoutManager(new GridLayoutManager(activity, 3));//每行3个
        adapter = new RvRoomThemeCustomAdapter(activity, this);//适配器
        // The add entry; onItem sends any bean whose id is empty to the upload dialog.
        adapter.addData(new RoomThemeBean());//新增背景
        //----------系统背景-----------
        themeList = new ArrayList<>();
        // Built-in themes carry a description and an image name, which the click listener uses as
        // the title and the theme type.
        themeList.add(new RoomThemeBean("星球", "theme_13"));
        themeList.add(new RoomThemeBean("深夜", "theme_14"));
        themeList.add(new RoomThemeBean("黄昏", "theme_15"));
        themeList.add(new RoomThemeBean("侣程", "theme_16"));
        adapter.addData(themeList);

        mRvTheme.setAdapter(adapter);//数据适配到recycleView
        adapter.setOnItemClickListener((bean, position) -> {
            //选择主题后返回
            if (!TextUtils.isEmpty(bean.getDesc())) {
                RoomThemeItem theme = new RoomThemeItem();
                theme.setThemeType(bean.getImgName());
                theme.setTitle(bean.getDesc());
                ((RoomThemeActivity) activity).finishWithTheme(theme);
                return;
            }
            // Otherwise only a custom item whose state is "1" is applied, as type "custom" with
            // the image name as its path; items in other states do nothing on tap.
            if (TextUtils.equals(bean.getState(), "1")) {
                RoomThemeItem theme = new RoomThemeItem();
                theme.setThemeType("custom");
                theme.setCustomPath(bean.getImgName());
                ((RoomThemeActivity) activity).finishWithTheme(theme);
            }
        });
    }

    /**
     * 应用当前主题
     */
    public final void applyCurrentTheme() {
        // Only an uploaded local file needs work here; any other theme goes straight to loading
        // the list.
        if (this.currentTheme != null && this.currentTheme.isUpload()) {//有本地上传的文件
            if (!this.currentTheme.isSet()) {//没有设置过,重新选择图片
                String path = AppConstants.IMAGE_DIR + System.currentTimeMillis() + ".jpg";
                // Request code 3 matches the check in onActivityResult; the output path is unique
                // per millisecond under AppConstants.IMAGE_DIR.
                PickImageActivity.start(activity, 3, 1, path, false, 1, false, false, 520, 520);
            } else {//如果之前设置过,上传
                // A previously set upload is sent to the server, and loadThemes below still runs
                // alongside it.
                uploadBackground(this.currentTheme.getCustomPath());
            }
        }
        loadThemes(false);
    }

    /**
     * 弹出设置dialog
     */
    public final void showUploadDialog() {
        // Created and titled once, then reused; the price and callback are applied again on each
        // open.
        if (payDialog == null) {
            payDialog = new PayDialog(activity);
            payDialog.setShowBean(true)
                    .setTitle("自定义房间背景")
                    .setDesc("上传自定义主题背景需要审核通过才可以使用（因违规审核失败不退还)");
        }
        payDialog.setPrice(selectedPosition)
                .setDismissCallback(payType -> {
                    // The dismiss callback's choice becomes this.payType before the picker opens,
                    // so onActivityResult attaches it to the picked item.
                    this.payType = payType;
                    String path = AppConstants.IMAGE_DIR + System.currentTimeMillis() + ".jpg";
                    PickImageActivity.start(activity, 3, 1, path, false, 1, false, false, 520, 520);
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 上传自定义图片回调
         */
        if (requestCode == 3 && resultCode == Activity.RESULT_OK && data != null) {
            List<ImageItem> selectList = MediaPicker.obtainResult(data);
            // An empty selection does nothing; otherwise only the first image is used.
            if (selectList.size() > 0) {//本地选择的文件
                RoomThemeItem item = new RoomThemeItem();
                item.setThemeType("custom");
                item.setCustomPath(selectList.get(0).getPath());//主题路径
                // isUpload is the flag applyCurrentTheme checks before picking again or uploading.
                item.setUpload(true);
                item.setPayType(payType);
                ((RoomThemeActivity) activity).finishWithTheme(item);//修改背景
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so a dialog left open does not stay on screen after the fragment's view
        // is gone.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    @Override
    public void onItem(RoomThemeBean bean) {
        // An item without an id is the add entry; any item with an id is offered for deletion.
        if (TextUtils.isEmpty(bean.get_id())) {//没有id -- 新建
            showUploadDialog();
            return;
        }
        confirmDelete(bean);//删除
    }

    /**
     * 确定删除
     */
    public final void confirmDelete(RoomThemeBean bean) {
        // Created once; the dismiss callback is replaced on each call, so confirming deletes the
        // bean from the latest tap.
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(activity)
                    .setContent("确认删除该背景吗？")
                    .setConfirmText("确认");
        }
        // The request is added to compositeDisposable. On success the item is removed locally
        // without reloading the list, and failures go to showError.
        alertDialog.setDismissCallback(() -> compositeDisposable.add(RoomRemoteManager.getInstance().deleteTheme(bean.get_id())
                .subscribe(response -> {
                    showToast("删除成功");
                    adapter.removeItem(bean);
                }, this::showError))).show();
    }

    public final void uploadBackground(String filePath) {
        //压缩并上传背景图
        compositeDisposable.add(Observable.just(filePath)
                .map(s -> {
                    //压缩上传
                    File outputFile = CompressHelper.getInstance().compress(new File(s), true);
                    // The compressed copy is uploaded, not the original file.
                    String fileName = outputFile.getAbsolutePath();//压缩后文件路径
                    //上传名称
                    final String filename = SessionManager.getInstance().getUserInfo().get_id() + "_" + System.currentTimeMillis() / 1000 + ".jpg";
                    // The remote key is "/roomBg/" plus a name built from the user id and Unix
                    // seconds; for example, user id "abc" at second 12345 gives "abc_12345.jpg"
                    // and path "/roomBg/abc_12345.jpg". Only the bare name is passed on.
                    String path = "/roomBg/" + filename;
                    // Runs on the io scheduler set by subscribeOn below; an exception from
                    // compress or upload ends the chain in showError.
                    CosUploader.getInstance().upload(fileName, path);//上传文件
                    return filename;
                })
                .subscribeOn(Schedulers.io())
                .flatMap((Function) ((Function<String, ObservableSource>) filename -> RoomRemoteManager.getInstance()
                        .uploadTheme(filename, payType)))//上传数据
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Reloads from page 1 so the new pending item appears.
                    showToast("上传成功，等待审核");
                    loadThemes(false);
                }, throwable -> showError((Throwable) throwable)));
    }

    /**
     * 请求背景列表
     *
     * @param isMore 是否是加载更多
     */
    public final void loadThemes(boolean isMore) {
        // A load-more advances the page and any other call resets it to 1; for example, two
        // load-mores after the first load request page 3, and a refresh returns to page 1.
        if (isMore)
            page++;
        else
            page = 1;
        // Pages hold 20 items; the result and the isMore flag go to ThemeListLoadCallback, which
        // also receives this fragment.
        RoomRemoteManager.getInstance()
                .getThemeList(page, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThemeListLoadCallback(this, isMore));
    }
}
