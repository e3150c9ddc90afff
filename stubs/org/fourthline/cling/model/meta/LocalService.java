// Stand-in for Cling DLNA (org.fourthline.cling.model.meta.LocalService): a service this device offers; no UPnP stack
// runs here, so it is only handed to its manager.
package org.fourthline.cling.model.meta;

public class LocalService<T> {
}
