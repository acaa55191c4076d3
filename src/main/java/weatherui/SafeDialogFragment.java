/*
 * DialogFragment whose show catches IllegalStateException, such as when showing after state is
 * saved, and prints it instead of letting it propagate.
 */
package weatherui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

public class SafeDialogFragment extends DialogFragment {
    @Override
    public final void show(final FragmentManager manager, final String s) {
        try {
            super.show(manager, s);
        }
        catch(IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
