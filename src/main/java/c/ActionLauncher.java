/*
 * Starts a view intent for a URL from any context, adding FLAG_ACTIVITY_NEW_TASK when the context
 * is not an Activity, because a start from a non-Activity context needs it. If no app handles the
 * URL, the failure is logged and the call returns normally.
 */
package c;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/** Opens an ad's click URL in whatever app views it (the browser). */
public final class ActionLauncher {
    public static void launch(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("ActionLauncher", "nothing opens " + url);
        }
    }
}
