/*
 * Returns early on a null or empty URL. Otherwise Glide, bound to the view's context, fetches the
 * image and shows it in the view.
 */
package com.pelrevio.pelrevio.ui.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a remote image into a view.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static final void loadImage(ImageView view, String url) {
        if (url == null || url.length() == 0) {
            return;
        }
        Glide.with(view.getContext()).load(url).into(view);
    }
}
