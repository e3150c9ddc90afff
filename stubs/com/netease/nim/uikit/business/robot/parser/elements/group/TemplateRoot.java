// Stand-in for the NetEase UIKit's robot TemplateRoot: reads a robot's XML template
// (<template><LinearLayout><text color="..">..</text><image url=".."/><link target="..">..</link></LinearLayout></template>).
package com.netease.nim.uikit.business.robot.parser.elements.group;

import android.util.Xml;

import com.netease.nim.uikit.business.robot.parser.elements.base.Element;
import com.netease.nim.uikit.business.robot.parser.elements.element.ImageElement;
import com.netease.nim.uikit.business.robot.parser.elements.element.TextElement;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class TemplateRoot extends Element {

    private final List<LinearLayout> elements = new ArrayList<>();

    public TemplateRoot(String xml) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            LinearLayout layout = null;
            LinkElement link = null;
            TextElement text = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    Element element = null;
                    if ("LinearLayout".equalsIgnoreCase(name)) {
                        layout = new LinearLayout();
                        elements.add(layout);
                        element = layout;
                    } else if ("link".equalsIgnoreCase(name)) {
                        link = new LinkElement();
                        element = link;
                    } else if ("text".equalsIgnoreCase(name)) {
                        text = new TextElement();
                        element = text;
                    } else if ("image".equalsIgnoreCase(name)) {
                        element = new ImageElement();
                    }
                    if (element != null) {
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            element.setAttribute(parser.getAttributeName(i), parser.getAttributeValue(i));
                        }
                        if (element != layout) {
                            if (link != null && element != link) {
                                link.getElements().add(element);
                            } else if (layout != null) {
                                layout.getElements().add(element);
                            }
                        }
                    }
                } else if (event == XmlPullParser.TEXT && text != null) {
                    text.setContent(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    if ("text".equalsIgnoreCase(parser.getName())) {
                        text = null;
                    } else if ("link".equalsIgnoreCase(parser.getName())) {
                        link = null;
                    }
                }
            }
        } catch (Exception e) {
            elements.clear();
        }
    }

    public List<LinearLayout> getElements() {
        return elements;
    }
}
