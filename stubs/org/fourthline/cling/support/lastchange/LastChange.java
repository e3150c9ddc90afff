// Stand-in for Cling DLNA (org.fourthline.cling.support.lastchange.LastChange): the evented state of a renderer's
// services; no UPnP stack runs here, so no subscriber ever receives it.
package org.fourthline.cling.support.lastchange;

public class LastChange {
}
