// Stand-in for the mod list mod's API and its mods screen.
package com.terraformersmc.modmenu.api;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public interface ModMenuApi {
	static Component createModsButtonText() {
		return Component.translatable("modmenu.title");
	}

	static Screen createModsScreen(Screen parent) {
		return new ModsScreen(parent);
	}

	class ModsScreen extends Screen {
		ModsScreen(Screen parent) {
			super(parent);
		}
	}
}
