package app.module.voice.callback;

/**
 * Callers pass null; only its type matters for overload selection.
 */
public class NoOpMarker {
    // Tag type that selects the two-argument permission request constructor.
}
