/*
 * Provides one shared OnShowListener whose onShow passes the shown dialog to
 * MXWebActivity.onDialogShow. The static initializer and onShow each run a loop that switches on
 * switchData's hash XORed with two constants, and each case either acts, swaps in a new string, or
 * leaves. The strings therefore fix the order in which case bodies run. Only one case constructs
 * the listener, and only the labelled break or a return ends a loop.
 */
package com.mx.braratra;

import android.content.DialogInterface;

public final class DialogShowLogger implements DialogInterface.OnShowListener {
   /**
    * Set once from the local created after the loop ends; it stays null if the loop leaves before
    * the constructing case runs.
    */
   public static final DialogShowLogger instance;

   static {
      DialogShowLogger created = null;
      String switchData = "\u06e6\u06e8\u06eb\u06db\u06df\u06d6\u06d8\u06e5\u06e8\u06d9\u06e7\u06e6\u06eb\u06df\u06d9\u06eb\u06e6\u06ec\u06eb\u06e4\u06e4\u06e4";

      loop:
      while (true) {
         switch (switchData.hashCode() ^ 0x2f7 ^ 0xc58029dc) {
            case -1318838028:
               break loop;
            case -105636352:
               created = new DialogShowLogger();
               switchData = "\u06e6\u06e2\u06da\u06ec\u06e4\u06e0\u06e0\u06ec\u06d8\u06dc\u06dc\u06e5\u06d8\u06e1\u06db\u06e1\u06d8\u06df\u06e8\u06e8\u06d8";
               break;
         }
      }

      instance = created;
   }

   /**
    * Private, so code outside the class reaches the listener only through instance.
    */
   private DialogShowLogger() {
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      String switchData = "\u06d6\u06e7\u06e0\u06e6\u06e0\u06d7\u06e0\u06d7\u06d6\u06e8\u06dc\u06e6\u06d6\u06e1\u06dc\u06ec\u06e1\u06dc\u06e5\u06e4";

      while (true) {
         switch (switchData.hashCode() ^ 0x269 ^ 0xe6d60da3) {
            case -2130171163:
               // The only call in onShow; the dialog passes through unchecked, and the activity is
               // not involved because this listener holds none.
               MXWebActivity.onDialogShow(dialogInterface);
               switchData = "\u06e8\u06db\u06eb\u06dc\u06e6\u06e8\u06e5\u06d9\u06d8\u06d6\u06e7\u06e6\u06d8\u06e0\u06d7\u06d8\u06e1\u06e7\u06e7\u06e5\u06eb\u06e7\u06d7\u06df\u06d6";
               break;
            case -681436580:
               switchData = "\u06e4\u06e2\u06d6\u06d7\u06e2\u06e5\u06d8\u06d7\u06e2\u06dc\u06d8\u06e0\u06e0\u06e6\u06d8\u06d7\u06e4\u06e1\u06d8\u06e8\u06d6\u06e1\u06d8\u06d9\u06eb\u06e6\u06d8\u06e7\u06d7\u06db";
               break;
            case -549859548:
               return;
            case 393322620:
               switchData = "\u06d8\u06e4\u06d6\u06e7\u06e6\u06eb\u06da\u06df\u06df\u06e2\u06d9\u06e0\u06db\u06df\u06e5\u06ec\u06e0\u06d8\u06eb\u06d6\u06ec\u06dc\u06e0\u06d9\u06e4\u06e2\u06e8\u06d8";
         }
      }
   }
}
