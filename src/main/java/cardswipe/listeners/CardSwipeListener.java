package cardswipe.listeners;

/**
 * Told which item, and at which index, left the stack on each side.
 */
public interface CardSwipeListener<T> {
    void onSwipedLeft(T data, int position);
    void onSwipedRight(T data, int position);
}
