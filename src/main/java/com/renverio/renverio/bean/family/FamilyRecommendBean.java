/*
 * Adds no fields of its own; all its state comes from ResponseBean.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;

public class FamilyRecommendBean extends ResponseBean {
}
