/*
 * Integer counts keyed by string; the null returned for a missing key fails when unboxed to int.
 */
package com.renverio.renverio.bean;

import java.util.Map;

public class MyGiftBean extends ResponseBean {
    private Map<String,Integer> gifts;

    public Map<String,Integer> getGifts() {
        return gifts;
    }
}
