/*
 * Bottom sheet that lists a user's songs in pages of 20, with pull-to-refresh and load-more. When
 * the user shown is the signed-in one, it adds an edit row to add songs and a delete action per
 * row. setUser must run before the views are set up, because initViews reads userId and userName;
 * onDialogShown then loads page 1. Requests go through UserRepository and are added to
 * disposables. loadPage tracks the page number in page, while addMusic and deleteMusic change the
 * adapter in place without reloading.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.user.UserInfoMusicBean;
import com.renverio.renverio.module.user.adapter.RvUserInfoMusicAdapter;

import app.session.SessionManager;
import app.user.data.UserRepository;
import app.user.ui.dialog.listener.UserInfoMusicPlayListener;
import app.util.EventBus;
import app.util.ResourceUtils;

/**
 * 音乐弹窗
 */
public class UserInfoMusicDialog extends BaseDialog {

    public TextView mTvTitle;

    public Group mLayoutEdit;

    public EditText mEtName;

    public EditText mEtAuthor;

    public SmartRefreshLayout mRefresh;

    public RecyclerView mRvItems;

    public LinearLayoutManager layoutManager;

    /**
     * userId is compared with the session user's id to decide whether the edit controls show, and
     * it is the id passed to getMusicList.
     */
    public String userId;
    public String userName;
    /**
     * Last page requested: 0 before the first load and 1 once a reload starts.
     */
    public int page;

    public RvUserInfoMusicAdapter musicAdapter;

    public UserInfoMusicDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_info_music;
    }

    @Override
    public void initViews() {
        // The title is the name followed directly by a fixed string, with no separator; a null
        // userName prints as null.
        mTvTitle.setText(String.format("%s%s", userName, context.getString(R.string.str_user_info_music_dialog_2)));

        mRefresh.setOnMultiPurposeListener(new UserInfoMusicPlayListener(this));

        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
        // TextUtils.equals is also true when both ids are null.
        boolean isSelf = TextUtils.equals(userId, userInfo.get_id());
        // The owner sees the edit group and no title; anyone else sees only the title.
        mLayoutEdit.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        mTvTitle.setVisibility(!isSelf ? View.VISIBLE : View.GONE);

        layoutManager = new LinearLayoutManager(context);
        mRvItems.setLayoutManager(layoutManager);
        // isSelf goes to the adapter too, and row deletions are routed to deleteMusic.
        musicAdapter = new RvUserInfoMusicAdapter(context, isSelf);
        musicAdapter.setDeleteListener(this::deleteMusic);
        mRvItems.setAdapter(musicAdapter);
    }

    /**
     * Only btn_add is handled; the text is read as typed, without trimming.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_add) {
            String name = mEtName.getText().toString();
            String author = mEtAuthor.getText().toString();
            addMusic(name, author);
        }
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void onDialogShown() {
        loadPage(false);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) (ResourceUtils.getScreenSize(context).y * 0.6f);
    }

    public UserInfoMusicDialog setUser(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
        return this;
    }

    /**
     * isMore true asks for the next page and appends to the list; false resets to page 1 and
     * replaces it. After pages 1 and 2, a load-more asks for page 3, while a refresh asks for page
     * 1 again.
     */
    public final void loadPage(boolean isMore) {
        int previousPage = page;
        if (isMore) {
            page++;
        } else {
            page = 1;
        }

        disposables.add(UserRepository.instance().getMusicList(userId, page, 20)
                .subscribe(userInfoMusicListBean -> {
                    if (isMore) {
                        musicAdapter.addData(userInfoMusicListBean.getList());
                    } else {
                        musicAdapter.setData(userInfoMusicListBean.getList());
                    }

                    // A short page marks the end: 20 rows leave load-more on, 7 rows turn it off.
                    // When the total is an exact multiple of 20, one more request returns an empty
                    // page, and that page turns it off.
                    mRefresh.setNoMoreData(userInfoMusicListBean.getList().size() < 20);
                    // Both finish calls run whichever gesture started the load, so neither
                    // indicator is left spinning.
                    mRefresh.finishLoadMore();
                    mRefresh.finishRefresh();
        }, error -> {
            // Restores the page held before the call so a retry asks for the same page, and a
            // failed reload keeps the page of the rows still shown.
            page = previousPage;
            logError(error);

            mRefresh.finishLoadMore();
            mRefresh.finishRefresh();
        }));
    }

    /**
     * The row is removed from the adapter only after the server call succeeds; on failure the
     * error is logged and the list stays as it was.
     */
    public final void deleteMusic(UserInfoMusicBean userInfoMusicBean) {
        disposables.add(UserRepository.instance().deleteMySong(userInfoMusicBean.get_id())
                .subscribe(userInfoMusicBean1 -> {
            showToastRes(R.string.str_user_info_game_update_dialog);
            musicAdapter.removeItem(userInfoMusicBean);
        }, this::logError));
    }

    public final void addMusic(String name, String author) {
        // An empty name stops here without any request and is reported through logError with a
        // message; the author may be empty.
        if (TextUtils.isEmpty(name)) {
            logError(new Throwable(ResourceUtils.getString(R.string.str_user_info_music_dialog)));
            return;
        }

        disposables.add(UserRepository.instance().getMusicDetail(name, author)
                .subscribe(userInfoMusicBean -> {
            // The row is built locally from the returned id plus the typed name and author, not
            // from the response's other fields, and is inserted first.
            UserInfoMusicBean dataBean = new UserInfoMusicBean();
            dataBean.set_id(userInfoMusicBean.get_id());
            dataBean.setTitle(name);
            dataBean.setSinger(author);
            musicAdapter.addData(0, dataBean);
            musicAdapter.notifyDataSetChanged();
            // Scrolls to the top so that the new first row is in view.
            layoutManager.scrollToPosition(0);
            showToastRes(R.string.str_user_info_tag_activity_2);

            mEtName.setText("");
            mEtAuthor.setText("");

            // After each successful add, posts EVENT_TYPE_USER_INFO_REFRESH with the signed-in
            // user's id on the app EventBus.
            UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
            EventBus.getInstance().post(new Event("EVENT_TYPE_USER_INFO_REFRESH", userInfo.get_id()));
        }, this::logError));
    }
}
