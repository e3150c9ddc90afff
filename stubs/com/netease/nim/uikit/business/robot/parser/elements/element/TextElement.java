// Stand-in for the NetEase UIKit's robot template TextElement: a text with an optional colour.
package com.netease.nim.uikit.business.robot.parser.elements.element;

import com.netease.nim.uikit.business.robot.parser.elements.base.Element;

public class TextElement extends Element {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The colour as hex digits without "#". */
    public String getColor() {
        return getAttribute("color");
    }
}
