package lifecycle;

/**
 * A party told when the app comes to the foreground or goes to the background (the notification
 * worker's ForegroundCallbacks, type 0).
 */
public interface ForegroundListener {
}
