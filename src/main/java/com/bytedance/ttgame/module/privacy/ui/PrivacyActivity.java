/*
 * Builds the privacy screen in code, with no layout resource. The text from the starting intent
 * sits in a scroll view, and the agree and refuse buttons sit below it. Pressing either button
 * stores agreement only when the player agreed, posts the answer and closes the screen.
 */
package com.bytedance.ttgame.module.privacy.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bytedance.ttgame.module.privacy.PrivacyService;

import g.main.PrivacyResultEvent;
import g.main.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the privacy text with agree and refuse; the answer goes to PrivacyService as a PrivacyResultEvent.
 */
public class PrivacyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView content = new TextView(this);
        // If the intent has no text extra, getStringExtra gives null and the TextView shows
        // nothing.
        content.setText(getIntent().getStringExtra(PrivacyService.CONTENTTEXT));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        Button agree = new Button(this);
        agree.setText("Agree");
        agree.setOnClickListener(v -> answer(true));
        Button refuse = new Button(this);
        refuse.setText("Refuse");
        refuse.setOnClickListener(v -> answer(false));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 makes the scroll view fill the space the two buttons leave, so a
        // long text scrolls while both buttons stay on screen.
        layout.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(agree);
        layout.addView(refuse);
        setContentView(layout);
    }

    private void answer(boolean agreed) {
        // A refusal is not stored, so the next privacyProtection asks again.
        if (agreed) {
            // Stored under PrivacyService's key in the gsdk_sp preferences, which
            // isAgreedPrivacyProtection then reports as agreed.
            SharedPreferencesUtil.putBoolean(PrivacyService.IS_AGREE_PRIVACY_PROTECTION, this, true);
        }
        // The flag is written before the event is posted, so whoever handles the event already
        // reads the new value.
        EventBus.getDefault().post(new PrivacyResultEvent(agreed));
        finish();
    }
}
