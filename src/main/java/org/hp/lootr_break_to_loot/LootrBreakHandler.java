/*
 * Stops Lootr loot containers from being broken and hands the breaking player their own loot
 * instead. On a block break on the server, it checks the config flags and the block entity, then
 * gets that player's inventory for the container from DataStorage. If an inventory exists, it
 * cancels the break, records the player as an opener, sends that player's client an opened packet
 * and drops the inventory's contents at the block's position. In every other case the break goes
 * ahead untouched.
 */
package org.hp.lootr_break_to_loot;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import noobanidus.mods.lootr.api.blockentity.ILootBlockEntity;
import noobanidus.mods.lootr.config.ConfigManager;
import noobanidus.mods.lootr.data.DataStorage;
import noobanidus.mods.lootr.data.SpecialChestInventory;

import org.hp.lootr_break_to_loot.network.NetworkHandler;

public final class LootrBreakHandler {

    /**
     * Highest priority plus receiveCanceled makes this run before other listeners, even when an
     * earlier one already cancelled the break.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST, receiveCanceled = true)
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        // The event only gives a level accessor, while the lookup and the item drop below need a
        // full Level.
        if (!(event.getLevel() instanceof Level level)) {
            return;
        }
        // Leave the break alone when Lootr's own break settings apply
        if (level.m_5776_() || player.m_6144_() || player.m_5833_()
                || ConfigManager.DISABLE_BREAK.get()
                || ConfigManager.ENABLE_BREAK.get()) {
            return;
        }
        // Recording an opener and sending the packet both need a server-side player.
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return;
        }
        BlockPos pos = event.getPos();
        BlockEntity blockEntity = level.m_7702_(pos);
        if (!(blockEntity instanceof ILootBlockEntity lootBlockEntity)) {
            return;
        }
        if (!(blockEntity instanceof RandomizableContainerBlockEntity lootContainer)) {
            return;
        }
        // A null result means no per-player inventory exists for this tile ID, position and
        // player, so the break proceeds as normal.
        SpecialChestInventory inventory = DataStorage.getInventory(
                level,
                lootBlockEntity.getTileId(),
                pos,
                serverPlayer,
                lootContainer,
                lootBlockEntity::unpackLootTable
        );
        if (inventory == null) {
            return;
        }
        // Cancelling keeps the container in place for other players, whose loot is separate from
        // this player's.
        event.setCanceled(true);
        lootBlockEntity.getOpeners().add(serverPlayer.m_20148_());
        blockEntity.m_6596_();
        NetworkHandler.sendLootrOpened(serverPlayer, pos);
        Containers.m_19002_(level, pos, inventory);
        inventory.m_6596_();
    }
}
