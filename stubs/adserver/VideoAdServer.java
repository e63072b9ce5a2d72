/*
 * Stand-in for the video-ad server that the ads SDK (ads.interstitial.SdkManager) asks for an ad:
 * not the real ad service. It answers in process with JSON, builds each ad from the request (unit,
 * format, app, channel, test flag) and has no fill (code 1002) for a unit it does not serve.
 * Images are PNGs drawn here and sent as data: URLs; the video URL names the unit's video file.
 */
package adserver;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VideoAdServer {
    /** The units served, with the price bid for each. */
    public static final Map<String, Double> UNITS = new LinkedHashMap<>();

    static {
        UNITS.put("dxf-reward-demo", 12.5);
        UNITS.put("dxf-interstitial-demo", 8.0);
        UNITS.put("dxf-banner-demo", 1.5);
    }

    public static String handle(String request) {
        try {
            JSONObject in = new JSONObject(request);
            String unit = in.optString("unit_id");
            Double price = UNITS.get(unit);
            if (price == null) {
                return new JSONObject().put("code", 1002).put("msg", "no fill for unit " + unit).toString();
            }
            String base = "https://ads.example.com/" + unit;
            int colour = Color.HSVToColor(new float[]{(unit.hashCode() & 0x7fffffff) % 360, 0.6f, 0.55f});
            boolean banner = "banner".equals(in.optString("format"));
            JSONObject choice = new JSONObject().put("width", 20).put("height", 20)
                    .put("image_url", image(40, 40, Color.rgb(30, 136, 229), "i"))
                    .put("click_url", "https://ads.example.com/adchoices");
            JSONObject ad = new JSONObject()
                    .put("price", in.optBoolean("test") ? 0 : price)
                    .put("video_url", base + "/video.mp4")
                    .put("image_url", banner ? image(640, 100, colour, unit) : image(360, 640, colour, unit))
                    .put("click_url", base + "/click?app=" + in.optString("app_id") + "&channel=" + in.optString("channel"))
                    .put("ad_choice", choice)
                    .put("items", new JSONArray().put(base + "/track?event=pause"));
            return new JSONObject().put("code", 0).put("ad", ad).toString();
        } catch (JSONException e) {
            return "{\"code\":1005,\"msg\":\"bad request\"}";
        }
    }

    // A solid PNG with a white word on it.
    private static String image(int width, int height, int colour, String text) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(height / 2f, width / 8f));
        new Canvas(bitmap).drawText(text, width / 2f, height / 2f + paint.getTextSize() / 3, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
