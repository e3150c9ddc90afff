/*
 * Shows the lyrics of one track as plain text. The track id and title come from intent extras, and
 * the repository fetches the lyric on an io thread. Parsed lines are joined into text there, and
 * the result is set on the text view on the main thread. A header action copies whatever text is
 * currently shown to the clipboard.
 */
package com.renverio.renverio.module.music.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.common.core.module.music.repository.MusicRepository;

import app.util.CommonUtils;
import app.util.StatusBarUtils;

import app.widget.lrc.LrcLine;
import app.widget.lrc.LrcParser;

import butterknife.BindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@Route(path = "/music/lrc")
public class MusicLrcActivity extends BaseActivity {

    @BindView(R.id.tv_lrc)
    public TextView mTvLrc;

    /**
     * Read from the intent in onCreate before initData runs, because the fetch uses it.
     */
    public String musicId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_lrc);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        String title = getIntent().getStringExtra("EXTRA_TITLE");
        musicId = getIntent().getStringExtra("EXTRA_ID");

        // The title becomes the header text, and the copy string is the label of its action.
        showTipAndAction(title, getString(R.string.copy), (view) -> copyLrc());
        initViews();
        initData();
    }

    /**
     * Copies the view's current text, which may be the placeholder if no lyric was found.
     */
    public final void copyLrc() {
        CommonUtils.copyToClipboard(activityContext, mTvLrc.getText().toString());
        showToastRes(R.string.copy_success);
    }

    public final void initViews() {

    }

    public final void initData() {
        disposables.add(MusicRepository.getInstance()
                .fetchLrc(musicId)
                .subscribeOn(Schedulers.io())
                .map(detail -> {
                    // If the parser yields null or no lines, the raw lyric string is shown
                    // unchanged. Otherwise each parsed line's content is written on its own line.
                    List<LrcLine> lines = LrcParser.parse(detail.getLyric());
                    String content;
                    if (lines == null || lines.isEmpty()) {
                        content = detail.getLyric();
                    } else {
                        StringBuilder contentBuilder = new StringBuilder();
                        for (LrcLine line : lines)
                            contentBuilder.append(line.getContent()).append("\n");
                        content = contentBuilder.toString();
                    }
                    // Empty content, whether from an empty raw lyric or from joined lines, is
                    // replaced by fixed placeholder text. The leading newlines push it down the
                    // view, and the error branch below shows the same text.
                    return TextUtils.isEmpty(content) ? "\n\n\n\n\n\n\n\n暂无歌词~" : content;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lrc -> mTvLrc.setText(lrc),
                        throwable -> mTvLrc.setText("\n\n\n\n\n\n\n\n暂无歌词~")));
    }

}
