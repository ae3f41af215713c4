// Stand-in for the game's screen of a server dialog.
package net.minecraft.client.gui.screens.dialog;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.dialog.Dialog;

public class DialogScreen extends Screen {
	public DialogScreen(Screen lastScreen, Dialog dialog) {
		super(lastScreen);
	}
}
