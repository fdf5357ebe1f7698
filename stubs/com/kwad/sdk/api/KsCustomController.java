/*
 * Stand-in for the Kuaishou (kwad) ads SDK (an ad service that no registry serves): the app's
 * privacy choices; by default the SDK may use nothing of the device's.
 */
package com.kwad.sdk.api;

public class KsCustomController {
}
