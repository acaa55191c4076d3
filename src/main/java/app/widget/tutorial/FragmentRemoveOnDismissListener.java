/*
 * Removes the tutorial dialog fragment from its parent FragmentManager when its dialog is
 * dismissed, so the fragment does not stay behind after the dialog closes.
 */
package app.widget.tutorial;

import androidx.fragment.app.FragmentTransaction;

import android.content.DialogInterface;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

public final class FragmentRemoveOnDismissListener implements DialogInterface.OnDismissListener {
    public final AppWidgetThemeFragment.AddWidgetDialogFragment fragment;

    public FragmentRemoveOnDismissListener(AppWidgetThemeFragment.AddWidgetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Log.d("i$a", "AppWidgetThemeFragment.AddWidgetDialogFragment.onDismiss: ");
        AppWidgetThemeFragment.AddWidgetDialogFragment fragment = this.fragment;
        // getParentFragmentManager throws IllegalStateException if the fragment is no longer
        // attached.
        FragmentManager supportFragmentManager = fragment.getParentFragmentManager();
        // Throws NullPointerException at this point if the manager is null.
        supportFragmentManager.getClass();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.remove(fragment);
        // Commits even if the state has already been saved; if that state is later restored, this
        // removal is lost.
        transaction.commitAllowingStateLoss();
    }
}
