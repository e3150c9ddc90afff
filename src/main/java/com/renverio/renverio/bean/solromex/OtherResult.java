/*
 * Response carrying a list of SoundBean entries, each pairing a user's data with a file name.
 * Neither level has setters, so list stays null until something outside the class assigns it by
 * reflection.
 */
package com.renverio.renverio.bean.solromex;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class OtherResult extends ResponseBean {
    private List<OtherResult.SoundBean> list;

    public List<OtherResult.SoundBean> getList() {
        return list;
    }

    public static class SoundBean {
        private BasicUserInfoBean userData;
        private String fileName;

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public String getFileName() {
            return fileName;
        }
    }
}
