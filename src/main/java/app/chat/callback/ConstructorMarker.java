package app.chat.callback;

// Marker type for the delegating constructors of the permission rationale requests.
public class ConstructorMarker {
}
