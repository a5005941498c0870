package com.DravoTor.ImageVideo.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's regular font, loaded from its assets once.
 */
public class CustomFont {

    private static Typeface regular;

    public static Typeface getTypefaceRegular(Context context) {
        if (regular == null) {
            regular = Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf");
        }
        return regular;
    }
}
