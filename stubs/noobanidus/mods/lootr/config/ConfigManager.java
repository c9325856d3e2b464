// Lootr stand-in.
package noobanidus.mods.lootr.config;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConfigManager {
    public static final AtomicBoolean DISABLE_BREAK = new AtomicBoolean(),
            ENABLE_BREAK = new AtomicBoolean();
}
