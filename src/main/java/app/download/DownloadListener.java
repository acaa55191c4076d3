package app.download;

/**
 * Events of the theme downloads, each naming the task by its url (uuid).
 */
public interface DownloadListener {
    void onDownloadCompleted(String uuid);

    void onDownloadStarted(String uuid);

    void onDownloadPaused(String uuid);

    void onDownloadFailed(int reason, String uuid);

    void onDownloadProgress(String uuid);

    void onThemeZipDeleted(String uuid);

    void onDownloadCancelled(String uuid);
}
