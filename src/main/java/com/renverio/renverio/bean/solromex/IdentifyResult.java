/*
 * A serializable result made of a main voice, further voices, matched voices with integer rates,
 * three string-typed values, a score, type labels and a list of k/v pairs, plus the owner's user
 * data and a file name. All fields are read-only except isVerifying, the only one with a setter,
 * so a caller can flip that state locally without touching any other field.
 */
package com.renverio.renverio.bean.solromex;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;
import java.io.Serializable;
import java.util.List;

public class IdentifyResult extends ResponseBean implements Serializable {
    /**
     * Fixed at 1L: Java serialization reads back a previously serialized instance only while this
     * value matches, so changing it makes older streams unreadable.
     */
    private static final long serialVersionUID = 1L;
    private IdentifyVoiceBean mainVoice;
    private List<IdentifyVoiceBean> subVoices;
    private String url;
    private String userid;
    private BasicUserInfoBean userData;
    private String type;
    private String typeDetail;
    private int score;
    /**
     * The nested MatchVoicesBean and KeyValue also implement Serializable, because Java
     * serialization writes the contents of every non-transient field and fails with
     * NotSerializableException on an element that is not serializable.
     */
    private List<IdentifyResult.MatchVoicesBean> matchVoices;
    /**
     * loveLuckValue, heartValue and socialValue are typed String, not numbers, so any arithmetic
     * on them needs parsing first.
     */
    private String loveLuckValue;
    private String heartValue;
    private String socialValue;
    private String _id;
    private List<IdentifyResult.KeyValue> otherResults;
    private String fileName;
    private boolean isVerifying;
    private String message;
    private String verifier;

    public IdentifyVoiceBean getMainVoice() {
        return mainVoice;
    }

    public List<IdentifyVoiceBean> getSubVoices() {
        return subVoices;
    }

    public String getUrl() {
        return url;
    }

    public String getUserid() {
        return userid;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public String getType() {
        return type;
    }

    public String getTypeDetail() {
        return typeDetail;
    }

    public int getScore() {
        return score;
    }

    public List<IdentifyResult.MatchVoicesBean> getMatchVoices() {
        return matchVoices;
    }

    public String getLoveLuckValue() {
        return loveLuckValue;
    }

    public String getHeartValue() {
        return heartValue;
    }

    public String getSocialValue() {
        return socialValue;
    }

    public String get_id() {
        return _id;
    }

    public List<IdentifyResult.KeyValue> getOtherResults() {
        return otherResults;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isVerifying() {
        return isVerifying;
    }

    /**
     * This is the only mutator in the class; it sets the flag that isVerifying() reads back.
     */
    public void setVerifying(boolean isVerifying) {
        this.isVerifying = isVerifying;
    }

    public String getMessage() {
        return message;
    }

    public String getVerifier() {
        return verifier;
    }

    public static class MatchVoicesBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * rate is an int, so it holds whole numbers only.
         */
        private int rate;
        private String name;
        private String _id;

        public int getRate() {
            return rate;
        }

        public String getName() {
            return name;
        }

        public String get_id() {
            return _id;
        }
    }

    public static class KeyValue implements Serializable {
        private static final long serialVersionUID = 1L;
        private String k;
        private String v;

        public String getK() {
            return k;
        }

        public String getV() {
            return v;
        }
    }
}
