package banner;

/**
 * Declares no members of its own and adds nothing to BaseTextHolder.
 */
public final class ActiveTextHolder extends BaseTextHolder {
}
