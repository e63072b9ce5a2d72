/*
 * Everything is wired in the constructor, which inflates the layout, relabels the template choice
 * by adTypeFlag and sets up both buttons. Each press dismisses the dialog and then makes one
 * listener call, so the listener hears one outcome per press.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.example.adtesttool.R;

/**
 * Picks the render type of the slot's ad: 1 template, 2 self-render, 3 template 2.0. Confirm
 * reports the checked type; cancel, or confirm with nothing checked, reports onCancel.
 */
public class AdTypeDialog extends Dialog {

    public interface OnAdTypeChangeListener {
        void onTemplateTypeChanged(int type);

        void onCancel();
    }

    /**
     * Both buttons call listener without a null check, so it must be non-null by the time either
     * button is pressed.
     */
    public AdTypeDialog(@NonNull Context context, int adTypeFlag, final OnAdTypeChangeListener listener) {
        super(context);
        setContentView(R.layout.dialog_ad_type);
        // group is final so the confirm handler reads the checked id at click time, not at
        // construction time.
        final RadioGroup group = findViewById(R.id.ad_type_group);
        ((RadioButton) findViewById(R.id.ad_type_express)).setText(adTypeFlag == 7 ? "模版（模版2.0）" : "模板（含广点通1.0）");
        findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onCancel();
            }
        });
        findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // RadioGroup returns -1 when no button is checked, which matches no id below and
                // ends in onCancel.
                int checked = group.getCheckedRadioButtonId();
                if (checked == R.id.ad_type_express) {
                    listener.onTemplateTypeChanged(1);
                } else if (checked == R.id.ad_type_native) {
                    listener.onTemplateTypeChanged(2);
                } else if (checked == R.id.ad_type_express2) {
                    listener.onTemplateTypeChanged(3);
                } else {
                    listener.onCancel();
                }
            }
        });
    }
}
