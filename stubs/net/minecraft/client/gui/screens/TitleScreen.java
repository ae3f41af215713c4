// Stand-in for the game's title screen; the mod replaces its layout.
package net.minecraft.client.gui.screens;

import com.mojang.realmsclient.gui.screens.RealmsNotificationsScreen;

import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
	private static final Component COPYRIGHT_TEXT = Component.literal("Copyright Mojang AB. Do not distribute!");

	private SplashRenderer splash;
	private RealmsNotificationsScreen realmsNotificationsScreen;

	public TitleScreen() {
		super((Screen) null);
	}

	/**
	 * Empty here; the game adds the title screen's buttons and texts in this method.
	 */
	@Override
	protected void init() {
	}

	private boolean realmsNotificationsEnabled() {
		return !minecraft.isDemo();
	}

	private int createNormalMenuOptions(int y, int spacingY) {
		addMenuButton("menu.singleplayer", y, button -> minecraft.joinWorld(false));
		addMenuButton("menu.multiplayer", y += spacingY, button -> minecraft.joinWorld(true));
		return y;
	}

	private int createDemoMenuOptions(int y, int spacingY) {
		addMenuButton("menu.playdemo", y, button -> minecraft.joinWorld(false));
		return y;
	}

	private void addMenuButton(String key, int y, Button.OnPress onPress) {
		addRenderableWidget(Button.builder(Component.translatable(key), onPress).bounds(width / 2 - 100, y, 200, 20));
	}
}
