/*
 * A three-dot loading indicator in which each dot plays the same scale-and-fade animation in turn.
 * The end of one dot's animation starts the next, so the chain cycles one, two, three, one until
 * stopped. startPointAnimation sets the animating flag and starts the first dot.
 * stopPointAnimation clears the flag and then each dot's animation.
 */
package com.belnezo.jsqks.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.belnezo.jsqks.R;

public class KsLoadingViewKT extends FrameLayout {
    View pointOne;
    View pointTwo;
    View pointThree;
    /**
     * Three separate Animation objects are loaded from one resource because each holds its own
     * listener naming the next dot; a single shared object could hold only one listener.
     */
    Animation pointOneAnimation;
    Animation pointTwoAnimation;
    Animation pointThreeAnimation;
    /**
     * Cleared by stopPointAnimation, so the end that clearing a dot fires starts no next dot.
     */
    boolean animating;

    public KsLoadingViewKT(Context context) {
        super(context);
        initView();
    }

    public KsLoadingViewKT(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KsLoadingViewKT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.ks_layout_loading_view_kt, this);

        pointOneAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.kt_alpha06_to_08_scale01_to_015);
        pointTwoAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.kt_alpha06_to_08_scale01_to_015);
        pointThreeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.kt_alpha06_to_08_scale01_to_015);

        pointOne = findViewById(R.id.layout_view_point_1_pt);
        pointTwo = findViewById(R.id.layout_view_point_2_pt);
        pointThree = findViewById(R.id.layout_view_point_3_pt);

        // Each point's animation starts the next point's, looping over the three points.
        pointOneAnimation.setAnimationListener(new EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (animating) pointTwo.startAnimation(pointTwoAnimation);
            }
        });

        pointTwoAnimation.setAnimationListener(new EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (animating) pointThree.startAnimation(pointThreeAnimation);
            }
        });

        pointThreeAnimation.setAnimationListener(new EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (animating) pointOne.startAnimation(pointOneAnimation);
            }
        });
    }

    public void startPointAnimation() {
        animating = true;
        // Only dot one is started here; the other two begin through the end listeners.
        pointOne.startAnimation(pointOneAnimation);
    }

    public void stopPointAnimation() {
        animating = false;
        // Clearing removes any running animation from each dot, whichever one the chain had
        // reached.
        pointOne.clearAnimation();
        pointTwo.clearAnimation();
        pointThree.clearAnimation();
    }

    /**
     * Supplies no-op callbacks so each chain listener above overrides only onAnimationEnd.
     */
    class EmptyAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
