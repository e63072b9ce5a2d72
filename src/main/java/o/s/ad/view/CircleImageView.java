/*
 * Draws the view's drawable clipped to a rounded rectangle, using an alpha mask bitmap composited
 * with DST_IN inside an offscreen layer. The constructor reads the border width from attributes
 * and prepares the DST_IN paint; onDraw draws the drawable, builds or reuses the cached mask,
 * draws the mask over it, then restores the layer.
 */
package o.s.ad.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import o.s.R;

@SuppressLint("AppCompatCustomView")
public class CircleImageView extends ImageView {

    /**
     * Cached mask, replaced when it is null, recycled, or no longer matches the view's width and
     * height.
     */
    public Bitmap maskBitmap;
    public Paint paint;
    /**
     * DST_IN keeps already-drawn pixels only where the mask is opaque, scaling their alpha by the
     * mask's alpha, so areas outside the rounded rectangle become transparent.
     */
    public static final PorterDuffXfermode xfermode;

    static {
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    public int backgroundColor = Color.parseColor("#f2f2f2");
    public int borderWidth;

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.D);
        backgroundColor = typedArray.getColor(R.styleable.E, backgroundColor);
        // Defaults to 1 pixel when the attribute is not set.
        borderWidth = typedArray.getDimensionPixelOffset(R.styleable.F, 1);
        typedArray.recycle();
        paint = new Paint();
        paint.setFilterBitmap(false);
        paint.setAntiAlias(true);
        paint.setXfermode(xfermode);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Nine-patch drawables return before anything is drawn, so the view shows no image for
        // them.
        if (drawable instanceof NinePatchDrawable) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // The drawable is stretched to the full view size, regardless of any scale type.
        drawable.setBounds(0, 0, width, height);
        // An offscreen layer is needed so the DST_IN mask clips only the drawable's pixels and not
        // whatever is already under the view.
        int saveCount = canvas.saveLayer(0.0f, 0.0f, width, height, null, Canvas.ALL_SAVE_FLAG);
        drawable.draw(canvas);

        // The rounded-rectangle mask is built once and reused while it is still valid and the
        // view keeps its size
        Bitmap bitmap = maskBitmap;
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas maskCanvas = new Canvas(mask);
            Paint maskPaint = new Paint();
            // The mask is inset by the border width minus 3, floored at 1; for example, a border
            // of 1 gives -2, so the inset becomes 1, while a border of 6 gives 3.
            int borderInset = borderWidth - 3;
            int inset;
            if (borderInset > 0) {
                inset = borderInset;
            } else {
                inset = 1;
            }
            RectF rectF = new RectF(inset, inset, width - inset, height - inset);
            // On a density-2 screen this gives a corner radius of 20.5 pixels.
            float radius = 0.5f + getResources().getDisplayMetrics().density * 10.0f;
            maskCanvas.drawRoundRect(rectF, radius, radius, maskPaint);
            maskBitmap = mask;
        }

        // The mask must be drawn after the drawable and before the restore, which composites the
        // clipped layer onto the real canvas.
        canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, paint);
        canvas.restoreToCount(saveCount);
    }
}
