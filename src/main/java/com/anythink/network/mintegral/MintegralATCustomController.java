/*
 * Holds privacy flags by their position in the array.
 */
package com.anythink.network.mintegral;

/**
 * The app's privacy choices for the Mintegral SDK: the three flags the init manager sends, in the
 * order it sends them.
 */
public class MintegralATCustomController {
    private final boolean[] allowed;

    public MintegralATCustomController(boolean... allowed) {
        this.allowed = allowed;
    }

    public boolean isAllowed(int index) {
        // An index at or past the end reads as not allowed: with two flags, index 2 gives false. A
        // negative index throws ArrayIndexOutOfBoundsException.
        return index < allowed.length && allowed[index];
    }
}
