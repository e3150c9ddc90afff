// Stand-in for Cling DLNA (org.fourthline.cling.support.renderingcontrol.lastchange.RenderingControlLastChangeParser): the parser for RenderingControl LastChange events.
package org.fourthline.cling.support.renderingcontrol.lastchange;

import org.fourthline.cling.support.lastchange.LastChangeParser;

public class RenderingControlLastChangeParser extends LastChangeParser {
}
