/*
 * A View that, when built, makes a BitmapDrawable from the resource name of R.drawable.bpyc and
 * keeps its bitmap.
 */
package com.peltalor.xianmenlu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class TextBar extends View {

    Bitmap bitmap;

    public TextBar(Context context, Drawable drawable) {
        super(context);
        bitmap = new BitmapDrawable(Resources.self.getResources().getResourceName(R.drawable.bpyc)).getBitmap();
    }
}
