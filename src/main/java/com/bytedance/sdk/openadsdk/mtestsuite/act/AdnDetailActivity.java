/*
 * Takes the AdnConfig from the "adn_config" extra and shows its app id, app key and versions from
 * AdapterRegistry. It then flattens grouped slots into a single rows list that both the adapter
 * and the click handler index by position. Groups come from scanning every rit returned by
 * MediationSdk.getRits and keeping only rits that hold a slot of this network, bucketed by ad
 * type. A slot's load status lives in its TestItem weight and is rewritten from the result extras
 * before the list redraws.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.api.sdk.MediationSdk;
import com.bytedance.sdk.openadsdk.mediation.config.MediationManager;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;
import com.bytedance.sdk.openadsdk.mtestsuite.base.AdTypeNames;
import com.bytedance.sdk.openadsdk.mtestsuite.base.BaseActivity;
import com.bytedance.sdk.openadsdk.mtestsuite.model.AdnConfig;
import com.bytedance.sdk.openadsdk.mtestsuite.model.TestCase;
import com.bytedance.sdk.openadsdk.mtestsuite.model.TestGroup;
import com.bytedance.sdk.openadsdk.mtestsuite.model.TestItem;
import com.bytedance.sdk.openadsdk.mtestsuite.util.AdapterRegistry;
import com.example.adtesttool.R;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One ad network's integration state, opened from a row of AdnMainActivity, and its slots in the
 * mediation settings: per ad type (TestGroup), each rit that uses the network (TestCase) with the
 * network's slots in it (TestItem, by waterfall level). A slot opens AdSlotDetailActivity, whose
 * result (slot_id, load_status) marks the slot's row.
 */
public class AdnDetailActivity extends BaseActivity {
    /**
     * Indexed by a TestItem's weight: 0 not loaded, 1 load succeeded, 2 load failed. A weight
     * outside 0..2 would throw when the row is drawn.
     */
    private static final String[] LOAD_STATUS = {"未加载", "加载成功", "加载失败"};

    /** Rows of the list: a TestGroup or TestCase is a heading, a TestItem a slot. */
    private final List<Object> rows = new ArrayList<>();
    /**
     * Kept as a field so onActivityResult can call notifyDataSetChanged after it changes a weight.
     */
    private ArrayAdapter<Object> slotAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdnConfig config = (AdnConfig) getIntent().getSerializableExtra("adn_config");
        // Without a config there is nothing to show, so the activity finishes before any view
        // setup, and the return stops the rest of onCreate.
        if (config == null) {
            finish();
            return;
        }
        setTitleBar(config.getDisplayName(), true);
        String name = config.getAdnName();
        // When loadAdapter returns false, the SDK and adapter lines show the not-integrated text
        // instead of querying versions.
        boolean integrated = AdapterRegistry.loadAdapter(name);
        ((TextView) findViewById(R.id.adn_detail_text)).setText(
                "appId: " + config.getAppId()
                        + "\nappKey: " + config.getAppKey()
                        + "\nSDK: " + (integrated ? AdapterRegistry.getSdkVersion(name) : "未接入")
                        + "\nAdapter: " + (integrated ? AdapterRegistry.getAdapterVersion(name) : "未接入"));

        // Flattened depth-first: each group heading is followed by its cases, and each case
        // heading by its slots, so list positions match indexes in rows.
        for (TestGroup group : buildGroups(config)) {
            rows.add(group);
            for (TestCase testCase : group.getItems()) {
                rows.add(testCase);
                rows.addAll(testCase.getItems());
            }
        }
        // Passing text1 lets the base getView fill it with the row's toString first; the override
        // below then replaces both texts.
        slotAdapter = new ArrayAdapter<Object>(this, android.R.layout.simple_list_item_2, android.R.id.text1, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                Object item = rows.get(position);
                TextView title = row.findViewById(android.R.id.text1);
                TextView status = row.findViewById(android.R.id.text2);
                if (item instanceof TestItem) {
                    TestItem slot = (TestItem) item;
                    // A slot for which isValidType is true gets a "  Bidding" suffix after its
                    // slot id.
                    title.setText("代码位 " + slot.getSummary() + (slot.isValidType() ? "  Bidding" : ""));
                    status.setText(LOAD_STATUS[slot.getWeight()]);
                } else {
                    // Any row that is not a TestItem or TestGroup is cast to TestCase, so rows
                    // must hold only these three types.
                    title.setText(item instanceof TestGroup ? ((TestGroup) item).getTitle() : ((TestCase) item).getTitle());
                    // Cleared because a recycled convertView may still show a slot's status text.
                    status.setText("");
                }
                return row;
            }

            @Override
            public boolean isEnabled(int position) {
                // Only slot rows are enabled, so ListView does not deliver clicks on headings and
                // the TestItem cast in onItemClick holds.
                return rows.get(position) instanceof TestItem;
            }
        };
        ListView list = findViewById(R.id.adn_slot_list);
        list.setAdapter(slotAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(AdnDetailActivity.this, AdSlotDetailActivity.class)
                        .putExtra("water_fall_config", (TestItem) rows.get(position));
                // Request code 1 is not checked in onActivityResult; the result is recognised by
                // its extras alone.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press or a result without slot_id leaves all rows as they were, whatever the
        // resultCode.
        if (data == null || !data.hasExtra("slot_id")) {
            return;
        }
        String slotId = data.getStringExtra("slot_id");
        for (Object row : rows) {
            // Every slot row with that id is updated, so a slot listed under several rits shows
            // one status; a missing load_status sets 0, not loaded.
            if (row instanceof TestItem && slotId.equals(((TestItem) row).getSummary())) {
                ((TestItem) row).setWeight(data.getIntExtra("load_status", 0));
            }
        }
        slotAdapter.notifyDataSetChanged();
    }

    /**
     * The rits of the mediation settings that have a slot of this network, grouped by ad type.
     */
    private static List<TestGroup> buildGroups(AdnConfig config) {
        // TreeMap orders groups by ascending ad type, whatever order the rits come in.
        Map<Integer, TestGroup> groups = new TreeMap<>();
        JSONArray rits = MediationSdk.getRits();
        // A null rits array gives no groups and an empty list.
        for (int i = 0; rits != null && i < rits.length(); i++) {
            AdResponse rit = MediationManager.getInstance().getRitConfig(rits.optJSONObject(i).optString("rit_id"));
            // A rit id with no config in MediationManager is skipped.
            if (rit == null) {
                continue;
            }
            ArrayList<TestItem> items = new ArrayList<>();
            for (AdSlotItem slot : rit.getSlotItems()) {
                if (config.getAdnName().equals(slot.getAdNetworkName())) {
                    items.add(toItem(rit, slot, config));
                }
            }
            // A rit with none of this network's slots gets no heading at all.
            if (items.isEmpty()) {
                continue;
            }
            // Sorted by TestItem's natural ordering, so TestItem must be Comparable.
            Collections.sort(items);
            TestCase testCase = new TestCase();
            // The index is the rit's position in the full getRits array, not in the filtered list,
            // so gaps are possible.
            testCase.setIndex(i);
            testCase.setTitle("广告位 " + rit.getRitId());
            testCase.setItems(items);
            TestGroup group = groups.get(rit.getAdType());
            if (group == null) {
                group = new TestGroup();
                group.setType(rit.getAdType());
                group.setTitle(AdTypeNames.typeLabel(rit.getAdType()));
                group.setItems(new ArrayList<TestCase>());
                groups.put(rit.getAdType(), group);
            }
            group.getItems().add(testCase);
        }
        return new ArrayList<>(groups.values());
    }

    /**
     * message = rit id, summary = slot id, flag = ad type, type = bidding tag (1 client, 2 server
     * bidding), detail = network name, level = its icon, order = waterfall level.
     */
    private static TestItem toItem(AdResponse rit, AdSlotItem slot, AdnConfig config) {
        TestItem item = new TestItem();
        item.setMessage(rit.getRitId());
        item.setSummary(slot.getSlotId());
        item.setFlag(rit.getAdType());
        item.setType(slot.getAdType());
        item.setDetail(config.getDisplayName());
        item.setLevel(config.getIconId());
        item.setOrder(slot.getLevel());
        return item;
    }
}
