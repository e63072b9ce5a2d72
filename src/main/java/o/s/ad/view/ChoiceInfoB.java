/*
 * Wraps an AdChoiceData so AdChoiceView can read it through the AdChoiceInfo interface. It behaves
 * like ChoiceInfoA: each getter runs a short state loop and returns one public field of the held
 * data, read fresh on every call. AdChoiceView.setChoiceView creates this adapter, while attachTo
 * uses ChoiceInfoA.
 */
package o.s.ad.view;

import a.b.ae.AdChoiceData;

import c.AdChoiceInfo;

public final class ChoiceInfoB implements AdChoiceInfo {
    /**
     * Stored as given, without a null check or copy. Any getter on null data throws
     * NullPointerException.
     */
    public final AdChoiceData data;

    public ChoiceInfoB(AdChoiceData data) {
        this.data = data;
    }

    @Override
    public final int getHeight() {
        // Returns data.height, which AdChoiceView turns into the ImageView height through
        // LayoutUtil.dpToPx.
        String var1 = "\u06d7\u06d8\u06dc\u06d8\u06e5\u06e4\u06e4\u06e2\u06eb\u06da\u06ec\u06d8\u06e1\u06d8\u06dc\u06df\u06e0\u06d8\u06e2";
        while (true) {
            switch (var1.hashCode() ^ 0x1ed ^ 0x936de61b) {
                case -1743794460:
                    return this.data.height;
                case -968352051:
                    var1 = "\u06db\u06e8\u06ec\u06e5\u06e7\u06e5\u06e5\u06df\u06dc\u06d8\u06e6\u06e6\u06df\u06d6\u06e5\u06d8\u06ec\u06dc\u06e5\u06e7\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public final String getClickUrl() {
        // Returns data.clickUrl unchanged. It is fetched only when the frame is tapped, and then
        // handed to ActionLauncher.launch.
        String var1 = "\u06e7\u06d8\u06e0\u06db\u06d7\u06e4\u06d9\u06d6\u06d8\u06d6\u06da\u06e4\u06e7\u06da\u06ec\u06d7\u06e2\u06e1\u06d8\u06e5\u06d6\u06e5\u06d8\u06e8\u06ec\u06d8";
        while (true) {
            switch (var1.hashCode() ^ 0x246 ^ 0xe596ebc1) {
                case -1954708797:
                    return this.data.clickUrl;
                case 755324788:
                    var1 = "\u06db\u06e8\u06e5\u06d8\u06e2\u06ec\u06dc\u06df\u06d8\u06d9\u06da\u06e0\u06e0\u06d8\u06eb\u06e5\u06d8\u06e1\u06db\u06d6\u06d8\u06db\u06e6\u06ec\u06e0\u06e6\u06dc\u06eb\u06ec\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public final String getImageUrl() {
        // Returns the raw data.imageUrl. Space removal and the https swap happen in
        // AdChoiceView.showChoiceImage, not here.
        String var1 = "\u06e7\u06d7\u06e7\u06e7\u06e7\u06dc\u06d8\u06eb\u06e5\u06e5\u06d8\u06df\u06db\u06e0\u06ec\u06e0\u06df\u06e6\u06e2\u06d8";
        while (true) {
            switch (var1.hashCode() ^ 0x242 ^ 0x7dab7415) {
                case 377365538:
                    var1 = "\u06e7\u06e7\u06da\u06e7\u06d9\u06e5\u06e1\u06e6\u06ec\u06e5\u06e6\u06d8\u06d8\u06dc\u06d6\u06d8";
                    continue;
                case 441663864:
                    return this.data.imageUrl;
                default:
                    continue;
            }
        }
    }

    @Override
    public final int getWidth() {
        // Returns data.width, which is converted with LayoutUtil.dpToPx in the same way as the
        // height.
        String var1 = "\u06d9\u06d7\u06e5\u06e1\u06e5\u06e7\u06d8\u06e6\u06df\u06eb\u06e8\u06e7\u06dc\u06ec\u06eb\u06e6\u06e2\u06df\u06d6\u06d8\u06eb\u06e5\u06db\u06db\u06e2\u06e4\u06d7\u06eb\u06db";
        while (true) {
            switch (var1.hashCode() ^ 0x18e ^ 0x7b92e2a6) {
                case -1718010524:
                    var1 = "\u06d7\u06e8\u06e0\u06e5\u06db\u06e6\u06d8\u06df\u06df\u06e2\u06e6\u06da\u06e5\u06d8\u06ec\u06e6\u06e1\u06d8\u06e4\u06d6\u06ec\u06e5\u06e2\u06e4\u06d7\u06e8\u06e5\u06d8";
                    continue;
                case 1703323964:
                    return this.data.width;
                default:
                    continue;
            }
        }
    }
}
