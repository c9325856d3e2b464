// Forge stand-in.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> work) {
        // Checks only the argument, as if running on a client, whereas Forge compares it with the
        // running side.
        if (dist == Dist.CLIENT) {
            work.get().run();
        }
    }
}
