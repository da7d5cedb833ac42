/*
 * Fragments forward their lifecycle callbacks here, and the resumed, visible and lazyInitDone
 * flags decide when the fragment is called back; many of the forwarded callbacks do nothing in
 * this stub.
 */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for the Fragmentation library (not served by any registry): the fragment side. It
 * tracks whether the fragment is visible to the user (resumed, and neither it nor a parent is
 * hidden or has its visible hint cleared). On the first show after its view was made it calls the
 * fragment's onLazyInitView, then onSupportVisible / onSupportInvisible on each change, and it
 * passes the change on to its child fragments.
 */
public class SupportFragmentDelegate {

    private final ISupportFragment support;
    private final Fragment fragment;
    private FragmentActivity activity;
    private Bundle savedInstanceState;
    private boolean resumed;
    private boolean visible;
    private boolean lazyInitDone;

    public SupportFragmentDelegate(ISupportFragment support) {
        this.support = support;
        this.fragment = (Fragment) support;
    }

    public void onAttach(Activity activity) {
        if (!(activity instanceof ISupportActivity)) {
            throw new RuntimeException(activity.getClass().getSimpleName() + " must implement ISupportActivity");
        }
        this.activity = (FragmentActivity) activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * Null keeps the platform's transition.
     */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    /**
     * This stub saves nothing, whereas the Fragmentation library stores the fragment's hidden
     * state here so it can be restored after recreation.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
        resumed = true;
        dispatchVisible(shouldBeVisible());
    }

    public void onPause() {
        resumed = false;
        dispatchVisible(false);
    }

    public void onDestroyView() {
        visible = false;
        lazyInitDone = false;
    }

    public void onDestroy() {
    }

    public void onHiddenChanged(boolean hidden) {
        if (resumed) {
            dispatchVisible(shouldBeVisible());
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (resumed) {
            dispatchVisible(shouldBeVisible());
        }
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return visible;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    private boolean shouldBeVisible() {
        if (!resumed) {
            return false;
        }
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f.isHidden() || !f.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }

    private void dispatchVisible(boolean nowVisible) {
        if (nowVisible == visible) {
            return;
        }
        visible = nowVisible;
        if (nowVisible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                support.onLazyInitView(savedInstanceState);
            }
            support.onSupportVisible();
        } else {
            support.onSupportInvisible();
        }
        if (fragment.isAdded()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment) {
                    SupportFragmentDelegate delegate = ((ISupportFragment) child).getSupportDelegate();
                    delegate.dispatchVisible(nowVisible && delegate.shouldBeVisible());
                }
            }
        }
    }
}
