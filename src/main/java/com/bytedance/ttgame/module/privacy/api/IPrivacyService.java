package com.bytedance.ttgame.module.privacy.api;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ttgame.framework.module.callback.ICallback;

public interface IPrivacyService {

    /**
     * True without asking when the config needs no privacy protection; a refusal is never stored.
     */
    boolean isAgreedPrivacyProtection(Context context);

    /**
     * Answers true at once where no question is needed, else shows contentText and answers with the
     * player's choice.
     */
    void privacyProtection(Activity activity, String contentText, ICallback<Boolean> callback);
}
