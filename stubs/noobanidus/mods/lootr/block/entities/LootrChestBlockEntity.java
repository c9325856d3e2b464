// Lootr stand-in.
package noobanidus.mods.lootr.block.entities;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;

import noobanidus.mods.lootr.api.blockentity.ILootBlockEntity;
import noobanidus.mods.lootr.data.SpecialChestInventory;

public class LootrChestBlockEntity extends RandomizableContainerBlockEntity implements ILootBlockEntity {
    private final UUID id = UUID.randomUUID();
    private final Set<UUID> openers = new HashSet<>();
    private final String[] loot;
    public boolean opened;

    public LootrChestBlockEntity(String... loot) {
        this.loot = loot;
    }

    public UUID getTileId() {
        return id;
    }

    public Set<UUID> getOpeners() {
        return openers;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public void unpackLootTable(Player player, SpecialChestInventory inventory) {
        inventory.addAll(List.of(loot));
    }
}
