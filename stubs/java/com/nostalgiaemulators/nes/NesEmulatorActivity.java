// Stand-in for the NES emulator framework (not served here): the emulator screen. It runs no
// emulation: it shows the name of the game it was started with (the Serializable extra "game")
// and offers the game menu through the options menu, raising the onGameMenu* hooks.
package com.nostalgiaemulators.nes;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.nostalgiaemulators.framework.base.GameMenu;
import com.nostalgiaemulators.framework.ui.gamegallery.GameDescription;

public class NesEmulatorActivity extends Activity {
    private GameMenu gameMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameDescription game = (GameDescription) getIntent().getSerializableExtra("game");
        TextView view = new TextView(this);
        view.setText(game != null ? game.name : "");
        setContentView(view);
    }

    /** Builds the game menu: onGameMenuCreate adds the items, each shown with id = its title res. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        gameMenu = new GameMenu();
        onGameMenuCreate(gameMenu);
        for (GameMenu.GameMenuItem item : gameMenu.getItems()) {
            menu.add(Menu.NONE, item.getId(), Menu.NONE, item.getTitle()).setIcon(item.getIconRes());
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        GameMenu.GameMenuItem item = gameMenu != null ? gameMenu.getItem(menuItem.getItemId()) : null;
        if (item != null) {
            onGameMenuItemSelected(gameMenu, item);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
        onGameMenuClosed(gameMenu);
    }

    public void onGameMenuCreate(GameMenu menu) {
    }

    public void onGameMenuItemSelected(GameMenu menu, GameMenu.GameMenuItem item) {
    }

    public void onGameMenuClosed(GameMenu menu) {
    }
}
