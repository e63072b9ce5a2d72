package c;

import android.content.Context;
import android.view.TextureView;

/** The surface a DXFVideoPlayer shows its video on. */
public class VideoTextureView extends TextureView {
    public VideoTextureView(Context context) {
        super(context);
    }
}
