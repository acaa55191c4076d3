/*
 * Lets the user pin one of the app's weather widgets from the launcher and shows a dialog tutorial
 * on adding widgets by hand. setDefaultItem maps the chosen DownloadTask to a widget provider
 * class and, where the platform and launcher allow it, requests a pin with a broadcast
 * PendingIntent that carries the task name and uses widgetCreatedAction. The fragment's receiver
 * listens for that same action while its view exists: it is registered in onViewCreated and
 * unregistered in onDestroyView. AddWidgetDialogFragment wires a ViewPager2, a page indicator, a
 * text label and previous/next buttons to the shared steps array.
 */
package app.widget.tutorial;

import app.context.AppContextHolder;

import com.fenvaro.weather.R;
import android.app.Dialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.PinnedWidgetThemeReceiver;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget2x2_A_Background;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget2x2_A_Transparent;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget2x2_B_Background;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget2x2_B_Transparent;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget5x2Styles;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidgetAuto;
import fenvaro.lib.weather.remote_view.ui.cos_view._WidgetTutorialNavigatorView;

import app.ui.callbacks.TaskRunnable;
import app.recycler2.VipBaseFragment;
import app.resources.AppRuntime;
import app.resources.DownloadTask;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.widget.BaseWidget;
import app.compat.WidgetProviderQuery;

public class AppWidgetThemeFragment extends VipBaseFragment {

    /**
     * The package-name prefix keeps the action specific to this app. The pin request's intent and
     * the receiver's filter both use this one string, so the broadcast can reach the receiver only
     * because they match.
     */
    public static final String widgetCreatedAction;

    /**
     * A single instance per fragment, so the object unregistered in onDestroyView is the same one
     * registered in onViewCreated.
     */
    public final PinnedWidgetThemeReceiver widgetCreatedReceiver = new PinnedWidgetThemeReceiver(this, 1);

    /**
     * Bound to the main looper, so the runnable posted from setDefaultItem runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // Reads AppContextHolder.context during class initialization, so it must be set before this
        // class loads.
        widgetCreatedAction = AppContextHolder.context.getPackageName() + ".ACTION_WIDGET_CREATED";
    }

    @Override
    public final DownloadTask getDefaultItem() {
        // Always returns null.
        return null;
    }

    @Override
    public final void setDefaultItem(DownloadTask task) {
        // Works out the provider class from the task, then pins only if every precondition below
        // holds; the delayed runnable at the end is posted in every case.
        AppWidgetManager manager = AppWidgetManager.getInstance(AppContextHolder.context);
        Class<?> widgetClass = null;
        // For example, type 2 selects the 5x2 styles provider. A type other than 1, 2 or 3, or a
        // type-3 task matching none of the four 2x2 constants, leaves widgetClass null.
        switch (task.type) {
            case 1:
                widgetClass = BaseWidgetAuto.class;
                break;
            case 2:
                widgetClass = BaseWidget5x2Styles.class;
                break;
            case 3:
                // Type 3 covers four 2x2 variants, so the exact variant is chosen by comparing the
                // task against the DownloadTask constants by identity.
                if (task == DownloadTask.WIDGET_2X2_A_BACKGROUND) {
                    widgetClass = BaseWidget2x2_A_Background.class;
                } else if (task == DownloadTask.WIDGET_2X2_A_TRANSPARENT) {
                    widgetClass = BaseWidget2x2_A_Transparent.class;
                } else if (task == DownloadTask.WIDGET_2X2_B_BACKGROUND) {
                    widgetClass = BaseWidget2x2_B_Background.class;
                } else if (task == DownloadTask.WIDGET_2X2_B_TRANSPARENT) {
                    widgetClass = BaseWidget2x2_B_Transparent.class;
                }
                break;
        }
        BaseWidget baseWidget = BaseWidget.findWidgetByClass(widgetClass);
        // Determine whether widget pinning is supported
        if (!(baseWidget == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !manager.isRequestPinAppWidgetSupported())) {
            Intent selfIntent = new Intent(widgetCreatedAction);
            // The broadcast carries the task's name under this key, so whatever receives
            // widgetCreatedAction can see which theme was pinned.
            selfIntent.putExtra("WeatherRemoteTheme.NAME", task.name);

            // The request code comes from the action string, so it is the same on every call.
            // Together with FLAG_UPDATE_CURRENT, repeated requests reuse one PendingIntent and
            // replace its extra with the latest task name. FLAG_IMMUTABLE gives the explicit
            // mutability that recent Android versions require.
            int requestId = selfIntent.getAction().hashCode();
            int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent broadcast = PendingIntent.getBroadcast(AppContextHolder.context, requestId, selfIntent, flags);
            WidgetProviderQuery.requestPinWidget(manager, baseWidget.componentName, broadcast);
        }
        // Runs 500 ms later whether or not a pin request was made.
        mainHandler.postDelayed(new TaskRunnable(this, 12), 500);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Uses the same null-context guard as registration in onViewCreated.
        if (getContext() != null) {
            getContext().unregisterReceiver(widgetCreatedReceiver);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        IntentFilter filter = new IntentFilter();
        filter.addAction(widgetCreatedAction);

        if (getContext() != null) {
            // From API 33 the registration goes through the compat helper, where receiver export
            // flags exist; older versions use the plain registerReceiver overload.
            if (Build.VERSION.SDK_INT >= 33) {
                WidgetProviderQuery.registerReceiverCompat(getContext(), widgetCreatedReceiver, filter);
            } else {
                getContext().registerReceiver(widgetCreatedReceiver, filter);
            }
        }
        // Writes WIDGET_THEME_VERSION = 4 into the "WeatherRemoteApi" preferences each time the
        // view is created; apply() saves asynchronously.
        AppContextHolder.context.getSharedPreferences("WeatherRemoteApi", Context.MODE_PRIVATE)
                .edit().putInt("WIDGET_THEME_VERSION", 4).apply();
    }

    /**
     * A tutorial dialog that steps through four image-and-text pages.
     */
    public static class AddWidgetDialogFragment extends DialogFragment {

        /**
         * Index of the first page. onViewCreated passes the literal 0 rather than this constant.
         */
        public static final int FIRST_STEP = 0;

        /**
         * Held in a field so onDestroyView can unregister the same callback object that was
         * registered.
         */
        public final TutorialPageChangeListener pageListener = new TutorialPageChangeListener(this);

        public ViewPager2 viewPager;
        public _WidgetTutorialNavigatorView navigator;
        public AppCompatTextView stepsText;
        public View previousButton, nextButton;

        /**
         * Drives the adapter's page count, the page listener's last-page check and the text shown;
         * adding an entry adds a page with no other change.
         */
        public final TutorialStep[] steps = new TutorialStep[]{
                new TutorialStep(DrawableIds.wrv_settings_tutorial_step01, R.string.co_add_wg_step1),
                new TutorialStep(DrawableIds.wrv_settings_tutorial_step02, R.string.co_add_wg_step2),
                new TutorialStep(DrawableIds.wrv_settings_tutorial_step03, R.string.co_add_wg_step3),
                new TutorialStep(DrawableIds.wrv_settings_tutorial_step04, R.string.co_add_wg_step4)
        };

        @Nullable
        @Override
        public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // getDialog() is null when the fragment is not shown as a dialog, so window setup is
            // skipped in that case.
            Dialog dialog = getDialog();
            if (dialog != null) {
                // A window feature has to be requested before the dialog's content is set, which
                // is why this happens in onCreateView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //设置窗口背景为透明
                dialog.setOnShowListener(new TutorialShowListener());

                // Dismissing the dialog also removes this fragment from its parent
                // FragmentManager.
                dialog.setOnDismissListener(new FragmentRemoveOnDismissListener(this));
            }
            return inflater.inflate(LayoutIds.wrv_fragment_widget_tutorial, container, false);
        }

        @Override
        public final void onDestroyView() {
            // Detaches the page callback before the view is torn down, so it no longer fires
            // against the released views.
            viewPager.unregisterOnPageChangeCallback(pageListener);
            super.onDestroyView();
        }

        @Override
        public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            // All five views must be found before the page listener runs, because onPageSelected
            // writes to previousButton, nextButton and stepsText.
            viewPager = view.findViewById(R.id.wrv_fragment_widget_tutorial_ViewPager);
            navigator = view.findViewById(R.id.wrv_fragment_widget_tutorial_WidgetTutorialNavigatorView);
            stepsText = view.findViewById(R.id.wrv_fragment_widget_tutorial_tv_steps);
            previousButton = view.findViewById(R.id.wrv_fragment_widget_tutorial_iv_previous);
            nextButton = view.findViewById(R.id.wrv_fragment_widget_tutorial_iv_next);

            // The adapter is set before setupWithViewPager, so the navigator is linked to a pager
            // whose adapter is already in place.
            viewPager.setAdapter(new TutorialPagerAdapter(this));

            navigator.setupWithViewPager(viewPager);

            viewPager.registerOnPageChangeCallback(pageListener);

            previousButton.setOnClickListener(new PreviousStepClickListener(this));
            nextButton.setOnClickListener(new NextStepClickListener(this));

            // Sets the state of the first page directly: previous is hidden, next is shown, and
            // the first step's text is displayed.
            pageListener.onPageSelected(0);
        }
    }
}
