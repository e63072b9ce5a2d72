/*
 * Lists component configurations in a ListView and gives access to a single-source picker.
 * onCreate finds the list, attaches the adapter, wires the picker button and only then fills the
 * adapter with AdapterConfigs.getConfigs(). The list is filled once at creation.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.act;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mtestsuite.adapter.AdnAdapter;
import com.bytedance.sdk.openadsdk.mtestsuite.base.BaseActivity;
import com.bytedance.sdk.openadsdk.mtestsuite.dialog.SourceSelectDialog;
import com.bytedance.sdk.openadsdk.mtestsuite.model.AdnConfig;
import com.bytedance.sdk.openadsdk.mtestsuite.util.AdapterConfigs;
import com.bytedance.sdk.openadsdk.mtestsuite.util.ToastHelper;
import com.example.adtesttool.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.List;

/**
 * ADN主Activity
 */
public class AdnMainActivity extends BaseActivity {

    // views
    ListView componentList;
    // adapters
    AdnAdapter componentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.d;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentList = findViewById(R.id.m);
        setTitleBar("组件整体接入情况", true);
        
        initAdapter();
        setupViews();
        loadComponents();
    }

    private void setupViews() {
        // Opens the single-source picker; the choice is saved by the dialog.
        findViewById(R.id.source_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SourceSelectDialog(AdnMainActivity.this, new SourceSelectDialog.OnSourceSelectedListener() {
                    @Override
                    public void onSourceSelected(String source) {
                        // The chosen source is only echoed in a toast here; this screen keeps no
                        // copy of it.
                        ToastHelper.showToast(AdnMainActivity.this, "单一来源: " + source);
                    }
                }).show();
            }
        });
    }

    private void initAdapter() {
        componentAdapter = new AdnAdapter(this);
        // Must run before loadComponents, which puts items into this adapter.
        componentList.setAdapter(componentAdapter);
    }

    private void loadComponents() {
        List<AdnConfig> components = AdapterConfigs.getConfigs();
        // Called only from onCreate, so later config changes do not show until the activity is
        // created again.
        componentAdapter.setItems(components);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported before the normal dispatch, whose result is returned unchanged.
        DetectTouchUtils.activityOnTouch("com.bytedance.sdk", ev);
        return super.dispatchTouchEvent(ev);
    }
}
