// Stand-in for the game's screen that asks before opening a link.
package net.minecraft.client.gui.screens;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;

public class ConfirmLinkScreen extends Screen {
	public ConfirmLinkScreen(Screen lastScreen, URI uri) {
		super(lastScreen);
	}

	public static Button.OnPress confirmLink(Screen lastScreen, URI uri) {
		return button -> Minecraft.getInstance().gui.setScreen(new ConfirmLinkScreen(lastScreen, uri));
	}
}
