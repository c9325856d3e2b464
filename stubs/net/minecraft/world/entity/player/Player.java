// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.UUID;

public class Player {
    private final UUID id = UUID.randomUUID();
    public boolean sneaking;

    public UUID m_20148_() {
        return id;
    }

    public boolean m_6144_() {
        return sneaking;
    }

    public boolean m_5833_() {
        return false;
    }
}
