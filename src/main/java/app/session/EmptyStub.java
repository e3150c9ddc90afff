package app.session;

/**
 * Declares no fields or methods.
 */
public class EmptyStub {
}
