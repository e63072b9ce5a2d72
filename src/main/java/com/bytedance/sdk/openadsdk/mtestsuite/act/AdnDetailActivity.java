package com.bytedance.sdk.openadsdk.mtestsuite.act;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mtestsuite.base.BaseActivity;
import com.bytedance.sdk.openadsdk.mtestsuite.model.AdnConfig;
import com.bytedance.sdk.openadsdk.mtestsuite.util.AdapterRegistry;
import com.example.adtesttool.R;

/**
 * One ad network's integration state, opened from a row of AdnMainActivity.
 */
public class AdnDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdnConfig config = (AdnConfig) getIntent().getSerializableExtra("adn_config");
        if (config == null) {
            finish();
            return;
        }
        setTitleBar(config.getAdnVersion(), true);
        String name = config.getAdnName();
        boolean integrated = AdapterRegistry.loadAdapter(name);
        ((TextView) findViewById(R.id.adn_detail_text)).setText(
                "appId: " + config.getAppId()
                        + "\nappKey: " + config.getAppKey()
                        + "\nSDK: " + (integrated ? AdapterRegistry.getSdkVersion(name) : "未接入")
                        + "\nAdapter: " + (integrated ? AdapterRegistry.getAdapterVersion(name) : "未接入"));
    }
}
