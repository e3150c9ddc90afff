// Stand-in for the NetEase UIKit's robot template LinearLayout: a row of template elements.
package com.netease.nim.uikit.business.robot.parser.elements.group;

import com.netease.nim.uikit.business.robot.parser.elements.base.Element;

import java.util.ArrayList;
import java.util.List;

public class LinearLayout extends Element {

    private final List<Element> elements = new ArrayList<>();

    public List<Element> getElements() {
        return elements;
    }
}
