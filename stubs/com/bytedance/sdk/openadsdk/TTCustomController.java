/*
 * Stand-in for the Pangle/CSJ (bytedance openadsdk) ads SDK (an ad service that no registry
 * serves): the app's privacy choices; by default the SDK may use nothing of the device's.
 */
package com.bytedance.sdk.openadsdk;

public class TTCustomController {
}
