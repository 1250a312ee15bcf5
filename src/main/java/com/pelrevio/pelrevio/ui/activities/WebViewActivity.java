/*
 * Shows a full-window WebView with JavaScript enabled. It loads a URL taken from an intent extra,
 * or the SettingsHolder value when the extra is absent. UrlOverrideClient keeps later link
 * navigations inside the same view. The back key steps through page history before falling back to
 * the default handling.
 */
package com.pelrevio.pelrevio.ui.activities;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.pelrevio.pelrevio.utilities.SettingsHolder;
import pbsc.cyclefinder.pelrevio.R;

public class WebViewActivity extends AppCompatActivity {
    private static char[] cipherTable = {};
    private static long cipherKey = 6931818200102531918L;
    private WebView webView;

    /**
     * This default is read when the instance is constructed, before onCreate runs, and a non-null
     * intent extra replaces it.
     */
    private String url = SettingsHolder.getSecondaryValue();

    protected final WebView getWebView() {
        return (this.webView);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The decrypt arguments come from resource strings and targetSdkVersion, so editing those
        // resources or the target SDK changes the decoded extra key.
        String stringExtra = getIntent().getStringExtra(decrypt(getResources().getString(R.string.use_instructions).substring(0, 6).codePointAt(3) - 116,
                (char) (getResources().getString(R.string.address).substring(3, 4).length() - 1),
                getApplicationInfo().targetSdkVersion - 19).intern());
        // The ternary reduces to stringExtra != null.
        if ((stringExtra != null ? 'a' : 22) == 'a') {
            this.url = stringExtra;
        }

        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView or
        // the framework throws.
        getWindow().requestFeature(1);

        WebView webView = new WebView(this);
        webView.loadUrl(this.url);
        webView.setWebViewClient(new UrlOverrideClient());

        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, decrypt(getResources().getString(R.string.check_the_scooter).substring(8, 10).length() + 7,
                (char) (getResources().getString(R.string.name_hint).substring(3, 11).length() - 8),
                getResources().getString(R.string.continue_with_facebook).substring(0, 12).length() - 4).intern());
        settings.setJavaScriptEnabled(true);


        // The field is set only here, so getWebView returns null until onCreate has run.
        this.webView = webView;
        setContentView((View) this.webView);
    }

    /**
     * Navigates back in the web view history when the back key is pressed.
     *
     * @param keyCode <code>KeyEvent</code> key code to handle
     * @param event <code>KeyEvent</code> event
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkParameterIsNotNull(event, decrypt(getPackageName().length() - 7,
                (char) (36973 + getResources().getString(R.string.login_foot_notes).substring(82, 84).codePointAt(0)),
                getResources().getString(R.string.other).substring(0, 1).codePointAt(0) - 74).intern());
        // This holds only for keyCode 4, KeyEvent.KEYCODE_BACK.
        if ((keyCode != 4 ? (char) 1 : 'C') == 'C') {
            // The event is consumed only when there is history to go back to; otherwise the
            // superclass handles back as usual.
            if (webView != null && webView.canGoBack() && this.webView != null) {
                this.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(int offset, char mask, int length) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the table entry at offset + i, XORed with i times the 64-bit key and
            // with mask, then narrowed to char. For i = 0 the key term is zero, so the result is
            // table[offset] ^ mask. offset + length must not exceed the table size.
            result[i] = (char) (int) (cipherTable[offset + i] ^ i * cipherKey ^ mask);
        }
        return new String(result);
    }

}
