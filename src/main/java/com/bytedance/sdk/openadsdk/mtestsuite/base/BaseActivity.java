/*
 * Base screen for the test tool. onCreate removes the title bar, inflates the layout given by
 * getLayoutId and looks up the back button and the title text. setTitleBar then sets the title and
 * can show a close button that finishes the activity. Every touch is reported to SafeDK before
 * normal dispatch.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.adtesttool.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

public class BaseActivity extends Activity {
    ImageView closeButton;
    TextView titleView;

    /**
     * Subclasses override this. Their layout must contain title_back and title_text, or
     * setTitleBar throws because findViewById returns null.
     */
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    // android.app.Activity
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It has to be requested before setContentView, which throws otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        this.closeButton = findViewById(R.id.title_back);
        this.titleView = findViewById(R.id.title_text);
    }

    /**
     * Call this only after onCreate, because the views it uses are looked up there. With
     * enableClose false the button is hidden but keeps any listener set by an earlier call.
     */
    public void setTitleBar(String title, boolean enableClose) {
        if (enableClose) {
            this.closeButton.setVisibility(View.VISIBLE);
            this.closeButton.setOnClickListener(new View.OnClickListener() {
                public void handleClick(View view) {
                    BaseActivity.this.finish();
                }

                @Override
                public void onClick(View view) {
                    Logger.d("Pangle|SafeDK: Execution> Lcom/bytedance/sdk/openadsdk/mtestsuite/base/BaseActivity$1;->onClick(Landroid/view/View;)V");
                    CreativeInfoManager.onViewClicked("com.bytedance.sdk", view);
                    handleClick(view);
                }
            });
        } else {
            this.closeButton.setVisibility(View.GONE);
        }
        this.titleView.setText(title);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is only reported, and the return value still comes from the normal dispatch,
        // so touch handling does not change.
        DetectTouchUtils.activityOnTouch("com.bytedance.sdk", ev);
        return super.dispatchTouchEvent(ev);
    }
}
