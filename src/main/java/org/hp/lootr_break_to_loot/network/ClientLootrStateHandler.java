/*
 * Marks Lootr containers as opened on the client, retrying for a short time when the block entity
 * is not present yet. apply tries at once and otherwise queues the position. At the end phase of
 * each client tick, every queued position is tried again and dropped on success or when its budget
 * runs out. The pending map is shared by apply and the tick handler, and both are called on the
 * client thread.
 */
package org.hp.lootr_break_to_loot.network;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import noobanidus.mods.lootr.api.blockentity.ILootBlockEntity;

@Mod.EventBusSubscriber(modid = "lootr_break_to_loot", value = Dist.CLIENT)
public final class ClientLootrStateHandler {
    // Positions whose block entity was not available yet, with the ticks left to retry
    private static final Map<BlockPos, Integer> PENDING_POSITIONS = new HashMap<>();
    private static final int MAX_RETRY_TICKS = 20;

    private ClientLootrStateHandler() {
    }

    public static void apply(BlockPos pos) {
        if (tryApply(pos)) {
            return;
        }
        // put replaces any existing entry, so a repeated packet for the same position resets its
        // budget to MAX_RETRY_TICKS.
        PENDING_POSITIONS.put(pos.m_7949_(), MAX_RETRY_TICKS);
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END || PENDING_POSITIONS.isEmpty()) {
            return;
        }

        // Entries are removed through the iterator, because removing them through the map during
        // the loop would throw ConcurrentModificationException.
        Iterator<Map.Entry<BlockPos, Integer>> iterator = PENDING_POSITIONS.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<BlockPos, Integer> entry = iterator.next();
            if (tryApply(entry.getKey())) {
                iterator.remove();
                continue;
            }
            // A new entry is retried at most 20 times: values go 20, 19 and so on down to 1, and
            // the failure at value 1 gives 0, which removes it.
            int remainingTicks = entry.getValue() - 1;
            if (remainingTicks <= 0) {
                iterator.remove();
            } else {
                entry.setValue(remainingTicks);
            }
        }
    }

    private static boolean tryApply(BlockPos pos) {
        Minecraft minecraft = Minecraft.m_91087_();
        // With f_91073_ null nothing can be looked up, so this counts as a failure and the
        // position stays pending.
        if (minecraft.f_91073_ == null) {
            return false;
        }

        BlockEntity blockEntity = minecraft.f_91073_.m_46745_(pos).m_5685_(pos, LevelChunk.EntityCreationType.IMMEDIATE);
        if (blockEntity instanceof ILootBlockEntity lootBlockEntity) {
            lootBlockEntity.setOpened(true);
            return true;
        }

        return false;
    }
}
