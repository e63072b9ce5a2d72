/*
 * onDownloadStart loops over a switch keyed by switchData's hash XORed with two constants. It has
 * eight cases: six only replace switchData, one forwards the download and one returns. The
 * listener itself starts no download and stores nothing; all handling happens in handleDownload.
 */
package com.mx.braratra;

import android.webkit.DownloadListener;

/**
 * Download listener that hands the held activity and all five download arguments, unchanged, to
 * MXWebActivity.handleDownload.
 */
public final class WebDownloadListener implements DownloadListener {
   /**
    * Set once by the constructor and sent as the first argument of every forwarded download.
    */
   public final MXWebActivity activity;

   public WebDownloadListener(MXWebActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
      String switchData = "\u06d6\u06e1\u06d7\u06da\u06d8\u06da\u06df\u06e5\u06da\u06e2\u06e8\u06ec\u06e8\u06e0\u06e4\u06e5\u06e8\u06d6\u06d8\u06e4\u06df\u06e8\u06dc\u06d8\u06d7\u06da\u06e7\u06e4";

      while (true) {
         switch (switchData.hashCode() ^ 0xc9 ^ 0xb14a8897) {
            case -1866657662:
               switchData = "\u06e4\u06e8\u06e0\u06e0\u06e5\u06db\u06e2\u06db\u06db\u06e7\u06e0\u06d9\u06e5\u06e2\u06ec\u06e8\u06e2\u06dc";
               break;
            case -1488638065:
               switchData = "\u06d9\u06df\u06e2\u06db\u06dc\u06d8\u06d8\u06eb\u06da\u06e8\u06db\u06e1\u06df\u06eb\u06e6\u06d8\u06e1\u06e8\u06e7\u06e1\u06dc\u06e8\u06d8\u06e1\u06e7\u06d6";
               break;
            case -1335665918:
               return;
            case 92886005:
               switchData = "\u06d7\u06e1\u06e0\u06d8\u06e8\u06df\u06e6\u06e2\u06eb\u06df\u06eb\u06e5\u06d8\u06dc\u06d8\u06e7\u06e6\u06df\u06e0\u06dc\u06d6\u06eb\u06e1\u06d6\u06e6";
               break;
            case 752316912:
               switchData = "\u06d7\u06df\u06eb\u06db\u06d9\u06d6\u06da\u06db\u06da\u06e4\u06e0\u06d7\u06e4\u06dc\u06dc\u06d8\u06e5\u06e6\u06e1\u06d8\u06eb\u06e8\u06e8\u06e4\u06dc\u06e6\u06d7\u06e1\u06ec";
               break;
            case 1044959204:
               switchData = "\u06e5\u06da\u06dc\u06d8\u06e2\u06e0\u06d8\u06d7\u06db\u06e0\u06e5\u06e2\u06d9\u06da\u06e6\u06da\u06e0\u06d6\u06e0\u06d6\u06dc";
               break;
            case 1404089403:
               switchData = "\u06d8\u06df\u06e4\u06e5\u06dc\u06e2\u06eb\u06ec\u06e0\u06eb\u06da\u06d6\u06d8\u06da\u06d6\u06e5\u06d8\u06d7\u06da\u06e4\u06e4\u06eb\u06e5";
               break;
            case 1684572885:
               // The arguments pass in the order the callback received them, so handleDownload's
               // parameter order must match.
               MXWebActivity.handleDownload(activity, url, userAgent, contentDisposition, mimetype, contentLength);
               // The forwarding case ends without a break, so control falls out of the switch and
               // the loop continues with this string.
               switchData = "\u06e5\u06e5\u06e0\u06d8\u06e2\u06e8\u06ec\u06da\u06e4\u06e6\u06e7\u06db\u06d8\u06eb\u06eb\u06dc\u06e6\u06db\u06e0\u06df\u06d6";
         }
      }
   }
}
