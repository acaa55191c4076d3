package net.fenvaro.android.xmlparser;

import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The privacy-policy page: shows the policy address passed as extra "privacy_url" as a link, so
 * a tap opens it in the browser.
 */
public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(getIntent().getStringExtra("privacy_url"));
        Linkify.addLinks(textView, Linkify.WEB_URLS);
        setContentView(textView);
    }
}
