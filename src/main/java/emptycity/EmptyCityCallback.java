package emptycity;

/**
 * What the empty-city tips view hands its button clicks to (a TypedHolder of the screen that shows
 * the view).
 */
public interface EmptyCityCallback {
}
