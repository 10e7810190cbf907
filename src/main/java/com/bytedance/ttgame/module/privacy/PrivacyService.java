/*
 * Decides whether the user has agreed to privacy terms and, when needed, asks them. When the SDK
 * config turns protection on, a stored boolean flag decides the result; otherwise agreement is
 * assumed. If no agreement is stored, privacyProtection keeps the callback, subscribes to EventBus
 * and opens PrivacyActivity with the given text. The later result event goes to that callback
 * once, after which the callback is cleared and the subscription removed.
 */
package com.bytedance.ttgame.module.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.ttgame.framework.module.callback.ICallback;
import com.bytedance.ttgame.module.privacy.api.IPrivacyService;
import com.bytedance.ttgame.module.privacy.ui.PrivacyActivity;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import g.main.PrivacyResultEvent;
import g.main.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PrivacyService implements IPrivacyService {
    /**
     * Holds only one pending callback; a second call before the result event replaces the first,
     * and that first one is never answered.
     */
    private ICallback<Boolean> iPrivacyServiceCallback;

    public static final String CONTENTTEXT = "contentText";

    public static final String IS_AGREE_PRIVACY_PROTECTION = "is_agree_privacy_protection";

    @Override
    public boolean isAgreedPrivacyProtection(Context context) {
        if (isOpenPrivacyProtection()) {
            return SharedPreferencesUtil.getBoolean(IS_AGREE_PRIVACY_PROTECTION, context, false);
        } else {
            return true;
        }

    }

    @Override
    public void privacyProtection(Activity activity, String contentText, ICallback<Boolean> callback) {
        if (isOpenPrivacyProtection()) {
            if (SharedPreferencesUtil.getBoolean(IS_AGREE_PRIVACY_PROTECTION, activity, false)) {
                //已同意
                callback.onSuccess(true);
            } else {
                // The check prevents a second register call, which EventBus rejects for a
                // subscriber that is already registered.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                // The callback is stored before the activity starts, so the result event always
                // finds it.
                this.iPrivacyServiceCallback = callback;

                Intent intent = new Intent(activity, PrivacyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(CONTENTTEXT, contentText);
                intent.putExtras(bundle);

                activity.startActivity(intent);
            }
        } else {
            //直接允许使用
            callback.onSuccess(true);
        }

    }


    @Subscribe
    public void onEvent(PrivacyResultEvent event) {

        if (null == event) {
            return;
        }

        // A result that arrives with no pending callback is ignored, and the service stays
        // subscribed.
        if (iPrivacyServiceCallback != null) {
            iPrivacyServiceCallback.onSuccess(event.isAgree);
            iPrivacyServiceCallback = null;
            //取消订阅
            EventBus.getDefault().unregister(this);
        }

    }

    private boolean isOpenPrivacyProtection() {
        // A null config or a false flag both turn protection off, so the user is treated as having
        // agreed.
        if (SdkCoreData.getInstance().getConfig() != null && SdkCoreData.getInstance().getConfig().isNeedPrivacyProtection) {
            return SdkCoreData.getInstance().getConfig().isNeedPrivacyProtection;
        }
        return false;
    }
}
