/*
 * Holds the app's views for one native ad, built through Builder and then read through public
 * final fields. Only the container is required, since it is the Builder's sole constructor
 * argument. Any view not set stays null, so a network must check each one before binding to it.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.feed;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's views a network binds its native ad to: the container and the title, call to
 * action, description, media, icon, logo and dislike views, with any further views in extras.
 */
public class PAGMViewBinder {
    public final ViewGroup container;
    public final View titleView;
    public final View callToActionView;
    public final View descriptionView;
    public final ViewGroup mediaView;
    public final View iconView;
    public final ViewGroup logoLayout;
    public final View dislikeView;
    /**
     * Not copied on build: it is the builder's own map, so entries added to the builder after
     * build() also show here, and two binders from one builder share it.
     */
    public final Map<String, Object> extras;

    /**
     * Copies each builder field once, so a later setter call on the builder does not change this
     * binder's views.
     */
    private PAGMViewBinder(Builder builder) {
        this.container = builder.container;
        this.titleView = builder.titleView;
        this.callToActionView = builder.callToActionView;
        this.descriptionView = builder.descriptionView;
        this.mediaView = builder.mediaView;
        this.iconView = builder.iconView;
        this.logoLayout = builder.logoLayout;
        this.dislikeView = builder.dislikeView;
        this.extras = builder.extras;
    }

    public static class Builder {
        /**
         * Fixed at construction and never replaced by a setter, unlike the optional views below.
         */
        private final ViewGroup container;
        private View titleView;
        private View callToActionView;
        private View descriptionView;
        private ViewGroup mediaView;
        private View iconView;
        private ViewGroup logoLayout;
        private View dislikeView;
        private final Map<String, Object> extras = new HashMap<>();

        public Builder(ViewGroup container) {
            this.container = container;
        }

        /**
         * Each setter takes the view itself and returns the builder for chaining; a second call
         * for the same slot keeps the later view.
         */
        public Builder titleId(View view) {
            this.titleView = view;
            return this;
        }

        public Builder callToActionId(View view) {
            this.callToActionView = view;
            return this;
        }

        public Builder descriptionTextId(View view) {
            this.descriptionView = view;
            return this;
        }

        public Builder mediaViewIdId(ViewGroup view) {
            this.mediaView = view;
            return this;
        }

        public Builder iconImageId(View view) {
            this.iconView = view;
            return this;
        }

        public Builder logoLayoutId(ViewGroup view) {
            this.logoLayout = view;
            return this;
        }

        public Builder dislikeViewId(View view) {
            this.dislikeView = view;
            return this;
        }

        /**
         * A null map is ignored. Entries merge with putAll, so later keys win: adding {a:1} and
         * then {a:2, b:3} leaves {a:2, b:3}.
         */
        public Builder addExtras(Map<String, Object> extras) {
            if (extras != null) {
                this.extras.putAll(extras);
            }
            return this;
        }

        /**
         * Each call makes a new binder from the builder's current views.
         */
        public PAGMViewBinder build() {
            return new PAGMViewBinder(this);
        }
    }
}
