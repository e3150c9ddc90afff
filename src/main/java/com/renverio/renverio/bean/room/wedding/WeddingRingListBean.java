/*
 * An empty outer class whose nested WeddingRing exposes a coin value, typed String, through a
 * getter only.
 */
package com.renverio.renverio.bean.room.wedding;

public class WeddingRingListBean {
    public static class WeddingRing {
        private String coin;

        public String getCoin() {
            return coin;
        }
    }
}
