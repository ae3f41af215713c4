// Stand-in for the game's screen: its size, widgets and the screen it returns to.
package net.minecraft.client.gui.screens;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Minecraft.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	public final Screen lastScreen;
	protected Minecraft minecraft;
	protected Font font;
	public int width;
	public int height;
	public final List<Button> renderables = new ArrayList<>();

	/**
	 * The title is dropped; the game's screens keep it as their title.
	 */
	protected Screen(Component title) {
		this((Screen) null);
	}

	protected Screen(Screen lastScreen) {
		this.lastScreen = lastScreen;
	}

	public void init(int width, int height) {
		this.minecraft = Minecraft.getInstance();
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		renderables.clear();
		init();
	}

	protected void init() {
	}

	public Button find(String label) {
		return renderables.stream().filter(widget -> widget.getMessage().getString().equals(label)).findFirst().orElse(null);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + renderables.stream().map(widget -> "\n  " + widget.getMessage().getString() + " "
				+ widget.x + "," + widget.y + " " + widget.width + "x" + widget.height + (widget.active ? "" : " inactive"))
				.collect(Collectors.joining());
	}

	protected <T extends Button> T addRenderableWidget(T widget) {
		renderables.add(widget);
		return widget;
	}
}
