/*
 * Runs one server-bidding round off the main thread and hands its result back on the UI thread.
 * requestBidding serialises the request with toJson and passes it to the bidding server's auction.
 * It then turns the JSON answer into a BiddingResult whose winners are the request's own slot
 * objects, matched by slot id. Any exception during the call or parsing becomes code -1, with the
 * exception text as the message.
 */
package com.bytedance.sdk.openadsdk.mediation.core.bidding;

import android.content.Context;
import android.os.SystemClock;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.BidAdInfo;
import com.bytedance.sdk.openadsdk.mediation.internal.AdAdapterBase;
import com.bytedance.sdk.openadsdk.mediation.util.ThreadUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import biddingserver.BiddingServer;

/**
 * Asks the bidding server which slots run for one load: the request names the rit and its slots
 * with their bidding types and prices; the answer (on the main thread) lists the winners, which
 * become the load's waterfall, and the bids.
 */
public class ServerBiddingManager {

    public interface Callback {
        void onResult(BiddingResult result);
    }

    public void requestBidding(Map<String, AdAdapterBase> adapters, Context context, final BiddingRequest request,
                               final Callback callback) {
        // Taken before posting, so costTime includes the time the task waited in the executor as
        // well as the auction.
        final long start = SystemClock.uptimeMillis();
        ThreadUtil.postToExecutor(new Runnable() {
            @Override
            public void run() {
                final BiddingResult result = new BiddingResult();
                try {
                    JSONObject answer = new JSONObject(BiddingServer.auction(toJson(request).toString()));
                    // A missing code reads as -1 and a missing server_bid_extra as null.
                    result.code = answer.optInt("code", -1);
                    result.message = answer.optString("message");
                    result.serverBidExtra = answer.optString("server_bid_extra", null);
                    result.needRefresh = answer.optBoolean("need_refresh");
                    result.winners = new ArrayList<>();
                    result.bidAds = new ArrayList<>();
                    JSONArray winners = answer.optJSONArray("winners");
                    // Winners keep the answer's order and are matched to request slots by id. For
                    // slots a, b, c and winners ["c","a"], the list is [c, a]. An unknown id adds
                    // nothing, and two request items with the same id are both added.
                    for (int i = 0; winners != null && i < winners.length(); i++) {
                        for (AdSlotItem item : request.adItems) {
                            if (item.getSlotId().equals(winners.optString(i))) {
                                result.winners.add(item);
                            }
                        }
                    }
                    JSONArray bids = answer.optJSONArray("bids");
                    for (int i = 0; bids != null && i < bids.length(); i++) {
                        // getString and getDouble throw on a missing field, which turns the whole
                        // result into code -1 while the winners already added stay.
                        JSONObject bid = bids.getJSONObject(i);
                        result.bidAds.add(new BidAdInfo(bid.getString("slot_id"), bid.getDouble("price")));
                    }
                } catch (Exception e) {
                    // If the answer fails to parse, winners and bidAds were never created and stay
                    // null.
                    result.code = -1;
                    result.message = e.toString();
                }
                result.costTime = SystemClock.uptimeMillis() - start;
                // The callback always runs, on the UI thread, with either the parsed answer or the
                // error.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }
        });
    }

    private static JSONObject toJson(BiddingRequest request) throws Exception {
        JSONArray slots = new JSONArray();
        for (AdSlotItem item : request.adItems) {
            slots.put(new JSONObject().put("slot_id", item.getSlotId()).put("adn_name", item.getAdNetworkName())
                    .put("bidding_type", item.getBiddingType()).put("price", item.getPrice()));
        }
        return new JSONObject()
                .put("rit_id", request.slotConfig == null ? null : request.slotConfig.getAdUnitId())
                .put("ad_style", request.adStyle)
                .put("slots", slots);
    }
}
