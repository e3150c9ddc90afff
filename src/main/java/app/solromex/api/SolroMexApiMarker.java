package app.solromex.api;

// Marker type for the repository constructor used by its singleton holder.
public class SolroMexApiMarker {
}
