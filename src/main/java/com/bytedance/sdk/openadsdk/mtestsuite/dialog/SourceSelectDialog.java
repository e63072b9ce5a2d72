/*
 * Shows a dialog that lists the entries of AdapterConfigs.sourceOptions as radio buttons and, on
 * confirm, stores the chosen source so it can be read back later. Checking a button copies its
 * text into selectedOption. The confirm handler splits that text at '&' and turns the part after
 * it into a numeric mode. It encrypts the result with AesUtils and commits it under key
 * single_source in the tt_single_source preference store, then hands the raw option text to the
 * listener. Cancel only closes the dialog.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.PreferenceStore;
import com.bytedance.sdk.openadsdk.mtestsuite.util.AdapterConfigs;
import com.bytedance.sdk.openadsdk.mtestsuite.util.AesUtils;
import com.example.adtesttool.R;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

public class SourceSelectDialog extends Dialog {

    public interface OnSourceSelectedListener {
        void onSourceSelected(String source);
    }

    /**
     * Holds the text of the last checked button; it stays null until the user checks one, and
     * while it is null confirm saves nothing.
     */
    private String selectedOption;

    TextView cancelButton;
    TextView confirmButton;

    public SourceSelectDialog(@NonNull Context context, OnSourceSelectedListener listener) {
        super(context);
        // 加载布局文件
        setContentView(R.layout.dialog_source_select);

        RadioGroup radioGroup = findViewById(R.id.source_radio_group);
        cancelButton = findViewById(R.id.cancel_button);
        confirmButton = findViewById(R.id.confirm_button);

        // 动态添加RadioButton
        for (String option : AdapterConfigs.sourceOptions) {
            // Each option's text becomes the button label, and that label is read back as the
            // selection, so the text must keep the name&type form.
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(option);
            radioGroup.addView(radioButton);
        }

        // 选项选中监听器
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = findViewById(checkedId);
            selectedOption = (String) radioButton.getText();
        });

        // 取消按钮点击
        cancelButton.setOnClickListener(v -> {
            // Both buttons log a trace line and pass the clicked view to
            // CreativeInfoManager.onViewClicked before acting; cancel then dismisses without
            // calling the listener.
            Logger.d("Pangle|SafeDK: Execution> Lcom/bytedance/sdk/openadsdk/mtestsuite/c/b$2;->onClick(Landroid/view/View;)V");
            CreativeInfoManager.onViewClicked("com.bytedance.sdk", v);
            dismiss();
        });

        // 确定按钮点击
        confirmButton.setOnClickListener(v -> {
            Logger.d("Pangle|SafeDK: Execution> Lcom/bytedance/sdk/openadsdk/mtestsuite/c/b$3;->onClick(Landroid/view/View;)V");
            CreativeInfoManager.onViewClicked("com.bytedance.sdk", v);
            // The dialog closes first. If the listener is null or no option is chosen, nothing is
            // saved.
            dismiss();
            if (listener != null && selectedOption != null) {
                // Below KitKat nothing is stored, but the listener is still called with the
                // selection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    SharedPreferences.Editor editor = PreferenceStore.get(context, "tt_single_source").edit();
                    // Option text must contain a '&' with a type after it, since strings[1] is
                    // read without a check. Example: "foo&server_bidding" splits into foo and
                    // server_bidding and is stored as encrypt("foo&2"); any type other than the
                    // two named ones is stored with 0.
                    String[] strings = selectedOption.split("&");
                    switch (strings[1]) {
                        case "client_bidding":
                            editor.putString("single_source", AesUtils.encrypt(strings[0] + "&1"));
                            break;
                        case "server_bidding":
                            editor.putString("single_source", AesUtils.encrypt(strings[0] + "&2"));
                            break;
                        default:
                            editor.putString("single_source", AesUtils.encrypt(strings[0] + "&0"));
                            break;
                    }
                    // commit writes synchronously, so the value is saved before the listener runs.
                    editor.commit();
                }
                listener.onSourceSelected(selectedOption);
            }
        });
    }
}
