package o.s;

/**
 * The SDK's resource ids, written by hand: aapt would name the styleable indexes
 * CircleImageView_backgroundColor and CircleImageView_borderWidth, while CircleImageView reads
 * them as E and F. The ids are the ones aapt gives the app's resource table.
 */
public final class R {
    public static final class layout {
        public static final int dxf_banner = com.example.adtesttool.R.layout.dxf_banner;
    }

    public static final class styleable {
        /** CircleImageView's attributes, in ascending id order. */
        public static final int[] D = {
                com.example.adtesttool.R.attr.backgroundColor,
                com.example.adtesttool.R.attr.borderWidth,
        };
        public static final int E = 0;
        public static final int F = 1;
    }
}
