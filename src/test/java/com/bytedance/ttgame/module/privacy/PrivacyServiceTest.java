/*
 * Robolectric tests of PrivacyService. With protection off, it answers true at once. With
 * protection on, it starts PrivacyActivity: an agreement is kept and not asked for again, while a
 * refusal is not kept. ask calls privacyProtection with a callback that collects the answers in
 * order. Where an activity was started, ask builds that screen from the recorded intent, because
 * Robolectric does not start it by itself. layout reaches the screen's LinearLayout so that
 * buttons can be pressed by their position.
 */
package com.bytedance.ttgame.module.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ttgame.module.privacy.ui.PrivacyActivity;
import com.bytedance.ttgame.sdk.module.core.internal.SdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivacyServiceTest {
    /**
     * A plain host activity whose shadow records the intents it starts.
     */
    private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();
    private final PrivacyService service = new PrivacyService();
    private final List<Boolean> answers = new ArrayList<>();

    private void protection(boolean on) {
        SdkConfig config = new SdkConfig();
        config.isNeedPrivacyProtection = on;
        // Replaces the shared config that PrivacyService reads, so each test sets it before
        // asking.
        SdkCoreData.getInstance().setConfig(config);
    }

    /** Asks, and returns the screen that this started, or null where it answered at once. */
    private PrivacyActivity ask() {
        service.privacyProtection(game, "Our privacy terms", answers::add);
        // Null when privacyProtection started no activity.
        Intent intent = shadowOf(game).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        // Building the activity from the recorded intent runs onCreate with the text extra.
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
    }

    /** The screen's children, in order: the text (in its scroll view), agree, refuse. */
    private static ViewGroup layout(PrivacyActivity screen) {
        // The first child of the content frame is the layout passed to setContentView.
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void protectionOffAnswersAtOnce() {
        protection(false);
        assertTrue(service.isAgreedPrivacyProtection(game));
        assertNull(ask());
        // The true answer arrives before ask returns.
        assertEquals(List.of(true), answers);
    }

    @Test
    public void agreeIsKeptAndNotAskedAgain() {
        protection(true);
        assertFalse(service.isAgreedPrivacyProtection(game));
        PrivacyActivity screen = ask();
        TextView text = (TextView) ((ViewGroup) layout(screen).getChildAt(0)).getChildAt(0);
        assertEquals("Our privacy terms", text.getText().toString());
        // No answer comes until a button is pressed.
        assertTrue(answers.isEmpty());

        // Child 1 is agree. The answer is already recorded when performClick returns.
        layout(screen).getChildAt(1).performClick();
        assertEquals(List.of(true), answers);
        assertTrue(screen.isFinishing());
        assertTrue(service.isAgreedPrivacyProtection(game));

        // The stored agreement makes the second ask answer true without a screen.
        assertNull(ask());
        assertEquals(List.of(true, true), answers);
    }

    @Test
    public void refuseAnswersFalseAndIsNotKept() {
        protection(true);
        // Child 2 is refuse.
        layout(ask()).getChildAt(2).performClick();
        assertEquals(List.of(false), answers);
        // The refusal was not stored, so the next ask would show the screen again.
        assertFalse(service.isAgreedPrivacyProtection(game));
    }
}
