/*
 * Feedback text is handed to a mail app through an ACTION_SENDTO mailto intent. onCreate wires the
 * title bar's back action, the send button and an observer on result. send trims the text, shows a
 * progress dialog and takes the address from the application when it is an AbstractApplication. It
 * then posts 0 or -1 to result, depending on whether an app accepted the intent.
 */
package net.fenvaro.android.xmlparser.feedback;

import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.core.util.Pair;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import b5.CityUpdateObserver;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.R;

import net.fenvaro.android.xmlparser.application.AbstractApplication;

/**
 * The feedback screen of the settings: the text is handed to a mail app, addressed to the app's
 * feedback address (AbstractApplication.rateParams). The outcome goes through result
 * (CityUpdateObserver kind 8): 0 sent, -1 failed; the loading dialog shows until then.
 */
public class FeedbackActivity extends AppCompatActivity {
    /**
     * Set only by send; stays null until text that is not empty is sent.
     */
    public Dialog loadingDialog;
    public final MutableLiveData<Integer> result = new MutableLiveData<>();
    public EditText contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion_activity_feedback);
        CommonNormalTitleView titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(getString(R.string.fenvaro_setting_feedback_title));
        titleBar.setOnBackListener(v -> finish());
        contentView = findViewById(R.id.feedback_content);
        findViewById(R.id.feedback_send).setOnClickListener(v -> send());
        // With this activity as owner, the observer follows its lifecycle and gets no updates
        // after it is destroyed.
        result.observe(this, new CityUpdateObserver(this, 8));
    }

    /** Nothing is sent while the text is empty. */
    public final void send() {
        // trim makes text of only spaces or line breaks count as empty, so "   " sends nothing.
        String content = contentView.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // setCancelable(false) keeps the back key and outside taps from closing the dialog.
        loadingDialog = new AlertDialog.Builder(this).setView(new ProgressBar(this)).setCancelable(false).show();
        // Stays "" when the application is not an AbstractApplication, gives no pair, or gives no
        // email. The mailto address then names no recipient.
        String email = "";
        Application application = getApplication();
        if (application instanceof AbstractApplication) {
            Pair params = ((AbstractApplication) application).rateParams();
            if (params != null && params.second != null) {
                email = (String) params.second;
            }
        }
        // ACTION_SENDTO with a mailto: address limits the apps that can take it to those handling
        // mail addresses.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.fenvaro_feedback_subject));
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // startActivity throws ActivityNotFoundException when no app handles mailto, and that case
        // posts -1 instead of ending the activity. A 0 only means that an app accepted the intent.
        try {
            startActivity(intent);
            result.setValue(0);
        } catch (ActivityNotFoundException e) {
            result.setValue(-1);
        }
    }
}
