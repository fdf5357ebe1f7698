/*
 * Stand-in for the TapTap (TapAd) ad SDK (an ad service no registry serves): the app's privacy switches for the SDK; the app overrides what it wants to restrict.
 */
package com.tapsdk.tapad;

public abstract class TapAdCustomController {
}
