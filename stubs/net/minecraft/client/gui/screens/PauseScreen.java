// Stand-in for the game's pause menu; the mod replaces its menu.
package net.minecraft.client.gui.screens;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.core.Holder;
import net.minecraft.server.dialog.Dialog;

public class PauseScreen extends Screen {
	public PauseScreen() {
		super((Screen) null);
	}

	@Override
	protected void init() {
		createPauseMenu();
	}

	/**
	 * Empty here; in the game this builds the pause menu's buttons.
	 */
	private void createPauseMenu() {
	}

	private void addCustomDialogButtons(Minecraft minecraft, Holder<Dialog> dialog, GridLayout.RowHelper row) {
	}

	private Optional<? extends Holder<Dialog>> getCustomAdditions() {
		return Optional.ofNullable(minecraft.player.connection.pauseScreenAdditions);
	}
}
