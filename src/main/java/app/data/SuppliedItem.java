package app.data;

/**
 * The fresh value that apk.support.AppHelper hands out as a Supplier (every kind but 2, which
 * gives an empty list).
 */
public final class SuppliedItem {
}
