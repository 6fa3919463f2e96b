/*
 * Fades in loaded images through the image loader's completion callback, remembering which URIs
 * have already been shown.
 */
package com.dalronor.secretvideorecorder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class DisplayedImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    /**
     * Static, so it is shared by every instance for the life of the process; entries are never
     * removed, and each contains call scans the list.
     */
    static final List displayedImages = Collections.synchronizedList(new LinkedList());

    // Fades in an image only the first time its URI is displayed.
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap leaves the URI unrecorded, so a later successful load still fades in.
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            if (!displayedImages.contains(imageUri)) {
                com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
                displayedImages.add(imageUri);
            }
        }
    }
}
