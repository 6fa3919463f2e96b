package com.dalronor.secretvideorecorder;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * Produces bitmaps for video files by grabbing a frame from the video rather than decoding image
 * bytes. The frame is then shrunk to fit the requested bounds.
 */
class FolderThumbnailLoader implements com.nostra13.universalimageloader.core.decode.ImageDecoder {
    final FolderViewActivity activity;

    FolderThumbnailLoader(FolderViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap decode(com.nostra13.universalimageloader.core.decode.ImageDecodingInfo decodingInfo) {
        Bitmap bitmap = null;
        // A null or empty string skips thumbnail work completely and the method returns null.
        if (!TextUtils.isEmpty(decodingInfo.getImageKey())) {
            final String filename = stripSizeSuffix(decodingInfo.getImageKey()).replace("file:///", "/");
            // The first number is the maximum width and the second the maximum height. The result
            // is no larger than either bound.
            bitmap = loadVideoThumbnail(
                    decodingInfo.getTargetSize()
                            .getWidth(),
                    decodingInfo.getTargetSize()
                            .getHeight(),
                    filename);
        }
        return bitmap;
    }

    /**
     * Returns null when no path is given or no frame can be taken. Otherwise it returns a fresh
     * scaled bitmap, and the unscaled frame is recycled.
     */
    private Bitmap loadVideoThumbnail(final int width, final int height, final String videoPath) {
        Bitmap bitmap = null;
        if (videoPath != null) {
            // The frame is taken from the video file itself with MINI_KIND. The target size is
            // applied afterwards in scaleBitmap.
            final Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
            // A corrupt or truncated video gives no frame, and so no thumbnail.
            if (thumbnail != null) {
                bitmap = scaleBitmap(thumbnail, width, height);
                // The source frame is recycled only after scaling, because scaling reads its pixels.
                // Moving this call above scaleBitmap would scale a recycled bitmap.
                thumbnail.recycle();
            }
        }
        return bitmap;
    }

    /**
     * Scales the bitmap uniformly so it fits inside width x height. One side matches its bound and
     * the other is at most its bound.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        float widthRatio = width / (float) bitmap.getWidth();
        float heightRatio = height / (float) bitmap.getHeight();
        // Taking the smaller ratio fits the whole frame inside the target box and keeps its aspect
        // ratio. For example, a 512x384 frame with a 200x200 target gives ratios 0.390625 and
        // about 0.52. The smaller ratio, 0.390625, is used.
        float ratio = Math.min(widthRatio, heightRatio);

        // The int casts truncate instead of rounding. In the 512x384 example the result is
        // 200x150, and neither side ever exceeds the requested bound.
        width = (int) (ratio * (float) bitmap.getWidth());
        height = (int) (ratio * (float) bitmap.getHeight());

        // Passing false turns off bilinear filtering, so the scaled copy is cheaper to make but
        // rougher when shrunk a lot.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

        return bitmap;
    }

    // Removes a trailing "_<width>x<height>" suffix
    private String stripSizeSuffix(String fileName) {
        // The match is anchored at the end and only digit runs around an "x" count. So
        // "clip_640x480" becomes "clip", while "clip_640x480.mp4" is left unchanged.
        return fileName.replaceFirst("_\\d+x\\d+$", "");
    }
}
