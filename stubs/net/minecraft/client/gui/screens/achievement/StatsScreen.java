// Stand-in for the game's statistics screen.
package net.minecraft.client.gui.screens.achievement;

import net.minecraft.client.gui.screens.Screen;

public class StatsScreen extends Screen {
	public StatsScreen(Screen lastScreen, Object stats) {
		super(lastScreen);
	}
}
