/*
 * Receives download lifecycle events keyed by a uuid and reflects them in the owning fragment's
 * list. Every handler maps the uuid to an adapter index, gets that row's task, finds its
 * ViewHolder and passes both to the fragment's dismissAction.refresh. The completed, failed and
 * theme-deleted events also show a Snackbar naming the task. Completion adds an apply action
 * handled by ClickHandler.
 */
package app.recycler2;

import com.fenvaro.weather.R;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.download.DownloadListener;
import app.resources.AppRuntime;
import app.resources.DownloadTask;
import app.callback.ClickHandler;

import com.fenvaro.weather.Weather13Application;
import com.google.android.material.snackbar.Snackbar;

public final class DownloadStatusListener implements DownloadListener {

    /**
     * Supplies the adapter, the RecyclerView used as the Snackbar anchor, the strings and the
     * refresh action for every event.
     */
    public final VipBaseFragment fragment;

    public DownloadStatusListener(VipBaseFragment vipBaseFragment) {
        this.fragment = vipBaseFragment;
    }

    /**
     * Refreshes the row, then shows a long Snackbar with an apply action.
     */
    @Override
    public void onDownloadCompleted(String uuid) {
        VipBaseFragment vipBaseFragment = this.fragment;
        // A negative index means the uuid is not in the list, and the event is dropped with no
        // refresh.
        int index = vipBaseFragment.adapter.indexOfId(uuid);
        if (index >= 0) {
            DownloadTask downloadTask = vipBaseFragment.adapter.getTask(index);
            if (downloadTask != null) {
                RecyclerView.ViewHolder viewHolder = vipBaseFragment.adapter.findViewHolder(index);
                vipBaseFragment.dismissAction.refresh(viewHolder, downloadTask);

                // Snackbar.make throws IllegalArgumentException when it finds no suitable parent
                // for the anchor view. The error is only logged, and the row refresh above has
                // already run.
                try {
                    // The message is the task's title followed by the completion text; a duration
                    // of 0 is Snackbar.LENGTH_LONG.
                    Snackbar snackbar = Snackbar.make(vipBaseFragment.recyclerView, vipBaseFragment.getString(downloadTask.titleRes) + " " + vipBaseFragment.getString(R.string.Accu_exo_download_completed), 0);
                    // The apply action passes the fragment and this task to ClickHandler with mode
                    // 3.
                    snackbar.setAction(R.string.fenvaro_apply, new ClickHandler(3, vipBaseFragment, downloadTask));
                    snackbar.show();
                } catch (IllegalArgumentException exception) {
                    Log.e("j", "showSnackBarDownloadCompleted: ", exception);
                }

            } else {
                Weather13Application application = AppRuntime.application;
            }
        }
    }

    /**
     * A start event only refreshes the row; no message is shown.
     */
    @Override
    public void onDownloadStarted(String uuid) {
        VipBaseFragment vipBaseFragment = this.fragment;
        int index = vipBaseFragment.adapter.indexOfId(uuid);
        if (index >= 0) {
            DownloadTask downloadTask = vipBaseFragment.adapter.getTask(index);
            if (downloadTask != null) {
                RecyclerView.ViewHolder viewHolder = vipBaseFragment.adapter.findViewHolder(index);
                vipBaseFragment.dismissAction.refresh(viewHolder, downloadTask);

            } else {
                Weather13Application application = AppRuntime.application;
            }
        }
    }

    /**
     * A pause event only refreshes the row.
     */
    @Override
    public void onDownloadPaused(String uuid) {
        VipBaseFragment vipBaseFragment = this.fragment;
        int index = vipBaseFragment.adapter.indexOfId(uuid);
        if (index >= 0) {
            DownloadTask downloadTask = vipBaseFragment.adapter.getTask(index);
            if (downloadTask != null) {
                RecyclerView.ViewHolder viewHolder = vipBaseFragment.adapter.findViewHolder(index);
                vipBaseFragment.dismissAction.refresh(viewHolder, downloadTask);
            } else {
                Weather13Application application = AppRuntime.application;
            }
        }
    }

    /**
     * Refreshes the row, then shows a failure Snackbar with no action.
     */
    @Override
    public void onDownloadFailed(int reason, String uuid) {
        VipBaseFragment vipBaseFragment = this.fragment;
        int index = vipBaseFragment.adapter.indexOfId(uuid);
        if (index >= 0) {
            DownloadTask downloadTask = vipBaseFragment.adapter.getTask(index);
            if (downloadTask != null) {
                RecyclerView.ViewHolder viewHolder = vipBaseFragment.adapter.findViewHolder(index);
                vipBaseFragment.dismissAction.refresh(viewHolder, downloadTask);
                try {
                    Snackbar.make(vipBaseFragment.recyclerView, vipBaseFragment.getString(downloadTask.titleRes) + " " + vipBaseFragment.getString(R.string.Accu_exo_download_failed), 0).show();
                } catch (IllegalArgumentException exception) {
                    Log.e("j", "showSnackBarDownloadFailed: ", exception);
                }

                Weather13Application application = AppRuntime.application;
            } else {
                Weather13Application application = AppRuntime.application;
            }
        }
    }

    /**
     * A progress event only redraws the matching row.
     */
    @Override
    public void onDownloadProgress(String uuid) {
        VipBaseFragment vipBaseFragment = this.fragment;
        int index = vipBaseFragment.adapter.indexOfId(uuid);
        if (index >= 0) {
            DownloadTask downloadTask = vipBaseFragment.adapter.getTask(index);
            if (downloadTask != null) {
                RecyclerView.ViewHolder viewHolder = vipBaseFragment.adapter.findViewHolder(index);
                vipBaseFragment.dismissAction.refresh(viewHolder, downloadTask);

            } else {
                Weather13Application application = AppRuntime.application;
            }
        }
    }

    /**
     * Refreshes the row, then shows a "deleted" Snackbar; the same catch keeps a missing anchor
     * parent from failing the callback.
     */
    @Override
    public void onThemeZipDeleted(String uuid) {
        VipBaseFragment vipBaseFragment = this.fragment;
        int index = vipBaseFragment.adapter.indexOfId(uuid);
        if (index >= 0) {
            DownloadTask downloadTask = vipBaseFragment.adapter.getTask(index);
            if (downloadTask != null) {
                RecyclerView.ViewHolder viewHolder = vipBaseFragment.adapter.findViewHolder(index);
                vipBaseFragment.dismissAction.refresh(viewHolder, downloadTask);

                try {
                    Snackbar.make(vipBaseFragment.recyclerView, vipBaseFragment.getString(downloadTask.titleRes) + " " + vipBaseFragment.getString(R.string.fenvaro_deleted), 0).show();
                } catch (IllegalArgumentException exception) {
                    Log.e("j", "showSnackBarThemeZipDeleted: ", exception);
                }

            } else {
                Weather13Application application = AppRuntime.application;
            }
        }
    }

    /**
     * A cancel event only refreshes the row.
     */
    @Override
    public void onDownloadCancelled(String uuid) {
        VipBaseFragment vipBaseFragment = this.fragment;
        int index = vipBaseFragment.adapter.indexOfId(uuid);
        if (index >= 0) {
            DownloadTask downloadTask = vipBaseFragment.adapter.getTask(index);
            if (downloadTask != null) {
                RecyclerView.ViewHolder viewHolder = vipBaseFragment.adapter.findViewHolder(index);
                vipBaseFragment.dismissAction.refresh(viewHolder, downloadTask);

            } else {
                Weather13Application application = AppRuntime.application;
            }
        }
    }
}
