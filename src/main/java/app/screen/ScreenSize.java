/*
 * Scales sizes given for a 1080×1920 design to the current screen using static width and height
 * fields. initScreenSize must run before scaleWidth, scaleHeight or setViewSize, because those
 * read the fields and a field still at 0 scales every size to 0. Each view passed in must already
 * have layout params.
 */
package app.screen;

import android.content.Context;
import android.view.View;

public class ScreenSize {
    public static int screenHeight;
    public static int screenWidth;
    public static int designHeight = 1920;

    public static int setScreenHeight(Context context) {
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        return screenHeight;
    }

    public static void initScreenSize(Context ctx) {
        setScreenHeight(ctx);
        setScreenWidth(ctx);
    }

    public static int setScreenWidth(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return screenWidth;
    }

    public static int scaleHeight(int h) {
        // Integer math truncates, for example a 2400 px tall screen gives 2400 × 100 / 1920 = 125.
        return screenHeight * h / 1920;
    }

    public static void setViewHeightRatio(Context context, View view, int h) {
        // Reads the display height directly, so this works without initScreenSize.
        int height = context.getResources().getDisplayMetrics().heightPixels * h / designHeight;

        view.getLayoutParams().height = height;
    }

    /**
     * With setWidth true both sides scale by the width ratio and a square stays square. Otherwise
     * both scale by the height ratio.
     */
    public static void setViewSize(View view, int w, int h, boolean setWidth) {
        if (setWidth) {
            view.getLayoutParams().height = scaleWidth(h);
            view.getLayoutParams().width = scaleWidth(w);
        } else {
            view.getLayoutParams().height = scaleHeight(h);
            view.getLayoutParams().width = scaleHeight(w);
        }
    }

    public static int scaleWidth(int w) {
        return screenWidth * w / 1080;
    }
}
