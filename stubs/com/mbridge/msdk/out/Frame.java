/*
 * Stand-in for the Mintegral (mbridge) ads SDK (an ad service that no registry serves): a frame
 * (group) of native ads.
 */
package com.mbridge.msdk.out;

public class Frame {
}
