// Stand-in for the NetEase UIKit's robot template Element: one node of a template, with its attributes.
package com.netease.nim.uikit.business.robot.parser.elements.base;

import java.util.HashMap;
import java.util.Map;

public abstract class Element {

    protected final Map<String, String> attributes = new HashMap<>();

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getAttribute(String name) {
        return attributes.get(name);
    }
}
