/*
 * Shows a list of ad callback events with one row per EventResult. Each row has the event name,
 * dimmed until the event finishes, and a panel that expands to show either the error code and
 * message or the ad details taken from a BaseAdProvider. Callers fill the list with setItems. As
 * events fire they call markDone, showError or showInfo, and each of these changes the first item
 * whose name matches and then refreshes the list. resetStates clears the flags for a new run. Rows
 * are recycled, and each keeps its AdLogViewHolder in the view tag.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.mtestsuite.banner.BaseAdProvider;
import com.bytedance.sdk.openadsdk.mtestsuite.model.EventResult;
import com.example.adtesttool.R;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdLogAdapter extends BaseAdapter {
    private Context context;
    /**
     * The adapter's own list. It holds the same EventResult objects as the caller's list, so the
     * mark methods also change the caller's objects.
     */
    private List<EventResult> items = new ArrayList<>();

    public AdLogAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all rows. A null argument throws in addAll after the old rows are already cleared.
     */
    public void setItems(List<EventResult> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        AdLogViewHolder holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false gives correct layout params but leaves
            // attaching the row to the ListView.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_ad_event, parent, false);
            holder = new AdLogViewHolder();
            holder.container = convertView.findViewById(R.id.event_layout);
            holder.nameView = convertView.findViewById(R.id.event_name);
            holder.checkIcon = convertView.findViewById(R.id.event_arrow);
            holder.detailsLayout = convertView.findViewById(R.id.event_detail_layout);
            holder.detailText = convertView.findViewById(R.id.event_detail_text);
            convertView.setTag(holder);
        } else {
            holder = (AdLogViewHolder) convertView.getTag();
        }
        // Binding runs even for a recycled view, so a row never keeps the state of the item it
        // showed before.
        holder.bind(position, this.items.get(position));
        return convertView;
    }

    class AdLogViewHolder {
        public LinearLayout container;
        public TextView detailText;
        public RelativeLayout detailsLayout;
        public ImageView checkIcon;
        public TextView nameView;

        AdLogViewHolder() {
        }

        /**
         * A visible result opens expanded, with the arrow shown and selected. A hidden one
         * collapses both the panel and the arrow, which makes the row's click do nothing.
         */
        public void bind(int position, final EventResult result) {
            this.nameView.setText(result.getEventName());
            this.nameView.setEnabled(result.isFinished());
            if (result.isVisible()) {
                this.detailsLayout.setVisibility(View.VISIBLE);
                this.checkIcon.setVisibility(View.VISIBLE);
                this.checkIcon.setSelected(true);
                showDetails(result);
            } else {
                this.detailsLayout.setVisibility(View.GONE);
                this.checkIcon.setVisibility(View.GONE);
            }
            // A new listener replaces the old one on each bind, so a click always acts on the
            // result bound most recently.
            this.container.setOnClickListener(new View.OnClickListener() {
                // Toggles the detail panel of an item that has details.
                public void handleClick(View view) {
                    // The arrow is visible only for results marked visible, so only rows that have
                    // details can toggle.
                    if (AdLogViewHolder.this.checkIcon.getVisibility() == View.VISIBLE) {
                        AdLogViewHolder.this.checkIcon.setSelected(!AdLogViewHolder.this.checkIcon.isSelected());
                        // The selected state drives the panel. For example, selected true becomes
                        // false on a click and the panel goes GONE, then the next click sets it
                        // true and opens the panel again.
                        AdLogViewHolder.this.detailsLayout.setVisibility(AdLogViewHolder.this.checkIcon.isSelected() ? View.VISIBLE : View.GONE);
                        // The text is rebuilt from the result captured at bind time.
                        if (AdLogViewHolder.this.container.getVisibility() == View.VISIBLE) {
                            AdLogViewHolder.this.showDetails(result);
                        }
                    }
                }

                @Override
                public void onClick(View view) {
                    Logger.d("Pangle|SafeDK: Execution> Lcom/bytedance/sdk/openadsdk/mtestsuite/b/d$a$1;->onClick(Landroid/view/View;)V");
                    CreativeInfoManager.onViewClicked("com.bytedance.sdk", view);
                    handleClick(view);
                }
            });
        }

        private void showDetails(EventResult result) {
            // Clearing the text first stops a recycled row from keeping old text. It stays empty
            // when the result has neither an error nor an adapter.
            this.detailText.setText("");
            if (result != null) {
                BaseAdProvider adapter = result.getAdapter();
                PAGErrorModel errorModel = result.getError();
                StringBuffer sb = new StringBuffer();
                // The error takes precedence, so a result that has both an error and an adapter
                // shows only the error lines.
                if (errorModel != null) {
                    sb.append("errorCode:" + errorModel.getErrorCode() + "\n");
                    sb.append("errorMsg:" + errorModel.getErrorMessage() + "\n");
                } else if (adapter != null) {
                    sb.append("广告位id:" + adapter.getCodeId() + "\n");
                    sb.append("代码位id:" + adapter.getSlotId() + "\n");
                    sb.append("adnName:" + adapter.getAdnName() + "\n");
                    sb.append("ecpm:" + adapter.getWinCpm());
                    // Reward details are added only for the onUserEarnedReward event, and only
                    // when describeReward returns text.
                    if (TextUtils.equals("onUserEarnedReward", result.getEventName())) {
                        String rewardInfo = describeReward(adapter.isRewardEarned(), adapter.getRewardItem());
                        if (!TextUtils.isEmpty(rewardInfo)) {
                            sb.append("\n");
                            sb.append(rewardInfo);
                        }
                    }
                }
                this.detailText.setText(sb.toString());
            }
        }

        private String describeReward(boolean isEarned, PAGRewardItem item) {
            // Returning an empty string lets showDetails skip the reward block when there is no
            // reward item.
            if (item == null) {
                return "";
            }
            StringBuilder customData = new StringBuilder();
            // Fills the earned flag, the amount and the reward name into a multi-line block by
            // position, from %1$s to %3$s.
            return String.format("激励回调信息 ：\nrewardVerify() = %1$s \ngetAmount() = %2$s \ngetRewardName() = %3$s \ngetCustomData(): \n%4$s ", isEarned, item.getRewardAmount(), item.getRewardName(), customData.toString());
        }
    }

    /**
     * Marks the first item with this name as finished and collapses its details. A name that
     * matches no item changes nothing but still refreshes the list.
     */
    public void markDone(String event) {
        Iterator<EventResult> it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            EventResult result = it.next();
            if (result.getEventName().equals(event)) {
                result.setVisible(false);
                result.setFinished(true);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the error and expands the first item with a matching name. Any adapter already set
     * stays on the item, but showDetails prints the error in its place.
     */
    public void showError(String event, PAGErrorModel errorModel) {
        Iterator<EventResult> it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            EventResult result = it.next();
            if (result.getEventName().equals(event)) {
                result.setVisible(true);
                result.setError(errorModel);
                result.setFinished(true);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the ad provider and expands the matching item. If showError already set an error on
     * it, the error lines are still the ones shown.
     */
    public void showInfo(String event, BaseAdProvider adapter) {
        Iterator<EventResult> it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            EventResult result = it.next();
            if (result.getEventName().equals(event)) {
                result.setVisible(true);
                result.setAdapter(adapter);
                result.setFinished(true);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears only the visible and finished flags. Errors and adapters from the last run stay on
     * the items.
     */
    public void resetStates() {
        for (EventResult result : this.items) {
            result.setVisible(false);
            result.setFinished(false);
        }
        notifyDataSetChanged();
    }

    /**
     * A position outside the range 0 to getCount() - 1 throws IndexOutOfBoundsException.
     */
    public EventResult getItemAt(int position) {
        return this.items.get(position);
    }
}
