package app.download;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * App tasks merged by the shrinker, told apart by kind. Kind 6 (CrashReporter.logInBackground)
 * adds the text to the crash log on CrashReporter's worker thread. The other kinds report theme
 * download progress to DownloadManager's listeners; they are not written yet (DownloadManager is
 * missing).
 */
public final class ProgressMessage implements Runnable {
    public final String key;
    public final int kind;

    public ProgressMessage(String key, int kind, byte unused) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                FirebaseCrashlytics.getInstance().log(key);
                break;
        }
    }
}
