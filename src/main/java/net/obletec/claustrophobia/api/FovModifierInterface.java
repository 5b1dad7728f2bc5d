/*
 * Declares accessors for target FOV, opening size and FOV multiplier, plus a record holding a
 * mineshaft result with a crawl flag and an axis.
 */
package net.obletec.claustrophobia.api;

import net.minecraft.class_2350;

public interface FovModifierInterface {
    void setTargetFov(double targetFov);

    void setOpeningSize(int openingSize);

    double getFovMultiplier();

    record MineshaftReturn(boolean isMineshaft, boolean crawling, class_2350.class_2351 axis) {}
}
