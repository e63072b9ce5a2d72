/*
 * Adapts an AdChoiceData to the AdChoiceInfo interface that AdChoiceView consumes, exposing the
 * data's height, width, click URL and image URL. Each getter passes through a short state loop and
 * then returns the matching public field of the held data. Values therefore reflect the data
 * object as it is when asked, not when it was wrapped. AdChoiceView.attachTo creates this adapter.
 */
package o.s.ad.view;

import a.b.ae.AdChoiceData;

import c.AdChoiceInfo;

public final class ChoiceInfoA implements AdChoiceInfo {
    /**
     * Held by reference, not copied. The constructor does not check it for null; with null data
     * every getter throws NullPointerException.
     */
    public final AdChoiceData data;

    public ChoiceInfoA(AdChoiceData data) {
        this.data = data;
    }

    @Override
    public final int getHeight() {
        // Returns data.height unchanged. AdChoiceView passes it through LayoutUtil.dpToPx, so no
        // conversion happens here.
        String var1 = "\u06e0\u06e1\u06df\u06e0\u06d9\u06e5\u06d8\u06e0\u06db\u06e8\u06e7\u06eb\u06e0\u06ec\u06e5\u06df\u06e6\u06d9\u06e5\u06df\u06e7\u06db\u06e0\u06df\u06e8";
        while (true) {
            switch (var1.hashCode() ^ 0x194 ^ 0xd2664147) {
                case -401075069:
                    return this.data.height;
                case 55532872:
                    var1 = "\u06d8\u06e7\u06e1\u06d8\u06e2\u06da\u06d7\u06da\u06e8\u06eb\u06e2\u06e1\u06e7\u06d8\u06df\u06da\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public final String getClickUrl() {
        // Returns data.clickUrl as is. AdChoiceView reads it only when the icon frame is tapped.
        String var1 = "\u06e5\u06d9\u06eb\u06e2\u06e8\u06d8\u06d8\u06ec\u06eb\u06e1\u06d7\u06df\u06e5\u06d8\u06d6\u06e4\u06e1\u06ec\u06d9\u06db\u06d6\u06e8\u06e0\u06db\u06e7\u06e6\u06e7\u06ec";
        while (true) {
            switch (var1.hashCode() ^ 0x1ed ^ 0xcfff836f) {
                case -1388941906:
                    var1 = "\u06e6\u06d7\u06eb\u06e1\u06eb\u06dc\u06da\u06d6\u06e7\u06e0\u06e5\u06d8\u06df\u06e8\u06d7\u06e0\u06e5\u06e7\u06d8\u06d8\u06dc\u06e5\u06d7\u06da\u06d9";
                    continue;
                case -324165445:
                    return this.data.clickUrl;
                default:
                    continue;
            }
        }
    }

    @Override
    public final String getImageUrl() {
        String var1 = "\u06e8\u06ec\u06db\u06da\u06d8\u06e8\u06d8\u06e4\u06d6\u06e4\u06d6\u06e5\u06e6\u06ec\u06ec\u06d8\u06d8\u06df\u06e2\u06d9\u06e6\u06e5\u06dc\u06e4\u06e5\u06d8\u06d7\u06d8\u06e6";
        while (true) {
            switch (var1.hashCode() ^ 0x2fc ^ 0x777ec93f) {
                case -1426323234:
                    return this.data.imageUrl;
                case 768989180:
                    var1 = "\u06d8\u06d9\u06e2\u06ec\u06d9\u06e4\u06d8\u06d8\u06e5\u06d8\u06e0\u06e4\u06d7\u06e6\u06e7\u06e8\u06d6\u06e4\u06df\u06d8\u06e1\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public final int getWidth() {
        // Returns data.width, which pairs with getHeight to size the ImageView.
        String var1 = "\u06df\u06da\u06d8\u06d8\u06df\u06e7\u06e1\u06d9\u06d7\u06d6\u06da\u06d7\u06e2\u06da\u06e2\u06d6\u06e1\u06eb\u06d7\u06d6\u06e1\u06e4\u06da\u06db\u06df";
        while (true) {
            switch (var1.hashCode() ^ 0xe1 ^ 0x67a0ea7) {
                case 904861019:
                    return this.data.width;
                case 1176782473:
                    var1 = "\u06d7\u06e1\u06e1\u06ec\u06e2\u06e1\u06d8\u06e6\u06e8\u06e1\u06d8\u06e2\u06db\u06e2\u06d7\u06e4\u06e5\u06db\u06dc\u06d8\u06db\u06d6\u06d9\u06db\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}
