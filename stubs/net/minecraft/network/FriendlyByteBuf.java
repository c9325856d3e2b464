// Minecraft stand-in.
package net.minecraft.network;

import java.nio.ByteBuffer;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    /**
     * Has room for one position only, so a second write overflows, unlike Minecraft's growable
     * buffer.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(12);

    public void m_130064_(BlockPos pos) {
        bytes.putInt(pos.x()).putInt(pos.y()).putInt(pos.z());
    }

    public BlockPos m_130135_() {
        return new BlockPos(bytes.getInt(0), bytes.getInt(4), bytes.getInt(8));
    }
}
