package app.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus. post hands an event to every subscriber that observes its type at that
 * moment; subscribers come and go by disposing what toObservable returned. One bus for the
 * whole process.
 */
public class EventBus {
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static EventBus getInstance() {
        return Holder.INSTANCE;
    }

    public static EventBus getDefault() {
        return Holder.INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Observable<T> on(Class<T> eventType) {
        return toObservable(eventType);
    }

    private static class Holder {
        static final EventBus INSTANCE = new EventBus();
    }
}
