// Stand-in for the game's world options screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.multiplayer.ClientLevel;

public class WorldOptionsScreen extends Screen {
	public WorldOptionsScreen(Screen lastScreen, ClientLevel level) {
		super(lastScreen);
	}
}
