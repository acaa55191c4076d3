/*
 * Accepts a file name only when it starts with the stored prefix, case-sensitively; the directory
 * argument is never read.
 */
package app.file.filter;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    /**
     * @param prefix 前缀
     */
    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith(this.prefix);
    }
}
