/*
 * Models paired-user data: profile blocks for the user and the partner, day counters, a week of
 * sign-in marks and a signed-in flag. Gson's SerializedName maps the JSON keys "0" through "6"
 * onto seven fixed SignBean slots, because those keys are not valid Java identifiers. Every nested
 * type is a plain holder with getters only; SignBean.setWeek is the one exception.
 */
package com.renverio.renverio.bean;

import com.google.gson.annotations.SerializedName;

public class CouplingDiaryInfo {
    private CouplingDiaryInfo.MyDataBean myData;
    private CouplingDiaryInfo.CpDataBean cpData;
    private CouplingDiaryInfo.MissingDays missingDays;
    /**
     * A String rather than a number, so it must be parsed before any arithmetic, and it may be
     * null.
     */
    private String brokeUpDays;
    /**
     * Like brokeUpDays, a String that may be null.
     */
    private String togetherDays;
    private CouplingDiaryInfo.SignedInLogsBean signedInLogs;
    private CouplingDiaryInfo.ContinuousMissingDays continuousMissingDays;
    private boolean isSignedIn;

    public CouplingDiaryInfo.MyDataBean getMyData() {
        return myData;
    }

    public CouplingDiaryInfo.CpDataBean getCpData() {
        return cpData;
    }

    public CouplingDiaryInfo.MissingDays getMissingDays() {
        return missingDays;
    }

    public String getBrokeUpDays() {
        return brokeUpDays;
    }

    public String getTogetherDays() {
        return togetherDays;
    }

    public CouplingDiaryInfo.SignedInLogsBean getSignedInLogs() {
        return signedInLogs;
    }

    public CouplingDiaryInfo.ContinuousMissingDays getContinuousMissingDays() {
        return continuousMissingDays;
    }

    /**
     * Also returns false when the field was absent.
     */
    public boolean isIsSignedIn() {
        return isSignedIn;
    }

    /**
     * Seven fixed slots instead of a list, so picking a slot by a computed index needs a switch
     * over get_0 through get_6. A slot whose key is missing stays null.
     */
    public static class SignedInLogsBean {
        @SerializedName("0")
        private CouplingDiaryInfo.SignedInLogsBean.SignBean _0;
        @SerializedName("1")
        private CouplingDiaryInfo.SignedInLogsBean.SignBean _1;
        @SerializedName("2")
        private CouplingDiaryInfo.SignedInLogsBean.SignBean _2;
        @SerializedName("3")
        private CouplingDiaryInfo.SignedInLogsBean.SignBean _3;
        @SerializedName("4")
        private CouplingDiaryInfo.SignedInLogsBean.SignBean _4;
        @SerializedName("5")
        private CouplingDiaryInfo.SignedInLogsBean.SignBean _5;
        @SerializedName("6")
        private CouplingDiaryInfo.SignedInLogsBean.SignBean _6;

        public CouplingDiaryInfo.SignedInLogsBean.SignBean get_0() {
            return _0;
        }

        public CouplingDiaryInfo.SignedInLogsBean.SignBean get_1() {
            return _1;
        }

        public CouplingDiaryInfo.SignedInLogsBean.SignBean get_2() {
            return _2;
        }

        public CouplingDiaryInfo.SignedInLogsBean.SignBean get_3() {
            return _3;
        }

        public CouplingDiaryInfo.SignedInLogsBean.SignBean get_4() {
            return _4;
        }

        public CouplingDiaryInfo.SignedInLogsBean.SignBean get_5() {
            return _5;
        }

        public CouplingDiaryInfo.SignedInLogsBean.SignBean get_6() {
            return _6;
        }

        /**
         * Has two independent flags per slot, one for each side, so a day can be marked for either
         * side, both or neither.
         */
        public static class SignBean {
            private boolean isMine;
            private boolean isCp;
            private String week;

            public boolean isMine() {
                return isMine;
            }

            public boolean isCp() {
                return isCp;
            }

            public String getWeek() {
                return week;
            }

            /**
             * Returns this so the call can be chained; it changes this slot itself rather than a
             * copy.
             */
            public SignBean setWeek(String week) {
                this.week = week;
                return this;
            }
        }
    }

    /**
     * Same shape as CpDataBean but a separate type, so values cannot pass between the two without
     * copying.
     */
    public static class MyDataBean {
        private String head;
        private String headFrame;
        private String nickname;
        private int vip;
        private boolean isFemale;

        public String getHead() {
            return head;
        }

        public String getHeadFrame() {
            return headFrame;
        }

        public String getNickname() {
            return nickname;
        }

        public int getVip() {
            return vip;
        }

        public boolean isFemale() {
            return isFemale;
        }
    }

    public static class CpDataBean {
        private String head;
        private String headFrame;
        private String nickname;
        private int vip;
        private boolean isFemale;

        public String getHead() {
            return head;
        }

        public String getHeadFrame() {
            return headFrame;
        }

        public String getNickname() {
            return nickname;
        }

        public int getVip() {
            return vip;
        }

        public boolean isFemale() {
            return isFemale;
        }
    }

    /**
     * Two counters, one per side, defaulting to 0. ContinuousMissingDays has the same shape but is
     * a separate type and field.
     */
    public static class MissingDays {
        private int mine;
        private int cp;

        public int getMine() {
            return mine;
        }

        public int getCp() {
            return cp;
        }
    }

    public static class ContinuousMissingDays {
        private int mine;
        private int cp;

        public int getMine() {
            return mine;
        }

        public int getCp() {
            return cp;
        }
    }
}
