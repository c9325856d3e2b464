// Lootr stand-in.
package noobanidus.mods.lootr.api.blockentity;

import java.util.Set;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;

import noobanidus.mods.lootr.data.SpecialChestInventory;

public interface ILootBlockEntity {
    UUID getTileId();

    Set<UUID> getOpeners();

    void setOpened(boolean opened);

    void unpackLootTable(Player player, SpecialChestInventory inventory);
}
