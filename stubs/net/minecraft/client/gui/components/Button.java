// Stand-in for the game's button, which is its own builder.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
	public int x;
	public int y;
	public int width = 150;
	public int height = 20;
	public boolean active = true;
	private final Component message;
	private final OnPress onPress;

	protected Button(Component message, OnPress onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	public static Button builder(Component message, OnPress onPress) {
		return new Button(message, onPress);
	}

	public Button width(int width) {
		this.width = width;
		return this;
	}

	public Button bounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.height = height;
		return width(width);
	}

	public Button build() {
		return this;
	}

	public Component getMessage() {
		return message;
	}

	/**
	 * Nothing checks active here; in the game, clicks on an inactive button never reach onPress.
	 */
	public void onPress() {
		onPress.onPress(this);
	}

	public interface OnPress {
		void onPress(Button button);
	}
}
