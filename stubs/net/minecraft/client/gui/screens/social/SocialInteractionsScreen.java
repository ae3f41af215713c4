// Stand-in for the game's player reporting screen.
package net.minecraft.client.gui.screens.social;

import net.minecraft.client.gui.screens.Screen;

public class SocialInteractionsScreen extends Screen {
	public SocialInteractionsScreen(Screen lastScreen) {
		super(lastScreen);
	}
}
