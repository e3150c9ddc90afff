/*
 * A serializable pair of a name and an id, held inside IdentifyResult as mainVoice and subVoices;
 * serialVersionUID is pinned at 1L for stream compatibility.
 */
package com.renverio.renverio.bean.solromex;

import java.io.Serializable;

public class IdentifyVoiceBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String _id;

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }
}
