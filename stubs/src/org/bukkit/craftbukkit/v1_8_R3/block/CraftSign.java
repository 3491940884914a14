// Stand-in for CraftBukkit v1_8_R3, not the real server.
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;

/** A sign block, which is its own state. */
public class CraftSign implements Block, Sign {
    private final String[] lines;

    public CraftSign(String[] lines) {
        this.lines = lines;
    }

    public BlockState getState() {
        return this;
    }

    public String getLine(int index) {
        return lines[index];
    }
}
