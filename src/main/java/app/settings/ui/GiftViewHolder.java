/*
 * Wraps a settings list item view and builds its ItemBinding by looking up five child views in a
 * fixed order: the action-list container, the left and right buttons, the content text and the
 * title text. Construction succeeds only when every lookup returns a view. Otherwise it throws a
 * NullPointerException naming the first id that was not found, so a broken layout fails as soon as
 * the holder is created.
 */
package app.settings.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ItemBinding;

import com.fenvaro.weather.smart.R;

public final class GiftViewHolder extends RecyclerView.ViewHolder {

    public final ItemBinding binding;

    public GiftViewHolder(View view) {
        super(view);
        // 逐个查找必需的子 View，缺失时抛出带资源名的异常
        int missingId = R.id.div_action_list;
        // The div_action_list container is only checked for presence; it is not passed to the
        // binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.tv_btn_left;
            AppCompatTextView leftButton = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (leftButton != null) {
                missingId = R.id.tv_btn_right;
                AppCompatTextView rightButton = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                if (rightButton != null) {
                    missingId = R.id.tv_content;
                    AppCompatTextView contentView = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                    if (contentView != null) {
                        missingId = R.id.tv_title;
                        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                        if (titleView != null) {
                            // The root view must itself be a FrameLayout, or this cast throws
                            // ClassCastException even when every child exists.
                            this.binding = new ItemBinding(
                                    (FrameLayout) view,
                                    leftButton,
                                    rightButton,
                                    contentView,
                                    titleView,
                                    0);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_btn_left and tv_btn_right
        // exist but tv_content does not, missingId is still tv_content and the message names that
        // resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
