/*
 * LiveData observer that pushes strings into an AdCard: type 0 feeds the subtitle, and any other
 * type feeds the title and the ad container. A null string hides the target, and a non-null one
 * sets the text and shows it.
 */
package app.cards;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TextObserver implements Observer {
    public final int type;
    public final AdCard owner;

    public TextObserver(AdCard owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0:
                String s = (String) o;
                TextView subtitleView = owner.subtitleView;
                // Nothing happens while the subtitle view is unset.
                if (subtitleView!=null) {
                    if(s == null) {
                        subtitleView.setVisibility(View.GONE);
                    } else {
                        subtitleView.setText(s);
                        owner.subtitleView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                s = (String) o;
                // Both title and container must be set; a null string hides the whole container,
                // not just the title.
                if (owner.titleView!=null&&owner.adContainer!=null) {
                    if (s == null) {
                        owner.adContainer.setVisibility(View.GONE);
                    } else {
                        owner.adContainer.setVisibility(View.VISIBLE);
                        owner.titleView.setText(s);
                    }
                }
        }
    }
}
