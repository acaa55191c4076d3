// Library code merged by the shrinker into AttachStateListener.java, moved here verbatim (HELPER-RULES Addendum).
// appcompat CascadingMenuPopup / StandardMenuPopup attach-state listeners (modes 1 and 2: remove the popup's global
// layout listener on detach); no app code constructs them (the only caller, DaltaRaAttachable, uses mode 3); they use
// non-public appcompat members (androidx.appcompat.view.menu.g_2.K/t, e0_2.B/t).
// Not built: listed in compile-excludes.txt.
package app.dispatch;

import android.view.View;
import android.view.ViewTreeObserver;
import androidx.appcompat.view.menu.e0_2;
import androidx.appcompat.view.menu.g_2;

// ---- moved from AttachStateListener.onViewAttachedToWindow ----
            case 1:
                return;
            case 2:
                return;

// ---- moved from AttachStateListener.onViewDetachedFromWindow ----
            // A stored observer can be dead after detach; the live one is fetched from the view
            // before the layout listener is removed from it.
            case 1: {
                g_2 popup = (g_2) this.target;
                ViewTreeObserver viewTreeObserver = popup.K;
                if (viewTreeObserver != null) {
                    if (!viewTreeObserver.isAlive()) {
                        popup.K = view.getViewTreeObserver();
                    }
                    popup.K.removeGlobalOnLayoutListener(popup.t);
                }
                // Unregisters itself, so this cleanup runs at most once per view.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 2: {
                e0_2 popup = (e0_2) this.target;
                ViewTreeObserver viewTreeObserver = popup.B;
                if (viewTreeObserver != null) {
                    if (!viewTreeObserver.isAlive()) {
                        popup.B = view.getViewTreeObserver();
                    }
                    popup.B.removeGlobalOnLayoutListener(popup.t);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
