package com.renverio.renverio.bean;

public class MatchInfoBean {
    public static class Setting {
        private String nearbyFirst;
        private String sex;
        private String dontMatchMe;
        private int ageStart;
        private int ageEnd;

        public String getNearbyFirst() {
            return nearbyFirst;
        }

        public void setNearbyFirst(String nearbyFirst) {
            this.nearbyFirst = nearbyFirst;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getDontMatchMe() {
            return dontMatchMe;
        }

        public void setDontMatchMe(String dontMatchMe) {
            this.dontMatchMe = dontMatchMe;
        }

        public int getAgeStart() {
            return ageStart;
        }

        public void setAgeStart(int ageStart) {
            this.ageStart = ageStart;
        }

        public int getAgeEnd() {
            return ageEnd;
        }

        public void setAgeEnd(int ageEnd) {
            this.ageEnd = ageEnd;
        }
    }
}
