/*
 * Response for starting a match; it adds no fields to ResponseBean.
 */
package com.renverio.renverio.bean;

public class MatchStartBean extends ResponseBean {
}
