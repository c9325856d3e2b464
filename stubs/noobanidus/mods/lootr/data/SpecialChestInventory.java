// Lootr stand-in.
package noobanidus.mods.lootr.data;

import java.util.ArrayList;

public class SpecialChestInventory extends ArrayList<String> {
    public void m_6596_() {
    }
}
