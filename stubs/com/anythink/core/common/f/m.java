/* Stand-in for the mediation core's internal offer setting (an ad service; not served by a registry). */
package com.anythink.core.common.f;

public class m extends l {
}
