/*
 * onTouch loops over a switch keyed by switchData's hash, in which three cases only replace the
 * string. The fourth case returns straight from the method, so the touch is forwarded once and the
 * loop ends on that same step.
 */
package com.mx.braratra;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that hands the held activity, view and event to MXWebActivity.handleTouch.
 */
public final class WebTouchListener implements View.OnTouchListener {
   /**
    * Set once in the constructor and sent with every touch event on the views this listener is
    * attached to.
    */
   public final MXWebActivity activity;

   public WebTouchListener(MXWebActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      String switchData = "\u06e4\u06d6\u06d9\u06d9\u06e6\u06d9\u06e2\u06e8\u06d6\u06d8\u06e0\u06ec\u06e4\u06da\u06db\u06e5\u06d9\u06e4\u06e7\u06dc\u06e8\u06dc\u06e4\u06db\u06ec\u06d8\u06e1\u06e7";

      while (true) {
         switch (switchData.hashCode() ^ 0x299 ^ 0xeed7a71b) {
            case -2004521864:
               switchData = "\u06d9\u06d7\u06eb\u06e0\u06d6\u06da\u06df\u06e2\u06d6\u06d7\u06d8\u06e7\u06db\u06e4\u06da\u06ec\u06eb";
               break;
            case -618049612:
               switchData = "\u06db\u06d7\u06e1\u06e7\u06e1\u06e2\u06e1\u06e8\u06dc\u06e4\u06e0\u06e2\u06e6\u06db\u06eb\u06e2\u06e6\u06e7\u06d9\u06e5\u06e4";
               break;
            case 545870965:
               switchData = "\u06e6\u06e0\u06d9\u06e1\u06e7\u06e2\u06e6\u06d7\u06d6\u06d8\u06df\u06ec\u06d6\u06d8\u06e5\u06e2\u06ec\u06e8\u06d6\u06d8";
               break;
            case 1675424740:
               // handleTouch's boolean becomes onTouch's result; under Android's rule, true
               // consumes the event so the view's own handling does not run, and false lets it
               // proceed.
               return MXWebActivity.handleTouch(activity, view, motionEvent);
         }
      }
   }
}
