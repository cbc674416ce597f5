/*
 * Shows the agreement text with a store link, or goes straight on to the splash screen when a
 * stored preference flag says the user already agreed. The agree button, the check box and the
 * exit button each get a listener built with this activity, and getButton exposes the agree button
 * to code outside the activity, such as the tests.
 */
package com.ZenveVia.Deleted.Photos;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AgreeClickListener;
import app.ui.ExitClickListener;
import app.ui.NoUnderlineSpan;
import app.ui.ToggleVisibilityListener;

import com.ZenveVia.Deleted.R;

/**
 * Agreement shown on the first run; once AgreeClickListener has stored the flag, it opens the
 * splash screen at once.
 */
public class CheckActivity extends AppCompatActivity
{

    public Button agreeButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The flag defaults to false, so a first run, or a run after app data is cleared, shows
        // the agreement.
        if(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("موافق", false))
        {
            startActivity(new Intent(this, ScreenActivity.class));
            // Finishing and returning here keeps the skipped screen off the back stack and stops
            // onCreate before setContentView, so none of the view lookups below run.
            finish();
            return;
        }

        setContentView(R.layout.activity_check);

        // The link to the app's store page is drawn without its underline.
        String link = getString(R.string.check_link);
        SpannableString text = new SpannableString(getString(R.string.check_text) + "\n" + link);
        // The span starts after the body and the newline. With a 20-character body and a
        // 5-character link the text is 26 long, and the span covers 21 to 26.
        int start = text.length() - link.length();
        text.setSpan(new URLSpan("https://play.google.com/store/apps/details?id=" + getPackageName()), start, text.length(), 0);
        text.setSpan(new NoUnderlineSpan(this), start, text.length(), 0);
        TextView checkText = findViewById(R.id.checkText);
        checkText.setText(text);
        // Without this movement method the URLSpan is drawn but taps on it do nothing.
        checkText.setMovementMethod(LinkMovementMethod.getInstance());

        // Kept in a field because getButton reads it after onCreate has returned.
        this.agreeButton = findViewById(R.id.agreeButton);
        this.agreeButton.setOnClickListener(new AgreeClickListener(this));
        ((CheckBox) findViewById(R.id.checkBox)).setOnCheckedChangeListener(new ToggleVisibilityListener(this));
        findViewById(R.id.exitButton).setOnClickListener(new ExitClickListener(this));
    }

    public static Button getButton(CheckActivity activity)
    {
        return activity.agreeButton;
    }

}
