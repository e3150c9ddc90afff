/*
 * Family notice whose _id, title and content become the JSON keys when the base class serializes
 * it with Gson; a field left null is omitted.
 */
package com.renverio.renverio.nim.custom;

/**
 * A family notice.
 */
public class CustomFamilyNoticeAttachment extends CustomAttachment {

    private String _id;

    private String title;

    private String content;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
