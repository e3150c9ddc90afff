// Stand-in for the NetEase UIKit's robot template LinkElement: a tappable group of texts and images.
package com.netease.nim.uikit.business.robot.parser.elements.group;

import com.netease.nim.uikit.business.robot.parser.elements.base.Element;

import java.util.ArrayList;
import java.util.List;

public class LinkElement extends Element {

    private final List<Element> elements = new ArrayList<>();

    public List<Element> getElements() {
        return elements;
    }

    public String getTarget() {
        return getAttribute("target");
    }

    public String getType() {
        return getAttribute("type");
    }
}
