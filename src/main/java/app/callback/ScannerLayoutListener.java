/*
 * Starts the QR scanner's sweeping bar once the scanner layout has been laid out, because its
 * position and height are only known then. The bar moves down and back without end. Each reversal
 * flips selectedTab and swaps the bar's shadow drawable.
 */
package app.callback;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;

import com.selvavan.R;
import com.selvavan.activity.QRCode;

public class ScannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final QRCode activity;

    public ScannerLayoutListener(QRCode activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        // Removing the listener at once makes this setup run only a single time, even though
        // global layout fires many times.
        activity.scannerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        float end = activity.scannerLayout.getY() + height;

        // The sweep starts half the layout's height above its top and ends one full screen height
        // below it. Integer division drops any odd pixel.
        activity.scannerAnimator = ObjectAnimator.ofFloat(activity.scannerBar, "translationY",
                activity.scannerLayout.getY() - activity.scannerLayout.getHeight() / 2, end);

        activity.scannerAnimator.setRepeatCount(Animation.INFINITE);
        activity.scannerAnimator.setRepeatMode(ValueAnimator.REVERSE);
        activity.scannerAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                animator.setDuration(5000);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // selectedTab alternates between "2bottom" and "2top" on each repeat, starting
                // from whatever value the activity has set.
                if (activity.selectedTab.equals("2bottom")) {
                    activity.selectedTab = "2top";
                    activity.scannerBar.setBackground(activity.getApplicationContext().getDrawable(R.drawable.qrscanner_scan_shadow_bottom));
                } else {
                    activity.selectedTab = "2bottom";
                    activity.scannerBar.setBackground(activity.getApplicationContext().getDrawable(R.drawable.qrscanner_scan_shadow_top));
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }
        });

        activity.scannerAnimator.start();
    }
}
