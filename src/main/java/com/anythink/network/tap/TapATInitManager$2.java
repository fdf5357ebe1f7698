/*
 * A TapAdCustomController subclass holding its TapATInitManager; it overrides nothing, so the
 * inherited defaults apply.
 */
package com.anythink.network.tap;

import com.tapsdk.tapad.TapAdCustomController;

final class TapATInitManager$2
        extends TapAdCustomController {
    final TapATInitManager manager;

    TapATInitManager$2(TapATInitManager paramTapATInitManager) {
        manager = paramTapATInitManager;
    }
}
