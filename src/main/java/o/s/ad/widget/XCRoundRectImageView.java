/*
 * Draws the view's image as a bitmap with rounded corners, stretched to fill the view. onDraw
 * reads the current drawable and, for a BitmapDrawable, passes its bitmap to toRoundedBitmap,
 * which returns a new masked copy that onDraw draws over the full view bounds. Both methods share
 * one paint: toRoundedBitmap leaves a colour and an SRC_IN transfer mode on it, so onDraw resets
 * it before the final draw. The remaining branches end in ImageView's own onDraw, or return after
 * printing an exception.
 */
package o.s.ad.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Extends the platform ImageView directly; the annotation silences the lint check that asks for
 * the AppCompat variant.
 */
@SuppressLint("AppCompatCustomView")
public class XCRoundRectImageView extends ImageView {

    /**
     * Shared by toRoundedBitmap and onDraw, and its settings carry over between them, so each user
     * must set or reset what it needs before drawing.
     */
    public Paint paint;


    /**
     * Delegates with defStyleAttr 0, so no default style attribute from the theme is applied.
     */
    public XCRoundRectImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public XCRoundRectImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.paint = new Paint();
    }

    // Masks the bitmap with a rounded rectangle (corner radius 80).
    public final Bitmap toRoundedBitmap(Bitmap bitmap) {
        // If anything in this block throws an Exception, the stack trace is printed and the
        // original bitmap is returned unmasked.
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The output is the same pixel size as the input and uses ARGB_8888, because the
            // corners need an alpha channel to become transparent.
            Bitmap rounded = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(rounded);

            Rect rect = new Rect(0, 0, width, height);
            RectF rectF = new RectF(rect);

            this.paint.setAntiAlias(true);
            // Fills the new bitmap with fully transparent pixels, so everything outside the
            // rounded rectangle stays see-through.
            canvas.drawARGB(0, 0, 0, 0);
            // Only this colour's alpha affects the result, because SRC_IN uses the destination's
            // alpha, not its colour.
            this.paint.setColor(-12434878);

            bitmap.getWidth();
            // The radii are fixed at 80 pixels on both axes whatever the bitmap size, so a 400x400
            // bitmap gets corners 80 px deep, one fifth of each edge.
            canvas.drawRoundRect(rectF, 80, 80, this.paint);
            // Must come after the shape is drawn: with SRC_IN, the next draw keeps bitmap pixels
            // only where the rounded rectangle left alpha.
            this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // The source and destination rects are the same, so the bitmap is copied 1:1 without
            // scaling.
            canvas.drawBitmap(bitmap, rect, rect, this.paint);
            return rounded;
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = this.getDrawable();
        // Starting state. Each case either sets a new state string and continues, draws and
        // returns, or leaves the switch.
        String s = "\u06ec\u06e8\u06d9\u06e4\u06e8\u06e0\u06d6\u06da\u06e6\u06d8\u06eb\u06d8\u06d7\u06dc\u06e8\u06eb\u06dc\u06e5\u06e0\u06d7\u06ec\u06e7\u06d6\u06e5\u06d9\u06d7\u06ec\u06d6";
        while (true) {
            // Flattened control flow: the next state is picked by the hash code of the state string.
            dispatch:
            switch (s.hashCode() ^ 0xEF01EDC8) {
                case 703819961: {
                    s = "\u06e1\u06e5\u06e1\u06d8\u06d7\u06df\u06e5\u06d9\u06db\u06e8\u06d8\u06e6\u06e8\u06d9\u06eb\u06d6\u06d8";
                    continue;
                }
                case -1468767084: {
                    // The null check comes before the BitmapDrawable test in the inner loop, so a
                    // missing image leads to a different state than a non-bitmap drawable.
                    if (drawable != null) {
                        s = "\u06d9\u06eb\u06d8\u06e2\u06d6\u06d6\u06d8\u06db\u06df\u06d7\u06e7\u06e4\u06df\u06d6\u06df\u06da\u06d9\u06da\u06d8";
                    } else {
                        s = "\u06e6\u06d6\u06e2\u06e0\u06db\u06df\u06dc\u06d8\u06d8\u06e2\u06e0\u06e5\u06d8\u06e4\u06e5\u06d6\u06e6\u06dc\u06e5\u06d8\u06e2\u06dc\u06dc";
                    }
                    continue;
                }
                case -708450953: {
                    // Plain ImageView drawing with no rounding.
                    super.onDraw(canvas);
                    return;
                }
                case 1944044898: {
                    try {
                        String s1 = "\u06e1\u06db\u06e8\u06df\u06e7\u06d6\u06dc\u06d8\u06e2\u06e5\u06df\u06e6\u06e1\u06e7\u06da\u06e8\u06d6\u06d7\u06d9\u06e1\u06e4\u06db\u06d7\u06e0";
                        while (true) {
                            switch (s1.hashCode() ^ 0xABABF25E) {
                                case -1498439538: {
                                    // A new rounded copy is built from the drawable's bitmap on
                                    // every draw.
                                    Bitmap toRoundedBitmap = this.toRoundedBitmap(((BitmapDrawable) drawable).getBitmap());
                                    final Rect rect = new Rect(0, 0, toRoundedBitmap.getWidth(), toRoundedBitmap.getHeight());
                                    // The whole rounded bitmap maps onto the whole view, ignoring
                                    // scaleType, padding and aspect ratio; for example, a 200x100
                                    // bitmap in a 300x300 view is drawn at 300x300.
                                    final Rect rect2 = new Rect(0, 0, this.getWidth(), this.getHeight());
                                    // Clears the SRC_IN mode and colour that toRoundedBitmap left
                                    // on the shared paint; without this, the bitmap would be
                                    // composited against what is already on the canvas instead of
                                    // drawn normally.
                                    this.paint.reset();
                                    canvas.drawBitmap(toRoundedBitmap, rect, rect2, this.paint);
                                    return;
                                }
                                case -315528609: {
                                    s1 = "\u06e8\u06d6\u06e1\u06d8\u06ec\u06e8\u06d8\u06e6\u06d8\u06e0\u06d9\u06e1\u06df\u06e7\u06db\u06d8\u06e0\u06ec\u06d7\u06e0\u06e1\u06d8";
                                    continue;
                                }
                                case 838501256: {
                                    // Leaves both loops and goes on to the ImageView drawing after
                                    // the outer switch.
                                    break dispatch;
                                }
                                case 191502749: {
                                    // Only a BitmapDrawable exposes a bitmap to round; any other
                                    // drawable type leads to a different state.
                                    if (drawable instanceof BitmapDrawable) {
                                        s1 = "\u06e8\u06da\u06df\u06e6\u06d8\u06da\u06ec\u06e2\u06e1\u06d8\u06da\u06e7\u06e1\u06d8\u06db\u06e5\u06dc\u06da\u06db\u06dc\u06d8\u06d9\u06e7\u06e8\u06d8";
                                    } else {
                                        s1 = "\u06e6\u06d7\u06e6\u06d8\u06d7\u06e1\u06e7\u06d8\u06e4\u06d6\u06df\u06d7\u06d6\u06d8\u06d8\u06da\u06eb\u06e1\u06d8";
                                    }
                                    continue;
                                }
                                default:
                                    continue;
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions in this branch are printed, and the method returns without
                        // drawing anything, not even the fallback.
                        e.printStackTrace();
                        return;
                    }
                }
                default:
                    continue;
            }
            // Reached only through break dispatch from the inner loop.
            super.onDraw(canvas);
            return;
        }
    }

}
