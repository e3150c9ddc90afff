/*
 * Adds nothing to ResponseBean and exists only as a distinct response type.
 */
package com.renverio.renverio.bean;

public class FeedBackLogBean extends ResponseBean {
}
