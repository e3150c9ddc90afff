// Stand-in for the NetEase UIKit's robot template ImageElement: an image by URL.
package com.netease.nim.uikit.business.robot.parser.elements.element;

import com.netease.nim.uikit.business.robot.parser.elements.base.Element;

public class ImageElement extends Element {

    public String getUrl() {
        return getAttribute("url");
    }
}
