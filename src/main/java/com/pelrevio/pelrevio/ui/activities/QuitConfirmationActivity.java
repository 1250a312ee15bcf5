/*
 * Shows a confirmation screen with two buttons; the launching intent's extras may replace its
 * title, message and button labels. onCreate sets the layout and status bar, attaches both click
 * listeners, then calls populateFromIntent, which reads one boolean and four strings from the
 * extras using keys rebuilt by decodeString. The boolean swaps the buttons' roles: when true the
 * primary button finishes and the secondary opens the main activity, and when false the reverse.
 * View lookups go through getCachedView, which memoises findViewById results in viewCache, and
 * each method steps the static counters shared by all instances.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.ui.utils.ActivityUtils;

import java.util.HashMap;

import pbsc.cyclefinder.pelrevio.R;

public final class QuitConfirmationActivity extends AppCompatActivity {
    /**
     * Created on first use by getCachedView and keyed by boxed view id; a null lookup result is
     * stored but found again on the next call, because get then returns null.
     */
    private HashMap viewCache;
    // Counters stepped alongside string decoding; odd results on the checked steps
    // lead to a deliberate null dereference.
    private static int cipherCounter = 0;
    private static int cipherStep = 1;
    private static char[] keyChars = {};
    private static long keySeed = 8246952625874472536L;

    /**
     * Stays false unless populateFromIntent finds non-empty extras; the listeners read it only
     * when clicked, so the value at click time decides the action.
     */
    private boolean extraFlag;

    /**
     * Static accessor the anonymous listeners use to read the flag; it also advances cipherCounter
     * from cipherStep.
     */
    public static final boolean getExtraFlag(QuitConfirmationActivity qc) {
        int step = cipherStep + 95;
        cipherCounter = step % 128;
        boolean flag = qc.extraFlag;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_quit_sign_up_confirmation);
        ActivityUtils.setLightStatusBar(this);
        Button btn = (Button) this.getCachedView(AppResources.Ids.primaryButton);
        btn.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // With the flag true the primary button only closes this screen; otherwise it
                // opens the main activity.
                if (QuitConfirmationActivity.getExtraFlag(QuitConfirmationActivity.this)) {
                    QuitConfirmationActivity.this.finish();
                } else {
                    ActivityUtils.startMainActivity(QuitConfirmationActivity.this, true);
                }

            }
        }));
        TextView textviewBtn = (TextView) this.getCachedView(AppResources.Ids.secondaryButton);
        textviewBtn.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Mirror of the primary button: a true flag opens the main activity, a false one
                // closes this screen.
                if (QuitConfirmationActivity.getExtraFlag(QuitConfirmationActivity.this)) {
                    ActivityUtils.startMainActivity(QuitConfirmationActivity.this, true);
                } else {
                    QuitConfirmationActivity.this.finish();
                }

            }
        }));
        // Runs after both listeners are attached, which is fine because they read extraFlag only
        // on click, not when they are set up.
        this.populateFromIntent();
        int step = cipherCounter + 19;
        cipherStep = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }

    }

    private final void populateFromIntent() {
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        // Missing or empty extras leave every view with its layout text and extraFlag false.
        if (extras != null && !extras.isEmpty()) {
            // decodeString's arguments come from package name characters, the target SDK version
            // and string resource text, so changing any of those changes the key looked up; an
            // absent key yields false.
            this.extraFlag = extras.getBoolean(decodeString(this.getPackageName().codePointAt(7) - 93, (char) (this.getApplicationInfo().targetSdkVersion - 28), this.getResources().getString(R.string.complete_name).substring(0, 3).codePointAt(0) - 60).intern(), false);
            String title = extras.getString(decodeString(this.getResources().getString(R.string.quit).substring(5, 6).codePointAt(0) - 90, (char) (38052 + this.getApplicationInfo().targetSdkVersion), this.getApplicationInfo().targetSdkVersion - 23).intern(), "");
            // Only a non-empty title replaces the layout title; an empty string counts the same as
            // a missing one.
            if (title != null && title.length() != 0) {
                int step = cipherStep + 83;
                cipherCounter = step % 128;
                TextView titleTextView = (TextView) this.getCachedView(AppResources.Ids.titleTextView);
                titleTextView.setText((CharSequence) title);
            }

            String secondaryMsg = extras.getString(decodeString(this.getResources().getString(R.string.complete_name).substring(0, 3).length() + 39, (char) (45935 + this.getResources().getString(R.string.station_details).substring(7, 8).codePointAt(0)), this.getApplicationInfo().targetSdkVersion - 21).intern(), "");
            // True for a null or zero-length message, in which case the layout message text is
            // kept.
            boolean messageEmpty;
            if (secondaryMsg != null) {
                if (secondaryMsg.length() == 0) {
                    messageEmpty = true;
                } else {
                    int step = cipherCounter + 87;
                    cipherStep = step % 128;
                    messageEmpty = false;
                }
            } else {
                messageEmpty = true;
            }

            if (!messageEmpty) {
                TextView messageTextView = (TextView) this.getCachedView(AppResources.Ids.messageTextView);
                messageTextView.setText((CharSequence) secondaryMsg);
            }

            String primaryMsg = extras.getString(decodeString(this.getPackageName().length() + 40, (char) (this.getApplicationInfo().targetSdkVersion + 14459), this.getResources().getString(R.string.other).substring(0, 1).codePointAt(0) - 65).intern(), "");
            // A non-empty label replaces the primary button's text; the listener attached earlier
            // keeps working on the same cached view.
            if (primaryMsg != null && primaryMsg.length() != 0) {
                Button primaryButton = (Button) this.getCachedView(AppResources.Ids.primaryButton);
                primaryButton.setText((CharSequence) primaryMsg);
            }

            String secondaryAction = extras.getString(decodeString(this.getPackageName().codePointAt(20) - 7, (char) (this.getPackageName().codePointAt(3) + 21006), this.getResources().getString(R.string.other).substring(0, 1).codePointAt(0) - 63).intern(), "");
            // Same empty check for the secondary label, which is set on the TextView that also
            // acts as the secondary button.
            boolean actionEmpty;
            if (secondaryAction != null) {
                int step = cipherCounter + 113;
                cipherStep = step % 128;
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                actionEmpty = secondaryAction.length() == 0;
            } else {
                actionEmpty = true;
            }

            if (!actionEmpty) {
                TextView secondaryButton = (TextView) this.getCachedView(AppResources.Ids.secondaryButton);
                secondaryButton.setText((CharSequence) secondaryAction);
                int step = cipherCounter + 79;
                cipherStep = step % 128;
            }
        }
    }

    // Rebuilds an obfuscated string from keyChars, starting at the given offset.
    private static String decodeString(int start, char initialKey, int len) {
        // Reads len entries of keyChars starting at start, so start + len must not exceed its
        // length or the array access throws.
        int step = cipherStep + 49;
        cipherCounter = step % 128;

        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            step = cipherCounter + 37;
            cipherStep = step % 128;
            // Each char is keyChars[start + i] XOR (i * keySeed) XOR initialKey, narrowed to its
            // low 16 bits; for i = 0 the seed term is 0, so the first char is just keyChars[start]
            // XOR initialKey, and for i = 1 only keySeed's low 16 bits take effect.
            chars[i] = (char) (int) (keyChars[start + i] ^ i * keySeed ^ initialKey);
            step = cipherCounter + 77;
            cipherStep = step % 128;
        }
        return new String(chars);
    }

    /**
     * Returns the cached view for id, calling findViewById only on a miss and storing the result,
     * so repeated lookups in onCreate and populateFromIntent return the same object.
     */
    public View getCachedView(int id) {
        int step = cipherCounter + 125;
        cipherStep = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            step = cipherCounter + 83;
            cipherStep = step % 128;
            view = this.findViewById(id);
            this.viewCache.put(id, view);
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        step = cipherCounter + 113;
        cipherStep = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return view;
    }
}
