/*
 * Response type that pairs a recording url with the ReadContent line that was read, three integer
 * scores, a message, a verifier, a user id, a review flag and an id. Every field has a getter and
 * none has a setter, so its values can be filled only by reflection-based code.
 */
package com.renverio.renverio.bean.solromex;

import com.renverio.renverio.bean.ResponseBean;

public class IdentifyFakeResult extends ResponseBean {
    private String url;
    /**
     * Holds a nested ReadContent, so the line's text, its from and character strings and its main
     * voice come back with the result.
     */
    private ReadContent readingLine;
    private int duanqiangScore;
    private int weiyinScore;
    private int score;
    private String message;
    private String verifier;
    private String userid;
    private boolean isReview;
    private String _id;

    public String getUrl() {
        return url;
    }

    public ReadContent getReadingLine() {
        return readingLine;
    }

    public int getDuanqiangScore() {
        return duanqiangScore;
    }

    public int getWeiyinScore() {
        return weiyinScore;
    }

    public int getScore() {
        return score;
    }

    public String getMessage() {
        return message;
    }

    public String getVerifier() {
        return verifier;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isReview() {
        return isReview;
    }

    public String get_id() {
        return _id;
    }
}
