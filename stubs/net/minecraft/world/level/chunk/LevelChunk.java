// Minecraft stand-in.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface LevelChunk {
    BlockEntity m_5685_(BlockPos pos, EntityCreationType type);

    /**
     * Only IMMEDIATE exists here, while Minecraft's enum also has QUEUED and CHECK.
     */
    enum EntityCreationType {
        IMMEDIATE
    }
}
