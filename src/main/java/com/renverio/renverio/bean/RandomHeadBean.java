/*
 * Response body that adds a single randomHead string to the shared status fields.
 */
package com.renverio.renverio.bean;

public class RandomHeadBean extends ResponseBean {
    private String randomHead;

    public String getRandomHead() {
        return randomHead;
    }
}
