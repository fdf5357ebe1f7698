/*
 * Renders the launch screen to an image: Robolectric builds MainActivity and takes it through
 * setup on a 360 by 640 dp xhdpi screen, the decor view is drawn into an ARGB_8888 bitmap of its
 * own size, and that bitmap is saved as a full-quality PNG. NATIVE graphics mode makes the draw
 * produce real pixels rather than empty ones.
 */
package com.peltalor.xianmenlu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the game as its host would: Robolectric creates the launcher activity, and its window is
 * written to target/start.png. Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // setup() has already laid the window out, so the decor view has a size; 360 by 640 dp at
        // xhdpi's density of 2 comes to 720 by 1280 pixels.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException when no target folder exists there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
