/*
 * Converts between dp, sp and pixels, parses color strings, widens touch targets and reports
 * screen and status-bar sizes. Screen metrics are cached in static fields that start at -1.
 * initDisplayMetrics loads them while any is still negative and, on every call, swaps width and
 * height to match the current orientation. The static initializer fills the cache from the
 * application context when the class loads, and the screen getters call initDisplayMetrics again
 * before reading.
 */
package app.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;

import java.lang.reflect.Field;

import app.widget.AppContextProvider;

/**
 * 显示相关的工具类
 *
 */
public abstract class DisplayUtils {



    /**
     * Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density 2.75
     * gives 27.5 + 0.5, so 28 px. It reads system display metrics, not the cached fields.
     */
    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        initDisplayMetrics(context);
        return screenWidth;
    }

    /**
     * A nine-character string is taken as #RRGGBBAA, but Color.parseColor reads it as #AARRGGBB,
     * so the int is rotated right by one byte. Example: "#11223344" parses to 0x11223344 and is
     * returned as 0x44112233, alpha 0x44 over RGB 112233. Invalid strings throw from
     * Color.parseColor.
     */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.WHITE;
        }
        int intColor = Color.parseColor(color);
        if (color.length() == 9) {
            return (intColor << 24) | (intColor >>> 8);
        }
        return intColor;
    }

    /**
     * Returns the input unchanged when Color.parseColor accepts it. Any failure returns
     * defaultColor, which is not itself checked.
     */
    public static String getColorOrDefault(String color, String defaultColor) {
        try {
            Color.parseColor(color);
            return color;
        } catch (Throwable e) {
            return defaultColor;
        }
    }

    public static void expandTouchArea(final View view, final int expandSize) {
        expandTouchAreaSides(view, expandSize, expandSize, expandSize, expandSize);
    }

    /**
     * The hit rect is in the parent's coordinates, so the grown rect is given to the parent,
     * replacing any touch delegate it already had. Before layout the hit rect is empty, so only
     * the added margins would count.
     */
    public static void expandTouchAreaSides(final View view, final int top, final int bottom, final int left, final int right) {
        final Rect bounds = new Rect();
        view.getHitRect(bounds);

        bounds.top    -= top;
        bounds.bottom += bottom;
        bounds.left   -= left;
        bounds.right  += right;

        final ExpandedTouchDelegate touchDelegate = new ExpandedTouchDelegate(bounds, view);
        ((View) view.getParent()).setTouchDelegate(touchDelegate);
    }

    public static void disableLongClick(WebView webView) {
        if (webView != null) {
            // Making the view long-clickable and consuming the event by returning true keeps the
            // WebView's own long-press handling from running.
            webView.setLongClickable(true);
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }
    }

    /**
     * statusBarHeight is not part of this check; getStatusBarHeight keeps its own cache.
     */
    private static boolean isDisplayMetricsUnset() {
        return density < 0
                || densityDpi < 0
                || scaledDensity < 0
                || screenWidth < 0
                || screenHeight < 0;
    }
    /**
     * These initializers appear above the static block, so they run before it. -1 marks a value
     * not yet loaded.
     */
    private static float density = -1;
    private static int densityDpi = -1;
    private static float scaledDensity = -1;
    private static int screenWidth = -1;
    private static int screenHeight = -1;
    private static int statusBarHeight = -1;

    static {
        initDisplayMetrics(AppContextProvider.getContext());
    }

    public static int pxToDp(float pxValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Guards the division below when system metrics report a density of zero.
        if (density == 0) {
            density = 1;
        }
        return (int) (pxValue / density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        initDisplayMetrics(context);
        return screenHeight;
    }

    /**
     * Calls setVisibility only when the value actually changes and is VISIBLE, INVISIBLE or GONE.
     * Null views and other ints are ignored.
     */
    public static void setVisibilitySafe(View view, int visibility) {
        if (view != null &&
                view.getVisibility() != visibility
                && isValidVisibility(visibility)) {
            view.setVisibility(visibility);
        }
    }


    public static int spToPx(float spValue) {
        float scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }

    /**
     * initDisplayMetrics has just matched width and height to the orientation, so both branches
     * return the shorter side: screenWidth in portrait, screenHeight otherwise.
     */
    public static int getOrientedWidth(Context context) {
        initDisplayMetrics(context);
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return screenWidth;
        } else {
            return screenHeight;
        }
    }

    /**
     * 获取系统状态栏高度
     * @param context context
     * @return status bar height
     */
    public static int getStatusBarHeight(Context context) {
        // Only a positive result is cached, so a lookup that found 0 is retried on the next call,
        // and a null context returns 0 without caching.
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }
        if (context == null) {
            return 0;
        }
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Falls back to reading the id from the internal dimension resource class by reflection;
        // any failure there leaves result at 0.
        if (result <= 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(o).toString());
                result = context.getResources().getDimensionPixelSize(x);
            } catch (Throwable t) {
            }
        }
        statusBarHeight = result;
        return result;
    }

    private static void initDisplayMetrics(Context context) {
        if (context == null) {
            context = AppContextProvider.getContext();
        }
        if (context == null) {
            return;
        }
        // Metrics are loaded only while some field is still -1. After that, only the orientation
        // swap below changes them.
        if (isDisplayMetricsUnset()) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            density = metrics.density;
            densityDpi = metrics.densityDpi;
            scaledDensity = metrics.scaledDensity;
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }
        if (context.getResources() != null && context.getResources().getConfiguration() != null) {
            // Example: a cached 2340x1080 in portrait becomes width 1080 and height 2340. In any
            // other orientation the larger value is kept as width.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (screenWidth > screenHeight) {
                    int tmp = screenWidth;
                    screenWidth = screenHeight;
                    screenHeight = tmp;
                }
            } else {
                if (screenWidth < screenHeight) {
                    int tmp = screenWidth;
                    screenWidth = screenHeight;
                    screenHeight = tmp;
                }
            }
        }
    }

    private static boolean isValidVisibility(int visibility) {
        return visibility == View.VISIBLE || visibility == View.GONE || visibility == View.INVISIBLE;
    }

}
