// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;

/**
 * Level is abstract in Minecraft; this stub is concrete, with public collections.
 */
public class Level implements LevelAccessor {
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<String> drops = new ArrayList<>();

    public boolean m_5776_() {
        return false;
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public LevelChunk m_46745_(BlockPos pos) {
        return (at, type) -> m_7702_(at);
    }
}
