// Stand-in for the NetEase UIKit's AitManager: tracks the @-mentions typed into a chat input.
package com.netease.nim.uikit.business.ait;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AitManager implements TextWatcher {

    /** Told when "@" is typed, so the session can offer members to mention. */
    public interface AitListener {

        void onAit();
    }

    private final Context context;
    private final String teamId;
    private final boolean robotEnable;
    private final Map<String, String> aitNames = new LinkedHashMap<>();
    private AitTextChangeListener textChangeListener;
    private AitListener aitListener;
    private boolean aitAll;
    private String text = "";

    public AitManager(Context context, String teamId, boolean robotEnable) {
        this.context = context;
        this.teamId = teamId;
        this.robotEnable = robotEnable;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setAitListener(AitListener listener) {
        aitListener = listener;
    }

    public boolean isAitAll() {
        return aitAll;
    }

    public void setAitAll(boolean aitAll) {
        this.aitAll = aitAll;
    }

    /** The mentioned accounts whose "@name" is still in the input. */
    public List<String> getAitTeamMember() {
        List<String> accounts = new ArrayList<>();
        for (Map.Entry<String, String> entry : aitNames.entrySet()) {
            if (text.contains("@" + entry.getValue())) {
                accounts.add(entry.getKey());
            }
        }
        return accounts;
    }

    public void reset() {
        aitNames.clear();
        aitAll = false;
        text = "";
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Members are picked in the app's own dialog, which calls onAitSelectFinish.
    }

    /** Adds "@name " to the input; the "@" itself only when it was not typed already. */
    public void onAitSelectFinish(String account, String name, boolean insertAt) {
        aitNames.put(account, name);
        if (textChangeListener != null) {
            String content = (insertAt ? "@" : "") + name + " ";
            textChangeListener.onTextAdd(content, insertAt ? text.length() : Math.max(0, text.lastIndexOf('@') + 1), content.length());
        }
    }

    public void insertAitRobot(String account, String name, int start) {
        aitNames.put(account, name);
        if (textChangeListener != null) {
            String content = "@" + name + " ";
            textChangeListener.onTextAdd(content, start, content.length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (count == 1 && before == 0 && s.charAt(start) == '@' && aitListener != null) {
            aitListener.onAit();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        text = s.toString();
    }
}
