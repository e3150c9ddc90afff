// Stand-in for Cling DLNA (org.fourthline.cling.support.avtransport.lastchange.AVTransportLastChangeParser): the parser for AVTransport LastChange events.
package org.fourthline.cling.support.avtransport.lastchange;

import org.fourthline.cling.support.lastchange.LastChangeParser;

public class AVTransportLastChangeParser extends LastChangeParser {
}
