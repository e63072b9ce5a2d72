/*
 * Shows an ad-choice icon inside a FrameLayout. attachTo and setChoiceView wrap an AdChoiceData in
 * an AdChoiceInfo adapter, ChoiceInfoA or ChoiceInfoB respectively, and pass it to
 * setAdChoiceCallBack, which holds the call to showChoiceImage. showChoiceImage adds an ImageView
 * sized from the info, loads the cleaned image URL into it, and sets a click listener on the whole
 * frame that hands the click URL to ActionLauncher. Each method body is a loop that switches on a
 * number derived from a state string; every case either does one step and stores the next state
 * string, or returns.
 */
package o.s.ad.view;

import a.b.ae.AdChoiceData;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import c.ActionLauncher;
import c.ImageLoader;
import c.LayoutUtil;
import c.AdChoiceInfo;

/**
 * Has no fields of its own: its state lives in the child views and the click listener it installs.
 * Repeated showChoiceImage calls therefore stack extra ImageViews and replace the earlier
 * listener.
 */
public class AdChoiceView extends FrameLayout {

    /**
     * Constructor for creating the view from code. It delegates with a null attribute set, so both
     * constructors end in the same FrameLayout setup.
     */
    public AdChoiceView(Context context) {
        this(context, null);
    }

    /**
     * Constructor for inflation. It passes 0 as the default style attribute, so no theme default
     * style is looked up beyond what attrs supplies.
     */
    public AdChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Runs when the frame is tapped. The case at 250493122 passes this view's context and the
     * info's click URL to ActionLauncher.launch; the remaining cases only move the state string or
     * return.
     */
    private void onChoiceClick(AdChoiceInfo adChoiceInfo, View choiceImage) {
        String var2 = "\u06d6\u06e2\u06e1\u06df\u06e6\u06db\u06e7\u06e1\u06dc\u06dc\u06d6\u06d6\u06da\u06df\u06e0\u06e1\u06e8\u06ec";
        // The string's hashCode is XORed with two constants, and the result picks a case. Each
        // case either reassigns var2 and loops again, or returns.
        while (true) {
            switch (var2.hashCode() ^ 0x325 ^ 0xb4bea569) {
                case -1480291953:
                    var2 = "\u06da\u06df\u06d7\u06e0\u06e4\u06e6\u06df\u06df\u06d6\u06db\u06da\u06e5\u06e6\u06d6\u06e4\u06e6\u06eb";
                    continue;
                case -1031583979:
                    var2 = "\u06e6\u06d6\u06da\u06e2\u06e4\u06df\u06ec\u06e1\u06e1\u06d6\u06e1\u06d8\u06e2\u06e5\u06e6";
                    continue;
                case -456661469:
                    var2 = "\u06e6\u06df\u06eb\u06dc\u06e4\u06d7\u06db\u06e0\u06d8\u06e8\u06eb\u06e7\u06eb\u06df\u06d7\u06e0\u06d9\u06d9\u06df\u06db\u06e2\u06e5\u06d8";
                    continue;
                case 250493122:
                    // The click URL is fetched here, at tap time, not when the listener was set. A
                    // null adChoiceInfo would throw NullPointerException on getClickUrl.
                    ActionLauncher.launch(this.getContext(), adChoiceInfo.getClickUrl());
                    var2 = "\u06e8\u06e2\u06d6\u06d8\u06d6\u06d9\u06dc\u06d8\u06db\u06ec\u06e4\u06e5\u06e6\u06e8\u06d8\u06e8\u06df\u06e6\u06d8\u06ec\u06e1\u06ec\u06da\u06d6\u06d6\u06d8\u06db\u06e8\u06d8";
                    continue;
                case 334305476:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * The single place where both public entry points reach showChoiceImage. A null test in the
     * inner loop steers the state string, so the path to the image step depends on whether
     * adChoiceInfo is null.
     */
    private void setAdChoiceCallBack(AdChoiceInfo adChoiceInfo) {
        String var2 = "\u06d9\u06e7\u06e2\u06e6\u06eb\u06e5\u06e7\u06dc\u06d8\u06eb\u06e6\u06e0\u06e5\u06e1\u06e7\u06dc\u06db\u06df";
        outer:
        while (true) {
            // This switch uses different XOR constants from the other methods, so case numbers
            // only mean something within their own switch.
            switch (var2.hashCode() ^ 0x343 ^ 0xa94e0660) {
                case -2079811251:
                    var2 = "\u06d6\u06ec\u06d6\u06da\u06e4\u06e7\u06e8\u06d6\u06da\u06e7\u06e1\u06e4\u06d8\u06d9\u06da\u06eb\u06db\u06e6";
                    continue;
                case 150547995: {
                    String var3 = "\u06e2\u06da\u06e1\u06e8\u06eb\u06d8\u06d8\u06db\u06eb\u06df\u06d6\u06e1\u06ec\u06d6\u06db\u06e1\u06d8\u06e4\u06da\u06eb";
                    // Nested loop with its own state string var3, hashed with a single constant.
                    // Its exits assign var2 and jump back to the outer loop through continue
                    // outer.
                    while (true) {
                        switch (var3.hashCode() ^ 0x82edc0a1) {
                            case -1258230234:
                                var2 = "\u06d8\u06e4\u06e4\u06e6\u06e2\u06d6\u06d7\u06d6\u06e7\u06e6\u06e5\u06dc\u06eb\u06d9\u06d6\u06d8\u06da\u06d9\u06d8\u06e4\u06dc\u06e6";
                                continue outer;
                            case -729946978:
                                var3 = "\u06da\u06e8\u06e8\u06e2\u06e4\u06e2\u06dc\u06e8\u06dc\u06d8\u06eb\u06e8\u06e6\u06e6\u06d8\u06d9\u06db\u06e4\u06e7\u06da\u06eb";
                                continue;
                            case -619867358:
                                var2 = "\u06df\u06e7\u06dc\u06dc\u06eb\u06e1\u06d7\u06e0\u06dc\u06e8\u06d9\u06da\u06d9\u06e5\u06d7\u06d8\u06e8\u06e5\u06d8\u06db\u06db\u06e7\u06dc\u06d7\u06d9";
                                continue outer;
                            case 1639502746:
                                // The two outcomes of the null test store different inner states,
                                // so the route through the following cases depends on it.
                                var3 = adChoiceInfo != null
                                        ? "\u06ec\u06e2\u06d7\u06e7\u06d8\u06d7\u06d8\u06e8\u06e8\u06d8\u06e4\u06d9\u06d6\u06eb\u06d7\u06dc\u06d8\u06d9\u06d7\u06e1"
                                        : "\u06d6\u06d7\u06e1\u06d8\u06d6\u06e5\u06e7\u06dc\u06df\u06d8\u06d8\u06eb\u06d6\u06e1\u06d8\u06eb\u06e5\u06e8\u06db\u06e0\u06d8\u06d8\u06d6\u06ec\u06d7\u06e6\u06e1\u06e6\u06d8\u06eb\u06dc\u06d8";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 883891552:
                    var2 = "\u06e1\u06d7\u06e7\u06d6\u06d8\u06e8\u06e6\u06ec\u06df\u06e1\u06d7\u06d7\u06dc\u06da\u06d7\u06d8\u06d7\u06e0\u06e6\u06d7\u06e4";
                    continue;
                case 1460422367:
                    return;
                case 1921120242:
                    // Builds the icon and its click handling for this info; showChoiceImage
                    // describes what a null or partly filled info does there.
                    this.showChoiceImage(adChoiceInfo);
                    var2 = "\u06d8\u06e4\u06e4\u06e6\u06e2\u06d6\u06d7\u06d6\u06e7\u06e6\u06e5\u06dc\u06eb\u06d9\u06d6\u06d8\u06da\u06d9\u06d8\u06e4\u06dc\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Adds this view to parent and sets up the icon from adChoiceData wrapped in ChoiceInfoA.
     */
    public final void attachTo(ViewGroup parent, AdChoiceData adChoiceData) {
        // Starts as null and is filled by the case at 2051438417. That creation has to happen
        // before the gravity case, which dereferences it, and before addView uses it.
        FrameLayout.LayoutParams layoutParams = null;
        String var3 = "\u06e1\u06e7\u06e7\u06e6\u06da\u06d7\u06e5\u06d9\u06dc\u06d8\u06e7\u06eb\u06ec\u06e5\u06ec\u06e5\u06d8";
        outer:
        while (true) {
            // Four cases do work here: building the params, setting gravity, wrapping the data for
            // setAdChoiceCallBack, and adding this view to the parent. The others change state
            // only, return, or run the nested null test.
            switch (var3.hashCode() ^ 0x336 ^ 0x8806fa2) {
                case -1825041756:
                    var3 = "\u06e1\u06e4\u06d9\u06e1\u06d8\u06df\u06e2\u06e1\u06df\u06dc\u06db\u06d6\u06da\u06e8\u06e4";
                    continue;
                case -1554354869:
                    var3 = "\u06db\u06e1\u06e8\u06d8\u06d7\u06e4\u06e2\u06e6\u06e6\u06e4\u06d7\u06e2\u06e0\u06e5\u06ec\u06eb\u06e8\u06e1\u06e5\u06d8\u06db\u06d8\u06e0\u06d8\u06e0\u06d9\u06ec\u06eb\u06e2";
                    continue;
                case -1230317804:
                    // ChoiceInfoA reads the data's fields on each getter call, so wrapping copies
                    // nothing.
                    this.setAdChoiceCallBack(new ChoiceInfoA(adChoiceData));
                    var3 = "\u06e4\u06ec\u06db\u06d6\u06e6\u06d8\u06d8\u06e0\u06e8\u06d9\u06e5\u06dc\u06df\u06e0\u06e4\u06dc\u06d8\u06ec\u06e7\u06db\u06e5\u06da\u06e8\u06dc\u06d9\u06da\u06dc\u06e1\u06e8\u06d8";
                    continue;
                case -984435143:
                    var3 = "\u06da\u06e8\u06db\u06dc\u06d7\u06e5\u06e5\u06ec\u06db\u06ec\u06d6\u06dc\u06eb\u06db\u06e1\u06d8\u06e8\u06e4\u06e0\u06e0\u06e6\u06e7";
                    continue;
                case -340585599:
                    // Combines the start edge, which follows layout direction, with the bottom
                    // edge as this child's gravity.
                    layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
                    var3 = "\u06e7\u06e8\u06db\u06df\u06e7\u06d8\u06df\u06df\u06e1\u06eb\u06e7\u06e1\u06d9\u06df\u06e4";
                    continue;
                case 784603425: {
                    String var4 = "\u06e5\u06ec\u06d7\u06db\u06e0\u06e6\u06d8\u06e1\u06eb\u06d6\u06e7\u06dc\u06d8\u06d8\u06d8\u06d6\u06e5\u06d8\u06e6\u06e8\u06d7\u06e1\u06e0\u06e6\u06d9\u06dc\u06eb\u06db\u06e4\u06e6\u06d8";
                    while (true) {
                        switch (var4.hashCode() ^ 0xff38654a) {
                            case -524687406:
                                var3 = "\u06d9\u06ec\u06db\u06e0\u06e5\u06d8\u06e7\u06df\u06e8\u06d8\u06dc\u06e1\u06e6\u06d8\u06e1\u06eb\u06e6\u06e2\u06dc\u06e8";
                                continue outer;
                            case 552017714:
                                var4 = "\u06eb\u06da\u06e5\u06e2\u06e6\u06d8\u06e8\u06e1\u06e2\u06e6\u06e8\u06eb\u06df\u06dc\u06d6\u06d8\u06e2\u06e0\u06e1\u06e4\u06e7\u06e2\u06db\u06ec\u06eb";
                                continue;
                            case 1312026348:
                                // Null test on adChoiceData picks the next inner state.
                                // ChoiceInfoA accepts null data but throws NullPointerException as
                                // soon as a getter reads a field.
                                var4 = adChoiceData != null
                                        ? "\u06e6\u06df\u06e5\u06d8\u06d6\u06e8\u06eb\u06dc\u06e5\u06ec\u06e4\u06e4\u06d8\u06ec\u06e6\u06dc\u06d8"
                                        : "\u06e7\u06d6\u06da\u06d8\u06dc\u06e4\u06d9\u06d9\u06ec\u06d8\u06ec\u06db\u06da\u06dc\u06e4\u06e6\u06e4\u06e8";
                                continue;
                            case 1706198411:
                                var3 = "\u06d6\u06eb\u06d8\u06d8\u06da\u06e6\u06e8\u06d8\u06e0\u06d7\u06da\u06d6\u06e2\u06e6\u06d8\u06e2\u06d9\u06d9\u06e1\u06da\u06d9\u06eb\u06dc\u06df";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                case 1215910992:
                    // Android's ViewGroup.addView throws IllegalStateException if this view
                    // already has a parent, so attachTo needs a detached view.
                    parent.addView(this, layoutParams);
                    var3 = "\u06d9\u06ec\u06db\u06e0\u06e5\u06d8\u06e7\u06df\u06e8\u06d8\u06dc\u06e1\u06e6\u06d8\u06e1\u06eb\u06e6\u06e2\u06dc\u06e8";
                    continue;
                case 1589451144:
                    return;
                case 2051438417:
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height, so this
                    // frame spans the whole parent.
                    layoutParams = new FrameLayout.LayoutParams(-1, -1);
                    var3 = "\u06da\u06df\u06e5\u06d8\u06d7\u06eb\u06d7\u06e2\u06d6\u06e2\u06e4\u06eb\u06e6\u06da\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Creates one ImageView per call, sizes it from the info, loads the image and makes the whole
     * frame clickable. A null adChoiceInfo throws NullPointerException at the first getter it
     * reaches.
     */
    public final void showChoiceImage(AdChoiceInfo adChoiceInfo) {
        // Null until the creation case runs. The addView and image-loading cases both use it, so
        // creation must come first.
        ImageView imageView = null;
        String var2 = "\u06e5\u06db\u06d6\u06d8\u06e0\u06db\u06df\u06e7\u06d9\u06e5\u06da\u06d9\u06dc\u06d8\u06d7\u06e7\u06df\u06d7\u06da\u06e6\u06d8\u06df\u06d8\u06e7\u06eb\u06e6\u06e4";
        while (true) {
            // Four cases do work: creating the ImageView, adding it with its size, loading the
            // image, and setting the listener. The rest move the state or return.
            switch (var2.hashCode() ^ 0x241 ^ 0xfbf06a18) {
                case -1331593919:
                    return;
                case -1225115463:
                    var2 = "\u06e4\u06db\u06e1\u06da\u06e8\u06da\u06d6\u06df\u06e0\u06e2\u06e8\u06e8\u06ec\u06dc\u06e1\u06d8\u06df\u06e5\u06df\u06eb\u06dc\u06dc";
                    continue;
                case -86736321:
                    imageView = new ImageView(this.getContext());
                    var2 = "\u06da\u06eb\u06e1\u06d8\u06e6\u06d8\u06e2\u06e5\u06e8\u06d8\u06e6\u06e2\u06e5\u06e6\u06e0\u06dc\u06d8\u06df\u06e5\u06e6\u06db\u06e6\u06d8";
                    continue;
                case 382738980:
                    // The listener goes on this frame, not on the ImageView, so a tap anywhere in
                    // the frame's bounds runs onChoiceClick. The lambda captures adChoiceInfo for
                    // use at tap time.
                    this.setOnClickListener((v) -> {
                        String var3 = "\u06ec\u06e2\u06e8\u06e8\u06eb\u06e4\u06e0\u06e2\u06e5\u06e8\u06e2\u06e4\u06df\u06e5\u06d6\u06da\u06e1\u06e5\u06d8";
                        while (true) {
                            switch (var3.hashCode() ^ 0x398 ^ 0x92b1c615) {
                                case -1872044697:
                                    var3 = "\u06e5\u06d7\u06e1\u06d8\u06dc\u06e5\u06e6\u06e1\u06ec\u06ec\u06df\u06d8\u06e0\u06e6\u06db\u06d7\u06e0\u06da\u06da\u06da";
                                    continue;
                                case -1141996543:
                                    return;
                                case -452072449:
                                    // v is this frame itself, since the listener was set on this
                                    // view.
                                    this.onChoiceClick(adChoiceInfo, v);
                                    var3 = "\u06e7\u06da\u06d7\u06df\u06e5\u06ec\u06dc\u06e2\u06dc\u06e8\u06dc\u06da\u06db\u06e5\u06eb\u06dc\u06d8\u06e2\u06eb\u06e0\u06d9\u06e5\u06e5\u06e1\u06e4\u06dc\u06d8";
                                    continue;
                                case 1166072239:
                                    var3 = "\u06e5\u06e2\u06e6\u06e8\u06e6\u06db\u06dc\u06e5\u06e6\u06d8\u06dc\u06dc\u06d6\u06d8\u06e7\u06e8\u06da\u06e7\u06da\u06e4\u06d6\u06eb\u06e5\u06eb\u06e8\u06d6";
                                    continue;
                                case 1344616921:
                                    var3 = "\u06d9\u06e1\u06e8\u06ec\u06e5\u06e6\u06d8\u06db\u06e0\u06e6\u06d8\u06e0\u06d7\u06e8\u06e1\u06e8\u06e1\u06d8\u06df\u06e5\u06ec\u06d7\u06e7\u06d6\u06d8\u06da\u06db\u06d8\u06d8\u06df\u06e1\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    });
                    var2 = "\u06e5\u06e4\u06d9\u06df\u06e6\u06e6\u06d8\u06e8\u06e6\u06df\u06db\u06da\u06e1\u06d9\u06eb\u06da\u06df\u06e6\u06e0\u06e5\u06d8";
                    continue;
                case 623263428:
                    var2 = "\u06e1\u06e8\u06e5\u06d8\u06df\u06dc\u06e5\u06e1\u06ec\u06d6\u06d8\u06df\u06e1\u06df\u06df\u06e7\u06db\u06d8\u06dc\u06ec\u06d9\u06d6\u06e6\u06d8\u06da\u06e2\u06e6\u06d8";
                    continue;
                case 1203898406:
                    // Width and height from the info each go through LayoutUtil.dpToPx with this
                    // view's context. The three-argument addView builds fresh layout params with
                    // those sizes, so in a FrameLayout the image sits at the top-start corner.
                    this.addView(imageView, LayoutUtil.dpToPx(this.getContext(), adChoiceInfo.getWidth()), LayoutUtil.dpToPx(this.getContext(), adChoiceInfo.getHeight()));
                    var2 = "\u06e7\u06d9\u06eb\u06e5\u06e5\u06db\u06d6\u06df\u06e6\u06d7\u06e4\u06ec\u06e5\u06e4\u06e2\u06eb\u06da\u06e0";
                    continue;
                case 1639213099:
                    ImageLoader.with(this.getContext()).load(adChoiceInfo.getImageUrl().replaceAll(" ", "").replaceFirst("http://", "https://")).into(imageView);
                    var2 = "\u06d6\u06db\u06d6\u06e7\u06dc\u06db\u06d7\u06da\u06e6\u06d8\u06db\u06ec\u06da\u06e5\u06e8\u06e8\u06d8\u06e1\u06e0\u06e2\u06e5\u06d7\u06df\u06dc\u06d9\u06dc\u06e5\u06e8\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Alternative to attachTo that leaves placement in a parent to the caller: it wraps
     * adChoiceData in ChoiceInfoB for setAdChoiceCallBack.
     */
    public void setChoiceView(AdChoiceData adChoiceData) {
        String var2 = "\u06d7\u06e2\u06db\u06d8\u06eb\u06d9\u06ec\u06da\u06e1\u06d8\u06eb\u06da\u06d8\u06ec\u06e8\u06e6\u06d8\u06eb\u06e0\u06ec\u06e1\u06e1\u06d6\u06d8\u06db\u06d6\u06d7";
        outer:
        while (true) {
            switch (var2.hashCode() ^ 0x171 ^ 0x143840ea) {
                case -1939023444: {
                    String var3 = "\u06ec\u06e2\u06e5\u06d8\u06eb\u06da\u06df\u06e4\u06e4\u06e8\u06e8\u06df\u06d6\u06db\u06da\u06e5\u06d8\u06ec\u06e2\u06d6\u06d8\u06dc\u06d8\u06d9\u06df\u06e6\u06d6\u06d8";
                    while (true) {
                        switch (var3.hashCode() ^ 0x543504c3) {
                            case -1993771455:
                                var3 = "\u06ec\u06e0\u06e0\u06e8\u06e1\u06dc\u06e5\u06eb\u06e4\u06ec\u06d6\u06d6\u06e2\u06e6\u06ec\u06eb\u06e1\u06e2\u06e7\u06e7\u06d8\u06da\u06e0\u06df";
                                continue;
                            case -1415034743:
                                var2 = "\u06dc\u06e2\u06d7\u06dc\u06db\u06df\u06d6\u06ec\u06ec\u06e7\u06e4\u06d7\u06eb\u06e4\u06d8\u06e7\u06d7\u06e0\u06ec\u06e8\u06ec";
                                continue outer;
                            case -1141879491:
                                // Null test on adChoiceData picks the next inner state, steering
                                // whether the outer loop reaches the ChoiceInfoB step.
                                var3 = adChoiceData == null
                                        ? "\u06db\u06d8\u06e5\u06d8\u06e2\u06da\u06ec\u06dc\u06e6\u06e7\u06e7\u06e7\u06e8\u06dc\u06eb\u06e0"
                                        : "\u06e0\u06d8\u06ec\u06d8\u06df\u06e0\u06d7\u06e8\u06e4\u06dc\u06e4\u06d9\u06e8\u06e4\u06e4\u06dc\u06eb\u06e5\u06d8";
                                continue;
                            case 2027434052:
                                var2 = "\u06e8\u06e7\u06e0\u06ec\u06eb\u06e2\u06db\u06da\u06e8\u06d8\u06e4\u06dc\u06d8\u06e1\u06e8\u06df\u06e7\u06d6\u06e8\u06e2\u06da\u06da\u06dc\u06e0\u06e2\u06e5\u06e6";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                case -1596561254:
                    var2 = "\u06d8\u06dc\u06da\u06d8\u06e7\u06e2\u06e7\u06db\u06d9\u06e6\u06ec\u06eb\u06e2\u06e1\u06dc\u06d8\u06e5\u06e0\u06d9\u06da\u06df\u06df\u06da\u06e8\u06e1\u06d8\u06e1\u06dc\u06eb";
                    continue;
                case -1245053850:
                // Two distinct states both end the method.
                case -455298601:
                    return;
                case -418327914:
                    // ChoiceInfoB reads the same four fields as ChoiceInfoA, so the icon looks and
                    // behaves as it does through attachTo; only the attachment to a parent
                    // differs.
                    this.setAdChoiceCallBack(new ChoiceInfoB(adChoiceData));
                    var2 = "\u06d9\u06da\u06e4\u06e6\u06dc\u06df\u06e2\u06e1\u06d8\u06e4\u06d6\u06eb\u06e2\u06e7\u06e6\u06d8";
                    continue;
                case -43165468:
                    var2 = "\u06d9\u06ec\u06d7\u06e4\u06e5\u06d8\u06d8\u06d9\u06e0\u06e8\u06d8\u06e4\u06d8\u06e5\u06d8\u06d9\u06df\u06ec\u06db\u06dc\u06e1\u06d8\u06e6\u06e7\u06db\u06dc\u06df\u06d8\u06d8\u06dc\u06e4\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
