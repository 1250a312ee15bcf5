package com.pelrevio.pelrevio.ui.activities;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.text.cipher.BlockCipher;

public final class UrlOverrideClient extends WebViewClient {
    private static int[] cipherKey = {};

    UrlOverrideClient() {}

    /**
     * Give the host application a chance to take over the control when a new
     * url is about to be loaded in the current WebView.
     *
     * @param view          The WebView that is initiating the callback.
     * @param request     The request to be loaded.
     * @return True if the host application wants to leave the current WebView
     *         and handle loading the url itself, otherwise return false.
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        Intrinsics.checkParameterIsNotNull(view, decrypt(4, new int[]{}).intern());
        Intrinsics.checkParameterIsNotNull(request, decrypt(7, new int[]{}).intern());
        view.loadUrl(request.getUrl().toString());
        return true;
    }

    // Decodes an obfuscated string constant, two ints (four chars) per block.
    private static String decrypt(int length, int[] data) {
        char[] block = new char[4];
        char[] result = new char[data.length << 1];
        int[] key = cipherKey.clone();
        int i = 0;
        while (i < data.length) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlockCipher.transform(block, key, false);
            result[i << 1] = block[0];
            result[(i << 1) + 1] = block[1];
            result[(i << 1) + 2] = block[2];
            result[(i << 1) + 3] = block[3];
            i += 2;
        }
        return new String(result, 0, length);
    }
}
