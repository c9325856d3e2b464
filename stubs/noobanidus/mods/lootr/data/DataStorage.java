// Lootr stand-in.
package noobanidus.mods.lootr.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;

public class DataStorage {
    private static final Map<List<UUID>, SpecialChestInventory> INVENTORIES = new HashMap<>();

    public static SpecialChestInventory getInventory(Level level, UUID id, BlockPos pos, ServerPlayer player,
            RandomizableContainerBlockEntity container, BiConsumer<ServerPlayer, SpecialChestInventory> filler) {
        return INVENTORIES.computeIfAbsent(List.of(id, player.m_20148_()), key -> {
            SpecialChestInventory inventory = new SpecialChestInventory();
            filler.accept(player, inventory);
            return inventory;
        });
    }
}
