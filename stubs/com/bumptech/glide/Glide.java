/* Stand-in for the Glide image loader (served only as an AAR whose androidx dependencies Maven cannot
   put on a class path): with(context).load(model).into(view) for the models the code passes, a
   drawable resource id or image bytes, loaded at once on the calling thread. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static final class RequestManager {
        public RequestBuilder load(Object model) {
            return new RequestBuilder(model);
        }
    }

    public static final class RequestBuilder {
        private final Object model;

        RequestBuilder(Object model) {
            this.model = model;
        }

        public void into(ImageView view) {
            if (model instanceof Integer) {
                view.setImageResource((Integer) model);
            } else if (model instanceof byte[]) {
                byte[] bytes = (byte[]) model;
                view.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            } else {
                view.setImageDrawable(null);
            }
        }
    }
}
