// Stand-in for Minecraft 1.18.2 (not Mojang's code): a nullness marker.
package net.minecraft;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface MethodsReturnNonnullByDefault {
}
