package config;

import androidx.core.util.Pair;

/** An application that names its package and feedback address: <package name or "", email>. */
public interface AppConfigProvider {
    Pair createConfig();
}
