/*
 * Converts dp to rounded pixels; 24 dp at density 2.75 gives 66.
 */
package c;

import android.content.Context;

public final class LayoutUtil {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
