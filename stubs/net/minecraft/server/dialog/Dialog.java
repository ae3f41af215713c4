// Stand-in for the game's server dialog.
package net.minecraft.server.dialog;

import net.minecraft.network.chat.Component;

public record Dialog(CommonDialogData common) {
	public record CommonDialogData(Component externalTitle) {
		public Component computeExternalTitle() {
			return externalTitle;
		}
	}
}
