// Stand-in for the game's credits screen.
package net.minecraft.client.gui.screens;

public class CreditsAndAttributionScreen extends Screen {
	public CreditsAndAttributionScreen(Screen lastScreen) {
		super(lastScreen);
	}
}
