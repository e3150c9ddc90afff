/*
 * The outer class holds no members itself; its nested WeddingHall carries one mutable id string.
 */
package com.renverio.renverio.bean.room.wedding;

public class WeddingHallListBean {
    public static class WeddingHall {
        private String _id;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
