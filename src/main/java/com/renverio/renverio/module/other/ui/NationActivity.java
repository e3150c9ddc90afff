/*
 * Screen for picking a country dialling code. onCreate wires the list, the letter side bar and the
 * search box, then loads country data from a bundled JSON asset on an IO thread. Each entry is
 * tagged with the first pinyin letter of its Chinese name, the list is sorted, and it is handed to
 * the adapter on the main thread. Tapping the side bar jumps to the first row of that letter, and
 * tapping a row returns the code to the caller and closes the screen.
 */
package com.renverio.renverio.module.other.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.NationSearchWatcher;
import app.util.CommonUtils;
import app.util.StatusBarUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.promeg.pinyinhelper.Pinyin;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.gson.Gson;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.NationConfigBean;
import com.renverio.renverio.module.other.adapter.RvNationAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.renverio.renverio.R;

@Route(path = "/other/nation")
public class NationActivity extends BaseActivity {
    public RvNationAdapter adapter;

    public EditText mEtSearch;
    public RecyclerView mRvNation;
    public WaveSideBar mWsbNation;

    /**
     * Static accessor to the adapter for code outside this class.
     */
    public static RvNationAdapter adapterOf(NationActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nation);
        showTipText(getString(R.string.str_nation_activity));
        StatusBarUtils.setColorWithAlpha(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        // setupViews must run before initData, because the load result is passed to the adapter it
        // creates.
        setupViews();
        initData();
    }

    public final void initData() {
        Disposable disposable = Observable.just("NationalConfig.json")
                .map(s -> {
                    String configJson = CommonUtils.readAssetText(activityContext, s);
                    return new Gson().fromJson(configJson, NationConfigBean.class);
                }).map(nationConfigBean -> {
                    List<NationConfigBean.NationalBean> data = new ArrayList<>();
                    for (NationConfigBean.NationalBean bean : nationConfigBean.getNational()) {
                        // Section letter taken from the pinyin of the Chinese name
                        bean.setIndex(Pinyin.toPinyin(bean.getNameCn(), "").charAt(0));
                        data.add(bean);
                    }
                    // Sorts by the bean's natural ordering. The adapter's header logic needs
                    // entries with the same letter to be adjacent.
                    Collections.sort(data);
                    return data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nations -> {
                    adapter.setNations(nations);
                }, com.socks.library.KLog::e);
        // Tracked in the inherited disposables collection along with the activity's other
        // subscriptions.
        disposables.add(disposable);
    }

    public final void setupViews() {
        mRvNation.setLayoutManager(new LinearLayoutManager(this));
        // Scans the shown list from the top for the first bean whose letter, as a string, equals
        // the tapped index, and puts that row at the top. No match leaves the list where it is.
        // Because it scans getData(), a jump during an active search moves within the filtered
        // rows.
        mWsbNation.setOnSelectIndexItemListener(index -> {
            if (adapter != null) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (String.valueOf(adapter.getData().get(i).getIndex()).equals(index)) {
                        ((LinearLayoutManager) mRvNation.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
        mEtSearch.addTextChangedListener(new NationSearchWatcher(this));

        adapter = new RvNationAdapter(activityContext);
        adapter.setOnItemClickListener(nationBean -> {
            Intent intent = new Intent();
            intent.putExtra("nation_code", nationBean.getId());
            // Result code 3, with the extra nation_code, carries the chosen code back to the
            // caller.
            setResult(3, intent);
            finish();
        });
        mRvNation.setAdapter(adapter);
    }
}
