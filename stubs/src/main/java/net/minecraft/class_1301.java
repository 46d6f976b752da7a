// Stand-in for Minecraft's EntityPredicates (class_1301): the stand-in has no spectators.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1301 {
    public static final Predicate<class_1297> field_6155 = entity -> true;
}
