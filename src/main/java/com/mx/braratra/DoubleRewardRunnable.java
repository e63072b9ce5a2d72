/*
 * run steps through a switch loop keyed by switchData's hash, and its only side effect is the
 * allowDoubleReward call. Whoever posts this Runnable decides which thread makes that call.
 */
package com.mx.braratra;

import com.mx.h5.GoDoubleDialogAction;

/**
 * Runnable that, when run, calls GoDoubleDialogAction.allowDoubleReward with the held
 * activity.
 */
public final class DoubleRewardRunnable implements Runnable {
   /**
    * Fixed at construction and handed to allowDoubleReward on every run; running the Runnable
    * twice makes the call twice.
    */
   public final MXWebActivity activity;

   public DoubleRewardRunnable(MXWebActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      String switchData = "\u06d6\u06eb\u06e2\u06e8\u06da\u06e8\u06d8\u06e7\u06e6\u06e5\u06d8\u06e8\u06dc\u06d8\u06d8\u06eb\u06db\u06e8\u06e0\u06e1\u06d8\u06d8\u06e4\u06e7";

      while (true) {
         switch (switchData.hashCode() ^ 0x1d2 ^ 0xaed4f59b) {
            case -656302421:
               return;
            case 1064243481:
               // Reached through the Companion, so the call needs no GoDoubleDialogAction
               // instance.
               GoDoubleDialogAction.Companion.allowDoubleReward(activity);
               switchData = "\u06e0\u06ec\u06e4\u06d9\u06e1\u06e1\u06e5\u06dc\u06e6\u06d8\u06e4\u06e8\u06d8\u06d8\u06e7\u06dc\u06d8\u06e4\u06ec\u06d7\u06dc";
               break;
            case 2071592526:
               switchData = "\u06eb\u06d9\u06e6\u06eb\u06da\u06e0\u06e5\u06e8\u06e7\u06e6\u06d6\u06e6\u06d8\u06e5\u06d6\u06e6\u06d8";
         }
      }
   }
}
