/* Stand-in for the mediation core's loaded-ad base type (an ad service; not served by a registry). */
package com.anythink.core.api;

public abstract class BaseAd {
}
