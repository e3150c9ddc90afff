// Stand-in for Cling DLNA (org.fourthline.cling.support.lastchange.LastChangeAwareServiceManager): a service manager that
// also holds the parser for its service's LastChange events.
package org.fourthline.cling.support.lastchange;

import org.fourthline.cling.model.DefaultServiceManager;
import org.fourthline.cling.model.meta.LocalService;

public class LastChangeAwareServiceManager<T> extends DefaultServiceManager<T> {
    public final LastChangeParser lastChangeParser;

    public LastChangeAwareServiceManager(LocalService<T> service, LastChangeParser lastChangeParser) {
        super(service);
        this.lastChangeParser = lastChangeParser;
    }
}
