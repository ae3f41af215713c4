// Stand-in for the game's advancements screen.
package net.minecraft.client.gui.screens.advancements;

import net.minecraft.client.gui.screens.Screen;

public class AdvancementsScreen extends Screen {
	public AdvancementsScreen(Object advancements, Screen lastScreen) {
		super(lastScreen);
	}
}
