/*
 * Family invitation sent as JSON, with each field serialized by Gson under its own name, so
 * renaming _id, name or icon changes the message format.
 */
package com.renverio.renverio.nim.custom;

/**
 * An invitation into a family.
 */
public class CustomFamilyInviteAttachment extends CustomAttachment {

    private String _id;

    private String name;

    private String icon;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
