/*
 * Sends a dialog dismissal, with the activity given at construction, to
 * MXWebActivity.onDoubleDialogDismiss. onDismiss loops over a switch keyed by switchData's hash,
 * and each case either swaps in a new string or returns. The forwarding case is the only one with
 * a side effect.
 */
package com.mx.braratra;

import android.content.DialogInterface;

public final class DoubleDialogDismissListener implements DialogInterface.OnDismissListener {
   /**
    * Set once in the constructor and passed unchanged on each dismissal; the dialog keeps this
    * activity reachable for as long as it holds the listener.
    */
   public final MXWebActivity activity;

   public DoubleDialogDismissListener(MXWebActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      String switchData = "\u06e1\u06db\u06e4\u06e2\u06e1\u06dc\u06d8\u06da\u06e8\u06db\u06e6\u06d9\u06d6\u06d8\u06db\u06e1\u06dc\u06d8\u06d6\u06e2\u06e5\u06d8";

      while (true) {
         switch (switchData.hashCode() ^ 0x350 ^ 0xdce44c1e) {
            case -1805385715:
               return;
            case -681623233:
               switchData = "\u06e4\u06dc\u06d8\u06d8\u06d8\u06d8\u06d6\u06d8\u06d9\u06e8\u06d9\u06e7\u06d9\u06e1\u06eb\u06d9\u06d9\u06eb\u06d6\u06d8";
               break;
            case 482473359:
               MXWebActivity.onDoubleDialogDismiss(activity, dialogInterface);
               switchData = "\u06e2\u06e0\u06d7\u06e5\u06e8\u06e0\u06e7\u06da\u06da\u06e1\u06d9\u06e1\u06d8\u06e1\u06e4\u06dc\u06d8\u06df\u06e5\u06da";
               break;
            case 1908814800:
               switchData = "\u06db\u06d8\u06d6\u06d8\u06dc\u06e6\u06da\u06e5\u06e6\u06d8\u06e6\u06eb\u06dc\u06d8\u06e1\u06db\u06e8\u06d8";
         }
      }
   }
}
