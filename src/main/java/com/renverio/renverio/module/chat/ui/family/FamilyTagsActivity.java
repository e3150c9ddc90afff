/*
 * Lets the user choose tags for a family and submits them. The family id and the already chosen
 * tag ids arrive as intent extras. The full tag list is fetched from FamilyTagRepository and shown
 * in a four-column grid, with the chosen tags preselected. The title action stays disabled until
 * the adapter reports a non-empty selection. Pressing it sends the selected ids, joined by commas,
 * through FamilyRepository.updateFamilyInfo and closes the screen on success.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.family.FamilyTagBean;
import com.renverio.renverio.module.chat.adapter.RvFamilyTagsAdapter;

import app.data.cache.FamilyTagRepository;
import app.family.api.FamilyRepository;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.renverio.renverio.R;

@Route(path = "/family/tags")
public class FamilyTagsActivity extends BaseActivity {

    public RecyclerView mRvItems;

    public RvFamilyTagsAdapter tagsAdapter;
    public String familyId;
    public ArrayList<String> selectedTags;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_tags);
        showTipAndAction(getString(R.string.str_family_tags_activity),getString(R.string.str_setting_dark_activity),v->{
            submitTags();
        });
        setActionEnabled(false);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);
        // The extras must be read and the adapter created before initData runs, because its
        // callback uses both selectedTags and tagsAdapter.
        readIntentExtras();
        setupRecyclerView();
        initData();
    }

    public final void initData() {
        disposables.add(
                FamilyTagRepository.getInstance().fetchRemote().subscribe(tags -> {
                            tagsAdapter.setData(tags);
                            List<FamilyTagBean> initTags = new ArrayList<>();
                            // Without the extra, selectedTags is null and nothing is preselected;
                            // each preselected id is looked up only after the remote list has
                            // arrived.
                            if (selectedTags != null) {
                                for (String id : selectedTags) {
                                    initTags.add(FamilyTagRepository.getInstance().getTag(id));
                                }
                            }
                            tagsAdapter.setTags(initTags);
                        },
                        this::logError
                ));
    }

    public final void setupRecyclerView() {
        mRvItems.setLayoutManager(new GridLayoutManager(activityContext, 4));
        tagsAdapter = new RvFamilyTagsAdapter(activityContext);
        tagsAdapter.setSelectionListener(result -> {
            // Runs on every selection change, so deselecting the last tag disables the action
            // again.
            setActionEnabled(result.size() > 0);
        });
        mRvItems.setAdapter(tagsAdapter);
    }

    public final void readIntentExtras() {
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        selectedTags = getIntent().getStringArrayListExtra("EXTRA_FAMILY_DATA");
    }

    public final void submitTags() {
        Map<String, Object> payload = new HashMap<>();
        List<FamilyTagBean> selectedItems = tagsAdapter.getSelectedTags();
        StringBuilder builder = new StringBuilder();
        for (FamilyTagBean item : selectedItems) {
            builder.append(item.get_id()).append(",");
        }
        // Drops the trailing comma, so ids a and b build a,b, and are sent as a,b; the length
        // check keeps deleteCharAt from failing on an empty selection.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        payload.put("tags", builder.toString());
        disposables.add(
                FamilyRepository.getInstance().updateFamilyInfo(familyId, payload)
                        .subscribe(bean -> {
                            finish();
                        }, this::logError)
        );
    }

}
