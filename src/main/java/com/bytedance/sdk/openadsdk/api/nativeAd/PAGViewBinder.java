/*
 * Collects the views of a native ad layout into public final fields, and the finished binder is
 * handed to a native ad's registerViewForInteraction. The Builder only stores what it is given;
 * every id lookup happens once, when build() calls the constructor. A setter called after build()
 * therefore leaves that binder unchanged, and a view added to the container later is not found.
 * Title, description, call-to-action and media accept either a view or an id. Icon, logo and
 * dislike take views only, and the three extras take ids only.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's views that show a native ad. The builder takes the views, or their ids inside the
 * container, which build() looks up there. Views without a field of their own (sponsored,
 * product button, product source) go into extras under those names.
 */
public class PAGViewBinder {
    public final ViewGroup containerViewGroup;
    public final TextView titleTextView;
    public final TextView descriptionTextView;
    public final View callToActionButtonView;
    public final ImageView iconImageView;
    public final ViewGroup mediaContentViewGroup;
    public final ViewGroup logoViewGroup;
    public final View dislikeView;
    public final Map<String, Object> extras;

    private PAGViewBinder(Builder builder) {
        this.containerViewGroup = builder.container;
        // The cast throws ClassCastException when the id found in the container names a view that
        // is not a TextView.
        this.titleTextView = (TextView) builder.find(builder.titleView, builder.titleId);
        this.descriptionTextView = (TextView) builder.find(builder.descriptionView, builder.descriptionId);
        this.callToActionButtonView = builder.find(builder.callToActionView, builder.callToActionId);
        this.iconImageView = builder.iconView;
        // The media id must name a ViewGroup, or the cast fails; a missing id leaves the field
        // null.
        this.mediaContentViewGroup = (ViewGroup) builder.find(builder.mediaView, builder.mediaViewId);
        this.logoViewGroup = builder.logoView;
        this.dislikeView = builder.dislikeView;
        // A fresh map for each binder, holding only the extras that were found; an absent one has
        // no key rather than a null value.
        this.extras = new HashMap<>();
        // Extras have no direct-view setter, so they are looked up by id only.
        putView("sponsored", builder.find(null, builder.sponsoredId));
        putView("product_button", builder.find(null, builder.productButtonId));
        putView("product_source", builder.find(null, builder.productSourceId));
    }

    private void putView(String name, View view) {
        if (view != null) {
            extras.put(name, view);
        }
    }

    public static class Builder {
        /**
         * May be null; then every id is ignored and only the views given directly are kept.
         */
        private final ViewGroup container;
        private TextView titleView;
        private TextView descriptionView;
        private View callToActionView;
        private ImageView iconView;
        private ViewGroup mediaView;
        private ViewGroup logoView;
        private View dislikeView;
        /**
         * An id of 0 means unset, so it is never looked up.
         */
        private int titleId;
        private int descriptionId;
        private int callToActionId;
        private int mediaViewId;
        private int sponsoredId;
        private int productButtonId;
        private int productSourceId;

        /**
         * The container is fixed at construction and is also exposed as containerViewGroup.
         */
        public Builder(ViewGroup container) {
            this.container = container;
        }

        public Builder titleTextView(TextView view) {
            this.titleView = view;
            return this;
        }

        public Builder descriptionTextView(TextView view) {
            this.descriptionView = view;
            return this;
        }

        public Builder callToActionButtonView(View view) {
            this.callToActionView = view;
            return this;
        }

        public Builder iconImageView(ImageView view) {
            this.iconView = view;
            return this;
        }

        public Builder mediaContentViewGroup(ViewGroup view) {
            this.mediaView = view;
            return this;
        }

        public Builder logoViewGroup(ViewGroup view) {
            this.logoView = view;
            return this;
        }

        public Builder dislikeView(View view) {
            this.dislikeView = view;
            return this;
        }

        public Builder titleId(int id) {
            this.titleId = id;
            return this;
        }

        public Builder descriptionId(int id) {
            this.descriptionId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            this.callToActionId = id;
            return this;
        }

        public Builder mediaViewId(int id) {
            this.mediaViewId = id;
            return this;
        }

        public Builder sponsoredId(int id) {
            this.sponsoredId = id;
            return this;
        }

        public Builder productButtonId(int id) {
            this.productButtonId = id;
            return this;
        }

        public Builder productSourceId(int id) {
            this.productSourceId = id;
            return this;
        }

        /**
         * A view given directly wins over an id; an id is looked up in the container.
         */
        private View find(View view, int id) {
            // Example: titleTextView(t) together with titleId(5) returns t; titleId(5) alone
            // returns the container's view with id 5, or null when it has none.
            if (view != null || id == 0 || container == null) {
                return view;
            }
            return container.findViewById(id);
        }

        public PAGViewBinder build() {
            return new PAGViewBinder(this);
        }
    }
}
