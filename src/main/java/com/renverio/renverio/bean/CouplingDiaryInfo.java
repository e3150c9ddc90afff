package com.renverio.renverio.bean;

import java.util.List;

public class CouplingDiaryInfo {
    private CouplingDiaryInfo.MyDataBean myData;
    private CouplingDiaryInfo.CpDataBean cpData;
    private CouplingDiaryInfo.MissingDays missingDays;
    private List brokeUpDays;
    private List togetherDays;
    private CouplingDiaryInfo.SignedInLogsBean signedInLogs;
    private CouplingDiaryInfo.ContinuousMissingDays continuousMissingDays;
    private boolean isIsSignedIn;

    public CouplingDiaryInfo.MyDataBean getMyData() {
        return myData;
    }

    public CouplingDiaryInfo.CpDataBean getCpData() {
        return cpData;
    }

    public CouplingDiaryInfo.MissingDays getMissingDays() {
        return missingDays;
    }

    public List getBrokeUpDays() {
        return brokeUpDays;
    }

    public List getTogetherDays() {
        return togetherDays;
    }

    public CouplingDiaryInfo.SignedInLogsBean getSignedInLogs() {
        return signedInLogs;
    }

    public CouplingDiaryInfo.ContinuousMissingDays getContinuousMissingDays() {
        return continuousMissingDays;
    }

    public boolean isIsSignedIn() {
        return isIsSignedIn;
    }

    public static class SignedInLogsBean {
        private _0 _0;
        private _1 _1;
        private _2 _2;
        private _3 _3;
        private _4 _4;
        private _5 _5;
        private _6 _6;

        public _0 get_0() {
            return _0;
        }

        public _1 get_1() {
            return _1;
        }

        public _2 get_2() {
            return _2;
        }

        public _3 get_3() {
            return _3;
        }

        public _4 get_4() {
            return _4;
        }

        public _5 get_5() {
            return _5;
        }

        public _6 get_6() {
            return _6;
        }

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
        }

        public static class _0 {
        }

        public static class _1 {
        }

        public static class _2 {
        }

        public static class _3 {
        }

        public static class _4 {
        }

        public static class _5 {
        }

        public static class _6 {
        }
    }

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

    public static class MissingDays {
    }

    public static class ContinuousMissingDays {
    }
}
