/*
 * onShow runs a loop that switches on switchData's hash XORed with two constants. Each
 * non-returning case replaces switchData, so the forwarding call runs as one step in a chain of
 * strings, and the method ends only at the case that returns. Nothing is returned to the dialog.
 */
package com.mx.braratra;

import android.content.DialogInterface;

/**
 * Show listener that hands the held activity and the shown dialog to
 * MXWebActivity.onDoubleDialogShow.
 */
public final class DoubleDialogShowListener implements DialogInterface.OnShowListener {
   /**
    * Fixed at construction; every onShow call sends this same activity, whichever dialog fires.
    */
   public final MXWebActivity activity;

   public DoubleDialogShowListener(MXWebActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      String switchData = "\u06d6\u06e7\u06d7\u06e1\u06eb\u06d8\u06e2\u06e8\u06e2\u06d6\u06e0\u06db\u06d7\u06eb\u06e1\u06d8\u06db\u06e2\u06db";

      while (true) {
         switch (switchData.hashCode() ^ 0x36a ^ 0x4f2a2629) {
            case -863810545:
               switchData = "\u06e7\u06e5\u06e5\u06e5\u06dc\u06e4\u06e1\u06e1\u06df\u06e6\u06eb\u06d7\u06e5\u06e2\u06ec\u06da\u06db\u06e5\u06e7\u06e8\u06d8\u06db\u06eb\u06eb\u06dc\u06da";
               break;
            case -349329645:
               switchData = "\u06eb\u06e0\u06da\u06e1\u06db\u06db\u06ec\u06e1\u06e6\u06d8\u06ec\u06eb\u06dc\u06d8\u06eb\u06dc\u06e8\u06d7\u06e6\u06e0\u06d8\u06e5\u06d8\u06df\u06e1\u06e1\u06d8\u06e1\u06d8\u06df";
               break;
            case -78064353:
               // The activity is passed as the first argument of a static method, so that method
               // works on this listener's activity rather than on one of its own.
               MXWebActivity.onDoubleDialogShow(activity, dialogInterface);
               switchData = "\u06d6\u06df\u06dc\u06e1\u06eb\u06e2\u06d8\u06d9\u06dc\u06d8\u06e2\u06db\u06d8\u06db\u06d8\u06d8\u06d8\u06e5\u06e1\u06e5\u06da\u06eb\u06ec\u06d9\u06e5\u06d8\u06db\u06e4\u06e6";
               break;
            case 792414590:
               return;
         }
      }
   }
}
