package app.dialog.title;

// Marker type for the queue constructor used by its singleton holder.
public class TitleDialogMarker {
}
