/*
 * Stand-in for the Mintegral (mbridge) ads SDK (an ad service that no registry serves): one native
 * ad of a load.
 */
package com.mbridge.msdk.out;

public class Campaign {
}
