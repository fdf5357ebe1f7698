/* Stand-in for the mediation core's event listener marker type (an ad service; not served by a registry). */
package com.anythink.core.api;

public interface ATEventInterface {
}
