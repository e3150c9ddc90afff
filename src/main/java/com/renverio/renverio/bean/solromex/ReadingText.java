/*
 * Response wrapping a list of ReadContent entries, which getList returns as-is.
 */
package com.renverio.renverio.bean.solromex;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class ReadingText extends ResponseBean {
    private List<ReadContent> list;

    public List<ReadContent> getList() {
        return list;
    }
}
