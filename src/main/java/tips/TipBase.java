package tips;

/**
 * An entry the tips list hands to its holders; CardWrapper carries a card through it.
 */
public abstract class TipBase {
}
