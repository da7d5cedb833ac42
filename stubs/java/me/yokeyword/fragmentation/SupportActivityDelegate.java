package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Stand-in for the Fragmentation library (not served by any registry): the host side. Root
 * fragments are added under their class name as tag, so findFragment finds restored instances.
 */
public class SupportActivityDelegate {

    private final FragmentActivity activity;

    public SupportActivityDelegate(ISupportActivity support) {
        activity = (FragmentActivity) support;
    }

    /**
     * Adds all fragments to the container and hides all but the one at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the fragment and hides the other fragments of the same manager.
     */
    public void showHideFragment(ISupportFragment showFragment) {
        Fragment show = (Fragment) showFragment;
        FragmentManager manager = show.getFragmentManager() != null ? show.getFragmentManager() : activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction().show(show);
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != show && fragment instanceof ISupportFragment) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return fragmentClass.cast(activity.getSupportFragmentManager().findFragmentByTag(fragmentClass.getName()));
    }
}
