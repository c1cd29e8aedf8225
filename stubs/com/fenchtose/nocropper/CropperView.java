/*
 * Crops to the view's aspect ratio around the bitmap's centre, and setMaxZoom has an empty body,
 * whereas NoCropper's CropperView lets the user pan and pinch-zoom and crops what is framed.
 */
package com.fenchtose.nocropper;

// Stand-in for NoCropper's CropperView (not served): shows the bitmap either fitted whole or cropped to the
// view's shape around its centre, and hands back what it shows.

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropperView extends AppCompatImageView {
    private Bitmap bitmap;

    public CropperView(Context context) {
        this(context, null);
    }

    public CropperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setMaxZoom(float zoom) {
    }

    public void cropToCenter() {
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void fitToCenter() {
        setScaleType(ScaleType.FIT_CENTER);
    }

    public CropResult getCroppedBitmap() {
        if (bitmap == null || getScaleType() != ScaleType.CENTER_CROP) {
            return new CropResult(bitmap);
        }
        float viewRatio = getWidth() > 0 && getHeight() > 0 ? (float) getWidth() / getHeight() : 1f;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if ((float) width / height > viewRatio) {
            width = Math.round(height * viewRatio);
        } else {
            height = Math.round(width / viewRatio);
        }
        return new CropResult(Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height));
    }

    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
