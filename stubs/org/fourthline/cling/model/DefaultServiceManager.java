// Stand-in for Cling DLNA (org.fourthline.cling.model.DefaultServiceManager): holds a local service; subclasses create
// its implementation. No UPnP stack runs here, so nothing is announced and no device is found.
package org.fourthline.cling.model;

import org.fourthline.cling.model.meta.LocalService;

public class DefaultServiceManager<T> {
    public final LocalService<T> service;

    public DefaultServiceManager(LocalService<T> service) {
        this.service = service;
    }

    private T implementation;

    /** The service's implementation, created on first use. */
    public synchronized T getImplementation() {
        if (implementation == null) {
            try {
                implementation = createServiceInstance();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
        return implementation;
    }

    protected T createServiceInstance() throws Exception {
        throw new IllegalStateException("no implementation for " + service);
    }
}
