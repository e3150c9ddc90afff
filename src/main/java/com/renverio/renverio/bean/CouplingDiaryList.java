/*
 * Holds a list of diary entries plus the partner's head and headFrame. Diary fields are read-only
 * except isPlay and isReminded, which have setters so callers can flip them locally.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class CouplingDiaryList {
    private List<CouplingDiaryList.Diary> list;
    /**
     * A separate type from the CpDataBean in CouplingDiaryInfo, and it carries only head and
     * headFrame.
     */
    private CouplingDiaryList.CpDataBean cpData;

    public List<CouplingDiaryList.Diary> getList() {
        return list;
    }

    public CouplingDiaryList.CpDataBean getCpData() {
        return cpData;
    }

    public static class Diary {
        private String voice;
        private boolean isPlay;
        private String title;
        /**
         * createTs, cpReadTs and enableTs are longs; nothing in this class compares them with each
         * other or with canReadAfterDays.
         */
        private long createTs;
        private long cpReadTs;
        private int canReadAfterDays;
        private long enableTs;
        private String _id;
        private boolean isPrivate;
        /**
         * A plain int; no unit conversion is done here.
         */
        private int voiceSeconds;
        private String content;
        private boolean isReminded;
        private String uid2;
        private String uid1;
        /**
         * Null when absent, so callers must check before iterating.
         */
        private List<String> images;

        public String getVoice() {
            return voice;
        }

        public boolean isPlay() {
            return isPlay;
        }

        /**
         * The only mutable state apart from isReminded; a change here affects only this object.
         */
        public void setPlay(boolean isPlay) {
            this.isPlay = isPlay;
        }

        public String getTitle() {
            return title;
        }

        public long getCreateTs() {
            return createTs;
        }

        public long getCpReadTs() {
            return cpReadTs;
        }

        public int getCanReadAfterDays() {
            return canReadAfterDays;
        }

        public long getEnableTs() {
            return enableTs;
        }

        public String get_id() {
            return _id;
        }

        public boolean isIsPrivate() {
            return isPrivate;
        }

        public int getVoiceSeconds() {
            return voiceSeconds;
        }

        public String getContent() {
            return content;
        }

        public boolean isReminded() {
            return isReminded;
        }

        public void setReminded(boolean isReminded) {
            this.isReminded = isReminded;
        }

        public String getUid2() {
            return uid2;
        }

        public String getUid1() {
            return uid1;
        }

        public List<String> getImages() {
            return images;
        }
    }

    public static class CpDataBean {
        private String head;
        private String headFrame;

        public String getHead() {
            return head;
        }

        public String getHeadFrame() {
            return headFrame;
        }
    }
}
