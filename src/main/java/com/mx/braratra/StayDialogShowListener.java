/*
 * onShow runs a loop that switches on switchData's hash XORed with two constants. Two cases only
 * replace switchData, one forwards the show event and then replaces it, and one returns. The
 * forwarding call is the listener's only effect, and the dialog gets no result back.
 */
package com.mx.braratra;

import android.content.DialogInterface;

/**
 * Show listener that hands the held activity and the shown dialog to
 * MXWebActivity.onStayDialogShow.
 */
public final class StayDialogShowListener implements DialogInterface.OnShowListener {
   /**
    * Set once by the constructor and sent unchanged with every show event; the dialog keeps it
    * reachable while holding the listener.
    */
   public final MXWebActivity activity;

   public StayDialogShowListener(MXWebActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      String switchData = "\u06e4\u06e8\u06df\u06e8\u06e0\u06d8\u06d7\u06e7\u06d8\u06e6\u06da\u06e7\u06d8\u06e0\u06e7\u06eb\u06d6\u06d7\u06db\u06d6\u06d8\u06da\u06db\u06da";

      while (true) {
         switch (switchData.hashCode() ^ 0x37e ^ 0x7384a910) {
            case 231260483:
               switchData = "\u06d7\u06eb\u06e7\u06d9\u06e6\u06e2\u06e8\u06d8\u06e2\u06d8\u06d8\u06e4\u06d9\u06e7\u06d9\u06df\u06ec";
               break;
            case 1356962186:
               // The activity comes first and the dialog second, matching onStayDialogShow's
               // parameter order.
               MXWebActivity.onStayDialogShow(activity, dialogInterface);
               switchData = "\u06d8\u06e7\u06e5\u06dc\u06d9\u06e1\u06e8\u06e5\u06d7\u06e5\u06d8\u06e5\u06d9\u06db\u06e5\u06d8\u06e1\u06dc\u06d8\u06d8\u06eb\u06e2\u06e0\u06db\u06e1\u06e6\u06d8";
               break;
            case 1806172087:
               switchData = "\u06e4\u06e8\u06e5\u06da\u06df\u06d6\u06e2\u06df\u06e5\u06d9\u06e2\u06e5\u06df\u06d8\u06d8\u06d7\u06e6\u06e7\u06d7\u06df\u06e8\u06d8\u06ec\u06e4";
               break;
            case 2115626181:
               return;
         }
      }
   }
}
