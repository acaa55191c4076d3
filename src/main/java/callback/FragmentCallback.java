package callback;

import androidx.recyclerview.widget.RecyclerView;

import app.common2.ViewHelper;
import app.resources.DownloadTask;

/**
 * Refreshes a theme row of a VipBaseFragment list (its dismissAction) when DownloadStatusListener
 * reports a download event for that theme. Kind 1 is NotificationThemeConfig's, with the fragment
 * as both owner and target: the row is bound again the way the list's adapter binds it (title or
 * status, progress, check mark).
 */
public final class FragmentCallback {
    public final Object owner;
    public final Object target;
    public final int kind;

    public FragmentCallback(Object owner, Object target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    /** holder is null when the row is off screen; then nothing is bound. */
    public void refresh(RecyclerView.ViewHolder holder, DownloadTask task) {
        new ViewHelper(target, 0).bindThemeItem(holder, task);
    }
}
