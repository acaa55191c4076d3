package weatherui;

import androidx.fragment.app.a1_2;
import androidx.fragment.app.s_2;

public class SafeDialogFragment extends s_2 {
    @Override
    public final void show(final a1_2 manager, final String s) {
        try {
            // An IllegalStateException here is logged and the dialog is not shown, instead of
            // crashing.
            super.show(manager, s);
        }
        catch(IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
