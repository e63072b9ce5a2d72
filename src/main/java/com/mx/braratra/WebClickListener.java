/*
 * Sends a view click, with the activity given at construction, to MXWebActivity.handleClick.
 * onClick loops over a switch on switchData's hash, and the cases replace the string, forward the
 * click or return.
 */
package com.mx.braratra;

import android.view.View;

public final class WebClickListener implements View.OnClickListener {
   /**
    * Set once in the constructor and sent with every click, whichever view was clicked.
    */
   public final MXWebActivity activity;

   public WebClickListener(MXWebActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      String switchData = "\u06d6\u06e4\u06ec\u06d7\u06e4\u06d8\u06d9\u06df\u06e8\u06dc\u06e4\u06eb\u06e6\u06dc\u06d6";

      while (true) {
         switch (switchData.hashCode() ^ 0x35f ^ 0xf582d7a4) {
            case -1898435415:
               switchData = "\u06ec\u06da\u06e2\u06e1\u06e8\u06da\u06df\u06ec\u06dc\u06e2\u06e0\u06e6\u06d8\u06da\u06d9\u06ec\u06d9\u06e0\u06e6\u06d8\u06da\u06dc\u06e8";
               break;
            case -1578440780:
               return;
            case -1360128965:
               switchData = "\u06db\u06e4\u06df\u06e1\u06da\u06d7\u06dc\u06da\u06e1\u06d8\u06d9\u06eb\u06e5\u06d8\u06e5\u06d8\u06df";
               break;
            case 1726877681:
               // This case has no break, so control drops out of the switch and the loop repeats
               // with the new string.
               MXWebActivity.handleClick(activity, view);
               switchData = "\u06db\u06e8\u06e7\u06e1\u06d7\u06e8\u06d8\u06e0\u06df\u06db\u06e4\u06d7\u06e1\u06d8\u06df\u06e8";
         }
      }
   }
}
