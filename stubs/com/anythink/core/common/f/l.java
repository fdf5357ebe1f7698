/* Stand-in for the mediation core's internal ad-source setting (an ad service; not served by a registry). */
package com.anythink.core.common.f;

public class l {
}
