package me.yokeyword.fragmentation;

/**
 * Stand-in for the Fragmentation library (not served by any registry): an activity that hosts
 * ISupportFragments. SupportFragmentDelegate.onAttach requires its activity to be one.
 */
public interface ISupportActivity {

    SupportActivityDelegate getSupportDelegate();
}
