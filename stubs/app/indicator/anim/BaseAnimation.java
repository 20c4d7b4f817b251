// Stand-in for the page indicator's BaseAnimation: the animator, its duration and the value listener.
package app.indicator.anim;

import android.animation.Animator;

import wb.ValueController;

public abstract class BaseAnimation<T extends Animator> {
    public long duration;
    public ValueController.ValueListener listener;
    public T animator;

    public BaseAnimation(ValueController.ValueListener listener) {
        this.listener = listener;
    }

    public abstract T createAnimator();

    public abstract BaseAnimation progress(float progress);
}
