// Stand-in for the game's frame layout: aligns an arranged layout in a rectangle.
package net.minecraft.client.gui.layouts;

public final class FrameLayout {
	public static void alignInRectangle(GridLayout layout, int x, int y, int width, int height, float xAlign, float yAlign) {
		int left = x + (int) ((width - layout.width) * xAlign);
		int top = y + (int) ((height - layout.height) * yAlign);
		layout.visitWidgets(child -> {
			child.x += left;
			child.y += top;
		});
	}
}
