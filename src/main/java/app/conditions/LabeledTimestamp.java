/*
 * Mutable holder pairing a timestamp with a text label.
 */
package app.conditions;

public final class LabeledTimestamp {
  public long timestamp;
  public String label;
}
