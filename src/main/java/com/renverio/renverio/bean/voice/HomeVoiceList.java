package com.renverio.renverio.bean.voice;

import java.util.List;

public class HomeVoiceList {
    private List<HomeVoiceBean> list;

    public List<HomeVoiceBean> getList() {
        return list;
    }
}
