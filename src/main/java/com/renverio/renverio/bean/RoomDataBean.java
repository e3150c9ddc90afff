/*
 * Response with a room's _id, password flag and type string, made Serializable so the whole object
 * can be written out.
 */
package com.renverio.renverio.bean;

import java.io.Serializable;

public class RoomDataBean extends ResponseBean implements Serializable {
    /**
     * Keeping this fixed lets serialized data be read back after compatible field changes;
     * changing it makes older data fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String _id;
    private boolean isPassword;
    private String type;

    public String get_id() {
        return _id;
    }

    public boolean isPassword() {
        return isPassword;
    }

    public String getType() {
        return type;
    }
}
