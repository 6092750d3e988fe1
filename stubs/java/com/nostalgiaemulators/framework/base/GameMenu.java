// Stand-in for the NES emulator framework (not served here): the in-game menu, a list of items
// each identified by its title string resource.
package com.nostalgiaemulators.framework.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameMenu {
    private final List<GameMenuItem> items = new ArrayList<>();

    /** Adds an item whose id is its title resource. */
    public GameMenuItem add(int titleRes, int iconRes) {
        GameMenuItem item = new GameMenuItem(titleRes, iconRes);
        items.add(item);
        return item;
    }

    public List<GameMenuItem> getItems() {
        return Collections.unmodifiableList(items);
    }

    /** The item with the given id, or null. */
    public GameMenuItem getItem(int id) {
        for (GameMenuItem item : items) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    public static class GameMenuItem {
        private final int title;
        private final int iconRes;

        GameMenuItem(int title, int iconRes) {
            this.title = title;
            this.iconRes = iconRes;
        }

        public int getId() {
            return title;
        }

        public int getTitle() {
            return title;
        }

        public int getIconRes() {
            return iconRes;
        }
    }
}
