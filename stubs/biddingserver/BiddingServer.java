/*
 * Stand-in for the mediation bidding server the SDK's server-bidding client talks to: it runs in
 * process and answers JSON for JSON. Each server-bidding slot (bidding_type 100) bids its
 * settings price; the highest bid wins and joins every other slot of the rit, the other bidders
 * lose. An empty slot list is an error.
 */
package biddingserver;

import org.json.JSONArray;
import org.json.JSONObject;

public class BiddingServer {
    private static int auctions;

    public static synchronized String auction(String request) throws Exception {
        JSONArray slots = new JSONObject(request).getJSONArray("slots");
        if (slots.length() == 0) {
            return new JSONObject().put("code", 1).put("message", "no slots to bid for").toString();
        }
        JSONObject best = null;
        JSONArray bids = new JSONArray();
        for (int i = 0; i < slots.length(); i++) {
            JSONObject slot = slots.getJSONObject(i);
            if (slot.getInt("bidding_type") == 100) {
                bids.put(new JSONObject().put("slot_id", slot.getString("slot_id")).put("price", slot.getDouble("price")));
                if (best == null || slot.getDouble("price") > best.getDouble("price")) {
                    best = slot;
                }
            }
        }
        JSONArray winners = new JSONArray();
        for (int i = 0; i < slots.length(); i++) {
            JSONObject slot = slots.getJSONObject(i);
            if (slot.getInt("bidding_type") != 100 || slot == best) {
                winners.put(slot.getString("slot_id"));
            }
        }
        return new JSONObject().put("code", 0).put("message", "ok").put("winners", winners).put("bids", bids)
                .put("server_bid_extra", "auction-" + (++auctions)).toString();
    }
}
