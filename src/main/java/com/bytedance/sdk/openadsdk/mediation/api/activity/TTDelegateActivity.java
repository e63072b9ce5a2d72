/*
 * Provides an invisible activity that records the intent it was launched or relaunched with. When
 * the mediation registry has no context yet, the activity registers itself as that context. Each
 * touch event is reported to a touch-detection utility before normal dispatch.
 */
package com.bytedance.sdk.openadsdk.mediation.api.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class TTDelegateActivity extends Activity {

    private Intent launchIntent;

    // Makes the window fully transparent.
    private void hideWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0.0f;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {

        super.onCreate(bundle);
        hideWindow();
        // Kept in a field so the latest intent stays at hand; onNewIntent replaces it.
        launchIntent = getIntent();
        // Only fills an empty registry context, so a context stored earlier, for example by
        // MediationSdk.init, is never overwritten here.
        if (AdnRegistry.getContext() == null) {
            AdnRegistry.setContext(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        if (AdnRegistry.getContext() == null) {
            AdnRegistry.setContext(this);
        }

        try {
            // setIntent makes later getIntent calls return this intent rather than the launch one.
            setIntent(intent);
            launchIntent = intent;
        } catch (Throwable e) {}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is reported under the package tag first, then dispatched unchanged, and the
        // dispatch result is returned.
        DetectTouchUtils.activityOnTouch("com.bytedance.sdk", event);
        return super.dispatchTouchEvent(event);
    }

}
