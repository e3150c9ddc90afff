/*
 * Response for a login ban appeal that adds no fields to ResponseBean.
 */
package com.renverio.renverio.bean;

public class LoginBanAppealBean extends ResponseBean {
}
