/*
 * Lists ad network configs with one row per AdnConfig: an icon, a name and two status buttons
 * whose enabled state comes from AdapterRegistry. getView recycles rows, and each keeps its
 * AdnViewHolder in the view tag. Tapping a row reports the click to SafeDK and opens
 * AdnDetailActivity with the row's config under the "adn_config" extra.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mtestsuite.act.AdnDetailActivity;
import com.bytedance.sdk.openadsdk.mtestsuite.model.AdnConfig;
import com.bytedance.sdk.openadsdk.mtestsuite.util.AdapterRegistry;
import com.example.adtesttool.R;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class AdnAdapter extends BaseAdapter {
    private Context context;
    private List<AdnConfig> items;

    public AdnAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        AdnViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_adn, parent, false);
            holder = new AdnViewHolder();
            // These views are looked up once per inflated row and reused for every binding after
            // that.
            holder.container = convertView.findViewById(R.id.adn_item_layout);
            holder.icon = convertView.findViewById(R.id.adn_icon);
            holder.title = convertView.findViewById(R.id.adn_name);
            holder.primaryButton = convertView.findViewById(R.id.adn_primary_button);
            holder.secondaryButton = convertView.findViewById(R.id.adn_secondary_button);
            holder.hintView = convertView.findViewById(R.id.adn_hint);
            convertView.setTag(holder);
        } else {
            holder = (AdnViewHolder) convertView.getTag();
        }
        // Binding runs for recycled rows too, because the container's visibility and its click
        // listener must match the current config.
        holder.bind(position, this.items.get(position));
        return convertView;
    }

    class AdnViewHolder {
        public RelativeLayout container;
        public ImageView icon;
        public TextView primaryButton;
        public TextView secondaryButton;
        public TextView title;
        public TextView hintView;

        AdnViewHolder() {
        }

        /**
         * Icon, title and buttons are set only when getIconId() is positive. Otherwise they keep
         * the values from the row's previous binding.
         */
        public void bind(int position, final AdnConfig config) {
            if (config.getIconId() > 0) {
                this.icon.setImageResource(config.getIconId());
                this.title.setText(config.getDisplayName());
                AdapterRegistry.isEnabled(config.getSdkName());
                // The primary button is enabled, with its selection cleared, when
                // AdapterRegistry.loadAdapter returns true for the network name. When the button
                // is disabled its selected state is left unchanged.
                if (AdapterRegistry.loadAdapter(config.getAdnName())) {
                    this.primaryButton.setEnabled(true);
                    this.primaryButton.setSelected(false);
                } else {
                    this.primaryButton.setEnabled(false);
                }
                // The secondary button follows AdapterRegistry.isLoaded in the same way: enabled
                // and deselected when true, otherwise disabled.
                if (AdapterRegistry.isLoaded(config.getAdnName())) {
                    this.secondaryButton.setEnabled(true);
                    this.secondaryButton.setSelected(false);
                } else {
                    this.secondaryButton.setEnabled(false);
                }
                // The hint is hidden for every row that has a positive icon id.
                this.hintView.setVisibility(View.GONE);
            }
            // The match is exact and case-sensitive: only "pangle" hides the row, and a recycled
            // row bound to any other config is shown again.
            this.container.setVisibility("pangle".equals(config.getAdnName()) ? View.GONE : View.VISIBLE);
            this.container.setOnClickListener(new View.OnClickListener() {
                public void handleClick(View view) {
                    // The intent is built at click time from the config bound in this call, so a
                    // recycled row opens the config it shows now.
                    Intent intent = new Intent(AdnAdapter.this.context, AdnDetailActivity.class);
                    intent.putExtra("adn_config", config);
                    startActivityChecked(AdnAdapter.this.context, intent);
                }

                // Reports the click to SafeDK and skips a missing intent.
                public void startActivityChecked(Context context, Intent intent) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                    if (intent == null) {
                        return;
                    }
                    BrandSafetyUtils.detectAdClick(intent, "com.bytedance.sdk");
                    context.startActivity(intent);
                }

                @Override
                public void onClick(View view) {
                    Logger.d("Pangle|SafeDK: Execution> Lcom/bytedance/sdk/openadsdk/mtestsuite/b/c$a$1;->onClick(Landroid/view/View;)V");
                    CreativeInfoManager.onViewClicked("com.bytedance.sdk", view);
                    handleClick(view);
                }
            });
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to items do not affect the
     * rows. A null items throws.
     */
    public void setItems(List<AdnConfig> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
