/*
 * Moves the two edges of a Range from around one indicator position to around another in two
 * sequential halves, and reports the changed Range to the listener on every frame. with() rebuilds
 * the AnimatorSet and its two ValueAnimators only when position, offset, radius or direction
 * changed, taking the endpoints from computeBounds. progress() seeks the set by splitting one play
 * time across those children in order.
 */
package app.indicator.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import wb.ValueController;
import yb.Range;

import java.util.List;

public class WormAnimation extends BaseAnimation<AnimatorSet> {

    public int position;
    public int offset;
    public int radius;
    public boolean reversed;
    public Range range = new Range();

    public WormAnimation(ValueController.ValueListener listener) {
        super(listener);
    }

    public WormAnimation duration(long duration) {
        // The stored duration is halved into the two children only when with() next rebuilds; an
        // unchanged with() call leaves the existing children at their old length.
        this.duration = duration;
        if ((Animator) animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }
        return this;
    }

    @Override
    public WormAnimation progress(float progress) {
        if (animator == null) {
            return this;
        }

        // Example: duration 400 and progress 0.75 give 300 ms; the first 200 ms child is set to
        // its end and the remaining 100 ms goes to the second child.
        long playTime = (long) (duration * progress);

        List<Animator> animators = animator.getChildAnimations();
        for (Animator anim : animators) {
            ValueAnimator animation = (ValueAnimator) anim;
            long duration = animation.getDuration();
            long currentPlayTime = playTime > duration ? duration : playTime;

            animation.setCurrentPlayTime(currentPlayTime);
            playTime -= currentPlayTime;
        }

        return this;
    }

    @Override
    public AnimatorSet createAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    public WormAnimation with(int position, int offset, int radius, boolean reversed) {

        // The fields start at 0, 0, 0 and false, so a first call with exactly those values builds
        // nothing.
        if (isChanged(position, offset, radius, reversed)) {
            this.animator = createAnimator();
            this.position = position;
            this.offset = offset;
            this.radius = radius;
            this.reversed = reversed;

            // The shared range is reset around position before the two halves move its edges.
            range.start = position - radius;
            range.end = position + radius;

            // Example, not reversed, with position 10, offset 30 and radius 5: the range starts at
            // 5..15, the first half moves start from 5 to 25 while end stays 15, and the second
            // moves end from 15 to 35, ending at 25..35; when reversed, the end edge moves first.
            Bounds rightBounds = computeBounds(reversed);
            long halfDuration = duration / 2;

            ValueAnimator firstPart = createAnimator(rightBounds.fromStart, rightBounds.fromEnd,
                    halfDuration, false, range);

            ValueAnimator secondPart = createAnimator(rightBounds.toStart, rightBounds.toEnd,
                    halfDuration, true, range);

            animator.playSequentially(firstPart, secondPart);
        }

        return this;
    }

    // Animates one edge of the range: the start edge when reversed matches isRightSide, otherwise the end edge.
    public ValueAnimator createAnimator(int fromValue, int toValue,
                                        long duration, final boolean isRightSide, final Range range) {

        ValueAnimator animator = ValueAnimator.ofInt(fromValue, toValue);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int end = (int) animation.getAnimatedValue();
                // The reversed field is read on each frame, so it reflects the value set by the
                // latest rebuilding with() call.
                boolean isReversed = reversed == isRightSide;
                if (isReversed) {
                    range.start = end;
                } else {
                    range.end = end;
                }

                // The same Range object is handed over each time, so the receiver sees the live,
                // changed instance.
                if (listener != null) {
                    ((com.smarteist.autoimageslider.IndicatorView.a_2) listener).b(range);
                }
            }
        });

        return animator;
    }

    // Computing bounds for right and left lines. (numbers are int values of indicator's position)
    public Bounds computeBounds(boolean isReversed) {
        int rightFromValue;
        int rightToValue;
        int leftFromValue;
        int leftToValue;

        // When reversed, the "right" pair uses the +radius edges and the "left" pair the -radius
        // edges; otherwise they swap, which with() combines with isRightSide to choose which edge
        // moves first.
        if (isReversed) {
            rightFromValue = position + radius;
            rightToValue = offset + radius;

            leftFromValue = position - radius;
            leftToValue = offset - radius;
        } else {
            rightFromValue = position - radius;
            rightToValue = offset - radius;

            leftFromValue = position + radius;
            leftToValue = offset + radius;
        }

        return new Bounds(rightFromValue, rightToValue, leftFromValue, leftToValue);
    }

    public class Bounds {

        public final int fromStart;
        public final int fromEnd;
        public final int toStart;
        public final int toEnd;

        public Bounds(int fromStart, int fromEnd, int toStart, int toEnd) {
            this.fromStart = fromStart;
            this.fromEnd = fromEnd;
            this.toStart = toStart;
            this.toEnd = toEnd;
        }
    }

    public boolean isChanged(int position, int offset, int radius, boolean reversed) {
        // A change in any one of the four parameters triggers a rebuild; a new duration alone does
        // not.
        if (this.position != position) {
            return true;
        }
        if (this.offset != offset) {
            return true;
        }
        if (this.radius != radius) {
            return true;
        }
        return this.reversed != reversed;
    }
}
