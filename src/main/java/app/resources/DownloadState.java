package app.resources;

/**
 * The download of a theme's files: status 0 not loaded, 1 loading, 2 loaded, 3 cancel asked;
 * progress in percent, the expected size in bytes, the address and the version of the files.
 */
public final class DownloadState {
    public volatile int status;
    public volatile int progress;
    public final long size;
    public final String url;
    public final int version;

    public DownloadState(String url, long size, int version) {
        this.url = url;
        this.size = size;
        this.version = version;
    }
}
