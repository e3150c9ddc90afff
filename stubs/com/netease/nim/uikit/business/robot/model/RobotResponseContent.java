// Stand-in for the NetEase UIKit's RobotResponseContent: a robot's answer, read from its JSON
// {"flag":"bot"|"faq","message":[{"type":..,"content":..}],"answer":..}.
package com.netease.nim.uikit.business.robot.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RobotResponseContent {

    private String flag;
    private String maxScoreFaqContent;
    private final List<RobotBotContent> botContents = new ArrayList<>();

    public RobotResponseContent(String json) {
        try {
            JSONObject object = new JSONObject(json);
            flag = object.optString("flag");
            maxScoreFaqContent = object.optString("answer", null);
            JSONArray message = object.optJSONArray("message");
            for (int i = 0; message != null && i < message.length(); i++) {
                JSONObject part = message.getJSONObject(i);
                botContents.add(new RobotBotContent(part.optString("type"), part.optString("content")));
            }
        } catch (Exception e) {
            flag = null;
        }
    }

    public String getFlag() {
        return flag;
    }

    public List<RobotBotContent> getBotContents() {
        return botContents;
    }

    public String getMaxScoreFaqContent() {
        return maxScoreFaqContent;
    }
}
