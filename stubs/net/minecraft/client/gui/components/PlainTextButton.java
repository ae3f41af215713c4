// Stand-in for the game's text link.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft.Font;
import net.minecraft.network.chat.Component;

public class PlainTextButton extends Button {
	/**
	 * The font is ignored; the game's text button draws its label with it.
	 */
	public PlainTextButton(int x, int y, int width, int height, Component message, OnPress onPress, Font font) {
		super(message, onPress);
		bounds(x, y, width, height);
	}
}
