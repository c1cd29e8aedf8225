/*
 * A full-screen dialog that loads an image file, scales it so its longer side is about 1280
 * pixels, turns it to match its EXIF orientation and shows it in a CropperView. Buttons switch
 * between fit and crop framing, rotate the shown bitmap by 90 degrees, or crop. The cropped bitmap
 * goes to the Listener together with this dialog, so the listener can dismiss it. The source file
 * is read once in onCreate, so it must be set before the dialog is first shown; the listener is
 * read at crop time.
 */
package com.live.poco.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;

import com.fenchtose.nocropper.CropperView;
import com.live.poco.R;
import com.live.poco.utils.AspectRatio;
import com.live.poco.utils.BitmapUtils;
import com.live.poco.utils.Utils;

import java.io.File;
import java.io.IOException;

public class CropDialog extends Dialog {

    public Dialog dialog;
    public Context activity;
    /**
     * Holds the decoded, resized and rotated image. The rotate button replaces it, so repeated
     * rotations build on each other.
     */
    private Bitmap srcBitmap;
    private File srcFile = null;
    Listener listener = null;
    private boolean isSnappedToCenter = false;
    /**
     * The degrees applied from the EXIF tag: 0, 90, 180 or 270.
     */
    private int rotate;

    public interface Listener {
        /**
         * The dialog is passed so the receiver can dismiss it; calls made by this class pass no
         * params.
         */
        void onCropped(Bitmap bitmap, Dialog cropDialog, Object... params);
    }

    public CropDialog(Context context, String srcImageFile) {
        // A translucent theme without a title bar.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.activity = context;
        this.srcFile = new File(srcImageFile);
    }

    public CropDialog(Context context, File srcImageFile) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.activity = context;
        this.srcFile = srcImageFile;
    }

    public CropDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public CropDialog setSrcFile(File srcFile) {
        this.srcFile = srcFile;
        return this;
    }

    /**
     * @param image     the Bitmap to be scaled
     * @param newHeight the new height of the scaled Bitmap
     * @param newWidth  the new width of the scaled Bitmap
     * @return the new scaled Bitmap
     */
    private static Bitmap getResizedBitmap(Bitmap image, int newHeight, int newWidth) {
        // Scales x and y independently, so the result is exactly newWidth by newHeight. The
        // argument order is height, then width. For example, 2000x1000 to 1280x640 scales both
        // axes by 0.64.
        int width = image.getWidth();
        int height = image.getHeight();

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(image, 0, 0, width, height, matrix, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since requesting a window feature after content is
        // added throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.new_crop_layout);
        final CropperView mImageView = (CropperView) findViewById(R.id.imageview);
        final CompatImageView mSnapButton = (CompatImageView) findViewById(R.id.snap_button);
        Button mCropButton = (Button) findViewById(R.id.crop_button);
        CompatImageView rotateButton = (CompatImageView) findViewById(R.id.rotate_button);

        /** Handle cropping **/
        mCropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A null result or a missing listener does nothing. Any exception shows a
                    // toast asking the user to crop properly.
                    Bitmap croppedBitmap = mImageView.getCroppedBitmap().getBitmap();
                    if (croppedBitmap != null && listener != null)
                        listener.onCropped(croppedBitmap, CropDialog.this);
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.showToast(getContext().getString(R.string.str_toast_crop_properly));
                }
            }
        });

        /** Handle snapping of cropbounds **/
        mSnapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag starts false, so the first click fits the whole image and the next
                // crops to fill, alternating after that.
                if (isSnappedToCenter)
                    mImageView.cropToCenter();
                else
                    mImageView.fitToCenter();

                isSnappedToCenter = !isSnappedToCenter;
            }
        });

        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while no bitmap is loaded.
                if(srcBitmap == null){
                    return;
                }
                srcBitmap = BitmapUtils.rotateBitmap(srcBitmap, 90);
                mImageView.setImageBitmap(srcBitmap);
            }
        });
        try {
            // A null from decodeFile makes the following calls throw, which ends in the outer
            // catch with no image shown.
            srcBitmap = BitmapFactory.decodeFile(srcFile.getAbsolutePath());
            final int MAX_WIDTH = 1280;
            AspectRatio aspectRatio = new AspectRatio(srcBitmap.getWidth(), srcBitmap.getHeight());
            // The height for a width of 1280 under the source aspect ratio, so the resize below
            // fixes the width at 1280 whatever the original size.
            int expectedHeight = aspectRatio.getHeightBy(MAX_WIDTH);
            srcBitmap = getResizedBitmap(srcBitmap, expectedHeight, MAX_WIDTH);
            // The ratio of the longer side to 1280. With width now 1280, this is 1 for landscape
            // images and above 1 for portrait ones: 1280x2560 gives 2, and the final scale makes
            // that 640x1280.
            float scaleDown = Math.max(srcBitmap.getWidth(), srcBitmap.getHeight()) * 1.f / MAX_WIDTH;
            if (mImageView.getWidth() != 0) {
                // Max zoom is twice the view width over 1280; a 1080-pixel-wide view allows
                // 1.6875.
                mImageView.setMaxZoom(mImageView.getWidth() * 2 / (float) MAX_WIDTH);
            } else {
                // Before layout the width is still 0, so the zoom is set in a pre-draw listener
                // that removes itself and therefore runs once.
                ViewTreeObserver vto = mImageView.getViewTreeObserver();
                vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        mImageView.getViewTreeObserver().removeOnPreDrawListener(this);
                        mImageView.setMaxZoom(mImageView.getWidth() * 2 / (float) MAX_WIDTH);
                        return true;
                    }
                });
            }
            ExifInterface ei = null;
            try {
                ei = new ExifInterface(srcFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Read from the original file, since a decoded Bitmap carries no EXIF data.
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90);
                    Bitmap img = srcBitmap;
                    // A filter value of true smooths the rotated pixels.
                    srcBitmap = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true); // rotating bitmap
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    srcBitmap = BitmapUtils.rotateBitmap(srcBitmap, 180);
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    srcBitmap = BitmapUtils.rotateBitmap(srcBitmap, 270);
                    rotate = 270;
                    break;
                default:
                    break;
            }
            // Applied after rotation. scaleDown uses the longer side, so it gives the same size
            // whichever way the image was turned.
            srcBitmap = Bitmap.createScaledBitmap(srcBitmap, (int) (srcBitmap.getWidth() / scaleDown), (int) (srcBitmap.getHeight() / scaleDown), true);
            mImageView.setImageBitmap(srcBitmap);
            getWindow().setGravity(Gravity.CENTER);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
