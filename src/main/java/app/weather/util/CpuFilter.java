package app.weather.util;

import java.io.File;
import java.io.FileFilter;

/** Accepts the per-core folders of /sys/devices/system/cpu: "cpu" followed by digits only. */
public final class CpuFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        String name = file.getName();
        if (!name.startsWith("cpu") || name.length() == 3) {
            return false;
        }
        for (int i = 3; i < name.length(); i++) {
            if (!Character.isDigit(name.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
