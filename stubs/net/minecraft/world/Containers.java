// Minecraft stand-in.
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Containers {
    public static void m_19002_(Level level, BlockPos pos, List<String> container) {
        level.drops.addAll(container);
        container.clear();
    }
}
