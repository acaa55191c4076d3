package app.recycler2;

import app.resources.DownloadTask;

/**
 * One row of the theme list: a section header (payload null) or a theme of that section.
 */
public final class SectionItem {
    public final String title;
    public final DownloadTask payload;

    public SectionItem(String title) {
        this(title, null);
    }

    public SectionItem(String title, DownloadTask payload) {
        this.title = title;
        this.payload = payload;
    }
}
