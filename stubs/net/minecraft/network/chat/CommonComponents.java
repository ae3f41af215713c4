// Stand-in for the game's shared texts.
package net.minecraft.network.chat;

public final class CommonComponents {
	public static Component disconnectButtonLabel(boolean local) {
		return Component.translatable(local ? "menu.returnToMenu" : "menu.disconnect");
	}
}
