package common;

/**
 * Two results carried together; the forecast sources put the hourly list first and the daily
 * list second.
 */
public final class ResultPair {
    public final Object first;
    public final Object second;

    public ResultPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
