/*
 * Stand-in for RongCloud IMKit's RongExtensionManager (RongCloud's own download, not served by any registry
 * reached here): the extension modules whose plugins the chat input offers; the kit's default one until the
 * app registers its own (one of each class).
 */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private final List<DefaultExtensionModule> modules = new ArrayList<>();

    private RongExtensionManager() {
    }

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void registerExtensionModule(DefaultExtensionModule module) {
        for (int i = 0; i < modules.size(); i++) {
            if (modules.get(i).getClass() == module.getClass()) {
                modules.set(i, module);
                return;
            }
        }
        modules.add(module);
    }

    public List<DefaultExtensionModule> getExtensionModules() {
        if (modules.isEmpty()) modules.add(new DefaultExtensionModule());
        return modules;
    }
}
