/* Stand-in for another mediation SDK's native-ad frame (shipped from its own repository, not a served
   package): a plain FrameLayout. The Unity bridge wraps its native view in it only when that SDK's
   self-ad adapter is present too. */
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeView extends FrameLayout {
    public ATNativeView(Context context) {
        super(context);
    }
}
