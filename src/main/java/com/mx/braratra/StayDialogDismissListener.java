/*
 * onDismiss runs a loop that switches on switchData's hash mixed by XOR with two constants. Of its
 * four cases, two only replace switchData, one makes the forwarding call and then replaces it, and
 * one returns. The forwarding call is the method's only effect.
 */
package com.mx.braratra;

import android.content.DialogInterface;

/**
 * Dismiss listener that hands the held activity and the dismissed dialog to
 * MXWebActivity.onStayDialogDismiss.
 */
public final class StayDialogDismissListener implements DialogInterface.OnDismissListener {
   /**
    * Fixed at construction; each dismissal of any dialog this listener is attached to forwards
    * this same activity.
    */
   public final MXWebActivity activity;

   public StayDialogDismissListener(MXWebActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      String switchData = "\u06ec\u06e0\u06ec\u06d9\u06e0\u06e8\u06e0\u06e1\u06e8\u06eb\u06d6\u06dc\u06dc\u06e7\u06d8";

      while (true) {
         switch (switchData.hashCode() ^ 0x36e ^ 0xec5cbd32) {
            case -1026985644:
               // Both the activity and the dismissed dialog are forwarded unchanged, so
               // onStayDialogDismiss can tell which dialog closed.
               MXWebActivity.onStayDialogDismiss(activity, dialogInterface);
               switchData = "\u06df\u06db\u06e0\u06df\u06d8\u06e2\u06e5\u06da\u06d6\u06d8\u06e2\u06e2\u06dc\u06d8\u06e1\u06d6\u06eb\u06e5\u06eb\u06eb\u06e6\u06e5\u06df";
               break;
            case -612349947:
               return;
            case 301570421:
               switchData = "\u06e1\u06d8\u06e5\u06d8\u06e0\u06ec\u06da\u06e8\u06ec\u06db\u06da\u06e7\u06e2\u06df\u06dc\u06e8\u06df\u06d8\u06d8\u06d8\u06d8\u06da\u06ec";
               break;
            case 1338565638:
               switchData = "\u06dc\u06db\u06db\u06e0\u06e6\u06d9\u06da\u06d6\u06e5\u06d8\u06dc\u06eb\u06e2\u06e8\u06e2\u06e1\u06d7\u06e6";
         }
      }
   }
}
