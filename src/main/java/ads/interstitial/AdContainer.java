/*
 * Holds one parsed ad and the callback through which SdkManager.request hands it, or an AdError,
 * back to its caller. parse reads the server's ad object into a new AdContainer, including a
 * nested AdChoiceData and the list of pause-tracking URLs. BannerView and VideoAd then read its
 * public fields directly.
 */
package ads.interstitial;

import a.b.ae.AdChoiceData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** One ad as the ad server sends it: what to play and show, where a tap goes, what to track. */
public class AdContainer {
    public interface Callback {
        void onLoaded(AdContainer ad);

        void onFailed(AdError error);
    }

    public String unitId;
    public double price;
    public String videoUrl;
    public String imageUrl;
    public String clickUrl;
    public AdChoiceData adChoice;
    /** Tracking URLs reported when the video is paused. */
    public ArrayList<String> items = new ArrayList<>();

    /**
     * Every key is read with a throwing getter, so a missing or mistyped field raises
     * JSONException, which SdkManager turns into INTERNAL_ERROR; no partly filled ad is returned.
     */
    static AdContainer parse(String unitId, JSONObject json) throws JSONException {
        AdContainer ad = new AdContainer();
        ad.unitId = unitId;
        ad.price = json.getDouble("price");
        ad.videoUrl = json.getString("video_url");
        ad.imageUrl = json.getString("image_url");
        ad.clickUrl = json.getString("click_url");
        JSONObject choice = json.getJSONObject("ad_choice");
        ad.adChoice = new AdChoiceData();
        ad.adChoice.width = choice.getInt("width");
        ad.adChoice.height = choice.getInt("height");
        ad.adChoice.imageUrl = choice.getString("image_url");
        ad.adChoice.clickUrl = choice.getString("click_url");
        JSONArray items = json.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            ad.items.add(items.getString(i));
        }
        return ad;
    }
}
