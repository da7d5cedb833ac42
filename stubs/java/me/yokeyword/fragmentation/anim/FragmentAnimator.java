package me.yokeyword.fragmentation.anim;

/**
 * Stand-in for the Fragmentation library (not served by any registry): the transition animations
 * a fragment asks for. This stand-in keeps the platform's default transitions, so it holds none.
 */
public class FragmentAnimator {
}
