// Stand-in for the game's Realms notifications.
package com.mojang.realmsclient.gui.screens;

import net.minecraft.client.gui.screens.Screen;

public class RealmsNotificationsScreen extends Screen {
	public RealmsNotificationsScreen() {
		super((Screen) null);
	}
}
